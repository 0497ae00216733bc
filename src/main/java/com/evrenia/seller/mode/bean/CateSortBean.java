package com.evrenia.seller.mode.bean;

/**
 * One entry of the category sort request.
 */
public class CateSortBean {
    private int sort;
    private int cate_id;

    /**
     * Argument order is sort first, then cate_id. Swapping the two ints still compiles.
     */
    public CateSortBean(int sort, int cate_id) {
        this.sort = sort;
        this.cate_id = cate_id;
    }
}
