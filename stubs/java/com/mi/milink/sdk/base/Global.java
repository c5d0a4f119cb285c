// Stand-in for the Xiaomi MiLink long-connection SDK (not served): remembers the app info it is
// initialised with; opens no connection.
package com.mi.milink.sdk.base;

import android.content.Context;

import com.mi.milink.sdk.data.ClientAppInfo;

public class Global {

    private static volatile boolean sInit;
    private static Context sContext;
    private static ClientAppInfo sClientAppInfo;

    public static boolean isInit() {
        return sInit;
    }

    public static void init(Context context, ClientAppInfo clientAppInfo) {
        sContext = context == null ? null : context.getApplicationContext();
        sClientAppInfo = clientAppInfo;
        sInit = true;
    }

    public static Context getContext() {
        return sContext;
    }

    public static ClientAppInfo getClientAppInfo() {
        return sClientAppInfo;
    }
}
