/*
 * Lets a seller view and replace up to six qualification photos for one shop. initData takes the
 * shop id from the intent, requests the shop info as request 1, and gives the grid a six-slot list
 * of empty strings, which dataBack fills from the shop's identification photos. Tapping a slot
 * records its position and opens the image picker. onActivityResult uploads the chosen images as
 * request 2, and the first returned URL replaces that slot. bt_load sends the whole slot list as
 * JSON as request 3 and closes the screen once that request succeeds.
 */
package com.evrenia.seller.view.seller.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.config.PictureConfig;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ShopBean;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.PictureSelectorUtil;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.activity.BaseActivity;
import com.evrenia.seller.view.common.customview.ShowAllGridView;
import com.evrenia.seller.view.seller.adapter.SellerZzPhotoAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 上传资质页面
 */
public class SellerLoadZzActivity extends BaseActivity implements SellerZzPhotoAdapter.AdapterItemListener {
    @BindView(R.id.gv_data)
    ShowAllGridView gvData;
    private SellerZzPhotoAdapter photoAdapter;
    private List<String> photoList;
    /**
     * Slot tapped last; the next upload reply, request 2, is written into this slot.
     */
    private int currentPosition;
    /**
     * Falls back to 0 when the intent has no "data_key1".
     */
    private int shopId;

    @Override
    public void initView() {
        setTitle("上传资质");
    }

    @Override
    public void initData() {
        shopId = getIntent().getIntExtra("data_key1", 0);
        //获取商家信息
        HttpClient.getInstance(getContext()).getShopInfo(shopId, this, 1);
        // initList runs before the adapter is built because the adapter receives photoList.
        initList();
        photoAdapter = new SellerZzPhotoAdapter(getContext(), photoList);
        gvData.setAdapter(photoAdapter);
        photoAdapter.setItemListener(this);
    }


    @OnClick({R.id.bt_load})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_load:
                List<String> photoListNew = photoAdapter.getData();
                // The adapter list always has six slots, so this rejects a list whose slots are
                // all still empty.
                if (Collections.frequency(photoListNew, "") == photoListNew.size()) {
                    showInfo("请上传图片");
                    return;
                }
                // Empty slots are sent as "" alongside the URLs, so each photo keeps its slot
                // index; with one photo in slot 2 the list holds five empty strings.
                HttpClient.getInstance(getContext()).editSellerZzPhoto(shopId, MyGsonUtil.toJson(photoListNew), this, 3);

                break;
        }
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1:
                // Request 1 is the shop-info reply; its photos overwrite the empty slots in order.
                ShopBean shopBean = MyGsonUtil.getBeanByJson(data, ShopBean.class);
                List<String> photos = shopBean.getIdentification_photo();
                // A shop with no photos (null list) leaves the slots empty; photos past the sixth
                // have no slot and are not shown.
                for (int i = 0; photos != null && i < photos.size() && i < photoList.size(); i++) {
                    photoList.set(i, photos.get(i));
                }
                photoAdapter.notifyDataSetChanged();
                break;
            case 2:
                List<String> photoUrl = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<String>>() {
                });
                if (photoUrl != null && photoUrl.size() > 0) {
                    // Only the first returned URL is kept; a null or empty reply leaves the slot
                    // unchanged.
                    photoList.set(currentPosition, photoUrl.get(0));
                    photoAdapter.notifyDataSetChanged();
                }
                break;
            case 3:
                showInfo("上传成功");
                finish();
                break;


        }
    }

    private void initList() {
        photoList = new ArrayList<>();
        // Six empty strings fix the number of slots; the bt_load check treats "" as an empty slot.
        for (int i = 0; i < 6; i++) {
            photoList.add("");
        }
    }

    @Override
    public void itemClick(int position) {
        // Recorded before the picker opens so the later upload reply knows which slot to fill.
        currentPosition = position;
        PictureSelectorUtil.getInstance(this).openGallery(1, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 188: 图片选择器的请求码
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<String> paths = ImageUtil.getImageListByIntent(data);
                // A null path list means there is nothing to upload, so no request is made.
                if (paths == null) {
                    return;
                }
                // The reply is matched in dataBack by request code 2.
                HttpClient.getInstance(getContext()).upLoadImages(paths, getCallBack(), 2);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_seller_load_zz;
    }


}
