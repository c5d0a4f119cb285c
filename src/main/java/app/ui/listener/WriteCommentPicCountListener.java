/*
 * Shows the add-picture view again after a picture is deleted, once the view model's upload list
 * is empty.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import app.ui.adapter.click.AddPictureWriteCommentAdapter;
import com.xiaomi.evrifen.view.activity.WriteCommentActivity;

public class WriteCommentPicCountListener implements AddPictureWriteCommentAdapter.OnDeleteListener {
    public final WriteCommentActivity activity;

    public WriteCommentPicCountListener(WriteCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(int size) {
        // The size argument is not used; the decision rests only on the view model's list, and
        // this listener never hides the view.
        if (CommonUtils.isEmpty(WriteCommentActivity.getViewModel(activity).getUploadPicList().getValue())) {
            WriteCommentActivity.getBinding(activity).addPictureView.setVisibility(View.VISIBLE);
        }
    }
}
