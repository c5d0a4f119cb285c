package app.task;

import android.os.AsyncTask;
import android.widget.Toast;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.UpgradeResult;
import com.xiaomi.evrifen.view.activity.AboutActivity;

import app.update.net.UpdateManager;

/**
 * The version check of the About screen ("check version" row): asks the app's server on a worker
 * thread whether a newer version exists, then offers it in the update dialog, or, when the user
 * asked, says that the installed version is the newest.
 */
public class AboutTask extends AsyncTask<Void, Void, UpgradeResult> {

    public final AboutActivity activity;
    /** True when the user started the check: a "newest already" answer is shown to them. */
    public final boolean byUser;

    public AboutTask(AboutActivity activity, boolean byUser) {
        this.activity = activity;
        this.byUser = byUser;
    }

    @Override
    public UpgradeResult doInBackground(Void... params) {
        return UpdateManager.queryUpgrade();
    }

    @Override
    public void onPostExecute(UpgradeResult result) {
        if (result != null) {
            new UpdateManager(activity).showUpdateDialog(result);
        } else if (byUser) {
            Toast.makeText(activity, R.string.update_newest_already, Toast.LENGTH_SHORT).show();
        }
    }
}
