package com.evrenia.seller.view.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ShopBean;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 商家名下的店铺（SellerAmountAdapter 行内的网格）
 */
public class StoreItemAdapter extends MyBaseAdapter<ShopBean> {

    /**
     * Each bind looks up the logo and name views again, since this adapter keeps no view holder.
     */
    public StoreItemAdapter(Context context, List<ShopBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_store_item_layout, null);
        }
        ShopBean bean = dataList.get(position);
        ImageView imgLogo = convertView.findViewById(R.id.img_store_logo);
        TextView tvName = convertView.findViewById(R.id.tv_store_name);
        // The shop logo is drawn as a circle, and ic_shop_default is used as the placeholder
        // image.
        ImageUtil.getInstance().loadCircle(bean.getLogo(), imgLogo, R.drawable.ic_shop_default);
        tvName.setText(bean.getShop_name());
        return convertView;
    }
}
