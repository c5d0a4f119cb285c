package app.account.session;

import java.util.Map;

/**
 * Process-wide named values that UserSession keeps up to date: "uuidRandom" (the installation id),
 * "uuid" (signed-in user id) and "token" (service token). They are the common request params of
 * ApiClient, which TokenInterceptor, AuthInterceptor and BaseWebView.injectCookies read.
 */
public class AppContext {

    private static final AppContext INSTANCE = new AppContext();

    private Map<String, String> values() {
        return ApiClient.getInstance().getParams();
    }

    public static AppContext getInstance() {
        return INSTANCE;
    }

    /** A null value removes the name. */
    public void put(String name, String value) {
        if (value == null) {
            values().remove(name);
        } else {
            values().put(name, value);
        }
    }

    public void remove(String name) {
        values().remove(name);
    }
}
