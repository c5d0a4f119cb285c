package com.xiaomi.gamecenter.imageloader.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.xiaomi.gamecenter.imageloader.ImageLoader;
import com.xiaomi.gamecenter.imageloader.memory.ImageViewMemoryManager;
import com.xiaomi.gamecenter.imageloader.model.LoaderOptions;

/**
 * ImageView the image loader draws into. It can show a foreground drawable over the image (for
 * example rounded-corner masks), and remembers its last load so that, in memory-saving mode, its
 * picture can be dropped while its screen is in the background (clearImage) and loaded again
 * (resumeImage).
 */
public class ImageLoaderView extends AppCompatImageView implements IImageLoaderView {

    private Drawable mForeground;
    private LoaderOptions mLoaderOptions;

    public ImageLoaderView(Context context) {
        super(context);
    }

    public ImageLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageLoaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Remembers the load, and registers the view for memory saving. */
    public void setLoaderOptions(LoaderOptions options) {
        if (mLoaderOptions == null && options != null) {
            ImageViewMemoryManager.getInstance().add(this);
        }
        mLoaderOptions = options;
    }

    public void setImageForeground(Drawable foreground) {
        if (mForeground == foreground) {
            return;
        }
        mForeground = foreground;
        invalidate();
    }

    public void clearImage() {
        setImageDrawable(null);
    }

    public void resumeImage() {
        if (mLoaderOptions != null && getDrawable() == null) {
            ImageLoader.getInstance().loadImage(mLoaderOptions);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mForeground != null) {
            mForeground.setBounds(0, 0, getWidth(), getHeight());
            mForeground.draw(canvas);
        }
    }
}
