/*
 * Shows a web page for the signed-in manager inside a WebView. initView sets the title and
 * prepares the view through Tools, initData loads a URL built from the manager's admin id, and
 * initListener installs a WebViewClient that keeps link loading inside the view and cancels pages
 * that fail SSL checks.
 */
package com.evrenia.seller.view.manager.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.base.BaseApi;
import com.evrenia.seller.mode.utils.PreferencesHelper;
import com.evrenia.seller.mode.utils.Tools;
import com.evrenia.seller.view.common.activity.BaseActivity;

public class ManagerZbWebActivity extends BaseActivity {
    @BindView(R.id.web)
    WebView webView;

    @Override
    public void initView() {
        setTitle("值班表");
        Tools.initWebView(webView,getContext());

    }

    @Override
    public void initData() {
        // The URL is the BaseApi base address, then the fixed path, then the admin id; for
        // example, admin id 7 gives <base>mobile/ClockIn/seeInfo/id/7. This line assumes
        // getManagerInfo() returns a stored manager.
        webView.loadUrl(BaseApi.getBaseImageUrl() + "mobile/ClockIn/seeInfo/id/" + PreferencesHelper.getInstance().getManagerInfo().getAdmin_id());
    }

    @Override
    public void initListener() {
        super.initListener();
        WebViewClient wvc = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load each clicked link itself, so navigation
                // stays on this screen.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//证书校验失败时不加载页面

            }
        };
        webView.setWebViewClient(wvc);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_manager_zb_web;
    }


}
