/*
 * Shows a paged list of withdrawal records inside a pull-to-refresh layout. The page counter is
 * reset to 1 by a pull-to-refresh or refreshData and raised by load-more, and each request goes
 * through HttpClient with this fragment as callback and tag 1. dataBack either replaces the list
 * (page 1) or appends to it, then hands Tools.showLoading whether any rows exist. failBack and
 * errorBack step the counter back, and finishBack ends the refresh or load-more animation.
 */
package com.evrenia.seller.view.seller.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.WithdrawalBean;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.fragment.BaseFragment;
import com.evrenia.seller.view.seller.adapter.GetCashAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class GetCashFragment extends BaseFragment {
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    private List<WithdrawalBean> dataBeanList;
    private GetCashAdapter cashAdapter;
    /**
     * Page of the next reply: 1 makes dataBack replace the rows, anything higher appends them.
     */
    private int page = 1;

    @Override
    public void initView() {
        requestWithDrawalList();
        XRefreshAddListener(refresh);
        // Layout shown instead of the list when the loading view is set to empty.
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        // The adapter keeps this same list, so rows change only through clear/addAll on it
        // followed by notifyDataSetChanged.
        dataBeanList = new ArrayList<>();
        cashAdapter = new GetCashAdapter(getContext(), dataBeanList);
        lvData.setAdapter(cashAdapter);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        requestWithDrawalList();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // The page is advanced before the request, so the reply is appended as the next page; a
        // failure steps it back.
        page++;
        requestWithDrawalList();
    }

    /**
     * Reloads from the first page like a pull-to-refresh, without the gesture.
     */
    public void refreshData() {
        page = 1;
        requestWithDrawalList();
    }

    public void requestWithDrawalList() {
        // Tag 1 comes back as the type or code in dataBack and failBack, which is how those
        // callbacks recognise this request.
        HttpClient.getInstance(getContext()).getWithDrawalList(page, this, 1);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        if (type == 1) {
            List<WithdrawalBean> beanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<WithdrawalBean>>() {
            });
            // Example: after pages 1 and 2 of 20 rows each, 40 rows show; a refresh sets page to 1
            // and its 20 rows replace all 40.
            if (page == 1) {
                dataBeanList.clear();
            }
            dataBeanList.addAll(beanList);
            cashAdapter.notifyDataSetChanged();
            Tools.showLoading(loading,dataBeanList.size() > 0);
        }
    }

    @Override
    public void failBack(Object result, int code) {
        super.failBack(result, code);
        // a failed load-more asks for the same page again next time
        if (code == 1 && page > 1) {
            page--;
        }
    }

    @Override
    public void errorBack(String msg) {
        super.errorBack(msg);
        // only a load-more under way is asked for again; a failed action leaves the page
        if (refresh.isLoading() && page > 1) {
            page--;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Runs after the request ends, whatever the outcome, so the refresh header or load-more
        // footer stops spinning.
        XRefreshComplete(refresh);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_get_cash;
    }
}
