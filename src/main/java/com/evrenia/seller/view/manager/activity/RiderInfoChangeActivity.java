/*
 * Rider-info screen with edit fields for name and phone, read-only account and school, and a
 * password-change section. It sets the title, supplies its layout, and receives clicks on the
 * submit button and the password switch in onViewClicked.
 */
package com.evrenia.seller.view.manager.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrenia.seller.R;
import com.evrenia.seller.view.common.activity.BaseActivity;

public class RiderInfoChangeActivity extends BaseActivity {

    /**
     * These views are assigned by RiderInfoChangeActivity_ViewBinding and are null again after its
     * unbind.
     */
    @BindView(R.id.edit_rider_name)
    EditText editRiderName;
    @BindView(R.id.edit_rider_phone)
    EditText editRiderPhone;
    @BindView(R.id.tv_rider_account)
    TextView tvRiderAccount;
    @BindView(R.id.tv_rider_school)
    TextView tvRiderSchool;
    @BindView(R.id.cb_change_password_switch)
    CheckBox cbChangePasswordSwitch;
    @BindView(R.id.tv_older_password)
    TextView tvOlderPassword;
    @BindView(R.id.edit_new_password)
    EditText editNewPassword;
    @BindView(R.id.edit_confirm_password)
    EditText editConfirmPassword;

    @Override
    public void initView() {
        setTitle("配送员信息");
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rider_info_change;
    }


    /**
     * Both ids arrive here through debounced listeners set in the binding class, and the switch
     * tells them apart by view id.
     */
    @OnClick({R.id.tv_submit, R.id.cb_change_password_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                break;
            case R.id.cb_change_password_switch:
                break;
        }
    }
}
