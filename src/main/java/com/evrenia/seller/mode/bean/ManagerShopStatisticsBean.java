package com.evrenia.seller.mode.bean;

import java.util.List;

/**
 * A seller with his shops and monthly figures.
 */
public class ManagerShopStatisticsBean {
    private String headimgurl;
    private String nickname;
    private String address;
    /**
     * sum_balance is text; month_order_num is an int.
     */
    private String sum_balance;
    private int month_order_num;
    /**
     * One seller can hold several shops.
     */
    private List<ShopBean> shop;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAddress() {
        return address;
    }

    public String getSum_balance() {
        return sum_balance;
    }

    public int getMonth_order_num() {
        return month_order_num;
    }

    public List<ShopBean> getShop() {
        return shop;
    }
}
