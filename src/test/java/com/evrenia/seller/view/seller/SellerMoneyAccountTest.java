package com.evrenia.seller.view.seller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.TestServer;
import com.evrenia.seller.mode.utils.PreferencesHelper;
import com.evrenia.seller.view.common.dialog.VersionUpDataDialog;
import com.evrenia.seller.view.seller.activity.AccountBalanceActivity;
import com.evrenia.seller.view.seller.activity.BindAccountActivity;
import com.evrenia.seller.view.seller.activity.MainActivity;
import com.evrenia.seller.view.seller.activity.SellerBalanceActivity;
import com.evrenia.seller.view.seller.fragment.GetCashFragment;
import com.evrenia.seller.view.seller.fragment.TransactionFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static com.evrenia.seller.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SellerMoneyAccountTest {

    private StubServer server;
    /**
     * The login intent, reused to start the main screen when a test needs it.
     */
    private Intent main;

    /** a tap, then the main looper runs (ButterKnife takes the next tap only after that) */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        main = TestServer.login("seller", "123456");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static void type(Dialog d, int id, String value) {
        ((EditText) d.findViewById(id)).setText(value);
    }

    private static <T extends Fragment> T fragment(AccountBalanceActivity a, Class<T> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return c.cast(f);
        throw new AssertionError(c.getName());
    }

    private static int rows(Fragment f) {
        return ((ListView) f.getView().findViewById(R.id.lv_data)).getCount();
    }

    private JsonObject seller() {
        // The first user is the seller logged in with 123456; the password test reads it back.
        return server.getState().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    private JsonArray withdrawals() {
        return server.getState().getAsJsonArray("withdrawals");
    }

    // ---------------- money: shop 1 has 1280.50, shop 2 356.80; three withdrawals; 12 finished orders

    private AccountBalanceActivity balance() {
        AccountBalanceActivity a = Robolectric.buildActivity(AccountBalanceActivity.class).setup().get();
        // 1280.50 + 356.80 = 1637.30 across both shops; the withdraw tab shows 3 rows.
        waitFor(() -> "1637.30".equals(text(a, R.id.tv_balance)) && rows(fragment(a, GetCashFragment.class)) == 3);
        return a;
    }

    /** main screen (it saves the user info the withdraw screen reads), balance screen, then its withdraw button */
    private ShadowActivity.IntentForResult openWithdraw(AccountBalanceActivity a) {
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // The withdraw screen reads the user info that main saves, so it must exist before the
        // tap.
        waitFor(() -> PreferencesHelper.getInstance().getUserInfo() != null);
        click(a.findViewById(R.id.bt_get_cash));
        // Taken as a for-result request so its result can be handed back to the balance screen
        // afterwards.
        return shadowOf(a).getNextStartedActivityForResult();
    }

    @Test
    public void balanceWithdrawalAndTransactionRecords() {
        AccountBalanceActivity a = balance();
        TransactionFragment transactions = fragment(a, TransactionFragment.class);
        assertTrue(transactions.isHidden());
        click(a.findViewById(R.id.rbt_transaction_record));
        // Only 10 rows show, though 12 orders are finished; the list loads in pages of 10.
        waitFor(() -> rows(transactions) == 10);
        assertFalse(transactions.isHidden());
        assertTrue(fragment(a, GetCashFragment.class).isHidden());
    }

    @Test
    public void withdrawLowersShopBalanceAndAddsRecord() {
        AccountBalanceActivity a = balance();
        ShadowActivity.IntentForResult next = openWithdraw(a);
        assertEquals(SellerBalanceActivity.class.getName(), next.intent.getComponent().getClassName());
        SellerBalanceActivity w = Robolectric.buildActivity(SellerBalanceActivity.class, next.intent).setup().get();
        assertEquals("老王黄焖鸡", text(w, R.id.tv_shop_name));
        type(w, R.id.edit_money, "100");
        click(w.findViewById(R.id.rbt_alipay));
        // Choosing Alipay fills in the bound account number.
        assertEquals("13800000001", text(w, R.id.edit_alipay_number));
        click(w.findViewById(R.id.tv_submit));
        waitFor(w::isFinishing);
        // 1280.50 − 100 = 1180.50 left in shop 1.
        assertEquals(1180.5, server.getState().getAsJsonArray("shops").get(0).getAsJsonObject().get("balance").getAsDouble(), 1e-9);
        // The newest withdrawal is appended last.
        JsonObject record = withdrawals().get(withdrawals().size() - 1).getAsJsonObject();
        assertEquals("100.00", record.get("money").getAsString());
        assertEquals("13800000001", record.get("bank_card").getAsString());

        // On RESULT_OK the balance screen reloads: 1637.30 − 100 = 1537.30, and one more row.
        shadowOf(a).receiveResult(next.intent, Activity.RESULT_OK, null);
        waitFor(() -> "1537.30".equals(text(a, R.id.tv_balance)) && rows(fragment(a, GetCashFragment.class)) == 4);
    }

    @Test
    public void withdrawAboveShopBalanceIsRefused() {
        AccountBalanceActivity a = balance();
        SellerBalanceActivity w = Robolectric.buildActivity(SellerBalanceActivity.class, openWithdraw(a).intent).setup().get();
        // One cent more than shop 1's 1280.50.
        type(w, R.id.edit_money, "1280.51");
        click(w.findViewById(R.id.tv_submit));
        assertEquals("提现金额大于当前店铺余额", ShadowToast.getTextOfLatestToast());
        // A lone dot counts as no amount above 0.
        type(w, R.id.edit_money, ".");
        click(w.findViewById(R.id.tv_submit));
        assertEquals("请输入大于0的提现金额", ShadowToast.getTextOfLatestToast());
        assertFalse(w.isFinishing());
        // The seeded withdrawal count is unchanged, so no refused request reached the server.
        assertEquals(7, withdrawals().size());
    }

    @Test
    public void failedLoadMoreOfWithdrawalsAsksForTheSamePageAgain() {
        for (int i = 0; i < 10; i++) {
            // Each copy is deep and gets its own id, so the extra 10 records are distinct and no
            // longer alias the first one.
            JsonObject copy = withdrawals().get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", 100 + i);
            withdrawals().add(copy);
        }
        AccountBalanceActivity a = Robolectric.buildActivity(AccountBalanceActivity.class).setup().get();
        GetCashFragment cash = fragment(a, GetCashFragment.class);
        // 13 records for the seller, first page of 10.
        waitFor(() -> rows(cash) == 10);
        // With the array gone, the next page request fails; it is put back before the retry.
        JsonElement saved = server.getState().remove("withdrawals");
        cash.onXLoadMore();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        server.getState().add("withdrawals", saved);
        cash.onXLoadMore();
        // 13 rows only if the retry asked for page 2 again. Had a failed load advanced the page,
        // the retry would ask for page 3.
        waitFor(() -> rows(cash) == 13);
    }

    // ---------------- account

    private BindAccountActivity account() {
        BindAccountActivity a = Robolectric.buildActivity(BindAccountActivity.class).setup().get();
        // The account screen shows the stored user info, so it is awaited before reading fields.
        waitFor(() -> PreferencesHelper.getInstance().getUserInfo() != null);
        return a;
    }

    private static Dialog open(Activity a, int id) {
        click(a.findViewById(id));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsBoundAccounts() {
        BindAccountActivity a = account();
        // Numbers are masked as the first 3 and last 4 characters.
        assertEquals("138****0001", text(a, R.id.tv_alipay_number));
        assertEquals("已绑定", text(a, R.id.tv_weixin_number));
        assertEquals("622****4567", text(a, R.id.tv_bank_card));
        // A bound account's row no longer opens the bind dialog.
        assertFalse(a.findViewById(R.id.rl_bind_alipay).isEnabled());
    }

    @Test
    public void bindAlipayAndBankCard() {
        // Cleared on the server before the screen loads, so both accounts show as unbound.
        seller().addProperty("alipay_number", "");
        seller().addProperty("bank_card", "");
        BindAccountActivity a = account();
        assertTrue(a.findViewById(R.id.rl_bind_alipay).isEnabled());
        assertEquals("", text(a, R.id.tv_bank_card));

        Dialog alipay = open(a, R.id.rl_bind_alipay);
        type(alipay, R.id.edit_account, "wang@example.com");
        click(alipay.findViewById(R.id.tv_sure));
        waitFor(() -> "wan****.com".equals(text(a, R.id.tv_alipay_number)));
        assertEquals("wang@example.com", seller().get("alipay_number").getAsString());

        Dialog bank = open(a, R.id.rl_bind_bank_card);
        type(bank, R.id.edit_bank_number, "6228480000000000001");
        type(bank, R.id.edit_bank_name, "中国农业银行");
        type(bank, R.id.edit_real_name, "王小明");
        click(bank.findViewById(R.id.tv_sure));
        waitFor(() -> "622****0001".equals(text(a, R.id.tv_bank_card)));
        assertEquals("中国农业银行", seller().get("bank_name").getAsString());
        assertFalse(a.findViewById(R.id.rl_bind_bank_card).isEnabled());
    }

    private void changePassword(BindAccountActivity a, String oldPassword, String newPassword) {
        Dialog d = open(a, R.id.tv_change_password);
        type(d, R.id.edit_old_password, oldPassword);
        type(d, R.id.edit_new_password, newPassword);
        type(d, R.id.edit_confirm_password, newPassword);
        click(d.findViewById(R.id.tv_sure));
    }

    @Test
    public void changePasswordNeedsTheOldOne() {
        BindAccountActivity a = account();
        changePassword(a, "000000", "654321");
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong old password leaves the stored one unchanged.
        assertEquals("123456", seller().get("password").getAsString());
        changePassword(a, "123456", "654321");
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("654321", seller().get("password").getAsString());
    }

    @Test
    public void versionCheckSaysUpToDateThenOffersNewer() {
        BindAccountActivity a = account();
        click(a.findViewById(R.id.rl_check_version));
        waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // An up-to-date check only toasts and opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        server.getState().getAsJsonObject("version").addProperty("version_code", 2);   // the app is 1
        click(a.findViewById(R.id.rl_check_version));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionUpDataDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("发现新版本（2），是否立即更新？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
    }
}
