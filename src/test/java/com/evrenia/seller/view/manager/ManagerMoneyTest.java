package com.evrenia.seller.view.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.TestServer;
import com.evrenia.seller.view.manager.activity.ManagerBalanceActivity;
import com.evrenia.seller.view.manager.activity.SellerWithdrawalActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test logs in as the manager; figures are checked both on screen and in the stub server's
 * state.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerMoneyTest {

    private StubServer server;
    private Activity a;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        TestServer.login("manager", "123456");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Fails the test when no shop has that id, rather than returning null.
     */
    private JsonObject shop(int id) {
        for (JsonElement e : server.getState().getAsJsonArray("shops"))
            if (e.getAsJsonObject().get("shop_id").getAsInt() == id) return e.getAsJsonObject();
        throw new AssertionError("shop " + id);
    }

    private JsonArray withdrawals() {
        return server.getState().getAsJsonArray("withdrawals");
    }

    /** opens the balance screen, waits for its figures, picks the shop picker's row */
    private void openAndPick(int row) {
        a = Robolectric.buildActivity(ManagerBalanceActivity.class).setup().get();
        // Waiting for the total balance ensures the screen has loaded before the picker opens.
        TestServer.waitFor(() -> "1725.30".equals(text(a, R.id.tv_balance)));
        assertEquals("全部店铺", text(a, R.id.tv_shop_name));
        a.findViewById(R.id.ll_shop).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The picker has 5 rows: 全部店铺 first, then shops 1 to 4 in order.
        assertEquals(5, d.getListView().getAdapter().getCount());
        assertTrue(d.getListView().getAdapter().getItem(1).toString().startsWith("老王黄焖鸡"));
        // Picking a row only selects it; the positive button applies the choice, and idling runs
        // the work it posts.
        shadowOf(d).clickOnItem(row);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withdrawFromOneShop() {
        openAndPick(1);
        assertEquals("老王黄焖鸡", text(a, R.id.tv_shop_name));
        ((EditText) a.findViewById(R.id.edit_money)).setText("100");
        a.findViewById(R.id.rbt_alipay).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // ButterKnife takes one click per looper turn
        assertEquals("13900000001", text(a, R.id.edit_alipay_number));
        int before = withdrawals().size();
        a.findViewById(R.id.tv_submit).performClick();

        // A one-element array lets the lambda store the started intent, because a lambda may
        // capture only effectively final locals.
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(SellerWithdrawalActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Shop 1 held 1280.50 before, and 1280.50 - 100 = 1180.50.
        assertEquals(1180.5, shop(1).get("balance").getAsDouble(), 0.001);
        // The new record is appended, so it sits at the old size's index.
        JsonObject rec = withdrawals().get(before).getAsJsonObject();
        assertEquals(before + 1, withdrawals().size());
        assertEquals("100.00", rec.get("money").getAsString());
        assertEquals("支付宝", rec.get("bank_name").getAsString());
        assertEquals("13900000001", rec.get("bank_card").getAsString());
        // The total drops by the amount: 1725.30 - 100 = 1625.30.
        TestServer.waitFor(() -> "1625.30".equals(text(a, R.id.tv_balance)));
    }

    @Test
    public void withdrawFromAllShops() {
        openAndPick(0);
        // With all shops picked, the amount is locked to the whole balance, shown without the
        // trailing zero (1725.3) while tv_balance shows two decimals.
        assertFalse(a.findViewById(R.id.edit_money).isEnabled());
        assertEquals("1725.3", text(a, R.id.edit_money));
        int before = withdrawals().size();
        a.findViewById(R.id.tv_submit).performClick();
        TestServer.waitFor(() -> "0.00".equals(text(a, R.id.tv_balance)));
        // one record per shop that had money (shop 4 had none), bank name "微信" by default
        assertEquals(before + 3, withdrawals().size());
        for (int id = 1; id <= 4; id++) assertEquals(0, shop(id).get("balance").getAsDouble(), 0.001);
        assertEquals("微信", withdrawals().get(before).getAsJsonObject().get("bank_name").getAsString());
    }

    /**
     * 全部店铺 is preselected, so a submit works without opening the picker.
     */
    @Test
    public void allShopsIsTheStartingChoice() {
        a = Robolectric.buildActivity(ManagerBalanceActivity.class).setup().get();
        TestServer.waitFor(() -> "1725.30".equals(text(a, R.id.tv_balance)));
        assertFalse(a.findViewById(R.id.edit_money).isEnabled());
        assertEquals("1725.3", text(a, R.id.edit_money));
        a.findViewById(R.id.tv_submit).performClick();
        TestServer.waitFor(() -> "0.00".equals(text(a, R.id.tv_balance)));
    }

    @Test
    public void refusedWithdrawReEnablesSubmit() {
        openAndPick(2);
        shop(2).addProperty("balance", 10);   // spent meanwhile: the server refuses
        ((EditText) a.findViewById(R.id.edit_money)).setText("50");
        int before = withdrawals().size();
        a.findViewById(R.id.tv_submit).performClick();
        // Submit stays disabled while the request runs and must come back after the refusal, so
        // the user can try again.
        assertFalse(a.findViewById(R.id.tv_submit).isEnabled());
        TestServer.waitFor(() -> a.findViewById(R.id.tv_submit).isEnabled());
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // A refused request adds no record.
        assertEquals(before, withdrawals().size());
    }

    @Test
    public void shopWithdrawalRecordsBothTabs() {
        FragmentActivity w = Robolectric.buildActivity(SellerWithdrawalActivity.class).setup().get();
        // The first fragment holds the withdrawal list.
        View page = w.getSupportFragmentManager().getFragments().get(0).getView();
        ListView lv = page.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 4);
        View first = lv.getAdapter().getView(0, null, lv);
        assertEquals("李记牛肉面", text(first, R.id.tv_store_name));
        assertEquals("提现中", text(first, R.id.tv_withdraw_status));
        assertEquals("提现失败", text(lv.getAdapter().getView(3, null, lv), R.id.tv_withdraw_status));

        // Switching to the transaction tab and back must show the same page with its 4 rows still
        // there.
        w.findViewById(R.id.rbt_transaction_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        w.findViewById(R.id.rbt_get_cash_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isShown());
        assertEquals(4, lv.getAdapter().getCount());
    }
}
