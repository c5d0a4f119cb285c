package com.xiaomi.evrifen.imageload;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Rotate;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The type Image loader.
 */
public class ImageLoader {
    /**
     * Any URL containing this substring is treated as a GIF. The test looks only at the substring,
     * never at the file extension or the content.
     */
    private static final String GIF_TAG = "download/Wali";

    /**
     * Bind image place holder.
     *
     * @param context     the context
     * @param imageView   the image view
     * @param placeHolder the place holder
     */
    public static void bindImagePlaceHolder(Context context, ImageView imageView, int placeHolder) {

        try {
            // A placeholder id of 0 means there is no placeholder, so the current background is
            // left as it is.
            if (placeHolder != 0) {
                imageView.setBackgroundResource(placeHolder);
            }
            // Clearing the drawable removes any earlier image, so only the background placeholder
            // shows.
            imageView.setImageDrawable(null);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Load gif image.
     *
     * @param context          the context
     * @param imageView        the image view
     * @param gifDrawableResId the gif drawable res id
     */
    public static void loadGifImage(Context context, ImageView imageView, int gifDrawableResId) {

        RequestOptions optionsTemp = new RequestOptions();
        optionsTemp.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // The GIF is always decoded at 150x150, whatever size the view is.
        optionsTemp.override(150, 150);

        try {
            Glide.with(context)
                    .asGif()
                    .load(gifDrawableResId)
                    .apply(optionsTemp)
                    .into(imageView);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Load gif image as bitmap.
     *
     * @param context          the context
     * @param imageView        the image view
     * @param gifDrawableResId the gif drawable res id
     */
    public static void loadGifImageAsBitmap(Context context, ImageView imageView, int gifDrawableResId) {

        RequestOptions optionsTemp = new RequestOptions();
        optionsTemp.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        optionsTemp.override(150, 150);

        try {
            Glide.with(context)
                    .asBitmap()
                    .load(gifDrawableResId)
                    .apply(optionsTemp)
                    .into(imageView);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Load image.
     *
     * @param context          the context
     * @param imageView        the image view
     * @param url              the url
     * @param placeHolder      the place holder
     * @param cropTransformation the crop transformation
     */
    public static void loadImage(Context context, ImageView imageView, String url, int placeHolder, Transformation cropTransformation) {
        // Width 0 and height 0 mean no size override, so no CenterCrop is added.
        loadImage(context, imageView, url, placeHolder, 0, 0, cropTransformation);
    }

    /**
     * Load image.
     *
     * @param context           the context
     * @param imageView         the image view
     * @param url               the url
     * @param placeHolder       the place holder
     * @param width             the width
     * @param height            the height
     * @param cropTransformation the crop transformation
     */
    public static void loadImage(Context context, ImageView imageView, String url, int placeHolder, int width, int height, Transformation<Bitmap> cropTransformation) {
        loadImageWithRotate(context, imageView, url, placeHolder, width, height, cropTransformation, 0);
    }

    /**
     * Load circle image.
     *
     * @param context     the context
     * @param imageView   the image view
     * @param url         the url
     * @param placeHolder the place holder
     * @param width       the width
     * @param height      the height
     */
    public static void loadCircleImage(Context context, ImageView imageView, String url, int placeHolder, int width, int height) {
        // Only circle cropping applies here, with no size-independent crop transformation.
        loadImageWithRotate(context, imageView, url, placeHolder, width, height, null, 0, false, true);
    }

    /**
     * Load corner image.
     *
     * @param context     the context
     * @param imageView   the image view
     * @param url         the url
     * @param placeHolder the place holder
     * @param width       the width
     * @param height      the height
     * @param corners     the corners
     */
    public static void loadCornerImage(Context context, ImageView imageView, String url, int placeHolder, int width, int height, int corners) {
        // The radius is in pixels.
        RoundedCorners roundedCorners = new RoundedCorners(corners);
        loadImageWithRotate(context, imageView, url, placeHolder, width, height, roundedCorners, 0, false, false);
    }

    /**
     * Load image with rotate.
     *
     * @param context           the context
     * @param imageView         the image view
     * @param url               the url
     * @param placeHolder       the place holder
     * @param width             the width
     * @param height            the height
     * @param cropTransformation the crop transformation
     * @param rotationDegree    the rotation degree
     */
    public static void loadImageWithRotate(Context context, ImageView imageView, String url, int placeHolder, int width, int height, Transformation<Bitmap> cropTransformation, int rotationDegree) {
        loadImageWithRotate(context, imageView, url, placeHolder, width, height, cropTransformation, rotationDegree, false, false);
    }

    /**
     * Is gif boolean.
     *
     * @param url the url
     * @return the boolean
     */
    public static boolean isGif(String url) {
        // Null and empty URLs are never treated as GIFs.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.contains(GIF_TAG);
    }

    /**
     * Load image with rotate.
     *
     * @param context           the context
     * @param imageView         the image view
     * @param url               the url
     * @param placeHolder       the place holder
     * @param width             the width
     * @param height            the height
     * @param cropTransformation the crop transformation
     * @param rotationDegree    the rotation degree
     * @param skipMemoryCache   the skip memory cache
     * @param isCircle          the is circle
     */
    public static void loadImageWithRotate(Context context, ImageView imageView, String url, int placeHolder, int width, int height, Transformation<Bitmap> cropTransformation, int rotationDegree, boolean skipMemoryCache, boolean isCircle) {

        // Glide rejects loads for a destroyed Activity. Returning early here also leaves the view
        // unchanged, with no placeholder set.
        if (context instanceof Activity) {

            if (((Activity) context).isDestroyed()) {
                return;
            }

            if (((Activity) context).isFinishing()) {
                return;
            }
        }

        // No request is started, and the placeholder is set as the background.
        if (TextUtils.isEmpty(url)) {
            try {
                Glide.with(context).clear(imageView);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            bindImagePlaceHolder(context, imageView, placeHolder);
            return;
        }
        RequestOptions options = new RequestOptions();
        options.skipMemoryCache(skipMemoryCache);
        options.fitCenter();
        // GIFs skip the memory cache and keep only the source bytes on disk, so each display
        // decodes again from the original data.
        if (isGif(url)) {
            options = options.skipMemoryCache(true);
            options = options.diskCacheStrategy(DiskCacheStrategy.DATA);
        } else {
            options = options.dontAnimate();
        }

        List<Transformation> mTransofmations = new ArrayList<>(4);
        if (rotationDegree != 0) {
            mTransofmations.add(new Rotate(rotationDegree));
        }
        // A single positive dimension is enough to trigger this. For example, at 200x100 the image
        // is downsampled until it covers 200x100, and CenterCrop then trims the excess.
        if (width > 0 || height > 0) {
            options = options
                    .override(width, height)
                    .downsample(DownsampleStrategy.CENTER_OUTSIDE);
            // CenterCrop is added before the caller's transformation because MultiTransformation
            // applies them in list order. The caller's step, such as rounded corners, therefore
            // works on the final cropped bounds.
            mTransofmations.add(new CenterCrop());
        }

        if (cropTransformation != null) {
            mTransofmations.add(cropTransformation);
        }

        // With any transformation present, GIFs still cache only source data, while other images
        // cache the transformed result so repeat loads skip the transform.
        if (mTransofmations.size() > 0) {
            if (isGif(url)) {
                options = options
                        .transform(new MultiTransformation(mTransofmations))
                        .diskCacheStrategy(DiskCacheStrategy.DATA);
            } else {
                options = options
                        .transform(new MultiTransformation(mTransofmations))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            }
        }
        // Circle cropping is set last, after the size and transformation options.
        if (isCircle) {
            options.circleCrop();
        }

        try {
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .placeholder(placeHolder)
                    .into(imageView);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Load local image.
     *
     * @param context           the context
     * @param imageView         the image view
     * @param localImgPath      the local img path
     * @param placeHolder       the place holder
     * @param width             the width
     * @param height            the height
     * @param cropTransformation the crop transformation
     */
    public static void loadLocalImage(Context context, ImageView imageView, String localImgPath, int placeHolder, int width, int height, Transformation<Bitmap> cropTransformation) {
        loadLocalImageWithRotate(context, imageView, localImgPath, placeHolder, width, height, cropTransformation, 0);
    }

    /**
     * Load local image with rotate.
     *
     * @param context           the context
     * @param imageView         the image view
     * @param localFilePath     the local file path
     * @param placeHolder       the place holder
     * @param width             the width
     * @param height            the height
     * @param cropTransformation the crop transformation
     * @param rotationDegree    the rotation degree
     */
    public static void loadLocalImageWithRotate(Context context, ImageView imageView, String localFilePath, int placeHolder, int width, int height, Transformation<Bitmap> cropTransformation, int rotationDegree) {
        // Unlike the URL loader, this method does not check whether an Activity context is
        // finishing or destroyed.
        if (TextUtils.isEmpty(localFilePath)) {
            bindImagePlaceHolder(context, imageView, placeHolder);
            return;
        }

        RequestOptions options = new RequestOptions();
        options.fitCenter();

        List<Transformation<Bitmap>> transformations = new ArrayList<>(3);
        if (rotationDegree != 0) {
            transformations.add(new Rotate(rotationDegree));
        }
        // As with the URL loader, one positive dimension is enough to set the override.
        if (width > 0 || height > 0) {
            options = options.override(width, height).downsample(DownsampleStrategy.CENTER_OUTSIDE);
            transformations.add(new CenterCrop());
        }
        // The transformed result goes to the disk cache only when a crop transformation is
        // supplied.
        if (cropTransformation != null) {
            transformations.add(cropTransformation);
            options = options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        }
        if (!transformations.isEmpty()) {
            options = options.transform(new MultiTransformation<>(transformations));
        }
        try {
            File file = new File(localFilePath);
            Glide.with(context)
                    .load(file)
                    .apply(options)
                    .placeholder(placeHolder)
                    .into(imageView);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Fetch bitmap bitmap.
     *
     * @param context  the context
     * @param imageUrl the image url
     * @return the bitmap
     */
    public static Bitmap fetchBitmap(Context context, String imageUrl) {
        // submit().get() blocks until the bitmap is ready, and Glide rejects this call on the main
        // thread. Any failure or interruption returns null.
        try {
            return Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .submit()
                    .get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Load image to target.
     *
     * @param context     the context
     * @param url         the url
     * @param placeHolder the place holder
     * @param target      the target
     */
    public static void loadImageToTarget(Context context, String url, int placeHolder, Target<Drawable> target) {

        // Images loaded into a target are never transformed or animated and skip the memory cache.
        RequestOptions options = new RequestOptions();
        options.fitCenter();
        options.dontAnimate();
        options.dontTransform();
        options.skipMemoryCache(true);
        try {
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .asDrawable()
                    .load(url)
                    .placeholder(placeHolder)
                    .apply(options);
            // The target receives the placeholder first and then the loaded drawable. Its
            // lifecycle belongs to the caller.
            requestBuilder.into(target);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Loads url into imageView with optional placeholder, error drawable and transformation; the
     * listener, when given, sees the result before Glide sets it.
     */
    public static void load(ImageView imageView, String url, Drawable placeHolder, Drawable error,
                            Transformation<Bitmap> transformation, RequestListener<Drawable> listener) {
        try {
            RequestOptions options = new RequestOptions().placeholder(placeHolder).error(error);
            if (transformation != null) {
                options = options.transform(transformation);
            }
            Glide.with(imageView).load(url).apply(options).listener(listener).into(imageView);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
