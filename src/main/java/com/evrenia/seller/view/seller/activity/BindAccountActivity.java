/*
 * Account settings screen. It shows the masked Alipay number, the WeChat binding state, the masked
 * bank card and the app version. From here the seller can bind accounts, change the password or
 * check for an update. Dialogs return their input through the listener methods implemented here.
 * Those methods send HttpClient requests with this as the callback, and dataBack sorts the replies
 * by request id: 1 is a successful binding followed by a fresh user-info request, 2 is user info
 * to save and display, 3 is a changed password, and 4 is a version check. A binding row is
 * disabled once its account is bound.
 */
package com.evrenia.seller.view.seller.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.UserInfo;
import com.evrenia.seller.mode.bean.Version;
import com.evrenia.seller.mode.downapk.InstallUtils;
import com.evrenia.seller.mode.utils.BoardUtil;
import com.evrenia.seller.mode.utils.MyGsonUtil;
import com.evrenia.seller.mode.utils.PreferencesHelper;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.presenter.net.HttpClient;
import com.evrenia.seller.view.common.activity.BaseActivity;
import com.evrenia.seller.view.common.dialog.BindAlipayDialog;
import com.evrenia.seller.view.common.dialog.BindBankDialog;
import com.evrenia.seller.view.common.dialog.BindWeixinDialog;
import com.evrenia.seller.view.common.dialog.ChangePasswordDialog;
import com.evrenia.seller.view.common.dialog.VersionUpDataDialog;

/**
 * Describe：绑定账户
 */
@SuppressLint("SetTextI18n")
public class BindAccountActivity extends BaseActivity implements BindAlipayDialog.DialogClickListener,
        BindBankDialog.DialogClickListener, ChangePasswordDialog.DialogClickListener, VersionUpDataDialog.DialogClickListener {
    @BindView(R.id.tv_weixin_number)
    TextView tvWeixinNumber;
    @BindView(R.id.rl_bind_alipay)
    RelativeLayout rlBindAlipay;
    @BindView(R.id.rl_bind_weixin)
    RelativeLayout rlBindWeixin;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.rl_bind_bank_card)
    RelativeLayout rlBindBankCard;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_alipay_number)
    TextView tvAlipayNumber;

    @Override
    protected int getLayout() {
        return R.layout.activity_account_bind;
    }

    @Override
    public void initView() {
        setTitle("账号设置");
        // The label is built from Tools.getCurrentVersionName, the same source used for the
        // installed version name.
        tvVersionName.setText("当前版本：" + Tools.getCurrentVersionName());
    }

    @Override
    public void initData() {
        // Request id 2 makes dataBack store the user info and fill the three account rows.
        HttpClient.getInstance(getContext()).getUserInfo(this,2);
    }

    @OnClick({R.id.rl_bind_alipay, R.id.rl_bind_weixin, R.id.rl_bind_bank_card,
            R.id.tv_change_password, R.id.rl_check_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bind_alipay:
                BindAlipayDialog alipayDialog = new BindAlipayDialog(getContext());
                alipayDialog.setDialogClickListener(this);
                alipayDialog.show();
                break;
            case R.id.rl_bind_weixin:
                // No listener is set on this dialog, so its input does not come back through this
                // activity.
                new BindWeixinDialog(getContext()).show();
                break;
            case R.id.rl_bind_bank_card:
                BindBankDialog bankDialog = new BindBankDialog(getContext());
                bankDialog.setDialogClickListener(this);
                bankDialog.show();
                break;
            case R.id.tv_change_password:
                ChangePasswordDialog passwordDialog = new ChangePasswordDialog(getContext());
                passwordDialog.setDialogClickListener(this);
                passwordDialog.show();
                break;
            case R.id.rl_check_version:
                // Request id 4 sends the reply to the version comparison in dataBack.
                HttpClient.getInstance(getContext()).checkVersion(this, 4);
                break;
            default:
                break;
        }
    }

    @Override
    public void bindAlipayByDialog(String alipay) {
        // An empty entry only shows a prompt and sends no request.
        if (TextUtils.isEmpty(alipay)) {
            showInfo("请输入支付宝账号");
        } else {
            // Only the Alipay argument is filled. Request id 1 shares the success path with bank
            // binding.
            HttpClient.getInstance(getContext()).upDateUserInfo(alipay, null,
                    null, null, this, 1);
        }
    }

    @Override
    public void bindBankByDialog(String bcName, String bcNumber, String bankName) {
        // Uses request id 1, like Alipay binding, so a successful bank binding also triggers the
        // user-info reload.
        HttpClient.getInstance(getContext()).bindBankCard(bcName, bcNumber, this, 1);
    }

    @Override
    public void changPasswordByDialog(String newPassword, String oldPassword) {
        // Passes the new password first and the old one second, in the order the dialog supplies
        // them.
        HttpClient.getInstance(getContext()).changePassword(newPassword, oldPassword, this, 3);
    }

    @Override
    public void dataBack(Object response, int requestId) {
        super.dataBack(response, requestId);
        switch (requestId) {
            case 1:
                BoardUtil.closeBoardInActivity(BindAccountActivity.this);
                showInfo("操作成功");
                //更新账户信息
                HttpClient.getInstance(getContext()).getUserInfo(this,2);
                break;
            case 2:
                UserInfo userData = MyGsonUtil.getBeanByJson(response, UserInfo.class);
                //更新用户信息
                PreferencesHelper.getInstance().saveUserInfo(userData);
                //刷新账户信息
                displayUserInfo(userData);
                break;
            case 3:
                showInfo("修改成功");
                break;
            case 4:
                Version version = MyGsonUtil.getBeanByJson(response, Version.class);
                // Example: a server code of 12 against an installed 11 opens the update dialog,
                // while an equal 11 only shows the up-to-date message.
                if (version.getVersion_code() > Tools.getCurrentVersionCode()) {
                    VersionUpDataDialog versionDialog = new VersionUpDataDialog(getContext());
                    versionDialog.initData(version);
                    versionDialog.setDialogClickListener(this);
                    versionDialog.show();
                } else {
                    showInfo("当前已是最新版本");
                }
                break;
            default:
                break;
        }
    }

    //版本更新
    @Override
    public void startUpDate(Version version) {
        // Called back by VersionUpDataDialog and passes the version's URI to
        // InstallUtils.updateApk.
        InstallUtils.updateApk(getActivity(), version.getUri());
    }

    /**
     * Each branch sets both the text and the enabled state. A reload therefore fully resets every
     * row whether the account is bound or empty, and a bound row cannot reopen its dialog.
     */
    private void displayUserInfo(UserInfo data) {
        if (!TextUtils.isEmpty(data.getAlipay_number())) {
            // The raw number goes through Tools.getValueWithStar before it is shown.
            tvAlipayNumber.setText(Tools.getValueWithStar(data.getAlipay_number()));
            rlBindAlipay.setEnabled(false);
        } else {
            rlBindAlipay.setEnabled(true);
            tvAlipayNumber.setText("");
        }
        if (!TextUtils.isEmpty(data.getWechat_number())) {
            // For WeChat only a status text is shown, never the stored number.
            tvWeixinNumber.setText("已绑定");
            rlBindWeixin.setEnabled(false);
        } else {
            rlBindWeixin.setEnabled(true);
            tvWeixinNumber.setText("");
        }
        if (!TextUtils.isEmpty(data.getBank_card())) {
            tvBankCard.setText(Tools.getValueWithStar(data.getBank_card()));
            rlBindBankCard.setEnabled(false);
        } else {
            rlBindBankCard.setEnabled(true);
            tvBankCard.setText("");
        }
    }
}
