package com.evrenia.seller.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evrenia.seller.R;
import com.evrenia.seller.mode.bean.Version;

/**
 * Offers a newer version; confirm hands it to the listener, which starts the download.
 */
public class VersionUpDataDialog extends Dialog {

    private Context context;
    private TextView tvContent;
    private Version version;

    public VersionUpDataDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_version_updata, null);
        setContentView(view);
        tvContent = view.findViewById(R.id.tv_content);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // Without initData, confirm only closes the dialog and does not call the listener.
            if (dialogClickListener != null && version != null) {
                dialogClickListener.startUpDate(version);
            }
            dismiss();
        });
    }

    /**
     * version must not be null, because its code is read at once. For example, code 12 shows
     * "发现新版本（12），是否立即更新？".
     */
    public void initData(Version version) {
        this.version = version;
        tvContent.setText("发现新版本（" + version.getVersion_code() + "），是否立即更新？");
    }

    private DialogClickListener dialogClickListener;

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void startUpDate(Version version);
    }
}
