package com.evrenia.seller.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A shop of the seller.
 */
public class ShopBean implements Serializable {
    private int shop_id;
    private String shop_name;
    private String logo;
    /**
     * balance is a double, unlike the text balances in ManagerShopBean.
     */
    private double balance;
    /**
     * Serializing it needs the list implementation to be Serializable too, as ArrayList is.
     */
    private List<String> identification_photo;
    private int status;
    /**
     * is_timing and picked_up are int flags and read 0 when unset.
     */
    private int is_timing;
    private int picked_up;
    private int sell_time;
    private String announcement;
    private String business_hours;

    public int getShop_id() {
        return shop_id;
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

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * identification_photo and business_hours have getters only.
     */
    public List<String> getIdentification_photo() {
        return identification_photo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_timing() {
        return is_timing;
    }

    public void setIs_timing(int is_timing) {
        this.is_timing = is_timing;
    }

    public int getPicked_up() {
        return picked_up;
    }

    public void setPicked_up(int picked_up) {
        this.picked_up = picked_up;
    }

    public int getSell_time() {
        return sell_time;
    }

    public void setSell_time(int sell_time) {
        this.sell_time = sell_time;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getBusiness_hours() {
        return business_hours;
    }
}
