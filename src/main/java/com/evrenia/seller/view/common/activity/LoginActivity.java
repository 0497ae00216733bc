/*
 * Shows a login form and prefills the account and password fields from stored preferences,
 * selecting a role radio button from a stored identity string. Tapping login checks that both
 * fields are filled, then starts a network login through HttpClient with this activity as the
 * callback and request code 1. Results arrive in dataBack, where the code picks the role. It saves
 * that role's parsed account, clears the other role's data, drops the saved password, finishes
 * every tracked activity and opens the matching main screen.
 */
package com.evrenia.seller.view.common.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.AccountInfo;
import com.evrenia.seller.mode.bean.ManagerInfo;
import com.evrenia.seller.mode.utils.ImmersionBarUtil;
import com.evrenia.seller.mode.utils.MyActivityGroup;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.MyTextUtil;
import com.evrenia.seller.mode.utils.PreferencesHelper;
import com.evrenia.seller.mode.utils.SkipUtil;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.manager.activity.ManagerMainActivity;
import com.evrenia.seller.view.seller.activity.MainActivity;

/**
 * 文件描述：登录界面
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.rbt_seller_login)
    RadioButton rbtSellerLogin;
    @BindView(R.id.rbt_manager_login)
    RadioButton rbtManagerLogin;


    public void initView() {
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.keyboardEnable(getActivity(), true);
    }

    public void initData() {
        initValue();
    }

    /**
     * Re-reads stored values when an existing instance receives a new intent, so the form shows
     * current saved credentials.
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initValue();
    }

    @OnClick(R.id.bt_login)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                String userName = MyTextUtil.getValueByEditText(editAccount);
                String password = MyTextUtil.getValueByEditText(editPassword);
                // Checks run in order: a missing user name is reported before a missing password,
                // and no request is sent until both are present.
                if (TextUtils.isEmpty(userName)) {
                    showInfo("请输入用户名");
                } else if (TextUtils.isEmpty(password)) {
                    showInfo("请输入密码");
                } else {
                    // The trailing 1 is the result code that case 1 in dataBack handles as a
                    // seller login.
                    HttpClient.getInstance(getContext()).login(userName, password, LoginActivity.this, 1);
                    Tools.openShowInfo();
                }
                break;
        }
    }

    /**
     * Both branches follow the same order: store the role's info, remember the typed user name,
     * remove any stored password, record the identity, clear the other role's info, then close
     * other screens before opening the role's main screen. Any other code only runs the superclass
     * handling.
     */
    public void dataBack(Object bean, int resultCode) {
        super.dataBack(bean, resultCode);
        switch (resultCode) {
            case 1://卖家登录
                AccountInfo accountInfo = MyGsonUtil.getBeanByJson(bean, AccountInfo.class);
                PreferencesHelper.getInstance().saveAccountInfo(accountInfo);
                PreferencesHelper.getInstance().put("username_key", MyTextUtil.getValueByEditText(editAccount));
                PreferencesHelper.getInstance().remove("password_key");
                PreferencesHelper.getInstance().saveCurrentIdentity("seller_identity");
                PreferencesHelper.getInstance().clearManagerInfo();
                // This activity is taken out of the group before finishAllActivity and is instead
                // closed by finish() after the next screen starts.
                MyActivityGroup.removeActivity(this);
                MyActivityGroup.finishAllActivity();
                SkipUtil.getInstance(getContext()).startNewActivity(MainActivity.class);
                finish();
                break;
            case 2://商家登录
                ManagerInfo managerInfo = MyGsonUtil.getBeanByJson(bean, ManagerInfo.class);
                PreferencesHelper.getInstance().saveManagerInfo(managerInfo);
                PreferencesHelper.getInstance().put("username_key", MyTextUtil.getValueByEditText(editAccount));
                PreferencesHelper.getInstance().remove("password_key");
                PreferencesHelper.getInstance().saveCurrentIdentity("manager_identity");
                PreferencesHelper.getInstance().clearSellerInfo();
                MyActivityGroup.removeActivity(this);
                MyActivityGroup.finishAllActivity();
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerMainActivity.class);
                finish();
                break;
        }
    }

    /**
     * If no identity is stored, both radio buttons keep their layout state. Otherwise only the
     * button matching the stored string is checked, and an unrecognised string unchecks both.
     */
    private void initValue() {
        editAccount.setText(PreferencesHelper.getInstance().getString("username_key"));
        editPassword.setText(PreferencesHelper.getInstance().getString("password_key"));
        String identity = PreferencesHelper.getInstance().getString("identity_key");
        if (!TextUtils.isEmpty(identity)) {
            rbtSellerLogin.setChecked("seller_identity".equals(identity));
            rbtManagerLogin.setChecked("manager_identity".equals(identity));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

}
