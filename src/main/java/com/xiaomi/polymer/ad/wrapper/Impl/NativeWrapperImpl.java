/*
 * Provides public entry points for banner, feed, free-style, self-rendered and unit native ads,
 * and every load method funnels into the inherited loadAd with a style number and a loading
 * method. The style numbers are 2 for banner, 4 for feed, 5 for free-style, 0 for self-rendered
 * and 6 for unit. The cacheLoad methods pass PRE_LOADING and no container, while the view loaders
 * pass REAL_TIME_LOADING, and only the banner, feed and self-rendered ones pass a container. Three
 * overriding eight-argument methods take an already loaded ADMetaData plus its task id, attach it
 * to a banner, feed or plain native view, call the listener, and report the outcome with a
 * per-type code pair.
 */
package com.xiaomi.polymer.ad.wrapper.Impl;

import app.ads.kit.ReportManager;
import app.ads.kit.ReportBuilder;
import app.ads.kit.AdKeyEncoder;
import app.ads.kit.AdCacheManager;
import app.ads.kit.TimeUtils;
import app.ads.wrapper.NativeWrapperBase;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ark.adkit.basics.configs.LoadingMethod;
import com.ark.adkit.basics.data.ADMetaData;
import com.ark.adkit.basics.models.OnNativeListener;
import com.xiaomi.polymer.ad.wiget.BannerAdView;
import com.xiaomi.polymer.ad.wiget.FeedNativeAdView;
import com.xiaomi.polymer.ad.wiget.NativeAdView;

public class NativeWrapperImpl extends NativeWrapperBase {

    /**
     * 缓存加载Banner广告
     *
     * @param context   上下文变量
     * @param l         结果回调接口
     * @param codeId    Code码
     * @param adExtra   配置信息中自定义的额外参数
     */
    public final ADMetaData cacheLoadBanner(@NonNull Context context,
                                       @Nullable OnNativeListener<ADMetaData> l,
                                       String codeId,
                                       String adExtra) {
        // An empty or null extra is replaced with "null" before the call, so loadAd never receives
        // an empty value.
        adExtra = TextUtils.isEmpty(adExtra) ? "null" : adExtra;

        // Style 2 with PRE_LOADING and no container, so nothing is drawn by this call itself.
        return loadAd(context, null,
                2,
                l,
                LoadingMethod.PRE_LOADING,
                codeId,
                adExtra);
    }

    /**
     * 缓存加载Feed原生广告
     *
     * @param context   上下文变量
     * @param l         结果回调接口
     * @param codeId    Code码
     * @param adExtra   配置信息中自定义的额外参数
     */
    public final ADMetaData cacheLoadFeedNative(@NonNull Context context,
                                           @Nullable OnNativeListener<ADMetaData> l,
                                           String codeId,
                                           String adExtra) {
        adExtra = TextUtils.isEmpty(adExtra) ? "null" : adExtra;

        // Same preload path as the banner, with style 4.
        return loadAd(context, null,
                4,
                l,
                LoadingMethod.PRE_LOADING,
                codeId,
                adExtra);
    }

    /**
     * 缓存加载自由样式原生广告
     *
     * @param context   上下文变量
     * @param l         结果回调接口
     * @param codeId    Code码
     * @param adExtra   配置信息中自定义的额外参数
     */
    public final ADMetaData cacheLoadFreeNative(@NonNull Context context,
                                           @Nullable OnNativeListener<ADMetaData> l,
                                           String codeId,
                                           String adExtra) {
        adExtra = TextUtils.isEmpty(adExtra) ? "null" : adExtra;

        // Style 5 preload with no container.
        return loadAd(context, null,
                5,
                l,
                LoadingMethod.PRE_LOADING,
                codeId,
                adExtra);
    }

    /**
     * 缓存加载自渲染原生广告
     *
     * @param context   上下文变量
     * @param l         结果回调接口
     * @param codeId    Code码
     * @param adExtra   配置信息中自定义的额外参数
     */
    public final ADMetaData cacheLoadNative(@NonNull Context context,
                                       @Nullable OnNativeListener<ADMetaData> l,
                                       String codeId,
                                       String adExtra) {
        adExtra = TextUtils.isEmpty(adExtra) ? "null" : adExtra;

        // Style 0 preload, the number this class uses for the self-rendered type.
        return loadAd(context, null,
                0,
                l,
                LoadingMethod.PRE_LOADING,
                codeId,
                adExtra);
    }

