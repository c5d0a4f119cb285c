/*
 * Handles the two buttons of the edit-user-info confirm dialog. Cancel only closes the dialog.
 * Confirm first starts the intent built by PermissionUtils2.createPermissionIntent and then closes
 * the dialog.
 */
package app.ui.listener;

import com.xiaomi.evrifen.view.activity.EditUserInfoActivity;
import com.xiaomi.evrifen.widget.dialog.ConfirmDialog;

import app.upload.util.PermissionUtils2;

public class EditUserInfoConfirmListener implements ConfirmDialog.OnClickListener {

    public final EditUserInfoActivity activity;

    public EditUserInfoConfirmListener(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickCancel() {
        EditUserInfoActivity.invokeDismissConfirmDialog(activity);
    }

    @Override
    public void clickConfirm() {
        activity.startActivity(PermissionUtils2.createPermissionIntent(activity));
        EditUserInfoActivity.invokeDismissConfirmDialog(activity);
    }
}
