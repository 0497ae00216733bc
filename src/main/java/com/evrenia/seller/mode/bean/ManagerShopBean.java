package com.evrenia.seller.mode.bean;

/**
 * A shop row of the manager's shop list.
 */
public class ManagerShopBean {
    private int shop_id;
    private String shop_name;
    private String logo;
    private String addr;
    /**
     * Amounts are text here; status is an int code.
     */
    private String today_order_amount;
    private String balance;
    private int status;

    public int getShop_id() {
        return shop_id;
    }

    /**
     * Only shop_id and shop_name have setters.
     */
    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getLogo() {
        return logo;
    }

    public String getAddr() {
        return addr;
    }

    public String getToday_order_amount() {
        return today_order_amount;
    }

    public String getBalance() {
        return balance;
    }

    public int getStatus() {
        return status;
    }
}
