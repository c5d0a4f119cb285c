// Stand-in for the Xiaomi MiLink long-connection SDK (not served): remembers that it was
// initialised; opens no connection.
package com.mi.milink.sdk.base;

import android.content.Context;

import com.mi.milink.sdk.data.ClientAppInfo;

public class Global {

    private static volatile boolean sInit;

    public static boolean isInit() {
        return sInit;
    }

    public static void init(Context context, ClientAppInfo clientAppInfo) {
        sInit = true;
    }
}
