package com.xiaomi.evrifen;

import android.content.Intent;
import android.os.BatteryManager;

import org.robolectric.RuntimeEnvironment;

import app.account.session.ApiClient;
import app.account.session.UserSession;

import replacement.server.ReplacementServer;

/**
 * What a real device and network give the app and Robolectric doesn't: the replacement server
 * behind the app's base URL, and the sticky battery broadcast the web views read.
 */
final class DeviceState {
    private DeviceState() {
    }

    /** Before the app's classes load (from @BeforeClass): they read the server's URL once. */
    static void startServer() throws Exception {
        ReplacementServer.startShared();
    }

    static void prepare() {
        // A new process starts with no session in ApiClient's common params (UserSession keeps
        // them); Robolectric keeps the static ApiClient from the test before.
        if (!UserSession.getInstance().isLoggedIn()) {
            ApiClient.getInstance().removeParam("token").removeParam("uuid");
        }
        // A new process resolves FileProvider's roots afresh; Robolectric gives each test new
        // directories but keeps FileProvider's static cache of the roots an earlier test resolved.
        try {
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            synchronized (roots.get(null)) {
                ((java.util.Map<?, ?>) roots.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }
}
