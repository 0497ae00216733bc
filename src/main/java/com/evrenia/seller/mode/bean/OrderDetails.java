package com.evrenia.seller.mode.bean;

import java.util.List;

/**
 * Full details of one order.
 */
public class OrderDetails {
    private int order_id;
    private int user_id;
    private String order_sn;
    private String created_at;
    private String consignee;
    private String mobile;
    private String address;
    private String user_note;
    private int user_cont;
    private String shop_formula;
    private String shop_amount;
    private int order_type;
    private int delivery_type;
    private int order_status;
    /**
     * Every time field from here on is text; parse it before comparing.
     */
    private String estimated_delivery;
    private String picked_up_name;
    private String picked_up_mobile;
    private String picked_up_time;
    private String pay_time;
    private String ensure_time;
    private String appeared_time;
    private String rush_time;
    private String confirm_time;
    private String finish_time;
    /**
     * OrderDetails is not Serializable, even though OrderGoodsBean is.
     */
    private List<OrderGoodsBean> order_goods;
    /**
     * order_shop, order_ps, area and who_cancel are nested objects that may be null.
     */
    private OrderShop order_shop;
    private OrderPs order_ps;
    private Area area;
    private WhoCancel who_cancel;

    public int getOrder_id() {
        return order_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getOrder_sn() {
        return order_sn;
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

    public String getUser_note() {
        return user_note;
    }

    public int getUser_cont() {
        return user_cont;
    }

    public String getShop_formula() {
        return shop_formula;
    }

    public String getShop_amount() {
        return shop_amount;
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

    public String getEstimated_delivery() {
        return estimated_delivery;
    }

    public String getPicked_up_name() {
        return picked_up_name;
    }

    public String getPicked_up_mobile() {
        return picked_up_mobile;
    }

    public String getPicked_up_time() {
        return picked_up_time;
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

    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    public OrderShop getOrder_shop() {
        return order_shop;
    }

    public OrderPs getOrder_ps() {
        return order_ps;
    }

    public Area getArea() {
        return area;
    }

    public WhoCancel getWho_cancel() {
        return who_cancel;
    }

    public static class OrderShop {
        private String shop_name;
        private String mobile;
        /**
         * sell_time is an int and reads 0 when unset.
         */
        private int sell_time;

        public String getShop_name() {
            return shop_name;
        }

        public String getMobile() {
            return mobile;
        }

        public int getSell_time() {
            return sell_time;
        }
    }

    /** The rider of the order. */
    public static class OrderPs {
        private String realname;
        private String username;
        private String mobile;

        public String getRealname() {
            return realname;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }
    }

    /** process_date is in minutes. */
    public static class Area {
        /**
         * For example, 60 stands for one hour.
         */
        private int process_date;

        public int getProcess_date() {
            return process_date;
        }
    }

    public static class WhoCancel {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
