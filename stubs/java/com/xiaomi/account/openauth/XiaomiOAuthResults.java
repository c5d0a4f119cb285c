// Stand-in for the Xiaomi account OAuth SDK (not served): the outcome of an authorisation.
package com.xiaomi.account.openauth;

public class XiaomiOAuthResults {

    private final String accessToken;
    private final String expiresIn;
    private final String scopes;
    private final String state;
    private final String tokenType;
    private final String macKey;
    private final String macAlgorithm;
    private final String code;
    private final int errorCode;
    private final String errorMessage;

    private XiaomiOAuthResults(String accessToken, String expiresIn, String scopes, String state, String tokenType,
                               String macKey, String macAlgorithm, String code, int errorCode, String errorMessage) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.scopes = scopes;
        this.state = state;
        this.tokenType = tokenType;
        this.macKey = macKey;
        this.macAlgorithm = macAlgorithm;
        this.code = code;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public static XiaomiOAuthResults success(String accessToken, String expiresIn, String macKey, String macAlgorithm, String code) {
        return new XiaomiOAuthResults(accessToken, expiresIn, null, null, "mac", macKey, macAlgorithm, code, 0, null);
    }

    public static XiaomiOAuthResults error(int errorCode, String errorMessage) {
        return new XiaomiOAuthResults(null, null, null, null, null, null, null, null, errorCode, errorMessage);
    }

    public boolean hasError() { return errorCode != 0 || errorMessage != null; }
    public int getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }
    public String getAccessToken() { return accessToken; }
    public String getExpiresIn() { return expiresIn; }
    public String getScopes() { return scopes; }
    public String getState() { return state; }
    public String getTokenType() { return tokenType; }
    public String getMacKey() { return macKey; }
    public String getMacAlgorithm() { return macAlgorithm; }
    public String getCode() { return code; }
}
