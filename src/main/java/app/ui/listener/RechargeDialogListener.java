/*
 * Makes both dialog buttons act the same: the dialog is dismissed and the recharge activity
 * finishes, so cancel and confirm end identically.
 */
package app.ui.listener;

import com.xiaomi.evrifen.view.activity.ReChargeActivity;
import com.xiaomi.evrifen.widget.dialog.ConfirmDialog;

public class RechargeDialogListener implements ConfirmDialog.OnClickListener {

    public final ReChargeActivity activity;
    public final ConfirmDialog dialog;

    public RechargeDialogListener(ReChargeActivity activity, ConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void clickCancel() {
        // Dismissing first lets the dialog's window go before the activity that owns it finishes.
        dialog.dismiss();
        activity.finish();
    }

    @Override
    public void clickConfirm() {
        dialog.dismiss();
        activity.finish();
    }
}
