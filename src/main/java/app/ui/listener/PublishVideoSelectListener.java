/*
 * Passes the video chosen in the local-video list to the publish screen's data binding, replacing
 * the bound video only when the choice changes.
 */
package app.ui.listener;

import app.ui.adapter.click.LocalVideoAdapter;

import com.xiaomi.evrifen.bean.LocalVideo;
import com.xiaomi.evrifen.view.activity.PublishVideoSelectActivity;

public class PublishVideoSelectListener implements LocalVideoAdapter.LocalVideoSelectListener {
    public final PublishVideoSelectActivity activity;

    public PublishVideoSelectListener(PublishVideoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoSelected(LocalVideo localVideo) {
        // Compares by path, so choosing the video already bound leaves the binding untouched; when
        // nothing is bound, any choice is set.
        if (PublishVideoSelectActivity.getBinding(activity).getVideo() == null
                || !PublishVideoSelectActivity.getBinding(activity).getVideo().getPath()
                .equals(localVideo.getPath())) {
            PublishVideoSelectActivity.getBinding(activity).setVideo(localVideo);
        }
    }

}
