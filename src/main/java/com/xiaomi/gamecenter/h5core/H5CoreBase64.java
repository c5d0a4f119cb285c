package com.xiaomi.gamecenter.h5core;

import android.util.Base64;

/**
 * Base64 of bridge messages between page and app (standard alphabet, no line breaks, so the text
 * can sit inside a JavaScript string literal).
 */
public class H5CoreBase64 {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
