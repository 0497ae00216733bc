/*
 * Paged list of seller entry applications, with pull-to-refresh and load-more. Each request goes
 * through getOrderList with the current page and request code 1. The answer comes back to
 * dataBack, failBack or errorBack, and finishBack ends the refresh animation. page is the shared
 * state: refresh sets it to 1, load-more raises it, and the failure callbacks lower it so the same
 * page is asked for again.
 */
package com.evrenia.seller.view.manager.activity;

import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.SellerApplyBean;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.activity.BaseActivity;
import com.evrenia.seller.view.manager.adapter.SellerApplyAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SellerApplyEnterActivity extends BaseActivity {

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private SellerApplyAdapter applyAdapter;
    /**
     * The page number sent with each request; it is 1-based.
     */
    private  int page =1;
    /**
     * The list handed to the adapter in initData. dataBack edits it in place and then notifies the
     * adapter.
     */
    private List<SellerApplyBean> beanList;
    @Override
    public void initView() {
        setTitle("入驻申请");
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
         beanList = new ArrayList<>();
         applyAdapter = new SellerApplyAdapter(getContext(),beanList);
         lvData.setAdapter(applyAdapter);

         getOrderList();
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
         getOrderList();

    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Example: with pages 1 and 2 loaded, page becomes 3 before the request. A failure brings
        // it back to 2.
        page++;
         getOrderList();

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_seller_apply_enter;
    }

    @Override
    public void dataBack(Object result, int code) {
        super.dataBack(result, code);
        // Only request code 1, the code getOrderList uses, is handled.
        if (code==1){
            List<SellerApplyBean> appList= MyGsonUtil.getBeanListByData(result, new TypeToken<List<SellerApplyBean>>(){});

            // Page 1 replaces the list, and later pages append to it. A refresh with 5 stored
            // items and 3 returned leaves 3; a load-more in the same case leaves 8.
            if (page==1){
                beanList.clear();
            }

            beanList.addAll(appList);

            applyAdapter.notifyDataSetChanged();


            // The flag passed is whether any item is stored after the update.
            Tools.showLoading(loading, beanList.size() > 0);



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

        XRefreshComplete(refresh);

    }

    private void getOrderList() {
        // The activity passes itself as the callback, and 1 as the request code that dataBack and
        // failBack check.
        HttpClient.getInstance(getContext()).managerApplyList(page,SellerApplyEnterActivity.this,1);
    }


}
