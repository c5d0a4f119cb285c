/*
 * Handles the buttons of the upgrade ConfirmDialog. Cancel only dismisses the dialog. For a forced
 * update, Confirm calls ApkInstaller.install directly. Otherwise Confirm starts the download
 * through UpdateManager on Wi-Fi. On another connection, the first press replaces the dialog text
 * with a mobile-data warning, and a second press, once that warning is shown, starts the download.
 */
package app.update.net;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.gamecenter.common.utils.NetworkUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.UpgradeResult;
import com.xiaomi.evrifen.widget.dialog.ConfirmDialog;

public class UpdateDialogListener implements ConfirmDialog.OnClickListener {

    public final UpdateManager owner;
    public final boolean forceUpdate;
    public final Context context;
    public final ConfirmDialog dialog;
    public final UpgradeResult result;

    public UpdateDialogListener(UpdateManager updateManager, boolean forceUpdate, Context context, ConfirmDialog dialog, UpgradeResult result) {
        owner = updateManager;
        this.forceUpdate = forceUpdate;
        this.context = context;
        this.dialog = dialog;
        this.result = result;
    }

    @Override
    public void clickCancel() {
        dialog.dismiss();
    }

    @Override
    public void clickConfirm() {
        if (forceUpdate) {
            ApkInstaller.install(context);
            AlertDialog alertDialog = dialog;
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        } else {
            // With no connection at all, neither branch runs and the dialog stays open unchanged.
            if (NetworkUtils.isWifiConnected()) {
                UpdateManager.startDownload(owner, result);
                AlertDialog alertDialog = dialog;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            } else if (NetworkUtils.isConnected()) {
                // The dialog's current text records whether the mobile-data warning was already
                // shown: only when it matches does this press start the download.
                if (TextUtils.equals(dialog.getContent(), context.getString(R.string.update_title_mobile))) {
                    UpdateManager.startDownload(owner, result);
                    AlertDialog alertDialog = dialog;
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                }
                // Runs on every non-Wi-Fi confirm, so after the first press the content equals the
                // warning text that the check above looks for.
                dialog.updateUI(context.getString(R.string.update_title_mobile),
                        context.getString(R.string.cancel),
                        context.getString(R.string.ok));

            }
        }
    }
}
