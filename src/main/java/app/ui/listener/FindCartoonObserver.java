/*
 * Receives the cartoon kind list from LiveData and feeds it to the find-cartoon screen. It stops
 * the loading view, gives the same list to both the kind adapter and the show adapter, then
 * updates the kind text.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.bean.FindCartoonKind;
import com.xiaomi.evrifen.view.activity.FindCartoonActivity;

import java.util.List;

public class FindCartoonObserver implements Observer<List<FindCartoonKind>> {
	public final FindCartoonActivity activity;
	public FindCartoonObserver(FindCartoonActivity activity){
		this.activity = activity;
	}
	@Override
	public void onChanged(List<FindCartoonKind> data) {
		// Loading stops on every update, whether the list is empty or not.
		FindCartoonActivity.getBinding(activity).loadingView.stopLoading(true);
		// Either adapter may still be null when data arrives; each one is updated only if it
		// exists.
		if (FindCartoonActivity.getKindAdapter(activity)!=null){
			FindCartoonActivity.getKindAdapter(activity).setKinds(data);
		}
		if (FindCartoonActivity.getShowAdapter(activity)!=null){
			FindCartoonActivity.getShowAdapter(activity).setKinds(data);
		}
		FindCartoonActivity.invokeUpdateKindText(activity);
	}
}
