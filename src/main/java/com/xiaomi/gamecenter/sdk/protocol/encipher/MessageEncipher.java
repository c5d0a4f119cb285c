/*
 * Contract to encode, decode and sign message bodies and to give a base URL.
 */
package com.xiaomi.gamecenter.sdk.protocol.encipher;

public interface MessageEncipher {
    byte[] decode(byte[] body);

    byte[] encode(byte[] body);

    String signature(byte[] encoded, String key);

    String get_Support_Url();
}
