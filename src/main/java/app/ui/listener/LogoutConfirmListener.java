/*
 * Handles the logout confirmation dialog. Cancel only dismisses it, while confirm dismisses it,
 * logs the user session out, posts false under the login tag on RxBus so subscribers hear of it,
 * and finishes the settings activity.
 */
package app.ui.listener;

import app.account.session.UserSession;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.view.activity.SettingActivity;
import com.xiaomi.evrifen.widget.dialog.ConfirmDialog;

public class LogoutConfirmListener implements ConfirmDialog.OnClickListener {
    public final SettingActivity activity;

    public LogoutConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickCancel() {
        SettingActivity.getLogoutDialog(this.activity).dismiss();
    }

    @Override
    public void clickConfirm() {
        SettingActivity.getLogoutDialog(this.activity).dismiss();
        UserSession.getInstance().logout();
        RxBus.get().post("rx_tag_login", new Boolean(false));
        this.activity.finish();
    }
}
