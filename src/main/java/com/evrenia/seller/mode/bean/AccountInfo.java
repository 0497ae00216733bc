package com.evrenia.seller.mode.bean;

/**
 * Seller login reply, saved in the preferences.
 */
public class AccountInfo {
    /**
     * There is no setter, so the token stays null unless the login reply fills it.
     */
    private String token;

    public String getToken() {
        return token;
    }
}
