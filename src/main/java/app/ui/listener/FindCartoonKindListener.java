/*
 * Reacts to a kind change by redrawing the activity's result list, when its adapter exists, and
 * then refreshing the kind label.
 */
package app.ui.listener;

import com.xiaomi.evrifen.bean.FindCartoonKindItem;
import com.xiaomi.evrifen.view.activity.FindCartoonActivity;

import app.ui.adapter.click.FindCartoonKindAdapter;

public class FindCartoonKindListener implements FindCartoonKindAdapter.KindChangeListener {

    public final FindCartoonActivity activity;

    public FindCartoonKindListener(FindCartoonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKindChanged(FindCartoonKindItem kindItem) {
        // With no adapter the redraw is skipped, but the label update below still runs.
        if(FindCartoonActivity.getShowAdapter(activity) != null) {
            FindCartoonActivity.getShowAdapter(activity).notifyDataSetChanged();
        }
        FindCartoonActivity.invokeUpdateKindText(activity);
    }
}
