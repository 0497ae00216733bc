/*
 * Shows one shop-statistics row per ManagerShopStatisticsBean. Each row has a circular logo, name,
 * balance sum, address and monthly order count, plus a grid of that bean's shops. getView reuses a
 * recycled row through the holder stored in its tag, or inflates and binds a new one. It then
 * fills every field from the bean at that position.
 */
package com.evrenia.seller.view.manager.adapter;

import android.annotation.SuppressLint;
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
import com.evrenia.seller.mode.bean.ManagerShopStatisticsBean;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;
import com.evrenia.seller.view.common.customview.ShowAllGridView;

import java.util.List;

public class SellerAmountAdapter extends MyBaseAdapter<ManagerShopStatisticsBean> {

    public SellerAmountAdapter(Context context, List<ManagerShopStatisticsBean> dataList) {
        super(context, dataList);
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // The row is inflated and bound only when none is offered for reuse. Later calls read the
        // holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_seller_amount_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ManagerShopStatisticsBean bean = dataList.get(position);
        // Uses loadCircleX with only the URL and the target view, so unlike the rider list no
        // drawable resource is passed.
        ImageUtil.getInstance().loadCircleX(bean.getHeadimgurl(), viewHolder.imgLogo);
        viewHolder.tvStoreName.setText(bean.getNickname());
        // Shows sum_balance after a ¥ prefix, e.g. 250 becomes ¥250.
        viewHolder.tvSellerAmount.setText("¥" + bean.getSum_balance());
        viewHolder.tvSchool.setText(bean.getAddress());
        // Concatenation turns the count into text, so setText does not read an int as a resource
        // id.
        viewHolder.tvMonthOrderCount.setText(bean.getMonth_order_num() + "");

        //填充店铺列数据
        // A new StoreItemAdapter is built on every call, so a recycled row always shows the shop
        // list of the current bean.
        viewHolder.gvData.setAdapter(new StoreItemAdapter(getContext(), bean.getShop()));
        return convertView;
    }

    public interface HomeItemListener {
        void itemClick(int position);
    }

    /**
     * Caches the subviews of one shop-statistics row. gvData is the nested grid that receives a
     * new adapter on each getView call.
     */
    class ViewHolder {
        @BindView(R.id.img_logo)
        ImageView imgLogo;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_seller_amount)
        TextView tvSellerAmount;
        @BindView(R.id.tv_school)
        TextView tvSchool;
        @BindView(R.id.tv_month_order_count)
        TextView tvMonthOrderCount;
        @BindView(R.id.gv_data)
        ShowAllGridView gvData;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
