/*
 * Shows a shop's income statistics as a paged list grouped by day, month or year, and opens a
 * detail popup for a tapped row. Setting a shop, switching the grouping, pulling to refresh and
 * loading more all go through requestEarningsStatistics, which sends request code 1 with the
 * current shop, type and page. Replies arrive through the base class callbacks: code 1 fills the
 * list in the three-argument dataBack, code 2 from itemClick opens the popup in the two-argument
 * dataBack, and finishBack ends the pull state. initData must have created the list and adapter
 * before a code 1 reply comes in.
 */
package com.evrenia.seller.view.seller.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ShopBean;
import com.evrenia.seller.mode.bean.StatisticalBean;
import com.evrenia.seller.mode.bean.StatisticsBody;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.customview.ShowAllListView;
import com.evrenia.seller.view.common.fragment.BaseFragment;
import com.evrenia.seller.view.common.pupupWindow.StatisticsInfoPopupWindow;
import com.evrenia.seller.view.seller.adapter.IncomeStatisticsAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益统计
 */
public class IncomeStatisticsFragment extends BaseFragment implements IncomeStatisticsAdapter.AdapterListener {


    @BindView(R.id.radio_gp)
    RadioGroup radioGroup;
    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;

    /**
     * 1-based page of the current query. Any new query resets it to 1, which makes the next reply
     * replace the rows rather than append to them.
     */
    private int page = 1;
    /**
     * Grouping sent with each request, one of "date", "month" or "year". It is kept across
     * refreshes and page loads.
     */
    private String type = "date";
    /**
     * Date of the row last tapped, held until the code 2 reply so the popup can show it. A second
     * tap before that reply overwrites it.
     */
    private String format_date;
    private ShopBean shopBean;
    /**
     * Backing list shared with the adapter, so clearing or adding here changes what the list
     * shows.
     */
    private List<StatisticalBean> beanList;
    private IncomeStatisticsAdapter statisticsAdapter;


    @Override
    protected int getLayout() {
        return R.layout.fragment_income_statistics;
    }


    @Override
    public void initView() {
        loading.setEmpty(R.layout.no_data_layout);
        XRefreshAddListener(refresh);
        // Lets the layout start loading the next page by itself when the list reaches its end.
        refresh.setEnableAutoLoadMore(true);
    }


    @Override
    public void initData() {
        beanList = new ArrayList<>();
        statisticsAdapter = new IncomeStatisticsAdapter(getContext(), beanList);
        statisticsAdapter.setAdapterListener(this);
        lvData.setAdapter(statisticsAdapter);
    }


    @OnClick({R.id.rbt_by_day, R.id.rbt_by_month, R.id.rbt_by_year})
    public void onViewClicked(View view) {
        // An id other than the three buttons leaves type unchanged, but the page is still reset
        // and the list reloaded.
        switch (view.getId()) {
            case R.id.rbt_by_day:
                type = "date";
                break;

            case R.id.rbt_by_month:
                type = "month";
                break;

            case R.id.rbt_by_year:
                type = "year";
                break;

        }
        page = 1;
        requestEarningsStatistics(true);
    }


    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        // Passes false, so the loading view is not raised over the list during a pull.
        requestEarningsStatistics(false);
    }


    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // The page is raised before the request, so the reply is appended after the rows already
        // shown; failBack and errorBack lower it again if the request fails.
        page++;
        requestEarningsStatistics(false);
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


    /**
     * Setting the shop fetches the first page of its statistics at once with the loading view
     * shown.
     */
    public void setShopBean(ShopBean shopBean) {
        this.shopBean = shopBean;
        page = 1;
        requestEarningsStatistics(true);
    }


    private void requestEarningsStatistics(boolean isShowLoading) {
        if (shopBean == null) {
            showInfo("请选择店铺");
            // No request means no finishBack, so the pull state is ended here.
            XRefreshComplete(refresh);
            return;
        }

        if (isShowLoading) {
            loading.showLoading();
        }
        // Code 1 routes the reply to the three-argument dataBack and lets failBack recognise a
        // failed list load.
        HttpClient.getInstance(getContext()).getEarningsStatistics(shopBean.getShop_id(), type, page, this, 1);
    }


    @Override
    public void itemClick(StatisticalBean bean, String bindingItemType, String format_date) {
        this.format_date = format_date;
        // Code 2 sends the tapped row's item type and date; the two-argument dataBack handles the
        // reply.
        HttpClient.getInstance(getContext()).getSellerStatisticsInfo(shopBean.getShop_id(), bindingItemType, format_date, this, 2);
    }


    @Override
    public void dataBack(Object data, int httpRequest) {
        super.dataBack(data, httpRequest);
        if (httpRequest == 2) {
            // This local list shadows the field, so the popup data never touches the rows shown in
            // the list.
            List<StatisticsBody> beanList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<StatisticsBody>>() {});
            StatisticsInfoPopupWindow window = new StatisticsInfoPopupWindow(getActivity());
            window.setDataBean(beanList, format_date);
            window.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        }
    }


    @Override
    public void dataBack(Object data, int httpRequest, Object dataToUse) {
        super.dataBack(data, httpRequest, dataToUse);
        if (httpRequest == 1) {
            List<StatisticalBean> list = MyGsonUtil.getBeanListByData(data, new TypeToken<List<StatisticalBean>>() {});
            // With page 1 the old rows are dropped. On page 2 the new rows follow page 1's, and an
            // empty later page leaves the list unchanged.
            if (page == 1)
                beanList.clear();
            beanList.addAll(list);
            // dataToUse is cast to String and handed to the adapter's setType, which receives it
            // with every list reply.
            statisticsAdapter.setType((String) dataToUse);
            // Passes whether the list now holds any rows, so the loading layout's state follows
            // the size after this reply.
            Tools.showLoading(loading, beanList.size() > 0);
        }
    }

}
