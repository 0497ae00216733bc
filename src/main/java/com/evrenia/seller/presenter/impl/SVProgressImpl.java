package com.evrenia.seller.presenter.impl;

import android.content.Context;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.evrenia.seller.presenter.myInterface.DialogInter;

/**
 * SVProgressHUD-backed DialogInter with the same single-instance reuse as KProgressImpl.
 */
public class SVProgressImpl implements DialogInter {

    private SVProgressHUD progressHUD;

    @Override
    public void showDialog(Context context) {
        initDialog(context);
        progressHUD.showWithStatus("请稍后");
    }

    /**
     * Does nothing, so callers of this implementation get no dialog.
     */
    @Override
    public void showDialogNotCancellableWithInfo(Context context, String info) {

    }

    @Override
    public void showDialogWithInfo(Context context, String info) {
        initDialog(context);
        progressHUD.showInfoWithStatus(info);
    }

    /**
     * Does nothing, so no download progress is shown.
     */
    @Override
    public void showDownProgress(Context context, int progress) {


    }

    @Override
    public void disMissDialog() {
        if (progressHUD != null) {
            progressHUD.dismiss();
            progressHUD = null;
        }
    }

    /**
     * The HUD keeps the first context it was given until disMissDialog clears it.
     */
    private void initDialog(Context context) {
        if (progressHUD == null) {
            synchronized (SVProgressImpl.class) {
                if (progressHUD == null) {
                    progressHUD = new SVProgressHUD(context);
                }
            }
        } else {
            if (progressHUD.isShowing()) {
                progressHUD.dismiss();
            }
        }
    }
}
