package com.evrenia.seller.view.manager;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.TestServer;
import com.evrenia.seller.view.common.dialog.VersionUpDataDialog;
import com.evrenia.seller.view.manager.activity.ManagerBalanceActivity;
import com.evrenia.seller.view.manager.activity.ManagerMainActivity;
import com.evrenia.seller.view.manager.activity.RiderManagerActivity;
import com.evrenia.seller.view.manager.fragment.ManagerAfterOrderFragment;
import com.evrenia.seller.view.manager.fragment.ManagerBeforeOrderFragment;
import com.evrenia.seller.view.manager.fragment.ManagerHomeFragment;
import com.evrenia.seller.view.manager.fragment.ManagerOrderFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import server.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test starts as a logged-in manager on a fresh server. The expected rows and figures come
 * from that server's initial state.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerHomeOrdersTest {
    private StubServer server;
    private ActivityController<ManagerMainActivity> controller;
    private ManagerMainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Intent intent = TestServer.login("manager", "123456");
        // The controller is kept so the recreation test can rebuild the same activity.
        controller = Robolectric.buildActivity(ManagerMainActivity.class, intent).setup();
        main = controller.get();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first fragment of that type in the activity's manager. It fails with the type's
     * name if none is attached.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getName());
    }

    private View screen(Class<? extends Fragment> type) {
        return fragment(type).getView();
    }

    /** fragments the main screen holds in a container */
    private int inContainer(int id) {
        int n = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            n += f.getId() == id ? 1 : 0;
        }
        return n;
    }

    /** runs a request and waits for its reply: finishBack ends the refresh, which puts the content back in place */
    private static void settle(SmartRefreshLayout refresh, Runnable request) {
        View content = refresh.getChildAt(0);
        // A nonzero offset marks the content. The wait ends only when finishing the refresh resets
        // it, so the request must end in a finished refresh or the wait times out.
        content.setTranslationY(1);
        request.run();
        TestServer.waitFor(() -> content.getTranslationY() == 0);
    }

    private void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    private void waitRows(ListView list, int rows) {
        TestServer.waitFor(() -> list.getAdapter().getCount() == rows);
    }

    /** Opens the picker behind a view (tapping again while its data is still on the way) and confirms one row. */
    static void pick(View trigger, int row) {
        confirm(open(trigger, row), row);
    }

    /** the picker behind a view, once it holds the given row */
    static AlertDialog open(View trigger, int row) {
        AlertDialog[] d = new AlertDialog[1];
        TestServer.waitFor(() -> {
            AlertDialog a = ShadowAlertDialog.getLatestAlertDialog();
            // A picker that opened before its data arrived holds too few rows. It is closed and
            // the trigger tapped again.
            if (a != null && a.isShowing()) {
                // row is zero-based, so the list needs more than row entries.
                if (a.getListView().getCount() > row) {
                    d[0] = a;
                    return true;
                }
                a.dismiss();
            }
            // Also taps when no picker is showing yet, so the first pass opens it.
            trigger.performClick();
            return false;
        });
        return d[0];
    }

    static void confirm(AlertDialog dialog, int row) {
        // Selecting a row only marks it. The positive button applies the choice.
        shadowOf(dialog).clickOnItem(row);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** opens the order tab once both lists have their first answer (so a late one can't overwrite a later tab) */
    private View orderTab() {
        // The tab button is found through the decor view, since it sits in the activity rather
        // than a fragment.
        click(main.getWindow().getDecorView(), R.id.rbt_order);
        waitRows(screen(ManagerBeforeOrderFragment.class).findViewById(R.id.lv_data), 3);   // not accepted: orders 1, 9, 25
        waitRows(screen(ManagerAfterOrderFragment.class).findViewById(R.id.lv_data), 10);   // completed: first page of 14
        return screen(ManagerOrderFragment.class);
    }

    /** the order tab's before-delivery list, on the given status tab */
    private View beforeTab(int tab, int rows) {
        click(orderTab(), tab);
        View before = screen(ManagerBeforeOrderFragment.class);
        waitRows(before.findViewById(R.id.lv_data), rows);
        return before;
    }

    /**
     * Reads the live server state, so changes the app sent are visible here. An unknown id fails
     * the test.
     */
    private JsonObject order(int id) {
        for (JsonElement e : server.getState().getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("order_id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    @Test
    public void homeShowsServerFiguresMenuAndVersionCheck() {
        GridView grid = main.findViewById(R.id.gv_data);
        // The menu comes with the home reply. Once it is filled, the figures are in place too.
        TestServer.waitFor(() -> grid.getAdapter().getCount() > 0);
        View home = main.getWindow().getDecorView();
        // manager areas 1-3: shops 1-4, their goods, riders 11-13, today's paid orders
        assertEquals("4", text(home, R.id.tv_manager_shop_count));
        assertEquals("10", text(home, R.id.tv_manager_goods_count));
        assertEquals("3", text(home, R.id.tv_manager_rider_count));
        assertEquals("11", text(home, R.id.tv_today_order));
        assertEquals("247.00", text(home, R.id.tv_today_amount));
        assertEquals("昨日102.00", text(home, R.id.tv_yesterday_amount));
        assertTrue(text(home, R.id.tv_manager_order_count).contains("3个订单待处理"));
        // the menu is admin_role: entry 5 opens the rider screen
        assertEquals(10, grid.getAdapter().getCount());
        // Position 4 is the fifth entry.
        View riders = grid.getAdapter().getView(4, null, grid);
        assertEquals("骑手管理", text(riders, R.id.tv_item_name));
        riders.performClick();
        assertEquals(RiderManagerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // version check: same code as installed -> up to date; a newer server code -> update dialog
        assertEquals("当前版本：1.0", text(home, R.id.tv_version_name));
        home.findViewById(R.id.tv_version_name).performClick();
        TestServer.waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // Edited in place on the server, so the next check reads code 2.
        server.getState().getAsJsonObject("version").addProperty("version_code", 2);
        home.findViewById(R.id.tv_version_name).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionUpDataDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.tv_content).contains("2"));

        // replies that do not parse change nothing: the withdrawal entry keeps the first load's balance
        server.getState().addProperty("version", "broken");
        server.getState().addProperty("admin_role", "broken");
        SmartRefreshLayout refresh = (SmartRefreshLayout) screen(ManagerHomeFragment.class);
        // settle only returns once the refresh ended, so each failed reply is known to be handled
        // before the next step.
        settle(refresh, () -> home.findViewById(R.id.tv_version_name).performClick());
        settle(refresh, refresh::autoRefresh);
        // Position 0 still opens the balance screen, so the broken menu reply did not replace the
        // loaded menu.
        grid.getAdapter().getView(0, null, grid).performClick();   // 提现
        assertEquals(ManagerBalanceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recreatedMainKeepsOneFragmentPerTab() {
        orderTab();
        // Recreating saves and restores state. Fragments the manager restores must not be added
        // again.
        controller.recreate();
        main = controller.get();
        // Runs the restored fragment transactions before counting.
        shadowOf(getMainLooper()).idle();
        // Two fragments in each container: any more means recreation added duplicates.
        assertEquals(2, inContainer(R.id.fragment_container));
        assertEquals(2, inContainer(R.id.fragment_container_manager_order));
        assertTrue(screen(ManagerHomeFragment.class).isShown());
        orderTab();
        assertTrue(screen(ManagerOrderFragment.class).isShown());
        assertFalse(screen(ManagerHomeFragment.class).isShown());
    }

    @Test
    public void beforeDeliveryTabsAndFiltersFollowTheServer() {
        // orderTab waits for both lists' first replies, so a late first answer cannot overwrite
        // the tab chosen here.
        View tabs = orderTab(), before = screen(ManagerBeforeOrderFragment.class);
        ListView list = before.findViewById(R.id.lv_data);
        click(tabs, R.id.rbt_wait_assigned);
        waitRows(list, 2);                                   // accepted, no rider: 2, 3
        click(tabs, R.id.rbt_delivery_ing);
        waitRows(list, 3);                                   // delivering: 4, 5, 11 (all in 东湖校区)
        assertEquals(View.VISIBLE, before.findViewById(R.id.ll_tab).getVisibility());
        pick(before.findViewById(R.id.tv_school), 1);        // 南山校区
        // No delivering order is in this campus.
        waitRows(list, 0);
        pick(before.findViewById(R.id.tv_school), 0);        // 东湖校区
        waitRows(list, 3);
        pick(before.findViewById(R.id.tv_store), 1);         // 小王汉堡
        waitRows(list, 1);
        assertEquals("小王汉堡", text(list.getAdapter().getView(0, null, list), R.id.tv_shop_name));
        pick(before.findViewById(R.id.tv_rider), 1);         // 张骑手 (after 全部配送员)
        waitRows(list, 2);
        // Choosing a rider clears the store filter.
        assertEquals("", text(before, R.id.tv_store));
        ((EditText) tabs.findViewById(R.id.edit_search)).setText("小李");
        // Searches by customer name on top of the current filters.
        click(tabs, R.id.img_search);
        waitRows(list, 1);                                   // order 4 of 小李
        assertEquals("小李", text(list.getAdapter().getView(0, null, list), R.id.tv_customer_name));
    }

    @Test
    public void riderSearchFiltersTheList() {
        View before = beforeTab(R.id.rbt_delivery_ing, 3);
        ListView list = before.findViewById(R.id.lv_data);
        pick(before.findViewById(R.id.tv_school), 0);        // 东湖校区
        // The picker's negative button opens a searchable rider popup instead of choosing from the
        // list.
        open(before.findViewById(R.id.tv_rider), 1).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();   // 搜索
        shadowOf(getMainLooper()).idle();
        // The rider list lives in the latest popup window, not in the fragment.
        ListView riders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_data);
        TestServer.waitFor(() -> riders.getAdapter().getCount() > 0);
        riders.getAdapter().getView(0, null, riders).performClick();   // 张骑手
        waitRows(list, 2);
        assertEquals("张骑手", text(before, R.id.tv_rider));
    }

    @Test
    public void assignRiderReachesTheServer() {
        View before = beforeTab(R.id.rbt_wait_assigned, 2);
        ListView list = before.findViewById(R.id.lv_data);
        // Newest first, so row 0 is order 2.
        click(list.getAdapter().getView(0, null, list), R.id.tv_appoint_rider);   // order 2 (newest)
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.getListView().getAdapter().getItem(0).toString().startsWith("张骑手"));
        confirm(picker, 0);
        TestServer.waitFor(() -> "指派成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first entry in the picker is rider 11.
        assertEquals(11, order(2).get("rider_id").getAsInt());
        waitRows(list, 1);                                   // order 2 now has a rider: leaves this tab
    }

    @Test
    public void assignKeepsTheRiderFilter() {
        View before = beforeTab(R.id.rbt_delivery_ing, 3);
        ListView list = before.findViewById(R.id.lv_data);
        pick(before.findViewById(R.id.tv_school), 0);        // 东湖校区: filter 全部配送员, 张骑手, 刘骑手
        waitRows(list, 3);
        click(list.getAdapter().getView(1, null, list), R.id.tv_appoint_rider);   // order 4: reassign
        // Waits until the newest dialog is the rider picker with riders in it, not an older
        // dialog.
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getItem(0).toString().startsWith("张骑手"));
        // Row 1 is rider 12.
        confirm(ShadowAlertDialog.getLatestAlertDialog(), 1);   // 刘骑手
        TestServer.waitFor(() -> order(4).get("rider_id").getAsInt() == 12);
        // Needs three entries, the placeholder and two riders, and the placeholder must still come
        // first after the assignment.
        assertEquals("全部配送员", open(before.findViewById(R.id.tv_rider), 2).getListView().getAdapter().getItem(0));
    }

    @Test
    public void failedLoadMoreOfOrdersIsAskedAgain() {
        JsonArray orders = server.getState().getAsJsonArray("orders");
        // Ten copies of order 2 bring the waiting orders to 12, two more than one page.
        for (int i = 0; i < 10; i++) {
            JsonObject o = order(2).deepCopy();
            o.addProperty("order_id", 100 + i);
            orders.add(o);
        }
        View before = beforeTab(R.id.rbt_wait_assigned, 10);   // first page of 12
        // Without orders the server replies with an error.
        JsonElement saved = server.getState().remove("orders");
        fragment(ManagerBeforeOrderFragment.class).onXLoadMore();
        // String.valueOf tolerates there being no toast yet.
        TestServer.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("参数错误"));
        server.getState().add("orders", saved);
        // Twelve rows mean the failed page was asked again, neither skipped nor added twice.
        fragment(ManagerBeforeOrderFragment.class).onXLoadMore();
        waitRows(before.findViewById(R.id.lv_data), 12);
    }

    @Test
    public void noteAndRemindersReachTheServer() {
        View before = beforeTab(R.id.rbt_delivery_ing, 3);
        ListView list = before.findViewById(R.id.lv_data);
        View row = list.getAdapter().getView(1, null, list);  // order 4 (after 11): shop 1, rider 11
        assertEquals("配送员：张骑手", text(row, R.id.tv_rider));
        click(row, R.id.tv_order_mark);
        Dialog note = ShadowDialog.getLatestDialog();
        shadowOf(getMainLooper()).idle();                    // lay the dialog out before tapping it
        ((EditText) note.findViewById(R.id.edit_store_notice)).setText("请优先配送");
        click(note.getWindow().getDecorView(), R.id.tv_sure);
        TestServer.waitFor(() -> "请优先配送".equals(order(4).get("admin_note").getAsString()));
        // The row is rebuilt from the adapter, since the list reloads after the note is saved.
        TestServer.waitFor(() -> text(list.getAdapter().getView(1, null, list), R.id.tv_admin_note).equals("标注：请优先配送"));

        // Both taps use the same row view. Each sends one push.
        click(row, R.id.tv_notice_seller);
        click(row, R.id.tv_notice_rider);
        JsonArray pushes = server.getState().getAsJsonArray("pushes");
        TestServer.waitFor(() -> pushes.size() == 2);
        Set<String> got = new HashSet<>();
        // A set, because the two pushes may reach the server in either order.
        for (JsonElement e : pushes) {
            got.add(e.getAsJsonObject().get("type").getAsString() + ":" + e.getAsJsonObject().get("push_id").getAsString());
        }
        assertEquals(new HashSet<>(Arrays.asList("1:seller_push_1", "2:rider_push_11")), got);
        TestServer.waitFor(() -> "通知成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void filtersNeedACampusAndNotesNeedText() {
        View before = beforeTab(R.id.rbt_delivery_ing, 3);
        // The rider filter needs a campus first.
        click(before, R.id.tv_rider);
        assertEquals("请选择校区", ShadowToast.getTextOfLatestToast());
        ListView list = before.findViewById(R.id.lv_data);
        click(list.getAdapter().getView(0, null, list), R.id.tv_order_mark);   // order 11, no note yet
        Dialog note = ShadowDialog.getLatestDialog();
        shadowOf(getMainLooper()).idle();
        // An empty note is rejected before any request: the dialog stays open and the server keeps
        // no note.
        click(note.getWindow().getDecorView(), R.id.tv_sure);
        shadowOf(getMainLooper()).idle();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(note.isShowing());
        assertEquals("", order(11).get("admin_note").getAsString());
    }

    @Test
    public void afterDeliveryListsCompletedAndAfterSaleOrders() {
        View tabs = orderTab(), after = screen(ManagerAfterOrderFragment.class);
        ListView list = after.findViewById(R.id.lv_data);
        click(tabs, R.id.rbt_after_sales);
        waitRows(list, 2);                                   // orders 15 (after-sale) and 16 (refunding)
        click(tabs, R.id.rbt_completed);
        waitRows(list, 10);
        after.findViewById(R.id.tv_day).performClick();
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Yesterday by the device clock, the same clock the app filters by.
        Calendar y = Calendar.getInstance();
        y.add(Calendar.DAY_OF_MONTH, -1);
        day.updateDate(y.get(Calendar.YEAR), y.get(Calendar.MONTH), y.get(Calendar.DAY_OF_MONTH));
        day.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        waitRows(list, 3);                                   // completed yesterday: 12, 13, 26
        // %tF gives the yyyy-MM-dd form shown on the day label.
        assertEquals(String.format("%tF", y), text(after, R.id.tv_day));
    }

    @Test
    public void afterDeliverySchoolChangeDropsTheStore() {
        orderTab();
        View after = screen(ManagerAfterOrderFragment.class);
        ListView list = after.findViewById(R.id.lv_data);
        pick(after.findViewById(R.id.tv_school), 0);         // 东湖校区
        pick(after.findViewById(R.id.tv_store), 1);          // 小王汉堡: completed 10, 13, 19, 22
        waitRows(list, 4);
        // Changing campus drops the store filter, leaving that campus's single completed order.
        pick(after.findViewById(R.id.tv_school), 1);         // 南山校区: completed 26
        waitRows(list, 1);
        assertEquals("", text(after, R.id.tv_store));
    }
}
