package com.evrenia.seller.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An order row of the order lists.
 */
public class OrderBean implements Serializable {
    private int order_id;
    private String day_num;
    private int shop_id;
    private String shop_name;
    private int area_id;
    private String admin_note;
    private String created_at;
    private String consignee;
    private String address;
    private String total_amount;
    /**
     * order_type, delivery_type and order_status are int codes and read 0 when unset.
     */
    private int order_type;
    private int delivery_type;
    private int order_status;
    private String picked_up_name;
    private String picked_up_mobile;
    /**
     * OrderGoodsBean and OrderPs are Serializable, as every field type here must be, or
     * serializing an OrderBean fails.
     */
    private List<OrderGoodsBean> order_goods;
    private OrderPs order_ps;

    public int getOrder_id() {
        return order_id;
    }

    public String getDay_num() {
        return day_num;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public int getArea_id() {
        return area_id;
    }

    public String getAdmin_note() {
        return admin_note;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getAddress() {
        return address;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public int getOrder_type() {
        return order_type;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getPicked_up_name() {
        return picked_up_name;
    }

    public String getPicked_up_mobile() {
        return picked_up_mobile;
    }

    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    public OrderPs getOrder_ps() {
        return order_ps;
    }

    /** The rider of the order. */
    public static class OrderPs implements Serializable {
        private String push_id;
        private String realname;

        public String getPush_id() {
            return push_id;
        }

        public String getRealname() {
            return realname;
        }
    }
}
