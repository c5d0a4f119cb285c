/*
 * Background refill for the csj model's cache: run hands the supplement listener to the model,
 * marks a load as pending, and calls loadData with the stored context and the config's loadSize.
 * suppleCacheData schedules it on ThreadPool.
 */
package ad.csj.callback;

import android.content.Context;

import com.ark.adkit.basics.models.OnSuppleCacheListener;

import ad.base.kit.core.task.CacheCallback;
import ad.base.kit.core.util.Logger2;

/**
 * 缓存池补充任务 (补充缓存)
 */
public class CacheSupplementTask implements CacheCallback {
    public final CsjNativeExpressModel model;
    public final OnSuppleCacheListener cacheListener;
    public final Context appContext;

    public CacheSupplementTask(CsjNativeExpressModel model, OnSuppleCacheListener cacheListener, Context context) {
        this.model = model;
        this.cacheListener = cacheListener;
        appContext = context;
    }

    @Override
    public void run() {
        model.mSuppleCacheListener = cacheListener;
        // 设置等待状态
        model.setAwaiting(true);

        Logger2.error("ADUnitModelOfTT-当前缓存池不够服务器设置的最小条数，进行第三方广告拉取！");
        model.loadData(appContext, model.slotConfig().loadSize);
    }
}
