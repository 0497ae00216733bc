/*
 * Shows sales statistics for one chosen store or for all stores. The screen has a header with the
 * store name and logo, a line chart of weekly revenue, and two tabs switching between income and
 * goods fragments. initData requests the store list (type 1). When the list arrives, an "all
 * stores" entry is put first and selected. Selecting a store passes it to both fragments and
 * requests the week figures (type 2), which initLineChart draws. Choosing a store in the picker,
 * through optionsBack, runs the same selection steps.
 */
package com.evrenia.seller.view.seller.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.reflect.TypeToken;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ShopBean;
import com.evrenia.seller.mode.bean.StatisticalBean;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.mode.utils.LineChartManager;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.MyTimeUtil;
import com.evrenia.seller.mode.utils.PickerViewUtil;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.activity.BaseActivity;
import com.evrenia.seller.view.seller.fragment.GoodsStatisticsFragment;
import com.evrenia.seller.view.seller.fragment.IncomeStatisticsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:统计模块页面
 */
public class StatisticsDataActivity extends BaseActivity {

    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    private IncomeStatisticsFragment incomeStatisticsFragment;
    private GoodsStatisticsFragment goodsStatisticsFragment;

    private List<ShopBean> shopBeanList;

    /**
     * Fragments in tab order: 0 is income and 1 is goods, matching the tab positions used in
     * onTabSelected.
     */
    private List<Fragment> fragments;

    /**
     * Index of the visible fragment; it starts at 0 to match the income fragment shown in
     * initView.
     */
    private int currentTabIndex;

    private ShopBean currentShopBean;

    /**
     * Picker preselection; it is also the position of currentShopBean in shopBeanList.
     */
    private int storeIndex = 0;

    private int index;

    @Override
    protected int getLayout() {
        return R.layout.activity_statistics_data;
    }

    @Override
    public void initView() {
        setTitle("统计数据");
        fragments = new ArrayList<>();
        incomeStatisticsFragment = new IncomeStatisticsFragment();
        goodsStatisticsFragment = new GoodsStatisticsFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Both fragments are new here, so both are added and listed in this order, and the list
        // order must match the tab order.
        if (!incomeStatisticsFragment.isAdded()) {
            transaction.add(R.id.fragment_container4, incomeStatisticsFragment);
            fragments.add(incomeStatisticsFragment);
        }
        if (!goodsStatisticsFragment.isAdded()) {
            transaction.add(R.id.fragment_container4, goodsStatisticsFragment);
            fragments.add(goodsStatisticsFragment);
        }
        transaction.show(incomeStatisticsFragment).hide(goodsStatisticsFragment);
        transaction.commit();
        tabLayout.addTab(tabLayout.newTab().setText("营收统计"));
        tabLayout.addTab(tabLayout.newTab().setText("商品统计"));
        setTabLayoutMargin(tabLayout, 60, 60);
        // The activity listens to its own tabs; onTabSelected swaps the visible fragment.
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void initData() {
        shopBeanList = new ArrayList<>();
        HttpClient.getInstance(getContext()).getStoreList(this, 1);
    }

    @OnClick(R.id.ll_store)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_store:
                List<String> nameList = new ArrayList<>();
                // Names follow the order of shopBeanList, so the picker position indexes
                // shopBeanList directly in optionsBack.
                for (int i = 0; i < shopBeanList.size(); i++) {
                    nameList.add(shopBeanList.get(i).getShop_name());
                }
                // The list is empty before the reply arrives or when the account has no stores, so
                // only a message is shown.
                if (nameList.size() > 0) {
                    PickerViewUtil.showOptionsList("选择店铺", nameList, getActivity(), this, storeIndex);
                } else {
                    showInfo("暂无店铺");
                }

                break;
        }
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        switch (type) {
            case 1:
                List<ShopBean> tempList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ShopBean>>() {
                });
                // A null reply leaves the current list and selection unchanged.
                if (tempList == null) {
                    return;
                }
                shopBeanList.clear();
                // Puts a synthetic "全部店铺" entry, with no shop id set, at index 0 and selects it.
                // For example, if two stores A and B are returned, the list becomes [全部店铺, A, B].
                // If no stores are returned, the list stays empty and nothing is selected.
                if (tempList.size() > 0) {
                    ShopBean bean = new ShopBean();
                    bean.setShop_name("全部店铺");
                    currentShopBean = bean;
                    tvStoreName.setText(currentShopBean.getShop_name());
                    loadShopLogo();
                    incomeStatisticsFragment.setShopBean(currentShopBean);
                    goodsStatisticsFragment.setShopBean(currentShopBean);
                    getWeekStatistics();
                    shopBeanList.add(bean);
                }
                shopBeanList.addAll(tempList);
                break;
            case 2:
                List<StatisticalBean> rows = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<StatisticalBean>>() {
                });
                if (rows == null) {
                    return;
                }
                initLineChart(rows);
                break;
        }
    }

    @Override
    public void optionsBack(String shopName, int position) {
        super.optionsBack(shopName, position);
        // The label is set from the picker text and then from the bean's own name; both come from
        // the same list entry.
        tvStoreName.setText(shopName);
        storeIndex = position;
        currentShopBean = shopBeanList.get(position);
        tvStoreName.setText(currentShopBean.getShop_name());
        loadShopLogo();
        incomeStatisticsFragment.setShopBean(currentShopBean);
        goodsStatisticsFragment.setShopBean(currentShopBean);
        getWeekStatistics();
    }

    private void loadShopLogo() {
        // When the logo is empty, the default store drawable is shown instead.
        if (!TextUtils.isEmpty(currentShopBean.getLogo())) {
            ImageUtil.getInstance().loadCircle(currentShopBean.getLogo(), imgStoreLogo, R.drawable.ic_shop_default);
        } else {
            ImageUtil.getInstance().loadCircleResource(R.drawable.ic_shop_default, imgStoreLogo);
        }
    }

    private void getWeekStatistics() {
        HttpClient.getInstance(getContext()).getWeekStatistics(currentShopBean.getShop_id(), this, 2);
    }

    private void initLineChart(List<StatisticalBean> rows) {
        // Builds one chart point per row: the y value is total_amount cast to float, and the x
        // label is the row's day reformatted by MyTimeUtil. For example, seven rows give seven
        // points.
        int size = rows.size();
        float[] mPoint = new float[size];
        for (int i = 0; i < size; i++) {
            mPoint[i] = (float) rows.get(i).getTotal_amount();
        }
        List<String> xValues = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            xValues.add(MyTimeUtil.getMMDD(MyTimeUtil.getYYMMDDLByString(rows.get(i).getDay())));
        }
        LineChartManager.setLineName("七日营收");
        LineData lineData = LineChartManager.initSingleLineChart(this, xValues.size(), xValues, mPoint);
        LineChartManager.initDataStyle(lineChart, lineData);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        super.onTabSelected(tab);
        switch (tab.getPosition()) {
            case 0:
                index = 0;
                break;
            case 1:
                index = 1;
                break;
        }
        // The fragments are swapped only when the tab changes; the one not yet added is added
        // before it is shown.
        if (currentTabIndex != index) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragments.get(currentTabIndex));
            if (!fragments.get(index).isAdded()) {
                transaction.add(R.id.fragment_container4, fragments.get(index));
            }
            transaction.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        // Records the shown tab, so that the next selection hides the right fragment.
        currentTabIndex = index;
    }
}
