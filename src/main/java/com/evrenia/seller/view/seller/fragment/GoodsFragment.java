/*
 * Manages a seller's goods: a shop header, a category menu and a paged goods list filtered by
 * on-sale, off-sale or recommended. Loading cascades through dataBack: the shop list (tag 1) makes
 * the first shop current and asks for its categories (tag 2), and the category reply keeps or
 * resets the selected category, then asks for goods from page 1 (tag 3). Shelf toggle,
 * remove-recommendation and delete-after-confirm all use tag 4; on success they reload the
 * categories, which reload the goods in turn. Each goods query is built from currentShopBean,
 * currentCateId, currentRecommend, currentShelvesStatus and page, so these must be set before
 * getGoodsList.
 */
package com.evrenia.seller.view.seller.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.GoodsBean;
import com.evrenia.seller.mode.bean.GoodsCategory;
import com.evrenia.seller.mode.bean.ShopBean;
import com.evrenia.seller.mode.utils.Debug;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.PickerViewUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.dialog.CommonDialog;
import com.evrenia.seller.view.common.fragment.BaseFragment;
import com.evrenia.seller.view.seller.activity.CategoryManageActivity;
import com.evrenia.seller.view.seller.activity.GoodsSetActivity;
import com.evrenia.seller.view.seller.adapter.GoodsAdapter;
import com.evrenia.seller.view.seller.adapter.MenuAdapter;

