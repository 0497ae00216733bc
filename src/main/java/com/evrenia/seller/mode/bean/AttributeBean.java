package com.evrenia.seller.mode.bean;

import java.io.Serializable;

/**
 * One spec row of a goods item (name, price, picture).
 */
public class AttributeBean implements Serializable {
    /**
     * Serializable so that it can travel inside GoodsBean's attribute list when a GoodsBean is
     * serialized.
     */
    private String item;
    /**
     * The price is kept as text; parse it before doing sums.
     */
    private String price;
    private String spec_img;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * spec_img has no setter, unlike item and price.
     */
    public String getSpec_img() {
        return spec_img;
    }
}
