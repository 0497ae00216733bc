/*
 * Shows a paged list of past orders that can be filtered by store, by a date range or by an order
 * number. initData sends the first order request and a store-list request, and both results come
 * back through dataBack: request code 1 is the store list and code 2 is an order page. The fields
 * startTime, endTime, orderNumber and currentShopBean hold the current filters, and
 * getHistoryOrder reads them each time it builds a query. Picking a date range clears the order
 * number, searching a number clears the dates, and choosing a store clears both. The page field is
 * shared by the first-page reload, pull-to-refresh, load-more and the failure callbacks, and
 * finishBack ends the refresh animation after each request.
 */
package com.evrenia.seller.view.seller.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.OrderBean;
import com.evrenia.seller.mode.bean.ShopBean;
import com.evrenia.seller.mode.utils.BoardUtil;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.MyTextUtil;
import com.evrenia.seller.mode.utils.MyTimeUtil;
import com.evrenia.seller.mode.utils.PickerViewUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.activity.BaseActivity;
import com.evrenia.seller.view.seller.adapter.HistoryOrderAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryOrderActivity extends BaseActivity {


    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.edit_order_number)
    EditText editOrderNumber;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;


    /**
     * Store choices for the picker. When the server returns at least one store, index 0 holds a
     * made-up "all stores" entry, so a picker index maps straight to a list index.
     */
    private List<ShopBean> shopBeanList;


    /**
     * Null until the store list arrives. getHistoryOrder sends no shop_id while this is null or
     * its id is 0.
     */
    private ShopBean currentShopBean;

    /**
     * 1-based page sent with every order request. It is set back to 1 by a new search, a new
     * filter or a pull-to-refresh.
     */
    private int page = 1;
    /**
     * Position of the selected store in shopBeanList. It is passed to the picker so the picker
     * opens on the current row.
     */
    private int currentStoreIndex = 0;
    private List<OrderBean> historyOrderList;
    private HistoryOrderAdapter historyOrderAdapter;
    /**
     * Start date from the first time picker, held until the end date is picked.
     */
    private long beginLongTime;
    /**
     * Filters sent to the server. Null or empty means the filter is left out of the query.
     */
    private String startTime, endTime, orderNumber;


    @Override
    protected int getLayout() {
        return R.layout.activity_history_order;
    }

    @Override
    public void initView() {
        setTitle("历史订单");
        // Layout shown whenever the loading view is switched to its empty state.
        loading.setEmpty(R.layout.no_order_layout);
    }

    @Override
    public void initData() {
        shopBeanList = new ArrayList<>();
        historyOrderList = new ArrayList<>();
        historyOrderAdapter = new HistoryOrderAdapter(getContext(), historyOrderList);
        lvData.setAdapter(historyOrderAdapter);
        // This runs before the store list arrives, so the first page is asked for with no shop_id.
        requestOnePageOrder();
        HttpClient.getInstance(getContext()).getStoreList(this, 1);

    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);

        // Only the keyboard's search action starts a number search.
        editOrderNumber.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                orderNumber = MyTextUtil.getValueByEditText(editOrderNumber);
                if (TextUtils.isEmpty(orderNumber)) {
                    showInfo("请输入订单编号");
                    // Returning true handles the action, so the keyboard stays open for the user
                    // to type a number.
                    return true;
                }
                // A number search replaces any date range, both in the fields and in the query.
                tvStartTime.setText("");
                tvEndTime.setText("");
                startTime = null;
                endTime = null;
                requestOnePageOrder();
            }
            return false;
        });


    }

    @OnClick({R.id.ll_store, R.id.tv_end_time, R.id.tv_start_time})
    public void onViewClicked(View view) {
        // The keyboard is closed first so it does not cover the picker.
        BoardUtil.closeBoard(editOrderNumber);
        switch (view.getId()) {
            case R.id.ll_store://选择店铺
                List<String> storeList = new ArrayList<>();

                // Names are added in the same order as shopBeanList, so the index the picker
                // returns in optionsBack points at the matching bean.
                for (int i = 0; i < shopBeanList.size(); i++) {
                    storeList.add(shopBeanList.get(i).getShop_name());
                }

                if (storeList.size() > 0) {
                    PickerViewUtil.showOptionsList("选择店铺", storeList, getActivity(), this, currentStoreIndex);
                } else {
                    showInfo("暂无店铺");
                }
                break;
            case R.id.tv_end_time:
            // Both date fields open the start picker with tag 1. optionsTimeBack then opens the
            // end picker with tag 2, so a range is always picked as a pair.
            case R.id.tv_start_time://先选开始时间，再选结束时间
                PickerViewUtil.showTimePicker("开始时间", new boolean[]{true, true, true, false, false, false}, this, this, 1);
                break;
            default:
                break;
        }
    }

    /**
     * 请求第一页的数据
     */
    public void requestOnePageOrder() {
        page = 1;
        // Unlike onXRefresh, this covers the list with the loading view.
        loading.showLoading();
        getHistoryOrder();
    }


    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getHistoryOrder();
    }


    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // The page number is advanced before the request; failBack and errorBack step it back
        // when the load fails.
        page++;
        getHistoryOrder();
    }

    @Override
    public void failBack(Object result, int code) {
        super.failBack(result, code);
        // a failed load-more asks for the same page again next time
        if (code == 2 && page > 1) {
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
        // The refresh or load-more animation is ended after every request.
        XRefreshComplete(refresh);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1://店铺列表
                List<ShopBean> shopList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ShopBean>>() {
                });
                // An unparsable or null result leaves the current store list as it is.
                if (shopList == null) return;
                shopBeanList.clear();
                // With stores present, the "all stores" entry is selected, filters are cleared and
                // content is shown. No new order request is sent here.
                if (shopList.size() > 0) {
                    ShopBean shopBean = new ShopBean();
                    shopBean.setShop_name("全部店铺");
                    currentShopBean = shopBean;
                    tvStoreName.setText(currentShopBean.getShop_name());
                    loadShopLogo();
                    clearParams();
                    shopBeanList.add(shopBean);
                    loading.showContent();
                } else {
                    loading.showEmpty();
                }
                // Server stores follow the made-up entry, so server store i sits at index i + 1.
                shopBeanList.addAll(shopList);
                break;
            case 2://订单列表
                // Closes the keyboard once results arrive, for example after a number search.
                BoardUtil.closeBoardInActivity(this);
                List<OrderBean> orderList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<OrderBean>>() {
                });
                if (orderList == null) return;
                // Page 1 replaces the list and later pages are appended. For example, after pages
                // 1 to 3 with 10 orders each, the list holds 30 rows.
                if (page == 1) {
                    historyOrderList.clear();
                }
                historyOrderList.addAll(orderList);
                historyOrderAdapter.notifyDataSetChanged();
                // Whether any rows exist decides the state of the loading view.
                Tools.showLoading(loading, historyOrderList.size() > 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void optionsBack(String option, int index) {
        super.optionsBack(option, index);
        // Index 0 is the "all stores" entry when stores exist.
        currentStoreIndex = index;
        currentShopBean = shopBeanList.get(index);
        tvStoreName.setText(currentShopBean.getShop_name());
        loadShopLogo();
        clearParams();
        // A store change drops the date and number filters and reloads from page 1.
        requestOnePageOrder();

    }

    /**
     * 加载店铺logo
     */
    private void loadShopLogo() {
        // With no logo URL, the default shop drawable is shown instead.
        if (!TextUtils.isEmpty(currentShopBean.getLogo())) {
            ImageUtil.getInstance().loadCircle(currentShopBean.getLogo(), imgStoreLogo, R.drawable.ic_shop_default);
        } else {
            ImageUtil.getInstance().loadCircleResource(R.drawable.ic_shop_default, imgStoreLogo);
        }
    }


    @Override
    public void optionsTimeBack(long date, int tag) {
        super.optionsTimeBack(date, tag);
        switch (tag) {
            case 1://选择的开始时间
                // A start date later than now stops the flow here, and the end picker is not
                // opened.
                if (date > MyTimeUtil.getCurrentTimeMillis()) {
                    showInfo("开始时间不能大于当前时间");
                    return;
                }
                beginLongTime = date;
                PickerViewUtil.showTimePicker("结束时间", "下一步", new boolean[]{true, true, true, false, false, false}, this, this, 2);
                break;
            case 2://选择的结束时间
                // An end date earlier than the start date is rejected. The user must pick the
                // range again from the start.
                if (beginLongTime > date) {
                    showInfo("开始时间不能大于结束时间");
                    return;
                }
                // Both ends go through the same year, month and day conversion, so the query
                // strings depend only on the picked dates. The text fields show the raw picked
                // times.
                startTime = MyTimeUtil.getYYMMDDL(MyTimeUtil.getMinTimeByYMD(MyTimeUtil.getYear(beginLongTime), MyTimeUtil.getMonth(beginLongTime), MyTimeUtil.getDayOfMonth(beginLongTime)));
                endTime = MyTimeUtil.getYYMMDDL(MyTimeUtil.getMinTimeByYMD(MyTimeUtil.getYear(date), MyTimeUtil.getMonth(date), MyTimeUtil.getDayOfMonth(date)));
                tvStartTime.setText(MyTimeUtil.getYYMMDDL(beginLongTime));
                tvEndTime.setText(MyTimeUtil.getYYMMDDL(date));
                // A date range replaces any order-number search.
                editOrderNumber.setText("");
                orderNumber = null;
                requestOnePageOrder();
                break;
            default:
                break;
        }
    }

    private void getHistoryOrder() {

        // Only the filters that are set go into the map. With none set, the request carries only
        // the page.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(startTime)) {
            map.put("start_time", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("end_time", endTime);
        }
        if (!TextUtils.isEmpty(orderNumber)) {
            map.put("search_keyword", orderNumber);
        }
        if (currentShopBean != null && currentShopBean.getShop_id() != 0) {
            map.put("shop_id", String.valueOf(currentShopBean.getShop_id()));
        }
        HttpClient.getInstance(getContext()).getHistoryOrder(map, page, this, 2);
    }

    /**
     * Resets the filter values and their input fields but sends no request; callers reload when
     * needed.
     */
    private void clearParams() {
        endTime = null;
        startTime = null;
        orderNumber = null;
        tvEndTime.setText("");
        tvStartTime.setText("");
        editOrderNumber.setText("");
    }

}
