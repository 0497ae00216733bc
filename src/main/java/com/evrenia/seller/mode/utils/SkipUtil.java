package com.evrenia.seller.mode.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * 页面跳转，数据放在 "data_key1"，第二个值放在 "data_key2"。
 */
public class SkipUtil {

    private final Context context;

    private SkipUtil(Context context) {
        this.context = context;
    }

    //每次按传入的 context 新建，不缓存
    public static SkipUtil getInstance(Context context) {
        return new SkipUtil(context);
    }

    public void startNewActivity(Class<?> clazz) {
        start(new Intent(context, clazz));
    }

    public void startNewActivityWithData(Class<?> clazz, Serializable data) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("data_key1", data);
        start(intent);
    }

    public void startNewActivityWithDataAndTitle(Class<?> clazz, Serializable data, String value) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("data_key1", data);
        intent.putExtra("data_key2", value);
        start(intent);
    }

    public void startNewActivityWithDataForResult(Class<?> clazz, Serializable data, int requestCode) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("data_key1", data);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    private void start(Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
