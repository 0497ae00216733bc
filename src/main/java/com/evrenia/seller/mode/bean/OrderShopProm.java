package com.evrenia.seller.mode.bean;

/**
 * A promotion applied to an order.
 */
public class OrderShopProm {
    private String prom_title;
    private int prom_type;
    /**
     * deduction_money is text while prom_type is an int code.
     */
    private String deduction_money;

    public String getProm_title() {
        return prom_title;
    }

    public int getProm_type() {
        return prom_type;
    }

    public String getDeduction_money() {
        return deduction_money;
    }
}
