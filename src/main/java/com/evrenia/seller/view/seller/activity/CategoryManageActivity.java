/*
 * Manages a shop's goods categories: a RecyclerView lists them, AddCategoryDialog adds or renames
 * one, CommonDialog confirms a delete, and ItemTouchHelper lets rows be dragged into a new order.
 * Every HttpClient call passes this activity as the callback together with an action code, and
 * dataBack dispatches on that code: 1 list loaded, 2 deleted, 3 added, 4 edited, 5 order saved.
 * Adds, edits and deletes reload the list and set RESULT_OK. A reorder is only recorded in
 * beanList by cateSortMove; it is sent when the back key runs dealDataThenFinishActivity, and the
 * screen closes once action 5 comes back.
 */
package com.evrenia.seller.view.seller.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.d.lib.xrv.itemtouchhelper.OnStartDragListener;
import com.d.lib.xrv.itemtouchhelper.SimpleItemTouchHelperCallback;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.CateSortBean;
import com.evrenia.seller.mode.bean.GoodsCategory;
import com.evrenia.seller.mode.bean.ShopBean;
import com.evrenia.seller.mode.utils.Debug;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.activity.BaseActivity;
import com.evrenia.seller.view.common.dialog.AddCategoryDialog;
import com.evrenia.seller.view.common.dialog.CommonDialog;
import com.evrenia.seller.view.seller.adapter.GoodsCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类管理界面
 */
