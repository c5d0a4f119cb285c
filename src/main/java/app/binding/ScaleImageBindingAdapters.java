/*
 * Shows an image path in a SubsamplingScaleImageView. An http URL is downloaded as a file through
 * Glide into a SubsamplingImageTarget, which the view keeps as its tag so that the next binding
 * can clear the earlier request first. Progress is tracked by registering the URL with
 * ImageLoader2, and the target cancels that tracking when the load ends. Any other path goes
 * straight to the view as a URI, with no progress tracking.
 */
package app.binding;

import app.image.loader.GraphicImmerseListener;
import app.image.loader.listener.LoadStateListener;
import app.image.loader.ImageLoader2;
import app.upload.util.BitmapUtils;
import app.upload.util.AppUtils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.xiaomi.gamecenter.common.view.DisplayData;
import com.xiaomi.evrifen.R;

/**
 * 缩放图片自定义属性
 */
public class ScaleImageBindingAdapters {
    /**
     * canZoom defaults to true when unbound; origin picks resolvePicUrl, while otherwise the URL
     * is resolved against the screen width.
     */
    @BindingAdapter(value = {"scaleImagePath", "canZoom", "matchViewWidth", "origin", "progressListener"}, requireAll = false)
    public static void bindScaleImage(SubsamplingScaleImageView scaleImage, String url,Boolean canZoom, Boolean matchViewWidth, Boolean origin,
                                      GraphicImmerseListener progressListener) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        LoadStateListener loadListener = new LoadStateListener(progressListener);
        boolean keepOriginImage = origin != null && origin;
        scaleImage.setZoomEnabled(canZoom != null ? canZoom : true);
        String imageUrl = keepOriginImage ? AppUtils.resolvePicUrl(url) : ImageLoader2.resolveUrl(url, DisplayData.getInstance().getScreenWidth());
        // The "http" prefix also covers https URLs.
        if (imageUrl.startsWith("http")) {
            if (scaleImage == null) {
                return;
            }
            if (scaleImage.getContext() == null) {
                return;
            }
            // Glide rejects loads started for a destroyed activity, so a finishing or destroyed
            // host skips the load.
            if (scaleImage.getContext() instanceof Activity && (((Activity) scaleImage.getContext()).isDestroyed() || ((Activity) scaleImage.getContext()).isFinishing())) {
                return;
            }
            // The tag holds the target of the previous binding on this view; clearing it stops
            // that download before the new one starts.
            Object previousTarget = scaleImage.getTag();
            if (previousTarget instanceof SubsamplingImageTarget) {
                Glide.with(scaleImage.getContext()).clear((SubsamplingImageTarget) previousTarget);
            }
            SubsamplingImageTarget target = new SubsamplingImageTarget(scaleImage, keepOriginImage, loadListener, matchViewWidth, imageUrl);
            scaleImage.setTag(target);
            // Registered after the clear, which ends the progress of the earlier url (the same url
            // too), so this load's progress still reaches the listener.
            ImageLoader2.loadUrl(imageUrl, loadListener);
            Glide.with(scaleImage.getContext())
                    .download(imageUrl)
                    .placeholder(R.drawable.icon_image_placeholder)
                    .error(R.drawable.icon_image_placeholder)
                    .into(target);
        } else {
            // For a local path the maximum zoom comes from BitmapUtils for that file; the download
            // path sets its own maximum in the target instead.
            if (matchViewWidth != null && matchViewWidth) {
                scaleImage.setMaxScale(BitmapUtils.getScaleForScreen(url));
            }
            scaleImage.setImage(ImageSource.uri(url));
        }
    }
}
