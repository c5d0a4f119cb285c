package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.ReplyDetailActivity;

/**
 * Retry on the reply thread's error view: shows loading again and loads the thread afresh.
 */
public class ReplyDetailRetryClickListener implements View.OnClickListener {
    public final ReplyDetailActivity activity;

    public ReplyDetailRetryClickListener(ReplyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        ReplyDetailActivity.getBinding(activity).loadingView.startLoading();
        ReplyDetailActivity.getViewModel(activity).refreshReplies();
    }
}
