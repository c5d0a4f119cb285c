/*
 * Confirm-dialog callbacks for the comic reader: both buttons dismiss the dialog fetched from the
 * activity, and only confirm also finishes the reader.
 */
package app.ui.listener;

import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;
import com.xiaomi.evrifen.widget.dialog.ConfirmDialog;

public class CartoonReaderConfirmListener implements ConfirmDialog.OnClickListener {
    public final CartoonReaderActivity activity;

    public CartoonReaderConfirmListener(CartoonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickCancel() {
        CartoonReaderActivity.confirmDialogOf(activity).dismiss();
    }

    @Override
    public void clickConfirm() {
        // The dialog is dismissed first, so finish only runs after that call returns.
        CartoonReaderActivity.confirmDialogOf(activity).dismiss();
        activity.finish();
    }
}
