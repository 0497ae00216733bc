/*
 * Shows a paged, pull-to-refresh list of riders for a manager. A refresh resets page to 1 and a
 * load-more advances it; both then call getData, whose reply arrives in dataBack with request code
 * 1. In dataBack, page 1 replaces the list and later pages append to it. failBack and errorBack
 * undo the page advance of a failed load-more, and finishBack stops the pull indicator.
 */
package com.evrenia.seller.view.manager.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ManagerRiderBean;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.fragment.BaseFragment;
import com.evrenia.seller.view.manager.adapter.RiderListAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class RiderListFragment extends BaseFragment {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;


    /**
     * Backing list shared with the adapter; it is changed in place and never replaced, so the
     * adapter sees each change after notifyDataSetChanged.
     */
    private List<ManagerRiderBean> beanList;
    private RiderListAdapter riderListAdapter;
    /**
     * 1-based page number sent with every request; dataBack reads it to choose between replacing
     * and appending.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.fragment_rider_list;
    }

    @Override
    public void initView() {
        getData();
        loading.setEmpty(R.layout.no_data_layout);

    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        riderListAdapter = new RiderListAdapter(getContext(), beanList);
        lvData.setAdapter(riderListAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // page is incremented before the request; failBack and errorBack roll it back, so a failed
        // load-more asks for the same page again on the next pull-up.
        page++;
        getData();
    }

    private void getData() {
        // Request code 1 is the only code that dataBack and failBack act on in this fragment.
        HttpClient.getInstance(getContext()).managerGetRiderList(page, this, 1);
    }

    @Override
    public void dataBack(Object object, int requestCode) {
        super.dataBack(object, requestCode);
        if (requestCode == 1) {
            List<ManagerRiderBean> list = MyGsonUtil.getBeanListByData(object, new TypeToken<List<ManagerRiderBean>>() {
            });
            // Example: after a pull-down page is 1, so the old rows are cleared before the new
            // ones are added; on a load-more with page 3 the rows are appended after pages 1 and
            // 2.
            if (page == 1) {
                beanList.clear();
            }
            beanList.addAll(list);
            riderListAdapter.notifyDataSetChanged();
            // Passes whether any rows are present to the shared helper that switches the loading
            // layout's state.
            Tools.showLoading(loading,beanList.size() > 0);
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
        // Stops the pull-to-refresh indicator once the request has finished.
        XRefreshComplete(refresh);
    }
}
