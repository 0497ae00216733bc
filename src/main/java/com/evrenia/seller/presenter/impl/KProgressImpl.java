package com.evrenia.seller.presenter.impl;

import android.content.Context;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.evrenia.seller.presenter.myInterface.DialogInter;

/**
 * KProgressHUD-backed DialogInter that keeps one HUD instance and reuses it until it is dismissed.
 */
public class KProgressImpl implements DialogInter {

    private KProgressHUD progressHUD;

    @Override
    public void showDialog(Context context) {
        initDialog(context);
        progressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHUD.show();
    }

    @Override
    public void showDialogWithInfo(Context context, String info) {
        initDialog(context);
        progressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHUD.setLabel(info);
        progressHUD.show();
    }

    @Override
    public void showDownProgress(Context context, int progress) {
        initDialog(context);
        progressHUD.setStyle(KProgressHUD.Style.PIE_DETERMINATE);
        // The label is fixed here regardless of locale.
        progressHUD.setLabel("Please wait");
        progressHUD.setProgress(progress);
        progressHUD.show();
    }

    @Override
    public void disMissDialog() {
        if (progressHUD != null) {
            progressHUD.dismiss();
            // Clearing the field makes the next call build a new HUD with the context it is given.
            progressHUD = null;
        }
    }

    /**
     * Creates the HUD on first use; otherwise hides a visible HUD so the caller can restyle and
     * show it again. The HUD keeps the first context it was given.
     */
    private void initDialog(Context context) {
        if (progressHUD == null) {
            synchronized (KProgressImpl.class) {
                if (progressHUD == null) {
                    progressHUD = new KProgressHUD(context);
                    progressHUD.setCancellable(true);
                }
            }
        } else {
            if (progressHUD.isShowing()) {
                progressHUD.dismiss();
            }
        }
    }

    @Override
    public void showDialogNotCancellableWithInfo(Context context, String info) {
        initDialog(context);
        // This change persists on the reused HUD, so later show calls stay non-cancellable until
        // the HUD is dismissed.
        progressHUD.setCancellable(false);
        progressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHUD.setLabel(info);
        progressHUD.show();

    }
}
