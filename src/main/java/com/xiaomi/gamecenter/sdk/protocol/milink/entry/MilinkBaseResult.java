/*
 * Base for JSON-decoded replies: each subclass fills retCode from its JSON and uses toProto to
 * turn itself into the protobuf reply type.
 */
package com.xiaomi.gamecenter.sdk.protocol.milink.entry;

import android.text.TextUtils;

import com.google.protobuf.GeneratedMessage;

public abstract class MilinkBaseResult {

    /**
     * Maps null or "" to "" so toProto can hand absent strings to protobuf setters, which throw on
     * null.
     */
    public String checkNull(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        return string;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public int  retCode;


    // 转为proto
    public abstract GeneratedMessage toProto();

}
