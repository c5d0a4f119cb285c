// Stand-in for the MIUI device identifier API (not served): no MIUI identifier service here, so every id is null,
// as the real API answers on devices without it.
package com.miui.deviceid;

import android.content.Context;

public class IdentifierManager {

    public static String getOAID(Context context) {
        return null;
    }

    public static String getUDID(Context context) {
        return null;
    }

    public static String getVAID(Context context) {
        return null;
    }

    public static String getAAID(Context context) {
        return null;
    }
}
