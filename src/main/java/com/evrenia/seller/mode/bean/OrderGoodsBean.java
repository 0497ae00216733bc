package com.evrenia.seller.mode.bean;

import java.io.Serializable;

/**
 * A goods line of an order.
 */
public class OrderGoodsBean implements Serializable {
    private String goods_name;
    private int goods_num;
    /**
     * Prices are doubles, so sums can show binary rounding: 0.1 * 3 gives 0.30000000000000004.
     */
    private double goods_price;
    private String spec_key_name;
    /**
     * spec_price is a separate double from goods_price.
     */
    private double spec_price;
    private String details_figure;

    public String getGoods_name() {
        return goods_name;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public double getGoods_price() {
        return goods_price;
    }

    public String getSpec_key_name() {
        return spec_key_name;
    }

    public double getSpec_price() {
        return spec_price;
    }

    public String getDetails_figure() {
        return details_figure;
    }
}
