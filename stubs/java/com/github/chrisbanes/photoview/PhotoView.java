// Stand-in for PhotoView 2.3 (com.github.chrisbanes.photoview, not served): an ImageView that
// reports single taps inside the image through OnPhotoTapListener (no zooming).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private OnPhotoTapListener mPhotoTapListener;
    private final GestureDetector mDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return tap(e.getX(), e.getY());
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    /** The shown image's rectangle in view coordinates (the whole view when there is no image). */
    public RectF getDisplayRect() {
        // PhotoView returns null here when there is no drawable, but this stub never returns null.
        Drawable d = getDrawable();
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            getImageMatrix().mapRect(rect);
            rect.offset(getPaddingLeft(), getPaddingTop());
        }
        return rect;
    }

    private boolean tap(float x, float y) {
        if (mPhotoTapListener == null) {
            return false;
        }
        RectF r = getDisplayRect();
        if (r.width() <= 0 || r.height() <= 0 || !r.contains(x, y)) {
            return false;
        }
        mPhotoTapListener.onPhotoTap(this, (x - r.left) / r.width(), (y - r.top) / r.height());
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector takes every down event, so the ImageView never sees a full press and click
        // or long-click listeners never fire, while PhotoView calls them on taps and long presses.
        boolean handled = mDetector.onTouchEvent(event);
        return handled || super.onTouchEvent(event);
    }
}
