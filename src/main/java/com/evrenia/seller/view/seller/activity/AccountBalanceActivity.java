/*
 * Shows the seller's cash balance and switches between two record lists, withdrawals and
 * transactions, that share one container. initView adds both fragments and shows the withdrawal
 * one. initData asks the server for the balance. The reply, dataBack with id 1, is parsed into a
 * SellerBalance that fills tvBalance and is kept for the withdraw screen. Tab clicks set index,
 * and onViewClicked hides the fragment at currentTabIndex and shows the one at index. When the
 * withdraw screen returns OK, the balance is fetched again and the withdrawal list reloads.
 */
package com.evrenia.seller.view.seller.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.SellerBalance;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.SkipUtil;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.activity.BaseActivity;
import com.evrenia.seller.view.common.activity.WebContentActivity;
import com.evrenia.seller.view.seller.fragment.GetCashFragment;
import com.evrenia.seller.view.seller.fragment.TransactionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：现金账户
 */
public class AccountBalanceActivity extends BaseActivity {
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    /**
     * List order matches the tab indices used in onViewClicked: position 0 is the withdrawal
     * fragment and position 1 the transaction fragment.
     */
    private List<Fragment> fragments;
    private GetCashFragment cashFragment;
    /**
     * Stays null until the first reply with request id 1 arrives; it is handed as-is to
     * SellerBalanceActivity.
     */
    private SellerBalance balance;
    /**
     * Read from the starting intent and opened in WebContentActivity when the fee text is tapped.
     */
    private String serviceChargeUrl;

    @Override
    protected int getLayout() {
        return R.layout.activity_account_balance;
    }

    @Override
    public void initView() {
        setTitle("账户余额");
        fragments = new ArrayList<>();

        cashFragment = new GetCashFragment();
        serviceChargeUrl = getIntent().getStringExtra("data_key1");
        TransactionFragment transactionFragment = new TransactionFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //判断fragment是否已经添加了，如果没有添加就添加上，否则不添加
        if (!cashFragment.isAdded()) {
            // Both fragments go into fragment_container3 and sit on top of each other, so only
            // show and hide decide which one is seen.
            transaction.add(R.id.fragment_container3, cashFragment);
            fragments.add(cashFragment);
        }
        if (!transactionFragment.isAdded()) {
            transaction.add(R.id.fragment_container3, transactionFragment);
            fragments.add(transactionFragment);
        }
        //显示当前的fragment，并隐藏上一次显示的fragment（这是第一次，所以不对任何fragment进行隐藏，因为压根就没有）
        transaction.show(cashFragment).hide(transactionFragment);
        transaction.commit();
    }

    @Override
    public void initData() {
        searchSellerBalance();
    }

    /**
     * index is the tab chosen by the latest click and currentTabIndex is the tab on screen; both
     * start at 0.
     */
    private int index;
    private int currentTabIndex;

    @OnClick({R.id.tv_poundage, R.id.bt_get_cash, R.id.rbt_get_cash_record, R.id.rbt_transaction_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_poundage:
                SkipUtil.getInstance(getContext()).startNewActivityWithDataAndTitle(WebContentActivity.class, "手续费", serviceChargeUrl);
                break;
            case R.id.bt_get_cash:
                // Request code 1 is the value onActivityResult checks before reloading the balance
                // and the withdrawal list.
                SkipUtil.getInstance(getContext()).startNewActivityWithDataForResult(SellerBalanceActivity.class, balance, 1);
                break;
            case R.id.rbt_get_cash_record:
                index = 0;
                break;
            case R.id.rbt_transaction_record:
                index = 1;
                break;
            default:
                break;
        }
        // The fee and withdraw clicks leave index unchanged, so no transaction runs for them.
        // Example: on the first tap of the transaction tab, currentTabIndex is 0 and index is 1,
        // so fragment 0 is hidden, fragment 1 is shown, and currentTabIndex becomes 1.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments.get(currentTabIndex));
            if (!fragments.get(index).isAdded()) {
                trx.add(R.id.fragment_container3, fragments.get(index));
            }
            trx.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        currentTabIndex = index;
    }


    @Override
    public void dataBack(Object response, int requestId) {
        super.dataBack(response, requestId);
        switch (requestId) {
            // Here 1 is the network request id passed by searchSellerBalance, not the activity
            // request code.
            case 1:
                balance = MyGsonUtil.getBeanByJson(response, SellerBalance.class);
                tvBalance.setText(balance.getTotal_balance());
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return, or any other request code, leaves the shown balance and list as they
        // are.
        if (resultCode == RESULT_OK && requestCode == 1) {
            searchSellerBalance();
            //刷新体现纪录
            cashFragment.refreshData();
        }
    }

    private void searchSellerBalance() {
        // Passing this with id 1 routes the reply to dataBack case 1.
        HttpClient.getInstance(getContext()).getSellerBalanceData(this, 1);
    }
}
