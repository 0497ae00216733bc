/*
 * Lets the user search the riders of one area by name or phone and pick one. setAreaId stores the
 * area and makes the first request. Typing, the search button and the clear icon request again.
 * Every reply arrives in dataBack with type 1 and refills the list shown by
 * ManagerRiderListAdapter. Tapping a rider hands it to PopupWindowListener and closes the popup.
 * The two setFrom methods pass a fixed source string to the adapter.
 */
package com.evrenia.seller.view.common.pupupWindow;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.ManagerRider;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.MyTextUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.manager.adapter.ManagerRiderListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchRiderPopupWindow extends BasePopupWindow implements ManagerRiderListAdapter.AdapterItemListener {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.lv_data)
    ListView lvData;
    //区域id
    private int area_id;
    //骑手列表
    private List<ManagerRider> riderList;
    //骑手列表适配器
    private ManagerRiderListAdapter riderListAdapter;
    //当前来源
    private String from;
    //监听回调
    private PopupWindowListener listener;

    public SearchRiderPopupWindow(Activity activity) {
        super(activity);
    }

    /**
     * Call after creation to load data. The first request carries no search text.
     */
    public void setAreaId(int area_id) {
        this.area_id = area_id;
        getRiderList(null);
    }

    //设置来源为骑手任务的列表
    public void setFromRiderOrder(){
        from = "riderOrder";
        riderListAdapter.setFrom(from);

    }

    //设置来源为骑手任务的指派
    public void setFromRiderAppoint(){
        from = "riderAppoint";
        riderListAdapter.setFrom(from);

    }

    /**
     * Runs inside the base constructor. riderList and riderListAdapter have no field initializers,
     * which is why the values set here survive the rest of construction; adding an initializer
     * would overwrite them.
     */
    @Override
    public void initData() {
        super.initData();
        riderList = new ArrayList<>();
        riderListAdapter = new ManagerRiderListAdapter(getActivity(), riderList);
        riderListAdapter.setAdapterItemListener(this);
        lvData.setAdapter(riderListAdapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_appoint_rider_layout;
    }

    @Override
    public void initListener() {
        super.initListener();
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires on every edit, including the clear icon's setText(""), so clearing the box
                // reloads without search text. Empty text is sent as null, not as an empty string.
                if (TextUtils.isEmpty(editable.toString())) {
                    getRiderList(null);
                } else {
                    getRiderList(editable.toString());
                }
            }
        });
    }

    @OnClick({R.id.img_clear, R.id.img_left_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left_back:
                dismiss();
                break;
            case R.id.tv_search:
                String content = MyTextUtil.getValueByEditText(editSearch);
                // Pressing search with an empty box only shows a prompt; no request is made.
                if (TextUtils.isEmpty(content)) {
                    Tools.ShowInfo("请输入名称或手机号");
                    return;
                }
                getRiderList(content);
                break;
            case R.id.img_clear:
                editSearch.setText("");
                break;
        }
    }


    /**
     * 获取骑手数据
     *
     * @param content 查询内容
     */
    private void getRiderList(String content) {
        HttpClient.getInstance(getContext()).managerRiderList(area_id, content, this, 1);
    }

    @Override
    public void dataBack(Object data, int type) {
        switch (type) {
            case 1:
                // This local list shadows the field. Its contents are copied into the field so
                // that the adapter keeps the same list object.
                List<ManagerRider> riderList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerRider>>() {
                });
                this.riderList.clear();
                this.riderList.addAll(riderList);
                riderListAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void itemClick(ManagerRider rider) {
        // Without a listener, the tap is ignored and the popup stays open.
        if (listener != null) {
            listener.selectRider(rider);
            dismiss();
        }
    }

    public void setPopupWindowListener(PopupWindowListener listener) {
        this.listener = listener;
    }

    public interface PopupWindowListener {
        void selectRider(ManagerRider rider);
    }


}
