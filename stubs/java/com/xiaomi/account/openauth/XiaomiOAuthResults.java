// Stand-in for the Xiaomi account OAuth SDK (not served): the outcome of an authorisation.
package com.xiaomi.account.openauth;

public class XiaomiOAuthResults {

    private final String accessToken;
    private final String macKey;
    private final String macAlgorithm;
    private final int errorCode;
    private final String errorMessage;

    private XiaomiOAuthResults(String accessToken, String macKey, String macAlgorithm, int errorCode, String errorMessage) {
        this.accessToken = accessToken;
        this.macKey = macKey;
        this.macAlgorithm = macAlgorithm;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public static XiaomiOAuthResults success(String accessToken, String macKey, String macAlgorithm) {
        return new XiaomiOAuthResults(accessToken, macKey, macAlgorithm, 0, null);
    }

    public static XiaomiOAuthResults error(int errorCode, String errorMessage) {
        return new XiaomiOAuthResults(null, null, null, errorCode, errorMessage);
    }

    public boolean hasError() { return errorCode != 0 || errorMessage != null; }
    public int getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }
    public String getAccessToken() { return accessToken; }
    public String getMacKey() { return macKey; }
    public String getMacAlgorithm() { return macAlgorithm; }
}
