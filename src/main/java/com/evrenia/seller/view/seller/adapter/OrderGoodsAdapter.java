/*
 * Shows the goods of an order, one OrderGoodsBean per row, with image, name, spec text, quantity
 * and price. Each row is inflated once and reused through the ViewHolder kept in the view's tag.
 * Every getView call rewrites all four texts and requests the image again, so a recycled row's
 * text carries nothing over from its previous item.
 */
package com.evrenia.seller.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.OrderGoodsBean;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class OrderGoodsAdapter extends MyBaseAdapter<OrderGoodsBean> {
    public OrderGoodsAdapter(Context context, List<OrderGoodsBean> dataList) {
        super(context, dataList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent means the layout parameters on the row root in the XML
            // are not applied.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_order_goods_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final OrderGoodsBean orderGoodsBean = dataList.get(position);
        viewHolder.tvFoodName.setText(orderGoodsBean.getGoods_name());
        viewHolder.tvFoodGg.setText(orderGoodsBean.getSpec_key_name());
        viewHolder.tvFoodCount.setText("数量：" + orderGoodsBean.getGoods_num());
        ImageUtil.loadImageByStringRes(orderGoodsBean.getDetails_figure(), viewHolder.imgFood);
        // The parentheses evaluate the two prices together before the result is appended to the
        // currency sign. With numeric prices 12.5 and 2.0, the row shows ¥14.5 rather than the two
        // values side by side.
        viewHolder.tvFoodPrice.setText("¥" + (orderGoodsBean.getGoods_price() + orderGoodsBean.getSpec_price()));
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_food)
        ImageView imgFood;
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.tv_food_gg)
        TextView tvFoodGg;
        @BindView(R.id.tv_food_count)
        TextView tvFoodCount;
        @BindView(R.id.tv_food_price)
        TextView tvFoodPrice;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private AdapterListener adapterListener;

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void cancelRecommend();
        void goodsDelete();
        void goodsEdit();
        void goodsWithDraw();
    }
}
