package app.ads.wrapper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import app.ads.factory.InteractionModelRegistry;
import app.ads.factory.RewardVideoModelRegistry;
import app.sdk.util.VersionChecker;
import app.basics.thread.ThreadPool;
import app.basics.report.ReportManager;
import app.basics.report.ShowReportBuilder;
import app.basics.util.AdKeyEncoder;
import app.basics.util.CacheManager;
import app.basics.util.ContextHolder;
import app.basics.util.Logger2;
import app.basics.util.TimeUtils;

import com.ark.adkit.basics.configs.ADConfigMode;
import com.ark.adkit.basics.configs.ADConfigRulesMode;
import com.ark.adkit.basics.configs.ADOnlineConfig;
import com.ark.adkit.basics.configs.LoadingMethod;
import com.ark.adkit.basics.data.ADRewardVideoData;
import com.ark.adkit.basics.models.ADInteractionModel;
import com.ark.adkit.basics.models.ADRewardVideoModel;
import com.ark.adkit.basics.models.AdvertisementModel;
import com.ark.adkit.basics.models.OnAdvertisementListener;
import com.ark.adkit.basics.models.OnLoadInteractionListener;
import com.ark.adkit.basics.models.OnLoadRewardVideoListener;
import com.ark.adkit.basics.models.OnShowInteractionListener;
import com.ark.adkit.basics.models.OnShowRewardVideoListener;
import com.xiaomi.gamecenter.gamesdk.datasdk.bean.AdExtraBean;
import com.xiaomi.polymer.ad.ADTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdvertisementWrapper {

    /**
     * Static, so every wrapper instance shares it. The outer key is the ad-space code and the
     * inner key is the platform (channel code), so a space holds at most one model per platform.
     * getModels returns the inner map itself when the space is present, which is why
     * getModels(code).remove(...) changes the pool. A missing space yields a fresh map that is not
     * linked to this cache, so anything put into that map is not pooled.
     */
    public static Map<String, Map<String, AdvertisementModel>> modelCache = new HashMap<>();

    /**
     * Appended to the ad-space code to form the CacheManager key checked in
     * getADRewardVideoModels; for space code "s1" the key is "s1_key_overdue_config". An empty
     * value under that key makes the pooled models of that space count as expired, and they are
     * cleared.
     */
    public static final String OVERDUE_KEY_SUFFIX = "_key_overdue_config";
    /**
     * 45 * 60 gives 2700 seconds. This class only exposes the value through getOverdueSeconds and
     * does not compare it with any time itself.
     */
    public static int overdueSeconds = 45 * 60;
    /**
     * Read and written by other code through getStartTime and setStartTime. The show methods reset
     * it to 0 when no pooled model can be shown.
     */
    public long startTime;
    /**
     * Listener passed to loadRewardVideoEntry. The load-flow failure paths here call onAdFailed on
     * it, and the success paths cast it to the reward-video or interaction subtype. clearListeners
     * sets it to null, so later steps of the same flow stop calling back through it.
     */
    public OnAdvertisementListener advertisementListener;

    /**
     * Typed copy of advertisementListener. loadRewardVideo assigns it only when the base listener
     * is an OnLoadRewardVideoListener, and sets it to null when there is no base listener.
     */
    public OnLoadRewardVideoListener rewardVideoListener;

    public static int getOverdueSeconds() {
        return overdueSeconds;
    }

    /**
     * Typed copy of advertisementListener for interaction ads, assigned in loadInteraction under
     * the same rules as rewardVideoListener.
     */
    public OnLoadInteractionListener interactionListener;
    /**
     * Stored by setOrientation with 0 as its default; nothing in this class reads it.
     */
    public int orientation = 0;
    /**
     * Created lazily from ContextHolder's context by loadRewardVideoEntry or
     * getADRewardVideoModels, whichever runs first, and reused afterwards. The overdue keys are
     * read from it.
     */
    public CacheManager cacheManager;
    /**
     * Ad style recorded by updateCacheState; not read elsewhere in this class.
     */
    public int mAdStyle = 0;
    /**
     * Broadcast type stored by loadRewardVideoEntry on each call that has a listener.
     */
    public String videoBroadcastType;
    /**
     * Last data object given to loadRewardVideoEntry. The expiry report in getADRewardVideoModels
     * takes its trace id from here, or uses "0" when no load has stored one.
     */
    public ADRewardVideoData rewardVideoData;
    /**
     * Stored by setMediaExtra for chaining; not read elsewhere in this class.
     */
    public String mediaExtra;
    public final String tag = "AdvertisementWrapper-";

    /**
     * Sorted channel rules of the current ADConfigMode. checkCacheAndLoad replaces the list on
     * each entry, and loadNextRule only fills it while it is still null. A non-null result of
     * getSortRules is never empty, so index 0 exists whenever this is set.
     */
    public List<ADConfigRulesMode> rulesList;
    /**
     * Position of the next rule to try. It is reset to 0 in checkCacheAndLoad and post-incremented
     * by loadNextRule before a rule is examined, so each recursive call moves one rule forward.
     * Once it reaches rulesList.size(), the chain ends with a failure.
     */
    public int ruleIndex = 0;
    /**
     * 当没有 该广告位数据的时候 给个 默认平台
     */
    public String defaultPlatform = "none";
    /**
     * Reporting counters, -1 until updateCacheState first runs. cacheStatus is 1 when the space
     * had pooled models and 0 otherwise; cacheCount is the model count; cacheFlag is -1 with
     * models and 0 without. getADRewardVideoModels also rewrites the first two on expiry. They go
     * into the buildTimeInfo calls, so a report shows whatever these fields last held.
     */
    public int cacheStatus = -1;
    public int cacheCount = -1;
    public int cacheFlag = -1;

    /**
     * Starts a load once the listener is stored. An empty space code fails here. Otherwise it
     * fetches the ADConfigMode for the data's ad style and restarts the rule walk. If the pool
     * already holds models and a listener exists, it answers the caller through the style-specific
     * callbacks and notifyCached. Unless a listener-type mismatch returns early, it then calls
     * loadNextRule; after a hit, notifyCached has already cleared the listeners, so that
     * continuation runs without calling the caller back.
     */
    private void checkCacheAndLoad(final String adSpacesCode, final String reqTraceId, final ADRewardVideoData data, LoadingMethod loadingMethod, String videoBroadcastType) {
        // The report is sent only for PRE_LOADING, judged by data.loadingMethod, while the
        // listener is told of the failure in every loading mode.
        if (TextUtils.isEmpty(adSpacesCode)) {
            if (LoadingMethod.PRE_LOADING == data.loadingMethod) {
                ReportManager.getInstance().report(
                        ShowReportBuilder.buildShowData(data,
                                (ADOnlineConfig) null, ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, cacheCount, -1, videoBroadcastType), (AdExtraBean) null),
                        data.loadingMethod.name(),
                        ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(reqTraceId)), "400", "4001002", "")
                );
            }
            if (advertisementListener != null) {
                advertisementListener.onAdFailed(400, "4001002", "请检查传入的 adSpacesCode 参数是否为空！！！", data);
            }
            return;
        }
        Logger2.e("广告 adSpacesCode = " + adSpacesCode);
        ADConfigMode mode = ADTool.getADTool().getManager().getConfigWrapper().a(data.getAdStyle(), adSpacesCode);
        // Restarting at 0 makes each entry walk the rules from the top. Keeping an old value would
        // skip rules or, if the index had reached the end, fail at once in loadNextRule's size
        // check.
        ruleIndex = 0;

        // Re-sorted from the fresh mode on each entry, so loadNextRule does not reuse a list from
        // an earlier mode. Null here means the mode was null or had no rules.
        rulesList = getSortRules(reqTraceId, mode);

        // The pool is used only when a listener exists; without one, the call goes straight to
        // loadNextRule.
        if (isModels(adSpacesCode) && advertisementListener != null) {
            if (rulesList != null) {
                // getSortRules returns null for an empty list, so a non-null list has an element
                // 0, and the data is tagged with the first rule's channel code.
                data.setPlatform(rulesList.get(0).getChannelCode());
            }
            //已经有缓存了   直接回调广告（4 为激励视频，7 为插屏）
            switch (data.getAdStyle()) {
                // Answering from the pool needs an OnLoadRewardVideoListener. A mismatch reports,
                // fails and returns without calling loadNextRule.
                case 4:
                    if (!(advertisementListener instanceof OnLoadRewardVideoListener)) {
                        if (LoadingMethod.PRE_LOADING == data.loadingMethod) {
                            ReportManager.getInstance().report(ShowReportBuilder.buildShowData(data, (ADOnlineConfig) null, ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, cacheCount, -1, videoBroadcastType), (AdExtraBean) null), data.loadingMethod.name(), ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(reqTraceId)), "400", "4001013", ""));
                        }
                        if (advertisementListener != null) {
                            advertisementListener.onAdFailed(400, "4001013", "OnLoadRewardVideoListener  回调类型转换错误", data);
                        }
                        return;
                    }
                    OnLoadRewardVideoListener onLoadRewardVideoListener = (OnLoadRewardVideoListener) advertisementListener;
                    // onRewardVideoCached is called before onRewardVideoAdLoad, the same order
                    // loadNextRule uses when its pool meets the minimum.
                    onLoadRewardVideoListener.onRewardVideoCached(data);
                    onLoadRewardVideoListener.onRewardVideoAdLoad(data);
                    break;
                // Interaction ads need an OnLoadInteractionListener and get the single
                // onInteractionAdLoad callback.
                case 7:
                    if (!(advertisementListener instanceof OnLoadInteractionListener)) {
                        if (advertisementListener != null) {
                            if (LoadingMethod.PRE_LOADING == data.loadingMethod) {
                                ReportManager.getInstance().report(ShowReportBuilder.buildShowData(data, (ADOnlineConfig) null, ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, cacheCount, -1, videoBroadcastType), (AdExtraBean) null), data.loadingMethod.name(), ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(reqTraceId)), "400", "4001014", ""));
                            }
                            advertisementListener.onAdFailed(400, "4001014", "OnLoadInteractionListener  回调类型转换错误", data);
                        }
                        return;
                    }
                    OnLoadInteractionListener onLoadInteractionListener = (OnLoadInteractionListener) advertisementListener;
                    onLoadInteractionListener.onInteractionAdLoad(data);
                    break;
                // Any other style is treated as a listener type error and stops the call here.
                default:
                    if (LoadingMethod.PRE_LOADING == data.loadingMethod) {
                        ReportManager.getInstance().report(ShowReportBuilder.buildShowData(data, (ADOnlineConfig) null, ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, cacheCount, -1, videoBroadcastType), (AdExtraBean) null), data.loadingMethod.name(), ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(reqTraceId)), "400", "4001018", ""));
                    }
                    if (advertisementListener != null) {
                        advertisementListener.onAdFailed(400, "4001018", "OnAdvertisementListener  回调类型转换错误", data);
                    }
                    return;
            }
            // This success report is gated on the loadingMethod argument, whereas the failure
            // reports above check data.loadingMethod; the two can differ when the caller passes
            // different values.
            if (LoadingMethod.PRE_LOADING == loadingMethod) {
                //已经有广告对象了  直接回调广告加载成功
                ReportManager.getInstance().report(ShowReportBuilder.buildShowData(data, mode, ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, cacheCount, -1, videoBroadcastType), null), loadingMethod.name(), ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(reqTraceId)), "200", "2001052", ""));
            }
            Logger2.verbose("缓存池有广告，返回给接入者数据回调！！！");
            // notifyCached clears the listeners first, so the loadNextRule call below cannot call
            // the caller back through them again.
            notifyCached(adSpacesCode, data, mode, reqTraceId, loadingMethod, videoBroadcastType);
        }
        // Reached on a miss and after a successful hit. After a hit, loadNextRule returns early if
        // the pool already meets the mode's minimum cache size, and otherwise loads more
        // platforms.
        loadNextRule(adSpacesCode, reqTraceId, mode, data);
    }

    /**
     * The static accessors take the wrapper as an argument and read or assign one field. The
     * assigning forms return the value just stored.
     */
    public static CacheManager getCacheManager(AdvertisementWrapper advertisementWrapper) {
        return advertisementWrapper.cacheManager;
    }

    public static OnLoadRewardVideoListener setRewardVideoListener(AdvertisementWrapper advertisementWrapper, OnLoadRewardVideoListener rewardVideoListener) {
        return advertisementWrapper.rewardVideoListener = rewardVideoListener;
    }

    public static long getStartTime(AdvertisementWrapper advertisementWrapper) {
        return advertisementWrapper.startTime;
    }

    public static long setStartTime(AdvertisementWrapper advertisementWrapper, long startTime) {
        return advertisementWrapper.startTime = startTime;
    }

    /**
     * 获取排序后的广告列表
     **/
    @NonNull
    private List<ADConfigRulesMode> getSortRules(String reqTraceId, ADConfigMode mode) {
        if (mode == null) {
            return null;
        }
        List<ADConfigRulesMode> rulesList = mode.getSortRulesList();
        if (rulesList != null) {
            if (rulesList.isEmpty()) {
                Logger2.e("AdvertisementWrapper-服务器数据无广告位id返回");
                return null;
            } else {
                Logger2.info("sort:" + rulesList.toString() + "|reqTraceId=" + reqTraceId);
            }
        } else {
            Logger2.e("第三方广告位列表为空");
        }
        //排序后的广告位列表
        return rulesList;
    }

    /**
     * 加载指定位置的广告
     */
    private int loadRuleFromList(List<ADConfigRulesMode> rulesList, int startIndex, String reqTraceId, ADConfigMode mode, ADRewardVideoData data) {
        if (rulesList == null || rulesList.isEmpty()) {
            return startIndex;
        }
        Logger2.e("AdvertisementWrapper- loadOneByTwo :");
        if (startIndex >= rulesList.size()) {
            return startIndex;
        }
        ADConfigRulesMode rules = rulesList.get(startIndex);
        if (rules == null) {
            return startIndex;
        }
        ADOnlineConfig config = ADTool.getADTool().getManager().getConfigWrapper().a(mode, rules, data.getAdStyle(), rules.getChannelCode(), data.loadingMethod, reqTraceId, ruleIndex);
        if (config == null) {
            return startIndex;
        }
        loadOneByOne(config, reqTraceId, mode, data);
        return ++startIndex;
    }

    /**
     * Dispatches one resolved config. A null config reports (for PRE_LOADING) and fails. Otherwise
     * a LoadOneByOneTask carrying the ad style is handed to ThreadPool.execute, so the platform
     * load does not run on the calling thread.
     */
    private void loadOneByOne(@NonNull ADOnlineConfig config, String reqTraceId, ADConfigMode mode, ADRewardVideoData data) {
        if (config == null) {
            if (LoadingMethod.PRE_LOADING == data.loadingMethod) {
                ReportManager.getInstance().report(
                        ShowReportBuilder.buildShowData(data,
                                mode,
                                ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, getModels(data.adSpaceCode).size(), -1),
                                null),
                        LoadingMethod.PRE_LOADING.name(),
                        ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(reqTraceId)), "400", "4001011", "")
                );
            }
            if (advertisementListener != null) {
                advertisementListener.onAdFailed(400, "4001011", "onAdFailed！！！", data);
            }
            return;
        }
        int adStyle = data.getAdStyle();
        Logger2.e("AdvertisementWrapper-loadOneByOne :" + ruleIndex);
        ThreadPool.execute(new LoadOneByOneTask(this, adStyle, config, reqTraceId, mode, data));
    }

    /**
     * Continues the walk from the current ruleIndex; unlike checkCacheAndLoad, it neither resets
     * the index nor re-sorts the rules.
     */
    public static void loadByTraceMode(AdvertisementWrapper advertisementWrapper, final String adSpacesCode, final String reqTraceId, final ADConfigMode mode, final ADRewardVideoData data) {
        advertisementWrapper.loadNextRule(adSpacesCode, reqTraceId, mode, data);
    }

    /**
     * Wraps the arguments in a LoadCacheTask and posts it to ThreadPool through
     * loadRewardVideoAsync, instead of walking the rules directly.
     */
    public static void loadByMode(AdvertisementWrapper advertisementWrapper, final String adSpacesCode, final ADConfigMode mode, final ADRewardVideoData data) {
        //异步加载广告
        advertisementWrapper.loadRewardVideoAsync(adSpacesCode, mode, data);
    }

    private void loadRewardVideoAsync(final String adSpacesCode, final ADConfigMode mode, final ADRewardVideoData data) {
        ThreadPool.post(new LoadCacheTask(this, adSpacesCode, mode, data));
    }

    /**
     * Walks the sorted rules, one per call, until a platform load is started or the list is used
     * up. A null mode, no rules, an exhausted index or a minimum cache of 0 each fail, and a pool
     * already at the minimum answers the caller and returns. Otherwise the rule at ruleIndex is
     * taken and the index advanced. A null rule, an empty channel code, an already pooled
     * platform, an app version out of range or a missing config each recurse. Example: three
     * rules, minimum 3, first two platforms pooled: the walk recurses twice and loads rule 2.
     */
    private void loadNextRule(final String adSpacesCode, final String reqTraceId, final ADConfigMode mode, final ADRewardVideoData data) {
        // Null data is treated as PRE_LOADING for reporting. This local keeps the value seen on
        // entry, so switching data to SUPPLE_LOADING later in this call does not change which
        // reports this call sends.
        LoadingMethod loadingMethod = data == null ? LoadingMethod.PRE_LOADING : data.loadingMethod;
        if (mode == null) {

            if (loadingMethod == LoadingMethod.PRE_LOADING) {
                ReportManager.getInstance().report(
                        ShowReportBuilder.buildShowData(data,
                                (ADConfigMode) null,
                                ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, cacheCount, -1),
                                (AdExtraBean) null),
                        loadingMethod.name(),
                        ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(reqTraceId)), "400", "4001003", ""));
            }
            Logger2.e("没有广告配置！！！！");
            if (advertisementListener != null) {
                advertisementListener.onAdFailed(400, "4001003", "onAdFailed！！！", data);
            }
            return;
        }

        // Fills the list only when it is absent, which matters for entry through loadByTraceMode;
        // checkCacheAndLoad has already set it.
        if (rulesList == null) { //根据广告位 mode 获取广告位列表
            rulesList = getSortRules(reqTraceId, mode);
        }

        // Still null means the mode's rule list was null or empty.
        if (rulesList == null) {
            Logger2.e("广告配置获取失败！！！！");
            if (loadingMethod == LoadingMethod.PRE_LOADING) {
                ReportManager.getInstance().report(
                        ShowReportBuilder.buildShowData(data,
                                mode,
                                ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, cacheCount, -1),
                                (AdExtraBean) null),
                        loadingMethod.name(),
                        ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(reqTraceId)), "400", "4001004", ""));
            }
            if (advertisementListener != null) {
                advertisementListener.onAdFailed(400, "4001004", "onAdFailed！！！", data);
            }
            return;
        }
        int rulesSize = rulesList.size();
        //没有配置 或者配置不合理 直接 advertisementListener.onAdFailed
        if (rulesSize == 0 || ruleIndex >= rulesSize) {
            // Example: with 2 rules, the third call sees ruleIndex 2 and stops here. The listeners
            // are cleared only when one is still set, which ends the flow for the caller.
            Logger2.e("停止加载广告！！！！ 当前广告位id里一共配置 " + rulesSize + "家广告 | 触发加载广告第" + ruleIndex + "次");

            if (loadingMethod == LoadingMethod.PRE_LOADING) {
                ReportManager.getInstance().report(
                        ShowReportBuilder.buildShowData(data,
                                mode,
                                ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, getModels(adSpacesCode).size(), -1),
                                (AdExtraBean) null),
                        loadingMethod.name(),
                        ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(reqTraceId)), "400", "4001005", ""));
            }
            if (advertisementListener != null) {
                advertisementListener.onAdFailed(400, "4001005", "onAdFailed！！！", data);
                clearListeners();
            }
            return;
        }
        //广告最小缓存数量
        final int dataMinCache = mode.getMinCache();
        // Read once, before the minimum-cache check. getModels may clear expired models as a side
        // effect, so this size is taken after any expiry.
        final int getCacheSize = getModels(adSpacesCode).size();
        if (dataMinCache == 0) {
            // A minimum of 0 is treated as a configuration error rather than as nothing needed,
            // and loading stops.
            Logger2.e("广告配置最少缓存是0 ,这不是闹着玩呢吗？？？？！！！！");
            if (loadingMethod == LoadingMethod.PRE_LOADING) {
                ReportManager.getInstance().report(
                        ShowReportBuilder.buildShowData(data,
                                mode,
                                ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, cacheCount, -1),
                                (AdExtraBean) null),
                        loadingMethod.name(),
                        ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(reqTraceId)), "400", "4001006", ""));
            }
            if (advertisementListener != null) {
                advertisementListener.onAdFailed(400, "4001006", "onAdFailed！！！", data);
                clearListeners();
            }
            return;//不缓存 不加载广告
        }
        //当前缓存广告数量不少于广告配置最小缓存数量 直接进行广告回调数据
        if (dataMinCache <= getCacheSize) {//必须应该return 不应该走加载广告
            // Example: minimum 2 with 2 pooled models answers from the pool and returns without
            // loading; with 1 pooled model, execution continues below to load another platform.
            // Without a listener, the method still returns at the end of this block, so no load is
            // started either.
            if (advertisementListener != null) {
                int adStyle = data.getAdStyle();
                // 4 为激励视频，7 为插屏
                switch (adStyle) {
                    case 4:
                        //缓存池有广告了  进行广告回调数据  回调加载完成
                        if (!(advertisementListener instanceof OnLoadRewardVideoListener)) {
                            // A listener of the wrong type is cleared after the failure, so this
                            // wrapper makes no further calls to it.
                            if (LoadingMethod.PRE_LOADING == loadingMethod) {
                                ReportManager.getInstance().report(
                                        ShowReportBuilder.buildShowData(data,
                                                mode,
                                                ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, cacheCount, -1),
                                                null),
                                        loadingMethod.name(),
                                        ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(reqTraceId)), "400", "4001058", ""));
                            }
                            if (advertisementListener != null) {
                                advertisementListener.onAdFailed(400, "4001058", "OnLoadRewardVideoListener  回调类型转换错误", data);
                            }
                            clearListeners();
                            return;
                        }
                        OnLoadRewardVideoListener onLoadRewardVideoListener = (OnLoadRewardVideoListener) advertisementListener;
                        // Same callback order as in checkCacheAndLoad: cached first, then loaded.
                        onLoadRewardVideoListener.onRewardVideoCached(data);
                        onLoadRewardVideoListener.onRewardVideoAdLoad(data);
                        break;
                    case 7:
                        //缓存池有广告了  进行广告回调数据  回调加载完成
                        if (!(advertisementListener instanceof OnLoadInteractionListener)) {
                            if (LoadingMethod.PRE_LOADING == loadingMethod) {
                                ReportManager.getInstance().report(
                                        ShowReportBuilder.buildShowData(data,
                                                mode,
                                                ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, cacheCount, -1),
                                                null),
                                        loadingMethod.name(),
                                        ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(reqTraceId)), "400", "4001059", ""));
                            }
                            if (advertisementListener != null) {
                                advertisementListener.onAdFailed(400, "4001059", "OnLoadInteractionListener  回调类型转换错误", data);
                            }
                            clearListeners();
                            return;
                        }
                        OnLoadInteractionListener onLoadInteractionListener = (OnLoadInteractionListener) advertisementListener;
                        onLoadInteractionListener.onInteractionAdLoad(data);
                        break;
                    default:
                        if (LoadingMethod.PRE_LOADING == loadingMethod) {
                            ReportManager.getInstance().report(
                                    ShowReportBuilder.buildShowData(data,
                                            mode,
                                            ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, cacheCount, -1),
                                            null),
                                    loadingMethod.name(),
                                    ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(reqTraceId)), "400", "4001060", ""));
                        }
                        if (advertisementListener != null) {
                            advertisementListener.onAdFailed(400, "4001060", "OnAdvertisementListener  回调类型转换错误", data);
                        }
                        clearListeners();
                        return;
                }
                //缓存池有广告了  进行广告回调数据  回调加载完成
                notifyCached(adSpacesCode, data, mode, reqTraceId, loadingMethod, data.getAdStatistics());

                Logger2.e("无需服务器拉取广告，广告配置最少缓存是 " + dataMinCache + "条数 | 当前缓存池广告条数为：" + getCacheSize);

                // The count is read again from getModels here instead of reusing getCacheSize.
                if (LoadingMethod.PRE_LOADING == loadingMethod) {
                    //缓存池有广告了  直接回调广告加载成功
                    ReportManager.getInstance().report(
                            ShowReportBuilder.buildShowData(data,
                                    mode,
                                    ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, getModels(adSpacesCode).size(), -1),
                                    null),
                            loadingMethod.name(),
                            ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(reqTraceId)), "200", "2001003", ""));
                }
            }
            return;
        }
        Context context = ContextHolder.getContext();
        // ruleIndex is below rulesSize here because of the size check above.
        ADConfigRulesMode rules = rulesList.get(ruleIndex);
        // requestNum keeps the value before the increment: with ruleIndex 1, requestNum is 1 and
        // the field becomes 2. Advancing before any skip lets each recursive call below move to
        // the next rule and end at the size check.
        int requestNum = ruleIndex++;//每次加+1
        if (rules == null) {
            Logger2.e("第三方广告位数据为空");
            //继续加载下一条广告
            try {
                // Recursion depth is bounded by the rules left, since the index was advanced
                // above.
                loadNextRule(adSpacesCode, reqTraceId, mode, data);
            } catch (Throwable e) {
                throw e;
            }
            return;
        }
        String platform = rules.getChannelCode();
        // A rule without a channel code cannot be loaded, so data is tagged with defaultPlatform
        // and the walk moves on.
        if (TextUtils.isEmpty(platform)) {
            Logger2.e("第三方广告位类型为空");
            if (TextUtils.isEmpty(platform)) {
                data.setPlatform(defaultPlatform);
            } else {
                data.setPlatform(platform);
            }
            //继续加载下一条广告
            loadNextRule(adSpacesCode, reqTraceId, mode, data);
            return;
        }
        Logger2.info("platform:" + platform);
        // Once the pool holds any model for this space, further loads are marked SUPPLE_LOADING on
        // the data. notifyCached and the PRE_LOADING checks in later recursive calls read this
        // value.
        if (isModels(adSpacesCode)) {
            data.setLoadingMethod(LoadingMethod.SUPPLE_LOADING);
        }
        data.setPlatform(platform);
        AdvertisementModel advertisementModel = getModels(adSpacesCode).get(platform);
        // The pool keeps one model per platform, so a platform already pooled for this space is
        // not loaded again. data ends up tagged with this platform, and the walk continues with
        // the next rule.
        if (advertisementModel != null) {
            Logger2.info(platform + " | 这个广告存在缓存池了！对应的ADModel 数据已经在缓存池存在了，？ 重新loadADConfigList加载下一个数据吧！");
            Logger2.info("AlbeZa:" + platform + " | 这个广告存在缓存池了！对应的ADRewardVideoModel 数据已经在缓存池存在了，？ 重新loadADConfigList加载下一个数据吧！");
            String nextCode = defaultPlatform;
            if (ruleIndex < rulesList.size()) {
                ADConfigRulesMode rules1 = rulesList.get(ruleIndex);
                if (rules1 != null) {
                    String channelCode = rules1.getChannelCode();
                    if (!TextUtils.isEmpty(channelCode)) {
                        nextCode = channelCode;
                    }
                }
            }
            data.setPlatform(nextCode);
            data.setPlatform(platform);
            loadNextRule(adSpacesCode, reqTraceId, mode, data);
            return;
        }

        // The rule's media version range is checked against the app through the context; outside
        // the range, the rule is skipped.
        if (!VersionChecker.isVersionInRange(rules.getMediaMinVersionCode(), rules.getMediaMaxVersionCode(), context)) {
            Logger2.e("第三方广告位未在白名单允许的版本号码内");
            loadNextRule(adSpacesCode, reqTraceId, mode, data);
            return;
        }
        //从广告配置列表获取指定第三方的广告配置列表
        ADOnlineConfig adOnlineConfig = ADTool.getADTool().getManager().getConfigWrapper().a(mode, rules, data.getAdStyle(), platform, loadingMethod, reqTraceId, requestNum);
        if (adOnlineConfig == null) {
            Logger2.info("platform:" + platform + "adOnlineConfig获取失败，加载下一条广告");
            loadNextRule(adSpacesCode, reqTraceId, mode, data);
            return;
        }

        // 如果是实时加载  并且缓存池没有 在新线程中加载
        if (LoadingMethod.REAL_TIME_LOADING == data.loadingMethod && !isModels(adSpacesCode)) {
            new Thread(new LoadSingleConfigTask(this, rulesSize, reqTraceId, mode, data, adOnlineConfig)).start();
            return;
        }
        loadOneByOne(adOnlineConfig, reqTraceId, mode, data);
    }

    /**
     * 根据配置加载 具体的广告
     */
    public static void loadInteractionOne(AdvertisementWrapper advertisementWrapper, @NonNull final ADOnlineConfig config, String reqTraceId, final ADConfigMode mode, final ADRewardVideoData data) {
        advertisementWrapper.loadInteraction(config, reqTraceId, mode, data);
    }

    /**
     * Starts one interaction load for a resolved config. The model comes from
     * InteractionModelRegistry by the config's platform, and the caller's listener is checked.
     * Then initModel runs before the request report and loadInteractionAD. The
     * InteractionLoadListener receives the wrapper, config, start time, model, trace id, mode and
     * data.
     */
    private void loadInteraction(@NonNull final ADOnlineConfig onlineConfig, final String reqTraceId, final ADConfigMode mode, final ADRewardVideoData data) {
        // An unknown platform gives no model and fails with this code before anything is loaded.
        ADInteractionModel adInteractionModel = InteractionModelRegistry.getInteractionModel(onlineConfig.platform);
        if (adInteractionModel == null) {
            Logger2.d(" rewardVideoLoad null == adRewardVideoModel");
            if (LoadingMethod.PRE_LOADING == data.loadingMethod) {
                ReportManager.getInstance().report(
                        ShowReportBuilder.buildShowData(data,
                                onlineConfig,
                                ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, getModels(data.adSpaceCode).size(), -1),
                                null),
                        LoadingMethod.PRE_LOADING.name(),
                        ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(reqTraceId)), "400", "4001070", ""));
            }
            if (advertisementListener != null) {
                advertisementListener.onAdFailed(400, "4001070", "onAdFailed！！！  rewardVideoLoad null == adRewardVideoModel", data);
            }
            return;
        }
        if (data == null) {
            Logger2.d(" rewardVideoLoad null == adRewardVideoData");
            if (LoadingMethod.PRE_LOADING == data.loadingMethod) {
                ReportManager.getInstance().report(
                        ShowReportBuilder.buildShowData(data, onlineConfig, ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, getModels(data.adSpaceCode).size(), -1), null),
                        LoadingMethod.PRE_LOADING.name(),
                        ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(reqTraceId)), "400", "4001071", ""));
            }
            if (advertisementListener != null) {
                advertisementListener.onAdFailed(400, "4001071", "onAdFailed！！！  rewardVideoLoad null == adRewardVideoData", data);
            }
            return;
        }

        // With no caller listener, the typed listener is cleared and the load still goes ahead,
        // filling the pool without a callback. A listener of the wrong type fails before any load.
        if (advertisementListener == null) {
            interactionListener = null;
        } else {
            if (!(advertisementListener instanceof OnLoadInteractionListener)) {
                if (LoadingMethod.PRE_LOADING == data.loadingMethod) {
                    ReportManager.getInstance().report(
                            ShowReportBuilder.buildShowData(data, onlineConfig, ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, getModels(data.adSpaceCode).size(), -1), null),
                            LoadingMethod.PRE_LOADING.name(),
                            ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(reqTraceId)), "400", "4001072", ""));
                }
                if (advertisementListener != null) {
                    advertisementListener.onAdFailed(400, "4001072", "OnLoadRewardVideoListener  回调类型转换错误", data);
                }
                return;
            }
            interactionListener = (OnLoadInteractionListener) advertisementListener;
        }

        // Captured before initModel. The same value is formatted into the request report and
        // passed to the load listener.
        final long startLoadingTime = System.currentTimeMillis();
        adInteractionModel.initModel(onlineConfig, data);

        ReportManager.getInstance().reportRequest(ShowReportBuilder.buildShowData(data, onlineConfig, ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, cacheCount, 0), (AdExtraBean) null), data.getLoadingMethod().name(), ShowReportBuilder.buildResultInfo(TimeUtils.format(startLoadingTime), "200", "2001108", ""));
        // The outcome is delivered through InteractionLoadListener, not through this method's
        // return.
        adInteractionModel.loadInteractionAD(data, new InteractionLoadListener(this, onlineConfig, startLoadingTime, adInteractionModel,
                reqTraceId, mode, data));
    }

    /**
     * Static forwarder to loadOneByOne, so the config goes through the same ThreadPool dispatch.
     */
    public static void loadConfigOne(AdvertisementWrapper advertisementWrapper, final ADOnlineConfig onlineConfig, String reqTraceId, final ADConfigMode mode, final ADRewardVideoData data) {
        advertisementWrapper.loadOneByOne(onlineConfig, reqTraceId, mode, data);
    }

    /**
     * Static forwarder to loadRuleFromList; the returned index is the next position to try.
     */
    public static int loadRuleAt(AdvertisementWrapper advertisementWrapper, List<ADConfigRulesMode> rulesModes, int startIndex, String reqTraceId, ADConfigMode mode, ADRewardVideoData data) {
        return advertisementWrapper.loadRuleFromList(rulesModes, startIndex, reqTraceId, mode, data);
    }

    public static int getRuleIndex(AdvertisementWrapper advertisementWrapper) {
        return advertisementWrapper.ruleIndex;
    }

    /**
     * 根据配置加载 具体的广告
     */
    public static void loadRewardVideoOne(AdvertisementWrapper advertisementWrapper, @NonNull final ADOnlineConfig onlineConfig, String reqTraceId, final ADConfigMode mode, final ADRewardVideoData data) {
        advertisementWrapper.loadRewardVideo(onlineConfig, reqTraceId, mode, data);
    }

    /**
     * Reward-video counterpart of loadInteraction. The model comes from RewardVideoModelRegistry,
     * the listener must be an OnLoadRewardVideoListener, and the RewardVideoLoadListener receives
     * the model instead of the data.
     */
    private void loadRewardVideo(@NonNull final ADOnlineConfig onlineConfig, final String reqTraceId, final ADConfigMode mode, final ADRewardVideoData data) {
        ADRewardVideoModel adRewardVideoModel = RewardVideoModelRegistry.getRewardVideoModel(onlineConfig.platform);
        if (adRewardVideoModel == null) {
            Logger2.d(" rewardVideoLoad null == adRewardVideoModel");
            if (LoadingMethod.PRE_LOADING == data.loadingMethod) {
                ReportManager.getInstance().report(
                        ShowReportBuilder.buildShowData(data,
                                onlineConfig,
                                ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, getModels(data.adSpaceCode).size(), -1),
                                null),
                        LoadingMethod.PRE_LOADING.name(),
                        ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(reqTraceId)), "400", "4001012", ""));
            }
            if (advertisementListener != null) {
                advertisementListener.onAdFailed(400, "4001012", "onAdFailed！！！  rewardVideoLoad null == adRewardVideoModel", data);
            }
            return;
        }
        if (data == null) {
            Logger2.d(" rewardVideoLoad null == adRewardVideoData");
            if (LoadingMethod.PRE_LOADING == data.loadingMethod) {
                ReportManager.getInstance().report(
                        ShowReportBuilder.buildShowData(data, onlineConfig, ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, getModels(data.adSpaceCode).size(), -1), null),
                        LoadingMethod.PRE_LOADING.name(),
                        ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(reqTraceId)), "400", "4001016", ""));
            }
            if (advertisementListener != null) {
                advertisementListener.onAdFailed(400, "4001016", "onAdFailed！！！  rewardVideoLoad null == adRewardVideoData", data);
            }
            return;
        }

        // No caller listener clears the typed copy and the load goes on; a wrong listener type
        // fails before initModel.
        if (advertisementListener == null) {
            rewardVideoListener = null;
        } else {
            //有激励视频回调
            if (!(advertisementListener instanceof OnLoadRewardVideoListener)) {
                if (LoadingMethod.PRE_LOADING == data.loadingMethod) {
                    ReportManager.getInstance().report(
                            ShowReportBuilder.buildShowData(data, onlineConfig, ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, getModels(data.adSpaceCode).size(), -1), null),
                            LoadingMethod.PRE_LOADING.name(),
                            ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(reqTraceId)), "400", "4001017", ""));
                }
                if (advertisementListener != null) {
                    advertisementListener.onAdFailed(400, "4001017", "OnLoadRewardVideoListener  回调类型转换错误", data);
                }
                return;
            }
            rewardVideoListener = (OnLoadRewardVideoListener) advertisementListener;
        }

        // Taken before initModel and passed to both the request report and the load listener.
        final long startLoadingTime = System.currentTimeMillis();
        adRewardVideoModel.initModel(onlineConfig, data);

        ReportManager.getInstance().reportRequest(ShowReportBuilder.buildShowData(data, onlineConfig, ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, cacheCount, 0), (AdExtraBean) null), data.getLoadingMethod().name(), ShowReportBuilder.buildResultInfo(TimeUtils.format(startLoadingTime), "200", "2001008", ""));
        adRewardVideoModel.loadRewardVideoAD(data, new RewardVideoLoadListener(this, onlineConfig, startLoadingTime,
                reqTraceId, mode, adRewardVideoModel));
    }

    public static List<ADConfigRulesMode> getRulesList(AdvertisementWrapper advertisementWrapper) {
        return advertisementWrapper.rulesList;
    }

    public static OnAdvertisementListener getAdvertisementListener(AdvertisementWrapper advertisementWrapper) {
        return advertisementWrapper.advertisementListener;
    }

    public static OnLoadRewardVideoListener getRewardVideoListener(AdvertisementWrapper advertisementWrapper) {
        return advertisementWrapper.rewardVideoListener;
    }

    public static OnLoadInteractionListener getInteractionListener(AdvertisementWrapper advertisementWrapper) {
        return advertisementWrapper.interactionListener;
    }

    /**
     * The constructor receives adStyle before platform, in the reverse of this method's parameter
     * order.
     */
    public ADRewardVideoData createRewardVideoData(String adSpacesCode, String traceId, String adCode, LoadingMethod loadingMethod, String platform, int adStyle) {
        return new ADRewardVideoData(adSpacesCode, traceId, adCode, loadingMethod, adStyle, platform);
    }

    /**
     * Nulls the typed listener that matches the base listener's subtype, then the base listener. A
     * listener implementing both interfaces clears only interactionListener, because that check
     * comes first. With no base listener, nothing changes.
     */
    public void clearListeners() {
        //广告回调停止  并且将所有广告都清空回调
        if (advertisementListener != null) {
            if (advertisementListener instanceof OnLoadInteractionListener) {
                interactionListener = null;
            } else if (advertisementListener instanceof OnLoadRewardVideoListener) {
                rewardVideoListener = null;
            }
            advertisementListener = null;
        }
    }

    /**
     * Public load entry. A null listener returns with only a log. An empty space code fails
     * through the listener argument before the field is set, so an earlier listener stays in
     * advertisementListener. Otherwise the listener is stored, the cache manager is prepared and
     * checkCacheAndLoad runs. Null data is reported and failed only when loadingMethod is
     * PRE_LOADING.
     */
    public void loadRewardVideoEntry(@NonNull final OnAdvertisementListener listener, String adSpacesCode, String traceId, LoadingMethod loadingMethod, ADRewardVideoData data, String videoBroadcastType) {
        if (listener == null) {
            Log.i("loadRewardVideo", "OnAdvertisementListener == null");
            return;
        }
        // data and videoBroadcastType are stored before the space code is checked, so even a
        // rejected call replaces the data used by the expiry report.
        rewardVideoData = data;
        this.videoBroadcastType = videoBroadcastType;

        if (TextUtils.isEmpty(adSpacesCode)) {
            listener.onAdFailed(400, "4001001", "请检查传入的 adSpacesCode 参数是否为空！！！", data);
            Logger2.verbose("请检查传入的参数是否为空！！！");
            if (LoadingMethod.PRE_LOADING == loadingMethod) {
                ReportManager.getInstance().report(
                        ShowReportBuilder.buildShowData(data,
                                (ADOnlineConfig) null, ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, cacheCount, -1, videoBroadcastType), (AdExtraBean) null),
                        loadingMethod.name(),
                        ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(traceId)), "400", "4001001", "")
                );
            }
            return;
        }
        advertisementListener = listener;

        if (cacheManager == null) {
            cacheManager = CacheManager.create(ContextHolder.getContext());
        }
        if (data != null) {
            checkCacheAndLoad(adSpacesCode, traceId, data, loadingMethod, videoBroadcastType);
        } else {
            if (LoadingMethod.PRE_LOADING == loadingMethod) {
                ReportManager.getInstance().report(
                        ShowReportBuilder.buildShowData(data,
                                (ADOnlineConfig) null,
                                ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, cacheCount, -1, videoBroadcastType),
                                (AdExtraBean) null),
                        loadingMethod.name(),
                        ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(traceId)), "400", "4001008", ""));
                if (advertisementListener != null) {
                    advertisementListener.onAdFailed(400, "4001008", "adRewardVideoData 参数为空！！！", data);
                }
            }
        }

    }

    /**
     * Fluent setter that returns this for chaining; setOrientation below works the same way.
     */
    @NonNull
    public AdvertisementWrapper setMediaExtra(String mediaExtra) {
        this.mediaExtra = mediaExtra;
        return this;
    }

    @NonNull
    public AdvertisementWrapper setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /**
     * Example: 2 pooled models give cacheStatus 1, cacheFlag -1 and cacheCount 2, while an empty
     * or expired pool gives 0, 0 and 0. isModels and getModels both run the expiry check, which
     * may set cacheStatus before it is overwritten here.
     */
    public void updateCacheState(String adSpacesCode, int adStyle) {
        if (isModels(adSpacesCode)) {
            cacheStatus = 1;
            cacheFlag = -1;
        } else {
            cacheStatus = 0;
            cacheFlag = 0;
        }
        Map<String, AdvertisementModel> models = getModels(adSpacesCode);
        cacheCount = models.size();
        mAdStyle = adStyle;
    }

    /**
     * Closes the caller's part of a request answered from the pool, clearing the listeners first
     * so nothing more is called back through them. With SUPPLE_LOADING and a positive minimum not
     * below the pool size, it returns without reporting. Example: minimum 3 with 2 or 3 models
     * returns; with 4 models, the request and callback reports are sent. The request report reads
     * data's loading method, and the callback report reads the argument.
     */
    public void notifyCached(final String adSpacesCode, ADRewardVideoData data, ADConfigMode mode, String traceId, LoadingMethod loadingMethod, String videoBroadcastType) {
        //已经有缓存广告了  中断广告加载 并且 释放listeners对象
        clearListeners();
        final int modelsSize = getModels(adSpacesCode).size();
        if (mode != null) {
            int minCache = mode.getMinCache();
            // 只要  if 成立 就停止操作广告
            if (minCache > 0 && minCache >= modelsSize && LoadingMethod.SUPPLE_LOADING == data.getLoadingMethod()) {
                return;
            }
        }
        ReportManager.getInstance().reportRequest(
                ShowReportBuilder.buildShowData(data,
                        mode,
                        ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, modelsSize, -1, videoBroadcastType),
                        null),
                data.getLoadingMethod().name(),
                ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(traceId)), "200", "2001010", ""));
        ReportManager.getInstance().reportCallback(
                ShowReportBuilder.buildShowData(data,
                        mode,
                        ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, modelsSize, -1, videoBroadcastType),
                        null),
                loadingMethod.name(),
                ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(traceId)), "200", "2001011", "null == adRewardVideoModel  !!!"));
    }

    /**
     * Expiry check behind getModels. A null map comes back as a new empty map and an empty map as
     * is, without touching CacheManager. Otherwise, an empty value under the space's overdue key
     * empties the map in place, drops the space from modelCache, sets cacheStatus from the old
     * size and cacheCount to 0, and sends an EXPIRE report with the old size as remainder. The map
     * is the one held in modelCache, so its holders see it emptied.
     */
    @NonNull
    public Map<String, AdvertisementModel> getADRewardVideoModels(String adSpacesCode, Map<String, AdvertisementModel> models) {
        if (models == null || models.isEmpty()) {
            return models == null ? new HashMap<String, AdvertisementModel>() : models;
        }
        if (cacheManager == null) {
            cacheManager = CacheManager.create(ContextHolder.getContext());
        }
        String key = adSpacesCode + OVERDUE_KEY_SUFFIX;
        String cacheString = cacheManager.getString(key);
        if (TextUtils.isEmpty(cacheString)) {
            Logger2.warn("有缓存广告，无有效的key，那就是过期了！！！！ 清除缓存的广告，重新加载广告");
            String reqTraceId = (rewardVideoData == null ? "0" : rewardVideoData.getReqTraceId());
            int preSize = models.size();
            // cacheStatus records whether there were models just before the expiry; 3 expired
            // models give 1.
            cacheStatus = preSize > 0 ? 1 : 0;
            models.clear();
            if (modelCache != null && modelCache.containsKey(adSpacesCode)) {
                modelCache.remove(adSpacesCode);
            }
            cacheCount = 0;
            AdExtraBean adExtraBean = new AdExtraBean();
            adExtraBean.setRemainder(preSize);
            ReportManager.getInstance().reportExpire(
                    ShowReportBuilder.buildShowData(rewardVideoData,
                            (ADOnlineConfig) null,
                            ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, cacheCount, -1),
                            adExtraBean),
                    "EXPIRE",
                    ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(reqTraceId)),
                            "200", "2001007", ""));
        }
        return models;
    }

    /**
     * Resolves the pool for a space. An empty code or a missing space gives a fresh map, and a
     * null modelCache is recreated first. Only a present space returns its own map, after the
     * expiry check. Example: with {"s1": {"p": model}}, getModels("s1") returns that inner map,
     * while getModels("s2") returns a new empty map; putting into the latter adds nothing to the
     * pool.
     */
    @NonNull
    public Map<String, AdvertisementModel> getModels(String adSpacesCode) {
        if (TextUtils.isEmpty(adSpacesCode)) {
            return new HashMap<>();
        }
        if (modelCache == null) {
            modelCache = new HashMap<>();
            return new HashMap();
        }
        if (!modelCache.containsKey(adSpacesCode)) {
            return new HashMap();
        }
        Map<String, AdvertisementModel> models = modelCache.get(adSpacesCode);

        return getADRewardVideoModels(adSpacesCode, models);
    }

    /**
     * True only when the pool is non-empty after the expiry check, so calling it can itself expire
     * a space and send its report.
     */
    public boolean isModels(String adSpacesCode) {
        Map<String, AdvertisementModel> models = getModels(adSpacesCode);
        if (models == null || models.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Shows a pooled interaction ad. A missing activity, an empty space code or no mode each
     * report and fail through the show listener. An empty pool starts loadRewardVideoEntry with a
     * ShowInteractionAfterLoad holding the activity and show listener. Otherwise, the first pooled
     * platform in the mode's sort order is shown through an InteractionShowListener; finding none
     * sends three failure reports and a failure callback.
     */
    public void showInteraction(@NonNull final Activity activity, final String adSpacesCode,
                                final String traceId, final LoadingMethod loadingMethod,
                                final ADRewardVideoData data, @NonNull final OnShowInteractionListener listener) {
        // These guard reports are sent in every loading mode, not only PRE_LOADING.
        if (activity == null) {
            //通知回调
            ReportManager.getInstance().report(
                    ShowReportBuilder.buildShowData(data,
                            (ADOnlineConfig) null,
                            ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, cacheCount, cacheFlag),
                            (AdExtraBean) null),
                    loadingMethod.name(),
                    ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(traceId)), "400", "4001075", ""));
            if (listener != null) {
                listener.onAdFailed(400, "4001075", "null == activity", data);
            }
            return;
        }
        if (TextUtils.isEmpty(adSpacesCode)) {
            //通知回调
            ReportManager.getInstance().report(
                    ShowReportBuilder.buildShowData(data,
                            (ADOnlineConfig) null,
                            ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, cacheCount, cacheFlag),
                            (AdExtraBean) null),
                    loadingMethod.name(),
                    ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(traceId)), "400", "4001076", ""));
            if (listener != null) {
                listener.onAdFailed(400, "4001076", "null == adSpacesCode", data);
            }
            return;
        }

        // data is dereferenced for its ad style here, so it has to be non-null from this point on.
        ADConfigMode mode = ADTool.getADTool().getManager().getConfigWrapper().a(data.getAdStyle(), adSpacesCode);
        if (mode == null) {
            //通知回调
            ReportManager.getInstance().report(
                    ShowReportBuilder.buildShowData(data,
                            (ADOnlineConfig) null,
                            ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, cacheCount, cacheFlag),
                            (AdExtraBean) null),
                    loadingMethod.name(),
                    ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(traceId)), "400", "4001077", ""));
            if (listener != null) {
                listener.onAdFailed(400, "4001077", "null == adSpacesCode", data);
            }
            return;
        }

        if (!isModels(adSpacesCode)) {
            Logger2.e("AdvertisementWrapper-当缓存池没有广告时，使用 loadRewardVideo 方法加载广告！！！！");
            // The reload uses data.getAdStatistics() as the broadcast type, and
            // ShowInteractionAfterLoad becomes the load listener.
            loadRewardVideoEntry(new ShowInteractionAfterLoad(this, activity, adSpacesCode, traceId, loadingMethod, listener)
                    , adSpacesCode, traceId, loadingMethod, data, data.getAdStatistics());
            return;
        }

        List<String> sortPlatformList = mode.getSortPlatformList();
        String key = null;
        ADInteractionModel adRewardVideoModel = null;
        // Only the first pooled platform in sort order is considered. Example: order [A, B, C]
        // with B and C pooled picks B. If B holds a non-interaction model, B is removed from the
        // pool and the search ends without trying C. Each getModels call here also runs the expiry
        // check.
        for (String platform : sortPlatformList) {
            AdvertisementModel advertisementModel = getModels(adSpacesCode).get(platform);
            if (advertisementModel != null) {
                if (advertisementModel instanceof ADInteractionModel) {
                    key = platform;
                    adRewardVideoModel = (ADInteractionModel) advertisementModel;
                    break;
                }
                // 类型不符时移除该缓存并结束查找
                getModels(adSpacesCode).remove(platform);
                break;
            }
        }

        if (adRewardVideoModel != null) {
            data.setPlatform(key);//通知回调外层 平台广告位id
            // The counters are copied to finals, so the listeners built below keep the values from
            // show time even if the fields change before callbacks arrive.
            final int nowCacheStatus = cacheStatus;
            final int nowCacheCount = cacheCount;
            final int nowCacheFlag = cacheFlag;

            ReportManager.getInstance().reportRequest(
                    ShowReportBuilder.buildShowData(data,
                            mode,
                            ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), nowCacheStatus, nowCacheCount, 0),
                            null), data.getLoadingMethod().name(),
                    ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(traceId)),
                            "200", "2001109", ""));
            // A download listener is attached only for the one platform key compared here; models
            // of other platforms are given null.
            if (TextUtils.equals("csj", key)) {
                adRewardVideoModel.setAppDownloadListener(new InteractionDownloadListener(this, data, mode, nowCacheStatus, nowCacheCount, traceId));
            } else {
                adRewardVideoModel.setAppDownloadListener(null);
            }
            adRewardVideoModel.showInteractionAd(data, activity, traceId, new InteractionShowListener(this, loadingMethod, mode, nowCacheStatus, nowCacheCount, nowCacheFlag, traceId, key, listener, adSpacesCode));
        } else {
            // No model could be picked. startTime is reset, and the same failure code goes out as
            // a duration report, a callback report and a plain report, each with the current pool
            // size as remainder.
            startTime = 0;
            final int nowCacheSize = getModels(adSpacesCode).size();
            AdExtraBean adExtraBean = new AdExtraBean();
            adExtraBean.setVideoBroadcastType("INTERACTION_ERROR");
            adExtraBean.setLoadingMethod(loadingMethod.name());
            adExtraBean.setRemainder(nowCacheSize);

            ReportManager.getInstance().reportDuration(
                    ShowReportBuilder.buildShowData(data,
                            mode,
                            ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, nowCacheSize, 0),
                            adExtraBean),
                    "DURATION",
                    ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(traceId)),
                            "400", "4001079", "null == adRewardVideoModel  !!!"));
            ReportManager.getInstance().reportCallback(
                    ShowReportBuilder.buildShowData(data,
                            mode,
                            ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, nowCacheSize, 0),
                            adExtraBean),
                    loadingMethod.name(),
                    ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(traceId)), "400", "4001079", "null == adRewardVideoModel  !!!"));
            ReportManager.getInstance().report(
                    ShowReportBuilder.buildShowData(data,
                            mode,
                            ShowReportBuilder.buildTimeInfo(
                                    System.currentTimeMillis(), cacheStatus,
                                    nowCacheSize, 0),
                            adExtraBean),
                    loadingMethod.name(),
                    ShowReportBuilder.buildResultInfo(
                            TimeUtils.format(AdKeyEncoder.encode(traceId)),
                            "400", "4001079", "null == adRewardVideoModel  !!!"));

            if (key != null) {
                getModels(adSpacesCode).remove(key);
            }

            // key is null on this branch, so data's platform is cleared before the failure
            // callback, which carries an empty code string.
            if (listener != null) {
                data.setPlatform(key);
                listener.onAdFailed(400, "", "null == adRewardVideoModel  !!!", data);
            }
        }
    }

    /**
     * Reward-video counterpart of showInteraction, with its own failure codes. The reload wraps
     * the request in a ShowRewardVideoAfterLoad that also holds data, and a picked model is shown
     * through a RewardVideoShowListener that receives data and the space code as well.
     */
    public void showRewardVideo(@NonNull final Activity activity, final String adSpacesCode,
                                final String traceId, final LoadingMethod loadingMethod,
                                final ADRewardVideoData data, @NonNull final OnShowRewardVideoListener listener) {

        // As in showInteraction, each guard reports regardless of loading method before failing
        // through the show listener.
        if (activity == null) {
            //通知回调
            ReportManager.getInstance().report(
                    ShowReportBuilder.buildShowData(data,
                            (ADOnlineConfig) null,
                            ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, cacheCount, cacheFlag),
                            (AdExtraBean) null),
                    loadingMethod.name(),
                    ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(traceId)), "400", "4001056", ""));
            if (listener != null) {
                listener.onAdFailed(400, "4001056", "null == activity", data);
            }
            return;
        }
        if (TextUtils.isEmpty(adSpacesCode)) {
            //通知回调
            ReportManager.getInstance().report(
                    ShowReportBuilder.buildShowData(data,
                            (ADOnlineConfig) null,
                            ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, cacheCount, cacheFlag),
                            (AdExtraBean) null),
                    loadingMethod.name(),
                    ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(traceId)), "400", "4001057", ""));
            if (listener != null) {
                listener.onAdFailed(400, "4001057", "null == adSpacesCode", data);
            }
            return;
        }

        ADConfigMode mode = ADTool.getADTool().getManager().getConfigWrapper().a(data.getAdStyle(), adSpacesCode);
        if (mode == null) {
            //通知回调
            ReportManager.getInstance().report(
                    ShowReportBuilder.buildShowData(data,
                            (ADOnlineConfig) null,
                            ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, cacheCount, cacheFlag),
                            (AdExtraBean) null),
                    loadingMethod.name(),
                    ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(traceId)), "400", "4001053", ""));
            if (listener != null) {
                listener.onAdFailed(400, "4001053", "null == adSpacesCode", data);
            }
            return;
        }

        // An empty pool turns the show into a load through loadRewardVideoEntry, with
        // ShowRewardVideoAfterLoad as its listener.
        if (!isModels(adSpacesCode)) {
            Logger2.e("AdvertisementWrapper-当缓存池没有广告时，使用 loadRewardVideo 方法加载广告！！！！");
            loadRewardVideoEntry(new ShowRewardVideoAfterLoad(this, loadingMethod, traceId, listener, activity, adSpacesCode, data)
                    , adSpacesCode, traceId, loadingMethod, data, data.getAdStatistics());
            return;
        }

        List<String> sortPlatformList = mode.getSortPlatformList();
        String key = null;
        ADRewardVideoModel adRewardVideoModel = null;
        // Same first-match rule as in showInteraction: a pooled model of another type is removed
        // and ends the search.
        for (String platform : sortPlatformList) {
            AdvertisementModel advertisementModel = getModels(adSpacesCode).get(platform);
            if (advertisementModel != null) {
                if (advertisementModel instanceof ADRewardVideoModel) {
                    key = platform;
                    adRewardVideoModel = (ADRewardVideoModel) advertisementModel;
                    break;
                }
                // 类型不符时移除该缓存并结束查找
                getModels(adSpacesCode).remove(platform);
                break;
            }
        }

        if (adRewardVideoModel != null) {
            data.setPlatform(key);//通知回调外层 平台广告位id
            // The counters are copied for the listeners below, as in showInteraction.
            final int nowCacheStatus = cacheStatus;
            final int nowCacheCount = cacheCount;
            final int nowCacheFlag = cacheFlag;

            ReportManager.getInstance().reportRequest(
                    ShowReportBuilder.buildShowData(data,
                            mode,
                            ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), nowCacheStatus, nowCacheCount, 0),
                            null), data.getLoadingMethod().name(),
                    ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(traceId)),
                            "200", "2001009", ""));
            // Only the compared platform key gets a RewardVideoDownloadListener; other models are
            // given null.
            if (TextUtils.equals("csj", key)) {
                adRewardVideoModel.setAppDownloadListener(new RewardVideoDownloadListener(this, data, mode, nowCacheStatus, nowCacheCount, traceId));
            } else {
                adRewardVideoModel.setAppDownloadListener(null);
            }
            adRewardVideoModel.showRewardVideoAD(data, activity, traceId, new RewardVideoShowListener(this, loadingMethod, mode, nowCacheStatus, nowCacheCount, nowCacheFlag, traceId, key, listener, data, adSpacesCode));
        } else {
            // Same fallback as in showInteraction, with the reward-video failure code and
            // broadcast type.
            startTime = 0;
            final int nowCacheSize = getModels(adSpacesCode).size();
            AdExtraBean adExtraBean = new AdExtraBean();
            adExtraBean.setVideoBroadcastType("REWARD_VIDEO_ERROR");
            adExtraBean.setLoadingMethod(loadingMethod.name());
            adExtraBean.setRemainder(nowCacheSize);

            ReportManager.getInstance().reportDuration(
                    ShowReportBuilder.buildShowData(data,
                            mode,
                            ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, nowCacheSize, 0),
                            adExtraBean),
                    "DURATION",
                    ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(traceId)),
                            "400", "4001055", "null == adRewardVideoModel  !!!"));
            ReportManager.getInstance().reportCallback(
                    ShowReportBuilder.buildShowData(data,
                            mode,
                            ShowReportBuilder.buildTimeInfo(System.currentTimeMillis(), cacheStatus, nowCacheSize, 0),
                            adExtraBean),
                    loadingMethod.name(),
                    ShowReportBuilder.buildResultInfo(TimeUtils.format(AdKeyEncoder.encode(traceId)), "400", "4001055", "null == adRewardVideoModel  !!!"));
            ReportManager.getInstance().report(
                    ShowReportBuilder.buildShowData(data,
                            mode,
                            ShowReportBuilder.buildTimeInfo(
                                    System.currentTimeMillis(), cacheStatus,
                                    nowCacheSize, 0),
                            adExtraBean),
                    loadingMethod.name(),
                    ShowReportBuilder.buildResultInfo(
                            TimeUtils.format(AdKeyEncoder.encode(traceId)),
                            "400", "4001055", "null == adRewardVideoModel  !!!"));

            if (key != null) {
                getModels(adSpacesCode).remove(key);
            }

            // As in showInteraction, key is null here, so data's platform is cleared before the
            // callback with an empty code string.
            if (listener != null) {
                data.setPlatform(key);
                listener.onAdFailed(400, "", "null == adRewardVideoModel  !!!", data);
            }
        }
    }
}
