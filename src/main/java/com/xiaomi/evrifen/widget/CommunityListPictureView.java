/*
 * Displays a network image with per-corner radii in the child iv, next to the child tv, loaded
 * through the data-binding adapter loadImageUrl. init reads the four radii from XML attributes,
 * inflates the layout, hands the radii to iv and links tv to it. Loading goes through ImageLoader2
 * with an MBitmapTransformation. That transformation leaves the pixels untouched and reports each
 * decoded bitmap's width and height to iv through setImageSize.
 */
package com.xiaomi.evrifen.widget;

import app.image.loader.ImageLoader2;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;
import com.xiaomi.evrifen.R;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;

public class CommunityListPictureView extends FrameLayout {

    /**
     * With no URL the old drawable is cleared and tv is hidden, and the placeholder and error
     * drawables are used only for a real URL. Each load creates a new transformation bound to this
     * view's iv.
     */
    @BindingAdapter(value = {"image_url", "image_placeholder", "image_error"}, requireAll = false)
    public static void loadImageUrl(CommunityListPictureView communityListPictureView, String dynamicImage, Drawable placeholder, Drawable error) {
        if (communityListPictureView == null || communityListPictureView.iv == null) {
            return;
        }
        if (TextUtils.isEmpty(dynamicImage)) {
            if (communityListPictureView.iv.getDrawable() != null) {
                communityListPictureView.iv.setImageDrawable(null);
            }
            if (communityListPictureView.tv.getVisibility() != GONE) {
                communityListPictureView.tv.setVisibility(GONE);
            }
        } else {
            ImageLoader2.display(communityListPictureView.iv, dynamicImage, null, placeholder, error, new MBitmapTransformation(communityListPictureView.iv));
        }

    }


    public CommunityRoundImageView iv;
    public TextView tv;
    /**
     * Corner radii in pixels; they stay zero when the attribute is absent or there are no attrs.
     */
    public float leftTopRadiu = 0;
    public float leftBottomRadiu = 0;
    public float rightTopRadiu = 0;
    public float rightBottomRadiu = 0;


    public CommunityListPictureView(@NonNull Context context) {
        this(context, null);
    }

    public CommunityListPictureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityListPictureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommunityListPictureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CommunityListPictureView);
            if (typedArray != null) {
                // The styleable indices map as 2 left-top, 0 left-bottom, 3 right-top and 1
                // right-bottom, and the radii go to iv in left-top, right-top, left-bottom,
                // right-bottom order.
                leftTopRadiu = typedArray.getDimensionPixelOffset(2, 0);
                leftBottomRadiu = typedArray.getDimensionPixelOffset(0, 0);
                rightTopRadiu = typedArray.getDimensionPixelOffset(3, 0);
                rightBottomRadiu = typedArray.getDimensionPixelOffset(1, 0);
                typedArray.recycle();
            }
        }
        inflate(getContext(), R.layout.view_communitylist_picture, this);
        iv = (CommunityRoundImageView) findViewById(R.id.iv);
        iv.setCornerRadiusWithOutInvalidate(leftTopRadiu, rightTopRadiu, leftBottomRadiu, rightBottomRadiu);
        tv = (TextView) findViewById(R.id.tv);
        iv.setTv(tv);
    }

    private static class MBitmapTransformation extends BitmapTransformation {

        public final String TAG = MBitmapTransformation.class.getName();

        /**
         * A weak reference, so a transformation held by the image loader does not keep the view or
         * its Activity reachable.
         */
        public WeakReference<CommunityRoundImageView> communityRoundImageViewWeakReference;

        public MBitmapTransformation(CommunityRoundImageView iv) {
            this.communityRoundImageViewWeakReference = new WeakReference<CommunityRoundImageView>(iv);
        }

        /**
         * Equal only to itself, so two instances never compare equal, even though hashCode is the
         * same constant for all of them.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof MBitmapTransformation) {
                return this == o;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return Util.hashCode(TAG.hashCode());
        }

        @Override
        public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            if (communityRoundImageViewWeakReference != null && communityRoundImageViewWeakReference.get() != null) {
                Context context = communityRoundImageViewWeakReference.get().getContext();
                if (context != null) {
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return toTransform;
                        }
                    }
                    if (toTransform != null) {
                        communityRoundImageViewWeakReference.get().setImageSize(toTransform.getWidth(), toTransform.getHeight());
                    } else {
                        communityRoundImageViewWeakReference.get().setImageSize(0, 0);
                    }

                }
            }
            return toTransform;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Every instance adds the same TAG bytes to the cache key, so the key does not differ
            // between views.
            messageDigest.update(TAG.getBytes(Key.CHARSET));
        }
    }


}
