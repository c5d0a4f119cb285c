/*
 * Handles the two buttons of a login dialog for a BaseActivity. Confirm closes the dialog and
 * opens LoginActivity for a result, passing the report page along; cancel dismisses the dialog.
 */
package app.event;

import android.content.Intent;

import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.view.activity.LoginActivity;
import com.xiaomi.evrifen.widget.dialog.LoginDialog;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

public class LoginDialogListener implements LoginDialog.OnClickListener {
    public final BaseActivity activity;

    @Override
    public void clickConfirm(ReportPage page) {
        activity.dismissLoginDialog();
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("intent_action_report_curpage", page);
        // The login result returns to the activity under request code 3.
        activity.startActivityForResult(intent, 3);
    }

    public LoginDialogListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickCancel() {
        activity.dismissDialog();
    }
}
