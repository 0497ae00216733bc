package com.evrenia.seller.mode.bean;

/**
 * A withdrawal record of the seller.
 */
public class WithdrawalBean {
    /**
     * money and created_at stay as the server sent them. status is a plain int code.
     */
    private String shop_name;
    private String money;
    private String created_at;
    private int status;
    private String bank_name;

    public String getShop_name() {
        return shop_name;
    }

    public String getMoney() {
        return money;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getStatus() {
        return status;
    }

    public String getBank_name() {
        return bank_name;
    }
}
