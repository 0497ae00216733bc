/*
 * Rider management screen with three tabs: rider list, balance record and withdrawal record. Each
 * tab is a fragment in one container, and tabs switch by hide and show. A right title button opens
 * ManagerZbWebActivity. initData builds the fragments in tab order, and onClick turns the clicked
 * radio button into an index into that list. index holds the requested tab and currentTabIndex the
 * visible one. onClick reads fragments, so it depends on initData having run first.
 */
package com.evrenia.seller.view.manager.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.utils.SkipUtil;
import com.evrenia.seller.view.common.activity.BaseActivity;
import com.evrenia.seller.view.manager.fragment.RiderListFragment;
import com.evrenia.seller.view.manager.fragment.RiderMoneyRecordFragment;
import com.evrenia.seller.view.manager.fragment.RiderWithDrawRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送员界面
 * */


public class RiderManagerActivity extends BaseActivity {

    @BindView(R.id.rbt_rider_list)
    RadioButton rbtRiderList;
    @BindView(R.id.rbt_money_record)
    RadioButton rbtMoneyRecord;
    @BindView(R.id.rbt_withdrawal_record)
    RadioButton rbtWithdrawalRecord;
    /**
     * The order matches the tab indices: 0 is the list, 1 the balance record, 2 the withdrawal
     * record.
     */
    private List<Fragment> fragments;
    /**
     * Both start at 0, which matches the list tab that initData shows.
     */
    private int index, currentTabIndex;


    @Override
    public void initView() {
        setTitle("配送员管理");
        // Passing this makes onClick receive the title button's click.
        showTitleRightBt("值班表", this);


    }

    @Override
    public void initData() {
        fragments = new ArrayList<Fragment>();
        // A recreated activity already holds the restored fragments: they are found by tag and
        // reused, and only missing ones are created and added.
        Fragment restoredList = getSupportFragmentManager().findFragmentByTag("list");
        Fragment restoredMoney = getSupportFragmentManager().findFragmentByTag("money");
        Fragment restoredWithdraw = getSupportFragmentManager().findFragmentByTag("withdraw");
        // A fragment found by its tag is cast to the type that tag was added with. A new one is
        // created only when the lookup returns null.
        RiderListFragment riderListFragment = restoredList != null ? (RiderListFragment) restoredList : new RiderListFragment();//配送员列表
        RiderMoneyRecordFragment riderMoneyRecordFragment = restoredMoney != null ? (RiderMoneyRecordFragment) restoredMoney : new RiderMoneyRecordFragment();//配送员余额记录
        RiderWithDrawRecordFragment riderWithDrawRecordFragment = restoredWithdraw != null ? (RiderWithDrawRecordFragment) restoredWithdraw : new RiderWithDrawRecordFragment();//配送员提现记录

        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        // A restored fragment is already added, so this check keeps it from being added a second
        // time under the same tag.
        if (!riderListFragment.isAdded()) {
            trx.add(R.id.fragment_container6, riderListFragment, "list");
        }
        // Each fragment goes into the list whether it is new or restored, so the list holds
        // exactly three entries in tab order.
        fragments.add(riderListFragment);
        if (!riderMoneyRecordFragment.isAdded()) {
            trx.add(R.id.fragment_container6, riderMoneyRecordFragment, "money");
        }
        fragments.add(riderMoneyRecordFragment);
        if (!riderWithDrawRecordFragment.isAdded()) {
            trx.add(R.id.fragment_container6, riderWithDrawRecordFragment, "withdraw");
        }
        fragments.add(riderWithDrawRecordFragment);
        // The starting state is the list tab visible, in line with currentTabIndex 0. After
        // recreation this also replaces whichever tab was showing before.
        trx.show(riderListFragment).hide(riderMoneyRecordFragment).hide(riderWithDrawRecordFragment);
        trx.commit();

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rider_manager;
    }

    @Override
    @OnClick({R.id.rbt_rider_list, R.id.rbt_money_record, R.id.rbt_withdrawal_record})
    public void onClick(View view) {
        // super.onClick runs first for every click, including the title button.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rbt_rider_list:
                index = 0;
                break;
            case R.id.rbt_money_record:
                index = 1;
                break;
            case R.id.rbt_withdrawal_record:
                index = 2;
                break;
            //跳转到值班表  值班表h5
            case R.id.tv_right:
                // Opening the duty page leaves index unchanged, so the comparison below finds no
                // tab change and the visible fragment stays.
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerZbWebActivity.class);

                break;
        }

        // Example: with the list shown (0), a click on balance record sets index to 1. The
        // transaction hides fragment 0 and shows fragment 1, and currentTabIndex becomes 1.
        // Clicking the tab that is already visible skips the transaction.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments.get(currentTabIndex));
            if (!fragments.get(index).isAdded()) {
                trx.add(R.id.fragment_container, fragments.get(index));
            }
            trx.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        currentTabIndex = index;
    }
}
