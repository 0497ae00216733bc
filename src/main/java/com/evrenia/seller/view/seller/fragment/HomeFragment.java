/*
 * Seller home dashboard: a grid of shortcuts, today's and yesterday's sales figures, a
 * pending-order count, a scrolling notice bar and an invite link. getData sends three requests,
 * codes 1 to 3, and initUserInfo sends code 4; dataBack updates the matching views for each code.
 * Pull-to-refresh runs getData again. An EventBus message of type 1002 asks again for only the
 * pending-order count. homeData arrives with code 1, and the balance shortcut and the no-order
 * help link do nothing until it has arrived.
 */
package com.evrenia.seller.view.seller.fragment;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.base.BaseApi;
import com.evrenia.seller.mode.bean.HomeData;
import com.evrenia.seller.mode.bean.HomeItem;
import com.evrenia.seller.mode.bean.InvitationBean;
import com.evrenia.seller.mode.bean.NoticeBean;
import com.evrenia.seller.mode.bean.OrderBean;
import com.evrenia.seller.mode.utils.EventBusUtil;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.mode.utils.MyActivityGroup;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.SkipUtil;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.activity.ShareWebActivity;
import com.evrenia.seller.view.common.activity.WebContentActivity;
import com.evrenia.seller.view.common.customview.ShowAllGridView;
import com.evrenia.seller.view.common.dialog.CommonDialog;
import com.evrenia.seller.view.common.fragment.BaseFragment;
import com.evrenia.seller.view.seller.activity.AccountBalanceActivity;
import com.evrenia.seller.view.seller.activity.BindAccountActivity;
import com.evrenia.seller.view.seller.activity.CommentManageActivity;
import com.evrenia.seller.view.seller.activity.ComplaintsActivity;
import com.evrenia.seller.view.seller.activity.HistoryOrderActivity;
import com.evrenia.seller.view.seller.activity.MainActivity;
import com.evrenia.seller.view.seller.activity.StatisticsDataActivity;
import com.evrenia.seller.view.seller.activity.StoreManageActivity;
import com.evrenia.seller.view.seller.adapter.HomeItemAdapter;
import com.sunsky.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Several labels are built by joining fixed text with numbers, which is what the suppressed lint
 * check flags.
 */
