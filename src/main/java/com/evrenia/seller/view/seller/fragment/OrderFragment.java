package com.evrenia.seller.view.seller.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.OrderBean;
import com.evrenia.seller.mode.utils.EventBusUtil;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.SkipUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.activity.OrderDetailsActivity;
import com.evrenia.seller.view.common.fragment.BaseFragment;
import com.evrenia.seller.view.seller.activity.QRScanActivity;
import com.evrenia.seller.view.seller.adapter.HistoryOrderAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单页：店铺待处理订单，扫码出餐
 */
public class OrderFragment extends BaseFragment {
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.lv_data)
    ListView lvData;
    private List<OrderBean> beanList = new ArrayList<>();
    private HistoryOrderAdapter orderAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView() {
        orderAdapter = new HistoryOrderAdapter(getContext(), beanList);
        lvData.setAdapter(orderAdapter);
        loading.setEmpty(R.layout.no_order_layout);
        // Each response replaces the whole list, so there is no paging.
        refresh.setEnableLoadMore(false);
        XRefreshAddListener(refresh);
    }

    @Override
    public void initData() {
        // Unregistered in onDestroy; EventBus rejects a second register of the same subscriber, so
        // this runs once per instance.
        EventBus.getDefault().register(this);
        getOrderList();
    }

    @OnClick(R.id.tv_scan)
    public void onViewClicked(View view) {
        // Request code 1 here is an activity result and is separate from network request code 1 in
        // dataBack.
        startActivityForResult(new Intent(getActivity(), QRScanActivity.class), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            String orderId = data.getStringExtra("data_key1");
            // Only an all-digit id is accepted because it is spliced into JSON as a bare number:
            // 123 becomes {"order_id":123}.
            if (TextUtils.isEmpty(orderId) || !TextUtils.isDigitsOnly(orderId)) {
                showInfo("无效的订单二维码");
                return;
            }
            OrderBean bean = MyGsonUtil.getBeanByJson("{\"order_id\":" + orderId + "}", OrderBean.class);
            SkipUtil.getInstance(getContext()).startNewActivityWithData(OrderDetailsActivity.class, bean);
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        getOrderList();
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        // Code 1 is the order list request issued by getOrderList.
        if (requestCode == 1) {
            List<OrderBean> list = MyGsonUtil.getBeanListByData(data, new TypeToken<List<OrderBean>>() {
            });
            // Cleared even when the list is null, so a null reply shows the empty layout.
            beanList.clear();
            if (list != null) {
                beanList.addAll(list);
            }
            orderAdapter.notifyDataSetChanged();
            Tools.showLoading(loading, beanList.size() > 0);
            // 首页的待处理订单数随之刷新
            new EventBusUtil<Boolean>().post(1002, true);
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message msg) {
        // Type 1001 triggers a reload; this fragment posts 1002 after loading, so it does not
        // reload itself in a loop.
        if (msg.getType() == 1001) {
            getOrderList();
        }
    }

    private void getOrderList() {
        HttpClient.getInstance(getContext()).requestNewOrderListSize(this, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
