package com.evrenia.seller.view.common.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.GetCallback;
import com.evrenia.seller.R;
import com.evrenia.seller.mode.utils.ImmersionBarUtil;
import com.evrenia.seller.mode.utils.PreferencesHelper;
import com.evrenia.seller.mode.utils.SkipUtil;
import com.evrenia.seller.swit.DownApkActivity;
import com.evrenia.seller.swit.MyWebViewActivity;
import com.evrenia.seller.view.manager.activity.ManagerMainActivity;
import com.evrenia.seller.view.seller.activity.MainActivity;

/**
 * 欢迎页面
 */
public class WelcomeActivity extends BaseActivity {

    /**
     * Origin tag forwarded to MainActivity when a seller account is restored.
     */
    private String from;


    @Override
    public void initView() {
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.setTransparentStatusBar(getActivity());
        from = getIntent().getStringExtra("come_from");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent's origin replaces the one read at start.
        from = intent.getStringExtra("come_from");
    }

    @Override
    public void initData() {
        getDataByLeancloudCd();
    }

    /**
     * leancloud 拉取远程开关设置切换界面
     */
    private void getDataByLeancloudCd() {
        AVQuery<AVObject> query = new AVQuery<AVObject>("switch");
        // Fetches one fixed record from the "switch" class; the callback decides which screen
        // follows the splash.
        query.getInBackground("5cfdf14343e78c0067d4cdb5", new GetCallback<AVObject>() {
            @Override
            public void done(AVObject object, AVException e) {
                // A null object (network failure or missing record) falls back to the normal login
                // flow.
                if (object != null) {
                    boolean openUrl = object.getBoolean("openUrl");
                    boolean openUp = object.getBoolean("openUp");
                    // openUrl takes priority over openUp when both flags are set.
                    if (openUrl) {//直接跳转URL
                        String url = object.getString("url");
                        Intent intent = new Intent(WelcomeActivity.this.getActivity(), MyWebViewActivity.class);
                        intent.putExtra("data_key1", url);
                        WelcomeActivity.this.startActivity(intent);
                    } else if (openUp) {
                        String url = object.getString("urlUp");
                        Intent intent = new Intent(WelcomeActivity.this.getActivity(), DownApkActivity.class);
                        intent.putExtra("data_key1", url);
                        WelcomeActivity.this.startActivity(intent);
                    } else {
                        goNormalWay();
                    }
                } else {
                    goNormalWay();
                }
                // Runs on every branch, so the welcome screen never stays in the back stack;
                // goNormalWay also calls finish, which is harmless when repeated.
                finish();
            }
        });
    }

    private void goNormalWay() {
        // An empty stored identity means no one has logged in, so go straight to login.
        if (!TextUtils.isEmpty(PreferencesHelper.getInstance().getCurrentIdentity())) {
            Intent intent;
            // Exactly one of account info or manager info must be present; both or neither sends
            // the user back to login.
            if (getAccountInfo() != null && getMangerInfo() == null) {
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("come_from", from);
            } else if (getMangerInfo() != null && getAccountInfo() == null) {
                intent = new Intent(this, ManagerMainActivity.class);
            } else {
                intent = new Intent(this, LoginActivity.class);
            }
            startActivity(intent);
            finish();
        } else {
            SkipUtil.getInstance(getContext()).startNewActivity(LoginActivity.class);
            finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_welcome;
    }


}
