/*
 * Shows the administrator's home screen: a welcome line, today's and yesterday's sales figures,
 * shop, goods and rider counts, a pending-order notice and a grid of management entries. initData
 * starts the home request, and each pull-to-refresh repeats it. The reply comes back through
 * dataBack with request code 1, fills the views and replaces the grid items in the list shared
 * with the adapter. Tapping the version label sends a version check, answered under code 2, which
 * may open an update dialog whose confirmation reaches startUpDate. Grid taps arrive in
 * itemManagerClick, and the logout confirmation arrives in dialogSure.
 */
package com.evrenia.seller.view.manager.fragment;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ManagerHomeData;
import com.evrenia.seller.mode.bean.Version;
import com.evrenia.seller.mode.downapk.InstallUtils;
import com.evrenia.seller.mode.utils.Debug;
import com.evrenia.seller.mode.utils.MyActivityGroup;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.SkipUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.activity.ShareWebActivity;
import com.evrenia.seller.view.common.customview.ShowAllGridView;
import com.evrenia.seller.view.common.dialog.CommonDialog;
import com.evrenia.seller.view.common.dialog.VersionUpDataDialog;
import com.evrenia.seller.view.common.fragment.BaseFragment;
import com.evrenia.seller.view.manager.activity.CustomerManagerActivity;
import com.evrenia.seller.view.manager.activity.ManagerBalanceActivity;
import com.evrenia.seller.view.manager.activity.ManagerCommentActivity;
import com.evrenia.seller.view.manager.activity.ManagerMainActivity;
import com.evrenia.seller.view.manager.activity.ManagerStatisticsDataActivity;
import com.evrenia.seller.view.manager.activity.ManagerStoreListActivity;
import com.evrenia.seller.view.manager.activity.RiderManagerActivity;
import com.evrenia.seller.view.manager.activity.SellerApplyEnterActivity;
import com.evrenia.seller.view.manager.activity.SellerWithdrawalActivity;
import com.evrenia.seller.view.manager.adapter.ManagerHomeItemAdapter;
import com.evrenia.seller.view.seller.activity.ComplaintsActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
public class ManagerHomeFragment extends BaseFragment implements ManagerHomeItemAdapter.HomeItemListener, VersionUpDataDialog.DialogClickListener {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_user_nick_name)
    TextView tvUserNickName;
    @BindView(R.id.tv_today_amount)
    TextView tvTodayAmount;
    @BindView(R.id.tv_yesterday_amount)
    TextView tvYesterdayAmount;
    @BindView(R.id.tv_today_order)
    TextView tvTodayOrder;
    @BindView(R.id.tv_yesterday_order)
    TextView tvYesterdayOrder;
    @BindView(R.id.tv_today_average_perice)
    TextView tvTodayAveragePerice;
    @BindView(R.id.tv_yesterday_average_perice)
    TextView tvYesterdayAveragePerice;
    @BindView(R.id.gv_data)
    ShowAllGridView gvData;
    @BindView(R.id.ll_seller)
    LinearLayout llSeller;
    @BindView(R.id.tv_manager_shop_count)
    TextView tvManagerShopCount;
    @BindView(R.id.tv_manager_goods_count)
    TextView tvManagerGoodsCount;
    @BindView(R.id.tv_manager_rider_count)
    TextView tvManagerRiderCount;
    @BindView(R.id.ll_manager)
    LinearLayout llManager;
    @BindView(R.id.tv_manager_order_count)
    TextView tvOrderCountWaitDeal;
    @BindView(R.id.ll_wait_order)
    LinearLayout llWaitOrder;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;

    /**
     * This fragment owns the list but hands it by reference to itemAdapter in initView, so it is
     * only changed in place and the adapter keeps seeing the same list.
     */
    private List<ManagerHomeData.AdminRoleBean> homeItemList;
    private ManagerHomeItemAdapter itemAdapter;
    /**
     * Holds the latest successfully parsed home reply. It stays null until the first one arrives
     * and is read again by the withdrawal entry for the balance.
     */
    private ManagerHomeData homeData;

    @Override
    public void initView() {
        // The adapter starts with an empty list, so the grid shows no entries until the first home
        // reply is handled.
        homeItemList = new ArrayList<>();
        itemAdapter = new ManagerHomeItemAdapter(getContext(), homeItemList);
        gvData.setAdapter(itemAdapter);
        itemAdapter.setItemListener(this);
    }

    @Override
    public void initData() {
        tvUserNickName.setText("欢迎您，管理员");
        tvVersionName.setText("当前版本：" + Tools.getCurrentVersionName());
        // This is the first fetch; its answer is handled in dataBack under request code 1.
        getHomeData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The home data comes as one single response, so only pull-down refresh is enabled.
        refresh.setEnableLoadMore(false);
        XRefreshAddListener(refresh);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // A pull re-sends the same request, and dataBack overwrites every view with the new reply.
        getHomeData();
    }

    /**
     * 获取首页数据
     */
    private void getHomeData() {
        // The trailing 1 is the request code that dataBack switches on.
        HttpClient.getInstance(getContext()).managerHomeData(this, 1);
    }


    @Override
    @OnClick({R.id.tv_manager_order_count, R.id.tv_version_name, R.id.tv_invite})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_version_name:
                // Request code 2 routes the reply to the version branch of dataBack.
                HttpClient.getInstance(getContext()).checkVersion(this, 2);
                break;
            case R.id.tv_manager_order_count:
                // The host must be ManagerMainActivity or the cast throws; the null check only
                // covers a fragment that is no longer attached.
                ManagerMainActivity homeActivity = (ManagerMainActivity) getActivity();
                if (homeActivity != null) {
                    homeActivity.clickOrderTab();
                }
                break;
            case R.id.tv_invite:
                SkipUtil.getInstance(getContext()).startNewActivity(ShareWebActivity.class);
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_home;
    }

    @Override
    public void itemManagerClick(int id) {
        // The id values follow the item numbering used by ManagerHomeItemAdapter, not grid
        // order. Values with no case do nothing.
        switch (id) {
            case 1:
                //提现
                SkipUtil.getInstance(getContext()).startNewActivityWithData(ManagerBalanceActivity.class, homeData.getBalance());
                break;
            case 2:
                //统计数据
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerStatisticsDataActivity.class);
                break;
            case 3:
                //提现明细
                SkipUtil.getInstance(getContext()).startNewActivity(SellerWithdrawalActivity.class);
                break;
            case 4:
                //客户管理
                SkipUtil.getInstance(getContext()).startNewActivity(CustomerManagerActivity.class);
                break;
            case 5:
                //骑手管理
                SkipUtil.getInstance(getContext()).startNewActivity(RiderManagerActivity.class);
                break;
            case 6:
                //门店管理
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerStoreListActivity.class);
                break;
            case 7:
                //评论管理
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerCommentActivity.class);
                break;
            case 8:
                //入驻申请
                SkipUtil.getInstance(getContext()).startNewActivity(SellerApplyEnterActivity.class);
                break;
            case 9:
                //退出登录
                CommonDialog dialog = new CommonDialog(getContext());
                dialog.setTitle("是否退出登录");
                dialog.setDialogClickListener(this);
                dialog.show();
                break;
            case 10:
                //投诉
                SkipUtil.getInstance(getContext()).startNewActivity(ComplaintsActivity.class);
                break;
        }
    }

    @Override
    public void dataBack(Object obj, int requestCode) {
        super.dataBack(obj, requestCode);
        switch (requestCode) {
            case 1:
                Debug.logI("首页：" + obj);
                // A response that fails to parse leaves homeData as it was, so the views and the
                // grid keep their previous values.
                ManagerHomeData data = MyGsonUtil.getBeanByJson(obj, ManagerHomeData.class);
                if (data == null) {
                    return;
                }
                homeData = data;
                // The texts start empty, so an is_see_amount other than 0 or 1 clears all six
                // figures.
                String todayAmount = "", todayOrder = "", todayAveragePerice = "", yesterdayAmount = "", yesterdayOrder = "", yesterdayAveragePerice = "";
                // A value of 0 masks every figure with asterisks, and yesterday's figures keep
                // their prefix, as in 昨日***.
                if (homeData.getIs_see_amount() == 0) {
                    todayAmount = "***";
                    todayOrder = "***";
                    todayAveragePerice = "***";
                    yesterdayAmount = "昨日***";
                    yesterdayOrder = "昨日***";
                    yesterdayAveragePerice = "昨日***";
                } else if (homeData.getIs_see_amount() == 1) {
                    //能查看数字
                    todayAmount = homeData.getToday_order_amount();
                    todayOrder = String.valueOf(homeData.getToday_order_num());
                    todayAveragePerice = homeData.getToday_order_avg();
                    // Yesterday's figures get the prefix, so an amount of 12.50 shows as 昨日12.50.
                    yesterdayAmount = "昨日" + homeData.getYesterday_order_amount();
                    yesterdayOrder = "昨日" + String.valueOf(homeData.getYesterday_order_num());
                    yesterdayAveragePerice = "昨日" + homeData.getYesterday_order_avg();
                }
                tvTodayAmount.setText(todayAmount);
                tvTodayOrder.setText(todayOrder);
                tvTodayAveragePerice.setText(todayAveragePerice);
                tvYesterdayAmount.setText(yesterdayAmount);
                tvYesterdayOrder.setText(yesterdayOrder);
                tvYesterdayAveragePerice.setText(yesterdayAveragePerice);

                // The counts are shown whatever is_see_amount is.
                tvManagerShopCount.setText(String.valueOf(homeData.getShop_num()));
                tvManagerGoodsCount.setText(String.valueOf(homeData.getGoods_num()));
                tvManagerRiderCount.setText(String.valueOf(homeData.getHorseman_num()));

                // The notice row shows only when there is at least one pending order, but its text
                // is still set while it is hidden.
                llWaitOrder.setVisibility(homeData.getOrder_pending() > 0 ? View.VISIBLE : View.GONE);
                // The count sits in its own font tag, so it is colored apart from the grey words
                // around it; with 3 pending, only the 3 takes the second color.
                tvOrderCountWaitDeal.setText(Html.fromHtml("<font color='#999999'>您有  </font><font color='#FF6732'>"
                        + homeData.getOrder_pending() + "</font><font color='#999999'>个订单待处理</font>"));

                // The list is cleared before filling, so a refresh replaces the entries instead of
                // appending to them; a null admin_role leaves the grid empty.
                homeItemList.clear();
                if (homeData.getAdmin_role() != null) {
                    homeItemList.addAll(homeData.getAdmin_role());
                }
                // This call is needed because the list was changed in place behind the adapter.
                itemAdapter.notifyDataSetChanged();
                break;
            case 2:
                Version version = MyGsonUtil.getBeanByJson(obj, Version.class);
                // Only a strictly higher version code offers an update; an equal code shows the
                // "up to date" message. A reply that fails to parse shows neither.
                if (version == null) {
                    return;
                }
                // For example, a server code of 12 against an installed 11 opens the dialog, while
                // 11 against 11 shows the message.
                if (version.getVersion_code() > Tools.getCurrentVersionCode()) {
                    VersionUpDataDialog versionUpDataDialog = new VersionUpDataDialog(getContext());
                    versionUpDataDialog.initData(version);
                    // Confirming the dialog comes back through startUpDate with this same version.
                    versionUpDataDialog.setDialogClickListener(this);
                    versionUpDataDialog.show();
                } else {    //当前版本已经是最新版本
                    showInfo("当前已是最新版本");
                }
                break;
        }
    }

    /**
     * Passes the refresh layout to XRefreshComplete after the base handling, pairing with
     * XRefreshAddListener from initListener.
     */
    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }

    /**
     * Reached when the logout dialog opened by grid entry 9 is confirmed.
     */
    @Override
    public void dialogSure() {
        super.dialogSure();
        //退出登录
        MyActivityGroup.exitLogin(getActivity());
    }

    /**
     * The update dialog calls this with the version it was given in dataBack, and InstallUtils
     * fetches the package from that version's URI.
     */
    @Override
    public void startUpDate(Version version) {
        InstallUtils.updateApk(getActivity(), version.getUri());
    }
}
