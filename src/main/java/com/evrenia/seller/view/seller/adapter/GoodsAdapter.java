package com.evrenia.seller.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.GoodsBean;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 商品列表：编辑、上下架、删除、取消推荐
 */
public class GoodsAdapter extends MyBaseAdapter<GoodsBean> {
    /**
     * Must be set before any row is clicked, because the click handlers call it without a null
     * check.
     */
    private AdapterListener adapterListener;

    public GoodsAdapter(Context context, List<GoodsBean> dataList) {
        super(context, dataList);
    }

    public interface AdapterListener {
        void goodsEdit(GoodsBean bean);

        void goodsWithDraw(GoodsBean bean);

        void goodsDelete(GoodsBean bean);

        void cancelRecommend(GoodsBean bean);
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row reuses the holder stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_goods_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoodsBean bean = dataList.get(position);
        ImageUtil.loadImageByStringRes(bean.getDetails_figure(), holder.imgGoods);
        holder.tvName.setText(bean.getGoods_name());
        holder.tvPrice.setText("¥" + bean.getGoods_price());
        // A goods item with shelves_status 1 offers to take it down (下架). Any other value offers
        // to put it up (上架).
        holder.tvWithdraw.setText(bean.getShelves_status() == 1 ? "下架" : "上架");
        // The cancel-recommend action appears only when shop_recommend is 1.
        holder.tvCancelRecommend.setVisibility(bean.getShop_recommend() == 1 ? View.VISIBLE : View.GONE);
        // The listeners are set again on every bind, so a recycled row reports the bean it now
        // shows, not the earlier one.
        holder.tvEdit.setOnClickListener(v -> adapterListener.goodsEdit(bean));
        holder.tvWithdraw.setOnClickListener(v -> adapterListener.goodsWithDraw(bean));
        holder.tvDelete.setOnClickListener(v -> adapterListener.goodsDelete(bean));
        holder.tvCancelRecommend.setOnClickListener(v -> adapterListener.cancelRecommend(bean));
        return convertView;
    }

    class ViewHolder {
        ImageView imgGoods;
        TextView tvName, tvPrice, tvEdit, tvWithdraw, tvDelete, tvCancelRecommend;

        ViewHolder(View view) {
            imgGoods = view.findViewById(R.id.img_goods);
            tvName = view.findViewById(R.id.tv_goods_name);
            tvPrice = view.findViewById(R.id.tv_goods_price);
            tvEdit = view.findViewById(R.id.tv_edit);
            tvWithdraw = view.findViewById(R.id.tv_withdraw);
            tvDelete = view.findViewById(R.id.tv_delete);
            tvCancelRecommend = view.findViewById(R.id.tv_cancel_recommend);
        }
    }
}
