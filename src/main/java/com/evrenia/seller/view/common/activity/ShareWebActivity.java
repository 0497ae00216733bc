package com.evrenia.seller.view.common.activity;

import android.webkit.WebView;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.base.BaseApi;
import com.evrenia.seller.mode.utils.PreferencesHelper;
import com.evrenia.seller.mode.utils.Tools;

/**
 * 商家邀请分享: the invite page of the logged-in seller or manager.
 */
public class ShareWebActivity extends BaseActivity {

    private WebView web;

    @Override
    protected int getLayout() {
        return R.layout.activity_share_web;
    }

    @Override
    public void initView() {
        setTitle("邀请分享");
        web = findViewById(R.id.web);
    }

    @Override
    public void initData() {
        Object userId;
        if ("manager_identity".equals(PreferencesHelper.getInstance().getCurrentIdentity())) {
            userId = getMangerInfo().getAdmin_id();
        } else {
            userId = getUserInfo().getUser_id();
        }
        Tools.initWebView(web, getContext());
        web.loadUrl(BaseApi.getBaseImageUrl() + "mobile/invite/index?user_id=" + userId);
    }
}
