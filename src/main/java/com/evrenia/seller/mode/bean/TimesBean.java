package com.evrenia.seller.mode.bean;

/**
 * A business time range of a shop; time_id 0 means not saved yet.
 */
public class TimesBean {
    /**
     * time_id has no setter, so it comes only from parsed JSON. start_time and end_time are kept
     * as text, with no format check.
     */
    private int time_id;
    private int shop_id;
    private String start_time;
    private String end_time;

    public int getTime_id() {
        return time_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
