package com.evrenia.seller.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.evrenia.seller.R;

/**
 * Tells how to bind WeChat (through the official account); only a close button.
 */
public class BindWeixinDialog extends Dialog {

    /**
     * The only button dismisses the dialog, so there is no result and no listener.
     */
    public BindWeixinDialog(Context context) {
        super(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_weixin, null);
        setContentView(view);
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> dismiss());
    }
}
