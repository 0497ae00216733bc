package com.evrenia.seller.mode.bean;

/**
 * One goods line of a period's income detail.
 */
public class StatisticsBody {
    /**
     * Field names are the JSON keys; amount stays text as received.
     */
    private String goods_name;
    private int num;
    private String amount;

    public String getGoods_name() {
        return goods_name;
    }

    public int getNum() {
        return num;
    }

    public String getAmount() {
        return amount;
    }
}
