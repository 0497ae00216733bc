package com.evrenia.seller.mode.bean;

import java.util.List;

/**
 * Request body for saving a shop's business hours.
 */
public class BusinessTimeParams {
    /**
     * Write-only, with setters and no getters. shop_id is 0 if it is never set.
     */
    private int shop_id;
    private List<TimesBean> times;

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public void setTimes(List<TimesBean> times) {
        this.times = times;
    }
}
