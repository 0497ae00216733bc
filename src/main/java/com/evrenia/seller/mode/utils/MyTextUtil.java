package com.evrenia.seller.mode.utils;

import android.widget.EditText;
import android.widget.TextView;

/**
 * 读取输入框/文本框内容（去首尾空格，不为null）
 */
public class MyTextUtil {

    public static String getValueByEditText(EditText editText) {
        return getValueByTextView(editText);
    }

    public static String getValueByTextView(TextView textView) {
        // EditText is a TextView, so both read the same way. Null text gives "".
        CharSequence text = textView.getText();
        return text == null ? "" : text.toString().trim();
    }
}
