/*
 * Edits one shop's business hours as a list of time rows. initView reads the ShopBean from the
 * intent extra "data_key1" and attaches the adapter. initData loads the hour strings and requests
 * the rows; dataBack handles the replies by type code (1 list, 2 deleted, 3 saved). The adapter's
 * setTime opens a two-step picker, start then end, which optionsBack completes. The adapter's
 * delete opens a confirm dialog handled by dialogSure. Submit posts every filled row and finishes
 * with RESULT_OK.
 */
package com.evrenia.seller.view.seller.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.BusinessTimeParams;
import com.evrenia.seller.mode.bean.ShopBean;
import com.evrenia.seller.mode.bean.TimesBean;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.PickerViewUtil;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.activity.BaseActivity;
import com.evrenia.seller.view.common.dialog.CommonDialog;
import com.evrenia.seller.view.seller.adapter.ShopBusinessTimeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * desc:门店营业时间设置页面
 */
public class ShopBusinessHoursSetActivity extends BaseActivity implements ShopBusinessTimeAdapter.AdapterListener {

    @BindView(R.id.lv_data)
    ListView lvData;

    /**
     * This is the list given to the adapter in initView; it is only changed in place, so
     * notifyDataSetChanged is enough to show edits.
     */
    private List<TimesBean> beanList;

    private ShopBusinessTimeAdapter timeAdapter;

    private ShopBean shopBean;

    /**
     * The row being edited; it is set in setTime and written in step 2 of optionsBack, so it links
     * the two picker steps.
     */
    private TimesBean currentTimeBean;

    private List<String> hours;

    private int editPosition;

    /**
     * Index into hours preselected in the start picker; optionsBack step 1 overwrites it with the
     * chosen start, so the next edit reopens there.
     */
    private int startIndex = 48;

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_business_hours_set;
    }

    @Override
    public void initView() {
        setTitle("营业时间");
        shopBean = (ShopBean) getIntent().getSerializableExtra("data_key1");
        beanList = new ArrayList<>();
        timeAdapter = new ShopBusinessTimeAdapter(getContext(), beanList);
        timeAdapter.setAdapterListener(this);
        lvData.setAdapter(timeAdapter);
    }

    @Override
    public void initData() {
        // hours must be loaded before any picker opens, because setTime and optionsBack index into
        // it.
        hours = Arrays.asList(getResources().getStringArray(R.array.day_hours_minute));
        getData();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                List<TimesBean> data = timeAdapter.getData();
                List<TimesBean> postList = new ArrayList<>();
                // Only rows with both a start and an end are sent, so blank padding rows and
                // cleared rows are dropped.
                for (int i = 0; i < data.size(); i++) {
                    if (!TextUtils.isEmpty(data.get(i).getStart_time()) && !TextUtils.isEmpty(data.get(i).getEnd_time())) {
                        postList.add(data.get(i));
                    }
                }
                if (postList.size() == 0) {
                    showInfo("请设置营业时间段");
                    return;
                }
                BusinessTimeParams timeParams = new BusinessTimeParams();
                timeParams.setShop_id(shopBean.getShop_id());
                timeParams.setTimes(postList);
                // The reply comes back to dataBack with type 3.
                HttpClient.getInstance(getContext()).editBusinessTime(timeParams, this, 3);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        switch (type) {
            case 1:
                List<TimesBean> tempList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<TimesBean>>() {
                });
                beanList.clear();
                beanList.addAll(tempList);
                int length = beanList.size();
                // Pads the list to three editable rows. For example, if the server returns one
                // row, two empty TimesBean carrying the shop id are appended; three or more rows
                // are kept as they are.
                if (length < 3) {
                    for (int i = length; i < 3; i++) {
                        TimesBean bean = new TimesBean();
                        bean.setShop_id(shopBean.getShop_id());
                        beanList.add(bean);
                    }
                }
                timeAdapter.notifyDataSetChanged();
                break;
            case 2:
                // A delete succeeded on the server, so the whole list is reloaded rather than
                // patched.
                getData();
                break;
            case 3:
                showInfo("保存成功");
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void delete(TimesBean bean, int position) {
        CommonDialog dialog = new CommonDialog(getContext());
        dialog.setDialogClickListener(this);
        dialog.setData(bean);
        dialog.setOrder(position);
        dialog.setTitle("是否要清除该营业时间");
        dialog.show();
    }

    @Override
    public void dialogSure(Object data, int position) {
        super.dialogSure(data);
        TimesBean bean  = (TimesBean) data;
        // A time_id of 0 is treated as a row not stored on the server, so it is only blanked
        // locally; otherwise a delete request is sent with type 2.
        if(bean.getTime_id()==0){
            beanList.get(position).setStart_time("");
            beanList.get(position).setEnd_time("");
            timeAdapter.notifyDataSetChanged();
        }else {
            HttpClient.getInstance(getContext()).deleteBusinessTime(bean.getShop_id(),bean.getTime_id(),this,2);
        }
    }

    @Override
    public void setTime(TimesBean bean, int position) {
        currentTimeBean = bean;
        editPosition = position;
        // Step 1 of the picker, reported back as type 1.
        PickerViewUtil.showOptionsList("开始营业时间", "下一步", hours, getActivity(), this, startIndex,1);
    }

    @Override
    public void optionsBack(String time, int position, int type) {
        super.optionsBack(time, position, type);
        switch (type){
            case 1:
                startIndex = position;
                // The end picker preselects three entries after the chosen start; for example, a
                // start at index 10 opens the end picker at index 13.
                int endIndex = startIndex + 3;
                PickerViewUtil.showOptionsList("结束营业时间", hours, getActivity(), this,  endIndex,2);
                break;
            case 2:
                String startTime = hours.get(startIndex);
                String endTime = hours.get(position);
                // Removing the colon turns each time into a comparable integer; for example, 09:30
                // becomes 930 and 18:00 becomes 1800. An equal or earlier end is rejected, and the
                // row is left unchanged.
                int startValue = Integer.parseInt(startTime.replace(":", ""));
                int endValue = Integer.parseInt(endTime.replace(":", ""));
                if(startValue>=endValue){
                    showInfo("开始时间不能大于等于结束时间，请重新选择");
                    return;
                }
                // Seconds are appended when the value is stored on the bean.
                currentTimeBean.setStart_time(startTime + ":00");
                currentTimeBean.setEnd_time(endTime + ":00");
                beanList.set(editPosition, currentTimeBean);
                timeAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void getData() {
        HttpClient.getInstance(getContext()).getBusinessTimeList(shopBean.getShop_id(), this, 1);
    }
}
