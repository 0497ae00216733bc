package com.evrenia.seller.mode.bean;

/**
 * A statistics row: a chart day or an income period.
 */
public class StatisticalBean {
    /**
     * Depending on the kind of row, either day or date may be null.
     */
    private String day;
    private String date;
    private int conut_shop;
    /**
     * total_amount is a double and reads 0.0 when unset.
     */
    private double total_amount;

    public String getDay() {
        return day;
    }

    public String getDate() {
        return date;
    }

    public int getConut_shop() {
        return conut_shop;
    }

    public double getTotal_amount() {
        return total_amount;
    }
}
