package app.image.loader.listener;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.image.loader.ImageLoader2;

/**
 * Once the picture is ready, scales and places it in the view by a matrix: scaleType "all",
 * "width" or "height" decides the fit and align "center", "left", "top", "right" or "bottom" the
 * position (see ImageLoader2.computeScaleMatrix). Until the view is measured the picture keeps the
 * view's own scale type.
 */
public class ScaleTypeListener implements RequestListener<Drawable> {

    public final ImageView imageView;
    public final String scaleType;
    public final String align;

    public ScaleTypeListener(ImageView imageView, String scaleType, String align) {
        this.imageView = imageView;
        this.scaleType = scaleType;
        this.align = align;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (imageView != null) {
            // Posted so the view has its drawable and size when the matrix is worked out.
            imageView.post(new Runnable() {
                @Override
                public void run() {
                    Matrix matrix = ImageLoader2.computeScaleMatrix(resource, imageView, scaleType, align);
                    if (matrix != null) {
                        imageView.setScaleType(ImageView.ScaleType.MATRIX);
                        imageView.setImageMatrix(matrix);
                    }
                }
            });
        }
        // Glide still sets the picture itself.
        return false;
    }
}
