/*
 * Restores a saved publish-video draft into the screen; a null draft changes nothing. The two text
 * inputs are filled directly. Album, labels, video and cover go into the view model's live data,
 * so observers on those values update their own views. Each of these parts is applied only when
 * present, so absent parts keep the screen's current values.
 */
package app.ui.listener;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.bean.PublishVideoDraft;
import com.xiaomi.evrifen.view.activity.PublishVideoActivity;

public class DraftObserver implements Observer<PublishVideoDraft> {

    public final PublishVideoActivity activity;

    public DraftObserver(PublishVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(PublishVideoDraft publishVideoDraft) {
        //填入草稿的数据
        if (publishVideoDraft != null) {
            //标题
            PublishVideoActivity.getBinding(activity).descInput.setText(publishVideoDraft.getTitle());
            //内容
            PublishVideoActivity.getBinding(activity).titleInput.setText(publishVideoDraft.getContent());
            //专辑
            if (publishVideoDraft.getAlbum() != null) {
                // Setting the live data notifies the album observer, which binds the album;
                // setValue must run on the main thread.
                PublishVideoActivity.getViewModel(activity).getAlbumLiveData().setValue(publishVideoDraft.getAlbum());
            }
            if (publishVideoDraft.getType() != null) {
                // The type is written both to the view model and to the label view, keeping the
                // stored selection and the highlighted label in step.
                PublishVideoActivity.getViewModel(activity).setSelectedTag(publishVideoDraft.getType());
                PublishVideoActivity.getBinding(activity).labelView.setSelectLabel(publishVideoDraft.getType());
            }
            // An empty label list is skipped, so existing tags are not replaced with nothing.
            if (publishVideoDraft.getLabels() != null &&
                    publishVideoDraft.getLabels().size() > 0) {
                PublishVideoActivity.getViewModel(activity).getTagsLiveData().setValue(publishVideoDraft.getLabels());
            }
            //话题
            if (publishVideoDraft.getTopic() != null) {
                PublishVideoActivity.getBinding(activity).topicView.setSelectLabel(publishVideoDraft.getTopic());
            }
            //视频
            if (publishVideoDraft.getLocalVideo() != null) {
                // Setting the video notifies the video observers, which refresh size, preview and
                // publish state.
                PublishVideoActivity.getViewModel(activity).getVideoLiveData().setValue(publishVideoDraft.getLocalVideo());
            }
            //封面
            if (!TextUtils.isEmpty(publishVideoDraft.getCover())) {
                // An empty cover leaves the title data untouched.
                PublishVideoActivity.getViewModel(activity).getTitleData().setValue(publishVideoDraft.getCover());
            }
        }
    }
}
