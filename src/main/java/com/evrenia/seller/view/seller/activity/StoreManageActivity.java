/*
 * Lists the seller's shops and lets the user change each shop's settings, sending every change as
 * a single edit request and then reloading the list. Row actions from StoreAdapter arrive as
 * listener calls that record the shop in currentShopBean and then edit it directly, open a picker,
 * dialog or gallery, or start another screen. Server replies come back through dataBack and
 * failBack keyed by request type: 1 for the loaded list, 2 for a finished edit and 3 for uploaded
 * images. Picker choices come back through optionsBack as types 4 to 6, and results from other
 * screens through onActivityResult.
 */
package com.evrenia.seller.view.seller.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.config.PictureConfig;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ShopBean;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.PickerViewUtil;
import com.evrenia.seller.mode.utils.PictureSelectorUtil;
import com.evrenia.seller.mode.utils.SkipUtil;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.activity.BaseActivity;
import com.evrenia.seller.view.common.dialog.AddNoticeDialog;
import com.evrenia.seller.view.seller.adapter.StoreAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 全部店铺管理
 */
public class StoreManageActivity extends BaseActivity implements StoreAdapter.AdapterListener, AddNoticeDialog.DialogClickListener {
    /**
     * Filled from R.id.lv_data by StoreManageActivity_ViewBinding.
     */
    @BindView(R.id.lv_data)
    ListView lvData;   //数据展示

    private StoreAdapter storeAdapter;

    /**
     * Shared with storeAdapter and refreshed in place, so the adapter keeps pointing at the same
     * list object.
     */
    private List<ShopBean> storeBeanList;

    /**
     * The picker, upload and dialog callbacks change and send this object, so each row action sets
     * it before opening any of them.
     */
    private ShopBean currentShopBean;   //当前操作的店铺对象

    /**
     * Position of the last chosen meal time, used as the picker's starting selection; it is one
     * value for the whole screen, not one per shop.
     */
    private int mealIndex = 0;

    /**
     * Read in parallel with R.array.meal_time_title: the picker shows the titles, and the chosen
     * position indexes this array, so both arrays need the same order and length.
     */
    private int[] mealTimeList;
    @Override
    protected int getLayout() {
        return R.layout.activity_store_manage;
    }

    @Override
    public void initView() {
        setTitle("店铺管理");
        mealTimeList = getResources().getIntArray(R.array.meal_time_value);
    }

    @Override
    public void initData() {
        storeBeanList = new ArrayList<>();
        storeAdapter = new StoreAdapter(this, storeBeanList);
        lvData.setAdapter(storeAdapter);
        storeAdapter.setAdapterListener(this);
        // The reply arrives in dataBack as request type 1.
        getStoreList();
    }

