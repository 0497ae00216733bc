/*
 * Shows a single-field text entry dialog whose layout is inflated and bound with ButterKnife in
 * the constructor, so the bound views exist as soon as the object does. Callers can prefill the
 * text, set a title that is also the hint, and attach any object. On confirm, the text read by
 * MyTextUtil and that object go to the listener. Empty input shows a message and keeps the dialog
 * open, while cancel and a successful confirm both hide the soft keyboard and dismiss.
 */
package com.evrenia.seller.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.utils.BoardUtil;
import com.evrenia.seller.mode.utils.MyTextUtil;
import com.evrenia.seller.mode.utils.Tools;

public class AddNoticeDialog extends Dialog {

    private Context context;

    public AddNoticeDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_notice, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Safe to call right after construction because init has already bound editStoreNotice.
     */
    public void initEditValue(String value) {
        editStoreNotice.setText(value);
    }

    @BindView(R.id.edit_store_notice)
    EditText editStoreNotice;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The same string becomes the hint, so an empty field still shows the label.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
        editStoreNotice.setHint(title);
    }

    /**
     * Held only to be handed back unchanged with the entered text on confirm; it stays null if
     * setObject is never called.
     */
    private Object object;

    public void setObject(Object object) {
        this.object = object;
    }

    @OnClick({R.id.img_clear_input, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_input:
                editStoreNotice.setText("");
                break;
            case R.id.tv_cancel:
                BoardUtil.closeBoard(editStoreNotice);
                dismiss();
                break;
            case R.id.tv_sure:
                String value = MyTextUtil.getValueByEditText(editStoreNotice);
                // Returning here skips the dismiss below, so the user can correct the input in
                // place.
                if (TextUtils.isEmpty(value)) {
                    Tools.ShowInfo("内容不能为空");
                    return;
                }
                // With no listener set, the text is dropped but the dialog still closes.
                if (dialogClickListener != null) {
                    dialogClickListener.inputNoticeByDialog(value, object);
                }
                BoardUtil.closeBoard(editStoreNotice);
                dismiss();
                break;
        }
    }

    private DialogClickListener dialogClickListener;

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }


    /**
     * Only delegates to Dialog.dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Called once per successful confirm, with non-empty text and whatever object was given to
     * setObject.
     */
    public interface DialogClickListener {
        void inputNoticeByDialog(String msg, Object object);
    }
}
