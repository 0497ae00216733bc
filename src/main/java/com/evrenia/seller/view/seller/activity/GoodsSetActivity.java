package com.evrenia.seller.view.seller.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.config.PictureConfig;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.AttributeBean;
import com.evrenia.seller.mode.bean.GoodsBean;
import com.evrenia.seller.mode.bean.GoodsCategory;
import com.evrenia.seller.mode.bean.ShopBean;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.MyTextUtil;
import com.evrenia.seller.mode.utils.PickerViewUtil;
import com.evrenia.seller.mode.utils.PictureSelectorUtil;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.activity.BaseActivity;
import com.evrenia.seller.view.seller.adapter.GoodsAttributeBeanAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加/编辑商品。extras: data_key3 店铺, data_key4 当前分类（可空）, data_key6 编辑的商品（添加时为空）
 */
public class GoodsSetActivity extends BaseActivity implements GoodsAttributeBeanAdapter.AdapterListener {
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.edit_goods_name)
    EditText editGoodsName;
    @BindView(R.id.edit_goods_price)
    EditText editGoodsPrice;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.lv_data)
    ListView lvData;

    /**
     * Required. initView and initData read the shop name and id with no null check.
     */
    private ShopBean shopBean;
    /**
     * The chosen category, taken from data_key4 at first. In edit mode it is replaced once the
     * loaded categories hold the goods' cate_id. submit() refuses to run while it is null.
     */
    private GoodsCategory.CateBean cateBean;
    private GoodsBean goodsBean;
    private List<GoodsCategory.CateBean> cateList = new ArrayList<>();
    private List<AttributeBean> attributeList = new ArrayList<>();
    private GoodsAttributeBeanAdapter attributeAdapter;
    /**
     * The URL of the goods picture. It may stay null when no image has been chosen or loaded, and
     * it is sent as is.
     */
    private String detailsFigure;

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_set;
    }

    @Override
    public void initView() {
        shopBean = (ShopBean) getIntent().getSerializableExtra("data_key3");
        cateBean = (GoodsCategory.CateBean) getIntent().getSerializableExtra("data_key4");
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("data_key6");
        // Whether data_key6 is present decides add mode or edit mode for the whole screen.
        setTitle(goodsBean == null ? "添加商品" : "编辑商品");
        tvShopName.setText(shopBean.getShop_name());
        attributeAdapter = new GoodsAttributeBeanAdapter(this, attributeList);
        attributeAdapter.setAdapterListener(this);
        lvData.setAdapter(attributeAdapter);
    }

    @Override
    public void initData() {
        if (goodsBean != null) {
            editGoodsName.setText(goodsBean.getGoods_name());
            editGoodsPrice.setText(goodsBean.getGoods_price());
            detailsFigure = goodsBean.getDetails_figure();
            ImageUtil.loadImageByStringRes(detailsFigure, imgGoods);
            if (goodsBean.getAttribute() != null) {
                attributeList.addAll(goodsBean.getAttribute());
            }
            attributeAdapter.notifyDataSetChanged();
        } else if (cateBean != null) {
            tvCategory.setText(cateBean.getCate_name());
        }
        // Categories are loaded in both modes. The picker is empty until this reply arrives.
        HttpClient.getInstance(getContext()).getStoreGoodsCategory(shopBean.getShop_id(), this, 1);
    }

    @OnClick({R.id.tv_category, R.id.img_goods, R.id.tv_add_attribute, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_category:
                if (cateList.size() == 0) {
                    showInfo("请先添加商品分类");
                    return;
                }
                List<String> names = new ArrayList<>();
                // The picker starts on the current category, or on the first entry when none
                // matches.
                int index = 0;
                for (int i = 0; i < cateList.size(); i++) {
                    names.add(cateList.get(i).getCate_name());
                    if (cateBean != null && cateBean.getCate_id() == cateList.get(i).getCate_id()) {
                        index = i;
                    }
                }
                PickerViewUtil.showOptionsList("选择分类", names, this, this, index);
                break;
            case R.id.img_goods:
                PictureSelectorUtil.getInstance(this).openGallery(1, false);
                break;
            case R.id.tv_add_attribute:
                showAttributeDialog(null);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    @Override
    public void optionsBack(String data, int index) {
        super.optionsBack(data, index);
        // The index is a position in cateList, which matches names as built above.
        cateBean = cateList.get(index);
        tvCategory.setText(cateBean.getCate_name());
    }

    @Override
    public void editAttributeBean(AttributeBean bean) {
        showAttributeDialog(bean);
    }

    @Override
    public void deleteAttributeBean(AttributeBean bean) {
        // Removes the first element equal to bean.
        attributeList.remove(bean);
        attributeAdapter.notifyDataSetChanged();
    }

    /**
     * 添加（bean 为空）或编辑一条规格
     */
    private void showAttributeDialog(AttributeBean bean) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_goods_attribute, null);
        EditText editItem = view.findViewById(R.id.edit_attribute_item);
        EditText editPrice = view.findViewById(R.id.edit_attribute_price);
        if (bean != null) {
            editItem.setText(bean.getItem());
            editPrice.setText(String.valueOf(bean.getPrice()));
        }
        new AlertDialog.Builder(this)
                .setTitle(bean == null ? "添加规格" : "编辑规格")
                .setView(view)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String item = MyTextUtil.getValueByEditText(editItem);
                    String price = MyTextUtil.getValueByEditText(editPrice);
                    // If either field is empty, nothing is added or changed.
                    if (TextUtils.isEmpty(item) || TextUtils.isEmpty(price)) {
                        showInfo("请输入规格名称和价格");
                        return;
                    }
                    // An edited bean is changed in place. It is already in attributeList, so only
                    // a new bean is appended.
                    AttributeBean attributeBean = bean == null ? new AttributeBean() : bean;
                    attributeBean.setItem(item);
                    attributeBean.setPrice(price);
                    if (bean == null) {
                        attributeList.add(attributeBean);
                    }
                    attributeAdapter.notifyDataSetChanged();
                })
                .show();
    }

    private void submit() {
        String name = MyTextUtil.getValueByEditText(editGoodsName);
        String price = MyTextUtil.getValueByEditText(editGoodsPrice);
        if (TextUtils.isEmpty(name)) {
            showInfo("请输入商品名称");
            return;
        }
        if (TextUtils.isEmpty(price)) {
            showInfo("请输入商品价格");
            return;
        }
        if (cateBean == null) {
            showInfo("请选择商品分类");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // goods_id is sent only when editing. Its absence marks the request as a new goods item.
        if (goodsBean != null) {
            map.put("goods_id", String.valueOf(goodsBean.getGoods_id()));
        }
        map.put("shop_id", String.valueOf(shopBean.getShop_id()));
        map.put("cate_id", String.valueOf(cateBean.getCate_id()));
        map.put("goods_name", name);
        map.put("goods_price", price);
        map.put("details_figure", detailsFigure);
        // The whole attribute list is sent as JSON. An empty list is still sent.
        map.put("attribute", MyGsonUtil.toJson(attributeList));
        HttpClient.getInstance(getContext()).editStoreGoods(map, this, 3);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            // The list is refilled rather than appended to, so a repeated reply leaves no
            // duplicate categories.
            case 1: //店铺分类
                GoodsCategory goodsCategory = MyGsonUtil.getBeanByJson(data, GoodsCategory.class);
                cateList.clear();
                cateList.addAll(goodsCategory.getCate());
                // In edit mode, the category comes from the loaded list instead of from data_key4.
                if (goodsBean != null) {
                    for (GoodsCategory.CateBean bean : cateList) {
                        if (bean.getCate_id() == goodsBean.getCate_id()) {
                            cateBean = bean;
                            tvCategory.setText(bean.getCate_name());
                        }
                    }
                }
                break;
            case 2: //图片上传
                List<String> urls = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<String>>() {
                });
                // Only the first returned URL becomes the picture. An empty or null reply keeps
                // the current one.
                if (urls != null && urls.size() > 0) {
                    detailsFigure = urls.get(0);
                    ImageUtil.loadImageByStringRes(detailsFigure, imgGoods);
                }
                break;
            case 3: //保存
                showInfo("保存成功");
                // RESULT_OK tells the caller that the goods were saved.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed gallery pick starts an upload. Its reply comes back with request code
        // 2.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<String> paths = ImageUtil.getImageListByIntent(data);
            if (paths == null) {
                return;
            }
            HttpClient.getInstance(getContext()).upLoadImages(paths, this, 2);
        }
    }
}
