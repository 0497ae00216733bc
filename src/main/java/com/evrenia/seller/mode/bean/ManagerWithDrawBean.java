package com.evrenia.seller.mode.bean;

/**
 * A withdrawal record seen by the manager.
 */
public class ManagerWithDrawBean {
    private String realname;
    private String money;
    private String created_at;
    /**
     * status is an int code and reads 0 when unset.
     */
    private int status;
    private String bank_name;
    private String bank_card;
    private String before_money;
    private String last_money;

    public String getRealname() {
        return realname;
    }

    public String getMoney() {
        return money;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getStatus() {
        return status;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_card() {
        return bank_card;
    }

    public String getBefore_money() {
        return before_money;
    }

    public String getLast_money() {
        return last_money;
    }
}
