package com.evrenia.seller.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.utils.BoardUtil;
import com.evrenia.seller.mode.utils.MyTextUtil;
import com.evrenia.seller.mode.utils.Tools;

/**
 * Free text input; confirm hands the text to the listener.
 */
public class CommonInputDialog extends Dialog {

    private Context context;
    private TextView tvTitle;
    private EditText editContent;

    public CommonInputDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_input, null);
        setContentView(view);
        tvTitle = view.findViewById(R.id.tv_title);
        editContent = view.findViewById(R.id.edit_content);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            BoardUtil.closeBoard(editContent);
            dismiss();
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String value = MyTextUtil.getValueByEditText(editContent);
            // Empty text shows a prompt, leaves the dialog open, and does not call the listener.
            if (TextUtils.isEmpty(value)) {
                Tools.ShowInfo("内容不能为空");
                return;
            }
            if (dialogClickListener != null) {
                // This dialog always passes null as objTag.
                dialogClickListener.inputByDialog(value, null);
            }
            BoardUtil.closeBoard(editContent);
            dismiss();
        });
    }

    /**
     * The title doubles as the hint shown while the field is empty.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
        editContent.setHint(title);
    }

    private DialogClickListener dialogClickListener;

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void inputByDialog(String msg, Object objTag);
    }
}
