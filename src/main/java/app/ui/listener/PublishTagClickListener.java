/*
 * Passes a tapped community tag from the label view to the publish view model as the selected tag,
 * reading the view model from the activity on every tap and keeping no other state.
 */
package app.ui.listener;

import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.view.activity.PublishVideoActivity;
import com.xiaomi.evrifen.viewmodel.PublishVideoViewModel;
import com.xiaomi.evrifen.widget.CustomLabelView;

public class PublishTagClickListener implements CustomLabelView.OnItemClickListener {
    public final PublishVideoActivity activity;

    public PublishTagClickListener(final PublishVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void click(CommunityTagBean bean) {
        PublishVideoViewModel viewModel = PublishVideoActivity.getViewModel(this.activity);
        viewModel.setSelectedTag(bean);
    }
}
