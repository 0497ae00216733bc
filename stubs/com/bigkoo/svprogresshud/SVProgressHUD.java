// Stand-in for com.bigkoo.svprogresshud.SVProgressHUD: a dialog with a spinner and a status text.
package com.bigkoo.svprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SVProgressHUD extends Dialog {

    private final ProgressBar spinner;
    private final TextView status;

    public SVProgressHUD(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        spinner = new ProgressBar(context);
        status = new TextView(context);
        status.setTextColor(Color.WHITE);
        box.addView(spinner);
        box.addView(status);
        setContentView(box);
    }

    /** Spinner with a status text. */
    public void showWithStatus(String text) {
        spinner.setVisibility(View.VISIBLE);
        status.setText(text);
        show();
    }

    /** The status text alone. */
    public void showInfoWithStatus(String text) {
        spinner.setVisibility(View.GONE);
        status.setText(text);
        show();
    }
}
