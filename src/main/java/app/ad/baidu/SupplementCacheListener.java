/*
 * On a cache shortage, hands the caller's supplement listener to the loader, sets the
 * report-timeout flag, logs an error and starts a fetch sized by the supplement-cache config.
 */
package app.ad.baidu;

import android.content.Context;

import com.ark.adkit.basics.models.OnSuppleCacheListener;

import app.core.sdk.base.callback.CacheCallback;
import app.core.sdk.base.util.Logger2;

public class SupplementCacheListener implements CacheCallback {

    public final Context context;

    public final BaiduNativeModel loader;

    public final OnSuppleCacheListener listener;

    public SupplementCacheListener(BaiduNativeModel loader, OnSuppleCacheListener listener, Context context) {
        this.loader = loader;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onCacheShortage() {
        // The listener is stored on the loader before loadData is called, so it is already set
        // when the fetch starts.
        loader.mSuppleCacheListener = listener;
        BaiduNativeModel.setReportTimeout(loader, true);
        Logger2.e(BaiduNativeModel.getLogTag(loader) + "当前缓存池不够服务器设置的最小条数，进行第三方广告拉取！");
        loader.loadData(context, BaiduNativeModel.getSuppleCacheConfig(loader).loadSize);
    }
}
