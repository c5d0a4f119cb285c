/*
 * Compile-time build constants for the ad module: a release, non-debug build with its version code
 * and name.
 */
package com.xiaomi.gamecenter.ad;

public final class AdBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xiaomi.gamecenter.ad";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1512;
  public static final String VERSION_NAME = "1.5.12";
}
