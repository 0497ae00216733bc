package com.evrenia.seller.view.manager.adapter;

import android.content.Context;

import com.evrenia.seller.mode.bean.OrderBean;
import com.evrenia.seller.view.seller.adapter.HistoryOrderAdapter;

import java.util.List;

/**
 * 已完成和售后订单：与历史订单同样的行，点击进入订单详情
 */
public class ManagerAfterOrderAdapter extends HistoryOrderAdapter {
    /**
     * Adds nothing of its own: rows, binding and clicks all come from HistoryOrderAdapter.
     */
    public ManagerAfterOrderAdapter(Context context, List<OrderBean> dataList) {
        super(context, dataList);
    }
}
