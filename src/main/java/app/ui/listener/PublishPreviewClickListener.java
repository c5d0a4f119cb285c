/*
 * Handles the publish button on the preview screen. It resets and shows the publishing dialog,
 * then publishes the comment detail held in the view model together with the activity's community
 * tag.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.view.activity.PublishPreviewActivity;

public class PublishPreviewClickListener implements View.OnClickListener {
    private final PublishPreviewActivity activity;

    public PublishPreviewClickListener(PublishPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        PublishPreviewActivity activity = this.activity;
        // processInit is called before show, so the dialog starts from its initial state on every
        // click.
        activity.getPublishingDialog().processInit();
        activity.getPublishingDialog().show();
        // The title and content come from the latest comment detail value in the view model, not
        // from any field on screen.
        CartoonCommentDetail value = activity.getViewModel().getCommentDetail().getValue();
        activity.getViewModel().publish(value.getTitle(), value.getContent(), activity.getCommunityTag());
    }
}
