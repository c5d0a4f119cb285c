/*
 * Mutable holder for one payment session, with a session string, an fuid and an openId plus plain
 * getters and setters; toString prints all three fields, the session included, on one line.
 */
package com.xiaomi.gamecenter.basicsdk.token;

public final class PayServiceToken {
    public String session;
    public String fuid;
    public String openId;

    public String getFuid() {
        return this.fuid;
    }

    public String getOpenId() {
        return this.openId;
    }

    public String getSession() {
        return this.session;
    }

    public void setFuid(String fuid) {
        this.fuid = fuid;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String toString() {
        return "PayServiceToken{session='" + this.session + '\'' + ", openId='" + this.openId + '\'' + ", fuid='" + this.fuid + '\'' + '}';
    }
}
