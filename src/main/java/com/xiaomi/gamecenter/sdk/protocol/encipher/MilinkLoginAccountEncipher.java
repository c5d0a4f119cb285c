/*
 * Reuses MilinkLoginEncipher's empty encode and decode and its HMAC-SHA1 signing, overriding only
 * the test-mode server.
 */
package com.xiaomi.gamecenter.sdk.protocol.encipher;

import com.xiaomi.gamecenter.basicsdk.SDKConfig;

public class MilinkLoginAccountEncipher extends MilinkLoginEncipher{

    @Override
    public String get_Support_Url() {
        if (SDKConfig.isTest()) {
            return "http://10.38.162.153:8890";
        }
        return "https://account.gamecenter.example";
    }
}
