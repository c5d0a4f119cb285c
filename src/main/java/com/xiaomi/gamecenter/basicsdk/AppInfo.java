/*
 * Serializable holder of the identifiers an app registers with: several third-party app ids and
 * keys, a service id, a redirect URL, the app's own id and key, and a numeric link app id. Fields
 * are public and also reachable through plain getters and setters, so callers may use either. No
 * value is checked on set or read.
 */
package com.xiaomi.gamecenter.basicsdk;

import java.io.Serializable;

public class AppInfo implements Serializable {
    public String qqAppId;
    public String wxAppId;
    public String weiboAppKey;
    public String miSid;
    public String redirectUrl;
    public String miAppId;
    public String miAppKey;
    /**
     * A primitive int, so an unset value reads as 0 rather than null, unlike the String fields.
     */
    public int milinkAppId;

    public String getMiAppId() {
        return miAppId;
    }

    public void setMiAppId(String appId) {
        this.miAppId = appId;
    }

    public String getMiAppKey() {
        return miAppKey;
    }

    public void setMiAppKey(String appKey) {
        this.miAppKey = appKey;
    }

    public String getQqAppId() {
        return qqAppId;
    }

    public void setQqAppId(String qqAppId) {
        this.qqAppId = qqAppId;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public String getWeiboAppKey() {
        return weiboAppKey;
    }

    public void setWeiboAppKey(String weiboAppKey) {
        this.weiboAppKey = weiboAppKey;
    }

    public String getMiSid() {
        return miSid;
    }

    public void setMiSid(String miSid) {
        this.miSid = miSid;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public int getMilinkAppId() {
        return milinkAppId;
    }

    public void setMilinkAppId(int milinkAppId) {
        this.milinkAppId = milinkAppId;
    }

    @Override
    public String toString() {
        // Prints every field by name; String fields never set show as the text null.
        return "AppInfo{" +
                "qqAppId='" + qqAppId + '\'' +
                ", wxAppId='" + wxAppId + '\'' +
                ", weiboAppKey='" + weiboAppKey + '\'' +
                ", miSid='" + miSid + '\'' +
                ", redirectUrl='" + redirectUrl + '\'' +
                ", miAppId='" + miAppId + '\'' +
                ", miAppKey='" + miAppKey + '\'' +
                ", milinkAppId=" + milinkAppId +
                '}';
    }
}
