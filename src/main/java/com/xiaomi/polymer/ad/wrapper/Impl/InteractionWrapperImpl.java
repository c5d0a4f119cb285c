/*
 * Starts interstitial video ad requests on top of AdvertisementWrapper, either preloading them
 * into a cache or loading them for immediate display. Both paths turn an empty extra into the
 * string "null", write 7 into the inherited mAdStyle field, refresh cache state, build an
 * ADRewardVideoData tagged with a millisecond-timestamp task id, and report the request. They then
 * hand off to the inherited loadInteractionEntry or showInteraction. The display path checks its
 * activity and code id only after that request report, so a bad call still leaves a request record
 * followed by a 400 result.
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
import com.ark.adkit.basics.models.OnLoadInteractionListener;
import com.ark.adkit.basics.models.OnShowInteractionListener;

public class InteractionWrapperImpl extends AdvertisementWrapper {

    public final String tag = "InteractionWrapperImpl";

    /**
     * 首次加载插屏视频
     *
     * @param l       结果回调接口
     * @param codeId  代码位code
     * @param adExtra 自定义的额外参数
     */
    public void cacheLoadInteraction(final @NonNull OnLoadInteractionListener l, String codeId, final String adExtra) {
        // A null listener ends the call before anything is reported, since no failure could be
        // delivered to it.
        if (l == null) {
            Log.i("cacheLoadInteraction", "onLoadInteractionListener == null");
            return;
        }

        // A null or empty extra becomes the literal "null" so every report carries a value, while
        // "abc" stays "abc".
        String adExtra2 = (TextUtils.isEmpty(adExtra)) ? "null" : adExtra;

        // 每个请求都会调用一次
        mAdStyle = 7;
        // Runs before the request report, which reads the inherited cacheStatus and cacheCount
        // fields.
        updateCacheState(codeId, mAdStyle);

        LoadingMethod method = LoadingMethod.PRE_LOADING;              // 默认为预加载
        // Two calls in the same millisecond get the same task id.
        final String taskId = String.valueOf(System.currentTimeMillis());
        ADRewardVideoData adRewardVideoData = createRewardVideoData(codeId, taskId, defaultPlatform, method, adExtra2, mAdStyle);

        // 上报 请求
        ADOnlineConfig config = null;
        // No online config exists at this point, so null goes into the event, and the request is
        // tagged 200 with code "2001101".
        ReportManager.getInstance().reportRequest(ShowReportBuilder.buildEvent(adRewardVideoData, config, ShowReportBuilder.buildExtra(System.currentTimeMillis(), cacheStatus, cacheCount, -1, adExtra2), null), method.name(), ShowReportBuilder.buildCode(TimeUtils.formatTime(AdKeyEncoder.encode(taskId)), "200", "2001101", ""));

        loadInteractionEntry(l, codeId, taskId, method, adRewardVideoData, adExtra2);
    }

    /**
     * 实时渲染交互视频
     *
     * @param context 上下文变量
     * @param codeId  代码位code
     * @param l       结果回调接口
     * @param adExtra 自定义的额外参数
     */
    public void loadInteractionView(@NonNull final Activity context, String codeId, @NonNull final OnShowInteractionListener l, final String adExtra) {
        if (l == null) {
            Log.e(tag, "null == OnShowInteractionListener！！！！");
            return;
        }

        String adExtra2 = (TextUtils.isEmpty(adExtra)) ? "null" : adExtra;
        // 每个请求都会调用一次
        mAdStyle = 7;
        updateCacheState(codeId, mAdStyle);

        final String taskId = String.valueOf(System.currentTimeMillis());
        LoadingMethod method = LoadingMethod.REAL_TIME_LOADING;
        ADRewardVideoData adRewardVideoData = createRewardVideoData(codeId, taskId, defaultPlatform, method, adExtra2, mAdStyle);

        // 上报 请求
        ADOnlineConfig config = null;
        ReportManager.getInstance().reportRequest(ShowReportBuilder.buildEvent(adRewardVideoData, config, ShowReportBuilder.buildExtra(System.currentTimeMillis(), cacheStatus, cacheCount, -1, adExtra2), null), method.name(), ShowReportBuilder.buildCode(TimeUtils.formatTime(AdKeyEncoder.encode(taskId)), "200", "2001056", ""));

        // A missing activity is reported as result 400/"4001073" and sent to the listener's
        // onAdFailed with the same code and the data just built.
        if (context == null) {
            ReportManager.getInstance().reportResult(ShowReportBuilder.buildEvent(adRewardVideoData, config, ShowReportBuilder.buildExtra(System.currentTimeMillis(), cacheStatus, cacheCount, -1, adExtra2), null), method.name(), ShowReportBuilder.buildCode(TimeUtils.formatTime(AdKeyEncoder.encode(taskId)), "400", "4001073", ""));
            if (l != null) {
                l.onAdFailed(400, "4001073", "null == activity", adRewardVideoData);
            }
            return;
        }

        // An empty code id takes the same failure path, with code "4001074".
        if (TextUtils.isEmpty(codeId)) {
            ReportManager.getInstance().reportResult(ShowReportBuilder.buildEvent(adRewardVideoData, config, ShowReportBuilder.buildExtra(System.currentTimeMillis(), cacheStatus, cacheCount, -1, adExtra2), null), method.name(), ShowReportBuilder.buildCode(TimeUtils.formatTime(AdKeyEncoder.encode(taskId)), "400", "4001074", ""));
            if (l != null) {
                l.onAdFailed(400, "4001074", "null == adSpacesCode", adRewardVideoData);
            }
            return;
        }

        // Reached only with a listener, an activity and a non-empty code id.
        showInteraction(context, codeId, taskId, method, adRewardVideoData, l);
    }
}
