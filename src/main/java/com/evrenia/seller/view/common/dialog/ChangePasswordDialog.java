package com.evrenia.seller.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.utils.BoardUtil;
import com.evrenia.seller.mode.utils.MyTextUtil;
import com.evrenia.seller.mode.utils.Tools;

/**
 * Old password, new password and its repeat; confirm passes (new, old) once all are filled and
 * the two new ones match.
 */
public class ChangePasswordDialog extends Dialog {

    private Context context;
    private EditText editOldPassword;
    private EditText editNewPassword;
    private EditText editConfirmPassword;

    public ChangePasswordDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_change_password, null);
        setContentView(view);
        editOldPassword = view.findViewById(R.id.edit_old_password);
        editNewPassword = view.findViewById(R.id.edit_new_password);
        editConfirmPassword = view.findViewById(R.id.edit_confirm_password);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // Inside the lambda, this refers to the dialog, not the clicked view.
            BoardUtil.closeBoardInDialog(this);
            dismiss();
        });
        // Checks run in order and stop at the first failure with its own prompt: empty old, empty
        // new, then a mismatch. An empty repeat fails the mismatch check.
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String oldPassword = MyTextUtil.getValueByEditText(editOldPassword);
            String newPassword = MyTextUtil.getValueByEditText(editNewPassword);
            String confirmPassword = MyTextUtil.getValueByEditText(editConfirmPassword);
            if (TextUtils.isEmpty(oldPassword)) {
                Tools.ShowInfo("请输入原密码");
                return;
            }
            if (TextUtils.isEmpty(newPassword)) {
                Tools.ShowInfo("请输入新密码");
                return;
            }
            // newPassword is non-null here, because isEmpty returns true for null.
            if (!newPassword.equals(confirmPassword)) {
                Tools.ShowInfo("两次输入的新密码不一致");
                return;
            }
            if (dialogClickListener != null) {
                // Arguments go as (new, old), the reverse of the field order.
                dialogClickListener.changPasswordByDialog(newPassword, oldPassword);
            }
            BoardUtil.closeBoardInDialog(this);
            dismiss();
        });
    }

    private DialogClickListener dialogClickListener;

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void changPasswordByDialog(String newPassword, String oldPassword);
    }
}
