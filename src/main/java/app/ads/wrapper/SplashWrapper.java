/*
 * Loads one splash ad for a space id by walking an ordered list of platform rules from a remote
 * config, trying each rule until one yields an online config, then handing that config to a
 * per-platform splash model and showing a countdown skip button. loadSplashAd checks its input and
 * keeps weak references to the activity and containers, then either runs a permission check or
 * calls loadConfig directly. loadConfig resets rule state and enters loadNextRule, which recurses
 * past unusable rules and passes a usable one to loadSingleAd. Timer, rule position and view
 * references are shared fields, and release tears down models, timer and references together.
 */
package app.ads.wrapper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.ark.adkit.basics.configs.ADConfigMode;
import com.ark.adkit.basics.configs.ADConfigRulesMode;
import com.ark.adkit.basics.configs.ADOnlineConfig;
import com.ark.adkit.basics.configs.LoadingMethod;
import com.ark.adkit.basics.data.ADRewardVideoData;
import com.ark.adkit.basics.models.ADSplashModel;
import com.ark.adkit.basics.models.OnSplashListener;
import com.ark.utils.permissions.PermissionChecker;
import com.ark.utils.permissions.PermissionItem;
import com.xiaomi.polymer.ad.ADTool;

import app.sdk.util.VersionChecker;
import app.ads.factory.SplashModelRegistry;
import app.basics.sdk.core.report.AdEventDataBuilder;
import app.basics.sdk.core.report.ReportManager;
import app.basics.sdk.core.thread.ThreadPool;
import app.basics.sdk.core.timer.SplashTimer;
import app.basics.sdk.core.utils.AdKeyEncoder;
import app.basics.sdk.core.utils.ContextHolder;
import app.basics.sdk.core.utils.Logger2;
import app.basics.sdk.core.utils.ResourceUtils;
import app.basics.sdk.core.utils.TimeUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashWrapper {
    public final String logTag = "SplashWrapper-";

    /**
     * Carries the platform of the rule being tried and goes out with every failure callback and
     * report below. Nothing in this class assigns it, yet loadNextRule calls setPlatform on it, so
     * it has to be set before a load reaches a rule.
     */
    public ADRewardVideoData adData;
    /**
     * Weak references, so the wrapper does not keep the activity and its views alive; each is read
     * through a getter that returns null once the reference is cleared or collected.
     */
    public WeakReference<Activity> activityRef;
    public WeakReference<ViewGroup> containerRef;
    public WeakReference<ViewGroup> skipContainerRef;
    public WeakReference<TextView> skipViewRef;
    /**
     * Permissions requested before loading when checkPermissions is true. If the list is empty
     * when loadSplashAd runs, two defaults are added; the list is kept, so a later call does not
     * add them again.
     */
    public List<PermissionItem> permissionItems = new ArrayList<>();
    public boolean checkPermissions = true;
    public LoadingMethod loadingMethod;
    public SplashTimer timer;
    /**
     * Written only through setTimerPausedFor; onResume finishes the timer when it is true.
     */
    public boolean timerPaused;
    /**
     * Skip countdown length in milliseconds. showSkipView adds one tickInterval to it, so the
     * default 5000 becomes a 5500 ms timer.
     */
    public long timeout;
    /**
     * Tick period of every timer created here, 500 ms by default.
     */
    public long tickInterval;
    public OnSplashListener splashListener;
    /**
     * Passed into the config lookup and into createRewardVideoData; the default skip text in
     * createSkipView uses a fixed 5 rather than this field.
     */
    public int countdownSeconds;
    /**
     * Rules for the current space id, parsed once per loadConfig; null means not parsed yet.
     * ruleIndex is the next rule to try, so a value at or past the list size means every rule has
     * been used.
     */
    public List<ADConfigRulesMode> rulesList;
    public int ruleIndex;
    public ADSplashModel splashModel;
    public ADConfigMode configMode;
    public ADOnlineConfig onlineConfig;
    /**
     * Added to tickInterval to size the timer started when waiting is true: 3000 + 500 = 3500 ms
     * with the defaults.
     */
    public long retryDelay;
    /**
     * When true, loadNextRule starts a retryDelay timer instead of trying a rule, and ruleIndex is
     * not advanced.
     */
    public boolean waiting;
    /**
     * Recreated empty on each loadSplashAd; its size goes into the load-start report and
     * releaseModels releases every value in it.
     */
    public Map<String, ADSplashModel> splashModels;
    /**
     * Written into adData whenever a rule is skipped, so a skipped rule's platform does not stay
     * on the data for the next attempt or the final failure report.
     */
    public String defaultPlatform;
    public long startTime;

    public SplashWrapper() {
        this.retryDelay = 3000L;
        this.timeout = 5000L;
        this.tickInterval = 500L;
        this.ruleIndex = 0;
        this.countdownSeconds = 5;
        this.defaultPlatform = "none";
        this.loadingMethod = LoadingMethod.REAL_TIME_LOADING;
        this.timerPaused = false;
    }

    // Accessors used by the helper classes of this package.
    public static Activity activityOf(SplashWrapper wrapper) {
        return wrapper.getLiveActivity();
    }

    public static void updateSkipTextFor(SplashWrapper wrapper, long millisUntilFinished) {
        wrapper.updateSkipText(millisUntilFinished);
    }

    public static void loadSplashModelFor(SplashWrapper wrapper, ADOnlineConfig adOnlineConfig, String spaceId, ADConfigMode configMode) {
        wrapper.loadSplashModel(adOnlineConfig, spaceId, configMode);
    }

    public static void loadNextRuleFor(SplashWrapper wrapper, String spaceId, ADConfigMode configMode) {
        wrapper.loadNextRule(spaceId, configMode);
    }

    public static void loadConfigFor(SplashWrapper wrapper, String adAppId, String spaceId) {
        wrapper.loadConfig(adAppId, spaceId);
    }

    /**
     * Returns the value passed in, not the previous flag, so a caller can set and test in one
     * expression.
     */
    public static boolean setTimerPausedFor(SplashWrapper wrapper, boolean timerPaused) {
        wrapper.timerPaused = timerPaused;
        return timerPaused;
    }

    public static ADConfigMode configModeOf(SplashWrapper wrapper) {
        return wrapper.configMode;
    }

    public static void resumeTimerFor(SplashWrapper wrapper) {
        wrapper.resumeTimer();
    }

    public static void pauseTimerFor(SplashWrapper wrapper) {
        wrapper.pauseTimer();
    }

    public static void showSkipViewFor(SplashWrapper wrapper) {
        wrapper.showSkipView();
    }

    public static List rulesListOf(SplashWrapper wrapper) {
        return wrapper.rulesList;
    }

    public static ADOnlineConfig onlineConfigOf(SplashWrapper wrapper) {
        return wrapper.onlineConfig;
    }

    /**
     * Combines the given ids with this wrapper's loadingMethod and countdownSeconds as they are at
     * call time.
     */
    public ADRewardVideoData createRewardVideoData(String spaceId, String slotId, String countType, String material) {
        return new ADRewardVideoData(spaceId, slotId, countType, this.loadingMethod, this.countdownSeconds, material);
    }

    /**
     * Entry point. A null argument or an empty id ends the call with code 400 and module code
     * 400930, sent both to the listener and to ReportManager, before any field is touched.
     */
    public void loadSplashAd(@NonNull Activity activity, @NonNull ViewGroup container, @NonNull ViewGroup skipContainer, @NonNull OnSplashListener listener, String adAppId, String spaceId) {
        if (activity == null || container == null || skipContainer == null || TextUtils.isEmpty(adAppId) || listener == null || TextUtils.isEmpty(spaceId)) {
            String moduleCodeAd400930 = "400930";
            String returnMessage400930 = "请检查传入的参数是否为空！！！";
            listener.onAdFailed(400,
                    moduleCodeAd400930,
                    returnMessage400930,
                    this.adData);
            Logger2.info(returnMessage400930);
            // The report carries no config mode because none has been loaded yet; the space id is
            // encoded and then formatted before it is reported.
            ReportManager.getInstance().report(
                    AdEventDataBuilder.build(this.adData,
                            (ADConfigMode) null,
                            AdEventDataBuilder.buildTime(
                                    System.currentTimeMillis()
                            )
                    ),
                    this.loadingMethod.name(),
                    AdEventDataBuilder.buildResult(
                            TimeUtils.format(AdKeyEncoder.encode(spaceId)),
                            "400",
                            moduleCodeAd400930,
                            ""
                    )
            );
            return;
        }
        // Only AppCompatActivity offers a Lifecycle here, so pause, resume and destroy handling is
        // attached just for that type; other activities get no automatic timer pausing or release
        // from this method.
        if (activity instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            appCompatActivity.getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onStop() {
                    String onActivityStopped = "onActivityStopped";
                    Logger2.info(onActivityStopped);
                }
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    String onActivityResumed = "onActivityResumed";
                    Logger2.info(onActivityResumed);
                    resumeTimerFor(SplashWrapper.this);
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void onPause() {
                    String onActivityPaused = "onActivityPaused";
                    Logger2.info(onActivityPaused);
                    // Pausing here and resuming in onResume holds the skip countdown while the
                    // activity is not in the foreground; resumeTimer acts only on a timer in state
                    // 2.
                    pauseTimerFor(SplashWrapper.this);
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestroy() {
                    String onActivityDestroyed = "onActivityDestroyed";
                    Logger2.info(onActivityDestroyed);
                    // release drops the models, stops the timer and clears the wrapper's
                    // references to the activity, views and listener.
                    release();
                    String splashDestroyReleaseSplashADs = "splash destroy ,release SplashADs";
                    Logger2.info(splashDestroyReleaseSplashADs);
                }
            });
        }
        // Resets per-load state so a second loadSplashAd on the same wrapper starts with no models
        // and the paused flag cleared.
        this.timerPaused = false;
        this.splashModels = new HashMap<>();
        // Only logs an error; a LinearLayout skip container is still accepted and used.
        if (skipContainer instanceof LinearLayout) {
            String notUseLinearLayout = "不要使用LinearLayout，否则跳过按钮可能不可见";
            Logger2.error(notUseLinearLayout);
        }
        this.activityRef = new WeakReference<>(activity);
        this.containerRef = new WeakReference<>(container);
        this.skipContainerRef = new WeakReference<>(skipContainer);
        // A null permissionItems skips the check even when checkPermissions is true.
        if (this.checkPermissions && this.permissionItems != null) {
            List<PermissionItem> permissionItems = this.permissionItems;
            if (permissionItems.isEmpty()) {
                this.permissionItems.add(new PermissionItem(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        "存储权限"
                ));
                this.permissionItems.add(new PermissionItem(
                        Manifest.permission.READ_PHONE_STATE,
                        "手机状态"
                ));
            }
            // splashListener is not assigned in this branch; the listener and both ids are handed
            // to SplashPermissionCallback instead.
            PermissionChecker.create(activity)
                    .permissions(this.permissionItems)
                    .checkMultiPermission(new SplashPermissionCallback(this, listener, spaceId, adAppId));
        } else {
            // The listener is stored before loadConfig because every failure path below reports
            // through splashListener and skips the callback when it is null.
            this.splashListener = listener;
            loadConfig(adAppId, spaceId);
        }
    }

    /**
     * Resolves the config mode for the app id and starts the rule walk at the first rule. An empty
     * app id fails with 400923, but only when a listener is set; without one the call returns with
     * nothing reported.
     */
    private void loadConfig(String adAppId, String spaceId) {
        if (TextUtils.isEmpty(adAppId)) {
            if (this.splashListener != null) {
                String moduleCodeAd400923 = "400923";
                String returnMessage400923 = "内部回调对象mOnSplashListener == null ！！";
                this.splashListener.onAdFailed(400,
                        moduleCodeAd400923,
                        returnMessage400923, this.adData);
                Logger2.info("400923内部回调对象mOnSplashListener == null ！！！");
                ReportManager.getInstance().report(AdEventDataBuilder.build(this.adData, (ADConfigMode) null,
                        AdEventDataBuilder.buildTime(
                                System.currentTimeMillis())),
                        this.loadingMethod.name(),
                        AdEventDataBuilder.buildResult(
                                TimeUtils.format(
                                        AdKeyEncoder.encode(spaceId)), "400",
                                moduleCodeAd400923,
                                ""));
            }
        } else {
            // Clearing both fields makes loadNextRule parse the new config's rules instead of
            // reusing a list and position from an earlier load.
            this.ruleIndex = 0;
            this.rulesList = null;
            // The config mode comes from the global config wrapper, looked up with
            // countdownSeconds and the app id; a null result is handled by loadNextRule as 400924.
            loadNextRule(spaceId,
                    ADTool.getADTool()
                            .getManager().getConfigWrapper()
                            .getConfigMode(countdownSeconds, adAppId)
            );
        }
    }

    /**
     * Tries the rule at ruleIndex and, if it cannot produce an online config, advances and calls
     * itself again, so one call walks forward until a rule reaches loadSingleAd, the list runs
     * out, or waiting is set. Each recursion advances ruleIndex, so the depth is bounded by the
     * number of rules left.
     */
    private void loadNextRule(String spaceId, ADConfigMode configMode) {
        // A missing config is reported as 400924, and the report is sent even when no listener is
        // set.
        if (configMode == null) {
            if (this.splashListener != null) {
                String moduleCodeAd400924 = "400924";
                String returnMessage400924 = "内部回调对象 ADConfigMode == null ！！";
                this.splashListener.onAdFailed(400,
                        moduleCodeAd400924,
                        returnMessage400924, this.adData);
            }
            String noSplashAdConfig = "没有开屏广告配置！！！！";
            Logger2.error(noSplashAdConfig);
            ReportManager.getInstance().report(AdEventDataBuilder.build(this.adData, (ADConfigMode) null,
                    AdEventDataBuilder.buildTime(
                            System.currentTimeMillis())),
                    this.loadingMethod.name(),
                    AdEventDataBuilder.buildResult(
                            TimeUtils.format(
                                    AdKeyEncoder.encode(spaceId)),
                            "400",
                            "400924",
                            ""));
        } else {
            // Rules are parsed once per config load and kept. loadConfig resets ruleIndex and
            // rulesList, so a later load parses its own config again.
            if (this.rulesList == null) {
                this.rulesList = parseSortRules(spaceId, configMode);
            }
            // parseSortRules returns null for both a missing and an empty rule list, so this
            // branch reports both cases as 400925.
            if (this.rulesList == null) {
                String getSplashAdConfigFailed = "开屏广告配置获取失败！！！！";
                Logger2.error(getSplashAdConfigFailed);
                if (this.splashListener != null) {
                    String moduleCodeAd400925 = "400925";
                    String returnMessage400925 = "开屏广告配置获取失败！！！！";
                    this.splashListener.onAdFailed(400,
                            moduleCodeAd400925,
                            returnMessage400925, this.adData);
                }
                ReportManager.getInstance().report(AdEventDataBuilder.build(this.adData, configMode,
                        AdEventDataBuilder.buildTime(
                                System.currentTimeMillis())),
                        this.loadingMethod.name(),
                        AdEventDataBuilder.buildResult(
                                TimeUtils.format(
                                        AdKeyEncoder.encode(spaceId)),
                                "400",
                                "400925",
                                ""));
            } else {
                int rulesSize = this.rulesList.size();
                // Example: with three rules and ruleIndex at 3, this test fails and the walk ends
                // with 400926, logging 3 configured platforms and 3 attempts.
                if (rulesSize != 0 && this.ruleIndex < rulesSize) {
                    if (this.waiting) {
                        // This branch neither reads nor advances a rule; it only starts a timer of
                        // retryDelay plus one tick.
                        long timeout = this.retryDelay + this.tickInterval;
                        startTimer(timeout);
                    } else {
                        Context context = ContextHolder.getContext();
                        ADConfigRulesMode rule = this.rulesList.get(this.ruleIndex);
                        // index keeps the pre-increment position for getOnlineConfig while
                        // ruleIndex already points at the next rule; with ruleIndex 0, index is 0
                        // and ruleIndex becomes 1, so a later call moves on even if this rule
                        // succeeds.
                        int index = this.ruleIndex++;
                        if (rule != null) {
                            String platform = rule.getChannelCode();
                            if (!TextUtils.isEmpty(platform)) {
                                // Written before the version check so the debug log and any later
                                // report name the rule being tried.
                                adData.setPlatform(platform);
                                String platformDebug = "platform:" + platform;
                                Logger2.debug(platformDebug);
                                // A rule failing the version range check is skipped with an error
                                // log rather than ending the walk.
                                if (VersionChecker.isVersionInRange(rule.getMediaMinVersionCode(), rule.getMediaMaxVersionCode(), context)) {
                                    ADOnlineConfig adOnlineConfig = ADTool.getADTool().getManager().getConfigWrapper().getOnlineConfig(configMode,
                                            rule,
                                            this.countdownSeconds,
                                            platform,
                                            this.loadingMethod,
                                            spaceId,
                                            index);
                                    // A non-null config ends the walk here; a null one falls
                                    // through to the shared skip path below.
                                    if (adOnlineConfig != null) {
                                        loadSingleAd(adOnlineConfig, spaceId, configMode);
                                        return;
                                    }
                                    String platformAdConfigGetFailed = "platform:" + platform + "adOnlineConfig获取失败，加载下一条广告";
                                    Logger2.debug(platformAdConfigGetFailed);
                                } else {
                                    String platformNotInList = "第三方广告位未在白名单允许的版本号码内";
                                    Logger2.error(platformNotInList);
                                }
                            } else {
                                String platformIsEmpty = "第三方广告位类型为空";
                                Logger2.error(platformIsEmpty);
                            }
                        } else {
                            String platformIsNull = "第三方广告位数据为空";
                            Logger2.error(platformIsNull);
                        }
                        // Every skipped rule, whatever the reason, resets the platform to
                        // defaultPlatform and recurses to the next index.
                        this.adData.setPlatform(defaultPlatform);
                        loadNextRule(spaceId, configMode);
                    }
                } else {
                    // Reached when the list is empty or every rule has been used; fails with
                    // 400926, and the report is sent even without a listener.
                    if (this.splashListener != null) {
                        String moduleCodeAd400926 = "400926";
                        String returnMessage400926 = "开屏广告配置获取失败！！！！";
                        this.splashListener.onAdFailed(400,
                                moduleCodeAd400926,
                                returnMessage400926, this.adData);
                    }
                    String stopLoadSplashAd = "停止加载激开屏广告！！！！ ";
                    String currentAdPlaceConfiguredAds = "当前广告位id里一共配置 ";
                    String loadingTimeOfAds = "家广告 | 触发加载广告第";
                    String times = "次";
                    Logger2.error(stopLoadSplashAd + currentAdPlaceConfiguredAds + rulesSize + loadingTimeOfAds + this.ruleIndex + times);
                    ReportManager.getInstance().report(AdEventDataBuilder.build(this.adData, configMode,
                            AdEventDataBuilder.buildTime(
                                    System.currentTimeMillis())),
                            this.loadingMethod.name(),
                            AdEventDataBuilder.buildResult(
                                    TimeUtils.format(
                                            AdKeyEncoder.encode(spaceId)),
                                    "400",
                                    "400926",
                                    ""));
                }
            }
        }
    }

    /**
     * Rechecks that the activity is alive and not finishing, the container still exists and both
     * configs are non-null, since the weak references may have been cleared while rules were
     * walked; failure is reported as 400927. Otherwise the load is handed to ThreadPool.execute as
     * a LoadSingleAdTask.
     */
    private void loadSingleAd(@NonNull ADOnlineConfig adOnlineConfig, String spaceId, ADConfigMode configMode) {
        ViewGroup container;
        Activity activity = getLiveActivity();
        // container is assigned inside the condition only when the activity is non-null, and this
        // method uses it for nothing beyond the null test.
        if (activity == null || (container = getContainer()) == null || adOnlineConfig == null || configMode == null) {
            if (this.splashListener != null) {
                String moduleCodeAd400927 = "400927";
                String returnMessage400927 = "loadOneByOne 里回调对象 activity == null || " +
                        "viewGroup == null || null == adOnlineConfig ！！！！！！";
                this.splashListener.onAdFailed(400,
                        moduleCodeAd400927,
                        returnMessage400927, this.adData);
            }
            ReportManager.getInstance().report(AdEventDataBuilder.build(this.adData, configMode,
                    AdEventDataBuilder.buildTime(
                            System.currentTimeMillis())),
                    this.loadingMethod.name(),
                    AdEventDataBuilder.buildResult(
                            TimeUtils.format(
                                    AdKeyEncoder.encode(spaceId)),
                            "400",
                            "400927",
                            ""));
        } else {
            ThreadPool.execute(new LoadSingleAdTask(this, adOnlineConfig, spaceId, configMode));
        }
    }

    /**
     * Runs the same liveness and null checks as loadSingleAd under code 400928, then picks the
     * model registered for the config's platform; a platform with no registered model fails with
     * 400929.
     */
    private void loadSplashModel(@NonNull ADOnlineConfig adOnlineConfig, String spaceId, ADConfigMode configMode) {
        ViewGroup container;
        Activity activity = getLiveActivity();
        if (activity == null || (container = getContainer()) == null || adOnlineConfig == null || configMode == null) {
            if (this.splashListener != null) {
                String moduleCodeAd400928 = "400928";
                String returnMessage400928 = "splashModelLoad 里回调对象 activity == null || " +
                        "viewGroup == null || null == adOnlineConfig || null == adConfigMode ！！！！！！";
                this.splashListener.onAdFailed(400,
                        moduleCodeAd400928,
                        returnMessage400928, this.adData);
            }
            ReportManager.getInstance().report(AdEventDataBuilder.build(this.adData, configMode,
                    AdEventDataBuilder.buildTime(
                            System.currentTimeMillis())),
                    this.loadingMethod.name(),
                    AdEventDataBuilder.buildResult(
                            TimeUtils.format(
                                    AdKeyEncoder.encode(spaceId)),
                            "400",
                            "400928",
                            ""));
        } else {
            ADSplashModel adSplashModel = SplashModelRegistry.getSplashModel(adOnlineConfig.platform);
            if (adSplashModel == null) {
                if (this.splashListener != null) {
                    String moduleCodeAd400929 = "400929";
                    String returnMessage400929 = "splashModelLoad 里回调对象 adSplashModel == null ！！！！！";
                    this.splashListener.onAdFailed(400,
                            moduleCodeAd400929,
                            returnMessage400929, this.adData);
                }
                ReportManager.getInstance().report(AdEventDataBuilder.build(this.adData, configMode,
                        AdEventDataBuilder.buildTime(
                                System.currentTimeMillis())),
                        this.loadingMethod.name(),
                        AdEventDataBuilder.buildResult(
                                TimeUtils.format(
                                        AdKeyEncoder.encode(spaceId)),
                                "400",
                                "400929",
                                ""));
            } else {
                // Taken before initModel, so the start report and SplashLoadCallback measure from
                // before model setup.
                long startLoadTime = System.currentTimeMillis();
                // Stored so configModeOf and onlineConfigOf return the configs of the load in
                // flight.
                this.configMode = configMode;
                this.onlineConfig = adOnlineConfig;
                ADRewardVideoData adData = this.adData;
                adSplashModel.initModel(adOnlineConfig, adData);
                String platform = adOnlineConfig.platform;
                adData.setPlatform(platform);
                // getSplashModels never returns null, so this count is 0 when the map is unset.
                int modelsSize = getSplashModels().size();
                ReportManager.getInstance().reportStart(AdEventDataBuilder.buildWithConfig(adData, adOnlineConfig,
                        AdEventDataBuilder.buildLoadTime(
                                System.currentTimeMillis(), modelsSize, 0), null),
                        adData.getLoadingMethod().name(),
                        AdEventDataBuilder.buildResult(
                                TimeUtils.format(startLoadTime), "200", "200705", ""));
                // Loads into the live activity and container checked above; the outcome arrives
                // through SplashLoadCallback, which receives the start time, the model and both
                // configs.
                adSplashModel.loadSplashAD(activity, container,
                        new SplashLoadCallback(this, adOnlineConfig, configMode, startLoadTime, adSplashModel, spaceId));
            }
        }
    }

    /**
     * Replaces any running timer with a new one of timeout plus one tick, then adds a new skip
     * view to the skip container. With the defaults the timer runs 5000 + 500 = 5500 ms, ticking
     * every 500 ms.
     */
    private void showSkipView() {
        releaseTimer();
        long timeout = this.timeout + this.tickInterval;
        startTimer(timeout);
        getSkipView();
        ViewGroup skipContainer = getSkipContainer();
        // Without a live skip container no view is created, and skipViewRef keeps its previous
        // value.
        if (skipContainer != null) {
            this.skipViewRef = new WeakReference<>(createSkipView(skipContainer));
        }
    }

    /**
     * Prefers a layout looked up by name through ResourceUtils and falls back to a TextView built
     * in code when lookup or inflation throws. The view is added to the container, made clickable
     * with SplashCloseListener, and given layout params matching the container type.
     */
    @Nullable
    private TextView createSkipView(@NonNull ViewGroup skipContainer) {
        Context context = skipContainer.getContext();
        if (context == null) {
            return null;
        } else {
            TextView skipView = null;

            try {
                LayoutInflater inflater = LayoutInflater.from(context);
                int idLayoutId = ResourceUtils.getLayoutId(context, "sdk_widget_layout_splash_skip_view");
                // Inflating with a null root drops the root's layout_ attributes, which is why
                // params are set explicitly below; a root that is not a TextView throws
                // ClassCastException, which is caught, and the fallback view is built.
                skipView = (TextView)inflater.inflate(idLayoutId, null);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String outmsg = "开屏广告未检测到跳过按钮布局文件，使用默认布局！";
            if (skipView != null) {
                outmsg = "开屏广告检测到跳过按钮布局文件，使用新布局！";
            } else {
                skipView = new TextView(context);
                skipView.setBackgroundResource(ResourceUtils.getDrawableId(
                        context,
                        "sdk_ad_count_cancel"));
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 14sp; gravity 17 below is
                // Gravity.CENTER.
                skipView.setTextSize(2, 14.0F);
                skipView.setMinHeight(this.dpToPx(context, 34.0F));
                skipView.setMinWidth(this.dpToPx(context, 88.0F));
                skipView.setGravity(17);
                // The string resource is formatted with a fixed 5 as its only argument.
                skipView.setText(String.format(skipView.getContext().getString(ResourceUtils.getStringId(skipView.getContext(), "sdk_ad_cancel")), 5));
                skipView.setTextColor(Color.BLACK);
                skipView.setPadding(this.dpToPx(context, 12.0F), this.dpToPx(context, 4.0F), this.dpToPx(context, 12.0F), this.dpToPx(context, 4.0F));
            }
            Logger2.info(outmsg);
            // Added before its layout params are chosen; setLayoutParams below replaces the
            // default params addView gave it.
            skipContainer.addView(skipView);
            skipView.setClickable(true);
            skipView.setFocusable(true);
            skipView.setOnClickListener(new SplashCloseListener(this));
            ViewGroup.MarginLayoutParams skipContainerLp;
            // -2 is WRAP_CONTENT in each branch and rule 11 is RelativeLayout.ALIGN_PARENT_RIGHT;
            // all three branches place the view at the top right with a 6dp right margin and a
            // 16dp top margin.
            if (skipContainer instanceof RelativeLayout) {
                RelativeLayout.LayoutParams layoutParams =new RelativeLayout.LayoutParams(-2, -2);
                layoutParams.addRule(11);
                layoutParams.rightMargin = this.dpToPx(context, 6.0F);
                layoutParams.topMargin = this.dpToPx(context, 16.0F);
                skipContainerLp = layoutParams;
            } else if (skipContainer instanceof FrameLayout) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                layoutParams.gravity = Gravity.TOP | Gravity.END;
                layoutParams.rightMargin = this.dpToPx(context, 6.0F);
                layoutParams.topMargin = this.dpToPx(context, 16.0F);
                skipContainerLp = layoutParams;
            } else if (skipContainer instanceof LinearLayout) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                layoutParams.gravity = Gravity.TOP | Gravity.END;
                layoutParams.rightMargin = this.dpToPx(context, 6.0F);
                layoutParams.topMargin = this.dpToPx(context, 16.0F);
                skipContainerLp = layoutParams;
            } else {
                // Any other container type keeps the default params from addView, so the top-right
                // placement and margins are not applied.
                return skipView;
            }

            skipView.setLayoutParams(skipContainerLp);
            return skipView;
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; for example 34dp at density
     * 2.75 gives 93.5 + 0.5 = 94 px.
     */
    private int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dpValue * scale + 0.5F);
    }

    /**
     * The new timer replaces the field; only showSkipView calls releaseTimer on the previous one
     * before calling this.
     */
    private void startTimer(long millisInFuture) {
        this.timer = new SplashCountdownTimer(this, millisInFuture, this.tickInterval);
        this.timer.start();
    }

    /**
     * The update is posted to the view instead of applied directly, so it runs on the thread that
     * owns the view whatever thread calls this.
     */
    private void updateSkipText(long millisUntilFinished) {
        TextView skipView = getSkipView();
        if (skipView != null) {
            skipView.post(new SkipTextUpdater(this, skipView, millisUntilFinished));
        }
    }

    /**
     * State 1 is the only state in which pauseTimer acts.
     */
    private boolean isTimerRunning() {
        SplashTimer timer = this.timer;
        return timer != null && this.timer.getState() == 1;
    }

    private boolean isTimerPaused() {
        SplashTimer timer = this.timer;
        return timer != null && this.timer.getState() == 2;
    }

    private boolean isTimerIdle() {
        SplashTimer timer = this.timer;
        return timer == null || this.timer.getState() == 0;
    }

    /**
     * Acts only in state 2, so a missing timer or one in any other state is left alone.
     */
    private void resumeTimer() {
        if (this.timer != null && this.timer.getState() == 2) {
            String message = "timer--->resumeTimer";
            Logger2.info(message);
            this.timer.resume();
        }
    }

    private void pauseTimer() {
        if (this.isTimerRunning()) {
            String message = "timer--->pauseTimer";
            Logger2.info(message);
            this.timer.pause();
        }
    }

    /**
     * Used on teardown and before a new skip timer is started; onResume uses finishTimer instead.
     */
    private void releaseTimer() {
        if (this.timer != null) {
            String message = "timer--->releaseTimer";
            Logger2.info(message);
            this.timer.release();
        }
    }

    private void finishTimer() {
        if (this.timer != null) {
            String message = "timer--->releaseTimer";
            Logger2.info(message);
            this.timer.finish();
        }
    }

    @Nullable
    public OnSplashListener getSplashListener() {
        return splashListener;
    }

    /**
     * A finishing activity counts as gone, so loadSingleAd and loadSplashModel stop with 400927 or
     * 400928 once the activity has begun to finish.
     */
    private Activity getLiveActivity() {
        if (this.activityRef != null) {
            Activity activity = this.activityRef.get();
            return activity != null && !activity.isFinishing() ? activity : null;
        } else {
            return null;
        }
    }

    private ViewGroup getContainer() {
        return this.containerRef == null ? null : this.containerRef.get();
    }

    @Nullable
    private ViewGroup getSkipContainer() {
        return this.skipContainerRef == null ? null : this.skipContainerRef.get();
    }

    @Nullable
    private TextView getSkipView() {
        return this.skipViewRef == null ? null : this.skipViewRef.get();
    }

    /**
     * Returns the config's sort list unchanged after logging it; an empty list becomes null and a
     * missing list stays null, and loadNextRule reports either as 400925.
     */
    @NonNull
    private List<ADConfigRulesMode> parseSortRules(String spaceId, ADConfigMode adConfigMode) {
        List sort = adConfigMode.getSortRulesList();
        LoadingMethod loadingMethod = LoadingMethod.REAL_TIME_LOADING;
        ContextHolder.getContext();
        if (sort != null) {
            sort.size();
            if (sort.isEmpty()) {
                String splashAdPlaceIDNoConfig = "SplashWrapper-服务器数据无广告位id返回";
                Logger2.error(splashAdPlaceIDNoConfig);
                return null;
            }
            String splashAdPlatformPriorityIssued = "sort:";
            String currentRequestTraceId = "|reqTraceId=";
            // The debug log pairs the rule list with the space id.
            Logger2.debug(splashAdPlatformPriorityIssued + sort.toString() + currentRequestTraceId + spaceId);
        } else {
            String platformListEmpty = "第三方广告位列表为空";
            Logger2.error(platformListEmpty);
        }
        return sort;
    }

    /**
     * When the map is unset, a new empty map is returned on each call and not stored, so entries
     * put into it are not kept.
     */
    @NonNull
    public Map<String, ADSplashModel> getSplashModels() {
        return this.splashModels == null ? new HashMap<>() : this.splashModels;
    }

    /**
     * Releases every model in the map but leaves the entries in place; loadSplashAd replaces the
     * map on the next load.
     */
    public void releaseModels() {
        if (this.splashModels != null) {
            for (String s : splashModels.keySet()) {
                ADSplashModel adBase = splashModels.get(s);
                adBase.release();
            }
        }
    }

    /**
     * Clears each weak reference before dropping it and nulls the listener, so code running after
     * this finds no activity, views or listener and takes the null paths above.
     */
    public void clearReferences() {
        if (this.activityRef != null) {
            this.activityRef.clear();
            this.activityRef = null;
        }

        if (this.skipContainerRef != null) {
            this.skipContainerRef.clear();
            this.skipContainerRef = null;
        }

        if (this.containerRef != null) {
            this.containerRef.clear();
            this.containerRef = null;
        }

        if (this.splashModel != null) {
            this.splashModel = null;
        }

        if (this.skipViewRef != null) {
            this.skipViewRef = null;
        }

        if (this.splashListener != null) {
            this.splashListener = null;
        }

    }

    /**
     * Not called by the lifecycle observer; it finishes the current timer only when the paused
     * flag was set through setTimerPausedFor, and otherwise does nothing.
     */
    public void onResume() {
        if (timerPaused) {
            finishTimer();
        }
    }

    /**
     * Also runs on ON_DESTROY for AppCompatActivity hosts. Afterwards the wrapper holds no
     * activity, view or listener until a new loadSplashAd sets them again.
     */
    public void release() {
        releaseModels();
        releaseTimer();
        clearReferences();
    }

}
