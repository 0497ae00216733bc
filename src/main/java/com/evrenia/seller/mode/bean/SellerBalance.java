package com.evrenia.seller.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Seller balance with the per-shop balances.
 */
public class SellerBalance implements Serializable {
    private String total_balance;
    private String alipay_number;
    /**
     * ShopBean is Serializable, so the whole balance can be serialized. Any new field type must be
     * Serializable too.
     */
    private List<ShopBean> shops;

    public String getTotal_balance() {
        return total_balance;
    }

    public String getAlipay_number() {
        return alipay_number;
    }

    public List<ShopBean> getShops() {
        return shops;
    }
}
