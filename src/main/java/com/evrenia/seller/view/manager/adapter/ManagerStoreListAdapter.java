/*
 * Renders ManagerShopBean items as store rows with a logo, name, address, today's order amount,
 * balance and an open or resting status. Rows get no click handling here. getView inflates each
 * row once and caches its ButterKnife-bound ViewHolder in the view tag. Every draw rewrites all
 * six views from the bean, so a recycled row keeps nothing from its last bean.
 */
package com.evrenia.seller.view.manager.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ManagerShopBean;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class ManagerStoreListAdapter extends MyBaseAdapter<ManagerShopBean> {

    public ManagerStoreListAdapter(Context context, List<ManagerShopBean> dataList) {
        super(context, dataList);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a new row, which is inflated and bound. Otherwise the holder
        // cached in the tag is reused.
        if (convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_store_list_layout,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ManagerShopBean bean = dataList.get(position);
        // The logo loader falls back to R.drawable.ic_shop_default.
        ImageUtil.getInstance().loadDefault(bean.getLogo(),holder.imgStoreLogo, R.drawable.ic_shop_default);
        holder.tvStoreName.setText(bean.getShop_name());
        holder.tvStoreAddress.setText(bean.getAddr());
        // The amount and balance go to setText exactly as the bean returns them, with no
        // formatting here.
        holder.tvTodayAmount.setText(bean.getToday_order_amount());
        holder.tvBalance.setText(bean.getBalance());
        // Status 1 means open: the view is selected and shows 营业中. Any other value deselects it
        // and shows 休息中. The selected state and the text follow the same test, so state-based
        // styling always matches the label.
        holder.tvStoreStatus.setSelected(bean.getStatus() == 1);
        holder.tvStoreStatus.setText(bean.getStatus() == 1  ? "营业中" : "休息中");

        return convertView;
    }

    /**
     * The ids and field names here must match those used by the binding class for this holder.
     */
    class ViewHolder {
        @BindView(R.id.img_store_logo)
        ImageView imgStoreLogo;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_store_status)
        TextView tvStoreStatus;
        @BindView(R.id.tv_store_address)
        TextView tvStoreAddress;
        @BindView(R.id.tv_today_amount)
        TextView tvTodayAmount;
        @BindView(R.id.tv_balance)
        TextView tvBalance;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

     public interface HomeItemListener {
        void itemClick(int position);
    }
}
