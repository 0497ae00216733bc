package com.evrenia.seller.view.seller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.d.lib.xrv.adapter.CommonHolder;
import com.evrenia.seller.R;
import com.evrenia.seller.TestServer;
import com.evrenia.seller.mode.bean.GoodsBean;
import com.evrenia.seller.mode.bean.ShopBean;
import com.evrenia.seller.view.seller.activity.CategoryManageActivity;
import com.evrenia.seller.view.seller.activity.GoodsSetActivity;
import com.evrenia.seller.view.seller.activity.MainActivity;
import com.evrenia.seller.view.seller.adapter.GoodsCategoryAdapter;
import com.evrenia.seller.view.seller.fragment.GoodsFragment;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

import static com.evrenia.seller.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Seller goods tab (categories, filters, shelve, recommend, delete), the goods editor and category management. */
@RunWith(RobolectricTestRunner.class)
public class SellerGoodsTest {

    private StubServer server;
    private Intent mainIntent;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // login returns the intent that opens the seller's main screen; each test reuses it.
        mainIntent = TestServer.login("seller", "123456");
    }

    /** Clicks and runs the main looper: ButterKnife's click debounce is re-armed by a posted task. */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /**
     * Presses the sure button of the latest dialog, e.g. a delete confirmation.
     */
    private static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
    }

    private static List<String> names(ListView list) {
        List<String> l = new ArrayList<>();
        // Each item must be a GoodsBean.
        for (int i = 0; i < list.getCount(); i++) l.add(((GoodsBean) list.getItemAtPosition(i)).getGoods_name());
        return l;
    }

    /**
     * On timeout, the assert repeats the check so the failure shows expected and actual names; no
     * names means an empty list.
     */
    private static void waitNames(ListView list, String... want) {
        try {
            waitFor(() -> names(list).equals(Arrays.asList(want)));
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(want), names(list));
        }
    }

    /**
     * Values are compared as text, so 3 matches "3"; null when nothing matches, which the delete
     * checks rely on. Every element must have the key.
     */
    private JsonObject find(String coll, String key, Object value) {
        for (JsonElement e : server.getState().getAsJsonArray(coll))
            if (e.getAsJsonObject().get(key).getAsString().equals(String.valueOf(value))) return e.getAsJsonObject();
        return null;
    }

    /** The goods tab of the main screen, after its first load (shop 1, category 招牌, on sale). */
    private GoodsFragment goodsTab(MainActivity main) {
        // The goods tab shows only after the click and the looper turn.
        click(main.findViewById(R.id.rbt_goods));
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof GoodsFragment) {
                waitNames(f.getView().findViewById(R.id.lv_data), "黄焖鸡米饭");
                return (GoodsFragment) f;
            }
        throw new AssertionError("no goods tab");
    }

    private CategoryManageActivity categories() {
        // Shop 1 is taken from server state and converted to a ShopBean for the screen's extra.
        ShopBean shop = new Gson().fromJson(find("shops", "shop_id", 1), ShopBean.class);
        CategoryManageActivity a = Robolectric.buildActivity(CategoryManageActivity.class,
                new Intent().putExtra("data_key1", shop)).setup().get();
        // Shop 1 starts with 4 categories.
        waitFor(() -> adapter(a).getItemCount() == 4);
        return a;
    }

    private static GoodsCategoryAdapter adapter(CategoryManageActivity a) {
        return (GoodsCategoryAdapter) ((RecyclerView) a.findViewById(R.id.lv_data)).getAdapter();
    }

    /**
     * Creates and binds a fresh holder of view type 0 for the position, so its views can be
     * clicked without a RecyclerView layout pass.
     */
    private static View categoryRow(CategoryManageActivity a, int position) {
        RecyclerView rv = a.findViewById(R.id.lv_data);
        CommonHolder holder = adapter(a).createViewHolder(rv, 0);
        adapter(a).bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void goodsListByCategoryWithShelveDeleteAndRecommend() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        View tab = goodsTab(main).getView();
        ListView goods = tab.findViewById(R.id.lv_data), menu = tab.findViewById(R.id.lv_category_data);
        click(row(menu, 1).findViewById(R.id.tv_menu));                      // 主食
        waitNames(goods, "卤肉饭");
        click(tab.findViewById(R.id.rbt_no_sale));
        waitNames(goods, "鸡排饭");
        click(row(goods, 0).findViewById(R.id.tv_withdraw));                 // 上架
        // After shelving, the item leaves the off-sale list.
        waitNames(goods);
        assertEquals(1, find("goods", "goods_id", 3).get("shelves_status").getAsInt());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        click(tab.findViewById(R.id.rbt_sale));
        // The shelved 鸡排饭 now follows 卤肉饭 in the on-sale list.
        waitNames(goods, "卤肉饭", "鸡排饭");
        click(row(goods, 0).findViewById(R.id.tv_delete));
        confirm();
        waitNames(goods, "鸡排饭");
        assertNull(find("goods", "goods_id", 2));

        click(tab.findViewById(R.id.rbt_recommend));
        // No 主食 goods are recommended.
        waitNames(goods);
        click(row(menu, 0).findViewById(R.id.tv_menu));                      // 招牌
        waitNames(goods, "黄焖鸡米饭");
        click(row(goods, 0).findViewById(R.id.tv_cancel_recommend));
        waitNames(goods);
        assertEquals(0, find("goods", "goods_id", 1).get("shop_recommend").getAsInt());
    }

    @Test
    public void reloadAfterLoadMoreStartsAgainFromPageOne() {
        // 10 copies plus the original make 11 on-sale 主食 goods: 10 on the first page, 11 after
        // load-more.
        JsonObject rice = find("goods", "goods_id", 2);                      // 卤肉饭: 主食, on sale
        for (int i = 0; i < 10; i++) {
            JsonObject copy = rice.deepCopy();
            copy.addProperty("goods_id", 100 + i);
            server.getState().getAsJsonArray("goods").add(copy);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        GoodsFragment fragment = goodsTab(main);
        View tab = fragment.getView();
        ListView goods = tab.findViewById(R.id.lv_data), menu = tab.findViewById(R.id.lv_category_data);
        click(row(menu, 1).findViewById(R.id.tv_menu));                      // 主食
        waitFor(() -> goods.getCount() == 10);
        // The picked category's text colour differs from an unpicked one's.
        assertEquals(0xFFFF6732, ((TextView) row(menu, 1).findViewById(R.id.tv_menu)).getCurrentTextColor());
        assertEquals(0xFF333333, ((TextView) row(menu, 0).findViewById(R.id.tv_menu)).getCurrentTextColor());
        fragment.onXLoadMore();
        waitFor(() -> goods.getCount() == 11);
        // After load-more, the filter change must request page one again; the single off-sale item
        // must be listed.
        click(tab.findViewById(R.id.rbt_no_sale));
        waitNames(goods, "鸡排饭");
    }

    @Test
    public void goodsEditorAddsGoodsThenEditsIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        View tab = goodsTab(main).getView();
        ListView goods = tab.findViewById(R.id.lv_data);
        click(tab.findViewById(R.id.img_add));
        Intent add = shadowOf(main).getNextStartedActivity();
        GoodsSetActivity editor = Robolectric.buildActivity(GoodsSetActivity.class, add).setup().get();
        ((EditText) editor.findViewById(R.id.edit_goods_name)).setText("宫保鸡丁饭");
        ((EditText) editor.findViewById(R.id.edit_goods_price)).setText("16");
        click(editor.findViewById(R.id.tv_submit));
        // Submitting finishes the editor with RESULT_OK.
        waitFor(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        JsonObject added = find("goods", "goods_name", "宫保鸡丁饭");
        // New goods get category 1, 招牌, the tab's current category.
        assertEquals(1, added.get("cate_id").getAsInt());
        assertEquals(16.0, added.get("goods_price").getAsDouble(), 0);

        // Passing the result back makes the goods tab reload with the new item.
        shadowOf(main).receiveResult(add, Activity.RESULT_OK, null);
        waitNames(goods, "黄焖鸡米饭", "宫保鸡丁饭");
        click(row(goods, 1).findViewById(R.id.tv_edit));
        GoodsSetActivity edit = Robolectric.buildActivity(GoodsSetActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("宫保鸡丁饭", ((EditText) edit.findViewById(R.id.edit_goods_name)).getText().toString());
        // The category name appears only once its data has loaded.
        waitFor(() -> "招牌".equals(((TextView) edit.findViewById(R.id.tv_category)).getText().toString()));
    }

    @Test
    public void goodsEditorRequiresAName() {
        // The shop goes in as extra data_key3, and no name is entered.
        Intent intent = new Intent().putExtra("data_key3", new Gson().fromJson(find("shops", "shop_id", 1), ShopBean.class));
        GoodsSetActivity editor = Robolectric.buildActivity(GoodsSetActivity.class, intent).setup().get();
        ((EditText) editor.findViewById(R.id.edit_goods_price)).setText("16");
        click(editor.findViewById(R.id.tv_submit));
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        // The goods collection keeps its starting 11 entries.
        assertEquals(11, server.getState().getAsJsonArray("goods").size());
    }

    @Test
    public void categoriesAddRenameDeleteAndSort() {
        CategoryManageActivity a = categories();
        click(a.findViewById(R.id.tv_add));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_category)).setText("凉菜");
        click(d.findViewById(R.id.tv_sure));
        waitFor(() -> adapter(a).getItemCount() == 5);
        // The new category belongs to shop 1.
        assertEquals(1, find("cates", "cate_name", "凉菜").get("shop_id").getAsInt());

        // The added category is appended at position 4.
        click(categoryRow(a, 4).findViewById(R.id.rl_item));
        d = ShadowDialog.getLatestDialog();
        assertEquals("凉菜", ((EditText) d.findViewById(R.id.edit_category)).getText().toString());
        ((EditText) d.findViewById(R.id.edit_category)).setText("小菜");
        click(d.findViewById(R.id.tv_sure));
        waitFor(() -> "小菜".equals(adapter(a).getDatas().get(4).getCate_name()));

        click(categoryRow(a, 4).findViewById(R.id.img_delete));
        confirm();
        waitFor(() -> adapter(a).getItemCount() == 4);
        assertNull(find("cates", "cate_name", "小菜"));
        // Category changes set RESULT_OK so the caller can reload.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        // The move only reorders the adapter; the new order is saved on leaving through back, and
        // a smaller sort value means earlier.
        adapter(a).onItemMove(0, 1);                                         // 主食 above 招牌
        click(a.findViewById(R.id.img_base_back));
        waitFor(a::isFinishing);
        assertTrue(find("cates", "cate_id", 2).get("sort").getAsInt() < find("cates", "cate_id", 1).get("sort").getAsInt());
    }
}
