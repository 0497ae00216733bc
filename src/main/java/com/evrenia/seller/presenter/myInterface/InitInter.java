package com.evrenia.seller.presenter.myInterface;

import android.app.Activity;
import android.content.Context;

/**
 * init
 */
public interface InitInter {
    /**
     * 初始化View
     */
    void initView();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 初始化监听
     */
    void initListener();

    /**
     * Callback that results for this screen are delivered to.
     */
    DataCallBack getCallBack();

    Context getContext();

    Activity getActivity();
}
