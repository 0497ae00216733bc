/*
 * Shows past orders as a list. Each row shows the order number, time, amount, who receives it,
 * where it goes, a short goods summary and a cancelled marker. getView reuses a recycled row
 * through the ViewHolder in its tag, or inflates and binds a new one. It then writes the OrderBean
 * at that position into every widget. Each branch sets both sides of its choice, so recycled rows
 * keep no stale state. Tapping the content area opens OrderDetailsActivity with the row's bean.
 */
package com.evrenia.seller.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.OrderBean;
import com.evrenia.seller.mode.utils.SkipUtil;
import com.evrenia.seller.view.common.activity.OrderDetailsActivity;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * Placed on the class, so it covers the string building in getView where fixed text is joined with
 * values.
 */
@SuppressLint("SetTextI18n")
public class HistoryOrderAdapter extends MyBaseAdapter<OrderBean> {
    public HistoryOrderAdapter(Context context, List<OrderBean> dataList) {
        super(context, dataList);
    }

    private AdapterListener listener;

    public interface AdapterListener {
        void itemClick(int position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_history_order_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every widget is written for each call, because the row may be a recycled one that still
        // shows another order.
        OrderBean bean = dataList.get(position);
        holder.tvOrderNumber.setText(bean.getDay_num());
        holder.tvOrderTime.setText(bean.getCreated_at());
        holder.tvOrderMoney.setText("¥" + bean.getTotal_amount());
        holder.tvCustomerName.setText(bean.getConsignee());
        // Order type 0 with delivery type 1 shows the fixed buyer pickup text in place of an
        // address. It also replaces the consignee with the pickup name, or with the pickup mobile
        // number when the name is empty.
        if (bean.getOrder_type() == 0 && bean.getDelivery_type() == 1) {
            holder.tvCustomerAddress.setText("买家自取");
            holder.tvCustomerName.setText(TextUtils.isEmpty(bean.getPicked_up_name()) ? bean.getPicked_up_mobile() : bean.getPicked_up_name());
        } else {
            holder.tvCustomerAddress.setText(bean.getAddress());
        }
        // An empty goods list clears the summary, so a recycled row does not show the previous
        // order's text.
        if (bean.getOrder_goods().size() > 0) {
            // The summary names the first goods item and the total count. For goods [Rice, Tea] it
            // shows "Rice等2件商品".
            holder.tvOrderContent.setText(bean.getOrder_goods().get(0).getGoods_name() + "等" + bean.getOrder_goods().size() + "件商品");
        } else {
            holder.tvOrderContent.setText("");
        }
        // A handler is attached each time, capturing this call's bean, so a reused row opens its
        // current order.
        holder.llContent.setOnClickListener(view -> SkipUtil.getInstance(getContext()).startNewActivityWithData(OrderDetailsActivity.class, bean));
        //取消订单的状态
        if (bean.getOrder_status() == 3 || bean.getOrder_status() == 5) {
            holder.imgOrderCancel.setVisibility(View.VISIBLE);
        } else {
            holder.imgOrderCancel.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setItemListener(AdapterListener listener) {
        this.listener = listener;
    }

    class ViewHolder {
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_customer_address)
        TextView tvCustomerAddress;
        @BindView(R.id.tv_order_content)
        TextView tvOrderContent;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.img_order_cancel)
        ImageView imgOrderCancel;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
