/*
 * Opens the photo picker from the write-comment screen with the arguments 1 and 9, and asks for
 * the result to come back to the activity under request code 11.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.view.activity.PhotoPickerActivity;
import com.xiaomi.evrifen.view.activity.WriteCommentActivity;

public class WriteCommentPhotoClickListener implements View.OnClickListener {

    public final WriteCommentActivity activity;

    public WriteCommentPhotoClickListener(WriteCommentActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.startActivityForResult(PhotoPickerActivity.Companion.createIntent(activity,1,9), 11);
    }
}
