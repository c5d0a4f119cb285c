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
        // The dialog asks to allow storage/camera in the settings: confirm opens the app's settings
        // page before the dialog is dismissed. Cancel only dismisses.
        fragment.startActivity(PermissionUtils2.getPermissionIntent(fragment.getActivity()));
        CommunityFragment.dismissConfirmDialogFor(fragment);
    }
}
