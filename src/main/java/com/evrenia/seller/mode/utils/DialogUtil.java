package com.evrenia.seller.mode.utils;

import com.evrenia.seller.presenter.impl.KProgressImpl;
import com.evrenia.seller.presenter.myInterface.DialogInter;

/**
 * 全局共用的进度框。
 */
public class DialogUtil {

    /**
     * One progress dialog for the whole app. A second show replaces the first through the same
     * object.
     */
    private static final DialogInter dialog = new KProgressImpl();

    public static DialogInter getInstance() {
        return dialog;
    }
}
