/*
 * Turns a LoaderOptions request into a Glide load. loadImage drops null requests and requests
 * whose Activity context is finishing or destroyed. It then sends requests carrying an
 * ImageLoaderTarget to loadImageToTarget and all others to loadImageToView. The view path builds
 * RequestOptions from the cache strategy, the size or scale type, the transform configs and the
 * memory flag read from ImageLoaderModule. The target path uses fixed options. The cache, trim and
 * bitmap methods all go through the Glide instance of the application that ImageLoaderModule
 * holds.
 */
package com.xiaomi.gamecenter.imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.xiaomi.gamecenter.imageloader.glide.ConfigTransform;
import com.xiaomi.gamecenter.imageloader.glide.GildeCustomTarget;
import com.xiaomi.gamecenter.imageloader.glide.transformation.BlurTransform;
import com.xiaomi.gamecenter.imageloader.glide.transformation.CircleTransform;
import com.xiaomi.gamecenter.imageloader.glide.transformation.CornerTransform;
import com.xiaomi.gamecenter.imageloader.glide.transformation.CropTransform;
import com.xiaomi.gamecenter.imageloader.glide.transformation.RotateTransformation;
import com.xiaomi.gamecenter.imageloader.model.BlurTransformConfig;
import com.xiaomi.gamecenter.imageloader.model.CornerTransformConfig;
import com.xiaomi.gamecenter.imageloader.model.CropTransformConfig;
import com.xiaomi.gamecenter.imageloader.model.LoaderOptions;
import com.xiaomi.gamecenter.imageloader.model.RotateTransformConfig;
import com.xiaomi.gamecenter.imageloader.model.TransformConfig;

import java.util.ArrayList;
import java.util.List;

class GlideImageLoaderProxy implements ILoaderProxy {
    private final static String TAG = "GlideImageLoaderProxy";

    @Override
    public void loadImage(LoaderOptions option) {

        if (null == option) {
            return;
        }
        if (ImageLoaderModule.isDebug()) {
            Log.v(TAG, "loadImage option=" + option.toString());
        }

        if (option.mContext instanceof Activity) {
            // Glide.with rejects a destroyed Activity by throwing, so such requests are dropped
            // silently here before any Glide call.
            if (((Activity) option.mContext).isFinishing() || ((Activity) option.mContext).isDestroyed()) {
                return;
            }
        }

        // A callback target takes precedence, so the view fields are ignored whenever
        // mImageLoaderTarget is set.
        if (null != option.mImageLoaderTarget) {
            loadImageToTarget(option);
        } else {
            loadImageToView(option);
        }
    }

