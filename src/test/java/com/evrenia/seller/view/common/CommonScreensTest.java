package com.evrenia.seller.view.common;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.TestServer;
import com.evrenia.seller.mode.bean.OrderBean;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.view.common.activity.OrderDetailsActivity;
import com.evrenia.seller.view.common.activity.TestActivity;
import com.evrenia.seller.view.common.activity.WebContentActivity;
import com.evrenia.seller.view.seller.activity.ComplaintsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each screen in Robolectric against a stub server that is started fresh for every test, so
 * the counts checked below start from the server's initial state.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest {

    /**
     * Removed after each test. It holds the photo file the complaint test hands to the picker
     * result.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test, so the prints, messages and suggests arrays hold only what this
        // test produced.
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce re-enable clicks for the next test
    }

    @Test
    public void orderDetailsPrintMessageCopy() {
        TestServer.login("seller", "123456");
        JsonObject order = server.getState().getAsJsonArray("orders").get(0).getAsJsonObject();
        String sn = order.get("order_sn").getAsString();
        // The bean is built from the server's own order JSON, so the fields the screen shows can
        // be compared with the server state.
        Intent intent = new Intent().putExtra("data_key1", MyGsonUtil.getBeanByJson(order.toString(), OrderBean.class));
        Activity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        TextView number = details.findViewById(R.id.tv_order_number);
        // The details arrive asynchronously. The taps below are only meaningful once the order
        // number from the reply is on screen.
        TestServer.waitFor(() -> sn.equals(number.getText().toString()));

        details.findViewById(R.id.tv_print).performClick();
        // Printing asks for confirmation first. tv_sure in the newest dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        TestServer.waitFor(() -> "打印成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray prints = server.getState().getAsJsonArray("prints");
        assertEquals(1, prints.size());
        assertEquals(order.get("order_id").getAsString(), prints.get(0).getAsJsonObject().get("order_id").getAsString());

        details.findViewById(R.id.img_weichat).performClick();
        // Kept as a reference, since later toasts or dialogs would change what getLatestDialog
        // returns.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit_content)).setText("您的餐马上送到");
        input.findViewById(R.id.tv_sure).performClick();
        TestServer.waitFor(() -> "消息发送成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray messages = server.getState().getAsJsonArray("messages");
        assertEquals(1, messages.size());
        JsonObject message = messages.get(0).getAsJsonObject();
        assertEquals("您的餐马上送到", message.get("content").getAsString());
        assertEquals(order.get("user_id").getAsString(), message.get("user_id").getAsString());

        details.findViewById(R.id.tv_order_number_copy).performClick();
        ClipboardManager cm = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying is synchronous, so the clip can be read without waiting.
        assertEquals(sn, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void orderDetailsCallsCustomer() {
        TestServer.login("seller", "123456");
        // Granted before the screen is built, so the tap leads to an ACTION_CALL intent, which
        // needs this permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        JsonObject order = server.getState().getAsJsonArray("orders").get(0).getAsJsonObject();
        Intent intent = new Intent().putExtra("data_key1", MyGsonUtil.getBeanByJson(order.toString(), OrderBean.class));
        Activity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        TextView number = details.findViewById(R.id.tv_order_number);
        TestServer.waitFor(() -> order.get("order_sn").getAsString().equals(number.getText().toString()));

        details.findViewById(R.id.img_call_to_custom).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();   // 拨打
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The customer's mobile number is dialed as a tel: URI.
        assertEquals("tel:" + order.get("mobile").getAsString(), call.getDataString());
    }

    @Test
    public void orderDetailsTapsWaitForTheDetails() {
        TestServer.login("seller", "123456");
        // deepCopy keeps the changed order_id out of the server's stored order.
        JsonObject order = server.getState().getAsJsonArray("orders").get(0).getAsJsonObject().deepCopy();
        order.addProperty("order_id", 9999); // not on the server: the details never come
        Intent intent = new Intent().putExtra("data_key1", MyGsonUtil.getBeanByJson(order.toString(), OrderBean.class));
        Activity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        // The server answers that the order does not exist, so the details never load.
        TestServer.waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        for (int id : new int[]{R.id.img_call_to_custom, R.id.tv_order_number_copy, R.id.tv_print, R.id.img_weichat}) {
            details.findViewById(id).performClick();
            // Idling between taps lets ButterKnife's debounce pass each tap through. Without it
            // only the first tap would reach its handler.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // None of the four taps may start anything, including the call intent.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void webContentLoadsUrl() {
        // No server is involved. The shadow WebView only records the URL it was asked to load.
        String url = "http://127.0.0.1/mobile/page/order_problem";
        Intent intent = new Intent().putExtra("data_key1", "常见问题").putExtra("data_key2", url);
        Activity web = Robolectric.buildActivity(WebContentActivity.class, intent).setup().get();
        assertEquals("常见问题", ((TextView) web.findViewById(R.id.tv_base_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void complaintWithPhotoIsRecorded() throws Exception {
        TestServer.login("seller", "123456");
        File png = tmp.newFile("photo.png");
        // Real bytes rather than an empty file, so each picked photo has content to read.
        Files.write(png.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        Activity complaints = Robolectric.buildActivity(ComplaintsActivity.class).setup().get();
        GridView questions = complaints.findViewById(R.id.gv_data);
        // The second question (position 1). The submitted type is checked against it at the end.
        questions.getChildAt(1).findViewById(R.id.tv_question).performClick();
        ((EditText) complaints.findViewById(R.id.edit_content)).setText("骑手送餐太慢了，饭菜都凉了，希望改进");

        GridView photos = complaints.findViewById(R.id.gv_image);
        photos.getChildAt(0).findViewById(R.id.img_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(complaints).getNextStartedActivityForResult();
        // The result has to come back under this request code for the screen to take the photos.
        assertEquals(188, pick.requestCode);
        // newRawUri carries the first item and the loop adds four more: five copies of the same
        // file. The label is unused.
        ClipData five = ClipData.newRawUri("", Uri.fromFile(png));
        for (int i = 0; i < 4; i++) {
            five.addItem(new ClipData.Item(Uri.fromFile(png)));
        }
        Intent picked = new Intent();
        picked.setClipData(five);
        // Multiple photos come back as ClipData on a RESULT_OK intent.
        shadowOf(complaints).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        TestServer.waitFor(() -> photos.getAdapter().getCount() == 6); // the photos and the add tile
        // Deleting is synchronous. Six tiles minus one photo leaves five.
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.img_delete).performClick();
        assertEquals(5, photos.getAdapter().getCount()); // still one add tile

        complaints.findViewById(R.id.bt_submit).performClick();
        TestServer.waitFor(complaints::isFinishing); // closes once the server took it
        JsonArray suggests = server.getState().getAsJsonArray("suggests");
        assertEquals(1, suggests.size());
        JsonObject suggest = suggests.get(0).getAsJsonObject();
        assertEquals(4, suggest.get("type").getAsInt()); // second question: position + 3
    }

    @Test
    public void encryptThenDecryptGivesText() {
        Activity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        ((EditText) test.findViewById(R.id.edit_input)).setText("商家订单 123");
        test.findViewById(R.id.tv_encryption).performClick();
        String cipher = ((EditText) test.findViewById(R.id.edit_encryption_content)).getText().toString();
        // The field must hold something other than the plain text before decrypting means
        // anything.
        assertNotEquals("商家订单 123", cipher);
        // Lets ButterKnife's debounce clear so the second tap is handled.
        shadowOf(Looper.getMainLooper()).idle();
        test.findViewById(R.id.tv_unEncryption).performClick();
        assertEquals("商家订单 123", ((EditText) test.findViewById(R.id.edit_unEncryption_content)).getText().toString());
    }
}
