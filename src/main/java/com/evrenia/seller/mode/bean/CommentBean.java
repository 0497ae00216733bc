package com.evrenia.seller.mode.bean;

import java.util.List;

/**
 * A customer comment on a shop.
 */
public class CommentBean {
    private int comment_id;
    private int shop_id;
    private String head_pic;
    private String username;
    /**
     * service_rank is an int and reads 0 when not set.
     */
    private int service_rank;
    private String created_at;
    private String content;
    private String img;
    /**
     * Null unless filled; check it before iterating.
     */
    private List<CommentReplyBean> comment_reply;

    public int getComment_id() {
        return comment_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getUsername() {
        return username;
    }

    public int getService_rank() {
        return service_rank;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public List<CommentReplyBean> getComment_reply() {
        return comment_reply;
    }
}
