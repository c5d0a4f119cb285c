/*
 * Static helpers that put images into ImageViews through Glide and rewrite picture urls for the
 * view's width. Most display overloads fill in defaults and end in one of two full display methods
 * (Drawable or resource-id placeholders). Those skip null views and dying Activities, resize the
 * url from the view's measured width unless told to keep it, build RequestOptions with
 * buildOptions and attach every non-null listener. displayScaled adds a ScaleTypeListener when its
 * scale type and alignment are valid, and computeScaleMatrix computes a scale-and-translate matrix
 * for those same values. A separate url-to-listener map, guarded by a lock, is filled by loadUrl
 * and drained by cancelLoad.
 */
package app.image.loader;

import app.image.loader.listener.LoadStateListener;
import app.image.loader.listener.ScaleTypeListener;
import app.image.transform.RotateTransform;
import app.upload.util.AppUtils;
import jp.wasabeef.glide.transformations.BlurTransformation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.ArrayList;
import java.util.List;

public class ImageLoader2 {

    public static final boolean DEBUG = false;
    /**
     * Path prefixes checked by hasPicPrefix with startsWith after the leading slash is dropped, so
     * "pic" also matches a path such as "pictures/a.jpg".
     */
    public static final String UPIC_PREFIX = "upic";  // 相册url路径前缀
    public static final String PIC_PREFIX = "pic";  // 相册url路径前缀
    /**
     * A 300 ms cross-fade with cross-fading enabled, so the old drawable fades out while the new
     * one fades in, instead of the new one simply drawing over it.
     */
    public static DrawableCrossFadeFactory CROSS_FADE_FACTORY = new DrawableCrossFadeFactory
            .Builder(300)
            .setCrossFadeEnabled(true)
            .build();


    /**
     * 停止加载
     *
     * @param context
     */
    public static void pauseLoading(Context context) {
        if (context == null) {
            return;
        }

        // Glide.with throws for a destroyed Activity, so destroyed and finishing Activities are
        // skipped. Application and other non-Activity contexts go straight through.
        if (context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
            return;
        }

        // Pauses only the requests of the RequestManager tied to this context; calling
        // resumeLoading with the same context restarts them.
        Glide.with(context).pauseRequests();

    }

    /**
     * 继续请求
     *
     * @param context
     */
    public static void resumeLoading(Context context) {
        if (context == null) {
            return;
        }

        if (context instanceof Activity && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
            return;
        }

        Glide.with(context).resumeRequests();
    }


    /*****************************gif*******************************/

    /**
     * GIF加载
     *
     * @param imageView
     */
    public static void loadGif(ImageView imageView, @DrawableRes int resId) {
        // Same guards as pauseLoading, applied to the view's context: nothing loads for a view
        // without a context or in a dying Activity.
        if (imageView == null || imageView.getContext() == null) {
            return;
        }

        if (imageView.getContext() instanceof Activity) {
            if (((Activity) imageView.getContext()).isDestroyed() || ((Activity) imageView.getContext()).isFinishing()) {
                return;
            }
        }

        RequestManager requestManager = Glide.with(imageView.getContext());
        // asGif makes Glide decode the resource as a GifDrawable; a resource that isn't a GIF ends
        // as a failed load rather than a still image.
        RequestBuilder<GifDrawable> requestBuilder = requestManager.asGif();
        requestBuilder.load(resId);

        requestBuilder.into(imageView);
    }

    /**
     * 处理相册缩略图的问题
     *
     * @param url
     * @param w   指定宽度
     * @return
     */
    public static String resizeUrl(String url, int w) {
        // The url is first passed through AppUtils.resolvePicUrl, and an empty or null result
        // gives "" rather than null.
        url = AppUtils.resolvePicUrl(url);
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        // Pic-prefixed urls get the image-scale suffix plus a width, e.g. "/upic/x.jpg" with w=300
        // becomes "/upic/x.jpg@base@tag=imgScale&r=1&q=80&F=webp&w=300", and with w=0 it ends in
        // "w=1000".
        if (hasPicPrefix(url)) { // 例如 /upic/x.jpg
            // A url that already carries the suffix is returned untouched, so resizing the same
            // url twice never appends a second suffix or width.
            return url.contains("@base@tag=imgScale&r=1&q=80&F=webp&")
                    ? url
                    : new StringBuilder(url)
                    .append("@base@tag=imgScale&r=1&q=80&F=webp&")
                    .append(widthParam(w))
                    .toString();
        } else if (url.contains("t1.img.example/thumbnail/webp/w0q80/Media")) {
            // Thumbnail urls carry their width in the "w0q80" segment. w=240 turns it into
            // "w240q80", and any w of 0 or less into "w500q80". replace rewrites every occurrence.
            return url.replace("w0q80", "w" + (w <= 0 ? "500" : String.valueOf(w)) + "q80");
        } else {
            // Any other url is returned as resolved, and the width is ignored.
            return url;
        }
    }


