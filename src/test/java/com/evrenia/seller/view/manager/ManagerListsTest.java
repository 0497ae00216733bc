package com.evrenia.seller.view.manager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.TestServer;
import com.evrenia.seller.mode.base.BaseApi;
import com.evrenia.seller.view.manager.activity.CustomerManagerActivity;
import com.evrenia.seller.view.manager.activity.ManagerZbWebActivity;
import com.evrenia.seller.view.manager.activity.RiderManagerActivity;
import com.evrenia.seller.view.manager.activity.SellerApplyEnterActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test logs in as the manager, then reads and edits the stub server's state directly.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerListsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        TestServer.login("manager", "123456");
    }

    /**
     * The row view is built through the adapter with no view to reuse, so it gives the text bound
     * for that row even when the ListView has not laid it out.
     */
    private static String cell(ListView lv, int row, int id) {
        return ((TextView) lv.getAdapter().getView(row, null, lv).findViewById(id)).getText().toString();
    }

    @Test
    public void shopApplicationsWithStatus() {
        Activity a = Robolectric.buildActivity(SellerApplyEnterActivity.class).setup().get();
        ListView lv = a.findViewById(R.id.lv_data);
        // the manager's areas only (西城 is not one), newest first
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 3);
        String[][] rows = {{"东湖奶茶铺", "审核中"}, {"煎饼果子", "未通过"}, {"麻辣香锅", "已通过"}};
        for (int i = 0; i < 3; i++) {
            assertEquals(rows[i][0], cell(lv, i, R.id.tv_store_name));
            assertEquals(rows[i][1], cell(lv, i, R.id.tv_apply_status));
        }
    }

    @Test
    public void customersSearchNarrowsRows() {
        Activity a = Robolectric.buildActivity(CustomerManagerActivity.class).setup().get();
        ListView lv = a.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 4);
        EditText search = a.findViewById(R.id.edit_search);
        search.setText("13600000023");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 1);
        assertEquals("小陈", cell(lv, 0, R.id.tv_customer_name));
        assertEquals("下单2次", cell(lv, 0, R.id.tv_customer_order_num));
    }

    @Test
    public void customersFailedLoadMoreIsAskedAgain() {
        // Adds 8 copies of the first customer under new user ids, giving 4 + 8 = 12 customers,
        // more than the first page of 10.
        JsonArray customers = server.getState().getAsJsonArray("customers");
        for (int i = 0; i < 8; i++) {
            JsonObject c = customers.get(0).getAsJsonObject().deepCopy();
            c.addProperty("user_id", 100 + i);
            customers.add(c);
        }
        CustomerManagerActivity a = Robolectric.buildActivity(CustomerManagerActivity.class).setup().get();
        ListView lv = a.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 10);   // first page of 12
        // With the customers collection removed, the next page request fails and an error toast is
        // expected.
        JsonElement saved = server.getState().remove("customers");
        a.onXLoadMore();
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing.
        TestServer.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("参数错误"));
        // Once the data is back, a second load-more must fetch the page that failed; reaching 12
        // rows shows it was not skipped.
        server.getState().add("customers", saved);
        a.onXLoadMore();
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 12);
    }

    @Test
    public void dutyRosterFromRiderScreen() {
        Activity riders = Robolectric.buildActivity(RiderManagerActivity.class).setup().get();
        TextView right = riders.findViewById(R.id.tv_right);
        assertEquals("值班表", right.getText().toString());
        assertEquals(View.VISIBLE, right.getVisibility());
        right.performClick();
        Intent next = shadowOf(riders).getNextStartedActivity();
        assertEquals(ManagerZbWebActivity.class.getName(), next.getComponent().getClassName());

        Activity roster = Robolectric.buildActivity(ManagerZbWebActivity.class, next).setup().get();
        WebView web = roster.findViewById(R.id.web);
        // The roster page is the image base URL plus a fixed path with id 1.
        assertEquals(BaseApi.getBaseImageUrl() + "mobile/ClockIn/seeInfo/id/1", shadowOf(web).getLastLoadedUrl());
    }
}
