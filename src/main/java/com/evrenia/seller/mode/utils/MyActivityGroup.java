package com.evrenia.seller.mode.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evrenia.seller.MyApplication;
import com.evrenia.seller.view.common.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已打开页面的列表，用于统一关闭、退出登录和退出应用。
 */
public class MyActivityGroup {

    /**
     * A static list that holds no duplicates. Finished activities should be removed, or the list
     * keeps them alive.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAllActivity() {
        // Loops over a copy and clears first, so removals during finish() cannot break the loop.
        List<Activity> list = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : list) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static void exitApp() {
        finishAllActivity();
    }

    //退出登录：清除账号信息（保留登录身份和用户名/密码），回到登录页
    public static void exitLogin(Activity activity) {
        PreferencesHelper helper = PreferencesHelper.getInstance();
        helper.clearSellerInfo();
        helper.clearManagerInfo();
        //页面已分离时 activity 可能为 null，改用应用 context
        Context context = activity != null ? activity : MyApplication.getContext();
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Finishing runs before the start, so the new login page is never in the list being
        // finished.
        finishAllActivity();
        context.startActivity(intent);
    }
}
