package com.evrenia.seller.mode.bean;

/**
 * Sales figures of one goods item.
 */
public class GoodsStatistical {
    private String title;
    private int total_num;
    private int conut_stamp;
    /**
     * The amount is text while total_num is an int.
     */
    private String total_amount;
    private String details_figure;

    public String getTitle() {
        return title;
    }

    public int getTotal_num() {
        return total_num;
    }

    public int getConut_stamp() {
        return conut_stamp;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getDetails_figure() {
        return details_figure;
    }
}
