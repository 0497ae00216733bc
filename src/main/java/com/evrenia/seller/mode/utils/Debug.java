package com.evrenia.seller.mode.utils;

import android.util.Log;

/**
 * 日志输出
 */
public class Debug {

    private static final String TAG = "seller";

    public static void logI(String msg) {
        logI(TAG, msg);
    }

    public static void logI(String tag, String msg) {
        // String.valueOf turns a null msg into "null" instead of passing null to Log.
        Log.i(tag, String.valueOf(msg));
    }
}
