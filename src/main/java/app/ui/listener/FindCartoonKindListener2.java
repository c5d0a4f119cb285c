/*
 * When the selected kind changes, redraws the activity's kind adapter if it exists. It then always
 * updates the kind text, even when there is no adapter.
 */
package app.ui.listener;

import app.ui.adapter.click.FindCartoonKindAdapter;

import com.xiaomi.evrifen.bean.FindCartoonKindItem;
import com.xiaomi.evrifen.view.activity.FindCartoonActivity;

public class FindCartoonKindListener2 implements FindCartoonKindAdapter.KindChangeListener {
    public final FindCartoonActivity activity;
    public FindCartoonKindListener2(FindCartoonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKindChanged(FindCartoonKindItem kindItem) {
        if(FindCartoonActivity.getKindAdapter(activity)!=null){
            FindCartoonActivity.getKindAdapter(activity).notifyDataSetChanged();
        }
        FindCartoonActivity.invokeUpdateKindText(activity);
    }
}
