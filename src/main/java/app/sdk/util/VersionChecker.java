/*
 * Reports whether the app's versionCode lies within an inclusive [min, max] range, or whether the
 * bounds sum to -2, which lets any non-negative version pass.
 */
package app.sdk.util;

import com.xiaomi.gamecenter.logger.Logger;

import android.content.Context;

public class VersionChecker {
    public static boolean isVersionInRange(int mediaMinVersionCode, int mediaMaxVersionCode, Context context){
        // The int versionCode is widened to long before it is compared.
        long versionCode = SdkConfig.getVersionCode(context);
        Logger.debug("versionCode="+versionCode + "|mediaMinVersionCode="+ mediaMinVersionCode + "|mediaMaxVersionCode="+ mediaMaxVersionCode);
        // A negative versionCode always fails, even when the bounds sum to -2.
        if(versionCode < 0){
            return false;
        } else if((versionCode >= mediaMinVersionCode && versionCode <= mediaMaxVersionCode)
                || (mediaMinVersionCode + mediaMaxVersionCode == -2)){
            return true;
        }

        return false;
    }
}
