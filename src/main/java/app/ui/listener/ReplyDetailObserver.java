/*
 * Starts the reply detail loading view and refreshes the replies whenever the observed string
 * value changes; the new value itself is not read.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.view.activity.ReplyDetailActivity;

public class ReplyDetailObserver implements Observer<String> {
    public final ReplyDetailActivity activity;
    public ReplyDetailObserver(ReplyDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onChanged(String s) {
        ReplyDetailActivity.getBinding(activity).loadingView.startLoading();
        ReplyDetailActivity.getViewModel(activity).refreshReplies();
    }
}
