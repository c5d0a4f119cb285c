// Stand-in for the Xiaomi MiLink long-connection SDK (not served): log settings (no log is written here).
package com.mi.milink.sdk.debug;

public class MiLinkLog {

    private static final MiLinkLog INSTANCE = new MiLinkLog();

    public static MiLinkLog getInstance() {
        return INSTANCE;
    }

    public void setFileTracerLevel(int level) {
    }
}
