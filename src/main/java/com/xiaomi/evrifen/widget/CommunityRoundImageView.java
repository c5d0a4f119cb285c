/*
 * Shows or hides an attached TextView depending on whether the image's height-to-width ratio is
 * larger than the screen's. setImageSize may be called from any thread. On the main thread it
 * updates at once; otherwise it posts an MRunnable that holds the view weakly and skips the update
 * if the view is gone or its Activity is finishing or destroyed.
 */
package com.xiaomi.evrifen.widget;

import app.account.session.DisplayScaler;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class CommunityRoundImageView extends RoundImageView {
    public TextView tv;
    public CommunityRoundImageView(Context context) {
        super(context);
    }


    public CommunityRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommunityRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Shows tv when the image is taller, relative to its width, than the screen
    private void updateSize(int width, int height) {
        if (tv != null) {
            if (width > 0 && height > 0) {
                float scale = height * 1.0f / width;
                // The fallback ratio of 100 is used when the screen width is unknown, so nearly
                // every image falls below it and tv is hidden. With a 1080x2340 screen the ratio
                // is about 2.17, so a 500x1500 image (ratio 3.0) shows tv.
                float defaultScale = 100.0f;
                if (DisplayScaler.getInstance().getWidthPixels() > 0) {
                    defaultScale = DisplayScaler.getInstance().getHeightPixels() * 1.0f / DisplayScaler.getInstance().getWidthPixels();
                }
                if (scale > defaultScale) {
                    tv.setVisibility(VISIBLE);
                }else {
                    tv.setVisibility(GONE);
                }
            }else {
                tv.setVisibility(GONE);
            }
        }
    }

    public void setImageSize(int width, int height) {
        // Comparing thread ids decides whether the view may be touched directly or the update must
        // be posted to its message queue.
        if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId())  {
            updateSize(width, height);
        }else {
            post(new MRunnable(this, width, height));
        }
    }

    public void setTv(TextView tv) {
        this.tv = tv;
    }


    static class MRunnable implements Runnable {
        public WeakReference<CommunityRoundImageView> roundImageViewWeakReference;

        public int width, height;
        public MRunnable(CommunityRoundImageView view, int width,  int height) {
            roundImageViewWeakReference = new WeakReference<>(view);
            this.width = width;
            this.height = height;
        }

        @Override
        public void run() {
            if (roundImageViewWeakReference == null || roundImageViewWeakReference.get() == null) {
                return;
            }
            Context context = roundImageViewWeakReference.get().getContext();
            if (context == null) {
                return;
            }
            // The lifecycle check applies only when the context is an Activity; any other context
            // goes straight to the update.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            }
            roundImageViewWeakReference.get().updateSize(width, height);
        }
    }
}
