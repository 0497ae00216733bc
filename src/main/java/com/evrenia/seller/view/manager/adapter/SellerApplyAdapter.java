/*
 * Supplies list rows for seller applications from the SellerApplyBean list that MyBaseAdapter
 * keeps as dataList. A row is inflated only when the list has no view to recycle. Its holder,
 * filled by ButterKnife, is stored as the view's tag so recycled rows skip the view lookups.
 * getView copies the shop name, user name, mobile, address, creation time and status text into the
 * row. It then colors the status text by the status key.
 */
package com.evrenia.seller.view.manager.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.SellerApplyBean;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * Description: 入驻商审核
 */
public class SellerApplyAdapter extends MyBaseAdapter<SellerApplyBean> {

    public SellerApplyAdapter(Context context, List<SellerApplyBean> dataList) {
        super(context, dataList);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // With a null parent the inflater does not apply the row root's layout_ attributes
            // against the list.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_seller_apply_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries the holder that was set as its tag when it was first
            // inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // position comes from the list, so it must lie within dataList's bounds.
        SellerApplyBean applyBean=dataList.get(position);
        viewHolder.tvStoreName.setText(applyBean.getShop_name());
        viewHolder.tvSellerName.setText(applyBean.getUsername());
        viewHolder.tvSellerPhone.setText(applyBean.getMobile());
        viewHolder.tvStoreAddress.setText(applyBean.getAddress());
        viewHolder.tvApplyTime.setText(applyBean.getCreated_at());
        viewHolder.tvApplyStatus.setText(applyBean.getStatus().getValue());
        // Keys 0, 1 and 2 choose the theme, deep black and red colors. Any other key sets no
        // color, so a recycled row keeps whatever color it last showed.
        switch (applyBean.getStatus().getKey()){
            case 0:
                viewHolder.tvApplyStatus.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                break;
            case 1:
                viewHolder.tvApplyStatus.setTextColor(getContext().getResources().getColor(R.color.text_color_deep_black));
                break;
            case 2:
                viewHolder.tvApplyStatus.setTextColor(getContext().getResources().getColor(R.color.theme_red));
                break;
        }

        return convertView;
    }

    public interface HomeItemListener {
        void itemClick(int position);
    }


    class ViewHolder {
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_apply_status)
        TextView tvApplyStatus;
        @BindView(R.id.tv_seller_name)
        TextView tvSellerName;
        @BindView(R.id.tv_seller_phone)
        TextView tvSellerPhone;
        @BindView(R.id.tv_store_address)
        TextView tvStoreAddress;
        @BindView(R.id.tv_apply_time)
        TextView tvApplyTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
