/*
 * Lists riders' money records for a manager, filtered by an optional day and an optional rider,
 * with paging and pull-to-refresh. Two requests share the dataBack callback: code 1 returns record
 * pages and code 2 returns the rider list that fills the rider picker. Each filter change made
 * through the date or rider picker resets page to 1 and reloads with the loading view shown.
 * Refresh and load-more reload without the loading view, and a failed load-more rolls the page
 * back.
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
import com.evrenia.seller.mode.bean.ManagerMoneyRecordBean;
import com.evrenia.seller.mode.bean.ManagerRiderBean;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.MyTimeUtil;
import com.evrenia.seller.mode.utils.PickerViewUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.fragment.BaseFragment;
import com.evrenia.seller.view.manager.adapter.RiderMoneyRecordAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class RiderMoneyRecordFragment extends BaseFragment {
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_rider)
    TextView tvRider;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Position last chosen in the rider picker, where 0 is the all-riders entry and position i is
     * riderBeanList entry i-1; it preselects the picker the next time it opens.
     */
    private int riderIndex;
    /**
     * Null until the code-2 reply arrives; the rider label ignores clicks while it is null.
     */
    private List<ManagerRiderBean> riderBeanList;
    /**
     * Day filter in the form returned by MyTimeUtil.getYYMMDDL; null means no day filter.
     */
    private String date;
    /**
     * Rider filter; 0 asks for all riders.
     */
    private int userId;
    private List<ManagerMoneyRecordBean> beanList;
    private RiderMoneyRecordAdapter riderMoneyRecordAdapter;
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.fragment_rider_money_record;
    }

    @Override
    public void initView() {
        loading.setEmpty(R.layout.no_data_layout);
        requestRiderMoneyList(true);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        riderMoneyRecordAdapter = new RiderMoneyRecordAdapter(getContext(), beanList);
        lvData.setAdapter(riderMoneyRecordAdapter);

        // Fetches the riders for the picker under request code 2, so its reply does not mix with
        // record pages.
        HttpClient.getInstance(getContext()).managerGetRiderList(page, this, 2);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
    }

    @OnClick({R.id.tv_day, R.id.tv_rider})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_day:
                // The last argument 1 is the picker id that optionCancel checks before clearing
                // the day filter.
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "重置", new boolean[]{true, true, true, false, false, false}, getActivity(), this, 1);
                break;
            case R.id.tv_rider:
                if (riderBeanList == null) {
                    break;
                }
                // The all-riders entry goes first, so picker positions are shifted by one against
                // riderBeanList.
                List<String> riderList = new ArrayList<>();
                riderList.add("全部配送员");
                for (int i = 0; i < riderBeanList.size(); i++) {
                    riderList.add(riderBeanList.get(i).getRealname());
                }
                PickerViewUtil.showOptionsList("选择配送员", riderList, getActivity(), this, riderIndex, 1);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        requestRiderMoneyList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        page++;
        requestRiderMoneyList(false);
    }

    @Override
    public void optionsTimeBack(long time, int requestCode) {
        super.optionsTimeBack(time);
        // Choosing a day keeps the rider filter and restarts from page 1.
        String yymmddl = MyTimeUtil.getYYMMDDL(time);
        tvDay.setText(yymmddl);
        date = yymmddl;
        page = 1;
        requestRiderMoneyList(true);
    }

    @Override
    public void optionsBack(String content, int riderIndex, int pickerId) {
        super.optionsBack(content, riderIndex, pickerId);
        this.riderIndex = riderIndex;
        tvRider.setText(content);
        // Example: with riders A and B, picking B gives position 2, so riderBeanList.get(1)
        // supplies the id; picking the first entry sets userId to 0.
        userId = content.contains("全部配送员") ? 0 : riderBeanList.get(riderIndex - 1).getUser_id();
        page = 1;
        requestRiderMoneyList(true);

    }

    @Override
    public void optionCancel(int pickerId) {
        super.optionCancel(pickerId);
        // Only picker id 1 clears a filter on cancel; the day is emptied and the list reloads.
        if (pickerId == 1) {
            tvDay.setText("");
            date = null;
            page = 1;
            requestRiderMoneyList(true);
        }
    }

    /**
     * showLoading is true for filter changes, so the whole list is covered while it reloads, and
     * false for pull gestures, which show their own indicator.
     */
    private void requestRiderMoneyList(boolean showLoading) {
        if (showLoading) {
            loading.showLoading();
        }
        // Sends the current rider, day and page together, so every request applies both filters.
        HttpClient.getInstance(getContext()).managerRiderMoneyList(userId, date, page, this, 1);
    }

    @Override
    public void dataBack(Object object, int requestCode) {
        super.dataBack(object, requestCode);
        switch (requestCode) {
            case 1:
                List<ManagerMoneyRecordBean> list = MyGsonUtil.getBeanListByData(object, new TypeToken<List<ManagerMoneyRecordBean>>() {
                });
                if (page == 1) {
                    beanList.clear();
                }
                beanList.addAll(list);
                riderMoneyRecordAdapter.notifyDataSetChanged();
                Tools.showLoading(loading,beanList.size() > 0);

                break;
            case 2:
                // Replaces the rider list in full; it is read only when the rider picker opens or
                // a rider is chosen.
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
}
