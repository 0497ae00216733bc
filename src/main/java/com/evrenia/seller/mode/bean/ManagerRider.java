package com.evrenia.seller.mode.bean;

/**
 * A rider of an area, with the orders he carries.
 */
public class ManagerRider {
    private int user_id;
    private String realname;
    /**
     * total_num has no setter, so it stays 0 on instances built through the setters.
     */
    private int total_num;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getTotal_num() {
        return total_num;
    }
}
