/*
 * Lists rider withdrawal records for a manager with paging and pull-to-refresh, plus three
 * optional filters: day, rider and withdrawal status. Request code 1 carries record pages and code
 * 2 carries the rider list for the rider picker. Each filter change resets page to 1 and reloads
 * with the loading view shown. Picker ids tell the callbacks apart: 1 for the date picker, 2 for
 * riders and 3 for status. A failed load-more steps the page back so that the same page is
 * requested again.
 */
package com.evrenia.seller.view.manager.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ManagerRiderBean;
import com.evrenia.seller.mode.bean.ManagerWithDrawBean;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.MyTimeUtil;
import com.evrenia.seller.mode.utils.PickerViewUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.fragment.BaseFragment;
import com.evrenia.seller.view.manager.adapter.RiderWithdrawalRecordAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RiderWithDrawRecordFragment extends BaseFragment {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_rider)
    TextView tvRider;
    @BindView(R.id.tv_withdraw_status)
    TextView tvWithdrawStatus;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private int page = 1;
    /**
     * Null until the code-2 reply arrives; until then the rider label ignores clicks.
     */
    private List<ManagerRiderBean> riderBeanList;
    /**
     * Last rider picker position; 0 is the all-riders entry.
     */
    private int riderIndex;
    private String date;
    /**
     * 0 selects all riders.
     */
    private int userId;
    /**
     * Status filter sent with each request; -1 means all statuses.
     */
    private int status = -1;
    /**
     * Last status picker position, used to preselect that picker.
     */
    private int statusIndex;
    private List<ManagerWithDrawBean> beanList;
    private RiderWithdrawalRecordAdapter recordAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_rider_with_draw_record;
    }

    @Override
    public void initView() {
        requestWithdrawalList(true);
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        recordAdapter = new RiderWithdrawalRecordAdapter(getContext(), beanList);
        lvData.setAdapter(recordAdapter);

        // Loads the riders for the picker under code 2, kept apart from the record pages under
        // code 1.
        HttpClient.getInstance(getContext()).managerGetRiderList(page, this, 2);
    }

    @OnClick({R.id.tv_day, R.id.tv_rider, R.id.tv_withdraw_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_day:
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "重置", new boolean[]{true, true, true, false, false, false}, getActivity(), this, 1);
                break;
            case R.id.tv_rider:
                if (riderBeanList == null) {
                    break;
                }
                List<String> riderList = new ArrayList<>();
                riderList.add("全部配送员");
                for (int i = 0; i < riderBeanList.size(); i++) {
                    riderList.add(riderBeanList.get(i).getRealname());
                }
                PickerViewUtil.showOptionsList("选择配送员", riderList, getActivity(), this, riderIndex, 2);
                break;
            case R.id.tv_withdraw_status:
                // Entries come from the withDraw_state array resource; optionsBack maps every
                // entry except the one containing 全部状态 to its position minus one.
                List<String> strings = Arrays.asList(getResources().getStringArray(R.array.withDraw_state));
                PickerViewUtil.showOptionsList("提现状态", strings, getActivity(), this,statusIndex, 3);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        requestWithdrawalList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        page++;
        requestWithdrawalList(false);
    }

    @Override
    public void optionsTimeBack(long time, int requestCode) {
        super.optionsTimeBack(time);
        String yymmddl = MyTimeUtil.getYYMMDDL(time);
        tvDay.setText(yymmddl);
        date = yymmddl;
        page = 1;
        requestWithdrawalList(true);
    }

    /**
     * The position parameter holds the selected position for either picker and is told apart by
     * pickerId: 2 is the rider picker and 3 is the status picker.
     */
    @Override
    public void optionsBack(String content, int position, int pickerId) {
        super.optionsBack(content, position, pickerId);
        // Page is reset before the switch, so any picker result restarts from the first page.
        page = 1;

        switch (pickerId) {
            case 2:
                tvRider.setText(content);
                this.riderIndex = position;
                // Position 0 is the all-riders entry, so rider i in riderBeanList sits at position
                // i+1; for example, picking position 1 takes riderBeanList.get(0).
                userId = content.contains("全部配送员") ? 0 : riderBeanList.get(position - 1).getUser_id();
                requestWithdrawalList(true);
                break;
            case 3:
                statusIndex = position;
                // Example: picking the entry at position 3 sends status 2, while the 全部状态 entry
                // sends -1 whatever its position.
                status = content.contains("全部状态") ? -1 : position - 1;
                tvWithdrawStatus.setText(content);
                requestWithdrawalList(true);
                break;
        }


    }

    @Override
    public void optionCancel(int pickerId) {
        super.optionCancel(pickerId);
        // Only the date picker clears a filter on cancel: the day goes back to empty and the list
        // reloads from page 1.
        if (pickerId == 1) {
            tvDay.setText("");
            date = null;
            page = 1;
            requestWithdrawalList(true);
        }
    }

    @Override
    public void dataBack(Object object, int requestCode) {
        super.dataBack(object, requestCode);
        switch (requestCode) {
            case 1:
                List<ManagerWithDrawBean> list = MyGsonUtil.getBeanListByData(object, new TypeToken<List<ManagerWithDrawBean>>() {
                });
                // Page 1 replaces the rows and later pages append to them, which matches the page
                // reset done by every filter change.
                if (page == 1) {
                    beanList.clear();
                }
                beanList.addAll(list);
                recordAdapter.notifyDataSetChanged();
                Tools.showLoading(loading,beanList.size() > 0);
                break;
            case 2:
                // Replaces the whole rider list; it feeds the rider picker and the userId lookup
                // in optionsBack.
                riderBeanList = MyGsonUtil.getBeanListByData(object, new TypeToken<List<ManagerRiderBean>>() {

                });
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

    private void requestWithdrawalList(boolean showLoading) {
        // Filter changes cover the list with the loading view, while pull gestures rely on their
        // own indicator.
        if (showLoading) {
            loading.showLoading();
        }
        // Passes status, day, rider id and page with every request; the third argument is fixed at
        // 2 for every request from this screen.
        HttpClient.getInstance(getContext()).managerWithdrawalList(status, date, 2, userId, page, this, 1);
    }
}
