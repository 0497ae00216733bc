package com.evrenia.seller.mode.utils;

import android.util.Base64;

/**
 * Base64 text and bytes, both ways.
 */
public class Base64Util {

    public static byte[] decode(String content) {
        // NO_WRAP writes and expects one line without line breaks. Malformed input makes decode
        // throw IllegalArgumentException.
        return Base64.decode(content, Base64.NO_WRAP);
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
