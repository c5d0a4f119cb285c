/*
 * Looks up PackageInfo for each listed package name and passes each non-null result, with the
 * context, to AppContext.recordPackageInfo. Errors go to ErrorLogger and are never thrown out of
 * run.
 */
package app.stats;

import a.r.log.core.util.ErrorLogger;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

public final class PackageInfoLoader implements Runnable {
    public final Context context;
    public final String[] packages;

    /**
     * The array is stored as given, not copied.
     */
    public PackageInfoLoader(String[] strArr, Context context) {
        this.packages = strArr;
        this.context = context;
    }

    public void run() {
        try {
            // Each package has its own catch, so a package that throws does not stop the
            // rest. Empty names are skipped.
            for (String str : this.packages) {
                if (!TextUtils.isEmpty(str)) {
                    try {
                        // Flag 4 is PackageManager.GET_SERVICES, so the info lists the package's
                        // services.
                        PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(str, 4);
                        if (packageInfo != null) {
                            AppContext.recordPackageInfo(this.context, packageInfo);
                        }
                    } catch (Throwable th) {
                        ErrorLogger.log(th);
                    }
                }
            }
        } catch (Throwable th) {
            ErrorLogger.log(th);
        }
    }
}
