package com.evrenia.seller.view.seller;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.TestServer;
import com.evrenia.seller.mode.bean.OrderBean;
import com.evrenia.seller.view.seller.activity.HistoryOrderActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SellerHistoryOrderTest {

    private StubServer server;
    private HistoryOrderActivity activity;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        TestServer.login("seller", "123456");
        activity = Robolectric.buildActivity(HistoryOrderActivity.class).setup().get();
        list = activity.findViewById(R.id.lv_data);
        // Setup is done only when rows have arrived and the shop label reads 全部店铺, so every test
        // starts from the unfiltered first load.
        TestServer.waitFor(() -> list.getAdapter().getCount() > 0
                && "全部店铺".equals(((TextView) activity.findViewById(R.id.tv_store_name)).getText().toString()));
    }

    @Test
    public void filtersByShopDatesAndOrderNumber() {
        int cancelled = 0;   // order 8, cancelled (status 3), is on the first page
        while (cancelled < list.getAdapter().getCount() && ((OrderBean) list.getAdapter().getItem(cancelled)).getOrder_id() != 8) cancelled++;
        // A null convertView inflates a fresh row bound to that order, so the cancel mark reflects
        // order 8 alone.
        View row = list.getAdapter().getView(cancelled, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_order_cancel).getVisibility());

        tap(activity.findViewById(R.id.ll_store));
        // The store list is a single-choice dialog; the pick applies only after the positive
        // button.
        AlertDialog stores = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(stores).clickOnItem(2);   // 全部店铺, 老王黄焖鸡, 小王汉堡
        tap(stores.getButton(AlertDialog.BUTTON_POSITIVE));
        assertRows(o -> shopId(o) == 2);

        // Both days lie in the past and run forward, so neither date rule rejects them.
        LocalDate from = LocalDate.now().minusDays(2), to = LocalDate.now().minusDays(1);
        // Confirming the start date opens the end-date picker at once, so two picks follow one
        // tap.
        tap(activity.findViewById(R.id.tv_start_time));
        pickDate(from);
        pickDate(to);
        // The end field shows the ISO form, e.g. 2024-05-03, the same form LocalDate.toString
        // gives.
        assertEquals(to.toString(), ((TextView) activity.findViewById(R.id.tv_end_time)).getText().toString());
        // ISO day strings compare lexically in date order, so string bounds stand in for date
        // bounds.
        assertRows(o -> shopId(o) == 2 && day(o).compareTo(from.toString()) >= 0 && day(o).compareTo(to.toString()) <= 0);

        String sn = order(19).get("order_sn").getAsString();
        EditText number = activity.findViewById(R.id.edit_order_number);
        number.setText(sn);
        // A number search drops the shop and date filters. The expected set is the sn alone, and
        // the start field is cleared.
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertRows(o -> o.get("order_sn").getAsString().equals(sn));
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_start_time)).getText().toString());
    }

    @Test
    public void rejectsDatesRunningBackwardsAndAnEmptyNumber() {
        tap(activity.findViewById(R.id.tv_start_time));
        // Tomorrow as a start date is refused before any end picker opens.
        pickDate(LocalDate.now().plusDays(1));
        assertEquals("开始时间不能大于当前时间", ShadowToast.getTextOfLatestToast());

        tap(activity.findViewById(R.id.tv_start_time));
        pickDate(LocalDate.now().minusDays(1));
        // The end date falls one day before the start, so the pair runs backwards and the start is
        // cleared.
        pickDate(LocalDate.now().minusDays(2));
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_start_time)).getText().toString());

        EditText number = activity.findViewById(R.id.edit_order_number);
        // Searching with an empty field only toasts.
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入订单编号", ShadowToast.getTextOfLatestToast());
    }

    private void pickDate(LocalDate date) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, LocalDate's from 1: March (3) is passed as 2.
        d.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        tap(d.getButton(DatePickerDialog.BUTTON_POSITIVE));
    }

    /** the list comes to show exactly the server's paid orders (every status but unpaid 0) that pass the filter */
    private void assertRows(Predicate<JsonObject> filter) {
        // Sets ignore row order and repeats, so only membership is compared.
        Set<Integer> want = new TreeSet<>();
        for (JsonElement e : server.getState().getAsJsonArray("orders")) {
            int st = e.getAsJsonObject().get("order_status").getAsInt();
            // Unpaid orders (status 0) never appear in the history.
            if (st != 0 && filter.test(e.getAsJsonObject())) want.add(e.getAsJsonObject().get("order_id").getAsInt());
        }
        try {
            TestServer.waitFor(() -> rows().equals(want));
        } catch (AssertionError timedOut) {
            // If the wait times out, the sets are compared once more so the failure shows both
            // expected and actual ids.
            assertEquals(want, rows());
        }
    }

    private Set<Integer> rows() {
        Set<Integer> ids = new TreeSet<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) ids.add(((OrderBean) list.getAdapter().getItem(i)).getOrder_id());
        return ids;
    }

    private JsonObject order(int id) {
        for (JsonElement e : server.getState().getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("order_id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new AssertionError("no order " + id);
    }

    private static int shopId(JsonObject o) {
        return o.get("shop_id").getAsInt();
    }

    private static String day(JsonObject o) {
        // The first 10 characters are the yyyy-MM-dd part of created_at.
        return o.get("created_at").getAsString().substring(0, 10);
    }

    /** clicks, then runs what the click posted (dialog buttons answer through a message; ButterKnife re-enables clicks by a post) */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
