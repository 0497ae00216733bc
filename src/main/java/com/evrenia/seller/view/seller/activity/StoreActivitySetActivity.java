/*
 * Lets a seller view and edit one shop's promotions: a list of full-reduction tiers (type0), one
 * gift offer (type1) and a type2 amount that is only shown. initData asks the server for the
 * shop's promotions with request sign 1. dataBack then parses the reply into storeActivity, and
 * displayData fills the list, switches, dates and fields from it. Tiers are added, edited and
 * deleted through dialogs that call back into this activity and change beanList, the list the
 * adapter shows. Saving checks each enabled section, stamps status, type, title and shop id into
 * storeActivity and sends it with sign 2; a delete on the server uses sign 3.
 */
package com.evrenia.seller.view.seller.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ShopBean;
import com.evrenia.seller.mode.bean.StoreActivity;
import com.evrenia.seller.mode.utils.BoardUtil;
import com.evrenia.seller.mode.utils.Debug;
import com.evrenia.seller.mode.utils.ImageUtil;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.MyTextUtil;
import com.evrenia.seller.mode.utils.MyTimeUtil;
import com.evrenia.seller.mode.utils.PickerViewUtil;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.activity.BaseActivity;
import com.evrenia.seller.view.common.customview.ShowAllListView;
import com.evrenia.seller.view.common.dialog.AddStoreActivityDialog;
import com.evrenia.seller.view.common.dialog.CommonDialog;
import com.evrenia.seller.view.seller.adapter.StoreActivityAdapter;

import java.util.ArrayList;
import java.util.List;

public class StoreActivitySetActivity extends BaseActivity implements AddStoreActivityDialog.DialogClickListener, CompoundButton.OnCheckedChangeListener, StoreActivityAdapter.AdapterListener {

