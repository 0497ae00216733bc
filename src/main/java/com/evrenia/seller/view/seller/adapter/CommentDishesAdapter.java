/*
 * Shows one row per rated dish, with the dish name and an icon chosen from its praise and stamp
 * flags. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.evrenia.seller.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.GoodsBean;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class CommentDishesAdapter extends MyBaseAdapter<GoodsBean> {

    public CommentDishesAdapter(Context context, List<GoodsBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and bound only when no recycled view is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_comment_dishes_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GoodsBean goodsBean = dataList.get(position);
        holder.tvFoodName.setText(goodsBean.getGoods_name());
        // Praise is checked first, so a dish with praise 1 and stamp 1 shows the good icon. Stamp
        // 1 with praise 0 shows the bad icon, and both 0 shows the neutral one.
        if (goodsBean.getPraise() == 1) {
            holder.imgFoodComment.setImageResource(R.mipmap.good);
        } else if (goodsBean.getStamp() == 1) {
            holder.imgFoodComment.setImageResource(R.mipmap.bad);
        } else if (goodsBean.getStamp() == 0 && goodsBean.getPraise() == 0) {
            holder.imgFoodComment.setImageResource(R.mipmap.none);
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.img_food_comment)
        ImageView imgFoodComment;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
