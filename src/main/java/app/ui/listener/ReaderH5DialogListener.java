/*
 * Handles the two buttons of the web reader's time-limit dialog.
 */
package app.ui.listener;

import com.xiaomi.evrifen.view.activity.CartoonReaderH5Activity;
import com.xiaomi.evrifen.widget.dialog.ConfirmDialog;

public class ReaderH5DialogListener implements ConfirmDialog.OnClickListener {

    public final CartoonReaderH5Activity activity;

    public ReaderH5DialogListener(CartoonReaderH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void clickCancel() {
        // Cancel only dismisses the dialog and leaves the reader open.
        CartoonReaderH5Activity.getTimeLimitDialog(activity).dismiss();
    }

    @Override
    public void clickConfirm() {
        // The dialog is dismissed before finishing so it is not left attached to a closing
        // activity.
        CartoonReaderH5Activity.getTimeLimitDialog(activity).dismiss();
        activity.finish();
    }
}
