package app.ui.listener;

import android.content.Intent;
import android.net.Uri;

import app.upload.util.AppUtils;

import com.xiaomi.evrifen.view.activity.EditUserInfoActivity;

import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * Second step of the avatar pick: with the target file ready ("data"), the picked or shot image
 * goes to the system crop screen as a square; its result comes back under request code 3. A map
 * without a target ("result" false) ends the pick.
 */
public class CropResultConsumer implements Consumer<Map<String, Object>> {
    public final EditUserInfoActivity activity;
    public final Uri source;

    public CropResultConsumer(EditUserInfoActivity activity, Uri source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void accept(Map<String, Object> result) {
        if (!Boolean.TRUE.equals(result.get("result")) || !(result.get("data") instanceof Uri)) {
            return;
        }
        Uri cropUri = (Uri) result.get("data");
        EditUserInfoActivity.setCropUri(activity, cropUri);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("return-data", false);
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, cropUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        AppUtils.grantUriPermissions(activity, cropUri, intent);
        activity.startActivityForResult(intent, 3);
    }
}
