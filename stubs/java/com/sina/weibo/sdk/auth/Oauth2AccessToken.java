// Stand-in for the Sina Weibo SDK (not served): an access token.
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {

    private String token;
    private String uid;
    private String refreshToken;
    private long expiresTime;

    public Oauth2AccessToken() {
    }

    public Oauth2AccessToken(String token, String uid, String refreshToken, long expiresTime) {
        this.token = token;
        this.uid = uid;
        this.refreshToken = refreshToken;
        this.expiresTime = expiresTime;
    }

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getRefreshToken() { return refreshToken; }
    public void setRefreshToken(String refreshToken) { this.refreshToken = refreshToken; }
    public long getExpiresTime() { return expiresTime; }
    public void setExpiresTime(long expiresTime) { this.expiresTime = expiresTime; }

    public boolean isSessionValid() {
        return token != null && !token.isEmpty();
    }
}
