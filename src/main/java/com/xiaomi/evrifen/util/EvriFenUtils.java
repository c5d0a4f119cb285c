/*
 * Provides an image cache directory under the app's external cache. It also grants read and write
 * access on an intent's output URI to every app whose activity can handle that intent.
 */
package com.xiaomi.evrifen.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import com.xiaomi.evrifen.EvriFenApplication;

import java.io.File;
import java.util.List;

/**
 * comic 工具类
 *
 */
public class EvriFenUtils {

    /**
     * A null directory from getLocalImageCacheFile is passed through as a null path.
     */
    public static String getLocalImageCachePath() {
        File info = getLocalImageCacheFile();
        if (info != null) {
            return info.getPath();
        } else {
            return null;
        }
    }


    /**
     * 获取本地图片缓存目录
     */
    public static File getLocalImageCacheFile() {
        // getExternalCacheDir can return null, and then nothing is created. The mkdirs results are
        // not checked, so the returned directory is not guaranteed to exist.
        File file = EvriFenApplication.getAppContext().getExternalCacheDir();
        if (file == null) {
            return null;
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        // Images go in a pic subdirectory of the external cache directory.
        file = new File(file, "/pic");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }


    /**
     * 检查uri以及读写权限给第三方
     */
    public static void checkUri(Context context, Uri outPutUri, Intent intent) {
        // A null intent, URI or context leaves the intent unchanged.
        if (intent == null) {
            return;
        }
        if (outPutUri == null) {
            return;
        }

        if (context == null) {
            return;
        }

        // This only happens on API 24 and above. The flags give access to whichever activity
        // finally receives the intent, and grantUriPermission gives it to each package that could
        // receive it, since any of them may be chosen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            List<ResolveInfo> resInfoList = EvriFenApplication.getAppContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            //如需同时读写
            int grantFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                try {
                    context.grantUriPermission(packageName, outPutUri, grantFlags);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
