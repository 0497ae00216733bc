package com.evrenia.seller.mode.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.evrenia.seller.MyApplication;

import java.util.List;
import java.util.Locale;

import ezy.ui.layout.LoadingLayout;

/**
 * 常用工具：提示、加载状态、版本号、网页、剪贴板、拨号等。
 */
public class Tools {

    private static boolean showInfo = true;

    public static void ShowInfo(String msg) {
        if (showInfo && !TextUtils.isEmpty(msg)) {
            Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void openShowInfo() {
        showInfo = true;
    }

    //有数据显示内容，无数据显示空布局
    public static void showLoading(LoadingLayout loadingLayout, boolean hasData) {
        if (hasData) {
            loadingLayout.showContent();
        } else {
            loadingLayout.showEmpty();
        }
    }

    public static String transDoubleTo2F(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    //账号中间用*号隐藏
    public static String getValueWithStar(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        if (value.length() > 7) {
            return value.substring(0, 3) + "****" + value.substring(value.length() - 4);
        }
        return value.substring(0, 1) + "****";
    }

    public static int getCurrentVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getCurrentVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        Context context = MyApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void initWebView(WebView webView, Context context) {
        webView.getSettings().setJavaScriptEnabled(true);
        //链接在当前 WebView 中打开
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    public static void CopyToClipboard(String text) {
        ClipboardManager cm = (ClipboardManager) MyApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    public static void startCall(Activity activity, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    //用逗号拼接
    public static String getStringValueByList(List<String> list) {
        return list == null ? "" : TextUtils.join(",", list);
    }
}
