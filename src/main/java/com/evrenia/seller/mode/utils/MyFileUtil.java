package com.evrenia.seller.mode.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.evrenia.seller.mode.base.BaseApi;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 保存图片到相册。
 */
public class MyFileUtil {

    //下载网络图片后保存（后台线程）
    public static void saveImage(String url, Activity activity) {
        // Paths without "http" get the image base url prepended.
        final String fullUrl = url.contains("http") ? url : BaseApi.getBaseImageUrl() + url;
        // Network access cannot run on the main thread. The result is shown back on the UI thread.
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(fullUrl).openConnection();
                try (InputStream in = conn.getInputStream()) {
                    // decodeStream returns null for data that is not an image. This ends in the
                    // same failure message as a network error.
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    conn.disconnect();
                }
            } catch (Exception ignored) {
            }
            final Bitmap result = bitmap;
            activity.runOnUiThread(() -> {
                if (result == null) {
                    Tools.ShowInfo("图片保存失败");
                } else {
                    saveBitmapAsImage(result, activity);
                }
            });
        }).start();
    }

    /**
     * Calls the content resolver on the calling thread. insertImage returns null on failure. The
     * title carries a timestamp.
     */
    public static void saveBitmapAsImage(Bitmap bitmap, Activity activity) {
        String uri = null;
        try {
            uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                    "IMG_" + System.currentTimeMillis(), null);
        } catch (Exception ignored) {
        }
        Tools.ShowInfo(uri != null ? "图片已保存到相册" : "图片保存失败");
    }
}
