package com.evrenia.seller.mode.bean;

/**
 * The seller's account details.
 */
public class UserInfo {
    /**
     * Getter-only fields are filled by Gson from the response. Strings are null when their keys
     * are absent. Ints are 0 when their keys are absent.
     */
    private int user_id;
    private String realname;
    private String headimgurl;
    private String alipay_number;
    private String wechat_number;
    private String bank_card;
    private int is_withdraw_all;

    public int getUser_id() {
        return user_id;
    }

    public String getRealname() {
        return realname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getAlipay_number() {
        return alipay_number;
    }

    public String getWechat_number() {
        return wechat_number;
    }

    public String getBank_card() {
        return bank_card;
    }

    public int getIs_withdraw_all() {
        return is_withdraw_all;
    }
}
