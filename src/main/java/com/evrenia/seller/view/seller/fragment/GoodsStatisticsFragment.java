/*
 * Shows a shop's goods statistics as a paged list, filtered by a time range and ordered by a sort
 * key, each chosen from a picker. Picker choices, pull-to-refresh, load-more and setShopBean all
 * set `page` and then call requestGoodsStatistics, which sends request code 1 with the current
 * shop, type, orderby and page. dataBack replaces the rows when `page` is 1 and appends them
 * otherwise. failBack and errorBack step `page` back after a failed load-more. No request is sent
 * until setShopBean has supplied a shop.
 */
package com.evrenia.seller.view.seller.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.GoodsStatistical;
import com.evrenia.seller.mode.bean.ShopBean;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.PickerViewUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.fragment.BaseFragment;
import com.evrenia.seller.view.seller.adapter.GoodsStatisticsAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 功能描述：商品统计
 */
public class GoodsStatisticsFragment extends BaseFragment {
    @BindView(R.id.tv_by_days)
    TextView tvByDays;
    @BindView(R.id.tv_sale_count)
    TextView tvSaleCount;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;


    /**
     * Current picker positions, passed back to the pickers so each one reopens on the last choice.
     */
    private int timeIndex = 0;
    private int sortIndex = 0;
    /**
     * Query values sent with every request; they hold these defaults until the user picks
     * something, and after that they are read from the key arrays.
     */
    private String type = "date";
    private String orderby = "total_num";
    /**
     * One-based page number; the value 1 tells dataBack to clear the old rows before adding new
     * ones.
     */
    private int page = 1;

    /**
     * The adapter reads this same list, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private List<GoodsStatistical> goodsStatisticalList;
    private GoodsStatisticsAdapter goodsStatisticsAdapter;
    private ShopBean shopBean;
    private List<String> sortLabelList;
    private List<String> timeLabelList;
    private List<String> timeLabelKeyList;
    private List<String> sortLabelKeyList;

    @Override
    protected int getLayout() {
        return R.layout.fragment_goods_statistics;
    }

    @Override
    public void initView() {
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        goodsStatisticalList = new ArrayList<>();
        goodsStatisticsAdapter = new GoodsStatisticsAdapter(getContext(), goodsStatisticalList);
        lvData.setAdapter(goodsStatisticsAdapter);

        // Each label array and its key array are parallel by index: optionsBack takes the index of
        // the chosen label and reads the key at that index, so each pair must have the same length
        // and order.
        timeLabelList = Arrays.asList(getResources().getStringArray(R.array.statistics_by_time));
        sortLabelList = Arrays.asList(getResources().getStringArray(R.array.statistics_by_sort));

        timeLabelKeyList = Arrays.asList(getResources().getStringArray(R.array.statistics_by_time_key));
        sortLabelKeyList = Arrays.asList(getResources().getStringArray(R.array.statistics_by_sort_key));

    }

    @OnClick({R.id.tv_by_days, R.id.tv_sale_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_by_days:
                // The last argument, 1 or 2, comes back as pickerType in optionsBack and tells
                // which picker answered.
                PickerViewUtil.showOptionsList("商品统计", timeLabelList, getActivity(), this, timeIndex, 1);
                break;
            case R.id.tv_sale_count:
                PickerViewUtil.showOptionsList("商品统计", sortLabelList, getActivity(), this, sortIndex, 2);
                break;
        }
    }

    @Override
    public void optionsBack(String label, int index, int pickerType) {
        // The picker callback's label parameter is the chosen label text, and the key lookup
        // writes to this.type; pickerType 1 is the time picker and 2 the sort picker, matching the
        // codes passed in onViewClicked.
        super.optionsBack(label, index, pickerType);
        switch (pickerType) {
            case 1:
                tvByDays.setText(label);
                timeIndex = index;
                this.type = timeLabelKeyList.get(index);
                break;
            case 2:
                tvSaleCount.setText(label);
                sortIndex = index;
                orderby = sortLabelKeyList.get(index);
                break;
        }
        // A new filter starts again from page 1, so the next dataBack drops the rows fetched under
        // the old filter.
        page = 1;
        requestGoodsStatistics(true);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        // No full-screen loading view here, because the refresh header already shows progress.
        requestGoodsStatistics(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Page is raised before the request is sent; failBack and errorBack lower it again if the
        // request fails.
        page++;
        requestGoodsStatistics(false);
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
        // Ends the pull or load-more animation once the request has finished, whether it succeeded
        // or not.
        XRefreshComplete(refresh);
    }

    public void setShopBean(ShopBean shopBean) {
        this.shopBean = shopBean;
        // Setting a shop fetches its first page at once with the current type and sort.
        page = 1;
        requestGoodsStatistics(true);
    }

    private void requestGoodsStatistics(boolean showLoading) {
        if (shopBean == null) {
            showInfo("请选择店铺");
            // No request means no finishBack, so the pull state is ended here.
            XRefreshComplete(refresh);
            return;
        }
        if (showLoading) loading.showLoading();
        // Request code 1 ties the reply to case 1 in dataBack and to the check in failBack.
        HttpClient.getInstance(getContext()).getGoodsStatistics(shopBean.getShop_id(), type, orderby, page, this, 1);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1: {
                List<GoodsStatistical> list = MyGsonUtil.getBeanListByData(data, new TypeToken<List<GoodsStatistical>>() {
                });
                // For example, with 20 rows shown, a page 2 reply of 20 rows makes 40, while a
                // page 1 reply of 5 rows leaves exactly 5.
                if (page == 1) goodsStatisticalList.clear();
                goodsStatisticalList.addAll(list);
                goodsStatisticsAdapter.notifyDataSetChanged();
                // The flag is true only when the list holds at least one row, so an empty first
                // page passes false.
                Tools.showLoading(loading, !(goodsStatisticalList.size() <= 0));
            }
            break;
        }
    }
}
