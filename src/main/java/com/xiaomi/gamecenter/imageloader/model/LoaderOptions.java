/*
 * Collects the settings for one image load and starts it. createBuilder rejects a null context or
 * an activity that is finishing or destroyed. The Builder fills a single options object through
 * chained setters. intoView or intoTarget ends the chain by recording the destination and handing
 * that same object to the ImageLoader singleton. The resource-id and drawable setters for corner
 * and error images exclude each other, and the GIF flag forces memory caching off.
 */
package com.xiaomi.gamecenter.imageloader.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

import com.xiaomi.gamecenter.imageloader.CacheStrategy;
import com.xiaomi.gamecenter.imageloader.ImageLoader;
import com.xiaomi.gamecenter.imageloader.target.ImageLoaderTarget;
import com.xiaomi.gamecenter.imageloader.view.ImageLoaderView;

import java.util.ArrayList;

/**
 * 类描述：加载参数封装对象
 */
public class LoaderOptions {

    public String url;// 加载图片URL
    /**
     * Stays 0 unless set by resource id; errorHolder(Drawable) sets it back to 0.
     */
    public int errorResId = 0;// 错误图片资源
    public int placeholderResId;// 占位图
    public boolean isGif;// 是否是GIF
    public Drawable mCornerDrawable;// 圆角图资源
    public Drawable mErrorDrawable;// 错误图资源
    public Drawable mPlaceHolderDrawable;// 占位图资源
    public int targetWidth;// 期望加载图片的宽
    public int targetHeight;// 期望加载图片的高
    public boolean skipMemoryCache = false;// 是否跳过内存缓存
    public int cornerResId = 0;// 圆角属性时候有效
    /**
     * Default strategy; intoTarget overrides whatever was chosen with DATA.
     */
    public CacheStrategy mCacheStrategy = CacheStrategy.RESOURCE;
    public Context mContext;
    public ImageLoaderView targetView;// 期望加载图片的View（自定义的对象）
    public ImageLoaderTarget mImageLoaderTarget;// Target对象
    /**
     * Null until a transform is added; holds transforms in the order they were added.
     */
    public ArrayList<TransformConfig> mTransformConfigs;

    /**
     * Private so that options are built only through createBuilder.
     */
    private LoaderOptions(Context context) {
        mContext = context;
    }

