package com.evrenia.seller.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A goods item of a shop.
 */
public class GoodsBean implements Serializable {
    private int goods_id;
    private int shop_id;
    private int cate_id;
    private String goods_name;
    /**
     * The price is text here, unlike the double prices of OrderGoodsBean.
     */
    private String goods_price;
    private String details_figure;
    private int praise;
    private int stamp;
    /**
     * shelves_status and shop_recommend are int codes and read 0 when unset.
     */
    private int shelves_status;
    private int shop_recommend;
    /**
     * AttributeBean is Serializable too. Any type added to this class must be, or serializing a
     * GoodsBean throws NotSerializableException.
     */
    private List<AttributeBean> attribute;

    public int getGoods_id() {
        return goods_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public int getCate_id() {
        return cate_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getDetails_figure() {
        return details_figure;
    }

    public int getPraise() {
        return praise;
    }

    public int getStamp() {
        return stamp;
    }

    public int getShelves_status() {
        return shelves_status;
    }

    public int getShop_recommend() {
        return shop_recommend;
    }

    public List<AttributeBean> getAttribute() {
        return attribute;
    }
}