    @Override
    public void dataBack(Object data, int requestType) {
        super.dataBack(data, requestType);
        switch (requestType) {
            case 1:  //获取店铺列表
                List<ShopBean> shopBeanList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ShopBean>>() {
                });
                // Clearing and refilling, instead of assigning a new list, keeps the list that
                // storeAdapter holds in sync.
                storeBeanList.clear();
                storeBeanList.addAll(shopBeanList);
                storeAdapter.notifyDataSetChanged();
                break;
            case 2:   //修改店铺信息

                // Reloads after a successful edit so the rows show what the server stored.
                getStoreList();

                break;
            case 3: //上传图片返回成功

                List<String> imageList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<String>>() {
                });
                // If the upload returns no paths, the method stops and the logo is not edited.
                if (imageList == null || imageList.size() < 1) {
                    return;
                }
                // Only the first returned path becomes the logo.
                currentShopBean.setLogo(imageList.get(0));
                editStore(currentShopBean);
                break;
        }
    }

    @Override
    public void failBack(Object data, int requestType) {
        super.failBack(data, requestType);
        // A failed edit also reloads, so the rows go back to the server's values instead of the
        // locally changed bean.
        if (requestType == 2) {
            getStoreList();
        }
    }

    @Override
    public void setStoreState(ShopBean shopBean, Boolean isOpen) {
        currentShopBean = shopBean;
        // Closing also sets is_timing to 0, so turning a shop off also turns off automatic open
        // and close.
        if (isOpen) {
            currentShopBean.setStatus(1);
        } else {
            currentShopBean.setStatus(0);
            currentShopBean.setIs_timing(0);
        }
        editStore(currentShopBean);
    }

    @Override
    public void upLoadLogo(ShopBean shopBean) {
        currentShopBean = shopBean;
        // The chosen images come back in onActivityResult as PictureConfig.CHOOSE_REQUEST. They
        // are uploaded as request type 3, and dataBack then sets the logo and edits the shop.
        PictureSelectorUtil.getInstance(this).openGallery(1, true);
    }

    @Override
    public void setMealTime(ShopBean shopBean) {
        currentShopBean = shopBean;
        List<String> mealList = Arrays.asList(getResources().getStringArray(R.array.meal_time_title));
        // Request type 5 is handled in optionsBack, which maps the chosen position through
        // mealTimeList.
        PickerViewUtil.showOptionsList("出餐时间", mealList, this, this, mealIndex, 5);
    }

    @Override
    public void storeGoodsManage(ShopBean shopBean) {
        SkipUtil.getInstance(getContext()).startNewActivityWithDataAndTitle(MainActivity.class, shopBean, MainActivity.FROM_SHOP);
    }

    @Override
    public void autoOpenCloseStore(ShopBean shopBean) {
        currentShopBean = shopBean;
        // The current is_timing value is the starting selection, and optionsBack case 6 stores the
        // chosen position as is_timing, so picker positions are the is_timing values.
        PickerViewUtil.showOptionsList("自动开关店", Arrays.asList(getResources().getStringArray(R.array.auto_open_close)), this, this, shopBean.getIs_timing(), 6);

    }

    @Override
    public void upLoadZZ(ShopBean shopBean) {
        // Only the shop id is passed to the qualification screen.
        SkipUtil.getInstance(getContext()).startNewActivityWithData(SellerLoadZzActivity.class, shopBean.getShop_id());
    }

    @Override
    public void setStoreNotice(ShopBean shopBean) {
        // The shop travels with the dialog through setObject and comes back as the object argument
        // of inputNoticeByDialog, so currentShopBean is not set here.
        AddNoticeDialog addNoticeDialog = new AddNoticeDialog(getContext());
        addNoticeDialog.setObject(shopBean);
        addNoticeDialog.initEditValue(shopBean.getAnnouncement());
        addNoticeDialog.setDialogClickListener(this);
        addNoticeDialog.show();
    }

    @Override
    public void inputNoticeByDialog(String notice, Object object) {
        currentShopBean = (ShopBean) object;
        currentShopBean.setAnnouncement(notice);
        editStore(currentShopBean);
    }

    @Override
    public void setStoreOpenAndDownTime(ShopBean shopBean) {
        currentShopBean = shopBean;
        // Request code 1 is also used by setStoreActivity; either screen returning RESULT_OK
        // reloads the list.
        SkipUtil.getInstance(getContext()).startNewActivityWithDataForResult(ShopBusinessHoursSetActivity.class, currentShopBean, 1);
    }

    @Override
    public void setStoreActivity(ShopBean shopBean) {
        currentShopBean = shopBean;
        SkipUtil.getInstance(getContext()).startNewActivityWithDataForResult(StoreActivitySetActivity.class, currentShopBean, 1);
    }

    @Override
    public void setStoreZq(ShopBean shopBean) {
        currentShopBean = shopBean;
        List<String> pickedList = Arrays.asList(getResources().getStringArray(R.array.store_picked));
        // Case 4 in optionsBack matches the chosen text rather than the position.
        PickerViewUtil.showOptionsList("到店自取", pickedList, getActivity(), this, currentShopBean.getPicked_up(), 4);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    getStoreList();
                    break;
                case PictureConfig.CHOOSE_REQUEST: //图片选择返回
                    List<String> imageList = ImageUtil.getImageListByIntent(data);
                    // With no image list, nothing is uploaded.
                    if (imageList == null) return;
                    HttpClient.getInstance(getContext()).upLoadImages(imageList, getCallBack(), 3);
                    break;
            }
        }
    }

    @Override
    public void optionsBack(String msg, int index, int requestType) {
        super.optionsBack(msg, index);
        switch (requestType) {
            case 4:
                // For example, choosing "支持" sets picked_up to 1. Text matching neither label
                // leaves picked_up unchanged, but the shop is still sent.
                if (msg.equals("支持")) {
                    currentShopBean.setPicked_up(1);
                } else if (msg.equals("不支持")) {
                    currentShopBean.setPicked_up(0);
                }
                editStore(currentShopBean);
                break;
            case 5:
                mealIndex = index;
                // For example, position 2 stores mealTimeList[2] as sell_time.
                currentShopBean.setSell_time(mealTimeList[index]);
                editStore(currentShopBean);
                break;
            case 6:
                currentShopBean.setIs_timing(index);
                editStore(currentShopBean);
                break;
        }
    }

    /**
     * 设置修改店铺的
     */
    private void editStore(ShopBean shopBean) {
        // Every editable field is sent from the bean on each call, so any single change rewrites
        // the whole shop; the reply comes back as request type 2.
        HttpClient.getInstance(getContext()).editStore(shopBean.getShop_id(), shopBean.getAnnouncement(), shopBean.getPicked_up(),
                shopBean.getIs_timing(), shopBean.getBusiness_hours(), shopBean.getStatus(), shopBean.getLogo(),shopBean.getSell_time(), this, 2);
    }

    /**
     * 获取店铺列表
     */
    private void getStoreList() {
        HttpClient.getInstance(getContext()).getStoreList(this, 1);
    }
}
