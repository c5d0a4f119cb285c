package app.account.session;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide values that other parts (web bridge, reports) read by name: "uuidRandom" (the
 * installation id), "uuid" (signed-in user id) and "token" (service token).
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

    public String get(String name) {
        return values.get(name);
    }

    public void remove(String name) {
        values.remove(name);
    }
}
