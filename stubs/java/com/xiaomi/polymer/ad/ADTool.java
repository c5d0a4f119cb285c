// Stand-in for the Xiaomi Polymer ad SDK (com.xiaomi.polymer.ad, not served): keeps the app key it is initialised with and
// hands out the in-tree native wrapper and the stand-in splash / reward-video loaders. No ad network is contacted:
// requestNativeAd delivers a plain ad built from the request (its code, style and extra, and one large placeholder
// picture served by the app's server: <ApiPaths.SERVER>img/ad/<code>.png), and every request (native, splash,
// reward video) is recorded.
package com.xiaomi.polymer.ad;

import android.content.Context;

import app.config.api.ApiPaths;

import com.ark.adkit.basics.constant.AppKey;
import com.ark.adkit.basics.data.ADMetaData;
import com.xiaomi.polymer.ad.wrapper.Impl.NativeWrapperImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class ADTool {

    /** Style type of an ad made of one large picture (5 video, 4 three pictures, 3 two, 2 one small, 1 large). */
    public static final int STYLE_TYPE_LARGE_PICTURE = 1;

    private static volatile ADTool sADTool;

    private final AppKey appKey;
    private final Manager manager = new Manager();

    private ADTool(Builder b) {
        appKey = b.appKey;
    }

    public static void initialize(ADTool tool) {
        sADTool = tool;
    }

    /** The initialised tool; before initialize, one with default settings. */
    public static ADTool getADTool() {
        if (sADTool == null) {
            synchronized (ADTool.class) {
                if (sADTool == null) {
                    sADTool = new Builder().build();
                }
            }
        }
        return sADTool;
    }

    public Manager getManager() { return manager; }
    public AppKey getAppKey() { return appKey; }

    /** Debug mode, the local config and the statistics are not used by the stand-in. */
    public static class Builder {
        private AppKey appKey = new AppKey();

        public Builder setDebugMode(boolean debugMode) { return this; }
        public Builder setLocalConfig(String localConfig) { return this; }
        public Builder setAppKey(AppKey appKey) { this.appKey = appKey; return this; }
        public Builder setStatistics(String statistics) { return this; }

        public ADTool build() {
            return new ADTool(this);
        }
    }

    /** One native-ad request as the SDK saw it. */
    public static final class Request {
        public final String codeId;
        public final int style;
        public final String loadingMethod;
        public final String adExtra;

        Request(String codeId, int style, String loadingMethod, String adExtra) {
            this.codeId = codeId;
            this.style = style;
            this.loadingMethod = loadingMethod;
            this.adExtra = adExtra;
        }
    }

    public static class Manager {
        private final NativeWrapperImpl nativeWrapper = new NativeWrapperImpl();
        private final SplashAdLoader splashWrapper = new SplashAdLoader(this);
        private final RewardVideoAdLoader rewardVideoWrapper = new RewardVideoAdLoader(this);
        private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());

        public NativeWrapperImpl getNativeWrapper() {
            return nativeWrapper;
        }

        public SplashAdLoader getSplashWrapper() {
            return splashWrapper;
        }

        public RewardVideoAdLoader getRewardVideoWrapper() {
            return rewardVideoWrapper;
        }

        void record(Request request) {
            requests.add(request);
        }

        /** Delivers a plain ad for the request (null for an empty code). */
        public ADMetaData requestNativeAd(Context context, String codeId, int style, String loadingMethod, String adExtra) {
            record(new Request(codeId, style, loadingMethod, adExtra));
            if (codeId == null || codeId.isEmpty()) {
                return null;
            }
            ADMetaData ad = new ADMetaData();
            ad.setReqTraceId(UUID.randomUUID().toString());
            ad.setPlatform("polymer");
            ad.setAdStyle(style);
            ad.setAdSpaceStyle(String.valueOf(style));
            ad.setTitle(codeId);
            ad.setSubTitle(adExtra == null || "null".equals(adExtra) ? null : adExtra);
            ad.setImgUrl(ApiPaths.SERVER + "img/ad/" + codeId + ".png");
            ad.setStyleType(STYLE_TYPE_LARGE_PICTURE);
            return ad;
        }

        public List<Request> getRequests() {
            synchronized (requests) {
                return new ArrayList<>(requests);
            }
        }
    }
}
