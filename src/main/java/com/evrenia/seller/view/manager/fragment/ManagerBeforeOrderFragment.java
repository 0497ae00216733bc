/*
 * Shows a manager's paged, pull-to-refresh order list and lets the manager annotate an order,
 * remind its seller or rider, or assign a rider. Every HttpClient call passes this fragment plus a
 * type number, and dataBack routes each answer by that number: 1 order page, 2 note saved, 3
 * riders for assignment, 4 assigned, 5 push sent, 6 shop users, 7 areas, 8 shops, 9 rider filter
 * list. Pickers report back through optionsTimeBack, optionsBack and optionCancel with their own
 * numbers: 1 date, 2 campus, 3 store, 4 rider filter, 5 assignment. The filter fields and page are
 * shared state read by getOrderList, and a campus must be chosen before the store or rider picker
 * opens.
 */
package com.evrenia.seller.view.manager.fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ManagerArea;
import com.evrenia.seller.mode.bean.ManagerRider;
import com.evrenia.seller.mode.bean.ManagerShopBean;
import com.evrenia.seller.mode.bean.OrderBean;
import com.evrenia.seller.mode.utils.Debug;
import com.evrenia.seller.mode.utils.DialogUtil;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.MyTimeUtil;
import com.evrenia.seller.mode.utils.PickerViewUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.dialog.AddNoticeDialog;
import com.evrenia.seller.view.common.fragment.BaseFragment;
import com.evrenia.seller.view.common.pupupWindow.SearchRiderPopupWindow;
import com.evrenia.seller.view.manager.adapter.ManagerOrderAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ManagerBeforeOrderFragment extends BaseFragment implements
    ManagerOrderAdapter.OrderListener, AddNoticeDialog.DialogClickListener,
    SearchRiderPopupWindow.PopupWindowListener {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;

    @BindView(R.id.tv_day)
    TextView tvDay;

    @BindView(R.id.tv_school)
    TextView tvSchool;

    @BindView(R.id.tv_store)
    TextView tvStore;

    @BindView(R.id.tv_rider)
    TextView tvRider;

    @BindView(R.id.loading)
    LoadingLayout loading;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * One-based page sent with each order request; every filter change resets it to 1, and a type
     * 1 answer for page 1 replaces the rows while later pages append.
     */
    private int page = 1;
    /**
     * Backing list of orderAdapter, changed only in place with clear and addAll, so reassigning it
     * would detach the adapter from the data.
     */
    private List<OrderBean> beanList;
    private ManagerOrderAdapter orderAdapter;
    /**
     * Null until a type 8 answer arrives; onViewClicked reads null as not loaded and re-requests.
     */
    private List<ManagerShopBean> shopBeanList;
    private List<ManagerArea> schoolList;
    /**
     * Filled by type 9; a non-empty answer gets an extra entry at index 0 with user id 0, so
     * picker positions equal list indices and the first choice clears the rider filter.
     */
    private List<ManagerRider> riderList;
    // 指派配送员弹框的列表，与筛选用的 riderList 分开
    private List<ManagerRider> appointRiderList;
    /**
     * Zero is the value written whenever a filter is cleared, and all three ids go into every
     * order request.
     */
    private int area_id;
    private int rider_id;
    private int shop_id;
    /**
     * Formatted date from the picker, or null when no date is chosen.
     */
    private String date;
    private String keyWord;
    /**
     * Status set by setOrderType and passed as the first argument of every order request.
     */
    private int orderStatus = 0;
    /**
     * Last chosen picker positions, given back to PickerViewUtil as each picker's initial
     * selection.
     */
    private int schoolIndex;
    private int storeIndex;
    private int riderIndex;

    /**
     * Order being assigned, set by appointRiderAgain; optionsBack case 5, optionCancel case 5 and
     * selectRider read it, so they depend on that call having run first.
     */
    private OrderBean currentOrderBean;
    /**
     * Chosen campus; null makes the store and rider pickers show a hint instead of opening.
     */
    private ManagerArea managerArea;

    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_on_going_order;
    }

    @Override
    public void initView() {
        getOrderList(true);
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_order_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        schoolList = new ArrayList<>();
        // The adapter wraps beanList itself, so later clear or addAll followed by
        // notifyDataSetChanged is enough to update the rows.
        orderAdapter = new ManagerOrderAdapter(getContext(), beanList);
        lvData.setAdapter(orderAdapter);
        orderAdapter.setOrderListener(this);

        // Request type 7 fills schoolList with campuses only.
        HttpClient.getInstance(getContext()).managerAreaList(this, 7);
    }

    /**
     * Type 2 shows the filter tab row; any other type hides it and clears date, campus, store and
     * rider. For example, setOrderType(1, "abc") drops all filters and requests page 1 with status
     * 1 and keyword "abc".
     */
    public void setOrderType(int type, String keyWord) {
        if (type == 2) {
            llTab.setVisibility(View.VISIBLE);
        } else {
            llTab.setVisibility(View.GONE);
            date = null;
            shop_id = 0;
            area_id = 0;
            rider_id = 0;
            tvDay.setText("");
            tvStore.setText("");
            tvSchool.setText("");
            tvRider.setText("选择配送员");
            managerArea = null;
        }
        page = 1;
        // Emptying the rows first keeps orders of the previous status off screen while the new
        // page loads.
        beanList.clear();
        orderAdapter.notifyDataSetChanged();
        this.keyWord = keyWord;
        orderStatus = type;
        getOrderList(true);
    }

    @OnClick({R.id.tv_day, R.id.tv_school, R.id.tv_store, R.id.tv_rider})
    public void onViewClicked(View view) {
        List<String> list;
        switch (view.getId()) {
            case R.id.tv_day:
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "重置",
                    new boolean[]{true, true, true, false, false, false}, getActivity(), this, 1);
                break;
            case R.id.tv_school:
                // schoolList is created in initData, so this is a guard only and an empty campus
                // list opens an empty picker.
                if (schoolList == null) {
                    return;
                }
                list = new ArrayList<>();
                for (int i = 0; i < schoolList.size(); i++) {
                    list.add(schoolList.get(i).getAddress());
                }
                PickerViewUtil.showCustomOptionsList("选择校区", "确定", "重置", list, getActivity(), this, schoolIndex, 2);
                break;
            case R.id.tv_store:
                if (managerArea == null) {
                    showInfo("请选择校区");
                    return;
                }
                // Null means the type 8 answer for this campus has not come in, so the list is
                // requested again and the user is told to tap once more.
                if (shopBeanList == null) {
                    requestShopListByArea();
                    showInfo("请重新选择");
                    return;
                }
                list = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    list.add(shopBeanList.get(i).getShop_name());
                }
                // An empty shop list means the campus has no stores, so no picker opens.
                if (list.size() == 0) {
                    showInfo("该校区暂无店铺");
                    return;
                }
                PickerViewUtil.showCustomOptionsList("选择店铺", "确定", "重置", list, getActivity(), this, storeIndex, 3);
                break;
            case R.id.tv_rider:
                if (managerArea == null) {
                    showInfo("请选择校区");
                    return;
                }
                // Null means not loaded, while an empty list means a loaded campus with no riders;
                // the all-riders entry is only added to a non-empty answer, so the two cases stay
                // apart.
                if (riderList == null) {
                    requestRiderListByArea();
                    showInfo("请重新选择");
                    return;
                }

                if (riderList.size() == 0) {
                    showInfo("该校区暂无配送员");
                    return;
                }

                list = new ArrayList<>();
                for (int i = 0; i < riderList.size(); i++) {
                    list.add(riderList.get(i).getRealname());
                }

                // The second button here is labelled search, so optionCancel type 4 opens the
                // rider search window instead of resetting.
                PickerViewUtil.showCustomOptionsList("选择配送员", "确定", "搜索", list, getActivity(), this, riderIndex, 4);
                break;
        }
    }

    @Override
    public void optionsTimeBack(long longDate, int type) {
        super.optionsTimeBack(longDate);
        if (type == 1) {
            date = MyTimeUtil.getYYMMDDL(longDate);
            tvDay.setText(date);
            requestOnePageOrder();
        }
    }

    @Override
    public void optionsBack(String content, int position, int type) {
        super.optionsBack(content, position, type);
        switch (type) {
            case 2:
                //选择校区
                tvSchool.setText(schoolList.get(position).getAddress());
                schoolIndex = position;
                managerArea = schoolList.get(position);
                area_id = schoolList.get(position).getArea_id();
                rider_id = 0;
                shop_id = 0;
                tvRider.setText("选择配送员");
                tvStore.setText("");
                requestOnePageOrder();
                requestShopListByArea();
                requestRiderListByArea();
                break;
            case 3:
                //选择店铺
                tvStore.setText(content);
                storeIndex = position;
                // Store and rider filters exclude each other: choosing a store sets rider_id to 0,
                // and choosing a rider sets shop_id to 0.
                shop_id = shopBeanList.get(position).getShop_id();
                rider_id = 0;
                tvRider.setText("选择配送员");
                requestOnePageOrder();
                break;
            case 4:
                //选择配送员
                riderIndex = position;
                // Position 0 is the added all-riders entry, so picking it sets rider_id to 0 and
                // removes the rider filter.
                tvRider.setText(riderList.get(position).getRealname().trim());
                rider_id = riderList.get(position).getUser_id();
                shop_id = 0;
                tvStore.setText("");
                requestOnePageOrder();
                break;
            // Case 5 comes from the assign picker built in dataBack case 3, so position indexes
            // the appointRiderList loaded for currentOrderBean's area.
            case 5:
                //指派订单
                ManagerRider bean = appointRiderList.get(position);
                HttpClient.getInstance(getContext()).managerAppointRider(currentOrderBean.getOrder_id(), bean.getUser_id(), this, 4);
                break;
        }
    }

    @Override
    public void optionCancel(int type) {
        super.optionCancel(type);
        switch (type) {
            case 1:
                //重选日期
                tvDay.setText("");
                date = null;
                requestOnePageOrder();
                break;
            case 2:
                //重选校区
                tvSchool.setText("");
                area_id = 0;
                shop_id = 0;
                rider_id = 0;
                tvRider.setText("选择配送员");
                tvStore.setText("");
                requestOnePageOrder();
                // Clearing managerArea makes the store and rider pickers ask for a campus again.
                managerArea = null;
                break;
            case 3:
                //重选店铺
                tvStore.setText("");
                shop_id = 0;
                requestOnePageOrder();
                break;
            case 4:
                //搜索配送员
                SearchRiderPopupWindow popupWindow = new SearchRiderPopupWindow(getActivity());
                // The search is limited to the current campus, and a chosen rider is applied as a
                // filter just as optionsBack case 4 does.
                popupWindow.setAreaId(area_id);
                popupWindow.setFromRiderOrder();
                popupWindow.setPopupWindowListener(rider -> {
                    tvRider.setText(rider.getRealname().trim());
                    rider_id = rider.getUser_id();
                    shop_id = 0;
                    tvStore.setText("");
                    requestOnePageOrder();
                });
                popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
            case 5:
                //指派 搜索配送员
                SearchRiderPopupWindow appointRiderWindow = new SearchRiderPopupWindow(getActivity());
                // Assignment search uses the order's own area, and the chosen rider comes back
                // through selectRider.
                appointRiderWindow.setAreaId(currentOrderBean.getArea_id());
                appointRiderWindow.setPopupWindowListener(this);
                appointRiderWindow.setFromRiderAppoint();
                appointRiderWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getOrderList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // The page is advanced before the request; failBack and errorBack roll a failed load back.
        page++;
        getOrderList(false);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        // This local list holds the assign picker's labels; order rows are reached through
        // this.beanList.
        List<String> appointRiderNames;
        switch (type) {
            case 1:
                List<OrderBean> list = MyGsonUtil.getBeanListByData(data, new TypeToken<List<OrderBean>>() {
                });
                if (list == null) {
                    return;
                }
                // For example, 20 rows are shown and a page 2 answer brings 10, giving 30; a page
                // 1 answer replaces the rows instead.
                if (page == 1) {
                    this.beanList.clear();
                }
                this.beanList.addAll(list);
                orderAdapter.notifyDataSetChanged();
                Tools.showLoading(loading, this.beanList.size() > 0);
                break;
            case 2:
                refreshData();
                break;
            case 3:
                // Type 3 answers appointRiderAgain; it fills appointRiderList and leaves the rider
                // filter's riderList alone.
                appointRiderList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerRider>>() {
                });
                if (appointRiderList == null) {
                    return;
                }
                appointRiderNames = new ArrayList<>();
                for (int i = 0; i < appointRiderList.size(); i++) {
                    appointRiderNames.add(appointRiderList.get(i).getRealname() + "      背单量：" + appointRiderList.get(i).getTotal_num());
                }
                // The second entry is preselected when there are at least two riders; with one
                // rider, or none, position 0 is used. appointRiderList gets no added entry, so
                // positions map directly to riders.
                int index;
                if (appointRiderNames.size() > 1) {
                    index = 1;
                } else {
                    index = 0;
                }
                PickerViewUtil.showCustomOptionsList("指派配送员", "确认指派", "搜索", appointRiderNames, getActivity(), this, index, 5);
                break;
            case 4:
                showInfo("指派成功");
                refreshData();
                break;
            case 5:
                showInfo("通知成功");
                break;
            case 6:
                // One push is sent per returned user, and each answers as type 5, so three users
                // give three success messages.
                List<String> userList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<String>>() {
                });
                if (userList == null) {
                    return;
                }
                //提醒商家
                for (int i = 0; i < userList.size(); i++) {
                    HttpClient.getInstance(getContext()).pushMessage("请尽快处理订单", userList.get(i), 1, this, 5);
                }
                break;
            case 7:
                List<ManagerArea> areaList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerArea>>() {
                });
                if (areaList == null) {
                    return;
                }
                // Cleared before refilling so a repeated area answer does not duplicate campuses.
                schoolList.clear();
                for (ManagerArea area : areaList) {
                    //只添加校区
                    if (area.getType() == 0) {
                        schoolList.add(area);
                    }
                }
                break;
            case 8:
                // Stored as parsed, which may be null; the store click then treats the list as not
                // loaded.
                shopBeanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerShopBean>>() {
                });
                break;
            case 9:
                riderList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerRider>>() {
                });
                if (riderList != null && riderList.size() > 0) {
                    ManagerRider allRider = new ManagerRider();
                    allRider.setRealname("全部配送员");
                    allRider.setUser_id(0);
                    riderList.add(0, allRider);
                }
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
        XRefreshComplete(refresh);
    }

    private void requestShopListByArea() {
        // Shops for the current area_id; the answer arrives as type 8.
        HttpClient.getInstance(getContext()).managerGetShopListByAreaId(area_id, 1000, 1, this, 8);
    }

    private void requestRiderListByArea() {
        // Same rider query as appointRiderAgain, but with type 9, which fills riderList instead of
        // appointRiderList.
        HttpClient.getInstance(getContext()).managerRiderList(area_id, null, this, 9);
    }

    /**
     * Called from the assign search window; it assigns the rider to currentOrderBean, set by the
     * assign action.
     */
    @Override
    public void selectRider(ManagerRider rider) {
        //rider 搜索的配送员
        Debug.logI("指派", "人员：" + MyGsonUtil.toJson(rider));
        // The type 4 answer shows a success message and reloads page 1.
        HttpClient.getInstance(getContext()).managerAppointRider(currentOrderBean.getOrder_id(), rider.getUser_id(), this, 4);
    }

    @Override
    public void setOrderMark(OrderBean bean) {
        //添加标注
        AddNoticeDialog dialog = new AddNoticeDialog(getContext());
        dialog.setTitle("订单标注");
        dialog.setObject(bean);
        dialog.initEditValue(bean.getAdmin_note());
        dialog.setDialogClickListener(this);
        dialog.show();
    }

    @Override
    public void noticeSeller(OrderBean bean) {
        //提醒商家
        HttpClient.getInstance(getContext()).findUserByShopId(bean.getShop_id(), this, 6);
    }

    @Override
    public void noticeRider(OrderBean bean) {
        //提醒配送员
        if (bean.getOrder_ps() == null || TextUtils.isEmpty(bean.getOrder_ps().getPush_id())) {
            return;
        }
        HttpClient.getInstance(getContext()).pushMessage("请尽快处理订单", bean.getOrder_ps().getPush_id(), 2, this, 5);
    }

    @Override
    public void appointRiderAgain(OrderBean currentOrderBean) {
        //指派订单
        this.currentOrderBean = currentOrderBean;
        DialogUtil.getInstance().showDialog(getMContext());
        // A progress dialog is shown and the rider list comes back as type 3, which builds the
        // assignment picker.
        HttpClient.getInstance(getContext()).managerRiderList(currentOrderBean.getArea_id(), null, this, 3);
    }

    @Override
    public void inputNoticeByDialog(String notice, Object object) {
        // The object is the bean passed to setObject in setOrderMark, so it is always an OrderBean
        // here.
        OrderBean bean = (OrderBean) object;
        HttpClient.getInstance(getContext()).managerNoteOrder(bean.getOrder_id(), notice, this, 2);
    }


    /********************** 私有方法 ***************************/
    private void refreshData() {
        // Reloads from page 1 with the loading overlay, as requestOnePageOrder does.
        page = 1;
        getOrderList(true);
    }

    private void requestOnePageOrder() {
        page = 1;
        getOrderList(true);
    }

    /**
     * show decides whether the full loading overlay appears; every current filter, the keyword and
     * the page are sent, and the answer is type 1.
     */
    private void getOrderList(boolean show) {
        if (show) {
            loading.showLoading();
        }
        HttpClient.getInstance(getContext()).managerOrderList(orderStatus, date, area_id, shop_id, rider_id, keyWord, page, this, 1);
    }
}
