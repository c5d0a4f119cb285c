package app.account.session;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide named values that UserSession keeps up to date: "uuidRandom" (the installation id),
 * "uuid" (signed-in user id) and "token" (service token). Nothing in the build reads them yet.
 */
public class AppContext {

    private static final AppContext INSTANCE = new AppContext();

    private final Map<String, String> values = new ConcurrentHashMap<>();

    public static AppContext getInstance() {
        return INSTANCE;
    }

    /** A null value removes the name. */
    public void put(String name, String value) {
        if (value == null) {
            values.remove(name);
        } else {
            values.put(name, value);
        }
    }

    public void remove(String name) {
        values.remove(name);
    }
}
