package com.xiaomi.evrifen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.BatteryManager;
import android.os.Looper;

import com.hwangjr.rxbus.RxBus;

import static org.robolectric.Shadows.shadowOf;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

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
        // Nor an RxBus with the screens of the tests before still registered: they would reload
        // on this test's sign-in and their calls race this test's token renewal.
        ReflectionHelpers.setStaticField(RxBus.class, "sBus", null);
        // A new process resolves FileProvider's roots afresh; Robolectric gives each test new
        // directories but keeps FileProvider's static cache of the roots an earlier test resolved.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        // Robolectric's native graphics resolve their JNI constants (java.io / java.nio classes)
        // once, on first use, through a JNIEnv kept in one global that each caller overwrites: two
        // threads reaching it at once (Glide decodes on several) swap it under each other and the
        // VM aborts ("Class not found: java/nio/FloatBuffer"). A buffer copy resolves them here, on
        // the main thread, before the app starts (legacy graphics: a plain copy).
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    /** Runs the main looper with its clock moved on by millis (0: only what is due now). */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Network calls run on io threads in real time: idles the main looper (100 ms of its clock,
     * 50 ms real a step) until cond holds, for at most about 8 s real / 16 s of its clock.
     */
    static void waitFor(BooleanSupplier cond) {
        for (int i = 0; i < 160 && !cond.getAsBoolean(); i++) {
            idle(100);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle(0);
        if (!cond.getAsBoolean()) throw new AssertionError("waited 8 s; the expected state did not show");
    }
}
