package app.ui.listener;

import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.view.activity.PublishVideoActivity;
import com.xiaomi.evrifen.widget.TopicSelectView;

import app.databinding2.ActivityPublishVideoBinding;

public class TopicSelectListener implements TopicSelectView.OnItemClickListener {
    public final PublishVideoActivity activity;

    public TopicSelectListener(final PublishVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void click(CommunityTagBean bean) {
        // The tapped bean is unused. Each tap re-enables or disables the tip text based only on
        // the activity's publishable check.
        if (PublishVideoActivity.isPublishable(this.activity)) {
            ActivityPublishVideoBinding binding = PublishVideoActivity.getBindingForSelect(this.activity);
            binding.tipText.setEnabled(true);
        } else {
            ActivityPublishVideoBinding binding = PublishVideoActivity.getBindingForGuide(this.activity);
            binding.tipText.setEnabled(false);
        }
    }
}
