/*
 * Login encipher whose encode and decode both return an empty array whatever the input; only
 * signing does real work. signature returns a Base64 HMAC-SHA1 of the bytes, and get_Support_Url
 * picks a test or production host by SDKConfig.isTest().
 */
package com.xiaomi.gamecenter.sdk.protocol.encipher;

import com.xiaomi.gamecenter.basicsdk.SDKConfig;
import com.xiaomi.gamecenter.sdk.protocol.HmacSHA1Encryption;

public class MilinkLoginEncipher implements MessageEncipher {

    @Override
    public byte[] decode(byte[] body) {
        return new byte[0];
    }

    @Override
    public byte[] encode(byte[] body) {
        return new byte[0];
    }

    @Override
    public String signature(byte[] encoded, String key) {
        try {
            // A null key signs with the empty string; any exception from the HMAC call makes the
            // result null.
            if (null == key) {
                key = "";
            }
            return HmacSHA1Encryption.hmacSHA1EncryptBase64(encoded, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String get_Support_Url() {
        if (SDKConfig.isTest()) {
            return "http://10.38.163.62:8082";
        }
        return "https://account.gamecenter.example";
    }
}
