/*
 * Collects a bank card number, bank branch name and real name, then passes all three to a listener
 * on confirm. The layout is inflated and bound with ButterKnife in the constructor. Each clear
 * icon empties its own field, and cancel hides the keyboard and dismisses. Confirm checks the
 * fields in order and stops at the first empty one with its own message. When all are filled, it
 * dismisses and then calls the listener.
 */
package com.evrenia.seller.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.utils.BoardUtil;
import com.evrenia.seller.mode.utils.MyTextUtil;
import com.evrenia.seller.mode.utils.Tools;

public class BindBankDialog extends Dialog {

    private Context context;

    public BindBankDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_bank, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_title_intro)
    TextView tvTitleIntro;

    @BindView(R.id.edit_bank_number)
    EditText editBankNumber;

    @BindView(R.id.edit_bank_name)
    EditText editBankName;

    @BindView(R.id.edit_real_name)
    EditText editRealName;

    @BindView(R.id.img_clear_bank_number)
    ImageView imgClearBankNumber;

    @BindView(R.id.img_clear_bank_name)
    ImageView imgClearBankName;

    @BindView(R.id.img_clear_real_name)
    ImageView imgClearRealName;

    /**
     * One handler serves all five clickable views and picks the action by view id.
     */
    @OnClick({R.id.img_clear_bank_name, R.id.img_clear_bank_number, R.id.img_clear_real_name, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_bank_number:
                editBankNumber.setText("");
                break;
            case R.id.img_clear_bank_name:
                editBankName.setText("");
                break;
            case R.id.img_clear_real_name:
                editRealName.setText("");
                break;
            case R.id.tv_cancel:
                // Hides the keyboard through the dialog, since any of the three fields may hold
                // focus.
                BoardUtil.closeBoardInDialog(this);
                dismiss();
                break;
            case R.id.tv_sure:
                String bankNumber = MyTextUtil.getValueByEditText(editBankNumber);
                String bankName = MyTextUtil.getValueByEditText(editBankName);
                String realName = MyTextUtil.getValueByEditText(editRealName);
                // The checks run in field order and stop at the first empty one, so with all three
                // empty only the card number message appears.
                if (TextUtils.isEmpty(bankNumber)) {
                    Tools.ShowInfo("请输入正确的银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(bankName)) {
                    Tools.ShowInfo("请输入银行开户行");
                    return;
                }
                if (TextUtils.isEmpty(realName)) {
                    Tools.ShowInfo("请输入您的真实姓名");
                    return;
                }
                // The dialog is dismissed before the listener runs, so the callback sees it
                // already closed.
                dismiss();
                if (dialogClickListener != null) {
                    dialogClickListener.bindBankByDialog(bankNumber, bankName, realName);
                }
                break;
        }
    }

    private DialogClickListener dialogClickListener;

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    /**
     * Receives three non-empty strings in the order card number, bank name, real name.
     */
    public interface DialogClickListener {
        void bindBankByDialog(String bankNumber, String bankName, String realName);
    }
}
