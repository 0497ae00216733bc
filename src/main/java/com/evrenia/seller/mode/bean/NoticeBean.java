package com.evrenia.seller.mode.bean;

/**
 * A notice of the seller home.
 */
public class NoticeBean {
    private String title;
    /**
     * jump_url is kept as given and gets none of BaseApi's slash handling.
     */
    private String jump_url;

    public String getTitle() {
        return title;
    }

    public String getJump_url() {
        return jump_url;
    }
}
