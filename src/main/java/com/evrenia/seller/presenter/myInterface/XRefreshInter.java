package com.evrenia.seller.presenter.myInterface;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Hooks for pull-to-refresh and load-more on a SmartRefreshLayout.
 */
public interface XRefreshInter {

    /**
     * 初始化 xRefresh 的监听
     */
    void XRefreshAddListener(SmartRefreshLayout refreshLayout);

    /**
     * 当触发为刷新的时候调用
     */
    void onXRefresh();

    /**
     * 当触发为上拉加载的时候调用
     */
    void onXLoadMore();

    /**
     * 刷新和加载后调用完成函数
     */
    void XRefreshComplete(SmartRefreshLayout refreshLayout);
}
