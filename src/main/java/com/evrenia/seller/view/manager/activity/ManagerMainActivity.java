/*
 * Runs the seller's two-tab main screen, with the home and order fragments stacked in one
 * container and switched by hide and show. `initView` reuses restored fragments found by tag and
 * adds the missing ones. `initData` creates the handler and asks for the latest version under
 * request code 1, and `dataBack` offers the update dialog when the server's version code is
 * higher. `clickOrderTab` switches to orders from outside, and pressing back twice within two
 * seconds exits the app.
 */
package com.evrenia.seller.view.manager.activity;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.Version;
import com.evrenia.seller.mode.downapk.InstallUtils;
import com.evrenia.seller.mode.utils.EventBusUtil;
import com.evrenia.seller.mode.utils.ImmersionBarUtil;
import com.evrenia.seller.mode.utils.MyActivityGroup;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.activity.BaseActivity;
import com.evrenia.seller.view.common.dialog.VersionUpDataDialog;
import com.evrenia.seller.view.manager.fragment.ManagerHomeFragment;
import com.evrenia.seller.view.manager.fragment.ManagerOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class ManagerMainActivity extends BaseActivity implements VersionUpDataDialog.DialogClickListener {
    @BindView(R.id.rbt_order)
    RadioButton rbtOrder;
    /**
     * Index 0 is the home fragment and index 1 the order fragment, matching the `index` values in
     * `onViewClicked`.
     */
    private List<Fragment> fragments;
    private int index;
    /**
     * The tab currently shown. It starts at 0, which matches `initView` showing home and hiding
     * orders.
     */
    private int currentTabIndex;
    /**
     * Created in `initData`, so `clickOrderTab` throws a NullPointerException if it is called
     * before that method has run.
     */
    private Handler handler;
    /**
     * Time of the last back press that showed the hint. Because it starts at 0, the first press
     * always shows the hint.
     */
    private long startTime;

    @Override
    protected int getLayout() {
        return R.layout.activity_manager_main;
    }

    @Override
    public void initView() {
        hideTitleBar();
        ImmersionBarUtil.setBarColor(getActivity(), R.color.theme_color);
        fragments = new ArrayList<>();
        // A recreated activity already holds the restored fragments: they are found by tag and
        // reused, and only missing ones are created and added.
        Fragment restoredHome = getSupportFragmentManager().findFragmentByTag("home");
        Fragment restoredOrder = getSupportFragmentManager().findFragmentByTag("order");
        ManagerHomeFragment homeFragment = restoredHome != null ? (ManagerHomeFragment) restoredHome : new ManagerHomeFragment();
        ManagerOrderFragment orderFragment = restoredOrder != null ? (ManagerOrderFragment) restoredOrder : new ManagerOrderFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Both are listed in the order of the two tabs.
        if (!homeFragment.isAdded()) {
            fragmentTransaction.add(R.id.fragment_container, homeFragment, "home");
        }
        fragments.add(homeFragment);
        if (!orderFragment.isAdded()) {
            fragmentTransaction.add(R.id.fragment_container, orderFragment, "order");
        }
        fragments.add(orderFragment);
        fragmentTransaction.show(homeFragment).hide(orderFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void initData() {
        handler = new Handler();
        //检查新版本
        HttpClient.getInstance(getContext()).checkVersion(this, 1);
    }

    @OnClick({R.id.rbt_home, R.id.rbt_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_home:
                // Each tab sets its own bar colour: the theme colour with light text for home, and
                // white with dark text for orders.
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.theme_color,false);
                index = 0;
                break;
            case R.id.rbt_order:
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.white,true);
                index = 1;
                break;
        }
        // Clicking the tab already shown skips the transaction, but the bar colour above is still
        // applied.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments.get(currentTabIndex));
            // The fragments are normally added in `initView`, so this add only runs for a fragment
            // that is not yet attached.
            if (fragments.get(index) != null && !fragments.get(index).isAdded()) {
                trx.add(R.id.fragment_container, fragments.get(index));
            }
            trx.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        currentTabIndex = index;
    }

    @Override
    public void dataBack(Object object, int requestCode) {
        super.dataBack(object, requestCode);
        if (requestCode == 1) {
            Version version = MyGsonUtil.getBeanByJson(object, Version.class);
            // Only a strictly higher server version code opens the dialog. A null parse result or
            // an equal code does nothing.
            if (version != null && version.getVersion_code() > Tools.getCurrentVersionCode()) {
                //更新版本
                VersionUpDataDialog dialog = new VersionUpDataDialog(getContext());
                dialog.setDialogClickListener(this);
                dialog.initData(version);
                dialog.show();
            }
        }
    }

    public void clickOrderTab() {
        // The switch is posted, so it runs on a later pass of the looper of the thread that
        // created `handler`, not inside the caller's own frame.
        handler.post(()->{
            onViewClicked(rbtOrder);
            // `onViewClicked` does not check the button, so it is checked here to keep the tab bar
            // in step. The bus event 1001 is posted with the value `true`.
            rbtOrder.setChecked(true);
            new EventBusUtil<>().post(1001, true);
        });
    }

    @Override
    public void startUpDate(Version version) {
        // Called back from the update dialog, and passes on the version's download uri.
        InstallUtils.updateApk(getActivity(), version.getUri());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // Example: a press at 10000 ms shows the hint, a press at 11500 ms (1500 ms later)
            // exits, and a press at 12500 ms would have shown the hint again.
            if (currentTime - startTime >= 2000) {
                showInfo("再按一次退出应用");
                startTime = currentTime;
            } else {
                MyActivityGroup.exitApp();
            }
            // The back key is consumed in both branches, so the default back handling never runs
            // for it.
            return true;
        }
        else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
