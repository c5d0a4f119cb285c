package app.community.ui;

import app.upload.util.PermissionUtils2;

import com.xiaomi.evrifen.widget.dialog.ConfirmDialog;

public class ConfirmDialogHandler implements ConfirmDialog.OnClickListener {

    public final CommunityFragment fragment;

    public ConfirmDialogHandler(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void clickCancel() {
        CommunityFragment.dismissConfirmDialogFor(fragment);
    }

    @Override
    public void clickConfirm() {
        // Topics are saved from the picked files before the dialog is dismissed. Cancel only
        // dismisses and saves nothing.
        fragment.saveTopics(PermissionUtils2.getPickedFiles(fragment.getActivity()));
        CommunityFragment.dismissConfirmDialogFor(fragment);
    }
}