    /**
     * 解析相册url
     *
     * @param uri
     * @return
     */
    public static boolean hasPicPrefix(String uri) {
        Uri parseUri = Uri.parse(uri);

        if (parseUri.getPath() != null && parseUri.getPath().length() > 0) {
            String path = parseUri.getPath().substring(1); // 去除开头的 /
            if (path.startsWith(UPIC_PREFIX) || path.startsWith(PIC_PREFIX)) {

                return true;
            }
        }
        return false;
    }


    /**
     * Maps a width of 0 or less to 1000, e.g. -1 gives "w=1000" and 320 gives "w=320".
     */
    public static String widthParam(int w) {
        return w <= 0 ?
                widthQuery(1000) :
                widthQuery(w);
    }

    /**
     * A width of 0 would give a bare "w=" with no number; widthParam never passes 0 here.
     */
    public static String widthQuery(int w) {
        return new StringBuilder()
                .append("w=").append((w == 0) ? "" : String.valueOf(w))
                .toString();
    }

    /**
     * @param imageView
     * @param url
     * @param isOriginImgUrl     传递true 则不会按宽度处理url
     * @param placeholderDrawble
     * @param errorDrawble
     * @param w
     * @param h
     * @param rotate
     * @param blur
     * @param skipMemoryCache
     * @param transformations    额外的变换
     */
    public static void display(final ImageView imageView,
                               String url,
                               Boolean isOriginImgUrl,
                               final Drawable placeholderDrawble,
                               final Drawable errorDrawble,
                               final Integer w,
                               final Integer h,
                               final Float rotate,
                               final Float blur,
                               final Boolean skipMemoryCache,
                               final List<Transformation<Bitmap>> transformations,
                               final RequestListener<Drawable>... requestListeners) {
        // Same guards as every loader here: no view, no context, or a destroyed or finishing
        // Activity means no request is started.
        if (imageView == null) {
            return;
        }

        if (imageView.getContext() == null) {
            return;
        }

        if (imageView.getContext() instanceof Activity) {
            if (((Activity) imageView.getContext()).isDestroyed() || ((Activity) imageView.getContext()).isFinishing()) {
                return;
            }
        }

        // Only an explicit true keeps the url as resolved. Null or false resizes it to the
        // measured width, which is 0 before the view's first layout, so such loads get the default
        // widths (1000 or 500).
        if (isOriginImgUrl != null && isOriginImgUrl) {
            url = AppUtils.resolvePicUrl(url);
        } else {
            url = resolveUrl(url, imageView == null ? 0 : imageView.getMeasuredWidth());
        }

        if (url == null) {
            url = "";
        }

        RequestBuilder<Drawable> requestBuilder;
        // A null or empty listener array adds nothing. Otherwise non-null listeners are added in
        // array order, so the one-element {null} arrays built by the single-listener overloads add
        // no listener.
        if (requestListeners == null || requestListeners.length <= 0) {
            requestBuilder = Glide.with(imageView.getContext())
                    .load(url)
                    .apply(buildOptions(placeholderDrawble, errorDrawble, w, h, rotate, blur, skipMemoryCache, transformations));
        } else {
            requestBuilder = Glide.with(imageView.getContext())
                    .load(url)
                    .apply(buildOptions(placeholderDrawble, errorDrawble, w, h, rotate, blur, skipMemoryCache, transformations));
            for (int i = 0; i < requestListeners.length; ++i) {
                if (requestListeners[i] != null) {
                    requestBuilder.addListener(requestListeners[i]);
                }
            }
        }


        // into(ImageView) replaces whatever request Glide had bound to this view, so the newest
        // call decides what the view shows.
        requestBuilder.into(imageView);
    }


