/*
 * A plain image view whose only addition is a data-binding adapter: any subset of the listed
 * attributes may be bound, and all of them go to ImageLoader2.displayScaled together with the two
 * matrix strings.
 */
package com.xiaomi.evrifen.widget;

import app.image.loader.ImageLoader2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

public class RectImageView extends AppCompatImageView {

    public RectImageView(Context context) {
        this(context, null);
    }

    public RectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Empty hook: attrs is not read, so construction does nothing beyond what the superclass does.
     */
    private void init(AttributeSet attrs) {
    }

    @BindingAdapter(requireAll = false, value = {"image_url", "image_original", "image_placeholder", "image_error", "image_width", "image_height", "image_rotate", "image_blur", "image_skip_memory", "image_matrix_fit", "image_matrix"})
    public static void loadImage(RectImageView rectImageView, String url, Boolean original, Drawable holder, Drawable error, Float width, Float height, Float rotate, Float blur, Boolean skipMemory, String matrixFit, String matrix) {
        // Width and height are truncated toward zero, so 120.7 gives 120; a null size is passed on
        // as null rather than zero.
        ImageLoader2.displayScaled(rectImageView, url, original, holder, error, width == null ? null : width.intValue(), height == null ? null : height.intValue(), rotate, blur, skipMemory, matrixFit, matrix);
    }
}
