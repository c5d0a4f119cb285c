/*
 * Handles the dialog shown on leaving the reader. Cancel only finishes the activity. Confirm, for
 * a logged-in user, reloads page info with type 1, the collect type the control bar also uses, and
 * then finishes; otherwise it shows the login dialog and the reader stays open.
 */
package app.ui.listener;

import app.account.session.UserSession;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.activity.CartoonReaderH5Activity;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;
import com.xiaomi.evrifen.widget.dialog.ConfirmDialog;

public class ReaderExitDialogListener implements ConfirmDialog.OnClickListener {
    public final CartoonReaderH5Activity activity;

    public ReaderExitDialogListener(final CartoonReaderH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void clickCancel() {
        this.activity.finish();
    }

    @Override
    public void clickConfirm() {
        if (UserSession.getInstance().isLoggedIn()) {
            CartoonReaderViewModel viewModel = CartoonReaderH5Activity.getViewModel(this.activity);
            viewModel.loadPageInfo(CartoonReaderH5Activity.getComicId(this.activity), 1);
            this.activity.finish();
        } else {
            this.activity.showLoginDialog();
        }
        // The collect click is reported in both branches, labelled with the collection string and
        // a fixed source name.
        CartoonReaderH5Activity.reportCollectClickFor(this.activity, this.activity.getString(R.string.collection), "\u8fd4\u56dedialog");
    }
}
