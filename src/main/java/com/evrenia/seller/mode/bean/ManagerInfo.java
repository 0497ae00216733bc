package com.evrenia.seller.mode.bean;

/**
 * Manager login reply, saved in the preferences.
 */
public class ManagerInfo {
    /**
     * admin_id reads 0 when unset; bank_card and token stay null.
     */
    private int admin_id;
    private String bank_card;
    private String token;

    public int getAdmin_id() {
        return admin_id;
    }

    public String getBank_card() {
        return bank_card;
    }

    public String getToken() {
        return token;
    }
}
