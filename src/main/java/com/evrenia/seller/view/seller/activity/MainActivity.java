/*
 * Hosts the seller's three main tabs, home, orders and goods, as fragments in one container. Tabs
 * are swapped by hiding and showing fragments, so each fragment keeps its state. On start it
 * requests user info (code 1) and a version check (code 3), and dataBack refreshes the home
 * fragment or offers an update dialog. Both the launch intent and later intents from onNewIntent
 * can switch to the order tab (from a push) or to the goods tab for a given shop. Those switches
 * are posted to a handler, so they run after the current setup finishes. A back press exits only
 * when pressed twice within two seconds.
 */
package com.evrenia.seller.view.seller.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ShopBean;
import com.evrenia.seller.mode.bean.UserInfo;
import com.evrenia.seller.mode.bean.Version;
import com.evrenia.seller.mode.downapk.InstallUtils;
import com.evrenia.seller.mode.utils.Debug;
import com.evrenia.seller.mode.utils.EventBusUtil;
import com.evrenia.seller.mode.utils.ImmersionBarUtil;
import com.evrenia.seller.mode.utils.MyActivityGroup;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.PreferencesHelper;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.activity.BaseActivity;
import com.evrenia.seller.view.common.dialog.VersionUpDataDialog;
import com.evrenia.seller.view.seller.fragment.GoodsFragment;
import com.evrenia.seller.view.seller.fragment.HomeFragment;
import com.evrenia.seller.view.seller.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity implements VersionUpDataDialog.DialogClickListener {
    private List<Fragment> fragments;
    private HomeFragment homeFragment;
    private GoodsFragment goodsFragment;
    /**
     * Tab now shown, while index is the tab asked for by the latest click. Both start at 0, which
     * matches home being shown in initView.
     */
    private int currentTabIndex;
    @BindView(R.id.rbt_order)
    RadioButton rbtOrder;
    @BindView(R.id.rbt_goods)
    RadioButton rbtGoods;
    private int index;
    /**
     * Created in initData, so the intent handlers that post to it run only after that.
     */
    private Handler handler;
    /**
     * 从店铺商品管理跳转过来的标记
     */
    public static final String FROM_SHOP = "manage";

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }


    @Override
    public void initView() {
        hideTitleBar();
        ImmersionBarUtil.setBarColor(getActivity(), R.color.theme_color);
        // The position in fragments must match the tab index set in onViewClicked: 0 home, 1
        // order, 2 goods.
        // A recreated activity (rotation, process restore) finds its restored fragments by tag and
        // reuses them, so no second set is added on top.
        fragments = new ArrayList<>();
        // The order fragment is kept only in fragments at position 1.
        homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("0");
        OrderFragment orderFragment = (OrderFragment) getSupportFragmentManager().findFragmentByTag("1");
        goodsFragment = (GoodsFragment) getSupportFragmentManager().findFragmentByTag("2");
        // The tag-0 fragment decides whether a fresh set of three fragments is created.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            orderFragment = new OrderFragment();
            goodsFragment = new GoodsFragment();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!homeFragment.isAdded()) {
            transaction.add(R.id.fragment_container, homeFragment, "0");
        }
        fragments.add(homeFragment);
        if (!orderFragment.isAdded()) {
            transaction.add(R.id.fragment_container, orderFragment, "1");
        }
        fragments.add(orderFragment);
        if (!goodsFragment.isAdded()) {
            transaction.add(R.id.fragment_container, goodsFragment, "2");
        }
        fragments.add(goodsFragment);

        // Home is shown first, which matches currentTabIndex starting at 0.
        transaction.show(homeFragment).hide(orderFragment).hide(goodsFragment);
        transaction.commit();
    }


    @Override
    public void initData() {
        handler = new Handler();
        comeFromJPush(getIntent());
        fromStoreGoodsManage(getIntent());
        HttpClient.getInstance(getContext()).getUserInfo(this, 1);
        HttpClient.getInstance(getContext()).checkVersion(this, 3);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        comeFromJPush(intent);
        fromStoreGoodsManage(intent);
    }

    @OnClick({R.id.rbt_home, R.id.rbt_order, R.id.rbt_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_home:
                index = 0;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.theme_color, false);
                break;
            case R.id.rbt_order:
                index = 1;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.white, true);
                break;
            case R.id.rbt_goods:
                index = 2;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.theme_color, false);
                // The goods tab reloads its data only when it has no shop list yet.
                if (!goodsFragment.isHaveShopList()) {
                    goodsFragment.reLoadData();
                }
                break;
            default:
                break;

        }
        // Clicking the tab already shown changes no fragments.
        if (currentTabIndex != index) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragments.get(currentTabIndex));
            // A fragment not yet in the manager is added here, with no tag.
            if (!fragments.get(index).isAdded()) {
                transaction.add(R.id.fragment_container, fragments.get(index));
            }
            transaction.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        currentTabIndex = index;
    }

    /**
     * 点击订单按钮
     */
    public void clickOrderTab() {
        // Posted, so the switch happens after the current message, for example after setup when a
        // push intent arrives.
        handler.post(() -> {
            onViewClicked(rbtOrder);
            rbtOrder.setChecked(true);
            new EventBusUtil<Boolean>().post(1001, true);
        });

    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1:
                //更新用户信息
                UserInfo userInfo = MyGsonUtil.getBeanByJson(data, UserInfo.class);
                // The user info is saved first, because the home fragment reloads its user info
                // right after.
                PreferencesHelper.getInstance().saveUserInfo(userInfo);
                homeFragment.initUserInfo();
                break;
            case 2:
                Debug.logI("JPush", "更新极光id到服务器成功");
                break;
            case 3:
                //更新版本
                Version version = MyGsonUtil.getBeanByJson(data, Version.class);
                // The dialog appears only when the server's version code is higher than the
                // installed one. For example, a server value of 12 against an installed 11 shows
                // it, and 11 against 11 does not.
                if (version.getVersion_code() > Tools.getCurrentVersionCode()) {
                    VersionUpDataDialog upDataDialog = new VersionUpDataDialog(getContext());
                    upDataDialog.initData(version);
                    // A tap on the update action calls startUpDate below.
                    upDataDialog.setDialogClickListener(MainActivity.this);
                    upDataDialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 判断是否来自极光推送
     *
     * @param intent
     */
    private void comeFromJPush(Intent intent) {
        String from = intent.getStringExtra("come_from");
        // No switch happens when the order tab is already the requested tab.
        if (!TextUtils.isEmpty(from) && intent.getStringExtra("come_from").equals("JPush") && index != 1) {
            clickOrderTab();
        }
    }

    /**
     * 判断是否来自商品管理
     *
     * @param intent
     */
    private void fromStoreGoodsManage(Intent intent) {
        String fromWhere = intent.getStringExtra("data_key2");
        ShopBean currentSelectShop = (ShopBean) intent.getSerializableExtra("data_key1");
        // All three checks must pass, so an intent without the shop extra does nothing.
        if (!TextUtils.isEmpty(fromWhere) && fromWhere.equals(FROM_SHOP) && currentSelectShop != null) {
            // Posted, so the goods tab is shown before it receives the shop.
            handler.post(() -> {
                onViewClicked(rbtGoods);
                rbtGoods.setChecked(true);
                goodsFragment.setCurrentShopBean(currentSelectShop);
            });
        }

    }

    @Override
    public void startUpDate(Version version) {
        // The download and install are started from the URI given in the version data.
        InstallUtils.updateApk(getActivity(), version.getUri());
    }

    /**
     * Time of the last back press that showed the hint. It starts at 0, so the first press always
     * shows the hint.
     */
    private long startTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // For example, a first press at time t shows the hint. A second press at t + 1500 ms
            // exits the app, while one at t + 2500 ms shows the hint again and restarts the
            // window.
            if ((currentTime - startTime) >= 2000) {
                showInfo("再按一次退出应用");
                startTime = currentTime;
            } else {
                MyActivityGroup.exitApp();
            }
            // The back key is consumed either way, so the activity is never simply finished.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
