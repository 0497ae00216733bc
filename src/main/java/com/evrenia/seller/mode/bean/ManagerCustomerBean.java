package com.evrenia.seller.mode.bean;

/**
 * A customer row of the manager's customer list.
 */
public class ManagerCustomerBean {
    private String nickname;
    private String mobile;
    private String headimgurl;
    private String created_at;
    /**
     * order_num is 0 when unset.
     */
    private int order_num;

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getOrder_num() {
        return order_num;
    }
}
