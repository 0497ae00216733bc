package com.evrenia.seller.presenter.myInterface;

import android.content.Context;

/**
 * Progress dialog abstraction, so callers do not depend on one HUD library.
 */
public interface DialogInter {

    /**
     * 显示进度条
     */
    void showDialog(Context context);

    /**
     * 显示文字进度条
     *
     * @param info 文字信息
     */
    void showDialogWithInfo(Context context, String info);


    /**
     * 显示下载进度
     *
     * @param progress 进度值
     */
    void showDownProgress(Context context, int progress);

    /**
     * 关闭进度条
     */
    void disMissDialog();

    /**
     * The KProgressImpl version makes the dialog non-cancellable.
     */
    void showDialogNotCancellableWithInfo(Context context, String info);

}
