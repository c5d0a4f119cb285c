/*
 * Fluent wrapper that collects image-loading settings and then hands them to the imageloader
 * library's LoaderOptions builder. Setters only record values and return this; nothing loads until
 * intoView or intoTarget calls toLoad. Paired setters such as the two corner, placeHolder and
 * errorHolder overloads clear each other, so the last call wins. State stays on the object after a
 * load, so a second into call repeats the load with the same settings.
 */
package com.xiaomi.evrifen.base.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.xiaomi.gamecenter.imageloader.CacheStrategy;
import com.xiaomi.gamecenter.imageloader.model.LoaderOptions;
import com.xiaomi.gamecenter.imageloader.model.TransformConfig;
import com.xiaomi.gamecenter.imageloader.target.ImageLoaderTarget;
import com.xiaomi.gamecenter.imageloader.view.ImageLoaderView;

import java.util.ArrayList;
import java.util.List;

public class HImage {

    private Context context;
    private String url;
    private Integer placeholderResId;
    /**
     * Set to 0 by the constructor, so toLoad passes corner(0) unless corner(Drawable) has replaced
     * it with null.
     */
    private Integer cornerResId;
    private Integer errorResId;
    private Integer targetWidth;
    private Integer targetHeight;
    private boolean skipMemoryCache = false;
    private CacheStrategy mCacheStrategy = CacheStrategy.RESOURCE;
    private ImageLoaderView targetView;
    private Drawable mCornerDrawable;
    private Drawable mPlaceHolderDrawable;
    private Drawable mErrorDrawable;

    /**
     * Grows with every transformConfig call and is not reset by a load; clearTransformConfigs is
     * the only way to empty it.
     */
    private ArrayList<TransformConfig> mTransformConfigs;
    private ImageLoaderTarget mImageLoaderTarget;
    /**
     * Read only when toLoad runs, so asGif affects a load only if called before intoView or
     * intoTarget.
     */
    private boolean isGif;

    private HImage(Context context) {
        if (context == null) {
            new RuntimeException("context为空");
        }
        this.context = context;
        this.cornerResId = 0;
        mTransformConfigs = new ArrayList<>();
    }

    /**
     * Each call makes a fresh builder with its own settings and transform list.
     */
    public static HImage with(Context context) {
        return new HImage(context);
    }

    /**
     * set corner
     */
    public HImage corner(int cornerResId) {
        this.cornerResId = cornerResId;
        this.mCornerDrawable = null;
        return this;
    }

    /**
     * set corner
     */
    public HImage corner(Drawable cornerDrawable) {
        mCornerDrawable = cornerDrawable;
        this.cornerResId = null;
        return this;
    }

    /**
     * 增加图片转换器
     */
    public HImage transformConfig(TransformConfig transformConfig) {
        // Null configs are dropped silently, so the list never holds null.
        if (transformConfig != null) {
            mTransformConfigs.add(transformConfig);
        }
        return this;
    }

    /**
     * 增加图片转换器
     */
    public HImage transformConfig(List<TransformConfig> transformConfigs) {
        if (transformConfigs != null) {
            mTransformConfigs.addAll(transformConfigs);
        }
        return this;
    }

    public HImage clearTransformConfigs() {
        mTransformConfigs.clear();
        return this;
    }

    /**
     * 加载url
     */
    public HImage load(String url) {
        this.url = url;
        return this;
    }

    /**
     * 占位符
     */
    public HImage placeHolder(Drawable placeholderDrawable) {
        this.placeholderResId = null;
        mPlaceHolderDrawable = placeholderDrawable;
        return this;
    }

    /**
     * 占位符
     */
    public HImage placeHolder(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        mPlaceHolderDrawable = null;
        return this;
    }

    /**
     * 错误占位符
     */
    public HImage errorHolder(Drawable errorDrawable) {
        this.errorResId = null;
        mErrorDrawable = errorDrawable;
        return this;
    }

    /**
     * 错误占位符
     */
    public HImage errorHolder(int errorResId) {
        this.errorResId = errorResId;
        mErrorDrawable = null;
        return this;
    }

    /**
     * 图片目标尺寸
     */
    public HImage resize(Integer targetWidth, Integer targetHeight) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        return this;
    }

    /**
     * 是否跳过内存缓存
     */
    public HImage skipMemoryCache(boolean skipMemoryCache) {
        this.skipMemoryCache = skipMemoryCache;
        return this;
    }

    /**
     * 渲染到View
     */
    public void intoView(ImageLoaderView imageView) {
        targetView = imageView;
        mImageLoaderTarget = null;
        toLoad();
    }

    public void intoTarget(ImageLoaderTarget imageLoaderTarget) {
        targetView = null;
        mImageLoaderTarget = imageLoaderTarget;
        toLoad();
    }

    /**
     * 以gif形式加载
     */
    public void asGif() {
        isGif = true;
    }

    /**
     * 具体加载
     */
    private void toLoad() {
        // Loads are skipped without error when there is no context.
        if (context == null) {
            return;
        }

        // A destroyed or finishing Activity stops the load, so nothing is started for a screen
        // that is going away.
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
                return;
            }

        }

        LoaderOptions.Builder builder = LoaderOptions.createBuilder(context);
        // Resource ids take priority over drawables. Because the constructor sets cornerResId to
        // 0, the drawable branch is reached only after corner(Drawable).
        if (cornerResId != null) {
            builder.corner(cornerResId);
        } else {
            if (mCornerDrawable != null) {
                builder.corner(mCornerDrawable);
            }
        }

        if (placeholderResId != null) {
            builder.placeHolder(placeholderResId);
        } else {
            if (mPlaceHolderDrawable != null) {
                builder.placeHolder(mPlaceHolderDrawable);
            }
        }

        if (errorResId != null) {
            builder.errorHolder(errorResId);
        } else {
            if (mErrorDrawable != null) {
                builder.errorHolder(mErrorDrawable);
            }
        }

        builder.url(url);
        builder.skipMemoryCache(skipMemoryCache);
        builder.transformConfig(mTransformConfigs);
        if (isGif) {
            builder.asGif();
        }
        // No resize call leaves both sides null, and then the builder's own size handling is left
        // untouched.
        if (targetWidth != null || targetHeight != null) {
            builder.resize(targetWidth == null ? 0 : targetWidth, targetHeight == null ? 0 : targetHeight);
        }
        // At most one target is used; if a null view or target was passed, the builder is
        // configured but never told where to draw.
        if (targetView != null) {
            builder.intoView(targetView);
        } else if (mImageLoaderTarget != null) {
            builder.intoTarget(mImageLoaderTarget);
        }
    }
}
