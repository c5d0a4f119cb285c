/*
 * Turns a raw ad object into an ADMetaData wrapper, chosen by the source key string and by
 * cfg.adStyle. createMetaData only dispatches to the builders. The "baidu" and "csj" builders each
 * need a non-null cfg, and they check with Class.forName that the wrapper and ad types exist
 * before the instanceof test. Any failure is logged and gives null rather than an exception, so
 * callers must handle a null result.
 */
package app.ads.factory;

import app.ad.baidu.e;
import app.ad.baidu.p;
import ad.csj.callback.I;
import ad.csj.callback.n;
import a.sdk.kit.core.callback.AdListener;

import android.text.TextUtils;
import android.util.Log;

import com.ark.adkit.basics.configs.ADOnlineConfig;
import com.ark.adkit.basics.data.ADMetaData;
import com.baidu.mobad.feeds.NativeResponse;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * 根据API的id 创建对应的 {@link ADMetaData}
 *
 */
public class AdMetaDataFactory {

    /**
     * 不认识的来源
     */
    public static ADMetaData createUnknownData(Object adData, ADOnlineConfig cfg, AdListener l){
        // Always returns null, whatever it is given.
        return null;
    }

    /**
     * 根据adType来开启相应的广告创建流程
     */
    public static ADMetaData createMetaData(String adType, Object adData, ADOnlineConfig cfg, AdListener l) {
        // TextUtils.equals compares contents and accepts null, so a null or unlisted key falls
        // through to the null return; "ylh" also ends in null, because createTtLogData never
        // builds anything.
        if(TextUtils.equals(adType, "ylh")){
            return createTtLogData(adData, cfg, l);
        } else if(TextUtils.equals(adType, "baidu")){
            return createBaiduData(adData, cfg, l);
        }else if(TextUtils.equals(adType, "csj")){
            return createTtData(adData, cfg, l);
        }
        return null;
    }

    public static ADMetaData createTtLogData(Object adData, ADOnlineConfig cfg, AdListener l){
        Log.e("", "no createGdtUnifiedData = " + null);
        return null;
    }

    public static ADMetaData createBaiduData(Object adData, ADOnlineConfig cfg, AdListener l) {
        // 这里需要 cfg 有效
        if (cfg != null) {
            // Style 8 picks p; any other value, for example 1 or 3, picks e.
            int style = cfg.adStyle;
            try {
                if (8 == style) {
                    // If either name is absent at runtime, forName throws ClassNotFoundException;
                    // the catch below logs it and the method ends in the null return.
                    Class.forName("com.baidu.mobad.feeds.NativeResponse");
                    Class.forName("a.r.k.a.p");
                    // A null adData or one of another type skips the return, so the method still
                    // logs and returns null.
                    if (adData instanceof NativeResponse) {
                        return new p((NativeResponse) adData, cfg, l);
                    }
                } else {
                    Class.forName("com.baidu.mobad.feeds.NativeResponse");
                    Class.forName("a.r.k.a.e");
                    if (adData instanceof NativeResponse) {
                        return new e((NativeResponse) adData, cfg, l);
                    }
                }
            } catch (ClassNotFoundException e) {
                Log.e("", "no com.xiaomi.polymers.baidu.ADMetaDataOfBaiDu");
            }
        }
        // Reached when cfg is null, a class is missing or adData has the wrong type.
        Log.e("", "no createBaiDuData = " + null);
        return null;
    }

    public static ADMetaData createTtData(Object adData, ADOnlineConfig cfg, AdListener l) {
        if (cfg != null) {
            int style = cfg.adStyle;
            try {
                if (8 == style) {
                    Class.forName("a.r.k.b.I");
                    Class.forName("com.bytedance.sdk.openadsdk.TTNativeExpressAd");
                    if (adData instanceof TTNativeExpressAd) {
                        return new I((TTNativeExpressAd) adData, cfg, l);
                    }
                } else {
                    Class.forName("a.r.k.b.n");
                    Class.forName("com.bytedance.sdk.openadsdk.TTFeedAd");
                    if (adData instanceof TTFeedAd) {
                        return new n((TTFeedAd) adData, cfg, l);
                    }
                }
            } catch (ClassNotFoundException e) {
                // style is declared before the try, so the catch can reuse the same test to name
                // the type that was expected.
                Log.e("", 8 == style ? "no com.bytedance.sdk.openadsdk.TTNativeExpressAd" : "no com.bytedance.sdk.openadsdk.TTFeedAd");
            }
        }
        Log.e("", "no createTtadData = " + null);
        return null;
    }

}
