/*
 * Asks for an Alipay account in one text field and passes the entered value to a listener when
 * confirmed. The layout is inflated and bound in the constructor. The clear icon empties the
 * field, and cancel hides the keyboard and closes. Confirm with empty text shows a message and
 * stays open; otherwise it notifies the listener, hides the keyboard and closes.
 */
package com.evrenia.seller.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.utils.BoardUtil;
import com.evrenia.seller.mode.utils.MyTextUtil;
import com.evrenia.seller.mode.utils.Tools;

public class BindAlipayDialog extends Dialog {

    private Context context;

    public BindAlipayDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_alipay, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * The only input; the clear, cancel and confirm paths all act on it.
     */
    @BindView(R.id.edit_account)
    EditText editAccount;

    @OnClick({R.id.img_clear_input, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_input:
                editAccount.setText("");
                break;
            case R.id.tv_cancel:
                BoardUtil.closeBoard(editAccount);
                dismiss();
                break;
            case R.id.tv_sure:
                String value = MyTextUtil.getValueByEditText(editAccount);
                // Returning skips the dismiss, so the dialog stays up for another try.
                if (TextUtils.isEmpty(value)) {
                    Tools.ShowInfo("请输入支付宝账号");
                    return;
                }

                // Without a listener, the account text is discarded but the dialog still closes.
                if (dialogClickListener != null) {
                    dialogClickListener.bindAlipayByDialog(value);
                }
                // The keyboard is hidden after the listener runs and before dismiss.
                BoardUtil.closeBoard(editAccount);
                dismiss();
                break;
        }
    }

    private DialogClickListener dialogClickListener;

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    /**
     * Receives only non-empty text, since empty input never reaches the call.
     */
    public interface DialogClickListener {
        void bindAlipayByDialog(String msg);
    }
}
