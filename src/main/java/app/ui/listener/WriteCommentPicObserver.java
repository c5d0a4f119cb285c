/*
 * Keeps the write-comment screen in step with its uploaded picture list: on every change it shows
 * or hides the add-picture view and hands the list to the picture adapter.
 */
package app.ui.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.bean.UploadPicData;
import com.xiaomi.evrifen.view.activity.WriteCommentActivity;

import java.util.List;

/**
 * 图片列表监听
 */
public class WriteCommentPicObserver implements Observer<List<UploadPicData>> {

    public final WriteCommentActivity activity;

    public WriteCommentPicObserver(WriteCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<UploadPicData> uploadPicData) {

        // For example, one picture gives size 1 and hides the add view, and an empty list shows it
        // again.
        WriteCommentActivity.getBinding(activity).addPictureView.setVisibility(uploadPicData.size() > 0 ? View.GONE : View.VISIBLE);
        WriteCommentActivity.getPicAdapter(activity).setList(uploadPicData);
    }
}
