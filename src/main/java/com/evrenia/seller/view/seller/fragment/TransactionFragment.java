package com.evrenia.seller.view.seller.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ManagerMoneyRecordBean;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.fragment.BaseFragment;
import com.evrenia.seller.view.seller.adapter.TransactionAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易记录（分页）
 */
public class TransactionFragment extends BaseFragment {
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    private List<ManagerMoneyRecordBean> beanList = new ArrayList<>();
    private TransactionAdapter recordAdapter;
    /**
     * 1-based page number: refresh resets it to 1, and load-more raises it before the request is
     * sent.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        // Shares the withdrawal list layout, so the ids bound here match that layout.
        return R.layout.fragment_get_cash;
    }

    @Override
    public void initView() {
        recordAdapter = new TransactionAdapter(getContext(), beanList);
        lvData.setAdapter(recordAdapter);
        loading.setEmpty(R.layout.no_data_layout);
        XRefreshAddListener(refresh);
    }

    @Override
    public void initData() {
        getTransactionList();
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getTransactionList();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        page++;
        getTransactionList();
    }

    private void getTransactionList() {
        HttpClient.getInstance(getContext()).getTransactionList(page, this, 1);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        if (requestCode == 1) {
            List<ManagerMoneyRecordBean> list = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerMoneyRecordBean>>() {
            });
            if (page == 1) {
                beanList.clear();
            }
            // Page 1 replaces the rows; later pages append, so page 3 adds after pages 1 and 2.
            beanList.addAll(list);
            recordAdapter.notifyDataSetChanged();
            Tools.showLoading(loading, beanList.size() > 0);
        }
    }

    @Override
    public void failBack(Object result, int code) {
        super.failBack(result, code);
        // a failed load-more asks for the same page again next time
        if (code == 1 && page > 1) {
            // Decrement only above 1, so page never drops below 1.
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
        XRefreshComplete(refresh);
    }
}