    public static Builder createBuilder(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("LoaderOptions context is NULL");
        }
        // A finishing or destroyed activity is refused up front, before any load is queued for it.
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
                throw new IllegalArgumentException("LoaderOptions context is isDestroyed or finishing");
            }
        }
        return new Builder(context);
    }

    public static class Builder {

        private LoaderOptions mLoaderOptions;

        private Builder(Context context) {
            mLoaderOptions = new LoaderOptions(context);
        }

        public Builder url(String url) {
            mLoaderOptions.url = url;
            return this;
        }

        /**
         * Sets only the id; a drawable given earlier through placeHolder(Drawable) is kept.
         */
        public Builder placeHolder(@DrawableRes int placeHolderId) {
            mLoaderOptions.placeholderResId = placeHolderId;
            return this;
        }

        public Builder placeHolder(Drawable drawable) {
            // Zeroes the resource id so that the drawable is the placeholder source.
            mLoaderOptions.placeholderResId = 0;
            mLoaderOptions.mPlaceHolderDrawable = drawable;
            return this;
        }

        /**
         * Each corner setter clears the other form, so the last call wins.
         */
        public Builder corner(@DrawableRes int cornerPlaceHolderId) {
            mLoaderOptions.cornerResId = cornerPlaceHolderId;
            mLoaderOptions.mCornerDrawable = null;
            return this;
        }

        public Builder corner(Drawable drawable) {
            mLoaderOptions.mCornerDrawable = drawable;
            mLoaderOptions.cornerResId = 0;
            return this;
        }

        /**
         * Like corner, the error setters clear each other, so the last call wins.
         */
        public Builder errorHolder(@DrawableRes int errorHolder) {
            mLoaderOptions.errorResId = errorHolder;
            mLoaderOptions.mErrorDrawable = null;
            return this;
        }

        public Builder errorHolder(Drawable drawable) {
            mLoaderOptions.errorResId = 0;
            mLoaderOptions.mErrorDrawable = drawable;
            return this;
        }

        /**
         * Stored as given; zero or negative sizes are not checked.
         */
        public Builder resize(int width, int height) {
            mLoaderOptions.targetWidth = width;
            mLoaderOptions.targetHeight = height;
            return this;
        }

        public Builder asGif() {
            mLoaderOptions.isGif = true;
            // GIF loads always skip the memory cache; skipMemoryCache cannot turn this back off
            // afterwards.
            mLoaderOptions.skipMemoryCache = true;
            return this;
        }

        public Builder skipMemoryCache(boolean skip) {
            mLoaderOptions.skipMemoryCache = skip;
            // Once asGif has been called the flag stays true, so asGif followed by
            // skipMemoryCache(false) still leaves skipMemoryCache true.
            if (mLoaderOptions.isGif) {
                mLoaderOptions.skipMemoryCache = true;
            }
            return this;
        }

        /**
         * "DATA" only cache resource data
         * "RESOURCE" only cache tranform resource
         * "BOTH"   cache resource data and tranform resource
         * "NONE" not cache data tranform resource source
         */
        public Builder cacheStragy(CacheStrategy cacheStragy) {
            // Stored as given, including null; intoTarget replaces it with DATA.
            mLoaderOptions.mCacheStrategy = cacheStragy;
            return this;
        }

        public Builder transformConfig(TransformConfig transformConfig) {
            if (transformConfig == null) {
                return this;
            }
            // Replaces any earlier transforms with this one, while the list overload appends. For
            // example, single A then list [B, C] gives [A, B, C], but list [B, C] then single A
            // gives [A]. Null is ignored.
            if (mLoaderOptions.mTransformConfigs == null) {
                mLoaderOptions.mTransformConfigs = new ArrayList<>();
            } else {
                mLoaderOptions.mTransformConfigs.clear();
            }
            mLoaderOptions.mTransformConfigs.add(transformConfig);
            return this;
        }

        /**
         * 批量设置转换配置
         */
        public Builder transformConfig(ArrayList<TransformConfig> transformConfigs) {
            // A null or empty list changes nothing.
            if (transformConfigs == null || transformConfigs.size() == 0) {
                return this;
            }
            if (mLoaderOptions.mTransformConfigs == null) {
                mLoaderOptions.mTransformConfigs = new ArrayList<>();
            }
            // Elements are appended one by one; the caller's list object itself is not kept.
            mLoaderOptions.mTransformConfigs.addAll(transformConfigs);
            return this;
        }

        public void intoView(ImageLoaderView view) {
            // Terminal call: clears any target so that only the view receives the image, then
            // starts the load with this builder's options object.
            mLoaderOptions.targetView = view;
            mLoaderOptions.mImageLoaderTarget = null;
            ImageLoader.getInstance().loadImage(mLoaderOptions);
        }

        public void intoTarget(ImageLoaderTarget target) {
            mLoaderOptions.mImageLoaderTarget = target;
            mLoaderOptions.targetView = null;
            // Target loads always use the DATA cache strategy, regardless of cacheStragy.
            mLoaderOptions.mCacheStrategy = CacheStrategy.DATA;
            ImageLoader.getInstance().loadImage(mLoaderOptions);
        }
    }

    @Override
    public String toString() {
        // Omits the GIF flag, corner settings and drawables.
        return "LoaderOptions{" +
                "placeholderResId=" + placeholderResId +
                ", errorResId=" + errorResId +
                ", skipMemoryCache=" + skipMemoryCache +
                ", targetWidth=" + targetWidth +
                ", targetHeight=" + targetHeight +
                ", targetView=" + targetView +
                ", url='" + url + '\'' +
                ", mCacheStrategy=" + mCacheStrategy +
                ", mContext=" + mContext +
                ", mImageLoaderTarget=" + mImageLoaderTarget +
                ", mTransformConfigs=" + mTransformConfigs +
                '}';
    }
}
