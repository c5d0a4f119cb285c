/*
 * A rounded image view that adds no setup of its own: scale type and oval mode are left to the
 * superclass. Its data-binding adapter passes any bound subset of the attributes to
 * ImageLoader2.displayScaled.
 */
package com.xiaomi.evrifen.widget;

import app.image.loader.ImageLoader2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;

import com.xiaomi.evrifen.widget.roundview.RoundedImageView;

public class RoundImageView extends RoundedImageView {

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * attrs is not read here; all configuration from XML is left to the superclass.
     */
    private void init(AttributeSet attrs) {
    }

    @BindingAdapter(requireAll = false, value = {"image_url", "image_original", "image_placeholder", "image_error", "image_width", "image_height", "image_rotate", "image_blur", "image_skip_memory", "image_matrix_fit", "image_matrix"})
    public static void loadImage(RoundImageView roundImageView, String url, Boolean original, Drawable holder, Drawable error, Float width, Float height, Float rotate, Float blur, Boolean skipMemory, String matrixFit, String matrix) {
        // Float sizes are truncated to int, so 64.5 gives 64, and unbound sizes stay null.
        ImageLoader2.displayScaled(roundImageView, url, original, holder, error, width == null ? null : width.intValue(), height == null ? null : height.intValue(), rotate, blur, skipMemory, matrixFit, matrix);
    }
}
