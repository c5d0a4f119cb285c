/*
 * Reacts to a newly selected video on the publish screen. It refreshes the size data and binds the
 * video. It uses the video path as the title when no title is set, then updates the publish button
 * state.
 */
package app.ui.listener;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.bean.LocalVideo;
import com.xiaomi.evrifen.view.activity.PublishVideoActivity;

public class VideoSelectedObserver implements Observer<LocalVideo> {

    public final PublishVideoActivity activity;

    public VideoSelectedObserver(PublishVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(LocalVideo localVideo) {
        // The size is filled before binding, so the bound video shows current size data.
        PublishVideoActivity.getViewModel(activity).fillVideoSize();
        PublishVideoActivity.getBinding(activity).setVideo(localVideo);

        // An existing title is kept; localVideo must be non-null here because its path is read.
        if (TextUtils.isEmpty(PublishVideoActivity.getViewModel(activity).getTitleData().getValue())) {
            PublishVideoActivity.getBinding(activity).setTitle(localVideo.getPath());
        }

        // The tip text is enabled only while the activity reports the form as publishable.
        if (PublishVideoActivity.isPublishable(activity)) {
            PublishVideoActivity.getBinding(activity).tipText.setEnabled(true);
        } else {
            PublishVideoActivity.getBinding(activity).tipText.setEnabled(false);
        }
    }
}
