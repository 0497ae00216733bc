package com.evrenia.seller.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evrenia.seller.R;

/**
 * Shows a number and asks whether to call it; confirm hands the number to the listener.
 */
public class CallPhoneDialog extends Dialog {

    private Context context;
    private TextView tvTitle;
    private TextView tvPhone;
    private String phoneNumber;

    public CallPhoneDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_call_phone, null);
        setContentView(view);
        tvTitle = view.findViewById(R.id.tv_title);
        tvPhone = view.findViewById(R.id.tv_phone);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // Confirm passes the value last stored by setPhoneNumber, which is null if it was never
        // called. The dialog closes whether or not a listener is set.
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (dialogClickListener != null) {
                dialogClickListener.startCallPhone(phoneNumber);
            }
            dismiss();
        });
    }

    /**
     * A String argument reaches this overload and sets the layout's title. A CharSequence argument
     * goes to Dialog's window title instead.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Stores and displays the same value, so what confirm passes always matches what is shown.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        tvPhone.setText(phoneNumber);
    }

    private DialogClickListener dialogClickListener;

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void startCallPhone(String phoneNumber);
    }
}
