/*
 * Glide target that receives a downloaded image file and shows it in a SubsamplingScaleImageView.
 * On ready it decodes only the bounds to get the width, toggles immersion on the shared
 * LoadStateListener, and then either keeps the previous zoom and center or fits the image to the
 * screen width at the top. The ready, cleared and failed callbacks each call
 * ImageLoader2.cancelLoad for the URL, which ends the progress tracking that the binding started.
 */
package app.binding;

import app.image.loader.ImageLoader2;
import app.image.loader.listener.LoadStateListener;

import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.xiaomi.gamecenter.common.view.DisplayData;

import java.io.File;

/**
 * 将下载好的图片文件加载到SubsamplingScaleImageView
 */
public final class SubsamplingImageTarget extends CustomTarget<File> {

    public final SubsamplingScaleImageView imageView;
    public final LoadStateListener loadListener;
    /**
     * When true, a replacement image keeps the zoom and center of the one it replaces, and
     * immersion stays off.
     */
    public final boolean preserveScale;
    public final String imageUrl;
    /**
     * When true, the maximum zoom is capped at the view's measured width divided by the image
     * width.
     */
    public final Boolean maxScaleFlag;

    public SubsamplingImageTarget(SubsamplingScaleImageView imageView, boolean preserveScale, LoadStateListener loadListener, Boolean maxScaleFlag, String imageUrl) {
        this.imageView = imageView;
        this.preserveScale = preserveScale;
        this.loadListener = loadListener;
        this.maxScaleFlag = maxScaleFlag;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the dimensions are read, so no bitmap is allocated just to measure the file.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(resource.getAbsolutePath(), options);
        int width = options.outWidth;
        // For example, with a screen 1080 wide, a 720-wide image disables immersion and a
        // 1440-wide image enables it, unless preserveScale forces it off.
        if (width < DisplayData.getInstance().getScreenWidth() || preserveScale) {
            loadListener.setImmerseEnabled(false);
        } else {
            loadListener.setImmerseEnabled(true);
        }
        if (preserveScale && imageView.isImageLoaded()) {
            // 保持替换前的缩放比例和中心点
            float lastBitmapScale = (float) width / imageView.getSWidth();
            float scale = imageView.getScale() / lastBitmapScale;
            PointF center = imageView.getCenter();
            PointF targetCenter = new PointF(center.x * lastBitmapScale, center.y * lastBitmapScale);
            imageView.setImage(ImageSource.uri(resource.getAbsolutePath()));
            imageView.setScaleAndCenter(scale, targetCenter);
        } else {
            // For example, a 2160-wide image on a 1080-wide screen gets a scale of 0.5, centered
            // horizontally at the top edge (y of 0).
            float scale = (float) DisplayData.getInstance().getScreenWidth() / (float) width;
            imageView.setImage(ImageSource.uri(resource.getAbsolutePath()));
            imageView.setScaleAndCenter(scale, new PointF((float) width / 2, 0));
        }
        if (maxScaleFlag != null && maxScaleFlag) {
            imageView.setMaxScale((float) imageView.getMeasuredWidth() / width);
        }
        // The file is in hand, so progress tracking for this URL stops.
        ImageLoader2.cancelLoad(imageUrl);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Called when the binding clears this target for a newer load; stopping the tracking here
        // keeps stale progress from reaching the listener.
        ImageLoader2.cancelLoad(imageUrl);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        ImageLoader2.cancelLoad(imageUrl);
        // On failure, reports a failed load state and turns immersion back on before the
        // placeholder is shown by the superclass.
        loadListener.reportLoadState(false, 1, 0L, 0L);
        loadListener.setImmerseEnabled(true);
        super.onLoadFailed(errorDrawable);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        // A fresh, non-preserving load recycles the image already shown and reports a reset state;
        // a preserving load keeps the old image visible until the new file arrives.
        if (imageView.hasImage() && !preserveScale) {
            loadListener.reportLoadState(false, 1, 0L, 0L);
            imageView.recycle();
        }
    }

}
