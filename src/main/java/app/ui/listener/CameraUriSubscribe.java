/*
 * Emits one temporary image Uri for the camera photo and then completes. It runs on whatever
 * scheduler the subscriber picks.
 */
package app.ui.listener;

import android.net.Uri;

import com.xiaomi.evrifen.view.activity.EditUserInfoActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CameraUriSubscribe implements ObservableOnSubscribe<Uri> {

    public final EditUserInfoActivity activity;

    public CameraUriSubscribe(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Uri> emitter) {
        // The file name is fixed, so each capture reuses and overwrites the same temporary file.
        Uri uri = EditUserInfoActivity.createTempImageUri("/tmp_camera.jpg");
        emitter.onNext(uri);
        emitter.onComplete();
    }
}
