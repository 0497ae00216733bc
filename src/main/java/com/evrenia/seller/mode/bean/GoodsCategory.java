package com.evrenia.seller.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The goods categories of a shop.
 */
public class GoodsCategory {
    /**
     * GoodsCategory itself is not Serializable; only single CateBean entries can be passed on
     * their own.
     */
    private List<CateBean> cate;

    public List<CateBean> getCate() {
        return cate;
    }

    /**
     * Serializable so that one category can be handed on by itself.
     */
    public static class CateBean implements Serializable {
        private int cate_id;
        private int shop_id;
        private String cate_name;
        private int goods_count;

        public int getCate_id() {
            return cate_id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public int getGoods_count() {
            return goods_count;
        }
    }
}