    /**
     * @param imageView
     * @param url
     * @param isOriginImgUrl     传递true 则不会按宽度处理url
     * @param placeholderDrawble
     * @param errorDrawble
     * @param w
     * @param h
     * @param rotate
     * @param blur
     * @param skipMemoryCache
     * @param transformations    额外的变换
     */
    public static void display(final ImageView imageView,
                               String url,
                               Boolean isOriginImgUrl,
                               @DrawableRes final int placeholderDrawble,
                               @DrawableRes final int errorDrawble,
                               final Integer w,
                               final Integer h,
                               final Float rotate,
                               final Float blur,
                               final Boolean skipMemoryCache,
                               final List<Transformation<Bitmap>> transformations,
                               final RequestListener<Drawable>... requestListeners) {

        // Same flow as the Drawable version. The placeholder and error ids go to the resource-id
        // buildOptions, which sets both unconditionally.
        if (imageView == null) {
            return;
        }

        if (imageView.getContext() == null) {
            return;
        }

        if (imageView.getContext() instanceof Activity) {
            if (((Activity) imageView.getContext()).isDestroyed() || ((Activity) imageView.getContext()).isFinishing()) {
                return;
            }
        }

        if (isOriginImgUrl != null && isOriginImgUrl) {
            url = AppUtils.resolvePicUrl(url);
        } else {
            url = resolveUrl(url, imageView == null ? 0 : imageView.getMeasuredWidth());
        }

        if (url == null) {
            url = "";
        }

        RequestBuilder<Drawable> requestBuilder;
        if (requestListeners == null || requestListeners.length <= 0) {
            requestBuilder = Glide.with(imageView.getContext())
                    .load(url)
                    .apply(buildOptions(placeholderDrawble, errorDrawble, w, h, rotate, blur, skipMemoryCache, transformations));
        } else {
            requestBuilder = Glide.with(imageView.getContext())
                    .load(url)
                    .apply(buildOptions(placeholderDrawble, errorDrawble, w, h, rotate, blur, skipMemoryCache, transformations));
            for (int i = 0; i < requestListeners.length; ++i) {
                if (requestListeners[i] != null) {
                    requestBuilder.addListener(requestListeners[i]);
                }
            }
        }

        requestBuilder.into(imageView);
    }

    /**
     * Varargs form without transformations; it forwards null, so only the rotate and blur
     * transformations can apply.
     */
    public static void display(final ImageView imageView,
                               String url,
                               Boolean isOriginImgUrl,
                               final Drawable placeholderDrawble,
                               final Drawable errorDrawble,
                               final Integer w,
                               final Integer h,
                               final Float rotate,
                               final Float blur,
                               final Boolean skipMemoryCache,
                               final RequestListener<Drawable>... requestListeners) {
        display(imageView, url, isOriginImgUrl, placeholderDrawble, errorDrawble, w, h, rotate, blur, skipMemoryCache, null, requestListeners);
    }

    public static void display(final ImageView imageView, String url, Boolean isOriginImgUrl, @DrawableRes final int placeholderResId, @DrawableRes final int errorResId,
                               final Integer w, final Integer h, final Float rotate,
                               final Float blur, final Boolean skipMemoryCache, final RequestListener<Drawable>... requestListeners) {
        display(imageView, url, isOriginImgUrl, placeholderResId, errorResId, w, h, rotate, blur, skipMemoryCache, null, requestListeners);
    }

    /**
     * Wraps one listener in an array. A null listener is allowed, because the full display method
     * skips null entries; the (RequestListener) null calls elsewhere land here.
     */
    public static void display(final ImageView imageView, String url, Boolean isOriginImgUrl, final Drawable placeholderDrawble, final Drawable errorDrawble,
                               final Integer w, final Integer h, final Float rotate,
                               final Float blur, final Boolean skipMemoryCache, final RequestListener<Drawable> requestListener) {
        display(imageView, url, isOriginImgUrl, placeholderDrawble, errorDrawble, w, h, rotate, blur, skipMemoryCache, new RequestListener[]{requestListener});
    }

    public static void display(final ImageView imageView, String url, Boolean isOriginImgUrl, @DrawableRes final int placeholderResId, @DrawableRes final int errorResId,
                               final Integer w, final Integer h, final Float rotate,
                               final Float blur, final Boolean skipMemoryCache, final RequestListener<Drawable> requestListener) {
        display(imageView, url, isOriginImgUrl, placeholderResId, errorResId, w, h, rotate, blur, skipMemoryCache, new RequestListener[]{requestListener});
    }


