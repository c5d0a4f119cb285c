/*
 * App-wide settings, temporary photo file names and the file provider authority, plus
 * getHeadImageUrl, which joins the avatar base, the user id, the timestamp and an image suffix
 * into one URL.
 */
package com.xiaomi.evrifen.common;

public class EvriFenCommon {
    //接口版本号
    public static final String CLIENT_VERSION = "1.0.0";
    //加密时所加的前缀
    public static final String AES_KEY_PRE = "YOUR_AES_KEY_PRE";
    //业务平台appId
    public static final int APP_ID = 0;
    //获取验证码方式
    public static int GET_CAPTCHA_TYPE = 5;

    public static final String PIC_END = "@base@tag=imgScale&r=1&q=80&F=webp&";
    /** Avatars are served by the app's server (ApiPaths.SERVER) under pic/. */
    public static final String PIC_VIDEO_BASE_URL = app.config.api.ApiPaths.SERVER + "pic/";
    public static final String TAKE_PHOTO_CROP = "/tmp_crop.jpg";
    public static final String TAKE_PHOTO_FROM_GALLERY = "/tmp_gallery.jpg";
    public static final String TAKE_PHOTO_FROM_CAMERA = "/tmp_camera.jpg";
    public static final String FILE_AUTHORITIES = "com.xiaomi.evrifen.fileProvider";
    /**
     * For uuid 42 and userInfoTs 1700 the result is PIC_VIDEO_BASE_URL + "42_1700" + PIC_END. If
     * either value is zero or negative, the method returns null rather than a partial URL.
     */
    public static String getHeadImageUrl(long uuid, long userInfoTs){
        if (uuid > 0 && userInfoTs > 0) {
            return PIC_VIDEO_BASE_URL + uuid + "_" + userInfoTs + PIC_END;
        }
        return null;
    }
}
