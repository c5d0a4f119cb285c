package com.xiaomi.evrifen;

/**
 * The build constants an Android build generates for the app; this Maven build does not, so the
 * one member the code reads is here, with the value of a release build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
