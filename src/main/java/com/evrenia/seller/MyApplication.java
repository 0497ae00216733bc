package com.evrenia.seller;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for helpers that take no Context (Tools, ImageUtil, PreferencesHelper).
 */
public class MyApplication extends Application {

    /**
     * Holds the application context, never an Activity's, and stays null until onCreate has run.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    /**
     * Returns null when called before Application.onCreate, as happens in a ContentProvider's
     * onCreate.
     */
    public static Context getContext() {
        return context;
    }
}
