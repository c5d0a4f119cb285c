/*
 * Computes an HMAC-SHA1 of raw bytes with a key taken as the UTF-8 bytes of a string, returning
 * the 20-byte digest or its Base64 text. Each call makes its own Mac, so no state is shared.
 */
package com.xiaomi.gamecenter.sdk.protocol;

import com.xiaomi.gamecenter.common.encry.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA1 signatures of request bodies.
 */
public class HmacSHA1Encryption {

    public static final String MAC_NAME = "HmacSHA1";

    public static byte[] hmacSHA1Encrypt(byte[] data, String key) throws Exception {
        Mac mac = Mac.getInstance(MAC_NAME);
        mac.init(new SecretKeySpec(key.getBytes("UTF-8"), MAC_NAME));
        return mac.doFinal(data);
    }

    public static String hmacSHA1EncryptBase64(byte[] data, String key) throws Exception {
        return Base64.encode(hmacSHA1Encrypt(data, key));
    }
}
