/*
 * Handles both buttons of the publish screen's leave dialog. Either button dismisses the dialog
 * and finishes the activity; they differ only in whether the draft survives.
 */
package app.ui.listener;

import app.upload.util.PreferenceUtils;

import com.xiaomi.evrifen.view.activity.PublishVideoActivity;
import com.xiaomi.evrifen.widget.dialog.ConfirmDialog;

public class PublishDraftDialogListener implements ConfirmDialog.OnClickListener {
    public final PublishVideoActivity activity;

    public PublishDraftDialogListener(final PublishVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickCancel() {
        // Cancel stores null under the video_draft key of the publish_draft preferences,
        // discarding any saved draft, while confirm calls saveDraft before closing.
        PreferenceUtils.save("publish_draft", "video_draft", null);
        PublishVideoActivity.getConfirmDialog(activity).dismiss();
        this.activity.finish();
    }

    @Override
    public void clickConfirm() {
        this.activity.saveDraft();
        PublishVideoActivity.getConfirmDialog(this.activity).dismiss();
        this.activity.finish();
    }
}
