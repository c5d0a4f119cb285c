/*
 * Receives a target image Uri, stores it on the edit-profile activity and launches the system
 * camera to write the photo into it. The photo comes back to the activity's onActivityResult under
 * request code 1.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.activity.EditUserInfoActivity;

import app.upload.util.AppUtils;
import app.upload.util.ToastUtils;
import io.reactivex.functions.Consumer;

public class CameraCaptureConsumer implements Consumer<Uri> {

    public final EditUserInfoActivity activity;

    public CameraCaptureConsumer(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Uri uri) {
        EditUserInfoActivity.setCameraUri(activity, uri);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Permissions are granted before launch so the camera app can write to the Uri.
        AppUtils.grantUriPermissions(activity, EditUserInfoActivity.getCameraUri(activity), intent);
        // A value of 1 requests high quality capture.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, EditUserInfoActivity.getCameraUri(activity));
        try {
            // A failed launch, such as no camera app or a denied permission, shows the camera and
            // storage toast instead of crashing.
            activity.startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(activity.getString(R.string.toast_permission_no_camera_storage));
        }
    }
}