    /**
     * Built on beanList in initData; every change to beanList must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    private StoreActivityAdapter activityAdapter;
    /**
     * The tiers on screen. displayData reloads it from the server reply, and the add, edit and
     * delete callbacks change it in place.
     */
    private List<StoreActivity.Type0Bean> beanList;

    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.cb_mj_activity_switch)
    CheckBox cbMjActivitySwitch;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.cb_sd_switch)
    CheckBox cbSdSwitch;
    @BindView(R.id.tv_yh_money)
    TextView tvYhMoney;
    @BindView(R.id.cb_gift_switch)
    CheckBox cbMzSwitch;
    @BindView(R.id.edit_full_money)
    EditText editFullMoney;
    @BindView(R.id.edit_send_gift)
    EditText editSendGift;
    @BindView(R.id.ll_mj_activity)
    LinearLayout llMjActivity;
    @BindView(R.id.ll_sd_activity)
    LinearLayout llSdActivity;
    @BindView(R.id.ll_mz_activity)
    LinearLayout llMzActivity;
    @BindView(R.id.rl_sd)
    RelativeLayout rlSd;

    /**
     * Stays null until the first fetch reply is parsed, so a save pressed before then stops with a
     * message.
     */
    private StoreActivity storeActivity;
    private ShopBean shopBean;
    /**
     * Set by editStoreActivity and read by editStoreActivityByDialog, which replaces the row at
     * this index once the edit dialog confirms.
     */
    private int currentEditPosition;
    private AddStoreActivityDialog addStoreActivityDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_store_activity;
    }

    @Override
    public void initView() {
        setTitle("活动设置");
        showTitleRightBt("保存", this);
        // Every request uses this bean's shop id; if the extra is absent, the next line throws a
        // NullPointerException.
        shopBean = (ShopBean) getIntent().getSerializableExtra("data_key1");
        tvStoreName.setText(shopBean.getShop_name());
        ImageUtil.getInstance().loadCircle(shopBean.getLogo(), imgStoreLogo);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        activityAdapter = new StoreActivityAdapter(getActivity(), beanList);
        lvData.setAdapter(activityAdapter);
        activityAdapter.setAdapterListener(this);
        // Its reply comes back to dataBack with sign 1.
        getShopProm();

    }

    @Override
    public void initListener() {
        super.initListener();
        cbMjActivitySwitch.setOnCheckedChangeListener(this);
        cbSdSwitch.setOnCheckedChangeListener(this);
        cbMzSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_mj_activity_switch:
                llMjActivity.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.cb_sd_switch:
                llSdActivity.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.cb_gift_switch:
                llMzActivity.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_add})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Save. Only checked sections are validated and written; an unchecked section has its
            // existing entries sent with status 0.
            case R.id.tv_right:
                if (storeActivity == null) {
                    showInfo("活动为空");
                    return;
                }
                if (cbMjActivitySwitch.isChecked()) {
                    String startTime = MyTextUtil.getValueByTextView(tvStartTime);
                    String endTime = MyTextUtil.getValueByTextView(tvEndTime);
                    if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                        showInfo("请选择活动完整的开始时间和结束时间");
                        return;
                    }
                    // Compares the two dates as numbers, so equal start and end dates pass.
                    if (MyTimeUtil.getYYMMDDLByString(startTime) > MyTimeUtil.getYYMMDDLByString(endTime)) {
                        showInfo("开始时间不能大于结束时间");
                        return;
                    }
                    List<StoreActivity.Type0Bean> data = activityAdapter.getDataList();
                    if (data.size() == 0) {
                        showInfo("请添加至少一个满减活动");
                        return;
                    }
                    // Every tier gets the same shop id and the same start and end time taken from
                    // the two date fields.
                    for (int i = 0; i < data.size(); i++) {
                        StoreActivity.Type0Bean bean = data.get(i);
                        bean.setStatus(1);
                        bean.setType(0);
                        // For example, condition 100 and money 20 give the title "满100减20".
                        bean.setTitle("满" + bean.getCondition() + "减" + bean.getMoney());
                        bean.setShop_id(shopBean.getShop_id());
                        bean.setStart_time(MyTimeUtil.getCompleteMinTimeStyleByString(startTime));
                        bean.setEnd_time(MyTimeUtil.getCompleteMaxTimeStyleByString(endTime));
                    }
                    storeActivity.setType0(data);
                } else {
                    // getType0 cannot be null here, because displayData replaced a null list with
                    // an empty one.
                    for (int i = 0; i < storeActivity.getType0().size(); i++) {
                        storeActivity.getType0().get(i).setStatus(0);
                    }
                }
                if (cbMzSwitch.isChecked()) {
                    String fullMoney = MyTextUtil.getValueByEditText(editFullMoney);
                    String gift = MyTextUtil.getValueByEditText(editSendGift);
                    // Accepts digits with an optional decimal point, such as "12", "1.5", ".5" or
                    // "12.", and refuses "abc" or "1.2.3".
                    if (TextUtils.isEmpty(fullMoney) || !fullMoney.matches("\\d*\\.?\\d+|\\d+\\.")) {
                        showInfo("请输入满赠金额");
                        return;
                    }
                    if (TextUtils.isEmpty(gift)) {
                        showInfo("请输入赠品");
                        return;
                    }
                    // Creates the single gift entry when the shop has none yet, so the loop below
                    // has something to fill.
                    if (storeActivity.getType1().size() == 0) {
                        storeActivity.getType1().add(new StoreActivity.Type1Bean());
                    }
                    for (int i = 0; i < storeActivity.getType1().size(); i++) {
                        storeActivity.getType1().get(i).setStatus(1);
                        // Input is truncated to an int: "12.9" becomes 12. Text that is not a
                        // number was refused above. Condition and money both receive the same
                        // amount.
                        storeActivity.getType1().get(i).setCondition((int) Double.parseDouble(fullMoney));
                        storeActivity.getType1().get(i).setMoney((int) Double.parseDouble(fullMoney));
                        storeActivity.getType1().get(i).setTitle(gift);
                        storeActivity.getType1().get(i).setType(1);
                        storeActivity.getType1().get(i).setShop_id(shopBean.getShop_id());
                    }
                } else {
                    for (int i = 0; i < storeActivity.getType1().size(); i++) {
                        storeActivity.getType1().get(i).setStatus(0);
                    }
                }
                Debug.logI("参数", "活动" + MyGsonUtil.toJson(storeActivity));
                // On success dataBack gets sign 2, which shows a message, returns RESULT_OK and
                // closes the screen.
                HttpClient.getInstance(getContext()).editShopProm(storeActivity, this, 2);
                break;
            case R.id.tv_start_time://开始时间
                BoardUtil.closeBoardInActivity(getActivity());
                // The last argument (1 here, 2 for the end time) comes back as typeTime in
                // optionsTimeBack and picks which field gets the date.
                PickerViewUtil.showTimePicker("活动开始时间", new boolean[]{true, true, true, false, false, false}, getActivity(), this, 1);
                break;
            case R.id.tv_end_time:
                BoardUtil.closeBoardInActivity(getActivity());
                PickerViewUtil.showTimePicker("活动结束时间", new boolean[]{true, true, true, false, false, false}, getActivity(), this, 2);
                break;
            case R.id.tv_add:
                // A fresh dialog is made for each add. It is given the current tiers and reports
                // back through addStoreActivityByDialog.
                addStoreActivityDialog = new AddStoreActivityDialog(getContext());
                addStoreActivityDialog.setDialogClickListener(this);
                addStoreActivityDialog.setDataList(activityAdapter.getDataList());
                addStoreActivityDialog.show();
                break;
        }
    }

    @Override
    public void optionsTimeBack(long date, int typeTime) {
        super.optionsTimeBack(date, typeTime);
        switch (typeTime) {
            case 1:
                tvStartTime.setText(MyTimeUtil.getYYMMDDL(date));
                break;
            case 2:
                tvEndTime.setText(MyTimeUtil.getYYMMDDL(date));
                break;
        }

    }

    @Override
    public void editStoreActivity(StoreActivity.Type0Bean data, int position) {
        // Must be stored before the dialog opens, because the dialog's confirm callback carries
        // only the edited bean and not its position.
        currentEditPosition = position;
        addStoreActivityDialog = new AddStoreActivityDialog(getContext());
        addStoreActivityDialog.setDataList(activityAdapter.getDataList());
        addStoreActivityDialog.setType0Bean(data);
        addStoreActivityDialog.setDialogClickListener(this);
        addStoreActivityDialog.show();
    }

    @Override
    public void deleteStoreActivity(StoreActivity.Type0Bean data, int position) {
        // The tier and its row index ride on the dialog and come back unchanged in dialogSure.
        CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setDialogClickListener(this);
        commonDialog.setTitle("是否删除该活动");
        commonDialog.setData(data);
        commonDialog.setOrder(position);
        commonDialog.show();
    }

    @Override
    public void dialogSure(Object data, int order) {
        super.dialogSure(data);
        StoreActivity.Type0Bean bean = (StoreActivity.Type0Bean) data;
        // A prom_id of 0 means the tier was never saved on the server, so it is just dropped from
        // the list. Otherwise the server deletes it, and the reply (sign 3) reloads the whole
        // list.
        if (bean.getProm_id() == 0) {
            beanList.remove(order);
            activityAdapter.notifyDataSetChanged();
        } else {
            HttpClient.getInstance(getContext()).deleteProm(bean.getShop_id(), bean.getProm_id(), this, 3);
        }
    }

    @Override
    public void addStoreActivityByDialog(StoreActivity.Type0Bean type0Bean) {
        // Appends to the end; nothing reaches the server until save.
        beanList.add(type0Bean);
        activityAdapter.notifyDataSetChanged();
    }

    @Override
    public void editStoreActivityByDialog(StoreActivity.Type0Bean type0Bean) {
        // Remove then insert at the same index keeps the tier's place in the list.
        beanList.remove(currentEditPosition);
        beanList.add(currentEditPosition, type0Bean);
        activityAdapter.notifyDataSetChanged();
    }


    @Override
    public void dataBack(Object result, int requestSign) {
        super.dataBack(result, requestSign);
        switch (requestSign) {
            case 1:
                storeActivity = MyGsonUtil.getBeanByJson(result, StoreActivity.class);
                displayData();
                break;
            case 2:
                showInfo("操作成功");
                setResult(RESULT_OK);
                finish();
                break;
            case 3:
                // After a server delete the list is fetched again rather than edited locally, so
                // the screen matches the server.
                getShopProm();
                break;
        }

    }

    private void getShopProm() {
        HttpClient.getInstance(getContext()).getShopProm(shopBean.getShop_id(), this, 1);
    }

    private void displayData() {
        // A reply may leave out the full-reduction or gift list; an empty list stands in for it, so
        // the rows and saving (which adds the gift entry to type1) can use it.
        if (storeActivity.getType0() == null) {
            storeActivity.setType0(new ArrayList<>());
        }
        if (storeActivity.getType1() == null) {
            storeActivity.setType1(new ArrayList<>());
        }
        // Clears and refills beanList rather than replacing it, because the adapter was built on
        // this same list object.
        beanList.clear();
        beanList.addAll(storeActivity.getType0());
        activityAdapter.notifyDataSetChanged();
        // The first tier decides the switch state and the dates shown, since on save all tiers
        // share one period.
        if (storeActivity.getType0() != null && storeActivity.getType0().size() > 0) {
            StoreActivity.Type0Bean type0Bean = storeActivity.getType0().get(0);
            cbMjActivitySwitch.setChecked(type0Bean.getStatus() == 1);
            llMjActivity.setVisibility(type0Bean.getStatus() == 1 ? View.VISIBLE : View.GONE);
            tvStartTime.setText(MyTimeUtil.getYYMMDDL(type0Bean.getStart_time()));
            tvEndTime.setText(MyTimeUtil.getYYMMDDL(type0Bean.getEnd_time()));
        }
        if (storeActivity.getType1() != null && storeActivity.getType1().size() > 0) {
            StoreActivity.Type1Bean type1Bean = storeActivity.getType1().get(0);
            cbMzSwitch.setChecked(type1Bean.getStatus() == 1);
            llMzActivity.setVisibility(type1Bean.getStatus() == 1 ? View.VISIBLE : View.GONE);
            // A value printed as 100.0 appears as 100.
            editFullMoney.setText(String.valueOf(type1Bean.getCondition()).replace(".0", ""));
            editSendGift.setText(type1Bean.getTitle());
        }
        // The type2 section is shown only when the reply has such an entry; its amount is display
        // only and is never written back on save.
        if (storeActivity.getType2() != null && storeActivity.getType2().size() > 0) {
            rlSd.setVisibility(View.VISIBLE);
            llSdActivity.setVisibility(View.VISIBLE);
            StoreActivity.Type2Bean type2Bean = storeActivity.getType2().get(0);
            tvYhMoney.setText(String.valueOf(type2Bean.getMoney()).replace(".0", ""));
        } else {
            rlSd.setVisibility(View.GONE);
            llSdActivity.setVisibility(View.GONE);
            tvYhMoney.setText(String.valueOf(0));
        }
    }


}
