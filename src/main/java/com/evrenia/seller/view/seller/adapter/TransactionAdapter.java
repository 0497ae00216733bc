package com.evrenia.seller.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ManagerMoneyRecordBean;
import com.evrenia.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 交易记录（订单收入、提现），行布局与配送员余额记录相同
 */
public class TransactionAdapter extends MyBaseAdapter<ManagerMoneyRecordBean> {

    /**
     * Uses the rider money record row layout, so the ids below are that layout's.
     */
    public TransactionAdapter(Context context, List<ManagerMoneyRecordBean> dataList) {
        super(context, dataList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_rider_money_record_layout, null);
        }
        ManagerMoneyRecordBean bean = dataList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_rider_name)).setText("店铺：" + bean.getUser().getRealname());
        ((TextView) convertView.findViewById(R.id.tv_type)).setText("交易类型：" + bean.getType().getValue());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreated_at());
        ((TextView) convertView.findViewById(R.id.tv_rider_upDate_money)).setText(bean.getMoney());
        // Visibility is set in both branches because a recycled row may come from a record with or
        // without an order.
        View llOrder = convertView.findViewById(R.id.ll_order);
        if (bean.getOrder() != null) {
            llOrder.setVisibility(View.VISIBLE);
            ((TextView) convertView.findViewById(R.id.tv_order_number)).setText(bean.getOrder().getDay_num() + "号订单");
            ((TextView) convertView.findViewById(R.id.tv_order_money)).setText("订单金额：" + bean.getOrder().getOrder_amount());
            ((TextView) convertView.findViewById(R.id.tv_rider_income)).setText("商家收入：" + bean.getOrder().getPs_formula());
        } else {
            llOrder.setVisibility(View.GONE);
        }
        return convertView;
    }
}
