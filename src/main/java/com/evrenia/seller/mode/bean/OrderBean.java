package com.evrenia.seller.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An order row of the order lists.
 */
public class OrderBean implements Serializable {
    private int order_id;
    private String order_sn;
    private String day_num;
    private int shop_id;
    private String shop_name;
    private int area_id;
    private String admin_note;
    private String created_at;
    private String consignee;
    private String mobile;
    private String address;
    private String total_amount;
    private int order_type;
    private int delivery_type;
    private int order_status;
    private String picked_up_name;
    private String picked_up_mobile;
    private String estimated_delivery;
    private String pay_time;
    private String ensure_time;
    private String appeared_time;
    private String rush_time;
    private String confirm_time;
    private String finish_time;
    private WhoCancel who_cancel;
    private List<OrderGoodsBean> order_goods;
    private OrderPs order_ps;

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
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

    public String getMobile() {
        return mobile;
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

    public String getEstimated_delivery() {
        return estimated_delivery;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getEnsure_time() {
        return ensure_time;
    }

    public String getAppeared_time() {
        return appeared_time;
    }

    public String getRush_time() {
        return rush_time;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public WhoCancel getWho_cancel() {
        return who_cancel;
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
        private String mobile;

        public String getPush_id() {
            return push_id;
        }

        public String getRealname() {
            return realname;
        }

        public String getMobile() {
            return mobile;
        }
    }

    public static class WhoCancel implements Serializable {
        private int key;
        private String value;

        public int getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