public class CategoryManageActivity extends BaseActivity implements AddCategoryDialog.DialogClickListener,
        OnStartDragListener, GoodsCategoryAdapter.AdapterListener {

    @BindView(R.id.lv_data)
    RecyclerView lvData;

    /**
     * Shop whose categories are listed; its shop id is used both to load the list and to add a
     * category.
     */
    private ShopBean shopBean; //店铺对象

    private GoodsCategoryAdapter categoryAdapter; //分类适配器

    private List<GoodsCategory.CateBean> categoryList; //分类列表

    /**
     * Category being renamed; set by editCategory and read by the type 2 branch of
     * byDialogAddCategory, so it holds the last row chosen for editing.
     */
    private GoodsCategory.CateBean currentCateBean; //当前分类

    private ItemTouchHelper itemTouchHelper;

    /**
     * Sort entries rebuilt by cateSortMove, one per category with its position in the adapter as
     * the index; serialised to JSON by dealDataThenFinishActivity.
     */
    private List<CateSortBean> beanList; //分类排序对象列表

    @Override
    protected int getLayout() {
        return R.layout.activity_category;
    }

    @Override
    public void initView() {
        setTitle("分类管理");
        // With no extra under data_key1 an empty ShopBean is used, so the later getShop_id calls
        // still have an object to call on.
        shopBean = (ShopBean) getIntent().getSerializableExtra("data_key1");
        if (shopBean == null) {
            shopBean = new ShopBean();
        }
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        lvData.setLayoutManager(new LinearLayoutManager(this));
        lvData.setHasFixedSize(true);
        categoryList = new ArrayList<>();
        // The adapter is built over categoryList, which dataBack action 1 clears and refills
        // before calling notifyDataSetChanged.
        categoryAdapter = new GoodsCategoryAdapter(this, categoryList, R.layout.adapter_category_layout);
        categoryAdapter.setOnStartDragListener(this);
        lvData.setAdapter(categoryAdapter);
        // Drags start when the adapter calls onStartDrag, which hands the view holder to this
        // helper.
        itemTouchHelper = new ItemTouchHelper(new SimpleItemTouchHelperCallback(categoryAdapter));
        itemTouchHelper.attachToRecyclerView(lvData);

        // The first load runs only after the adapter is set, because its reply in dataBack updates
        // categoryAdapter.
        refreshCategoryData();
    }


    @Override
    public void initListener() {
        super.initListener();

        // categoryAdapter is created in initData, so this has to run after it; the listener routes
        // delete, edit, reload and reorder events from the rows back to this activity.
        categoryAdapter.setAdapterListener(this);
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_add) {
            // Type 1 selects the add branch of byDialogAddCategory; editCategory opens the same
            // dialog with 2.
            AddCategoryDialog categoryDialog = new AddCategoryDialog(this, 1);
            categoryDialog.setDialogClickListener(this);
            categoryDialog.show();
        }
    }


    @Override
    public void byDialogAddCategory(String content, int type) {
        switch (type) { //添加分类
            case 1:
                // Action 3 sends the reply to the added branch of dataBack.
                HttpClient.getInstance(getContext()).addStoreGoodsCategory(shopBean.getShop_id(), content, this, 3);
                break;
            case 2:             //编辑分类
                // Shop and category ids come from the row chosen in editCategory rather than from
                // shopBean; action 4 marks the reply as an edit.
                HttpClient.getInstance(getContext()).editStoreGoodsCategory(content, currentCateBean.getShop_id(),
                        currentCateBean.getCate_id(), this, 4);
                break;
        }
    }

    @Override
    public void deleteCategory(GoodsCategory.CateBean cateBean) {
        CommonDialog commonDialog = new CommonDialog(getContext());
        // The row is stored in the dialog so dialogSure can cast it back and delete that category.
        commonDialog.setData(cateBean);
        commonDialog.setTitle("是否删除该分类");
        commonDialog.setDialogClickListener(this);
        commonDialog.show();
    }

    @Override
    public void editCategory(GoodsCategory.CateBean cateBean) {
        currentCateBean = cateBean;
        AddCategoryDialog categoryDialog = new AddCategoryDialog(this, 2);
        categoryDialog.initEditValue(cateBean.getCate_name());
        categoryDialog.setDialogClickListener(this);
        categoryDialog.show();
    }

    @Override
    public void reLoadData() {
        refreshCategoryData();
    }

    @Override
    public void cateSortMove() {
        beanList.clear();
        // Rebuilt from the adapter's current order after each move; e.g. dragging the third of A,
        // B, C to the top gives (0, C's id), (1, A's id), (2, B's id).
        List<GoodsCategory.CateBean> list = categoryAdapter.getDatas();
        for (int i = 0; i < list.size(); i++) {
            beanList.add(new CateSortBean(i, list.get(i).getCate_id()));
        }
        if (beanList.size() > 0) {
            setFinish(false);
        }
    }

    @Override
    public void dialogSure(Object data) {
        super.dialogSure(data);
        GoodsCategory.CateBean cateBean = (GoodsCategory.CateBean) data;
        // Action 2 reports the delete; the row's own shop id is sent.
        HttpClient.getInstance(getContext()).deleteStoreGoodsCategory(cateBean.getShop_id(), cateBean.getCate_id(), this, 2);
    }

    @Override
    public void dataBack(Object data, int action) {
        super.dataBack(data, action);
        GoodsCategory category;
        switch (action) {
            case 1:
                // Action 1 replaces the whole list rather than appending, so repeated reloads
                // after add, edit or delete do not pile up rows.
                category = MyGsonUtil.getBeanByJson(data, GoodsCategory.class);
                categoryList.clear();
                categoryList.addAll(category.getCate());
                categoryAdapter.notifyDataSetChanged();
                break;
            case 2:
                showInfo("删除成功");
                refreshCategoryData();
                // RESULT_OK tells the caller that the categories changed.
                setResult(RESULT_OK);
                break;
            case 3:
                showInfo("添加成功");
                refreshCategoryData();
                setResult(RESULT_OK);
                break;
            case 4:
                showInfo("修改成功");
                refreshCategoryData();
                setResult(RESULT_OK);
                break;
            case 5:
                // Only a successful sort closes the screen; the reply is logged and RESULT_OK
                // returned first.
                Debug.logI("排序", "成功：" + data);
                setResult(RESULT_OK);
                finish();
                break;
        }
    }


    private void refreshCategoryData() {
        // Action 1 routes the reply to the list branch of dataBack.
        HttpClient.getInstance(getContext()).getStoreGoodsCategory(shopBean.getShop_id(), this, 1);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void dealDataThenFinishActivity() {
        // The whole current order is sent as one JSON array with action 5; closing follows in
        // dataBack when action 5 arrives.
        super.dealDataThenFinishActivity();
        HttpClient.getInstance(getContext()).cateSort(MyGsonUtil.toJson(beanList), CategoryManageActivity.this, 5);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While isFinish is false the back key is consumed (true is returned) and the order is
        // saved; otherwise the key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isFinish) {
            dealDataThenFinishActivity();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }
}
