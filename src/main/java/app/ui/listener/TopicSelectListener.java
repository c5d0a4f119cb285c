/*
 * Re-checks after each topic pick whether the video can be published and enables the tip text only
 * when it can; the picked tag itself is not read here.
 */
package app.ui.listener;

import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.view.activity.PublishVideoActivity;
import com.xiaomi.evrifen.widget.TopicSelectView;

public class TopicSelectListener implements TopicSelectView.OnItemClickListener {
    public final PublishVideoActivity activity;

    public TopicSelectListener(final PublishVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void click(CommunityTagBean bean) {
        if (PublishVideoActivity.isPublishable(this.activity)) {
            PublishVideoActivity.getBinding(this.activity).tipText.setEnabled(true);
        } else {
            PublishVideoActivity.getBinding(this.activity).tipText.setEnabled(false);
        }
    }
}
