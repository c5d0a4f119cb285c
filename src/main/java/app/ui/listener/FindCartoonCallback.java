/*
 * Passes the show-all toggle from the kind adapter to the activity's show adapter. If that adapter
 * has not been created, the call does nothing.
 */
package app.ui.listener;

import app.ui.adapter.click.FindCartoonKindAdapter2;

import com.xiaomi.evrifen.view.activity.FindCartoonActivity;

public class FindCartoonCallback implements FindCartoonKindAdapter2.ShowChangeListener {
    public final FindCartoonActivity activity;
    public FindCartoonCallback(FindCartoonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowChanged(boolean isAll) {
        if(FindCartoonActivity.getShowAdapter(activity) !=null){
            FindCartoonActivity.getShowAdapter(activity).setShowAll(isAll);
        }
    }
}
