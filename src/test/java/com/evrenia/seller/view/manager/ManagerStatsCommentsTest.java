package com.evrenia.seller.view.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.TestServer;
import com.evrenia.seller.view.manager.activity.ManagerCommentActivity;
import com.evrenia.seller.view.manager.activity.ManagerStatisticsDataActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManagerStatsCommentsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        TestServer.login("manager", "123456");
    }

    private static ListView list(Activity a) {
        return a.findViewById(R.id.lv_data);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** opens a picker (again until its rows have loaded), checks its rows, picks one row and confirms */
    private static void pick(Activity a, int id, int row, String... rows) {
        // Each retry clicks the opener again; a dialog that opened before its rows loaded is
        // dismissed so the next try shows the loaded rows.
        AlertDialog[] open = new AlertDialog[1];
        TestServer.waitFor(() -> {
            a.findViewById(id).performClick();
            AlertDialog d = open[0] = ShadowAlertDialog.getLatestAlertDialog();
            boolean ok = d != null && d.isShowing() && d.getListView().getAdapter().getCount() == rows.length;
            if (!ok && d != null) d.dismiss();
            return ok;
        });
        AlertDialog d = open[0];
        ListView items = d.getListView();
        for (int i = 0; i < rows.length; i++) assertEquals(rows[i], items.getAdapter().getItem(i));
        shadowOf(d).clickOnItem(row);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(ListView lv, int i) {
        return lv.getAdapter().getView(i, null, lv);
    }

    /**
     * Null while no popup is showing, so a wait can poll until the popup opens.
     */
    private static TextView popupText(int id) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p == null || !p.isShowing() ? null : p.getContentView().findViewById(id);
    }

    @Test
    public void statisticsByPeriodAreaAndShopWithDetail() {
        Activity a = Robolectric.buildActivity(ManagerStatisticsDataActivity.class).setup().get();
        ListView lv = list(a);
        LocalDate today = LocalDate.now();
        // The by-day view starts with 10 rows.
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 10);
        // chart: the last seven days, today last, today's income as the server counts it (orders paid, done or after-sale)
        LineData chart = ((LineChart) a.findViewById(R.id.line_chart)).getData();
        assertEquals(7, chart.getValues().length);
        // The x labels are zero-padded month-day, e.g. 03-07 for 7 March.
        assertEquals(String.format("%02d-%02d", today.getMonthValue(), today.getDayOfMonth()), chart.getXLabels().get(6));
        double sum = 0;
        Set<String> years = new HashSet<>();
        for (JsonElement e : server.getState().getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            int st = o.get("order_status").getAsInt();
            String at = o.get("created_at").getAsString();
            // && binds tighter than ||: an order is skipped when its shop id is above 4 or its
            // status is not 1, 2 or 4.
            if (o.get("shop_id").getAsInt() > 4 || st != 1 && st != 2 && st != 4) continue;
            // Years come from every counted order, since the by-year view shows one row per year.
            years.add(at.substring(0, 4));
            // created_at starts with an ISO date, so today's LocalDate string prefix picks today's
            // orders.
            if (at.startsWith(today.toString())) sum += o.get("total_amount").getAsDouble();
        }
        assertEquals(sum, chart.getValues()[6], 0.01);
        assertEquals(String.valueOf(today.getYear()), text(row(lv, 0), R.id.tv_year));

        a.findViewById(R.id.rbt_by_month).performClick();
        TestServer.waitFor(() -> (today.getMonthValue() + "月").equals(text(row(lv, 0), R.id.tv_month_day)));
        a.findViewById(R.id.rbt_by_year).performClick();
        TestServer.waitFor(() -> String.valueOf(today.getYear()).equals(text(row(lv, 0), R.id.tv_month_day)));
        // The by-year row count equals the number of distinct years.
        assertEquals(years.size(), lv.getAdapter().getCount());
        a.findViewById(R.id.rbt_by_day).performClick();
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 10);

        // area 东湖校区 (万达商圈 is not a campus, so not listed), then its shop 小王汉堡: 4 days with orders
        pick(a, R.id.rl_area, 1, "全部校区", "东湖校区", "南山校区");
        assertEquals("东湖校区", text(a, R.id.tv_school_name));
        // The shop picker lists only the picked area's shops.
        pick(a, R.id.rl_shop, 2, "全部店铺", "老王黄焖鸡", "小王汉堡");
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 4);
        assertEquals("小王汉堡", text(a, R.id.tv_shop_name));

        // a row tap shows that day's goods of the shop in the popup
        row(lv, 0).performClick();
        TestServer.waitFor(() -> popupText(R.id.tv_title) != null);
        // Row 0 is today, so the day rows run newest first.
        assertEquals(today.toString(), popupText(R.id.tv_title).getText().toString());
        ListView goods = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_data);
        Set<String> names = new HashSet<>();
        for (int i = 0; i < goods.getAdapter().getCount(); i++) names.add(text(row(goods, i), R.id.tv_goods_name));
        // Comparing as sets ignores row order and repeated names.
        assertEquals(new HashSet<>(Arrays.asList("香辣鸡腿堡", "薯条", "鸡米花")), names);

        // another area: its own days, not with the shop picked in 东湖校区 (fewer than 小王汉堡's 4)
        pick(a, R.id.rl_area, 2, "全部校区", "东湖校区", "南山校区");
        TestServer.waitFor(() -> lv.getAdapter().getCount() < 4);
    }

    @Test
    public void shopPickerNeedsAnAreaFirst() {
        Activity a = Robolectric.buildActivity(ManagerStatisticsDataActivity.class).setup().get();
        a.findViewById(R.id.rl_shop).performClick();
        // Idling runs the queued main-thread work before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先选择校区", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentTabsCountsRowsAndDetails() {
        Activity a = Robolectric.buildActivity(ManagerCommentActivity.class).setup().get();
        ListView lv = list(a);
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 4);
        // Each tab label carries its count; the default tab is the pending one with its 4 rows.
        assertEquals("待处理(4)", text(a, R.id.rbt_wait_deal));
        assertEquals("好评(3)", text(a, R.id.rbt_good_comment));
        assertEquals("中评(1)", text(a, R.id.rbt_middle_comment));
        assertEquals("差评(2)", text(a, R.id.rbt_bad_comment));

        a.findViewById(R.id.rbt_good_comment).performClick();
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 3);
        a.findViewById(R.id.rbt_bad_comment).performClick();
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 2);
        View first = row(lv, 0);
        assertEquals("面有点坨", text(first, R.id.tv_content));
        assertEquals("差评", text(first, R.id.tv_comment_level));

        first.findViewById(R.id.bt_details).performClick();
        TestServer.waitFor(() -> popupText(R.id.tv_store_name) != null);
        assertEquals("李记牛肉面", popupText(R.id.tv_store_name).getText().toString());
        assertEquals("失望", popupText(R.id.tv_goods_level).getText().toString());
        assertEquals("一般", popupText(R.id.tv_send_level).getText().toString());
        // Only the prefix is checked; the order number itself is not fixed.
        assertTrue(popupText(R.id.tv_order_number).getText().toString().startsWith("订单编号："));
    }
}
