/*
 * Collects app-wide helpers that work from the application context held by BaseApplication. They
 * create a pic cache folder under the external cache directory and read the version name and code
 * from the package manager. They check the foreground and top activity through running tasks, and
 * complete image URLs against EvriFenCommon.PIC_VIDEO_BASE_URL. Most helpers catch their errors
 * and fall back to null, empty, zero, false or the unchanged input. getPicCachePath builds on
 * createPicDir, and the three URL helpers share one test for strings that are already complete.
 */
package app.upload.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import app.base.ui.BaseApplication;

import com.xiaomi.evrifen.common.EvriFenCommon;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.gamecenter.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class AppUtils {
    public static File createPicDir() {
        //获取外部存储的缓存路径
        File f = BaseApplication.getAppContext().getExternalCacheDir();
        // With no external cache directory the caller gets null, which getPicCachePath passes on
        // as a null path.
        if(f == null) {
            return null;
        }
        //判断是否存在
        if (!f.exists()){
            // The result of mkdirs is not checked, so the returned File may name a folder that
            // could not be created.
            f.mkdirs();
        }
        //再得到pic文件夹的路径
        File file = new File(f, "/pic");
        if (!file.exists()){
            file.mkdirs();
        }
        return file;
    }

    //得到pic路径
    public static String getPicCachePath(){
        File file = createPicDir();
        if(file != null) {
            return file.getPath();
        }
        return null;
    }

    public static String getVersionName() {
        Context context = BaseApplication.getAppContext();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        // Stays empty if the package manager cannot find this app's own package.
        String versionName = "";
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static int getVersionCode() {
        Context context = BaseApplication.getAppContext();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        // Stays 0 when the package lookup fails.
        int versionCode = 0;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static boolean isAppInForeground() {
        boolean ret = false;
        try {
            ActivityManager am = (ActivityManager) BaseApplication.getAppContext().getSystemService(Activity.ACTIVITY_SERVICE);
            @SuppressWarnings("deprecation")
            List<ActivityManager.RunningTaskInfo> tasksInfo = am.getRunningTasks(2);
            if (!CommonUtils.isEmpty(tasksInfo)) {
                // The app counts as foreground when the base activity of the first running task
                // belongs to this package. An empty list or any throwable leaves the result false.
                if (TextUtils.equals(tasksInfo.get(0).baseActivity.getPackageName(),
                        BaseApplication.getAppContext().getPackageName())) {
                    ret = true;
                }
            }
        } catch (Throwable ignore) {
        }
        return ret;
    }

    public static boolean isMonkeyTest() {
        try {
            boolean testRunning = ActivityManager.isUserAMonkey();
            Logger.debug("testRunning="+testRunning);
            return testRunning;
        }
        catch (Throwable throwable)
        {
            throwable.printStackTrace();
            return false;
        }
    }
    //补全图片路径，并把下载链接转为缩略图链接
    public static String resolvePicUrl(String url) {
        if(TextUtils.isEmpty(url)) {
            return url;
        }
        try {
            // Strings with an http(s) scheme, any "://", or a local path beginning with storage,
            // file or data (with or without a leading slash) are treated as complete.
            if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("/storage") || url.startsWith("storage") || url.startsWith("file") || url.startsWith("/data") || url.startsWith("data") || url.contains("://"))
            {
                // Applies when the last path segment has no extension. lastIndexOf returns -1 when
                // there is no dot, so that case also passes. Example: ".../download/Partner/abc"
                // becomes ".../thumbnail/webp/w0q80/Partner/abc/evrifen.png".
                if (url.contains("t1.g.vendor.example/download/Partner") && url.lastIndexOf(".") < url.lastIndexOf("/")) {
                    url = url.replace("download/Partner", "thumbnail/webp/w0q80/Partner");
                    url += "/evrifen.png";
                    return url;
                } else if (url.contains("t1.g.vendor.example/thumbnail/webp/") && url.lastIndexOf(".") <= url.lastIndexOf("/")) {
                    url += "/evrifen.png";
                }
                return url;
            }
            else {
                // A relative path is appended to the base URL after one leading slash is dropped,
                // so "/a/b.jpg" becomes base plus "a/b.jpg". Only one slash is removed.
                StringBuilder sb = new StringBuilder(EvriFenCommon.PIC_VIDEO_BASE_URL);
                if(url.startsWith("/")) {
                    url = url.startsWith("/") ? url.substring(1) : url;
                }
                sb.append(url);

                return sb.toString();
            }
        } catch (Exception e) {}
        return url;
    }

    //补全图片路径
    public static String prefixPicUrl(String url) {
        if(TextUtils.isEmpty(url)) {
            return url;
        }
        try {
            if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("/storage") || url.startsWith("storage") || url.startsWith("file") || url.startsWith("/data") || url.startsWith("data") || url.contains("://"))
            {
                return url;
            }
            else {
                StringBuilder sb = new StringBuilder(EvriFenCommon.PIC_VIDEO_BASE_URL);
                if(url.startsWith("/")) {
                    url = url.startsWith("/") ? url.substring(1) : url;
                }
                sb.append(url);
                return sb.toString();
            }
        } catch (Exception e) {}
        return url;
    }

    //拼接图片路径
    public static String prefixPicUrl2(String url) {
        if(TextUtils.isEmpty(url)) {
            return url;
        }
        try {
            if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("/storage") || url.startsWith("storage") || url.startsWith("file") || url.startsWith("/data") || url.startsWith("data") || url.contains("://"))
            {
                return url;
            }
            else {
                StringBuilder sb = new StringBuilder(EvriFenCommon.PIC_VIDEO_BASE_URL);
                if (url.startsWith("/")) {
                    url = url.startsWith("/") ? url.substring(1) : url;
                }
                sb.append(url);
                return sb.toString();
            }
        } catch (Exception e) {}
        return url;
    }

    public static File createCameraFile(String fileName) {
        // The target is the Camera folder inside the public DCIM directory of external storage.
        String path = Environment.getExternalStorageDirectory() + File.separator +
                Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator + fileName;
        File file = new File(path);
        // An existing file is deleted first, so createNewFile gives an empty file. An IOException
        // is only logged, so the returned File may not exist.
        if (file.exists()) {
            file.delete();
        }
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    public static boolean isTopActivity(String nameString) {
        try {
            ActivityManager manager = (ActivityManager) BaseApplication.getAppContext().getSystemService(Activity.ACTIVITY_SERVICE);
            // Reads only the newest task. An empty list throws and lands in the catch, which
            // returns false. The match is a substring test on the fully qualified class name.
            ActivityManager.RunningTaskInfo runningTaskInfo = manager.getRunningTasks(1).get(0);
            ComponentName componentName = runningTaskInfo.topActivity;
            String topActivity = componentName.getClassName();
            return topActivity.contains(nameString);
        } catch (Exception e) {
            return false;
        }
    }

    public static void grantUriPermissions(Context context, Uri uri, Intent intent) {
        if (intent == null || uri == null || context == null) {
            return;
        }
        // Below Android N no flags are added and no grants are made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Each activity that resolves the intent by default gets read and write access to the
            // uri. A failure for one package is logged and the loop goes on to the next.
            List<ResolveInfo> resInfoList =
                    BaseApplication.getAppContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                try {
                    context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static Activity findActivity(Context ctx) {
        if (ctx == null) {
            return null;
        }
        // Walks the ContextWrapper chain through getBaseContext until it reaches an Activity. It
        // returns null when the chain ends in a context that is not an Activity.
        if (ctx instanceof Activity) {
            return ((Activity) ctx);
        }
        if (ctx instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) ctx).getBaseContext());
        }
        return null;
    }
}