    /**
     * 使用原始数据磁盘缓存的加载
     *
     * @param imageView
     * @param url
     * @param placeholderDrawble
     * @param errorDrawble
     * @param transformation
     */
    public static void display(final ImageView imageView, String url, Boolean isOriginImgUrl, final Drawable placeholderDrawble, final Drawable errorDrawble, final Transformation<Bitmap> transformation) {
        // Everything but the placeholder, error and one transformation is fixed: no size override,
        // rotation or blur, and skipMemoryCache is false, so the memory cache stays in use.
        if (imageView == null) {
            return;
        }

        if (imageView.getContext() == null) {
            return;
        }

        if (imageView.getContext() instanceof Activity) {
            if (((Activity) imageView.getContext()).isDestroyed() || ((Activity) imageView.getContext()).isFinishing()) {
                return;
            }
        }

        if (isOriginImgUrl != null && isOriginImgUrl) {
            url = AppUtils.resolvePicUrl(url);
        } else {
            url = resolveUrl(url, imageView == null ? 0 : imageView.getMeasuredWidth());
        }

        if (url == null) {
            url = "";
        }

        // A single transformation becomes a one-element list; null leaves the list null, and
        // buildOptions then sets no transform.
        List<Transformation<Bitmap>> transformations = null;
        if (transformation != null) {
            transformations = new ArrayList<>();
            transformations.add(transformation);
        }

        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext())
                .load(url)
                .apply(buildOptions(placeholderDrawble, errorDrawble, null, null, null, null, false, transformations));

