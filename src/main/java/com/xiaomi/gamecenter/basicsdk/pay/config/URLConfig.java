/*
 * Holds the endpoint addresses for order and guest-login services. Order URLs join a host with a
 * path, and setTest switches all three between the production and staging hosts, so callers should
 * read them only after the mode is set. Session addresses are full URLs with separate test
 * constants.
 */
package com.xiaomi.gamecenter.basicsdk.pay.config;

public class URLConfig {
    public static final String BASE_URL="https://pay.example";
    public static final String URI_CREATE_ORDER = "/order-manager/order/v1/createNunifiedOrder";
    public static final String URI_QUERY_ORDER = "/order-manager/order/v3/queryReceiptStatus";
    // 静默登陆 (guest login)
    public static final String URI_GET_SESSION = "https://sdk.example/fpassport/loginGuest";
    public static final String URI_GET_PAYINFO = "/order-manager/order/v1/getNTransactionData";
    public static final String URI_GET_SESSION_V2="https://sdk.example/fpassport/loginGuestV2";

    /**
     * These start on the production host and are left non-final so setTest can rebuild them.
     */
    public static String URL_CREATE_ORDER = BASE_URL+URI_CREATE_ORDER;
    public static String URL_GET_PAYINFO=BASE_URL+URI_GET_PAYINFO;
    public static String URL_QUERY_ORDER = BASE_URL+URI_QUERY_ORDER;
    public static final String TEST_BASE_URL="http://staging.pay.example";
    public static final String URI_GET_SESSION_TEST="http://login-test.example/fpassport/loginGuest";
    public static final String URI_GET_SESSION_TEST_V2 = "http://login-test.example/fpassport/loginGuestV2";

    /**
     * Computed once when the class initializes, while isTest still holds its default false, and
     * setTest does not recompute it.
     */
    public static final String URL_VERIFY= URLConfig.isTest?"http://verify-test.example/rn/verify":"https://sdk.example/rn/verify";
    public static final String URL_WEB = URLConfig.isTest ? "http://dev.web.example/dev/realname/index.html" : "https://static.web.example/pages/realname/index.html";

    public static boolean isTest;
    public static void setTest(boolean isTest){
        URLConfig.isTest=isTest;
        URL_CREATE_ORDER=isTest?TEST_BASE_URL+URI_CREATE_ORDER:BASE_URL+URI_CREATE_ORDER;
        URL_GET_PAYINFO=isTest?TEST_BASE_URL+URI_GET_PAYINFO:BASE_URL+URI_GET_PAYINFO;
        URL_QUERY_ORDER=isTest?TEST_BASE_URL+URI_QUERY_ORDER:BASE_URL+URI_QUERY_ORDER;
    }
}
