/*
 * Shows an image cropped to a circle. Each constructor passes through to the three-argument one,
 * which sets center-crop scaling and oval mode after the superclass setup. A data-binding adapter
 * hands the layout attributes to ImageLoader2.display.
 */
package com.xiaomi.evrifen.widget;

import app.image.loader.ImageLoader2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.xiaomi.evrifen.widget.roundview.RoundedImageView;

public class CircleImageView extends RoundedImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Runs after the superclass constructor, so it overrides whatever scale type or oval flag that
     * setup left; attrs is not read.
     */
    private void init(AttributeSet attrs) {
        if (getScaleType() != ImageView.ScaleType.CENTER_CROP) {
            setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (!isOval()) {
            setOval(true);
        }
    }

    /**
     * With requireAll false, any subset of these attributes may be bound, and unbound ones arrive
     * as null.
     */
    @BindingAdapter(requireAll = false, value = {"image_url", "image_original", "image_placeholder", "image_error", "image_width", "image_height", "image_rotate", "image_blur", "image_skip_memory"})
    public static void loadImage(CircleImageView circleImageView, String url, Boolean original, Drawable holder, Drawable error, Float width, Float height, Float rotate, Float blur, Boolean skipMemory) {
        // Float sizes are truncated to int and null stays null; for example, 48.9 becomes 48.
        ImageLoader2.display(circleImageView, url, original, holder, error, width == null ? null : width.intValue(), height == null ? null : height.intValue(), rotate, blur, skipMemory);
    }
}
