package com.xiaomi.gamecenter.h5core;

import com.xiaomi.gamecenter.common.encry.Base64;

/**
 * Base64 of bridge messages between page and app (standard alphabet, no line breaks, so the text
 * can sit inside a JavaScript string literal).
 */
public class H5CoreBase64 {

    public static String encode(byte[] data) {
        return Base64.encode(data);
    }

    public static byte[] decode(String data) {
        return Base64.decode(data);
    }
}