    private void loadImageToView(LoaderOptions option) {
        RequestOptions requestOptions = new RequestOptions();
        // dontAnimate makes Glide skip decoders that yield animated resources, so only requests
        // flagged as GIF can play.
        if (!option.isGif) {
            requestOptions.dontAnimate();
        }
        // The fitCenter here only survives when the transformation list below stays empty, because
        // transform() replaces it.
        requestOptions.skipMemoryCache(option.skipMemoryCache).fitCenter();

        // Each CacheStrategy value picks the Glide strategy of the same name, and the default
        // branch repeats RESOURCE.
        switch (option.mCacheStrategy) {
            case ALL:
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            case RESOURCE:
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;
            case DATA:
                requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
                break;
            default:
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;
        }
        List<TransformConfig> configs = option.mTransformConfigs;
        List<BitmapTransformation> transformations = new ArrayList<>();
        // An explicit size beats the view's scale type. For example, a 300x200 request on a
        // 600x600 source decodes at about 300x300 to cover the box, and CenterCrop then trims it
        // to 300x200.
        if (option.targetWidth > 0 || option.targetHeight > 0) {
            requestOptions = requestOptions.override(option.targetWidth, option.targetHeight);
            requestOptions.downsample(DownsampleStrategy.CENTER_OUTSIDE);
            transformations.add(new CenterCrop());
        } else {
            // Without a size, the view's scale type picks the first transformation. Scale types
            // not listed add none.
            ImageView.ScaleType scaleType = option.targetView.getScaleType();
            switch (scaleType) {
                case CENTER_CROP:
                    transformations.add(new CenterCrop());
                    break;
                case FIT_CENTER:
                    transformations.add(new FitCenter());
                    break;
                case CENTER_INSIDE:
                    transformations.add(new CenterInside());
                    break;
                default:
            }
        }


        // Configs are appended in list order after the scale transformation, so
        // MultiTransformation runs, say, CenterCrop before CircleTransform. Each cast assumes the
        // config subclass matches its type code, and unknown types are skipped.
        if (null != configs && configs.size() > 0) {
            for (TransformConfig config : configs) {
                int transformType = config.getType();
                switch (transformType) {
                    case TransformConfig.TYPE_CIRCLE:
                        transformations.add(new CircleTransform(config));
                        break;
                    case TransformConfig.TYPE_CORNER:
                        if (option.cornerResId == 0) {// 圆角蒙版优先级高于转换
                            transformations.add(new CornerTransform((CornerTransformConfig) config));
                        }
                        break;
                    case TransformConfig.TYPE_ROTATE:
                        transformations.add(new RotateTransformation((RotateTransformConfig) config));
                        break;
                    case TransformConfig.TYPE_CROP:
                        transformations.add(new CropTransform((CropTransformConfig) config));
                        break;
                    case TransformConfig.TYPE_BLUR:
                        transformations.add(new BlurTransform((BlurTransformConfig) config));
                        break;
                    default:
                        break;
                }
            }
        }

        // ConfigTransform goes last, so colour conversion runs on the fully transformed bitmap.
        // The view also receives the options.
        if (ImageLoaderModule.isOptimizeMemory()) {
            transformations.add(new ConfigTransform());
            option.targetView.setLoaderOptions(option);
        }

        // MultiTransformation is applied only when the list is non-empty. An empty list would
        // leave the earlier fitCenter in place.
        if (transformations.size() > 0) {
            requestOptions = requestOptions.transform(new MultiTransformation(transformations));
        }
        Drawable cornerDrawable = null;
        // A nonzero cornerResId is loaded from application resources and wins over
        // mCornerDrawable. The foreground is set in both cases, even when it is null.
        if (option.cornerResId == 0) {
            cornerDrawable = option.mCornerDrawable;
        } else {
            cornerDrawable = ImageLoaderModule.getApplication().getResources().getDrawable(option.cornerResId);
        }
        option.targetView.setImageForeground(cornerDrawable);
        // The request is bound to the option's own context, so Glide ties it to that context's
        // lifecycle.
        RequestBuilder<Drawable> requestBuilder = Glide.with(option.mContext).load(option.url).apply(requestOptions);
        // A nonzero resource id wins over the drawable for both placeholder and error. Zero means
        // unset.
        if (option.placeholderResId != 0) {
            requestBuilder.placeholder(option.placeholderResId);
        } else if (option.mPlaceHolderDrawable != null) {
            requestBuilder.placeholder(option.mPlaceHolderDrawable);
        }
        if (option.errorResId != 0) {
            requestBuilder.error(option.errorResId);
        } else if (option.mErrorDrawable != null) {
            requestBuilder.error(option.mErrorDrawable);
        }

       // Glide cancels any earlier request bound to the same view before starting this one.
       requestBuilder.into(option.targetView);
    }

    /**
     * Ignores size, scale type, transform configs, placeholders and mCacheStrategy. It always
     * caches source data only, and the later dontTransform clears the fitCenter set just before
     * it.
     */
    private void loadImageToTarget(LoaderOptions option) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.fitCenter();
        requestOptions.dontAnimate();
        requestOptions.dontTransform();
        requestOptions.skipMemoryCache(option.skipMemoryCache);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
        // Exceptions thrown while building or starting the request are printed and not passed to
        // the caller.
        try {
            RequestBuilder<Drawable> requestBuilder = Glide.with(option.mContext)
                    .asDrawable()
                    .load(option.url)
                    .apply(requestOptions);
            requestBuilder.into(new GildeCustomTarget(option.mImageLoaderTarget));
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public void clearMemoryCache() {
        Glide.get(ImageLoaderModule.getApplication()).clearMemory();
    }

    @Override
    public void clearDiskCache() {
        Glide.get(ImageLoaderModule.getApplication()).clearDiskCache();
    }

    @Override
    public void onTrimMemory(int level) {
        // Forwards the Android trim level unchanged, so Glide decides how much of its caches to
        // release.
        Glide.get(ImageLoaderModule.getApplication()).onTrimMemory(level);
    }

    @Override
    public Bitmap getBitmap(Context context, String url) {
        try {
            RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(url);
            // submit().get() blocks the caller until decoding ends. Any failure, including
            // interruption, is caught and returns null instead of a bitmap.
            return builder.submit().get();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }
}
