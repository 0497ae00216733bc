package com.evrenia.seller.mode.downapk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.evrenia.seller.mode.base.BaseApi;
import com.evrenia.seller.mode.utils.DialogUtil;
import com.evrenia.seller.mode.utils.Tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版本 APK 并打开安装界面。
 */
public class InstallUtils {

    /**
     * A url not starting with "http" is taken as relative and prefixed with the image base url.
     */
    public static void updateApk(Activity activity, String apkUrl) {
        final String url = apkUrl.startsWith("http") ? apkUrl : BaseApi.getBaseImageUrl() + apkUrl;
        // getExternalFilesDir returns null when external storage is unavailable, hence the
        // cache-dir fallback.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        // A fixed name, so each download overwrites the previous file.
        final File apk = new File(dir, "seller.apk");
        DialogUtil.getInstance().showDownProgress(activity, 0);
        // The network runs off the main thread. Dialog and install calls go back through
        // runOnUiThread.
        new Thread(() -> {
            boolean ok = download(activity, url, apk);
            activity.runOnUiThread(() -> {
                DialogUtil.getInstance().disMissDialog();
                if (ok) {
                    install(activity, apk);
                } else {
                    Tools.ShowInfo("下载失败，请稍后重试");
                }
            });
        }).start();
    }

    private static boolean download(Activity activity, String url, File apk) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            // getContentLength is -1 when the length is unknown. Progress then stays at 0.
            long total = conn.getContentLength();
            long done = 0;
            int last = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                    done += len;
                    // For example, 4096 of 8192 bytes gives 50.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    // Posts only when the percentage changes, so at most about 100 UI updates per
                    // download.
                    if (progress != last) {
                        last = progress;
                        activity.runOnUiThread(() -> DialogUtil.getInstance().showDownProgress(activity, progress));
                    }
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static void install(Activity activity, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // getUriForFile needs a provider declared with this authority. The read-grant flag below
        // lets the installer open the content URI.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            Tools.ShowInfo("无法打开安装程序");
        }
    }
}
