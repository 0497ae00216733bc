package com.evrenia.seller.mode.bean;

import java.util.List;

/**
 * Details of one comment: rated dishes, order and shop.
 */
public class EvaluationInfo {
    private List<GoodsBean> order_goods;
    private Order order;
    /**
     * Service and delivery are rated separately; each is 0 when unset.
     */
    private int service_rank;
    private int deliver_rank;
    /**
     * shop is a list of ShopBean, not a single shop.
     */
    private List<ShopBean> shop;

    public List<GoodsBean> getOrder_goods() {
        return order_goods;
    }

    public Order getOrder() {
        return order;
    }

    public int getService_rank() {
        return service_rank;
    }

    public int getDeliver_rank() {
        return deliver_rank;
    }

    public List<ShopBean> getShop() {
        return shop;
    }

    public static class Order {
        /**
         * day_num is text, not a number.
         */
        private String day_num;

        public String getDay_num() {
            return day_num;
        }
    }
}
