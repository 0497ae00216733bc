package com.evrenia.seller.view.common.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.utils.Tools;

/**
 * 相关问题browser
 */

public class WebContentActivity extends BaseActivity {
    @BindView(R.id.web)
    WebView web;

    @Override
    public void initView() {
        // Title and URL both come from intent extras; a missing "data_key1" yields a null title.
        setTitle(getIntent().getStringExtra("data_key1"));
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("data_key2");
        // Web settings are applied before loadUrl so they take effect for the first page.
        Tools.initWebView(web, getContext());
        web.loadUrl(url);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_problem;
    }

}
