package com.evrenia.seller.mode.bean;

/**
 * Seller home figures and help links.
 */
public class HomeData {
    /**
     * today and yesterday share DayBean, and either may be null.
     */
    private DayBean today;
    private DayBean yesterday;
    private String order_problem;
    private String service_charge;

    public DayBean getToday() {
        return today;
    }

    public DayBean getYesterday() {
        return yesterday;
    }

    public String getOrder_problem() {
        return order_problem;
    }

    public String getService_charge() {
        return service_charge;
    }

    /** Turnover, order count and average of one day. */
    public static class DayBean {
        /**
         * total and average are text; number is an int count.
         */
        private String total;
        private int number;
        private String average;

        public String getTotal() {
            return total;
        }

        public int getNumber() {
            return number;
        }

        public String getAverage() {
            return average;
        }
    }
}
