package app.update.net;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.UpgradeResult;
import com.xiaomi.evrifen.widget.dialog.ConfirmDialog;

import org.json.JSONObject;

import java.io.File;

import app.config.api.ApiPaths;
import app.prefs.PrefKeys;
import app.upload.util.AppUtils;
import app.upload.util.PreferenceUtils;

/**
 * The app update: asks the app's server for a version newer than the installed one, offers it in a
 * ConfirmDialog (UpdateDialogListener) and downloads it (ApkDownloadTask), or installs a package
 * already downloaded for that version (ApkInstaller).
 */
public class UpdateManager {

    /** The update check on the app's server (ApiPaths.SERVER); answers {"code":0,"data":UpgradeResult or none}. */
    public static final String CHECK_URL = ApiPaths.SERVER + "upgrade/check";

    public final Activity activity;
    public ApkDownloadTask downloadTask;

    public UpdateManager(Activity activity) {
        this.activity = activity;
    }

    /** Worker thread: the newer version the server offers for the installed version code, else null. */
    public static UpgradeResult queryUpgrade() {
        int installed = AppUtils.getVersionCode();
        HttpRequest request = new HttpRequest(CHECK_URL);
        request.setUseGet(true);
        request.addParam("versionCode", String.valueOf(installed));
        if (request.requestJson(null) != HttpRequest.ResultCode2.OK) {
            return null;
        }
        JSONObject data = request.getJsonResult().optJSONObject("data");
        if (request.getJsonResult().optInt("code", -1) != 0 || data == null) {
            return null;
        }
        UpgradeResult result = JSON.parseObject(data.toString(), UpgradeResult.class);
        return result.versionCode > installed ? result : null;
    }

    /**
     * Offers the update; when the package of this version was downloaded already, confirming installs
     * it, otherwise confirming downloads it.
     */
    public void showUpdateDialog(UpgradeResult result) {
        String path = PreferenceUtils.getString(PrefKeys.NEW_APK_LOCAL_FILE_PATH);
        boolean downloaded = PreferenceUtils.getInt(PrefKeys.NEW_APK_LOCAL_FILE_VERSIONCODE, 0) == result.versionCode
                && !TextUtils.isEmpty(path) && new File(path).exists();
        String content = TextUtils.isEmpty(result.title) ? result.content : result.title + "\n" + result.content;
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.updateUI(content, activity.getString(R.string.cancel), activity.getString(R.string.ok));
        dialog.setClickListener(new UpdateDialogListener(this, downloaded, activity, dialog, result));
        dialog.show();
    }

    public static void startDownload(UpdateManager manager, UpgradeResult result) {
        manager.downloadTask = new ApkDownloadTask(result);
        manager.downloadTask.execute();
    }
}
