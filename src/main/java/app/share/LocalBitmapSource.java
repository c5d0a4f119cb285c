/*
 * Supplies one bitmap decoded from a local path to an Observable. A decoded bitmap is emitted with
 * onNext, while a null decode becomes onError; onComplete is never emitted.
 */
package app.share;

import android.graphics.Bitmap;

import app.upload.util.BitmapUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class LocalBitmapSource implements ObservableOnSubscribe<Bitmap> {

    public final WeixinShare helper;
    public final String path;

    public LocalBitmapSource(WeixinShare helper, String path) {
        this.helper = helper;
        this.path = path;
    }

    @Override
    public void subscribe(ObservableEmitter<Bitmap> emitter) {
        Bitmap bitmap = BitmapUtils.decodeUrl(this.path);
        if (bitmap != null) {
            emitter.onNext(bitmap);
        } else {
            emitter.onError(new Throwable("Bitmap is null"));
        }
    }
}
