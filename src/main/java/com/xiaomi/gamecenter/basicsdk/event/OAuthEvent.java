/*
 * Carries one third-party OAuth outcome: the account type fixed at construction, a result, an
 * error code and message, and whichever of code, token, uid and refresh token the step produced.
 * Setters fill it after construction, so result stays null until it is set.
 */
package com.xiaomi.gamecenter.basicsdk.event;

import com.xiaomi.gamecenter.sdk.account.AccountType;

/**
 * Outcome of a third-party OAuth step (WeChat, QQ, Weibo), posted on EventBus to the login worker.
 */
public class OAuthEvent {

    public enum OAuthResult {
        SUCCESS, FAIL, CANCEL
    }

    /**
     * Fixed by the constructor; no setter exists for it.
     */
    public AccountType accountType;
    public OAuthResult result;
    public int code;
    public String msg;
    public String oauthCode;
    public String oauthToken;
    public String oauthUid;
    public String refreshToken;

    public OAuthEvent(AccountType accountType) {
        this.accountType = accountType;
    }

    public AccountType getAccountType() { return accountType; }
    public OAuthResult getResult() { return result; }
    public void setResult(OAuthResult result) { this.result = result; }
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getOauthCode() { return oauthCode; }
    public String getOauthToken() { return oauthToken; }
    public void setOauthToken(String oauthToken) { this.oauthToken = oauthToken; }
    public String getOauthUid() { return oauthUid; }
    public void setOauthUid(String oauthUid) { this.oauthUid = oauthUid; }
    public String getRefreshToken() { return refreshToken; }
    public void setRefreshToken(String refreshToken) { this.refreshToken = refreshToken; }

    @Override
    public String toString() {
        // Prints only type, result, code and message; the OAuth code, tokens and uid are left out
        // of the text.
        return "OAuthEvent{type=" + accountType + ", result=" + result + ", code=" + code + ", msg=" + msg + "}";
    }
}
