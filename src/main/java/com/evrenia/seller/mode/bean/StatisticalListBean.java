package com.evrenia.seller.mode.bean;

/**
 * A row of the manager statistics list.
 */
public class StatisticalListBean {
    /**
     * Gson fills these private fields by name, so the snake_case names must match the JSON keys.
     */
    private String date;
    private int order_num;
    private String total_amount;

    public String getDate() {
        return date;
    }

    public int getOrder_num() {
        return order_num;
    }

    public String getTotal_amount() {
        return total_amount;
    }
}
