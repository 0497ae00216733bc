/*
 * Shows a searchable, paged list of managed customers. initData creates the list and its adapter
 * and asks for page 1. A refresh sets page back to 1, a load-more raises it by one, and a search
 * entered from the keyboard is kept in searchKey and sent with every later request. Each reply
 * under tag 1 either replaces the shared list (page 1) or adds to it, and finishBack ends the
 * refresh or load indicator.
 */
package com.evrenia.seller.view.manager.activity;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ManagerCustomerBean;
import com.evrenia.seller.mode.utils.BoardUtil;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.MyTextUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.activity.BaseActivity;
import com.evrenia.seller.view.manager.adapter.CustomerManagerAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomerManagerActivity extends BaseActivity{
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private CustomerManagerAdapter managerAdapter;
    /**
     * Owned by this activity and shared with managerAdapter, so it is changed in place and never
     * reassigned after initData.
     */
    private List<ManagerCustomerBean> beanList;
    private int page = 1;
    /**
     * Null until the first search. It goes with every page request, so later refreshes and
     * load-mores keep the last search.
     */
    private String searchKey;
    @Override
    public void initView() {
        setTitle("顾客管理");
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        managerAdapter = new CustomerManagerAdapter(getContext(),beanList);
        lvData.setAdapter(managerAdapter);
        getData();
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled. Returning false leaves the event
            // unconsumed.
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                searchKey = MyTextUtil.getValueByEditText(editSearch);
                BoardUtil.closeBoard(editSearch);
                refresh.autoRefresh();
            }
            return false;
        });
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
        // The page number is advanced before the request; failBack and errorBack roll it back, so
        // a failed load-more asks for the same page again next time.
        page++;
        getData();
    }

    private void getData() {
        HttpClient.getInstance(getContext()).managerCustomerList(searchKey,page,this,1);
    }

    @Override
    public void dataBack(Object obj, int what) {
        super.dataBack(obj, what);
        switch (what){
            case 1:
                // This local list hides the field of the same name. Page 1 replaces the rows and
                // later pages add to them: with 10 rows shown, a page-2 reply of 10 rows leaves
                // 20.
                List<ManagerCustomerBean> beanList = MyGsonUtil.getBeanListByData(obj,new TypeToken<List<ManagerCustomerBean>>(){});
                if(page == 1)
                    this.beanList.clear();
                this.beanList.addAll(beanList);
                managerAdapter.notifyDataSetChanged();
                // Passes whether any rows exist, so an empty result can switch the loading layout
                // to the empty view set in initView.
                Tools.showLoading(loading,this.beanList.size() > 0);
                break;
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
        // Closes the refresh layout's indicator once the request has ended.
        XRefreshComplete(refresh);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_manager;
    }
}
