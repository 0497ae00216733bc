/*
 * Shows a paged, pull-to-refresh list of after-sale orders filtered by status, keyword, date,
 * school area, shop and rider. Filters are picked in dialogs whose callbacks carry a type code: 1
 * for date, 2 for school, 3 for store and 4 for rider. Each change resets to page 1 and refetches.
 * Network results return through dataBack under request codes 1 to 4 for orders, areas, shops and
 * riders. The shared page counter is advanced by load-more, reset by refresh and filters, and
 * stepped back when a load-more fails.
 */
package com.evrenia.seller.view.manager.fragment;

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
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.MyTimeUtil;
import com.evrenia.seller.mode.utils.PickerViewUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.fragment.BaseFragment;
import com.evrenia.seller.view.common.pupupWindow.SearchRiderPopupWindow;
import com.evrenia.seller.view.manager.adapter.ManagerAfterOrderAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * description:售后订单
 */
public class ManagerAfterOrderFragment extends BaseFragment implements SearchRiderPopupWindow.PopupWindowListener{

    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.tv_rider)
    TextView tvRider;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.ll_rider)
    LinearLayout llRider;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    private List<OrderBean> beanList;
    private ManagerAfterOrderAdapter orderAdapter;
    /**
     * Page number sent with each order request; page 1 makes dataBack replace the list, and higher
     * pages append to it.
     */
    private int page = 1;
    /**
     * Status sent with the order request; setOrderType shows the rider row only while this is 3.
     */
    private int orderStatus = 3;
    private List<ManagerArea> schoolList;
    private String keyWord;
    private String date;
    /**
     * area_id, shop_id and rider_id use 0 as the cleared value. Picking a store clears the rider
     * and picking a rider clears the store, so at most one of shop_id and rider_id is nonzero.
     */
    private int area_id;
    private int shop_id;
    private int rider_id;

    @Override
    public void initView() {
        // Loads the first page with the full-screen loading view. schoolList is created here
        // because dataBack case 2 clears it when the area list arrives.
        getOrderList(true);
        XRefreshAddListener(refresh);
        schoolList=new ArrayList<>();
        loading.setEmpty(R.layout.no_order_layout);//空页面
    }


    /**
     * Both beanList and orderAdapter come from initData, which must run first. The list is emptied
     * at once so old rows vanish before the new page loads.
     */
    public void setOrderType(int orderType,String keyWord) {
        this.orderStatus = orderType;
        this.keyWord = keyWord;
        beanList.clear();
        orderAdapter.notifyDataSetChanged();
        page=1;
        // Status 4 also drops the rider filter and resets its label.
        if (orderType==4){
            rider_id = 0;
            tvRider.setText("选择配送员");
        }
        llRider.setVisibility(orderType==3?View.VISIBLE:View.GONE);
        getOrderList(true);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        orderAdapter = new ManagerAfterOrderAdapter(getContext(),beanList);
        lvData.setAdapter(orderAdapter);

        // Request code 2 routes the area list to dataBack case 2.
        HttpClient.getInstance(getContext()).managerAreaList(this,2);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_after_order;
    }

    @OnClick({R.id.tv_school, R.id.tv_day,R.id.tv_rider,R.id.tv_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_school:
                if (schoolList==null)return;
                List<String> list=new ArrayList<>();
                // Entries follow schoolList order, so the position returned to optionsBack indexes
                // schoolList directly.
                for (int i = 0; i < schoolList.size(); i++) {
                    list.add(schoolList.get(i).getAddress());
                }
                PickerViewUtil.showCustomOptionsList("选择校区","确定","重置",list,getActivity(),this,schoolIndex,2);
                break;
            case R.id.tv_day:
                // Only the year, month and day columns are enabled; type 1 marks this as the date
                // picker.
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "重置",new boolean[]{true, true, true, false, false,false}, getActivity(), this, 1);
                break;
            case R.id.tv_rider://选择配送员
                // The rider and store lists are fetched per area, so a school must be chosen
                // first.
                if (managerArea==null){
                    showInfo("请选择校区");
                    return;
                }
                // A null list means no rider response has been stored yet. This starts the fetch
                // again and asks the user to tap again.
                if (riderList==null){
                    requestRiderListByArea();
                    showInfo("请重新选择");
                    return;
                }
                if (riderList.size()==0){
                    showInfo("该校区暂无配送员");
                    return;
                }
                List<String> riderNameList=new ArrayList<>();
                for (int i = 0; i < riderList.size(); i++) {
                    riderNameList.add(riderList.get(i).getRealname());
                }
                // This picker's second button is 搜索 rather than reset, so its cancel callback
                // (type 4) opens the rider search popup instead of clearing the filter.
                PickerViewUtil.showCustomOptionsList("选择配送员","确定","搜索",riderNameList,getActivity(),this,riderIndex,4);
                break;
            case R.id.tv_store:
                if (managerArea==null){
                    showInfo("请选择校区");
                    return;
                }
                if (shopBeanList==null){
                    requestShopListByArea();
                    showInfo("请重新选择");
                    return;
                }
                List<String> shopNameList=new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    shopNameList.add(shopBeanList.get(i).getShop_name());
                }
                if (shopNameList.size()==0){
                    showInfo("该校区暂无店铺");
                    return;
                }
                PickerViewUtil.showCustomOptionsList("选择店铺","确定","重置",shopNameList,getActivity(),this,storeIndex,3);
                break;
        }
    }

    @Override
    public void optionsTimeBack(long date,int type) {
        // Forwards only the timestamp to the base overload; type 1 is the only time picker handled
        // here.
        super.optionsTimeBack(date);
        if (type==1){
            // The formatted string is both shown as the label and sent as the date filter.
            this.date = MyTimeUtil.getYYMMDDL(date);
            tvDay.setText(this.date);
            requestOnePageOrder();
        }
    }

    @Override
    public void optionsBack(String options1Item, int position, int type) {
        super.optionsBack(options1Item, position, type);
        switch (type){
            case 2:
                // position indexes schoolList directly. Changing school clears the store and rider
                // choices and refetches both the shop and rider lists for the new area.
                tvSchool.setText(schoolList.get(position).getAddress());
                schoolIndex=position;
                managerArea = schoolList.get(position);
                area_id=schoolList.get(position).getArea_id();
                shop_id = 0;
                tvStore.setText("");
                rider_id = 0;
                tvRider.setText("选择配送员");
                requestOnePageOrder();
                requestShopListByArea();
                requestRiderListByArea();
                break;
            case 3:
                tvStore.setText(options1Item);
                storeIndex=position;
                // shopNameList was built in shopBeanList order, so position indexes shopBeanList
                // directly.
                shop_id = shopBeanList.get(position).getShop_id();
                rider_id = 0;
                tvRider.setText("选择配送员");
                requestOnePageOrder();
                break;
            case 4:
                riderIndex = position;
                // Position 0 may be the 全部配送员 entry added in dataBack, whose user_id 0 clears the
                // rider filter.
                tvRider.setText(riderList.get(position).getRealname().trim());
                rider_id = riderList.get(position).getUser_id();
                shop_id = 0;
                tvStore.setText("");
                requestOnePageOrder();
                Debug.logI("选中配送员","//"+ MyGsonUtil.toJson(riderList.get(position)));
                break;
        }
    }

    @Override
    public void optionCancel(int type) {
        super.optionCancel(type);
        switch (type){
            case 1:
                tvDay.setText("");
                date=null;
                requestOnePageOrder();
                break;
            case 2:
                tvSchool.setText("");
                area_id=0;
                shop_id=0;
                rider_id = 0;
                tvRider.setText("选择配送员");
                tvStore.setText("");
                requestOnePageOrder();
                // With managerArea null, the rider and store pickers ask for a school again.
                managerArea = null;
                break;
            case 3:
                tvStore.setText("");
                shop_id=0;
                requestOnePageOrder();
                break;
            case 4:
                //搜索配送员
                SearchRiderPopupWindow popupWindow=new SearchRiderPopupWindow(getActivity());
                // The popup searches riders in the current area and reports the pick through
                // selectRider.
                popupWindow.setAreaId(area_id);
                popupWindow.setFromRiderOrder();
                popupWindow.setPopupWindowListener(this);
                popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Pull-to-refresh reloads page 1 without the full-screen loading view, since the refresh
        // indicator is already showing.
        page=1;
        getOrderList(false);
    }
    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Load-more requests the next page; failBack and errorBack step page back if that request
        // fails.
        page++;
        getOrderList(false);
    }

    private void requestOnePageOrder(){
        // Every filter change goes through here, so a new filter always starts from page 1 with
        // the loading view.
        page=1;
        getOrderList(true);
    }

    @Override
    public void dataBack(Object obj, int type) {
        super.dataBack(obj, type);
        switch (type){
            case 1:
                // A null parse result leaves both the list and page untouched.
                List<OrderBean> orderBeanList= MyGsonUtil.getBeanListByData(obj,new TypeToken<List<OrderBean>>(){});
                if (orderBeanList==null)return;
                if (page==1)beanList.clear();
                beanList.addAll(orderBeanList);
                orderAdapter.notifyDataSetChanged();
                Tools.showLoading(loading,beanList.size()>0);
                break;
            case 2://校区列表
                // Only areas with type 0 are kept as schools.
                List<ManagerArea> areaList=MyGsonUtil.getBeanListByJson(obj,new TypeToken<List<ManagerArea>>(){});
                if (areaList==null) return;
                schoolList.clear();
                for (ManagerArea areaBean:areaList){
                    if (areaBean.getType()==0)schoolList.add(areaBean);
                }
                break;
            case 3:
                // The shop list is replaced as a whole; a null result leaves it null, so the next
                // tap on tv_store refetches it.
                shopBeanList=MyGsonUtil.getBeanListByData(obj,new TypeToken<List<ManagerShopBean>>(){});
                break;
            case 4://配送员列表
                // When riders come back, an entry with user_id 0 is put first. For example, [A, B]
                // becomes [全部配送员, A, B], and picking position 0 sets rider_id to 0.
                riderList=MyGsonUtil.getBeanListByJson(obj,new TypeToken<List<ManagerRider>>(){});
                if (riderList!=null && riderList.size()>0){
                    ManagerRider allRider=new ManagerRider();
                    allRider.setRealname("全部配送员");
                    allRider.setUser_id(0);
                    riderList.add(0,allRider);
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
        // Stops the refresh or load-more indicator once a request completes.
        XRefreshComplete(refresh);
    }



    //获取列表
    private void getOrderList(boolean isShow) {
        // isShow selects the full-screen loading view; refresh and load-more pass false because
        // their own indicator is running.
        if (isShow)loading.showLoading();
        // Sends every current filter plus page; request code 1 routes the result to dataBack case
        // 1.
        HttpClient.getInstance(getContext()).managerOrderList(orderStatus,date, area_id,shop_id, rider_id,keyWord,page,this,1);
    }

    /**
     * The last picked positions, passed back to each picker when it reopens.
     */
    private int schoolIndex;
    private int storeIndex;
    private int riderIndex;
    private List<ManagerShopBean> shopBeanList;
    private List<ManagerRider> riderList;
    private ManagerArea managerArea;
    //根据校区获取店铺列表
    private void requestShopListByArea() {
        // Request code 3 routes the shop list to dataBack case 3.
        HttpClient.getInstance(getContext()).managerGetShopListByAreaId(area_id,1000,1,this,3);
    }
    //根据校区获取配送员列表
    private void requestRiderListByArea() {
        // Request code 4 routes the rider list to dataBack case 4.
        HttpClient.getInstance(getContext()).managerRiderList(area_id,null,this,4);
    }

    @Override
    public void selectRider(ManagerRider rider) {
        tvRider.setText(rider.getRealname().trim());
        rider_id = rider.getUser_id();
        shop_id = 0;
        tvStore.setText("");
        requestOnePageOrder();
    }
}
