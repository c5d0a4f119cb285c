/*
 * Adds a clicked label to the selection while fewer than ten are chosen, otherwise shows a limit
 * toast. The selected-tag display is refreshed either way.
 */
package app.ui.listener;

import app.ui.adapter.click.SearchLabelAdapter;
import app.upload.util.ToastUtils;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.view.activity.LabelActivity;

public class LabelTagClickListener2 implements SearchLabelAdapter.OnLabelClickListener {

    public final LabelActivity activity;

    public LabelTagClickListener2(LabelActivity activity) {
        this.activity = activity;
    }

    /**
     * 标签点击
     */
    @Override
    public void click(CommunityTagBean tag) {
        // With 9 selected the tag is added, which can reach 10. With 10 it is refused. A null list
        // also shows the toast.
        if (LabelActivity.getViewModel(activity).getSelectedTags() != null && LabelActivity.getViewModel(activity).getSelectedTags().size() < 10) {
            LabelActivity.getViewModel(activity).addTag(tag);
        } else {
            ToastUtils.show(R.string.select_label_so_more);
        }
        // Runs whether or not the tag was added, so the display always matches the view model.
        LabelActivity.updateSelectedTags(activity);
    }
}
