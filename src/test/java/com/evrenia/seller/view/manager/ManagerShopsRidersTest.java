package com.evrenia.seller.view.manager;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.TestServer;
import com.evrenia.seller.view.manager.activity.ManagerStoreListActivity;
import com.evrenia.seller.view.manager.activity.RiderManagerActivity;
import com.evrenia.seller.view.manager.fragment.RiderListFragment;
import com.evrenia.seller.view.manager.fragment.RiderMoneyRecordFragment;
import com.evrenia.seller.view.manager.fragment.RiderWithDrawRecordFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.evrenia.seller.view.manager.ManagerHomeOrdersTest.pick;
import static org.junit.Assert.assertEquals;

/**
 * Shop and rider lists under each filter; a shared picker helper drives the filters.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerShopsRidersTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.login("manager", "123456");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Waits for exactly this many rows and returns the list; the null check covers a list whose
     * adapter is not set yet, and 0 is a valid target.
     */
    private static ListView rows(View root, int rows) {
        ListView list = root.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return list;
    }

    /**
     * Returns the view of the first fragment of that type; fails rather than returning null.
     */
    private static View screen(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getName());
    }

    @Test
    public void shopListByStatusAndArea() {
        // An empty Intent opens the screen with no extras.
        Activity shops = Robolectric.buildActivity(ManagerStoreListActivity.class, new Intent()).setup().get();
        View root = shops.getWindow().getDecorView();
        rows(root, 3);                                       // open shops of areas 1-3: 1, 2, 4
        pick(root.findViewById(R.id.tv_store_status), 0);    // 休息中
        ListView list = rows(root, 1);
        assertEquals("李记牛肉面", text(list.getAdapter().getView(0, null, list), R.id.tv_store_name));
        pick(root.findViewById(R.id.tv_school), 1);          // 东湖校区 (after 全部校区): no closed shop there
        // The filters combine: closed shops in 东湖校区 give no rows.
        rows(root, 0);
        pick(root.findViewById(R.id.tv_store_status), 1);    // 营业中
        // Changing the status keeps the chosen area, as the label check shows.
        rows(root, 2);
        assertEquals("东湖校区", text(root, R.id.tv_school));
    }

    @Test
    public void ridersMoneyRecordsAndWithdrawals() {
        RiderManagerActivity riders = Robolectric.buildActivity(RiderManagerActivity.class, new Intent()).setup().get();
        rows(screen(riders, RiderListFragment.class), 3);    // riders 11, 12, 13

        riders.findViewById(R.id.rbt_money_record).performClick();
        View money = screen(riders, RiderMoneyRecordFragment.class);
        // 13 records but only 10 on the first page; picking a rider reloads with the filter,
        // giving 5 + 1 = 6 rows.
        rows(money, 10);                                     // first page of 13 records
        pick(money.findViewById(R.id.tv_rider), 1);          // 张骑手: 5 deliveries and 1 withdrawal
        ListView list = rows(money, 6);
        // Row 5 is the last of the 6.
        assertEquals("配送员：张骑手", text(list.getAdapter().getView(5, null, list), R.id.tv_rider_name));

        riders.findViewById(R.id.rbt_withdrawal_record).performClick();
        View draws = screen(riders, RiderWithDrawRecordFragment.class);
        rows(draws, 2);                                      // riders' withdrawals 5 and 6
        pick(draws.findViewById(R.id.tv_withdraw_status), 2);   // 提现成功
        list = rows(draws, 1);
        assertEquals("张骑手", text(list.getAdapter().getView(0, null, list), R.id.tv_rider_name));
        assertEquals("提现成功", text(list.getAdapter().getView(0, null, list), R.id.tv_withdraw_status));
    }
}
