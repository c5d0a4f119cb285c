/*
 * Handles taps on the write-comment screen's picture list. The item's status selects the action: 0
 * opens a preview of every listed picture at the tapped position. -2 opens the photo picker,
 * limited to the pictures still allowed. Any other status does nothing.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.base.ui.BaseRecyclerAdapter;

import com.xiaomi.evrifen.bean.UploadPicData;
import com.xiaomi.evrifen.view.activity.PhotoPickerActivity;
import com.xiaomi.evrifen.view.activity.UploadPreviewActivity;
import com.xiaomi.evrifen.view.activity.WriteCommentActivity;

import java.util.ArrayList;
import java.util.List;

public class WriteCommentItemClickListener implements BaseRecyclerAdapter.OnItemClickListener<UploadPicData> {

    public final WriteCommentActivity activity;

    public WriteCommentItemClickListener(WriteCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(UploadPicData item, View view, int position) {
        // The preview receives the paths of all entries in the view model's list, in list order,
        // so position indexes into that same list.
        if (item.getStatus() == 0) {
            List<String> list = new ArrayList<>();
            for (UploadPicData data : WriteCommentActivity.getViewModel(activity).getUploadPicList().getValue()) {
                list.add(data.getPath());
            }
            UploadPreviewActivity.Companion.startAtPosition(activity, list, position, activity.createReportPage());
        } else if (item.getStatus() == -2) {
            // The picker is asked for 1 as count, together with how many pictures may still be
            // added.
            int count = 1;
            int remainUploadCount = WriteCommentActivity.PICK_REQUEST_MAX;
            if (WriteCommentActivity.getViewModel(activity).getUploadPicList().getValue() != null) {
                // For example, with 3 entries in the list the picker is told PICK_REQUEST_MAX
                // minus 3; a null list leaves the full maximum.
                remainUploadCount = remainUploadCount - WriteCommentActivity.getViewModel(activity).getUploadPicList().getValue().size();
            }
            Intent intent = PhotoPickerActivity.Companion.newIntent(activity, count, remainUploadCount);
            // The picked photos come back through the activity's result handling under
            // PICK_REQUEST_CODE.
            activity.startActivityForResult(intent, WriteCommentActivity.PICK_REQUEST_CODE);
        }
    }
}
