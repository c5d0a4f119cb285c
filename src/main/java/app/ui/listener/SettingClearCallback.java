/*
 * Once the disk cache has been cleared, shows the cache size as the settings screen's subtitle,
 * reaching the activity through the SettingConfirmListener that created this callback.
 */
package app.ui.listener;

import app.image.loader.DiskCacheHelper;

import com.xiaomi.evrifen.view.activity.SettingActivity;

public class SettingClearCallback implements DiskCacheHelper.CacheCallback {

    /** 外部类引用 */
    public final SettingConfirmListener owner;


    /** 构造 */
    public SettingClearCallback(SettingConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCleared() {
        try {
            // The new size is read after clearing. Any exception is ignored, leaving the earlier
            // clearing text in place.
            SettingActivity.getBinding(owner.activity).setSubtitle(DiskCacheHelper.getCacheSize(owner.activity));
        } catch (Exception e) {
            // do nothing
        }
    }
}
