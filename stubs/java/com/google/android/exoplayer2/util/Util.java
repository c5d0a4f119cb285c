// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2, not served): helpers.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.google.android.exoplayer2.C;

public final class Util {

    public static String getUserAgent(Context context, String applicationName) {
        String versionName = "?";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
            // keep "?"
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.9.6";
    }

    public static int inferContentType(String fileName) {
        if (fileName == null) return C.TYPE_OTHER;
        String f = fileName.toLowerCase();
        if (f.endsWith(".mpd")) return C.TYPE_DASH;
        if (f.endsWith(".m3u8")) return C.TYPE_HLS;
        if (f.endsWith(".ism") || f.endsWith(".isml") || f.endsWith(".ism/manifest") || f.endsWith(".isml/manifest")) return C.TYPE_SS;
        return C.TYPE_OTHER;
    }

    public static int inferContentType(Uri uri) {
        // Only the last path segment is checked, so a path ending in x.ism/Manifest gives
        // TYPE_OTHER. ExoPlayer's method checks the whole path.
        return inferContentType(uri == null ? null : uri.getLastPathSegment());
    }
}
