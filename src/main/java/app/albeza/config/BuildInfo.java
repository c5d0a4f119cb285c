/*
 * Holds fixed build constants for the application: its identifier, build type, flavor, version
 * code and name, and a debug switch.
 */
package app.albeza.config;

public final class BuildInfo {

	public static final String APPLICATION_ID = "com.xiaomi.havecatdata.gamesdk.albeza";
	public static final String BUILD_TYPE = "release";
	public static final String FLAVOR = "";
	public static final int VERSION_CODE = 1412;
	public static final String VERSION_NAME = "1.4.12";
	public static final boolean DEBUG = false;
}
