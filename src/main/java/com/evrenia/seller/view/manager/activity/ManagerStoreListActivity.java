/*
 * Lists a manager's shops page by page, filtered by area and opening status, with pull-to-refresh
 * and load-more. The area and status pickers update areaId or status, reset page to 1 and reload;
 * server answers arrive in dataBack under code 1 for the area list and code 2 for a shop page, and
 * finishBack closes the refresh. page, areaId and status are shared by every request, so each
 * action sets them before requestShopList sends them.
 */
package com.evrenia.seller.view.manager.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ManagerArea;
import com.evrenia.seller.mode.bean.ManagerShopBean;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.PickerViewUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.activity.BaseActivity;
import com.evrenia.seller.view.manager.adapter.ManagerStoreListAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ManagerStoreListActivity extends BaseActivity {

    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_store_status)
    TextView tvStoreStatus;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;


    /**
     * status starts at 1 and then takes the picked position in the status list; schoolIndex is the
     * area picker's last position.
     */
    private int page = 1, status = 1, areaId = 0, schoolIndex;
    private List<ManagerArea> schoolList;
    private List<ManagerShopBean> beanList;
    private ManagerStoreListAdapter storeListAdapter;
    /**
     * Position preselected when the status picker opens; it starts at 1 to match status.
     */
    private int storeStatusIndex = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_manager_store_list;
    }

    @Override
    public void initView() {
        setTitle("店铺管理");
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        // Lists and adapter are built before the first request, because its answer fills them.
        schoolList = new ArrayList<>();
        beanList = new ArrayList<>();
        storeListAdapter = new ManagerStoreListAdapter(getContext(), beanList);
        lvData.setAdapter(storeListAdapter);
        // The first shop page and the area list are requested together.
        requestShopList(true);
        HttpClient.getInstance(getContext()).managerAreaList(this, 1);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
    }

    @OnClick({R.id.tv_school, R.id.tv_store_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_school:
                if (schoolList == null)
                    return;
                List<String> list = new ArrayList<>();
                for (int i = 0; i < schoolList.size(); i++) {
                    list.add(schoolList.get(i).getAddress());
                }
                PickerViewUtil.showOptionsList("选择校区", list, getActivity(), this, schoolIndex, 1);
                break;
            case R.id.tv_store_status:
                // Status names come from the store_status string array.
                List<String> statusList = Arrays.asList(getResources().getStringArray(R.array.store_status));
                PickerViewUtil.showOptionsList("开店状态", statusList, getActivity(), this, storeStatusIndex, 2);
                break;
        }
    }

    @Override
    public void optionsBack(String title, int position, int dataType) {
        super.optionsBack(title, position, dataType);
        // Each new choice starts over from page 1, so the answer replaces the list.
        page = 1;
        switch (dataType) {
            case 1:
                schoolIndex = position;
                tvSchool.setText(schoolList.get(position).getAddress());
                areaId = schoolList.get(position).getArea_id();
                requestShopList(true);
                break;
            case 2:
                storeStatusIndex = position;
                tvStoreStatus.setText(title);
                // status equals the picker position, so the array's order defines the status
                // values sent to the server.
                status = position;
                requestShopList(true);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Reloads page 1 without the full-screen loading view.
        page = 1;
        requestShopList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Moves to the next page; its code 2 answer appends to the list.
        page += 1;
        requestShopList(false);
    }

    //校区列表与店铺列表回调
    @Override
    public void dataBack(Object object, int dataType) {
        super.dataBack(object, dataType);
        switch (dataType) {
            case 1:
                List<ManagerArea> bodyBeanList = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<ManagerArea>>(){});
                // A null parse keeps the current area list.
                if (bodyBeanList == null)
                    return;
                schoolList.clear();

                // The "all areas" entry is placed first, ahead of the areas of type 0.
                ManagerArea titleBean = new ManagerArea();
                titleBean.setAddress("全部校区");
                schoolList.add(0, titleBean);

                for (ManagerArea schoolBean : bodyBeanList) {
                    if (schoolBean.getType() == 0) {
                        schoolList.add(schoolBean);
                    }
                }
                break;
            case 2:
                List<ManagerShopBean> shopBeanList = MyGsonUtil.getBeanListByData(object, new TypeToken<List<ManagerShopBean>>(){});
                // Page 1 replaces the list and later pages append: with 15 per page, page 2 adds
                // rows 16 to 30.
                if (page == 1)
                    beanList.clear();
                beanList.addAll(shopBeanList);
                storeListAdapter.notifyDataSetChanged();
                // Tells the loading layout helper whether any shop rows are shown.
                Tools.showLoading(loading, beanList.size() > 0);
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Closes the refresh header and load-more footer when a request finishes.
        XRefreshComplete(refresh);
    }

    private void requestShopList(boolean isShowLoading) {
        if (isShowLoading)
            loading.showLoading();
        // Asks for 15 shops per page with the current status, area and page; answered with code 2.
        HttpClient.getInstance(getContext()).managerShopList(status, areaId, 15, page, this, 2);
    }
}
