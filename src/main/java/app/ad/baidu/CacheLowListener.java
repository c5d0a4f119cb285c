/*
 * On a cache shortage, sets the loader's report-timeout flag, logs an error, then starts a loader
 * fetch of as many ads as the cache-low config's loadSize asks for.
 */
package app.ad.baidu;

import android.content.Context;

import app.core.sdk.base.callback.CacheCallback;
import app.core.sdk.base.util.Logger2;

public class CacheLowListener implements CacheCallback {

    public final Context context;

    public final BaiduNativeModel loader;

    public CacheLowListener(BaiduNativeModel loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public void onCacheShortage() {
        // The flag is raised before the fetch starts; the feed listeners lower it before they
        // release the load latch.
        BaiduNativeModel.setReportTimeout(loader, true);
        Logger2.e(BaiduNativeModel.getLogTag(loader) + "当前缓存池不够服务器设置的最小条数，进行第三方广告拉取！");
        loader.loadData(context, BaiduNativeModel.getCacheLowConfig(loader).loadSize);
    }
}
