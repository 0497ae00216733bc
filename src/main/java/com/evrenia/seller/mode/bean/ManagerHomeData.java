package com.evrenia.seller.mode.bean;

import java.util.List;

/**
 * Manager home figures and menu.
 */
public class ManagerHomeData {
    /**
     * An int flag, not a boolean; compare it against a number.
     */
    private int is_see_amount;
    private String balance;
    /**
     * Amounts and averages are text, and counts are ints.
     */
    private String today_order_amount;
    private int today_order_num;
    private String today_order_avg;
    private String yesterday_order_amount;
    private int yesterday_order_num;
    private String yesterday_order_avg;
    private int shop_num;
    private int goods_num;
    private int horseman_num;
    private int order_pending;
    /**
     * Drives the menu. Each entry's id picks the action, so ids must stay in step with whatever
     * handles them.
     */
    private List<AdminRoleBean> admin_role;

    public int getIs_see_amount() {
        return is_see_amount;
    }

    public String getBalance() {
        return balance;
    }

    public String getToday_order_amount() {
        return today_order_amount;
    }

    public int getToday_order_num() {
        return today_order_num;
    }

    public String getToday_order_avg() {
        return today_order_avg;
    }

    public String getYesterday_order_amount() {
        return yesterday_order_amount;
    }

    public int getYesterday_order_num() {
        return yesterday_order_num;
    }

    public String getYesterday_order_avg() {
        return yesterday_order_avg;
    }

    public int getShop_num() {
        return shop_num;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public int getHorseman_num() {
        return horseman_num;
    }

    public int getOrder_pending() {
        return order_pending;
    }

    public List<AdminRoleBean> getAdmin_role() {
        return admin_role;
    }

    /** A menu entry; id selects the action. */
    public static class AdminRoleBean {
        private int id;
        private String name;
        /**
         * icon here is a String, unlike HomeItem's int.
         */
        private String icon;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
