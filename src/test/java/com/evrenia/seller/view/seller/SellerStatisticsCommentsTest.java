package com.evrenia.seller.view.seller;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.TestServer;
import com.evrenia.seller.view.seller.activity.CommentManageActivity;
import com.evrenia.seller.view.seller.activity.StatisticsDataActivity;
import com.evrenia.seller.view.seller.adapter.CommentAdapter;
import com.evrenia.seller.mode.bean.CommentBean;
import com.evrenia.seller.view.seller.fragment.GoodsStatisticsFragment;
import com.evrenia.seller.view.seller.fragment.IncomeStatisticsFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.stream.IntStream;

import server.StubServer;

import static com.evrenia.seller.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric tests of the seller statistics and comment-management screens, run against a stub
 * server that TestServer starts with seed data.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerStatisticsCommentsTest {

    // days (before today) on which the seed has paid orders of the seller's shops
    private static final int[] PAID_DAYS = {0, 1, 2, 3, 4, 5, 6, 8, 40, 400};

    /**
     * A fresh server for every test. Tests that change getState() do so before building the
     * activity, so its first load already sees the change.
     */
    private StubServer server;

    /** a tap, then the main looper runs (ButterKnife takes the next tap only after that) */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Log in before any activity is built, because the screens fetch their data when created.
        TestServer.login("seller", "123456");
    }

    private static ListView list(Fragment f) {
        return f.getView().findViewById(R.id.lv_data);
    }

    private static View row(ListView lv, int i) {
        // A null convertView makes the adapter build a new row on every call, so the returned view
        // is never one shown in the list.
        return lv.getAdapter().getView(i, null, lv);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static PopupWindow popup() {
        // This is the most recently shown popup, or null if none has been shown yet, hence the
        // null checks inside waitFor.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static <T> T fragment(StatisticsDataActivity a, Class<T> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return c.cast(f);
        // Fails if no fragment of that type is attached to the activity.
        throw new AssertionError(c.getName());
    }

    @Test
    public void weekChartAndIncomeByDayMonthYearWithDetail() {
        StatisticsDataActivity a = Robolectric.buildActivity(StatisticsDataActivity.class).setup().get();
        LineChart chart = a.findViewById(R.id.line_chart);
        IncomeStatisticsFragment income = fragment(a, IncomeStatisticsFragment.class);
        // The 10 income rows are one row per entry of PAID_DAYS.
        waitFor(() -> chart.getData() != null && list(income).getCount() == 10);
        assertEquals("全部店铺", text(a, R.id.tv_store_name));
        float[] points = chart.getData().getValues();
        // There are seven points: today and the six days before it.
        assertEquals(7, points.length);
        assertEquals(32f, points[0], 0.001f);   // 6 days ago: one order of 2 x 15 + 2 delivery
        assertEquals(20f, points[3], 0.001f);   // 3 days ago: one order of 15 + 3 + 2 delivery

        // yesterday's row opens the goods lines of that day
        String yesterday = LocalDate.now().minusDays(1).toString();
        // Rows run newest first, so row 0 is today and row 1 is yesterday.
        click(row(list(income), 1));
        waitFor(() -> popup() != null && popup().isShowing());
        View content = popup().getContentView();
        assertEquals(yesterday, text(content, R.id.tv_title));
        ListView lines = content.findViewById(R.id.lv_data);
        assertEquals(4, lines.getCount());
        View first = row(lines, 0);
        assertEquals("黄焖鸡米饭", text(first, R.id.tv_goods_name));
        assertEquals("x2", text(first, R.id.tv_num));
        popup().dismiss();

        YearMonth month = YearMonth.now();
        click(income.getView().findViewById(R.id.rbt_by_month));
        // A month row is labelled with the month number plus 月. Waiting for the current month's
        // label shows the reload finished before the rows are counted.
        waitFor(() -> text(row(list(income), 0), R.id.tv_month_day).equals(month.getMonthValue() + "月"));
        // The expected count depends on today's date, so it is computed rather than fixed. Day 400
        // always adds at least one month that days 0 to 40 do not reach.
        assertEquals(IntStream.of(PAID_DAYS).mapToObj(d -> YearMonth.from(LocalDate.now().minusDays(d))).distinct().count(),
                list(income).getCount());

        int year = LocalDate.now().getYear();
        click(income.getView().findViewById(R.id.rbt_by_year));
        waitFor(() -> text(row(list(income), 0), R.id.tv_month_day).equals(String.valueOf(year)));
        // Day 400 always falls in an earlier year, so there are at least two year rows.
        assertEquals(IntStream.of(PAID_DAYS).map(d -> LocalDate.now().minusDays(d).getYear()).distinct().count(),
                list(income).getCount());
    }

    @Test
    public void goodsTabListsTodaysGoodsBySales() {
        StatisticsDataActivity a = Robolectric.buildActivity(StatisticsDataActivity.class).setup().get();
        GoodsStatisticsFragment goods = fragment(a, GoodsStatisticsFragment.class);
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Tab 1 is the goods tab, and seven goods were sold today.
        waitFor(() -> list(goods).getCount() == 7);
        // The tabs hide and show their fragments, so both stay attached and fragment() can still
        // find the income one.
        assertFalse(goods.isHidden());
        assertTrue(fragment(a, IncomeStatisticsFragment.class).isHidden());
        View top = row(list(goods), 0);
        assertEquals("黄焖鸡米饭", text(top, R.id.tv_food_name));
        assertEquals("销量：4", text(top, R.id.tv_sale_count));
    }

    @Test
    public void shopPickedAfterLoadMoreShowsItsFirstPage() {
        // The seed is changed before the activity is built. deepCopy keeps the added lines from
        // sharing a JsonObject with the original line.
        for (JsonElement o : server.getState().getAsJsonArray("orders")) {
            JsonArray lines = o.getAsJsonObject().getAsJsonArray("order_goods");
            if (o.getAsJsonObject().get("order_id").getAsInt() != 1) continue;
            for (int i = 0; i < 4; i++) {   // four more goods sold today in shop 1: 11 rows
                JsonObject g = lines.get(0).getAsJsonObject().deepCopy();
                g.addProperty("goods_id", 200 + i);
                lines.add(g);
            }
        }
        StatisticsDataActivity a = Robolectric.buildActivity(StatisticsDataActivity.class).setup().get();
        GoodsStatisticsFragment goods = fragment(a, GoodsStatisticsFragment.class);
        // The first page holds 10 rows, and load-more brings in the 11th.
        waitFor(() -> list(goods).getCount() == 10);
        goods.onXLoadMore();
        waitFor(() -> list(goods).getCount() == 11);
        click(a.findViewById(R.id.ll_store));
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(d).clickOnItem(2);   // shop 2
        click(d.getButton(AlertDialog.BUTTON_POSITIVE));
        // Fewer than 10 rows shows the list restarted at the chosen shop's first page rather than
        // keeping the 11 rows already loaded.
        waitFor(() -> list(goods).getCount() < 10);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tabLabelsFitOnOneLine() {
        StatisticsDataActivity a = Robolectric.buildActivity(StatisticsDataActivity.class).setup().get();
        // Child 0 of the TabLayout is the strip with one view per tab. Each label is found by type
        // among that tab's children.
        ViewGroup strip = (ViewGroup) ((TabLayout) a.findViewById(R.id.tabLayout)).getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            ViewGroup tab = (ViewGroup) strip.getChildAt(i);
            for (int j = 0; j < tab.getChildCount(); j++) {
                if (tab.getChildAt(j) instanceof TextView) {
                    assertEquals(1, ((TextView) tab.getChildAt(j)).getLineCount());
                }
            }
        }
    }

    // ---------------- comments: seed has pending 3 (comments 4, 2, 3), good 3 (4, 1, 5), medium 1, bad 1

    private CommentManageActivity comments() {
        CommentManageActivity a = Robolectric.buildActivity(CommentManageActivity.class).setup().get();
        // The pending tab is shown first and holds 3 seeded comments.
        waitFor(() -> ((ListView) a.findViewById(R.id.lv_data)).getCount() == 3);
        return a;
    }

    private JsonArray replies() {
        return server.getState().getAsJsonArray("replies");
    }

    @Test
    public void tabsShowCountsAndTheirRows() {
        CommentManageActivity a = comments();
        assertEquals("待处理(3)", text(a, R.id.rbt_wait_deal));
        assertEquals("好评(3)", text(a, R.id.rbt_good_comment));
        assertEquals("中评(1)", text(a, R.id.rbt_middle_comment));
        assertEquals("差评(1)", text(a, R.id.rbt_bad_comment));
        ListView lv = a.findViewById(R.id.lv_data);
        click(a.findViewById(R.id.rbt_bad_comment));
        waitFor(() -> lv.getCount() == 1);
        View r = row(lv, 0);
        assertEquals("米饭太硬了", text(r, R.id.tv_content));
        assertEquals("差评", text(r, R.id.tv_comment_level));
    }

    @Test
    public void replyIsSentAndLeavesPending() {
        CommentManageActivity a = comments();
        // Pending row 0 is comment 4, the first in the seed order 4, 2, 3.
        click(row(a.findViewById(R.id.lv_data), 0).findViewById(R.id.bt_reply));
        PopupWindow input = popup();
        assertTrue(input.isShowing());
        ((EditText) input.getContentView().findViewById(R.id.edit_input)).setText("谢谢支持");
        click(input.getContentView().findViewById(R.id.bt_send));
        // The pending count falling to 2 shows the reply was stored and the counts were reloaded.
        waitFor(() -> text(a, R.id.rbt_wait_deal).equals("待处理(2)"));
        assertFalse(input.isShowing());
        // The newest reply is the last element of the array.
        JsonElement last = replies().get(replies().size() - 1);
        assertEquals(4, last.getAsJsonObject().get("comment_id").getAsInt());
        assertEquals("谢谢支持", last.getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void deleteReplyRemovesIt() {
        CommentManageActivity a = comments();
        ListView lv = a.findViewById(R.id.lv_data);
        click(a.findViewById(R.id.rbt_good_comment));
        // The pending tab also has 3 rows, so the row text is checked too. Row 1 of the good tab
        // is comment 1, which holds reply 1.
        waitFor(() -> lv.getCount() == 3 && "味道很好,分量足,下次还来".equals(text(row(lv, 1), R.id.tv_content)));
        ListView replyList = row(lv, 1).findViewById(R.id.lv_data);
        assertEquals("商家回复：谢谢亲的支持!", text(row(replyList, 0), R.id.tv_reply_content));
        click(row(replyList, 0).findViewById(R.id.tv_delete));
        // Deleting the only reply sends the comment back to pending, so the count goes from 3 to
        // 4.
        waitFor(() -> text(a, R.id.rbt_wait_deal).equals("待处理(4)"));
        for (JsonElement r : replies()) assertTrue(r.getAsJsonObject().get("reply_id").getAsInt() != 1);
        assertEquals(0, row(lv, 1).<ListView>findViewById(R.id.lv_data).getCount());
    }

    @Test
    public void replyAfterLoadMoreReloadsFromPageOne() {
        // Ten pending copies of comment 2, with ids 100 to 109, make 13 pending comments: 10 on
        // page one and 3 after load-more.
        for (int i = 0; i < 10; i++) {
            JsonObject copy = server.getState().getAsJsonArray("comments").get(1).getAsJsonObject().deepCopy();   // comment 2, pending
            copy.addProperty("comment_id", 100 + i);
            server.getState().getAsJsonArray("comments").add(copy);
        }
        CommentManageActivity a = Robolectric.buildActivity(CommentManageActivity.class).setup().get();
        ListView lv = a.findViewById(R.id.lv_data);
        waitFor(() -> lv.getCount() == 10);
        a.onXLoadMore();
        waitFor(() -> lv.getCount() == 13);
        click(row(lv, 0).findViewById(R.id.bt_reply));
        ((EditText) popup().getContentView().findViewById(R.id.edit_input)).setText("谢谢");
        click(popup().getContentView().findViewById(R.id.bt_send));
        waitFor(() -> text(a, R.id.rbt_wait_deal).equals("待处理(12)"));
        // After the reply 12 comments are pending, but only 10 rows show, because the list
        // reloaded from page one.
        assertEquals(10, lv.getCount());
    }

    @Test
    public void rowOfACommentWithoutReplyListShowsNoReplies() {
        Gson gson = new Gson();
        // Comment 2 has no comment_reply, so Gson leaves that field null.
        CommentAdapter adapter = new CommentAdapter(Robolectric.buildActivity(Activity.class).setup().get(), Arrays.asList(
                gson.fromJson("{\"comment_id\":1,\"comment_reply\":[{\"reply_id\":1,\"content\":\"谢谢\"}]}", CommentBean.class),
                gson.fromJson("{\"comment_id\":2}", CommentBean.class)));
        View row = adapter.getView(0, null, null);
        ListView replies = row.findViewById(R.id.lv_data);
        assertEquals(1, replies.getAdapter().getCount());
        // Row 0's view is reused for comment 2, so its old reply list must not remain visible.
        adapter.getView(1, row, null);
        assertTrue(replies.getAdapter() == null || replies.getAdapter().getCount() == 0);
    }

    @Test
    public void detailsShowTheOrdersGoods() {
        CommentManageActivity a = comments();
        click(row(a.findViewById(R.id.lv_data), 0).findViewById(R.id.bt_details));
        waitFor(() -> popup() != null && popup().isShowing());
        View content = popup().getContentView();
        assertEquals("小王汉堡", text(content, R.id.tv_store_name));
        assertEquals("订单编号：1", text(content, R.id.tv_order_number));
        ListView goods = content.findViewById(R.id.lv_data);
        assertEquals(2, goods.getCount());
        assertEquals("香辣鸡腿堡", text(row(goods, 0), R.id.tv_food_name));
    }
}
