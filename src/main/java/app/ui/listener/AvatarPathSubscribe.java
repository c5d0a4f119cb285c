/*
 * Builds the avatar file path for a reactive chain. It decodes the crop Uri held by the
 * edit-profile activity into a bitmap, saves it through BitmapUtils and emits the saved path.
 */
package app.ui.listener;

import android.graphics.Bitmap;

import com.xiaomi.evrifen.view.activity.EditUserInfoActivity;

import app.upload.util.BitmapUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class AvatarPathSubscribe implements ObservableOnSubscribe<String> {

    public final EditUserInfoActivity activity;

    public AvatarPathSubscribe(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        // Emits an empty string when no crop Uri is set, so subscribers must treat empty as no
        // picture.
        String result = "";
        if (EditUserInfoActivity.getCropUri(activity) != null) {
            Bitmap bitmap = BitmapUtils.loadBitmapFromUri(EditUserInfoActivity.getCropUri(activity));
            result = BitmapUtils.saveToFilePath(bitmap);
        }
        emitter.onNext(result);
        emitter.onComplete();
    }
}
