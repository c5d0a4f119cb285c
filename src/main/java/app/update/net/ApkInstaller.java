/*
 * Opens the system installer on the saved update package, shared as a content URI.
 */
package app.update.net;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

import app.config.AppConstants;
import app.prefs.PrefKeys;
import app.upload.util.PreferenceUtils;

/**
 * Hands the update package that ApkDownloadTask saved (its path is kept under
 * "new_apk_local_file_path") to the system installer.
 */
public class ApkInstaller {

    public static void install(Context context) {
        String path = PreferenceUtils.getString(PrefKeys.NEW_APK_LOCAL_FILE_PATH);
        // An unsaved path or a deleted file leaves nothing to install, so it returns silently.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, AppConstants.FILE_PROVIDER_AUTHORITY, new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, AppConstants.APK_MIME_TYPE);
        // NEW_TASK lets a non-activity context start it; the read grant lets the installer open
        // the URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
