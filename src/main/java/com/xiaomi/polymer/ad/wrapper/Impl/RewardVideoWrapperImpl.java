/*
 * Starts reward video ad requests on top of AdvertisementWrapper, either preloading them into a
 * cache or loading them for immediate display. Both paths map an empty extra to "null", write 4
 * into the inherited mAdStyle field, refresh cache state, build an ADRewardVideoData keyed by a
 * millisecond-timestamp task id, and report the request. They then pass to the inherited
 * loadRewardVideoEntry or showRewardVideo. The display path validates the activity and code id
 * only after the request report, and on a bad value it fails with a 400 result and onAdFailed.
 */
package com.xiaomi.polymer.ad.wrapper.Impl;

import adsdk.core.internal.common.report.ReportManager;
import adsdk.core.internal.common.report.ShowReportBuilder;
import adsdk.core.internal.common.util.AdKeyEncoder;
import adsdk.core.internal.common.util.TimeUtils;
import app.ads.wrapper.AdvertisementWrapper;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ark.adkit.basics.configs.ADOnlineConfig;
import com.ark.adkit.basics.configs.LoadingMethod;
import com.ark.adkit.basics.data.ADRewardVideoData;
import com.ark.adkit.basics.models.OnLoadRewardVideoListener;
import com.ark.adkit.basics.models.OnShowRewardVideoListener;

/**
 * @Description:激励视频封装;
 */
public class RewardVideoWrapperImpl extends AdvertisementWrapper {

    /**
     * Log tag used only by the display path's null-listener messages.
     */
    public final String tag = "RewardVideoWrapperImpl";

    /**
     * 首次加载激励视频
     * @param l         结果回调接口
     * @param codeId    代码位Code
     * @param adExtra   自定义的额外参数
     */
    public void cacheLoadRewardVideo(final @NonNull OnLoadRewardVideoListener l, String codeId, final String adExtra) {
        // A null listener ends the call before any report, and the log uses the literal
        // "loadRewardVideo" rather than the tag field.
        if (l == null) {
            Log.i("loadRewardVideo", "onLoadRewardVideoListener == null");
            return;
        }

        // Same mapping as the other wrappers: null or "" becomes "null", and any other value
        // passes through.
        String extra = "";
        if (TextUtils.isEmpty(adExtra)) {
            extra = "null";
        } else {
            extra = adExtra;
        }

        // 每个请求都会调用一次
        mAdStyle = 4;
        // mAdStyle is a field, so each request sets it to 4 just before it is used here and in
        // createRewardVideoData.
        updateCacheState(codeId, mAdStyle);

        LoadingMethod method = LoadingMethod.PRE_LOADING;              // 默认为预加载
        final String taskId = String.valueOf(System.currentTimeMillis()); // 本次请求的唯一标识
        ADRewardVideoData adRewardVideoData = createRewardVideoData(codeId, taskId, defaultPlatform, method, extra, mAdStyle);

        // 上报 请求
        ADOnlineConfig config = null;
        // The request is reported with code "2001001" and no online config.
        ReportManager.getInstance().reportRequest(ShowReportBuilder.buildEvent(adRewardVideoData, config, ShowReportBuilder.buildExtra(System.currentTimeMillis(), cacheStatus, cacheCount, -1, extra), null), method.name(), ShowReportBuilder.buildCode(TimeUtils.formatTime(AdKeyEncoder.encode(taskId)), "200", "2001001", ""));

        // Hands the built data and the normalised extra to the inherited preload entry.
        loadRewardVideoEntry(l, codeId, taskId,  method, adRewardVideoData, extra);
    }

    /**
     * 实时渲染激励视频，本接口没有激励发放判断，需要结果回调接口实现发放。
     *
     * @param context                   上下文变量
     * @param codeId                    代码位Code
     * @param onShowRewardVideoListener 激励视频的结果回调接口
     * @param adExtra                   自定义的额外参数
     */
    public void loadRewardVideoView(@NonNull final Activity context, String codeId,
                                    @NonNull final OnShowRewardVideoListener onShowRewardVideoListener, final String adExtra) {
        if (onShowRewardVideoListener == null) {
            Log.e(tag, "null == onShowRewardVideoListener！！！！");
            return;
        }

        if (onShowRewardVideoListener == null) {
            Log.e(tag, "null == onShowRewardVideoListener！！！！");
            return;
        }

        String extra = "";
        if (TextUtils.isEmpty(adExtra)) {
            extra = "null";
        } else {
            extra = adExtra;
        }

        // 每个请求都会调用一次
        mAdStyle = 4;
        // Same per-request style setup as the preload path.
        updateCacheState(codeId, mAdStyle);

        // Two calls in the same millisecond share a task id.
        final String taskId = String.valueOf(System.currentTimeMillis());
        LoadingMethod method = LoadingMethod.REAL_TIME_LOADING;
        ADRewardVideoData adRewardVideoData = createRewardVideoData(codeId, taskId, defaultPlatform, method, extra, mAdStyle);

        // 上报 请求
        ADOnlineConfig config = null;
        // The real-time request code is "2001050".
        ReportManager.getInstance().reportRequest(ShowReportBuilder.buildEvent(adRewardVideoData, config, ShowReportBuilder.buildExtra(System.currentTimeMillis(), cacheStatus, cacheCount, -1, extra), null), method.name(), ShowReportBuilder.buildCode(TimeUtils.formatTime(AdKeyEncoder.encode(taskId)), "200", "2001050", ""));

        // A missing activity yields result 400/"4001051" and onAdFailed with the same code and the
        // data just built.
        if (context == null) {
            ReportManager.getInstance().reportResult(ShowReportBuilder.buildEvent(adRewardVideoData, config, ShowReportBuilder.buildExtra(System.currentTimeMillis(), cacheStatus, cacheCount, -1, extra), null), method.name(), ShowReportBuilder.buildCode(TimeUtils.formatTime(AdKeyEncoder.encode(taskId)), "400", "4001051", ""));
            if (onShowRewardVideoListener != null) {
                onShowRewardVideoListener.onAdFailed(400, "4001051", "null == activity", adRewardVideoData);
            }
            return;
        }

        // An empty code id fails the same way, with code "4001052".
        if (TextUtils.isEmpty(codeId)) {
            ReportManager.getInstance().reportResult(ShowReportBuilder.buildEvent(adRewardVideoData, config, ShowReportBuilder.buildExtra(System.currentTimeMillis(), cacheStatus, cacheCount, -1, extra), null), method.name(), ShowReportBuilder.buildCode(TimeUtils.formatTime(AdKeyEncoder.encode(taskId)), "400", "4001052", ""));
            if (onShowRewardVideoListener != null) {
                onShowRewardVideoListener.onAdFailed(400, "4001052", "null == adSpacesCode", adRewardVideoData);
            }
            return;
        }

        // Reached only with a listener, an activity and a non-empty code id.
        showRewardVideo(context, codeId, taskId, method, adRewardVideoData, onShowRewardVideoListener);
    }
}
