package com.evrenia.seller.mode.bean;

import java.util.List;

/**
 * Manager statistics: chart points and one page of rows.
 */
public class ManagerStatistics {
    /**
     * The chart and the list come together; either may be null.
     */
    private List<StatisticalChartBean> statistical_chart;
    private StatisticalList statistical_list;

    public List<StatisticalChartBean> getStatistical_chart() {
        return statistical_chart;
    }

    public StatisticalList getStatistical_list() {
        return statistical_list;
    }

    /** One chart point. */
    public static class StatisticalChartBean {
        private String day;
        /**
         * A double here, while most other beans keep amounts as text.
         */
        private double total_amount;

        public String getDay() {
            return day;
        }

        public double getTotal_amount() {
            return total_amount;
        }
    }

    /** Paged rows; data holds the rows. */
    public static class StatisticalList {
        private Object data;

        public Object getData() {
            return data;
        }
    }
}
