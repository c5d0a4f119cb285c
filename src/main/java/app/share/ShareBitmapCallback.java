/*
 * Receives the thumbnail bitmap for a webpage share and completes the share through WeixinShare. A
 * loaded bitmap is first scaled down to the share's thumbMaxSize bytes. On any error the launcher
 * icon is used instead, so the share still goes out.
 */
package app.share;

import app.base.ui.BaseApplication;
import app.rx.BaseObserver;
import app.upload.util.BitmapUtils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.xiaomi.evrifen.R;

public class ShareBitmapCallback extends BaseObserver<Bitmap> {

    public final WeixinShare share;
    public final String url;
    public final String title;
    public final String description;
    /**
     * true selects the timeline scene and false a chat session, as in WeixinShare.
     */
    public final boolean scene;

    public ShareBitmapCallback(WeixinShare share, String url, String title, String description, boolean scene) {
        this.share = share;
        this.url = url;
        this.title = title;
        this.description = description;
        this.scene = scene;
    }

    @Override
    public void onnext(Bitmap bitmap) {
        Bitmap thumb = BitmapUtils.scaleToMaxBytes(bitmap, share.thumbMaxSize);
        WeixinShare.shareWebpageWithBitmap(share, url, title, description, thumb, scene);
    }

    @Override
    public void onerror(Throwable e) {
        Bitmap bitmap = BitmapFactory.decodeResource(BaseApplication.getAppContext().getResources(), R.mipmap.ic_launcher);
        WeixinShare.shareWebpageWithBitmap(share, url, title, description, bitmap, scene);
    }
}
