/*
 * Handles the clear-cache confirmation dialog in settings. Cancel only dismisses it. Confirm
 * dismisses it, shows a clearing subtitle and starts clearing, and SettingClearCallback then
 * replaces that subtitle with the new size.
 */
package app.ui.listener;

import com.xiaomi.evrifen.view.activity.SettingActivity;
import com.xiaomi.evrifen.widget.dialog.ConfirmDialog;

import app.image.loader.DiskCacheHelper;

public class SettingConfirmListener implements ConfirmDialog.OnClickListener {

    /** Activity ref */
    public final SettingActivity activity;


    /** Construct with Activity ref */
    public SettingConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }


    /**
     * 取消
     */
    @Override
    public void clickCancel() {
        SettingActivity.getClearDialog(activity).dismiss();
    }

    /**
     * 确定
     */
    @Override
    public void clickConfirm() {
        SettingActivity.getClearDialog(activity).dismiss();
        // The subtitle is set before clearing starts, so this text shows until the callback
        // overwrites it.
        SettingActivity.getBinding(activity).setSubtitle("清除中...");
        // The activity's disposables are passed to clearCache along with a callback that keeps a
        // reference to this listener and, through it, the activity.
        DiskCacheHelper.clearCache(activity, activity.disposables, new SettingClearCallback(this));
    }
}