import ezy.ui.layout.LoadingLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsFragment extends BaseFragment implements GoodsAdapter.AdapterListener, MenuAdapter.AdapterListener {
    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.lv_category_data)
    ListView lvCategoryData;
    @BindView(R.id.lv_data)
    ListView lvGoodsData;
    @BindView(R.id.loading_cate)
    LoadingLayout loadingCate;
    @BindView(R.id.loading)
    LoadingLayout loadingGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    private List<GoodsCategory.CateBean> menuList;
    private List<GoodsBean> goodsList;
    private MenuAdapter menuAdapter;
    private GoodsAdapter goodsAdapter;
    private List<ShopBean> shopBeanList;
    /**
     * Position of the current shop in shopBeanList, given to the shop picker as its starting
     * selection.
     */
    private int index = 0;
    private int page = 1;
    private String currentCateId;
    /**
     * Each filter button leaves exactly one of these two set: sale sets status "1", no-sale sets
     * status "0", and recommend sets recommend "1" and clears the status.
     */
    private String currentRecommend = null;
    private String currentShelvesStatus = "1";
    private ShopBean currentShopBean;
    private GoodsCategory.CateBean currentCateBean;
    /**
     * Goods item waiting for delete confirmation; dialogSure reads it.
     */
    private GoodsBean currentGoodsBean;

    @Override
    public void initView() {
        menuList = new ArrayList<>();
        shopBeanList = new ArrayList<>();
        menuAdapter = new MenuAdapter(getContext(), menuList);
        lvCategoryData.setAdapter(menuAdapter);
        menuAdapter.setAdapterListener(this);

        goodsList = new ArrayList<>();
        goodsAdapter = new GoodsAdapter(getContext(), goodsList);
        lvGoodsData.setAdapter(goodsAdapter);
        goodsAdapter.setAdapterListener(this);

        // Categories and goods have separate loading views, so either can show empty on its own.
        loadingCate.setEmpty(R.layout.no_cate_layout);
        loadingGoods.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        // Starts the load cascade with the shop list; categories and goods follow from its reply.
        XRefreshAddListener(refreshLayout);
        getStoreList();
    }

    public void reLoadData() {
        getStoreList();
    }

    /**
     * True only after a shop list with at least one shop has been loaded.
     */
    public boolean isHaveShopList() {
        return shopBeanList != null && shopBeanList.size() != 0;
    }

    @OnClick({R.id.ll_top, R.id.tv_category_manage, R.id.rbt_sale, R.id.rbt_no_sale, R.id.img_add, R.id.rbt_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_top:
                // Names are added in shopBeanList order, so the index the picker returns to
                // optionsBack points straight back into shopBeanList.
                List<String> tmpList = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    tmpList.add(shopBeanList.get(i).getShop_name());
                }
                if (tmpList.size() == 0) {
                    // With no shops loaded, a notice is shown instead of an empty picker.
                    showInfo("暂无店铺");
                    return;
                }
                PickerViewUtil.showOptionsList("选择店铺", tmpList, getActivity(), this, index);
                break;
            case R.id.tv_category_manage:
                Intent intent = new Intent(getActivity(), CategoryManageActivity.class);
                // Request code 1: onActivityResult reloads only the categories, and only on
                // RESULT_OK.
                intent.putExtra("data_key1", currentShopBean);
                startActivityForResult(intent, 1);
                break;
            case R.id.rbt_sale:
                currentShelvesStatus = "1";
                currentRecommend = null;
                // Passing true resets page to 1 and shows the loading view while the filtered list
                // is fetched.
                getGoodsList(true);
                break;
            case R.id.rbt_no_sale:
                currentShelvesStatus = "0";
                currentRecommend = null;
                getGoodsList(true);
                break;
            case R.id.rbt_recommend:
                currentShelvesStatus = null;
                currentRecommend = "1";
                getGoodsList(true);
                break;
            case R.id.img_add:
                // Adding needs a current shop; currentCateBean is passed as it stands even if no
                // category has been chosen yet.
                if (currentShopBean!=null) {
                    Intent intent_add = new Intent(getActivity(), GoodsSetActivity.class);
                    intent_add.putExtra("data_key3", currentShopBean);
                    intent_add.putExtra("data_key4", currentCateBean);
                    // The cast holds because shopBeanList is the ArrayList made in initView.
                    intent_add.putExtra("data_key5", (Serializable) shopBeanList);
                    startActivityForResult(intent_add, 2);
                }else{
                    showInfo("请选择一个店铺");
                }
                break;
        }
    }

    @Override
    public void itemClick(GoodsCategory.CateBean cate) {
        page = 1;
        currentCateBean = cate;
        currentCateId = String.valueOf(cate.getCate_id());
        getGoodsList(true);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        // false keeps the list on screen and lets the refresh header show progress instead of the
        // loading view.
        getGoodsList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Advanced before the request; failBack and errorBack step it back if the page does not
        // arrive.
        page++;
        getGoodsList(false);
    }

    @Override
    public void goodsEdit(GoodsBean bean) {
        Intent intent_edit = new Intent(getActivity(), GoodsSetActivity.class);
        intent_edit.putExtra("data_key3", currentShopBean);
        intent_edit.putExtra("data_key4", currentCateBean);
        intent_edit.putExtra("data_key5", (Serializable) shopBeanList);
        // The extra goods bean marks this as an edit; add and edit share request code 2, so both
        // results are handled alike.
        intent_edit.putExtra("data_key6", bean);
        startActivityForResult(intent_edit, 2);
    }

    @Override
    public void goodsWithDraw(GoodsBean bean) {
        downAndUpDeal(bean);
    }

    @Override
    public void goodsDelete(GoodsBean bean) {
        currentGoodsBean = bean;
        CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setTitle("是否删除该商品");
        commonDialog.setDialogClickListener(this);
        commonDialog.show();
    }

    @Override
    public void cancelRecommend(GoodsBean bean) {
        cancelRecommendDeal(bean);
    }

    //对应着商品的移除操作
    @Override
    public void dialogSure() {
        super.dialogSure();
        // Tag 4 is shared with the shelf and recommendation edits, so a successful delete is
        // handled by the same case in dataBack.
        HttpClient.getInstance(getContext()).deleteGoods(currentGoodsBean.getShop_id(), currentGoodsBean.getGoods_id(), this, 4);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        switch (type) {
            case 1://获取店铺列表
                List<ShopBean> shopBeans = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ShopBean>>() {
                });
                // A null parse result leaves the previous shop list and views untouched.
                if (shopBeans == null) {
                    return;
                }
                shopBeanList.clear();
                shopBeanList.addAll(shopBeans);
                if (shopBeans.size() > 0) {
                    // The first shop becomes current after every shop-list reply, whichever shop
                    // was shown before.
                    currentShopBean = shopBeans.get(0);
                    displayShopInfo(currentShopBean);
                    refreshCategoryData();
                } else {
                    loadingCate.showEmpty();
                    loadingGoods.showEmpty();
                }
                break;
            case 2://获取店铺商品分类
                GoodsCategory goodsCategory = MyGsonUtil.getBeanByJson(data, GoodsCategory.class);
                menuList.clear();
                menuList.addAll(goodsCategory.getCate());
                menuAdapter.notifyDataSetChanged();
                if (menuList.size() > 0) {
                    loadingCate.showContent();
                    //保留当前选中的分类，下标越界时选择第一个分类
                    if (menuAdapter.getIndex() >= menuList.size()) {
                        menuAdapter.addSelect(menuList.get(0));
                        currentCateId = String.valueOf(menuList.get(0).getCate_id());
                        currentCateBean = menuList.get(0);
                    } else {
                        currentCateBean = menuList.get(menuAdapter.getIndex());
                        menuAdapter.addSelect(menuList.get(menuAdapter.getIndex()));
                        currentCateId = String.valueOf(menuList.get(menuAdapter.getIndex()).getCate_id());
                    }
                    // Always shows the loading view, so the goods start again from page 1.
                    getGoodsList(true);
                } else {
                    loadingCate.showEmpty();
                    loadingGoods.showEmpty();
                }
                break;
            case 3://获取店铺商品列表
                List<GoodsBean> list = MyGsonUtil.getBeanListByData(data, new TypeToken<List<GoodsBean>>() {
                });
                // Page 1 replaces the goods; later pages are appended below the rows already
                // shown.
                if (page == 1) {
                    goodsList.clear();
                }
                goodsList.addAll(list);
                goodsAdapter.notifyDataSetChanged();
                Tools.showLoading(loadingGoods,goodsList.size() > 0);
                break;
            case 4://商品操作请求返回（上下架、删除、取消推荐）
                showInfo("操作成功");
                // The category reply in case 2 then calls getGoodsList(true), so the goods are
                // refetched from page 1 with the selected category kept.
                refreshCategoryData();
                break;
            case 5:
                // The main-shop reply (tag 5) and tag 10 are only logged; nothing on screen
                // changes.
                Debug.logI("主店铺返回：" + data);
                break;
            case 10:
                Debug.logI("测试返回：" + data);
                break;
        }
    }

    @Override
    public void failBack(Object result, int code) {
        super.failBack(result, code);
        // a failed load-more asks for the same page again next time
        if (code == 3 && page > 1) {
            page--;
        }
    }

    @Override
    public void errorBack(String msg) {
        super.errorBack(msg);
        // only a load-more under way is asked for again; a failed action leaves the page
        if (refreshLayout.isLoading() && page > 1) {
            page--;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refreshLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1: //分类管理页面返回
                if (resultCode == Activity.RESULT_OK) {
                    refreshCategoryData();
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // Both requests are made here, and the category reply also requests goods, so
                    // the goods list can be fetched twice.
                    refreshCategoryData();
                    getGoodsList(true);
                }
                break;
        }
    }

    //切换当前店铺，刷新分类
    public void setCurrentShopBean(ShopBean shopBean) {
        this.currentShopBean = shopBean;
        displayShopInfo(currentShopBean);
        // Matches by shop_id; index keeps its old value when no shop matches, and the last match
        // wins if several do.
        for (int i = 0; i < shopBeanList.size(); i++) {
            if (shopBeanList.get(i).getShop_id() == shopBean.getShop_id()) {
                index = i;
            }
        }
        refreshCategoryData();
    }

    //获取店铺列表
    private void getStoreList() {
        HttpClient.getInstance(getContext()).getStoreList(this, 1);
    }

    /**
     * 重新获取分类列表
     */
    private void refreshCategoryData() {
        // Reads the id of currentShopBean, so a current shop must already be set.
        HttpClient.getInstance(getContext()).getStoreGoodsCategory(currentShopBean.getShop_id(), this, 2);
    }

    /**
     * 获取商品列表
     */
    private void getGoodsList(boolean isShowLoading) {
        //这里的店铺为空时，需要进行规避操作
        if (currentShopBean == null) {
            // With no shop there is nothing to query: the refresh animation is ended and the goods
            // area shows empty.
            XRefreshComplete(refreshLayout);
            loadingGoods.showEmpty();
            return;
        } else {
            if (isShowLoading) {
                page = 1;
                loadingGoods.showLoading();
            }
            // A null category id, recommend or status value is passed to HttpClient as is.
            HttpClient.getInstance(getContext()).getStoreGoodsList(currentShopBean.getShop_id(), currentCateId, currentRecommend, currentShelvesStatus, page, this, 3);
        }
    }

    //上架和下架处理
    private void downAndUpDeal(GoodsBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", String.valueOf(bean.getGoods_id()));
        map.put("shop_id", String.valueOf(currentShopBean.getShop_id()));
        // Toggles the shelf state: 1 becomes "0" and 0 becomes "1"; any other value sends no
        // shelves_status key at all.
        if (bean.getShelves_status() == 1) {
            map.put("shelves_status", "0");
        } else if (bean.getShelves_status() == 0) {
            map.put("shelves_status", "1");
        }
        HttpClient.getInstance(getContext()).editStoreGoods(map, this, 4);
    }

    //撤销推荐
    private void cancelRecommendDeal(GoodsBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", String.valueOf(bean.getGoods_id()));
        map.put("shop_id", String.valueOf(currentShopBean.getShop_id()));
        // Only the recommendation flag is cleared; the shelf state is not sent.
        map.put("shop_recommend", "0");
        HttpClient.getInstance(getContext()).editStoreGoods(map, this, 4);
    }

    //选择店铺
    @Override
    public void optionsBack(String data, int index) {
        super.optionsBack(data, index);
        this.index = index;
        // Resetting to 0 makes the category reply select the new shop's first category instead of
        // keeping the old shop's position.
        menuAdapter.setIndex(0); //切换店铺后，分类选择index重置
        currentShopBean = shopBeanList.get(index);
        displayShopInfo(currentShopBean);
        refreshCategoryData();
        //设置主店铺提交
        HttpClient.getInstance(getContext()).setMainShop(currentShopBean.getShop_id(), this, 5);
    }

    //展示店铺信息
    private void displayShopInfo(ShopBean shopBean) {
        tvStoreName.setText(shopBean.getShop_name());
        // The logo is loaded as a circle into the header image.
        ImageUtil.getInstance().loadCircle(shopBean.getLogo(), imgStoreLogo);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_goods;
    }
}
