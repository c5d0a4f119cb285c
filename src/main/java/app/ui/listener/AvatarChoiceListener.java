/*
 * Handles the image choice dialog's buttons: each one dismisses the dialog first, then album picks
 * an image and camera takes a photo once the camera permission passes a check.
 */
package app.ui.listener;

import android.os.Build;

import app.upload.util.PermissionUtils2;
import com.xiaomi.evrifen.view.activity.EditUserInfoActivity;
import com.xiaomi.evrifen.widget.dialog.ChoiceImageDialog;

public class AvatarChoiceListener implements ChoiceImageDialog.OnClickListener {
    public final EditUserInfoActivity activity;

    public AvatarChoiceListener(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickAlbum() {
        EditUserInfoActivity.invokeDismissImageDialog(activity);
        EditUserInfoActivity.invokePickImage(activity);
    }

    @Override
    public void clickCamera() {
        EditUserInfoActivity.invokeDismissImageDialog(activity);
        // Runtime permission checks apply only from API 23; older versions go straight to the
        // camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !PermissionUtils2.hasPermission(activity, "android.permission.CAMERA")) {
            // No photo is taken here; the answer to this request arrives asynchronously under
            // request code 18.
            activity.requestPermissions(new String[]{"android.permission.CAMERA"}, 18);
        } else {
            EditUserInfoActivity.invokeTakePhoto(activity);
        }
    }

    @Override
    public void clickCancel() {
        EditUserInfoActivity.invokeDismissImageDialog(activity);
    }
}
