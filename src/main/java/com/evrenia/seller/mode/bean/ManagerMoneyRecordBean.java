package com.evrenia.seller.mode.bean;

/**
 * A rider's money flow row.
 */
public class ManagerMoneyRecordBean {
    /**
     * user, type and order are nested objects that may be null, so guard every chained getter.
     */
    private User user;
    private Type type;
    private String created_at;
    /**
     * money is text; parse it before doing sums.
     */
    private String money;
    private Order order;

    public User getUser() {
        return user;
    }

    public Type getType() {
        return type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getMoney() {
        return money;
    }

    public Order getOrder() {
        return order;
    }

    public static class User {
        private String realname;

        public String getRealname() {
            return realname;
        }
    }

    public static class Type {
        /**
         * Type carries only a display value and no key.
         */
        private String value;

        public String getValue() {
            return value;
        }
    }

    public static class Order {
        private String day_num;
        private String order_amount;
        private String ps_formula;

        public String getDay_num() {
            return day_num;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getPs_formula() {
            return ps_formula;
        }
    }
}
