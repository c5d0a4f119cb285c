/*
 * Relays image-upload progress for a comment to the write-comment view model as events, and sends
 * the comment with the returned upload results once every image is done.
 */
package app.evrifen.viewmodel.callback;

import app.base.ui.BaseApplication;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.util.FileUploadUtils;
import com.xiaomi.evrifen.viewmodel.WriteCommentViewModel;

import java.util.List;

public class CommentUploadListener implements FileUploadUtils.UploadListCallback {
    public final WriteCommentViewModel viewModel;
    public final String key;
    public final List images;

    public CommentUploadListener(WriteCommentViewModel viewModel, String key, List images) {
        this.viewModel = viewModel;
        this.key = key;
        this.images = images;
    }

    @Override
    public void onSuccess(List<String> data) {
        // Progress is set to 100 with the sending text before the comment request starts, because
        // the upload stage is finished at this point.
        viewModel.postEvent("update_process", BaseApplication.getAppContext().getString(R.string.publish_send_ing), 100);
        viewModel.sendComment(key, data);
    }

    @Override
    public void onCountReady(int finishCount) {
        // Integer percent of finished images: 3 of 4 done gives 300 / 4 = 75. Multiplying first
        // keeps the result from truncating to 0. The images list must be non-empty, or the
        // division throws.
        int percent = finishCount * 100 / images.size();
        viewModel.postEvent("update_process", BaseApplication.getAppContext().getString(R.string.publish_png_ing, finishCount, images.size()), percent);
    }

    @Override
    public void onFailure(String errMsg) {
        viewModel.postEvent("update_fail", errMsg);
    }

    @Override
    public void onFinish() {
        viewModel.postEvent("update_cancel");
    }
}
