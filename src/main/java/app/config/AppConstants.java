/*
 * Holds app-wide constants: a request code, retry count and mode, a file-provider authority, temp
 * file names for camera, gallery and crop images, a channel id and the APK MIME type, plus one
 * helper that joins two ids.
 */
package app.config;

/**
 * 常量类
 */
public class AppConstants {

    public static final int DEFAULT_REQUEST_CODE = 21011;

    public static int RETRY_COUNT = 5;

    public static String DEFAULT_MODE = "default";

    public static final String DEFAULT_PREFIX = "";

    public static final String FILE_PROVIDER_AUTHORITY = "com.xiaomi.evrifen.fileProvider";
    public static final String CAMERA_TEMP_PATH = "/tmp_camera.jpg";
    public static final String GALLERY_TEMP_PATH = "/tmp_gallery.jpg";
    public static final String CROP_TEMP_PATH = "/tmp_crop.jpg";

    public static final String APP_ID = "";

    public static final String BASE_URL = "";

    public static final String BASE_URL_OVERRIDE = "";

    public static final String CHANNEL_ID = "902";

    public static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    public static final String CP_KEY = "";

    public static final String CP_SECRET = "";

    /**
     * Joins the ids as "id1_id2" only when both are positive, so 12 and 7 give "12_7"; if either
     * is zero or negative it returns null, which callers must handle.
     */
    public static String joinIdPair(long id1, long id2) {
        if (id1 > 0 && id2 > 0) {
            return "" + id1 + "_" + id2 + "";
        }
        return null;
    }

}
