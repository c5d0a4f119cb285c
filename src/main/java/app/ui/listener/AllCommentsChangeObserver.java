package app.ui.listener;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.view.activity.AllCommentsActivity;

public class AllCommentsChangeObserver implements Observer<Long> {

    public final AllCommentsActivity activity;

    public AllCommentsChangeObserver(AllCommentsActivity activity) {
        this.activity = activity;
    }

    /**
     * The comicId argument itself is unused. Each change shows loading and loads comments sorted by
     * the adapter's selected sort tab, or by tab 0 before an adapter exists.
     */
    @Override
    public void onChanged(Long comicId) {
        AllCommentsActivity.getBinding(activity).loadingView.startLoading();
        AllCommentsActivity.getViewModel(activity).loadComments((AllCommentsActivity.getAdapter(activity) != null) ? AllCommentsActivity.getAdapter(activity).getSelectedIndex() : 0);
    }
}
