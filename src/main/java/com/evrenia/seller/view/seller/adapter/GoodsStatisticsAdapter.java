/*
 * Fills each row of the goods statistics list with the goods title, the number sold, the bad
 * review count, the sales amount and a picture. getView reuses a recycled row through the
 * ViewHolder in its tag, or inflates a new row and binds its widgets. It then writes the
 * GoodsStatistical at that position into every widget. A listener can be stored through
 * setAdapterListener.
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
import com.evrenia.seller.mode.bean.GoodsStatistical;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class GoodsStatisticsAdapter extends MyBaseAdapter<GoodsStatistical> {

    public GoodsStatisticsAdapter(Context context, List<GoodsStatistical> dataList) {
        super(context, dataList);
    }

    private AdapterListener adapterListener;

    public interface AdapterListener {
        void itemClick(int position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder comes either from a newly inflated row or from the tag of a recycled one, so
        // the lookups happen once for each row view.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_goods_statistics_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All four texts and the image are set on every call, so nothing from a recycled row stays
        // on screen.
        GoodsStatistical statistical = dataList.get(position);
        holder.tvFoodName.setText(statistical.getTitle());
        // Each number gets a Chinese label in front: sales volume here, then bad reviews and sales
        // amount. A total of 8 shows as "销量：8".
        holder.tvSaleCount.setText("销量：" + statistical.getTotal_num());
        holder.tvBadCommentBad.setText("差评：" + statistical.getConut_stamp());
        holder.tvSaleMoney.setText("销售额：" + statistical.getTotal_amount());
        //加载图片
        ImageUtil.loadImageByStringRes(statistical.getDetails_figure(), holder.imgFood);
        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    class ViewHolder {
        @BindView(R.id.img_food)
        ImageView imgFood;
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.tv_sale_count)
        TextView tvSaleCount;
        @BindView(R.id.tv_bad_comment_bad)
        TextView tvBadCommentBad;
        @BindView(R.id.tv_sale_money)
        TextView tvSaleMoney;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
