/*
 * Plain holder for a token reply: a numeric uid plus service token and security key strings,
 * reachable both through public fields and through getters and setters that read and write those
 * same fields.
 */
package com.xiaomi.gamecenter.sdk.protocol.http.entity;

public class TokenResModel {

    public long uid;
    public String serviceToken;
    public String securityKey;

    public String getSecurityKey() {
        return securityKey;
    }

    public void setSecurityKey(String securityKey) {
        this.securityKey = securityKey;
    }

    public String getServiceToken() {
        return serviceToken;
    }

    public void setServiceToken(String serviceToken) {
        this.serviceToken = serviceToken;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // The output includes serviceToken and securityKey verbatim, so it carries the full token
        // values.
        return "TokenResModel{" +
                "uid=" + uid +
                ", serviceToken='" + serviceToken + '\'' +
                ", securityKey='" + securityKey + '\'' +
                '}';
    }
}
