package com.evrenia.seller.mode.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrenia.seller.MyApplication;
import com.evrenia.seller.mode.bean.AccountInfo;
import com.evrenia.seller.mode.bean.ManagerInfo;
import com.evrenia.seller.mode.bean.UserInfo;

/**
 * SharedPreferences 存取（登录身份、账号信息）。
 */
public class PreferencesHelper {

    private static final String PREFS_NAME = "seller_prefs";
    private static final String IDENTITY_KEY = "identity_key";
    private static final String ACCOUNT_INFO_KEY = "account_info_key";
    private static final String MANAGER_INFO_KEY = "manager_info_key";
    private static final String USER_INFO_KEY = "user_info_key";

    private static PreferencesHelper instance;

    public static synchronized PreferencesHelper getInstance() {
        if (instance == null) {
            instance = new PreferencesHelper();
        }
        return instance;
    }

    private SharedPreferences getPrefs() {
        return MyApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return getPrefs().getString(key, "");
    }

    public void remove(String key) {
        getPrefs().edit().remove(key).apply();
    }

    public void saveCurrentIdentity(String identity) {
        put(IDENTITY_KEY, identity);
    }

    public String getCurrentIdentity() {
        return getString(IDENTITY_KEY);
    }

    public void saveAccountInfo(AccountInfo info) {
        put(ACCOUNT_INFO_KEY, MyGsonUtil.toJson(info));
    }

    public AccountInfo getAccountInfo() {
        return read(ACCOUNT_INFO_KEY, AccountInfo.class);
    }

    public void saveManagerInfo(ManagerInfo info) {
        put(MANAGER_INFO_KEY, MyGsonUtil.toJson(info));
    }

    public ManagerInfo getManagerInfo() {
        return read(MANAGER_INFO_KEY, ManagerInfo.class);
    }

    public void saveUserInfo(UserInfo info) {
        put(USER_INFO_KEY, MyGsonUtil.toJson(info));
    }

    public UserInfo getUserInfo() {
        return read(USER_INFO_KEY, UserInfo.class);
    }

    public void clearSellerInfo() {
        remove(ACCOUNT_INFO_KEY);
        remove(USER_INFO_KEY);
    }

    public void clearManagerInfo() {
        remove(MANAGER_INFO_KEY);
    }

    private <T> T read(String key, Class<T> clazz) {
        String json = getString(key);
        if (json.isEmpty() || "null".equals(json)) {
            return null;
        }
        return MyGsonUtil.getBeanByJson(json, clazz);
    }
}
