/*
 * Handles the confirm dialog on the main screen. Cancel dismisses it and finishes the activity;
 * confirm opens PermissionUtils2's permission intent and leaves the dialog showing.
 */
package app.ui.listener;

import app.upload.util.PermissionUtils2;

import com.xiaomi.evrifen.view.activity.MainActivity;
import com.xiaomi.evrifen.widget.dialog.ConfirmDialog;

public class MainExitDialogListener implements ConfirmDialog.OnClickListener{
	public final MainActivity activity;
	public MainExitDialogListener(MainActivity activity){
		this.activity = activity;
	}
	@Override
	public void clickCancel() {
		MainActivity.getConfirmDialog(activity).dismiss();
		activity.finish();
	}

	@Override
	public void clickConfirm() {
		activity.startActivity(PermissionUtils2.getPermissionIntent(activity));
	}
}
