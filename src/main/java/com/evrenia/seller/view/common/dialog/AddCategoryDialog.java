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
 * Category name input. type 1 = add, 2 = rename; the type is passed back with the name.
 */
public class AddCategoryDialog extends Dialog {

    private Context context;
    private int type;
    private EditText editCategory;

    /**
     * Only type 2 shows the rename title; any other value shows the add title. The type is
     * returned to the listener unchanged.
     */
    public AddCategoryDialog(Context context, int type) {
        super(context, R.style.dialog);
        this.context = context;
        this.type = type;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_category, null);
        setContentView(view);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(type == 2 ? "修改分类" : "添加分类");
        editCategory = view.findViewById(R.id.edit_category);
        // Clearing empties the field but leaves the dialog open.
        view.findViewById(R.id.img_clear_input).setOnClickListener(v -> editCategory.setText(""));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            BoardUtil.closeBoard(editCategory);
            dismiss();
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String value = MyTextUtil.getValueByEditText(editCategory);
            // An empty name shows a prompt, leaves the dialog open, and does not call the
            // listener.
            if (TextUtils.isEmpty(value)) {
                Tools.ShowInfo("请输入分类名称");
                return;
            }
            if (dialogClickListener != null) {
                dialogClickListener.byDialogAddCategory(value, type);
            }
            // Confirm still closes the keyboard and the dialog when no listener is set.
            BoardUtil.closeBoard(editCategory);
            dismiss();
        });
    }

    /**
     * Can be called right after construction, because init has already found the field. Useful for
     * prefilling the current name when renaming.
     */
    public void initEditValue(String value) {
        editCategory.setText(value);
    }

    private DialogClickListener dialogClickListener;

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void byDialogAddCategory(String content, int type);
    }
}
