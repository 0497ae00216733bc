package com.evrenia.seller.view.seller;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.TestServer;
import com.evrenia.seller.mode.bean.ShopBean;
import com.evrenia.seller.view.seller.activity.SellerLoadZzActivity;
import com.evrenia.seller.view.seller.activity.ShopBusinessHoursSetActivity;
import com.evrenia.seller.view.seller.activity.StoreActivitySetActivity;
import com.evrenia.seller.view.seller.activity.StoreManageActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import server.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Seller shop settings: the shop list rows, business hours, promotions, qualification photos. */
@RunWith(RobolectricTestRunner.class)
public class SellerShopTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        TestServer.login("seller", "123456");
    }

    @Test
    public void shopRowsEditNoticeStatusPickupMealTimeAndLogo() throws Exception {
        Activity a = Robolectric.buildActivity(StoreManageActivity.class).setup().get();
        AbsListView lv = a.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 2);
        // This is the object inside the server's state. The later checks re-read it after each
        // edit, which holds only while the server updates shops in place.
        JsonObject shop = shop(1);

        edit(lv, () -> {
            click(lv, 0, R.id.rl_notice);
            Dialog notice = ShadowDialog.getLatestDialog();
            ((EditText) notice.findViewById(R.id.edit_store_notice)).setText("今日八折");
            tap(notice.findViewById(R.id.tv_sure));
        });
        assertEquals("今日八折", shop.get("announcement").getAsString());

        // Closing the shop also switches off its timed opening.
        edit(lv, () -> click(lv, 0, R.id.sw_store_status));
        assertEquals(0, shop.get("status").getAsInt());
        assertEquals(0, shop.get("is_timing").getAsInt());

        edit(lv, () -> {
            click(lv, 0, R.id.rl_picked_up);
            pick(0);   // 不支持
        });
        assertEquals(0, shop.get("picked_up").getAsInt());

        edit(lv, () -> {
            click(lv, 0, R.id.rl_meal_time);
            pick(4);   // 30分钟
        });
        assertEquals(30, shop.get("sell_time").getAsInt());

        // An array so the lambda can hand the written file back out.
        File[] png = new File[1];
        edit(lv, () -> {
            click(lv, 0, R.id.img_store_logo);
            png[0] = pickImage(a, "logo.png");
        });
        assertTrue(shop.get("logo").getAsString().endsWith("logo.png"));
        // The stored logo path is fetched from the stub server and compared byte for byte with the
        // picked file.
        try (InputStream in = new URL(System.getProperty("seller.base.url") + shop.get("logo").getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(png[0].toPath()), in.readAllBytes());
        }

        // Rows are re-inflated from the reloaded list, so their texts come from the server's new
        // values.
        assertEquals("今日八折", text(lv, 0, R.id.tv_store_notice));
        assertEquals("休息中", text(lv, 0, R.id.tv_store_status));
        assertEquals("不支持", text(lv, 0, R.id.tv_picked_up));
        assertEquals("30分钟", text(lv, 0, R.id.tv_meal_time));
    }

    @Test
    public void autoOpenClosePickReachesServer() throws Exception {
        Activity a = Robolectric.buildActivity(StoreManageActivity.class).setup().get();
        AbsListView lv = a.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 2);
        edit(lv, () -> {
            click(lv, 0, R.id.rl_auto_open);
            pick(0);   // 关闭
        });
        assertEquals(0, shop(1).get("is_timing").getAsInt());
        assertEquals("关闭", text(lv, 0, R.id.tv_auto_open));
    }

    @Test
    public void savedBusinessHoursReloadShopList() throws Exception {
        Activity a = Robolectric.buildActivity(StoreManageActivity.class).setup().get();
        AbsListView lv = a.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 2);
        click(lv, 1, R.id.rl_business_hours);
        Intent open = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity hours = Robolectric.buildActivity(ShopBusinessHoursSetActivity.class, open).setup().get();
        AbsListView times = hours.findViewById(R.id.lv_data);
        // Three time slots are shown.
        TestServer.waitFor(() -> times.getAdapter().getCount() == 3);
        click(times, 1, R.id.tv_time);
        // The picker steps in quarter hours: 24 × 15 min = 06:00, 32 × 15 min = 08:00.
        pick(24);  // 06:00
        pick(32);  // 08:00
        tap(hours.findViewById(R.id.tv_submit));
        TestServer.waitFor(hours::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(hours).getResultCode());

        // Handing back RESULT_OK makes the shop list reload; edit waits for that reload.
        edit(lv, () -> shadowOf(a).receiveResult(open, shadowOf(hours).getResultCode(), null));
        // The row shows the hours as the server stores them, HH:mm joined by a dash.
        assertTrue(text(lv, 1, R.id.tv_business_hours).contains("06:00-08:00"));
    }

    @Test
    public void businessHoursDeleteSavedRowThenSetAndSubmit() {
        Activity a = Robolectric.buildActivity(ShopBusinessHoursSetActivity.class, withShop(ShopBusinessHoursSetActivity.class, 2)).setup().get();
        AbsListView lv = a.findViewById(R.id.lv_data);
        // The seeded slot of shop 2 is awaited at row 0 before deleting it.
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 3 && text(lv, 0, R.id.tv_time).equals("10:00:00 - 22:00:00"));

        click(lv, 0, R.id.tv_delete);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // Deleting saves at once, before any submit.
        TestServer.waitFor(() -> shop(2).get("business_hours").getAsString().isEmpty());
        TestServer.waitFor(() -> text(lv, 0, R.id.tv_time).equals("点击设置"));

        click(lv, 1, R.id.tv_time);
        pick(24);  // 06:00
        pick(32);  // 08:00
        // The editor shows seconds; the submitted value drops them, as the server check below
        // shows.
        assertEquals("06:00:00 - 08:00:00", text(lv, 1, R.id.tv_time));
        tap(a.findViewById(R.id.tv_submit));
        TestServer.waitFor(a::isFinishing);
        assertEquals("06:00-08:00", shop(2).get("business_hours").getAsString());
    }

    @Test
    public void promotionsDeleteOneThenAddFullReductionAndSave() {
        Activity a = Robolectric.buildActivity(StoreActivitySetActivity.class, withShop(StoreActivitySetActivity.class, 1)).setup().get();
        AbsListView lv = a.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 2);
        assertEquals("满50减10", text(lv, 1, R.id.tv_activity_title));

        click(lv, 1, R.id.tv_delete);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 1);
        // The deleted promotion leaves the server at once.
        assertEquals(0, proms(1, 50));

        tap(a.findViewById(R.id.tv_add));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edit_full_money)).setText("100");
        ((EditText) add.findViewById(R.id.edit_reduce_money)).setText("20");
        tap(add.findViewById(R.id.tv_sure));
        // A new rule is appended after the existing one.
        assertEquals("满100减20", text(lv, 1, R.id.tv_activity_title));
        tap(a.findViewById(R.id.tv_right));
        TestServer.waitFor(a::isFinishing);
        assertEquals(1, proms(1, 100));
        // The shop's existing 30 rule is still stored after saving.
        assertEquals(1, proms(1, 30));
    }

    @Test
    public void giftInputsFollowTheSwitchForAShopWithNoGift() {
        Activity a = Robolectric.buildActivity(StoreActivitySetActivity.class, withShop(StoreActivitySetActivity.class, 2)).setup().get();
        AbsListView lv = a.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 1);
        // Shop 2 has no gift, so the gift inputs start hidden.
        assertEquals(View.GONE, a.findViewById(R.id.ll_mz_activity).getVisibility());
        ((CheckBox) a.findViewById(R.id.cb_gift_switch)).setChecked(true);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_mz_activity).getVisibility());
    }

    @Test
    public void qualificationPhotosShowStoredAndSavePickedSlot() throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), SellerLoadZzActivity.class).putExtra("data_key1", 1);
        Activity a = Robolectric.buildActivity(SellerLoadZzActivity.class, in).setup().get();
        AbsListView gv = a.findViewById(R.id.gv_data);
        // Slots 0 and 1 hold shop 1's stored photos; slot 2 is still free.
        TestServer.waitFor(() -> "uploads/seed_license1.png".equals(gv.getAdapter().getItem(0)));
        assertEquals("uploads/seed_permit1.png", gv.getAdapter().getItem(1));

        click(gv, 2, R.id.img_photo);
        pickImage(a, "zz.png");
        // The slot holds the path only after the upload answers.
        TestServer.waitFor(() -> ((String) gv.getAdapter().getItem(2)).endsWith("zz.png"));
        tap(a.findViewById(R.id.bt_load));
        TestServer.waitFor(a::isFinishing);
        // Saving writes the picked path into slot 2 and keeps slot 0.
        assertEquals(gv.getAdapter().getItem(2), shop(1).getAsJsonArray("identification_photo").get(2).getAsString());
        assertEquals("uploads/seed_license1.png", shop(1).getAsJsonArray("identification_photo").get(0).getAsString());
    }

    @Test
    public void promotionsReplyWithoutListsThenSaveAGift() {
        StoreActivitySetActivity a = Robolectric.buildActivity(StoreActivitySetActivity.class, withShop(StoreActivitySetActivity.class, 2)).setup().get();
        AbsListView lv = a.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 1);
        // Lists missing from the reply count as empty, so the list clears without an error.
        a.dataBack("{\"type2\":[]}", 1);   // a reply that leaves out the full-reduction and gift lists
        assertEquals(0, lv.getAdapter().getCount());
        ((CheckBox) a.findViewById(R.id.cb_mj_activity_switch)).setChecked(false);
        ((CheckBox) a.findViewById(R.id.cb_gift_switch)).setChecked(true);
        ((EditText) a.findViewById(R.id.edit_full_money)).setText(".");
        ((EditText) a.findViewById(R.id.edit_send_gift)).setText("可乐");
        tap(a.findViewById(R.id.tv_right));
        assertEquals("请输入满赠金额", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edit_full_money)).setText("20");
        tap(a.findViewById(R.id.tv_right));
        TestServer.waitFor(a::isFinishing);
        int gifts = 0;
        for (JsonElement e : server.getState().getAsJsonArray("proms")) {
            JsonObject p = e.getAsJsonObject();
            // Type 1 is a gift promotion, titled with the gift.
            if (p.get("shop_id").getAsInt() == 2 && p.get("type").getAsInt() == 1 && p.get("title").getAsString().equals("可乐")) gifts++;
        }
        assertEquals(1, gifts);
    }

    @Test
    public void qualificationPhotosOfAShopWithNoneNeedAPickedOne() throws Exception {
        // The field is removed altogether, not emptied.
        shop(2).remove("identification_photo");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), SellerLoadZzActivity.class).putExtra("data_key1", 2);
        Activity a = Robolectric.buildActivity(SellerLoadZzActivity.class, in).setup().get();
        AbsListView gv = a.findViewById(R.id.gv_data);
        // Saving with no photo only toasts.
        tap(a.findViewById(R.id.bt_load));
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        click(gv, 0, R.id.img_photo);
        pickImage(a, "zz.png");
        TestServer.waitFor(() -> ((String) gv.getAdapter().getItem(0)).endsWith("zz.png"));
        tap(a.findViewById(R.id.bt_load));
        TestServer.waitFor(a::isFinishing);
        assertTrue(shop(2).getAsJsonArray("identification_photo").get(0).getAsString().endsWith("zz.png"));
    }

    @Test
    public void hoursAndReductionEditorsRejectBadValues() {
        Activity hours = Robolectric.buildActivity(ShopBusinessHoursSetActivity.class, withShop(ShopBusinessHoursSetActivity.class, 2)).setup().get();
        AbsListView times = hours.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> times.getAdapter().getCount() == 3);
        click(times, 1, R.id.tv_time);
        pick(40);
        // The same index twice means the end equals the start, e.g. 40 × 15 min = 10:00 both
        // times.
        pick(40);  // ends when it starts
        assertEquals("开始时间不能大于等于结束时间，请重新选择", ShadowToast.getTextOfLatestToast());
        assertEquals("点击设置", text(times, 1, R.id.tv_time));

        Activity a = Robolectric.buildActivity(StoreActivitySetActivity.class, withShop(StoreActivitySetActivity.class, 1)).setup().get();
        AbsListView lv = a.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 2);
        tap(a.findViewById(R.id.tv_add));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edit_full_money)).setText("30");
        ((EditText) add.findViewById(R.id.edit_reduce_money)).setText("30");
        tap(add.findViewById(R.id.tv_sure));
        assertEquals("减免金额需小于消费金额", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edit_reduce_money)).setText("3");
        // Spend 30 already has a rule in this shop.
        tap(add.findViewById(R.id.tv_sure));
        assertEquals("已存在该消费金额的减免，请重新输入", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isShowing());
        assertEquals(2, lv.getAdapter().getCount());

        // an edit refused as a duplicate leaves the rule as it was; an accepted one is kept whole and renamed
        tap(add.findViewById(R.id.tv_cancel));
        click(lv, 0, R.id.tv_edit);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit_full_money)).setText("50");
        // A refused edit keeps the dialog open, so it is cancelled by hand.
        tap(edit.findViewById(R.id.tv_sure));
        tap(edit.findViewById(R.id.tv_cancel));
        click(lv, 0, R.id.tv_edit);
        edit = ShadowDialog.getLatestDialog();
        // The refused change to 50 (the other rule's spend) left row 0 at 30.
        assertEquals("30", ((EditText) edit.findViewById(R.id.edit_full_money)).getText().toString());
        ((EditText) edit.findViewById(R.id.edit_full_money)).setText("40.5");
        ((EditText) edit.findViewById(R.id.edit_reduce_money)).setText("8");
        tap(edit.findViewById(R.id.tv_sure));
        // A spend of 40.5 shows as 满40 in the title.
        assertEquals("满40减8", text(lv, 0, R.id.tv_activity_title));
    }

    private JsonObject shop(int id) {
        for (JsonElement e : server.getState().getAsJsonArray("shops")) {
            if (e.getAsJsonObject().get("shop_id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new AssertionError("no shop " + id);
    }

    /** type-0 (full reduction) promotions of the shop with that spend amount */
    private int proms(int shopId, int condition) {
        int n = 0;
        for (JsonElement e : server.getState().getAsJsonArray("proms")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("shop_id").getAsInt() == shopId && p.get("type").getAsInt() == 0 && p.get("condition").getAsInt() == condition) n++;
        }
        return n;
    }

    private Intent withShop(Class<?> screen, int shopId) {
        // The screen receives the shop as a ShopBean built from its current server JSON.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("data_key1", new Gson().fromJson(shop(shopId), ShopBean.class));
    }

    private interface Step {
        void run() throws Exception;
    }

    /** makes an edit on the shop list, then waits until the list has reloaded its rows from the server */
    private static void edit(AbsListView lv, Step step) throws Exception {
        // Needs at least one row. A reload puts a new object at row 0, so identity, not equality,
        // marks it.
        Object before = lv.getAdapter().getItem(0);
        step.run();
        TestServer.waitFor(() -> lv.getAdapter().getItem(0) != before);
    }

    private static void click(AbsListView lv, int row, int id) {
        // A null convertView gives a fresh row bound to that item, whose view carries the row's
        // listener.
        tap(lv.getAdapter().getView(row, null, lv).findViewById(id));
    }

    private static String text(AbsListView lv, int row, int id) {
        return ((TextView) lv.getAdapter().getView(row, null, lv).findViewById(id)).getText().toString();
    }

    /** chooses an entry of the open list picker and confirms it */
    private static void pick(int index) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(d).clickOnItem(index);
        tap(d.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** answers the gallery the screen opened with a PNG file */
    private static File pickImage(Activity a, String name) throws Exception {
        // The screen must have just asked for a result; this takes that request.
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 4×4 blank bitmap is enough for a valid PNG to upload.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        return png;
    }

    /** clicks, then runs what the click posted (dialog buttons answer through a message; ButterKnife re-enables clicks by a post) */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
