/*
 * Downloads an upgrade package into the app cache directory on a background thread, checks its MD5
 * against the value carried by the upgrade result, and records the saved path and version code in
 * preferences. A notification tracks the download from onPreExecute through the ProgressListener
 * callbacks that HttpRequest.downloadToFile makes. onPostExecute cancels that notification. If the
 * app is in the foreground, it then either starts installation or shows a failure toast.
 */
package app.update.net;

import app.base.ui.BaseApplication;
import app.upload.util.AppUtils;
import app.upload.util.DownloadNotifier;
import app.upload.util.MimeUtils;
import app.upload.util.PreferenceUtils;

import android.os.AsyncTask;
import android.widget.Toast;

import com.xiaomi.gamecenter.common.encry.MD5;
import com.xiaomi.evrifen.bean.UpgradeResult;

import java.io.File;

import com.xiaomi.evrifen.R;

public class ApkDownloadTask extends AsyncTask<Void, Void, File> implements ProgressListener {


	public static final String APK_FILE_NAME = "youmao.apk";
	/**
	 * Obtained once when the class loads, so every task instance updates and cancels the same
	 * notification.
	 */
	public static final int NOTIFY_ID = DownloadNotifier.getNotifyId();
	public UpgradeResult upgradeResult;

	public ApkDownloadTask(UpgradeResult result) {
		upgradeResult = result;
	}

	@Override
	public File doInBackground(Void... params) {
		if (upgradeResult == null) {
			return null;
		}
		// Both stored keys are cleared before anything else, so a failed or mismatched download
		// leaves no stale record; they are written again only after the checksum passes.
		PreferenceUtils.remove("new_apk_local_file_path");
		PreferenceUtils.remove("new_apk_local_file_VERSIONCODE");
		String cachePath = BaseApplication.getAppContext().getCacheDir().getAbsolutePath();
		StringBuilder builder = new StringBuilder(cachePath).append("/").append(APK_FILE_NAME);
		File apkFile = new File(builder.toString());
		if (apkFile.exists()) {
			apkFile.delete();
		}
		HttpRequest request = new HttpRequest(upgradeResult.downloadPath);
		// A 200 ms interval gives five progress callbacks per second, which onProgress relies on
		// when turning a read count into a per-second speed.
		request.setProgressInterval(200);
		request.setUseGet(true);
		HttpRequest.ResultCode2 resultCode = request.downloadToFile(apkFile, this);
		if (resultCode != HttpRequest.ResultCode2.OK) {
			return null;
		}
		try {
			String fileMd5 = MD5.getFileMd5(apkFile.getAbsolutePath());
			// A null digest counts as a mismatch; case is ignored so upper- and lower-case hex
			// both match, and any mismatch returns null, which onPostExecute reports as a failure.
			if (fileMd5 != null && fileMd5.equalsIgnoreCase(upgradeResult.fileMD5)) {
			} else {
				return null;
			}
		} catch (Throwable e) {
			e.printStackTrace();
			return null;
		}
		try {
			// Grants read access to all users, not just the owner; a failure here is only logged
			// and does not stop the file from being returned.
			apkFile.setReadable(true, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		PreferenceUtils.putString("new_apk_local_file_path", apkFile.getAbsolutePath());
		PreferenceUtils.putInt("new_apk_local_file_VERSIONCODE", upgradeResult.versionCode);

		return apkFile;
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
		if (upgradeResult != null) {
			DownloadNotifier.showProgress(NOTIFY_ID, BaseApplication.getAppContext().getString(R.string.app_name), "0/S", 0.0F, null);
		}
	}

	@Override
	public void onPostExecute(File file) {
		super.onPostExecute(file);
		DownloadNotifier.cancel(NOTIFY_ID);
		boolean isForeground = AppUtils.isAppInForeground();
		if (file == null) {
			if (isForeground) {
				Toast.makeText(BaseApplication.getAppContext(), com.xiaomi.evrifen.R.string.download_fail, Toast.LENGTH_SHORT).show();
			}
		} else {
			// Installation starts only while the app is in the foreground; otherwise the file and
			// the stored preferences are left in place.
			if (isForeground) {
				ApkInstaller.install(BaseApplication.getAppContext());
			}
		}
	}

	@Override
	public void onProgress(int currentSize, float progress) {
		// currentSize is the number of reads since the last callback; each read is counted as a
		// full 1024-byte buffer and there are five callbacks per second, so 10 reads show as
		// 10*5*1024 = 51200 bytes per second.
		DownloadNotifier.showProgress(NOTIFY_ID, BaseApplication.getAppContext().getString(R.string.app_name), MimeUtils.formatSize(currentSize *5*1024) + "/S", progress, null);
	}


	@Override
	public void onFinish() {

	}
}
