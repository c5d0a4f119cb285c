/*
 * Configures and starts a splash ad on top of SplashWrapper. Chainable setters store skip, timing
 * and permission options in inherited fields. loadSplashView then records the listener, builds
 * adData through createRewardVideoData and reports the request. It validates its arguments last
 * and either fails with code 400921 or hands off to the inherited loadSplashAd.
 */
package com.xiaomi.polymer.ad.wrapper.Impl;

import adsdk.core.internal.common.report.AdEventDataBuilder;
import adsdk.core.internal.common.report.ReportBuilder;
import adsdk.core.internal.common.report.ReportManager;
import adsdk.core.internal.common.util.AdKeyEncoder;
import adsdk.core.internal.common.util.Logger2;
import adsdk.core.internal.common.util.TimeUtils;
import app.ads.wrapper.SplashWrapper;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ark.adkit.basics.configs.ADConfigMode;
import com.ark.adkit.basics.models.OnSplashListener;
import com.ark.utils.permissions.PermissionItem;

import java.util.List;

public class SplashWrapperImpl extends SplashWrapper {

    /**
     * Stores the flag in the inherited waiting field and returns this so calls can be chained.
     */
    @NonNull
    public SplashWrapperImpl isVipSkip(boolean isVipSkipBtn)
    {
        this.waiting = isVipSkipBtn;
        return this;
    }

    /**
     * mills goes to retryDelay and tick goes to tickInterval, and the IntRange bounds of 0 to 5000
     * and 100 to 1000 are lint checks only, not enforced at run time.
     */
    @NonNull
    public SplashWrapperImpl setMills(@IntRange(from = 0, to = 5000) long mills, @IntRange(from = 100, to = 1000) long tick)
    {
        this.retryDelay = mills;
        this.tickInterval = tick;
        return this;
    }

    /**
     * Sets checkPermissions and returns this for chaining.
     */
    @NonNull
    public SplashWrapperImpl needPermissions(boolean needPermissions)
    {
        this.checkPermissions = needPermissions;
        return this;
    }

    /**
     * A null list is stored as given.
     */
    @NonNull
    public SplashWrapperImpl setPermissions(@Nullable List<PermissionItem> permissions)
    {
        this.permissionItems = permissions;
        return this;
    }

    public void loadSplashView(@NonNull Activity activity,
                               @NonNull ViewGroup adContainer,
                               @NonNull ViewGroup skipContainer,
                               @NonNull OnSplashListener onSplashListener,
                               String codeId, String adExtra) {

        // The listener is checked first because every failure below is delivered through it.
        if (onSplashListener == null) {
            Log.i("loadSplash", "mOnSplashListener == null");
            return;
        }

        String extra = (TextUtils.isEmpty(adExtra)) ? "null" : adExtra;

        // The listener is stored before the argument checks, so it stays set even when this call
        // fails.
        this.splashListener = onSplashListener;
        // 本次请求的唯一标识
        String taskId = String.valueOf(System.currentTimeMillis());

        // Overwrites the inherited adData, so only the latest request's data is kept.
        adData = createRewardVideoData(codeId, taskId, defaultPlatform, extra);

        // 上报 请求
        ADConfigMode configMode = null;
        // The request is reported with the inherited loadingMethod and code "200700" before any
        // validation.
        ReportManager.getInstance().reportRequest(AdEventDataBuilder.buildEvent(adData, configMode, AdEventDataBuilder.buildExtra(System.currentTimeMillis())), loadingMethod.name(), ReportBuilder.buildCode(TimeUtils.formatTime(AdKeyEncoder.encode(taskId)), "200", "200700", ""));

        // A null activity or container or an empty code id fails the request: the listener gets
        // 400/"400921", and the same code is reported as the result.
        if (activity == null || adContainer == null || skipContainer == null || TextUtils.isEmpty(codeId)) {
            onSplashListener.onAdFailed(400, "400921",
                    "请检查传入的参数是否为空！！！", adData);
            Logger2.log("请检查传入的参数是否为空！！！");
            ReportManager.getInstance().reportResult(AdEventDataBuilder.buildEvent(adData, configMode, AdEventDataBuilder.buildExtra(System.currentTimeMillis())), loadingMethod.name(), AdEventDataBuilder.buildCode(TimeUtils.formatTime(AdKeyEncoder.encode(taskId)), "400", "400921", ""));
        } else {
            // Only valid arguments reach the ad load.
            loadSplashAd(activity, adContainer, skipContainer, onSplashListener, codeId, taskId);
        }

    }
}
