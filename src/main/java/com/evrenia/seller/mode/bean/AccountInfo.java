package com.evrenia.seller.mode.bean;

/**
 * Seller login reply, saved in the preferences.
 */
public class AccountInfo {
    private int user_id;
    private String username;
    private String token;

    public int getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }
}