@SuppressLint("SetTextI18n")
public class HomeFragment extends BaseFragment implements HomeItemAdapter.HomeItemListener {
    @BindView(R.id.ll_seller)
    LinearLayout llSeller;
    @BindView(R.id.gv_data)
    ShowAllGridView gvData;
    @BindView(R.id.tv_manager_order_count)
    TextView tvOrderCountWaitDeal;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.tv_today_turnover)
    TextView tvTodayTurnover;
    @BindView(R.id.tv_today_order)
    TextView tvTodayOrder;
    @BindView(R.id.tv_today_average_perice)
    TextView tvTodayAveragePerice;
    @BindView(R.id.tv_yesterday_turnover)
    TextView tvYesterdayTurnover;
    @BindView(R.id.tv_yesterday_order)
    TextView tvYesterdayOrder;
    @BindView(R.id.tv_yesterday_average_perice)
    TextView tvYesterdayAveragePerice;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_user_nick_name)
    TextView tvUserNickName;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rl_news)
    RelativeLayout rlNews;
    @BindView(R.id.ll_wait_order)
    LinearLayout llWaitOrder;

    /**
     * Stays null until the first code 1 reply arrives.
     */
    private HomeData homeData;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        List<HomeItem> itemList = new ArrayList<>();
        // Names and icons are paired by index; the loop runs over the names, so the name array may
        // have at most the nine icons listed, or icon.get throws.
        String[] name = getResources().getStringArray(R.array.home_item_name);
        List<Integer> icon = new ArrayList<>();
        Collections.addAll(icon, R.mipmap.wallet, R.mipmap.order, R.mipmap.store, R.mipmap.comment, R.mipmap.statistics, R.mipmap.stamp, R.mipmap.setting, R.mipmap.ic_home_complaint, R.mipmap.out);
        for (int i = 0; i < name.length; i++) {
            itemList.add(new HomeItem(name[i], icon.get(i)));
        }
        HomeItemAdapter itemAdapter = new HomeItemAdapter(getContext(), itemList);
        gvData.setAdapter(itemAdapter);
        itemAdapter.setItemListener(this);
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy, so that event() receives the 1002
        // messages.
        EventBus.getDefault().register(this);
        getData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The dashboard has no paging, so only pull-to-refresh is enabled.
        refresh.setEnableLoadMore(false);
        XRefreshAddListener(refresh);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        getData();
    }

    // 获取后台数据
    private void getData() {
        // 获取订单统计
        HttpClient.getInstance(getContext()).getHomeData(this, 1);
        // 获取新订单列表
        HttpClient.getInstance(getContext()).requestNewOrderListSize(getCallBack(), 2);
        // 获取商家公告
        HttpClient.getInstance(getContext()).getShopNotice(this, 3);
    }

    @Override
    @OnClick({R.id.tv_no_order, R.id.tv_invite, R.id.ll_wait_order})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_invite:
                // 商家邀请分享
                SkipUtil.getInstance(getContext()).startNewActivity(ShareWebActivity.class);
                break;
            case R.id.tv_no_order:
                // The help page content comes from homeData, so taps before the first statistics
                // reply are ignored.
                if (homeData == null) return;
                SkipUtil.getInstance(getContext()).startNewActivityWithDataAndTitle(WebContentActivity.class, "收不到订单", homeData.getOrder_problem());
                break;
            case R.id.ll_wait_order:
                // getActivity() returns null when the fragment is detached, and the tab switch is
                // then skipped.
                MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity != null)
                    mainActivity.clickOrderTab();
                break;
        }
    }

    @Override
    public void itemSellerClick(int position) {
        // Positions follow the order of the name and icon arrays built in initView, so a reordered
        // array changes which screen each tile opens.
        switch (position) {
            case 0:   // 账户余额
                if (homeData == null) return;
                SkipUtil.getInstance(getContext()).startNewActivityWithData(AccountBalanceActivity.class, homeData.getService_charge());
                break;
            case 1:   // 历史订单
                SkipUtil.getInstance(getContext()).startNewActivity(HistoryOrderActivity.class);
                break;
            case 2:   // 店铺管理
                SkipUtil.getInstance(getContext()).startNewActivity(StoreManageActivity.class);
                break;
            case 3:   // 评论管理
                SkipUtil.getInstance(getContext()).startNewActivity(CommentManageActivity.class);
                break;
            case 4:   // 统计数据
                SkipUtil.getInstance(getContext()).startNewActivity(StatisticsDataActivity.class);
                break;
            case 5:   // 打印机设置
                // The printer page is a web page addressed by the base URL plus the user id, for
                // example "…mobile/prints/index?user_id=42" for user 42.
                String url = BaseApi.getBaseImageUrl() + "mobile/prints/index?user_id=" + getUserInfo().getUser_id();
                SkipUtil.getInstance(getContext()).startNewActivityWithDataAndTitle(WebContentActivity.class,"打印机列表", url);
                break;
            case 6:    // 支付设置
                SkipUtil.getInstance(getContext()).startNewActivity(BindAccountActivity.class);
                break;
            case 7:   // 用户投诉
                SkipUtil.getInstance(getContext()).startNewActivity(ComplaintsActivity.class);
                break;
            case 8:   // 退出登录
                CommonDialog dialog = new CommonDialog(getContext());
                dialog.setTitle("是否退出登录");
                // Confirming the dialog calls dialogSure on this fragment, which logs the user
                // out.
                dialog.setDialogClickListener(this);
                dialog.show();
                break;
        }
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1: {    // 获取订单统计
                // Today's figures are shown as bare numbers and yesterday's carry a prefix.
                homeData = (HomeData) MyGsonUtil.getJsonData(data, HomeData.class);
                tvTodayTurnover.setText(String.valueOf(homeData.getToday().getTotal()));
                tvTodayOrder.setText(String.valueOf(homeData.getToday().getNumber()));
                tvTodayAveragePerice.setText(String.valueOf(homeData.getToday().getAverage()));

                // For example, a yesterday total of 12.5 is shown as "昨日12.5".
                tvYesterdayTurnover.setText("昨日" + homeData.getYesterday().getTotal());
                tvYesterdayOrder.setText("昨日" + homeData.getYesterday().getNumber());
                tvYesterdayAveragePerice.setText("昨日" + homeData.getYesterday().getAverage());
            }
            break;
            case 2: {   // 获取待处理订单
                List<OrderBean> orderBeans = MyGsonUtil.getBeanListByData(data, new TypeToken<List<OrderBean>>() {
                });
                // A null list leaves the pending row and its count as they were.
                if (orderBeans == null) return;
                // With 3 pending orders the row is visible and reads "您有  3个订单待处理", with the 3 in
                // orange; with 0 orders the row is hidden.
                llWaitOrder.setVisibility(orderBeans.size() <= 0 ? View.GONE : View.VISIBLE);
                tvOrderCountWaitDeal.setText(Html.fromHtml("<font color='#999999'>您有  </font>" + "<font color='#FF6732'>" + orderBeans.size() + "</font><font color='#999999'>个订单待处理</font>"));
            }
            break;
            case 3: {  // 获取公告
                List<NoticeBean> noticeBeans = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<NoticeBean>>() {
                });
                // No notices, or a reply that can't be parsed, hides the notice bar completely.
                if (noticeBeans == null || noticeBeans.size() == 0) {
                    rlNews.setVisibility(View.GONE);
                    return;
                }
                rlNews.setVisibility(View.VISIBLE);
                List<View> views = new ArrayList<>();
                for (int i = 0; i < noticeBeans.size(); i++) {
                    // One inflated view is made for each notice, without a parent, because the
                    // marquee takes them as a list.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.news_item_layout, null);
                    TextView textView = view.findViewById(R.id.tv_news_content);
                    textView.setText(noticeBeans.get(i).getTitle());
                    views.add(view);
                    // The loop position is copied to a final local so that each click handler
                    // opens its own notice.
                    final int index = i;
                    textView.setOnClickListener(v -> {
                        String jump_url = noticeBeans.get(index).getJump_url();
                        // A notice without a jump URL does nothing when tapped.
                        if (!TextUtils.isEmpty(jump_url)) {
                            SkipUtil.getInstance(getContext()).startNewActivityWithDataAndTitle(WebContentActivity.class, "商家公告", jump_url);
                        }
                    });
                }
                // Each reply replaces the whole set of marquee views, so refreshing does not
                // duplicate notices.
                marqueeView.setViews(views);
                marqueeView.startFlipping();
            }
            break;
            case 4: {   // 获取商家邀请是否显示
                InvitationBean invitationBean = MyGsonUtil.getBeanByJson(data, InvitationBean.class);
                // The code 4 reply decides whether the invite link is visible.
                tvInvite.setVisibility(invitationBean.getStatus() ? View.VISIBLE : View.GONE);
            }
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Stops the pull-to-refresh animation after a request finishes.
        XRefreshComplete(refresh);
    }

    @Override
    public void dialogSure() {
        super.dialogSure();
        MyActivityGroup.exitLogin(getActivity());
    }

    /**
     * Public so that code outside this fragment can fill in the header; it loads the avatar as a
     * circle, with a default picture as fallback, sets the greeting and asks for the invite
     * visibility.
     */
    public void initUserInfo() {
        // 商家头像
        ImageUtil.getInstance().loadCircle(getUserInfo().getHeadimgurl(), imgHead, R.drawable.touxiang);
        tvUserNickName.setText("欢迎您， " + getUserInfo().getRealname());
        // 获取商家邀请是否显示
        HttpClient.getInstance(getContext()).getInviteShareInfo(this, 4);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        switch (message.getType()) {
            // Type 1002 refreshes only the pending-order count, not the whole dashboard.
            case 1002: // 刷新待处理订单数
                HttpClient.getInstance(getContext()).requestNewOrderListSize(getCallBack(), 2);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }
}
