package com.evrenia.seller.view.seller;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.TestServer;
import com.evrenia.seller.mode.bean.OrderBean;
import com.evrenia.seller.mode.utils.PreferencesHelper;
import com.evrenia.seller.view.common.activity.LoginActivity;
import com.evrenia.seller.view.common.activity.OrderDetailsActivity;
import com.evrenia.seller.view.common.activity.WebContentActivity;
import com.evrenia.seller.view.seller.activity.MainActivity;
import com.evrenia.seller.view.seller.activity.QRScanActivity;
import com.evrenia.seller.view.seller.activity.ScanResultActivity;
import com.evrenia.seller.view.seller.fragment.GoodsFragment;
import com.evrenia.seller.view.seller.fragment.OrderFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sunsky.marqueeview.MarqueeView;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.evrenia.seller.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Seller home figures, notices and pending-order banner; the orders tab and its QR meal-out scan. */
@RunWith(RobolectricTestRunner.class)
public class SellerHomeOrdersTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // The login call returns the intent that starts the main screen as the logged-in seller.
        main = Robolectric.buildActivity(MainActivity.class, TestServer.login("seller", "123456")).setup().get();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Opens the scan screen as the orders tab does and hands its capture fragment a QR image of the text. */
    private static QRScanActivity scan(Intent intent, String qr) throws Exception {
        QRScanActivity scan = Robolectric.buildActivity(QRScanActivity.class, intent).setup().get();
        // Each matrix cell becomes one black or white pixel of a 200×200 bitmap.
        BitMatrix m = new QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++)
            for (int y = 0; y < 200; y++) bitmap.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        ((CaptureFragment) scan.getSupportFragmentManager().findFragmentById(R.id.fl_my_container)).analyzeBitmap(bitmap);
        return scan;
    }

    /** Clicks and runs the main looper: ButterKnife's click debounce is re-armed by a posted task. */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private OrderFragment orderTab() {
        click(main.findViewById(R.id.rbt_order));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof OrderFragment) return (OrderFragment) f;
        throw new AssertionError("no order tab");
    }

    @Test
    public void homeShowsFiguresNoticesAndPendingOrderCount() {
        MarqueeView notices = main.findViewById(R.id.marqueeView);
        // Figures, pending count and notices come from separate replies. 昨日0 is the value before
        // the figures load, so all three are awaited.
        waitFor(() -> !text(R.id.tv_yesterday_turnover).equals("昨日0") && !text(R.id.tv_manager_order_count).isEmpty()
                && notices.getChildCount() > 0);
        // seed: today 9 paid orders in the seller's two shops; yesterday orders 12, 13, 15 = 28 + 27 + 17
        assertEquals("9", text(R.id.tv_today_order));
        // Orders 12, 13 and 15 sum to 28 + 27 + 17 = 72.
        assertEquals("昨日72.00", text(R.id.tv_yesterday_turnover));
        // The average is 72 / 3 orders = 24.00.
        assertEquals("昨日24.00", text(R.id.tv_yesterday_average_perice));
        // new orders: paid, not yet accepted (orders 1 and 9)
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_wait_order).getVisibility());
        assertTrue(text(R.id.tv_manager_order_count), text(R.id.tv_manager_order_count).contains("2个订单待处理"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_news).getVisibility());
        assertEquals(2, notices.getChildCount());
        assertTrue(notices.isFlipping());
        assertEquals("平台服务费调整通知", ((TextView) notices.getChildAt(0).findViewById(R.id.tv_news_content)).getText().toString());
        // 去处理 falls to the pending bar, which opens the orders tab; the help link opens its own page
        assertFalse(((ViewGroup) main.findViewById(R.id.ll_wait_order)).getChildAt(1).isClickable());
        click(main.findViewById(R.id.ll_wait_order));
        assertTrue(((RadioButton) main.findViewById(R.id.rbt_order)).isChecked());
        assertEquals("收不到订单？", text(R.id.tv_no_order));
        click(main.findViewById(R.id.tv_no_order));
        assertEquals(WebContentActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ordersTabListsNewOrdersAndScanOpensTheScannedOrder() throws Exception {
        OrderFragment tab = orderTab();
        ListView list = tab.getView().findViewById(R.id.lv_data);
        // Only orders 1 and 9 are paid and not yet accepted, listed in that order.
        waitFor(() -> list.getCount() == 2);
        assertEquals(1, ((OrderBean) list.getItemAtPosition(0)).getOrder_id());
        assertEquals(9, ((OrderBean) list.getItemAtPosition(1)).getOrder_id());

        click(tab.getView().findViewById(R.id.tv_scan));
        ShadowActivity shadow = shadowOf(main);
        Intent request = shadow.getNextStartedActivity();
        assertEquals(QRScanActivity.class.getName(), request.getComponent().getClassName());
        QRScanActivity scan = scan(request, "disubang_seller_cc_orderId=10");   // self-pickup order of 小李
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        // The scan screen returns only the id after the order prefix, as a string.
        assertEquals("10", shadowOf(scan).getResultIntent().getStringExtra("data_key1"));

        // Robolectric does not deliver results by itself, so the scan result is handed back to
        // main by hand.
        shadow.receiveResult(request, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        Intent details = shadow.getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen receives the whole OrderBean, then loads the customer name from the
        // server.
        assertEquals(10, ((OrderBean) details.getSerializableExtra("data_key1")).getOrder_id());
        TextView name = Robolectric.buildActivity(OrderDetailsActivity.class, details).setup().get().findViewById(R.id.tv_custom_name);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("小李", name.getText().toString());
    }

    @Test
    public void scansThatAreNoOrderDoNotOpenAnOrder() throws Exception {
        // a code without the order prefix shows its text on the result screen
        QRScanActivity scan = scan(new Intent(), "http://example.com/menu");
        // Text without the order prefix goes to the result screen instead of returning to the
        // orders tab.
        Intent result = shadowOf(scan).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("http://example.com/menu", result.getStringExtra("data_key1"));
        // an order code whose id is not a number is refused by the orders tab
        click(orderTab().getView().findViewById(R.id.tv_scan));
        ShadowActivity shadow = shadowOf(main);
        Intent request = shadow.getNextStartedActivity();
        // A non-numeric id toasts and opens nothing.
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("data_key1", "9a"));
        assertEquals("无效的订单二维码", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadow.getNextStartedActivity());
    }

    @Test
    public void recreatedMainKeepsOneSetOfTabs() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup();
        // The goods list loading shows the first requests were answered.
        for (Fragment f : c.get().getSupportFragmentManager().getFragments())   // the first loads answered
            if (f instanceof GoodsFragment) waitFor(() -> f.getView().<ListView>findViewById(R.id.lv_data).getCount() > 0);
        // One further second lets the other first loads answer before the activity is recreated.
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled);
        // Recreation restores the tab fragments, and the screen must not add a second set on top.
        c.recreate();
        click(c.get().findViewById(R.id.rbt_goods));
        int inContainer = 0;
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment_container) {
                inContainer++;
                // Only the goods tab is shown after its button is tapped; the others stay hidden.
                assertEquals(f.getClass().getSimpleName(), f instanceof GoodsFragment, !f.isHidden());
            }
        }
        // Exactly three tab fragments may sit in the container.
        assertEquals(3, inContainer);
    }

    @Test
    public void logoutFromHomeMenuReturnsToLogin() {
        GridView menu = main.findViewById(R.id.gv_data);
        // Position 8 of the home menu is 退出登录.
        click(menu.getAdapter().getView(8, null, menu)); // 退出登录
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Logging out keeps the seller identity, so login comes back as a seller.
        assertEquals("seller_identity", PreferencesHelper.getInstance().getCurrentIdentity());
    }
}