    /**
     * 缓存加载广告单元原生广告
     *
     * @param context   上下文变量
     * @param l         结果回调接口
     * @param codeId    Code码
     * @param adExtra   配置信息中自定义的额外参数
     */
    public final ADMetaData cacheLoadUnitNative(@NonNull Context context,
                                           @Nullable OnNativeListener<ADMetaData> l,
                                           String codeId,
                                           String adExtra) {
        adExtra = TextUtils.isEmpty(adExtra) ? "null" : adExtra;

        // Style 6 preload with no container.
        return loadAd(context, null,
                6,
                l,
                LoadingMethod.PRE_LOADING,
                codeId,
                adExtra);
    }

    /**
     * 获取Native广告缓存个数
     *
     * @param codeId  Code码
     */
    public int getAdCacheSize(String codeId) {
        // Stays 0 when the cache lookup throws, so callers see an empty cache instead of an
        // exception.
        int size = 0;
        try {
            size = AdCacheManager.getInstance().getCacheSize(codeId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 原生广告视图
     *
     * @param context     上下文变量
     * @param l           结果回调接口
     * @param codeId      Code码
     * @param adExtra     配置信息中自定义的额外参数
     */
    public final ADMetaData loadBannerView(@NonNull Context context,
                                      @NonNull ViewGroup viewGroup,
                                      @Nullable OnNativeListener<ADMetaData> l,
                                      String codeId,
                                      String adExtra) {
        adExtra = TextUtils.isEmpty(adExtra) ? "null" : adExtra;

        // Real-time banner load into the given container, still using style 2.
        return loadAd(context, viewGroup,
                2,
                l,
                LoadingMethod.REAL_TIME_LOADING,
                codeId,
                adExtra);
    }

    public final ADMetaData loadBannerView(@NonNull Context context,
                                     @NonNull ViewGroup viewGroup,
                                     String codeId,
                                     String adExtra) {
        // Passes a null listener, which the rendering methods below skip, so the outcome there is
        // only reported.
        return loadBannerView(context, viewGroup, null, codeId, adExtra);
    }

    @Override
    public void loadBannerView(@NonNull final Context context,
                               @NonNull final ViewGroup viewGroup,
                               @Nullable final ADMetaData adMetaData,
                               @Nullable final OnNativeListener<ADMetaData> onNativeListener,
                               String codeId,
                               String taskId,
                               int localAdStyle,
                               String adExtra) {
        // Without loaded data nothing is drawn: the listener, if present, gets "400"/"400906", and
        // the same code is reported as a real-time result with no data and no platform.
        if (adMetaData == null) {
            if (onNativeListener != null) {
                onNativeListener.onFailure("400", "400906");
            }
            // 上报失败
            ReportManager.getInstance().reportResult(ReportBuilder.buildEvent(null, codeId, null, taskId, localAdStyle, adExtra),
                    LoadingMethod.REAL_TIME_LOADING.name(),
                    ReportBuilder.buildCode(
                            TimeUtils.formatTime(AdKeyEncoder.encode(taskId)),
                            "400",
                            "400906",
                            ""));
            return;
        }

        // 展示ADView
        BannerAdView adView = new BannerAdView(context);
        adView.attachViewGroup(viewGroup, adMetaData);
        adView.bindView();

        // The listener is told of success before the success result is reported.
        if (onNativeListener != null) {
            onNativeListener.onSuccess(adMetaData);
        }

        // 上报成功
        ReportManager.getInstance().reportResult(ReportBuilder.buildEvent(adMetaData, codeId, adMetaData.getPlatform(), taskId, localAdStyle, adExtra),
                LoadingMethod.REAL_TIME_LOADING.name(),
                ReportBuilder.buildCode(
                        TimeUtils.formatTime(AdKeyEncoder.encode(taskId)),
                        "200",
                        "200904",
                        ""));

    }

    /**
     * 原生广告视图
     *
     * @param context     上下文变量
     * @param adContainer 广告的视图容器
     * @param l           结果回调接口
     * @param codeId      Code码
     * @param adExtra     配置信息中自定义的额外参数
     * @return 成功加载返回ADMetaData，失败返回null
     */
    public final ADMetaData loadFeedNativeView(Context context, ViewGroup adContainer,
                                          OnNativeListener<ADMetaData> l, String codeId, String adExtra) {
        // Unlike the other view loaders, a null context or container returns null at once with
        // only a log line, so there is no listener call and no report.
        if (context == null) {
            Log.d("logger", "context = null");
            return null;
        }
        if (adContainer == null) {
            Log.d("logger", "adContainer = null");
            return null;
        }

        adExtra = TextUtils.isEmpty(adExtra) ? "null" : adExtra;

        // Style 4 in real time into the given container.
        return loadAd(context, adContainer,
                4,
                l,
                LoadingMethod.REAL_TIME_LOADING,
                codeId,
                adExtra);
    }

    /**
     * 原生广告视图
     *
     * @param context     上下文变量
     * @param adContainer 广告的视图容器
     * @param codeId      Code码
     * @param adExtra     配置信息中自定义的额外参数
     * @return 成功加载返回ADMetaData，失败返回null
     */
    public final ADMetaData loadFeedNativeView(@NonNull Context context, @NonNull ViewGroup adContainer, String codeId, String adExtra) {
        // Overload that passes a null listener.
        return loadFeedNativeView(context, adContainer, null, codeId, adExtra);
    }

    @Override
    public void loadFeedNativeView(Context context,
                               ViewGroup adContainer,
                               @Nullable final ADMetaData adMetaData,
                               @Nullable final OnNativeListener<ADMetaData> onNativeListener,
                               String codeId,
                               String taskId,
                               int localAdStyle,
                               String adExtra) {
        // A feed failure uses "400907" for both the callback and the report.
        if (adMetaData == null) {
            if (onNativeListener != null) {
                onNativeListener.onFailure("400", "400907");
            }
            // 上报失败
            ReportManager.getInstance().reportResult(ReportBuilder.buildEvent(null, codeId, null, taskId, localAdStyle, adExtra),
                    LoadingMethod.REAL_TIME_LOADING.name(),
                    ReportBuilder.buildCode(
                            TimeUtils.formatTime(AdKeyEncoder.encode(taskId)),
                            "400",
                            "400907",
                            ""));
            return;
        }

        FeedNativeAdView adView;
        // A container that is itself a FeedNativeAdView is reused and only given the data, while
        // any other container is wrapped by a new FeedNativeAdView. For example, a layout that
        // already declares a FeedNativeAdView gets no extra wrapper view.
        if(adContainer instanceof FeedNativeAdView) {
            adView = (FeedNativeAdView)adContainer;
            adView.attachViewGroup(adMetaData);
        } else {
            adView = new FeedNativeAdView(context);
            adView.attachViewGroup(adContainer, adMetaData);
        }

        // 展示ADView
        adView.bindView();
        // Only feed views get handleView after bindView, while banner and native views stop at
        // bindView.
        adView.handleView();

        if (onNativeListener != null) {
            onNativeListener.onSuccess(adMetaData);
        }

        // 上报成功
        ReportManager.getInstance().reportResult(ReportBuilder.buildEvent(adMetaData, codeId, adMetaData.getPlatform(), taskId, localAdStyle, adExtra),
                LoadingMethod.REAL_TIME_LOADING.name(),
                ReportBuilder.buildCode(
                        TimeUtils.formatTime(AdKeyEncoder.encode(taskId)),
                        "200",
                        "200905",
                        ""));
    }

    /**
     * 自由样式广告视图
     *
     * @param context     上下文变量
     * @param l           结果回调接口
     * @param codeId      Code码
     * @param adExtra     配置信息中自定义的额外参数
     * @return 不能前端渲染、成功加载返回ADMetaData
     */
    public final ADMetaData loadFreeNativeView(Context context,
                                          OnNativeListener<ADMetaData> l, String codeId, String adExtra) {
        // Only the context is checked, because this type takes no container and loadAd receives
        // null.
        if (context == null) {
            Log.d("logger", "context = null");
            return null;
        }

        adExtra = TextUtils.isEmpty(adExtra) ? "null" : adExtra;

        // Style 5 in real time with a null container.
        return loadAd(context, null,
                5,
                l,
                LoadingMethod.REAL_TIME_LOADING,
                codeId,
                adExtra);
    }

    /**
     * 自由样式广告视图
     *
     * @param context     上下文变量
     * @param codeId      Code码
     * @param adExtra     配置信息中自定义的额外参数
     * @return 不能前端渲染、成功加载返回ADMetaData，失败返回null
     */
    public final ADMetaData loadFreeNativeView(@NonNull Context context, String codeId, String adExtra) {
        // The extra is normalised here and again in the four-argument method, and the listener is
        // null.
        return loadFreeNativeView(context, null, codeId, TextUtils.isEmpty(adExtra) ? "null" : adExtra);
    }

    /**
     * 原生广告视图
     *
     * @param context     上下文变量
     * @param adContainer 广告的视图容器
     * @param l           结果回调接口
     * @param codeId      Code码
     * @param adExtra     配置信息中自定义的额外参数
     * @return 成功加载返回ADMetaData，失败返回null
     */
    public final ADMetaData loadNativeView(@NonNull Context context, @NonNull ViewGroup adContainer,
                                      @Nullable OnNativeListener<ADMetaData> l, String codeId, String adExtra) {
        adExtra = TextUtils.isEmpty(adExtra) ? "null" : adExtra;

        // Style 0 in real time into the container, with no null checks on context or container
        // here, unlike the feed loader.
        return loadAd(context, adContainer,
                0,
                l,
                LoadingMethod.REAL_TIME_LOADING,
                codeId,
                adExtra);
    }

    /**
     * 原生广告视图
     *
     * @param context     上下文变量
     * @param adContainer 广告的视图容器
     * @param codeId      Code码
     * @param adExtra     配置信息中自定义的额外参数
     * @return 成功加载返回ADMetaData，失败返回null
     */
    public final ADMetaData loadNativeView(@NonNull Context context, @NonNull ViewGroup adContainer,
                                     String codeId, String adExtra) {
        // Overload that passes a null listener.
        return loadNativeView(context, adContainer, null, codeId, adExtra);
    }

    @Override
    public void loadNativeView(@NonNull Context context, @NonNull ViewGroup adContainer,
                               @Nullable final ADMetaData adMetaData,
                               @Nullable final OnNativeListener<ADMetaData> onNativeListener,
                               String codeId,
                               String taskId,
                               int localAdStyle,
                               String adExtra) {
        // A native failure uses "400905" for both the callback and the report.
        if (adMetaData == null) {
            if (onNativeListener != null) {
                onNativeListener.onFailure("400", "400905");
            }
            // 上报失败
            ReportManager.getInstance().reportResult(ReportBuilder.buildEvent(null, codeId, null, taskId, localAdStyle, adExtra),
                    LoadingMethod.REAL_TIME_LOADING.name(),
                    ReportBuilder.buildCode(
                            TimeUtils.formatTime(AdKeyEncoder.encode(taskId)),
                            "400",
                            "400905",
                            ""));
            return;
        }

        // 展示ADView
        NativeAdView adView = new NativeAdView(context);
        adView.attachViewGroup(adContainer, adMetaData);
        adView.bindView();

        if (onNativeListener != null) {
            onNativeListener.onSuccess(adMetaData);
        }

        // 上报成功
        ReportManager.getInstance().reportResult(ReportBuilder.buildEvent(adMetaData, codeId, adMetaData.getPlatform(), taskId, localAdStyle, adExtra),
                LoadingMethod.REAL_TIME_LOADING.name(),
                ReportBuilder.buildCode(
                        TimeUtils.formatTime(AdKeyEncoder.encode(taskId)),
                        "200",
                        "200903",
                        ""));
    }

    /**
     * 广告单元原生广告视图
     *
     * @param context 上下文变量
     * @param l       结果回调接口
     * @param codeId      Code码
     * @param adExtra 配置信息中自定义的额外参数
     * @return 不能前端渲染、成功加载返回ADMetaData
     */
    public final ADMetaData loadUnitNativeView(Context context,
                                          OnNativeListener<ADMetaData> l, String codeId, String adExtra) {
        // Same context-only guard as the free-style loader.
        if (context == null) {
            Log.d("logger", "context = null");
            return null;
        }

        adExtra = TextUtils.isEmpty(adExtra) ? "null" : adExtra;

        // Style 6 in real time with no container.
        return loadAd(context, null,
                6,
                l,
                LoadingMethod.REAL_TIME_LOADING,
                codeId,
                adExtra);
    }
}
