package com.evrenia.seller.mode.bean;

/**
 * A shop application seen by the manager.
 */
public class SellerApplyBean {
    private String shop_name;
    private String username;
    private String mobile;
    private String address;
    private String created_at;
    /**
     * status carries a numeric key and a display value; branch on the key.
     */
    private Status status;

    public String getShop_name() {
        return shop_name;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Status getStatus() {
        return status;
    }

    public static class Status {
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
