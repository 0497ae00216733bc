package com.evrenia.seller.mode.bean;

/**
 * A rider row of the manager's rider list.
 */
public class ManagerRiderBean {
    private int user_id;
    private String realname;
    private String mobile;
    private String headimgurl;
    /**
     * rider_money is text, while number_total is an int.
     */
    private String rider_money;
    private int number_total;
    private int work_status;
    /**
     * area may be null, and getArea().getAddress() then throws.
     */
    private Area area;

    public int getUser_id() {
        return user_id;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getRider_money() {
        return rider_money;
    }

    public int getNumber_total() {
        return number_total;
    }

    public int getWork_status() {
        return work_status;
    }

    public Area getArea() {
        return area;
    }

    public static class Area {
        private String address;

        public String getAddress() {
            return address;
        }
    }
}
