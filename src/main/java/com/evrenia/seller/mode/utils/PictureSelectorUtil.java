package com.evrenia.seller.mode.utils;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;

/**
 * 打开系统相册选图，结果在 onActivityResult 的 188 请求码中返回。
 */
public class PictureSelectorUtil {

    private final Activity activity;

    private PictureSelectorUtil(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelectorUtil getInstance(Activity activity) {
        PictureSelector.create(activity);
        return new PictureSelectorUtil(activity);
    }

    //crop：系统相册不提供裁剪，忽略
    public void openGallery(int maxCount, boolean crop) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (maxCount > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        activity.startActivityForResult(intent, PictureConfig.CHOOSE_REQUEST);
    }
}
