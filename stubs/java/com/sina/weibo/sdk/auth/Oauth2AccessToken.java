// Stand-in for the Sina Weibo SDK (not served): an access token.
package com.sina.weibo.sdk.auth;

/**
 * Immutable here; the SDK's token also has setters and isSessionValid.
 */
public class Oauth2AccessToken {

    private final String token;
    private final String uid;
    private final String refreshToken;
    private final long expiresTime;

    public Oauth2AccessToken(String token, String uid, String refreshToken, long expiresTime) {
        this.token = token;
        this.uid = uid;
        this.refreshToken = refreshToken;
        this.expiresTime = expiresTime;
    }

    public String getToken() { return token; }
    public String getUid() { return uid; }
    public String getRefreshToken() { return refreshToken; }
    public long getExpiresTime() { return expiresTime; }
}
