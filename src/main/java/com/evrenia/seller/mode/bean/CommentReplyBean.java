package com.evrenia.seller.mode.bean;

/**
 * A shop's reply to a comment.
 */
public class CommentReplyBean {
    private int reply_id;
    /**
     * comment_id ties the reply to CommentBean.comment_id.
     */
    private int comment_id;
    private int shop_id;
    private String content;
    private String created_at;

    public int getReply_id() {
        return reply_id;
    }

    public int getComment_id() {
        return comment_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }
}
