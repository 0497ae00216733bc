package com.evrenia.seller.presenter.myInterface;

/**
 * @param <T> 泛型
 */
public interface DataCallBack<T> {
    /**
     * 数据返回
     */
    void dataBack(T result, int code);

    /**
     * 数据返回，带辅助信息
     */
    void dataBack(T result, int code, T tag);

    /**
     * 失败返回
     */
    void failBack(T result, int code);

    /**
     * 错误返回
     */
    void errorBack(String msg);

    /**
     * 完成返回
     */
    void finishBack();

    //需要重新登录
    void exitLogin();
}
