package com.evrenia.seller.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evrenia.seller.R;

/**
 * Yes/no question. Confirm reports through the overload that matches what was set: nothing,
 * setData, or setData plus setOrder.
 */
public class CommonDialog extends Dialog {

    private Context context;
    private TextView tvTitle;
    private Object data;
    private int order;
    private boolean hasOrder = false;

    public CommonDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        setContentView(view);
        tvTitle = view.findViewById(R.id.tv_title);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // hasOrder wins even when data is null. Otherwise non-null data selects the one-argument
        // call, and neither selects the no-argument call.
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (dialogClickListener != null) {
                if (hasOrder) {
                    dialogClickListener.dialogSure(data, order);
                } else if (data != null) {
                    dialogClickListener.dialogSure(data);
                } else {
                    dialogClickListener.dialogSure();
                }
            }
            dismiss();
        });
    }

    /**
     * A String argument sets the layout's title; a CharSequence argument goes to Dialog's window
     * title.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * hasOrder is never cleared, so every later confirm from this dialog uses the two-argument
     * overload.
     */
    public void setOrder(int order) {
        this.order = order;
        hasOrder = true;
    }

    private DialogClickListener dialogClickListener;

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void dialogSure();

        void dialogSure(Object data);

        void dialogSure(Object data, int order);
    }
}
