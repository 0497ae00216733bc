package com.evrenia.seller.mode.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘显示/隐藏
 */
public class BoardUtil {

    public static void closeBoard(EditText editText) {
        hide(editText);
    }

    public static void showBoard(EditText editText) {
        // Focusability is set first because requestFocus fails on a view that cannot take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void closeBoardInActivity(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view supplies a window token.
        hide(view != null ? view : activity.getWindow().getDecorView());
    }

    public static void closeBoardInDialog(Dialog dialog) {
        // A dialog that has no window has nothing to close.
        if (dialog.getWindow() == null) {
            return;
        }
        View view = dialog.getCurrentFocus();
        hide(view != null ? view : dialog.getWindow().getDecorView());
    }

    /**
     * A view whose window token is null has no keyboard to hide.
     */
    private static void hide(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
