package com.xiaomi.evrifen;

import android.content.Intent;
import android.os.BatteryManager;

import org.robolectric.RuntimeEnvironment;

import replacement.server.ReplacementServer;

/**
 * What a real device and network give the app and Robolectric doesn't: the replacement server
 * behind the app's base URL, and the sticky battery broadcast the web views read.
 */
final class DeviceState {
    private DeviceState() {
    }

    static void prepare() throws Exception {
        ReplacementServer.startShared();
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }
}
