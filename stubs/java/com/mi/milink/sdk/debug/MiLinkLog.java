// Stand-in for the Xiaomi MiLink long-connection SDK (not served): log settings only.
package com.mi.milink.sdk.debug;

public class MiLinkLog {

    private static final MiLinkLog INSTANCE = new MiLinkLog();
    private int fileTracerLevel;

    public static MiLinkLog getInstance() {
        return INSTANCE;
    }

    public void setFileTracerLevel(int level) {
        fileTracerLevel = level;
    }

    public int getFileTracerLevel() {
        return fileTracerLevel;
    }
}
