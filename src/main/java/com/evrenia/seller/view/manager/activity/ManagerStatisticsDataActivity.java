/*
 * Shows a manager's revenue statistics as a seven-day line chart and a paged list, filtered by
 * area, shop and a day/month/year grouping held in the fields areaId, shopId, type and page. Each
 * user action updates those fields and then sends a request through HttpClient tagged with a code:
 * 1 for statistics, 2 for the area list, 3 for one row's details and 4 for an area's shops. The
 * answers come back through dataBack, failBack, errorBack and finishBack, which refill the list,
 * chart, pickers or popup and close the pull-to-refresh. The shop list exists only after an area
 * has been chosen, so shop selection depends on picking an area first.
 */
package com.evrenia.seller.view.manager.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ManagerArea;
import com.evrenia.seller.mode.bean.ManagerShopBean;
import com.evrenia.seller.mode.bean.ManagerStatistics;
import com.evrenia.seller.mode.bean.StatisticalListBean;
import com.evrenia.seller.mode.bean.StatisticsBody;
import com.evrenia.seller.mode.utils.LineChartManager;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.MyTimeUtil;
import com.evrenia.seller.mode.utils.PickerViewUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.activity.BaseActivity;
import com.evrenia.seller.view.common.pupupWindow.StatisticsInfoPopupWindow;
import com.evrenia.seller.view.manager.adapter.ManagerStatisticsAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ManagerStatisticsDataActivity extends BaseActivity implements ManagerStatisticsAdapter.AdapterListener {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.lv_data)
    ListView lvData;

    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;


    /**
     * Areas offered in the area picker: only server entries of type 0, with an "all areas" entry
     * of id 0 prepended when any remain.
     */
    private List<ManagerArea> schoolList;
    /**
     * Shops of the chosen area, with an "all shops" entry at position 0; null until an area's
     * shops arrive, and null again after "all areas" is chosen, which the shop click uses to ask
     * for an area first.
     */
    private List<ManagerShopBean> shopBeanList;

    /**
     * Rows shown in the list; a page 1 answer replaces them and later pages append to them.
     */
    private List<StatisticalListBean> beanList;
    private ManagerStatisticsAdapter statisticsAdapter;

    /**
     * index and shopIndex are the picker positions preselected next time; areaId and shopId of 0
     * request every area or shop; page counts from 1.
     */
    private int index = 0, page = 1, areaId, shopId, shopIndex = 0;
    /**
     * type is the grouping sent with the statistics request, one of "date", "month" or "year";
     * format_date keeps the clicked row's date so the detail popup can show it when code 3
     * answers.
     */
    private String type = "date", format_date;

    @Override
    protected int getLayout() {
        return R.layout.activity_manager_statistics_data;
    }

    @Override
    public void initView() {
        setTitle("统计数据");
        beanList = new ArrayList<>();
        schoolList = new ArrayList<>();
        // The adapter holds beanList itself, so changes to that list reach the screen after
        // notifyDataSetChanged.
        statisticsAdapter = new ManagerStatisticsAdapter(getContext(), beanList);
        statisticsAdapter.setAdapterListener(this);
        lvData.setAdapter(statisticsAdapter);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        // Loads the first statistics page for all areas and shops right away, without waiting for
        // the area list.
        requestStatisticsData(true);
        HttpClient.getInstance(getContext()).managerAreaList(this, 2);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
    }

    @OnClick({R.id.rl_area, R.id.rl_shop, R.id.rbt_by_day, R.id.rbt_by_month, R.id.rbt_by_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_area:
                if (schoolList == null)
                    return;
                List<String> list = new ArrayList<>();
                for (int i = 0; i < schoolList.size(); i++) {
                    list.add(schoolList.get(i).getAddress());
                }
                // The choice comes back in optionsBack with code 1, and the picker opens at the
                // last chosen area.
                PickerViewUtil.showOptionsList("选择区域", list, getActivity(), this, index, 1);
                break;
            case R.id.rl_shop:
                // null here means no area has been picked or "all areas" was picked, so there is
                // no shop list to offer.
                if (shopBeanList == null) {
                    showInfo("请先选择校区");
                    return;
                }
                if (shopBeanList.size() < 1) {
                    showInfo("该校区暂无店铺");
                    return;
                }
                List<String> nameList = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    nameList.add(shopBeanList.get(i).getShop_name());
                }
                // The choice comes back in optionsBack with code 2.
                PickerViewUtil.showOptionsList("选择店铺", nameList, getActivity(), this, shopIndex, 2);
                break;
            case R.id.rbt_by_day:
                // Changing the grouping restarts at page 1, so the old rows are cleared when the
                // answer arrives.
                type = "date";
                page = 1;
                requestStatisticsData(true);
                break;
            case R.id.rbt_by_month:
                type = "month";
                page = 1;
                requestStatisticsData(true);
                break;
            case R.id.rbt_by_year:
                type = "year";
                page = 1;
                requestStatisticsData(true);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // A pull-to-refresh reloads page 1 without the full-screen loading view.
        page = 1;
        requestStatisticsData(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Moves to the next page before the request; failBack and errorBack step it back if that
        // request fails.
        page += 1;
        requestStatisticsData(false);
    }


    //统计数据列表请求
    private void requestStatisticsData(boolean isShowLoading){
        if (isShowLoading)
            loading.showLoading();
        // Sends the current filters; the answer comes to the three-argument dataBack with code 1
        // and a tag.
        HttpClient.getInstance(getContext()).managerStatistics(areaId, shopId, type, page, this, 1);
    }

    //请求店铺列表
    private void requestShopList(){
        // Asks for up to 1000 shops on page 1, so one request fills the shop picker; the answer
        // comes back with code 4.
        HttpClient.getInstance(getContext()).managerGetShopListByAreaId(areaId, 1000, 1, this, 4);
    }

    @Override
    public void itemClick(StatisticalListBean bean, String type, String format_date) {
        this.format_date = format_date;
        // Detail request for one row, using that row's own grouping and date with the current area
        // and shop; answered with code 3.
        HttpClient.getInstance(getContext()).getManagerStatisticsInfo(areaId, shopId, type, format_date, this, 3);
    }

    @Override
    public void dataBack(Object object, int dataType) {
        super.dataBack(object, dataType);
        switch (dataType) {
            case 2:
                List<ManagerArea> areaList = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<ManagerArea>>() {});
                // A null parse leaves the previous area list in place.
                if (areaList == null)
                    return;
                schoolList.clear();
                for (ManagerArea schoolBean : areaList) {
                    if (schoolBean.getType() == 0) {
                        schoolList.add(schoolBean);
                    }
                }
                // The header is added only when real areas remain, so with none the picker stays
                // empty and the label is unchanged.
                if (schoolList.size() > 0) {
                    ManagerArea titleBean = new ManagerArea();
                    titleBean.setArea_id(0);
                    titleBean.setAddress("全部校区");
                    schoolList.add(0, titleBean);
                    tvSchoolName.setText("全部校区");
                }
                break;
            case 3:
                List<StatisticsBody> statisticsBodyList = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<StatisticsBody>>() {});
                // Shows the detail entries and the remembered date in a popup anchored to the
                // bottom of the root layout.
                StatisticsInfoPopupWindow popupWindow = new StatisticsInfoPopupWindow(getActivity());
                popupWindow.setDataBean(statisticsBodyList, format_date);
                popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
            case 4:
                shopBeanList = MyGsonUtil.getBeanListByData(object, new TypeToken<List<ManagerShopBean>>() {});
                if (shopBeanList == null)
                    shopBeanList = new ArrayList<>();
                // A new area resets the shop filter and the shop picker to "all".
                shopId = 0;
                shopIndex = 0;
                // With an empty answer the label reads "no shops" and no header is added, so a
                // later shop click reports that the area has none.
                tvShopName.setText(shopBeanList.size() > 0 ? "全部店铺" : "暂无店铺");
                if (shopBeanList.size() > 0) {
                    ManagerShopBean titleBean = new ManagerShopBean();
                    titleBean.setShop_id(0);
                    titleBean.setShop_name("全部店铺");
                    shopBeanList.add(0, titleBean);
                }
                break;
        }
    }

    //拿数据回来
    @Override
    public void dataBack(Object object, int dataType, Object tag) {
        super.dataBack(object, dataType, tag);
        if (dataType == 1) {
            ManagerStatistics statistics = MyGsonUtil.getBeanByJson(object, ManagerStatistics.class);
            // The chart is redrawn from every statistics answer, load-more pages included.
            initLineChart(statistics.getStatistical_chart());
            // Page 1 replaces the rows; later pages are appended, e.g. page 2 adds its rows after
            // those of page 1.
            if (page == 1)
                beanList.clear();
            List<StatisticalListBean> statisticalListBeanList = MyGsonUtil.getBeanListByJson(statistics.getStatistical_list().getData(),
                    new TypeToken<List<StatisticalListBean>>(){});
            beanList.addAll(statisticalListBeanList);
            statisticsAdapter.notifyDataSetChanged();
            // The callback's tag is handed to the adapter as its type.
            statisticsAdapter.setType((String)tag);
            // Tells the loading layout helper whether any rows are shown.
            Tools.showLoading(loading, beanList.size() <= 0 ? false : true);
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
        // Closes the refresh header and load-more footer once a request finishes.
        XRefreshComplete(refresh);
    }

    @Override
    public void optionsBack(String title, int position, int dataType) {
        super.optionsBack(title, position);
        // Any new choice starts over from page 1.
        page = 1;
        switch (dataType) {
            case 1:
                index = position;
                tvSchoolName.setText(schoolList.get(position).getAddress());
                areaId = schoolList.get(position).getArea_id();
                // "All areas": no shop list is fetched, the shop filter goes back to all shops and
                // the shop picker is cleared.
                if (areaId == 0) {
                    shopId = 0;
                    requestStatisticsData(true);
                    shopBeanList = null;
                    tvShopName.setText("全部店铺");
                    shopIndex = position;
                } else {
                    // A specific area starts on all its shops, so the previous area's shop id is
                    // dropped.
                    shopId = 0;
                    requestStatisticsData(true);
                    requestShopList();
                }
                break;
            case 2:
                // Position 0 is the "all shops" header with id 0, which drops the shop filter.
                shopIndex = position;
                tvShopName.setText(shopBeanList.get(position).getShop_name());
                shopId = shopBeanList.get(position).getShop_id();
                requestStatisticsData(true);
                break;
        }
    }

    /**
     * 初始化折线图
     */
    private void initLineChart(List<ManagerStatistics.StatisticalChartBean> statisticsChart) {
        // Uses the first seven chart points; with fewer than seven the method returns and the
        // chart keeps its previous data, e.g. a five-entry answer changes nothing.
        float[] values = new float[7];
        if (statisticsChart.size() < 7)
            return;
        for (int i = 0; i < 7; i++) {
            values[i] = (float) statisticsChart.get(i).getTotal_amount();
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Each point's day string is parsed and reformatted as month and day for the x-axis
            // label.
            names.add(MyTimeUtil.getMMDD(MyTimeUtil.getYYMMDDLByString(statisticsChart.get(i).getDay())));
        }
        LineChartManager.setLineName("七日营收");
        LineData data = LineChartManager.initSingleLineChart(this, 7, names, values);
        LineChartManager.initDataStyle(lineChart, data);
    }
}
