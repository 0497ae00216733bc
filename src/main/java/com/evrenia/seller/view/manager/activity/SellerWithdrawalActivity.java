/*
 * Seller withdrawal screen that hosts one withdrawal-record fragment in fragment_container5, with
 * two radio buttons sharing onViewClicked. It keeps the index and currentTabIndex scheme of a
 * tabbed screen, but its fragment list holds a single fragment.
 */
package com.evrenia.seller.view.manager.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrenia.seller.R;
import com.evrenia.seller.view.common.activity.BaseActivity;
import com.evrenia.seller.view.manager.fragment.SellerWithDrawRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class SellerWithdrawalActivity extends BaseActivity {

    @BindView(R.id.rbt_transaction_record)
    RadioButton rbtTransactionRecord;
    @BindView(R.id.rbt_get_cash_record)
    RadioButton rbtGetCashRecord;
    @BindView(R.id.fragment_container5)
    FrameLayout fragmentContainer5;

    /**
     * Holds one fragment, at index 0.
     */
    private List<Fragment> fragments;
    /**
     * Both start at 0, and each click sets index to 0, so the tab-change branch in onViewClicked
     * is never entered.
     */
    private int index, currentTabIndex;


    @Override
    public void initView() {
        setTitle("商家提现");
    }

    @Override
    public void initData() {
        fragments = new ArrayList<Fragment>();
        // The fragment is created new here, so isAdded is false and the add below always runs.
        SellerWithDrawRecordFragment sellerWithDrawRecordFragment = new SellerWithDrawRecordFragment();//商家提现申请记录

        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        if (!sellerWithDrawRecordFragment.isAdded()) {
            trx.add(R.id.fragment_container5, sellerWithDrawRecordFragment);
            fragments.add(sellerWithDrawRecordFragment);
        }

        // Shows the single fragment; there is no other fragment to hide.
        trx.show(sellerWithDrawRecordFragment);
        trx.commit();

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_seller_withdrawal;
    }


    @OnClick({R.id.rbt_get_cash_record, R.id.rbt_transaction_record})
    public void onViewClicked(View view) {
        // Both buttons map to index 0, the withdrawal records.
        switch (view.getId()) {
            case R.id.rbt_get_cash_record:
                index = 0;
                break;
            case R.id.rbt_transaction_record:
                index = 0;
                break;
        }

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