        // 磁盘缓存只缓存原始数据
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA);
        requestBuilder.into(imageView);
    }

    /**
     * 缩放代码
     * @param imageView
     * @param url
     * @param isOriginImgUrl
     * @param placeholderDrawble
     * @param errorDrawble
     * @param w
     * @param h
     * @param rotate
     * @param blur
     * @param skipMemoryCache
     * @param scaleType all width height
     * @param align center left top right bottom
     */
    public static void displayScaled(final ImageView imageView,
                                     String url,
                                     Boolean isOriginImgUrl,
                                     final Drawable placeholderDrawble,
                                     final Drawable errorDrawble,
                                     final Integer w,
                                     final Integer h,
                                     final Float rotate,
                                     final Float blur,
                                     final Boolean skipMemoryCache,
                                     String scaleType,      // all  width  height
                                     String align) {             // center left top right bottom

        // 兼容大小写
        if (!TextUtils.isEmpty(align)
                && (align.equalsIgnoreCase("center")
                || align.equalsIgnoreCase("top")
                || align.equalsIgnoreCase("bottom")
                || align.equalsIgnoreCase("left")
                || align.equalsIgnoreCase("right"))
                && !TextUtils.isEmpty(scaleType)
                && (scaleType.equalsIgnoreCase("all")
                || scaleType.equalsIgnoreCase("width")
                || scaleType.equalsIgnoreCase("height"))) {

            // 先把ScaleType设置成CENTER_CROP
            if (imageView != null) {
                // The view is switched to CENTER_CROP before loading. With a null view this is
                // skipped, the listener is still built with null, and display then returns without
                // loading.
                if (imageView.getScaleType() != ImageView.ScaleType.CENTER_CROP) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }

            // The listener gets the same scaleType and align strings that passed the
            // case-insensitive check above, e.g. "Width" and "TOP".
            ScaleTypeListener scaleTypeListener = new ScaleTypeListener(imageView, scaleType, align);

            display(imageView, url, isOriginImgUrl, placeholderDrawble, errorDrawble, w, h, rotate, blur, skipMemoryCache, scaleTypeListener);

        } else {
            // Reached when either string is empty or not recognised, e.g. align "middle". The
            // image loads with no listener, and the view's scale type is left as it was.
            display(imageView, url, isOriginImgUrl, placeholderDrawble, errorDrawble, w, h, rotate, blur, skipMemoryCache, (RequestListener) null);
        }
    }

    /**
     * Resource-id twin of the method above, with the same validation, the CENTER_CROP switch and
     * the same fallback.
     */
    public static void displayScaled(final ImageView imageView,
                                     String url,
                                     Boolean isOriginImgUrl,
                                     @DrawableRes final int placeholderDrawble,
                                     @DrawableRes final int errorDrawble,
                                     final Integer w,
                                     final Integer h,
                                     final Float rotate,
                                     final Float blur,
                                     final Boolean skipMemoryCache,
                                     String scaleType,      // all  width  height
                                     String align) {             // center left top right bottom

        // 兼容大小写
        if (!TextUtils.isEmpty(align)
                && (align.equalsIgnoreCase("center")
                || align.equalsIgnoreCase("top")
                || align.equalsIgnoreCase("bottom")
                || align.equalsIgnoreCase("left")
                || align.equalsIgnoreCase("right"))
                && !TextUtils.isEmpty(scaleType)
                && (scaleType.equalsIgnoreCase("all")
                || scaleType.equalsIgnoreCase("width")
                || scaleType.equalsIgnoreCase("height"))) {

            // 先把ScaleType设置成CENTER_CROP
            if (imageView != null) {
                if (imageView.getScaleType() != ImageView.ScaleType.CENTER_CROP) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }

            ScaleTypeListener scaleTypeListener = new ScaleTypeListener(imageView, scaleType, align);

            display(imageView, url, isOriginImgUrl,
                    placeholderDrawble,
                    errorDrawble,
                    w, h, rotate, blur, skipMemoryCache, scaleTypeListener);

        } else {
            display(imageView, url, isOriginImgUrl,
                    placeholderDrawble,
                    errorDrawble,
                    w, h, rotate, blur, skipMemoryCache, (RequestListener) null);
        }
    }


    public static void displayScaled(final ImageView imageView, String url, Boolean isOriginImgUrl,
                                     @DrawableRes final int placeholderDrawble,
                                     @DrawableRes final int errorDrawble,
                                     final Integer w, final Integer h, final Float rotate,
                                     final Float blur, final Boolean skipMemoryCache,
                                     String scaleType,      // all  width  height
                                     String align,               // center left top right bottom
                                     final RequestListener<Drawable> requestListener) {

        // 兼容大小写
        if (!TextUtils.isEmpty(align)
                && (align.equalsIgnoreCase("center")
                || align.equalsIgnoreCase("top")
                || align.equalsIgnoreCase("bottom")
                || align.equalsIgnoreCase("left")
                || align.equalsIgnoreCase("right"))
                && !TextUtils.isEmpty(scaleType)
                && (scaleType.equalsIgnoreCase("all")
                || scaleType.equalsIgnoreCase("width")
                || scaleType.equalsIgnoreCase("height"))) {

            // 先把ScaleType设置成CENTER_CROP
            if (imageView != null) {
                if (imageView.getScaleType() != ImageView.ScaleType.CENTER_CROP) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }

            ScaleTypeListener scaleTypeListener = new ScaleTypeListener(imageView, scaleType, align);

            // The caller's listener comes first and the scale listener second, and they are added
            // to the request in that order. A null caller listener is skipped, leaving only the
            // scale listener.
            display(imageView, url, isOriginImgUrl, placeholderDrawble, errorDrawble, w, h, rotate, blur, skipMemoryCache, new RequestListener[]{requestListener, scaleTypeListener});

        } else {
            // On invalid scaleType or align, only the caller's listener (possibly null) is
            // attached.
            display(imageView, url, isOriginImgUrl, placeholderDrawble, errorDrawble, w, h, rotate, blur, skipMemoryCache, requestListener);
        }
    }

    public static void displayScaled(final ImageView imageView, String url, Boolean isOriginImgUrl,
                                     final Drawable placeholderDrawble,
                                     final Drawable errorDrawble,
                                     final Integer w, final Integer h, final Float rotate,
                                     final Float blur, final Boolean skipMemoryCache,
                                     String scaleType,      // all  width  height
                                     String align,               // center left top right bottom
                                     final RequestListener<Drawable> requestListener) {

        // 兼容大小写
        if (!TextUtils.isEmpty(align)
                && (align.equalsIgnoreCase("center")
                || align.equalsIgnoreCase("top")
                || align.equalsIgnoreCase("bottom")
                || align.equalsIgnoreCase("left")
                || align.equalsIgnoreCase("right"))
                && !TextUtils.isEmpty(scaleType)
                && (scaleType.equalsIgnoreCase("all")
                || scaleType.equalsIgnoreCase("width")
                || scaleType.equalsIgnoreCase("height"))) {

            // 先把ScaleType设置成CENTER_CROP
            if (imageView != null) {
                if (imageView.getScaleType() != ImageView.ScaleType.CENTER_CROP) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }

            ScaleTypeListener scaleTypeListener = new ScaleTypeListener(imageView, scaleType, align);

            // Same ordering as the resource-id variant: the caller's listener first, then the
            // scale listener.
            display(imageView, url, isOriginImgUrl, placeholderDrawble, errorDrawble, w, h, rotate, blur, skipMemoryCache, new RequestListener[]{requestListener, scaleTypeListener});

        } else {
            display(imageView, url, isOriginImgUrl, placeholderDrawble, errorDrawble, w, h, rotate, blur, skipMemoryCache, requestListener);
        }
    }

    public static void display(final ImageView imageView, String url, Boolean isOriginImgUrl,
                               final Drawable placeholderDrawble, final Drawable errorDrawble,
                               final Integer w, final Integer h, final Float rotate,
                               final Float blur, final Boolean skipMemoryCache) {
        // Option-free wrappers from here on forward null for every option they lack. buildOptions
        // then sets only the placeholder and error, and the url is still resized unless
        // isOriginImgUrl is true.
        display(imageView, url, isOriginImgUrl, placeholderDrawble, errorDrawble, w, h, rotate, blur, skipMemoryCache, (RequestListener) null);
    }

    public static void display(final ImageView imageView, String url, Boolean isOriginImgUrl,
                               @DrawableRes final int placeholderDrawble, @DrawableRes final int errorDrawble,
                               final Integer w, final Integer h, final Float rotate,
                               final Float blur, final Boolean skipMemoryCache) {
        display(imageView, url, isOriginImgUrl, placeholderDrawble, errorDrawble, w, h, rotate, blur, skipMemoryCache, (RequestListener) null);
    }

    /**
     * Chains through the ten-argument overload, then the single-listener overload, before reaching
     * the full display method.
     */
    public static void display(final ImageView imageView, String url, Boolean isOriginImgUrl, @DrawableRes final int placeholderDrawble, @DrawableRes final int errorDrawble) {
        display(imageView, url, isOriginImgUrl, placeholderDrawble, errorDrawble, null, null, null, null, null);
    }

    public static void display(final ImageView imageView, String url, Boolean isOriginImgUrl, final Drawable placeholderDrawble, final Drawable errorDrawble) {
        display(imageView, url, isOriginImgUrl, placeholderDrawble, errorDrawble, null, null, null, null, null);


    }

    /**
     * Passes null for isOriginImgUrl, so the url is always resized to the view's measured width.
     */
    public static void display(final ImageView imageView, String url, final Drawable placeholderDrawble, final Drawable errorDrawble) {
        display(imageView, url, null, placeholderDrawble, errorDrawble);
    }

    public static void display(final ImageView imageView, String url, @DrawableRes final int placeholderDrawble, @DrawableRes final int errorDrawble) {
        display(imageView, url, null, placeholderDrawble, errorDrawble);
    }

    /**
     * The single listener goes straight into the varargs slot as a one-element array, next to the
     * caller's transformations.
     */
    public static void display(final ImageView imageView, String url, final Drawable placeholderDrawble, final Drawable errorDrawble,
                               final List<Transformation<Bitmap>> transformations, final RequestListener<Drawable> requestListener) {
        display(imageView, url, null, placeholderDrawble, errorDrawble, null, null, null, null, null, transformations, requestListener);
    }

    public static void display(final ImageView imageView, String url, @DrawableRes final int placeholderDrawble, @DrawableRes final int errorDrawble,
                               final List<Transformation<Bitmap>> transformations, final RequestListener<Drawable> requestListener) {
        display(imageView, url, null, placeholderDrawble, errorDrawble, null, null, null, null, null, transformations, requestListener);
    }


    public static void loadResource(final ImageView imageView, @DrawableRes final int resourceId) {
        if (imageView == null || imageView.getContext() == null) {
            return;
        }

        if (imageView.getContext() instanceof Activity) {
            if (((Activity) imageView.getContext()).isDestroyed() || ((Activity) imageView.getContext()).isFinishing()) {
                return;
            }
        }

        RequestManager requestManager = Glide.with(imageView.getContext());
        // Plain Drawable decoding with no options: no placeholder, size override or
        // transformation.
        RequestBuilder<Drawable> requestBuilder = requestManager.load(resourceId);

        requestBuilder.into(imageView);
    }

    public static RequestOptions buildOptions(final Drawable placeholder, final Drawable error,
                                              final Integer w, final Integer h,
                                              final Float rotate, final Float gaussianBlurRadius, final Boolean skipMemoryCache, final List<Transformation<Bitmap>> transformations) {
        RequestOptions options = new RequestOptions();

        // A null placeholder or error leaves that option unset, so Glide's defaults apply.
        if (placeholder != null) {
            options.placeholder(placeholder);
        }

        if (error != null) {
            options.error(error);
        }

        // A missing side falls back to SIZE_ORIGINAL, e.g. w=300 with h=null gives override(300,
        // SIZE_ORIGINAL). With both null no override is set, and Glide sizes to the target.
        if (w != null || h != null) {
            options.override(w == null ? Target.SIZE_ORIGINAL : w, h == null ? Target.SIZE_ORIGINAL : h);
        }

        // Transformations are collected as rotation, then blur, then the caller's list, and they
        // run in that order, so the blur works on the rotated bitmap.
        List<Transformation<Bitmap>> transformationsAll = new ArrayList<>();
        if (rotate != null) {
            transformationsAll.add(new RotateTransform(rotate));
        }

        if (gaussianBlurRadius != null) {
            // The radius is truncated to an int, e.g. 12.7 gives 12. A sampling of 1 blurs at full
            // resolution without downscaling first.
            transformationsAll.add(new BlurTransformation(gaussianBlurRadius.intValue(), 1));
        }

        // 外部传递的变换
        if (transformations != null && transformations.size() > 0) {
            transformationsAll.addAll(transformations);
        }

        // transform is called only when there is something to apply, so plain loads keep Glide's
        // scale-type handling; once set, these transformations take its place.
        if (transformationsAll.size() > 0) {
            options.transform(transformationsAll.toArray(new Transformation[transformationsAll.size()]));
        }

        // Null leaves Glide's default, which keeps the memory cache in use.
        if (skipMemoryCache != null) {
            options.skipMemoryCache(skipMemoryCache);
        }

        return options;
    }

    public static RequestOptions buildOptions(@DrawableRes final int placeholder, @DrawableRes final int error,
                                              final Integer w, final Integer h,
                                              final Float rotate, final Float gaussianBlurRadius, final Boolean skipMemoryCache, final List<Transformation<Bitmap>> transformations) {
        RequestOptions options = new RequestOptions();

        // Unlike the Drawable version, the ids are set unconditionally, so whatever id is passed,
        // 0 included, is handed to Glide.
        options.placeholder(placeholder);

        options.error(error);

        if (w != null || h != null) {
            options.override(w == null ? Target.SIZE_ORIGINAL : w, h == null ? Target.SIZE_ORIGINAL : h);
        }

        List<Transformation<Bitmap>> transformationsAll = new ArrayList<>();
        if (rotate != null) {
            transformationsAll.add(new RotateTransform(rotate));
        }

        if (gaussianBlurRadius != null) {
            transformationsAll.add(new BlurTransformation(gaussianBlurRadius.intValue(), 1));
        }

        // 外部传递的变换
        if (transformations != null && transformations.size() > 0) {
            transformationsAll.addAll(transformations);
        }

        if (transformationsAll.size() > 0) {
            options.transform(transformationsAll.toArray(new Transformation[transformationsAll.size()]));
        }

        if (skipMemoryCache != null) {
            options.skipMemoryCache(skipMemoryCache);
        }

        return options;
    }

    /**
     * Shows a picture whose url is used as given (not resized to the view), such as an ad image.
     */
    public static void loadImage(final ImageView imageView, String url, @DrawableRes final int placeholderResId, @DrawableRes final int errorResId) {
        // Passes isOriginImgUrl true, so the url only goes through resolvePicUrl and gets no width
        // suffix; every other option stays null.
        display(imageView, url, true, placeholderResId, errorResId);
    }

    /**
     * Load-state listeners of pictures being downloaded, by url.
     */
    private static final java.util.Map<String, List<LoadStateListener>> LOAD_LISTENERS = new java.util.HashMap<>();

    /**
     * Starts tracking the download of url for the listener: it is told the load has begun and,
     * through cancelLoad, when the download is over.
     */
    public static void loadUrl(String url, LoadStateListener listener) {
        // An empty url or a null listener is ignored, so the listener gets no begin report.
        if (TextUtils.isEmpty(url) || listener == null) {
            return;
        }
        // The map is a plain HashMap shared by loadUrl and cancelLoad, so every read and write
        // happens inside this lock.
        synchronized (LOAD_LISTENERS) {
            List<LoadStateListener> listeners = LOAD_LISTENERS.get(url);
            if (listeners == null) {
                listeners = new ArrayList<>();
                LOAD_LISTENERS.put(url, listeners);
            }
            // Duplicates are kept: the same listener registered twice for a url is told twice by
            // cancelLoad.
            listeners.add(listener);
        }
        // The begin report runs after the lock is released, so listener code never runs while the
        // map is held.
        listener.reportLoadState(false, 0, 0L, 0L);
    }

    /**
     * Stops tracking url; each of its listeners is told the load is over.
     */
    public static void cancelLoad(String url) {
        List<LoadStateListener> listeners;
        synchronized (LOAD_LISTENERS) {
            // Removing under the lock hands the list to exactly one caller. A concurrent second
            // cancelLoad for the url gets null, and later loadUrl calls start a fresh list.
            listeners = LOAD_LISTENERS.remove(url);
        }
        // An unknown or already cancelled url finds no list and notifies nobody.
        if (listeners != null) {
            for (LoadStateListener listener : listeners) {
                listener.reportLoadState(true, 100, 0L, 0L);
            }
        }
    }

    /**
     * Thin pass-through to resizeUrl. A measured width of 0, as before layout, yields the default
     * widths.
     */
    public static String resolveUrl(String url, int measuredWidth) {
        return resizeUrl(url, measuredWidth);
    }


    public static void loadBitmap(final ImageView imageView, @DrawableRes final int resourceId) {
        if (imageView == null || imageView.getContext() == null) {
            return;
        }

        if (imageView.getContext() instanceof Activity) {
            if (((Activity) imageView.getContext()).isDestroyed() || ((Activity) imageView.getContext()).isFinishing()) {
                return;
            }
        }

        RequestManager requestManager = Glide.with(imageView.getContext());
        // asBitmap decodes a single static Bitmap, so an animated resource shows only its first
        // frame.
        RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap();
        requestBuilder.load(resourceId);

        requestBuilder.into(imageView);
    }

    /**
     * 计算缩放和移动的矩阵
     *
     * @param drawable
     * @param view
     * @param scaleType
     * @param align
     * @return
     */
    public static Matrix computeScaleMatrix(Drawable drawable, @NonNull ImageView view, @NonNull String scaleType, @NonNull String align) {
        // Returns null for a missing drawable, one without an intrinsic size (e.g. a ColorDrawable
        // reports -1), or an empty scaleType or align.
        if (drawable != null
                && drawable.getIntrinsicHeight() > 0
                && drawable.getIntrinsicWidth() > 0
                && !TextUtils.isEmpty(scaleType)
                && !TextUtils.isEmpty(align)) {
            Matrix matrix = new Matrix();

            // drawable的实际大小
            int drawableW = drawable.getIntrinsicWidth();
            int drawableH = drawable.getIntrinsicHeight();

            // 去掉padding后实际可用的宽高
            int availableW = view.getMeasuredWidth() - view.getPaddingLeft() - view.getPaddingRight();
            int availableH = view.getMeasuredHeight() - view.getPaddingTop() - view.getPaddingBottom();

            // 1. 计算缩放比例
            float r;
            // "width" fits the width exactly, e.g. a 200x100 drawable in 400x300 gives r=2 and a
            // 400x200 image, with 50 px of spare height.
            if (scaleType.equalsIgnoreCase("width")) {
                if (availableW <= 0) {
                    return null;
                }
                r = (float) availableW / drawableW;
            } else if (scaleType.equalsIgnoreCase("height")) {
                if (availableH <= 0) {
                    return null;
                }
                r = (float) availableH / drawableH;
            } else { // all
                // Any other scaleType is treated as "all", which takes the larger ratio so the
                // image covers both sides. E.g. 200x100 in 400x400 gives rW=2, rH=4 and r=4,
                // scaling it to 800x400.
                if (availableW <= 0 || availableH <= 0) {
                    return null;
                }

                float rW = (float) availableW / drawableW;
                float rH = (float) availableH / drawableH;
                r = rW > rH ? rW : rH;
            }

            // 1.1 先放大
            matrix.setScale(r, r);

            // 2. 再移动
            float xSpace = (availableW - drawableW * r) * 0.5f;
            float ySpace = (availableH - drawableH * r) * 0.5f;


            // "top" centres horizontally and pins the top edge; Math.round snaps offsets to whole
            // pixels.
            if (align.equalsIgnoreCase("top")) {
                if (availableW <= 0) {
                    return null;
                }

                matrix.postTranslate(Math.round(xSpace), 0);
            } else if (align.equalsIgnoreCase("bottom")) {
                if (availableW <= 0) {
                    return null;
                }

                // Doubling ySpace pins the bottom edge, e.g. 200 tall in 300 gives ySpace=50 and a
                // y offset of 100.
                matrix.postTranslate(Math.round(xSpace), Math.round(ySpace * 2));
            } else if (align.equalsIgnoreCase("left")) {
                if (availableH <= 0) {
                    return null;
                }

                matrix.postTranslate(0, Math.round(ySpace));
            } else if (align.equalsIgnoreCase("right")) {
                if (availableH <= 0) {
                    return null;
                }

                // "right" pins the right edge. E.g. with r=4 from the 200x100-in-400x400 case, the
                // x offset is -400, so the right 400 px of the 800-wide image show.
                matrix.postTranslate(Math.round(xSpace * 2), Math.round(ySpace));
            } else { // center
                if (availableW <= 0 || availableH <= 0) {
                    return null;
                }

                matrix.postTranslate(Math.round(xSpace), Math.round(ySpace));
            }

            return matrix;
        }

        return null;
    }
}
