package com.evrenia.seller.swit;

import android.webkit.WebView;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.view.common.activity.BaseActivity;

/**
 * Remote switch "openUrl": the page at data_key1, full screen. Back walks the page history first.
 */
public class MyWebViewActivity extends BaseActivity {

    private WebView web;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_web_view;
    }

    @Override
    public void initView() {
        hideTitleBar();
        web = findViewById(R.id.web);
    }

    @Override
    public void initData() {
        Tools.initWebView(web, getContext());
        web.loadUrl(getIntent().getStringExtra("data_key1"));
    }

    @Override
    public void onBackPressed() {
        if (web.canGoBack()) {
            web.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
