package app.ui.listener;

import android.view.View;

import app.databinding2.ReplyDetailActivityBinding;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.ReplyDetailActivity;
import com.xiaomi.evrifen.viewmodel.ReplyDetailViewModel;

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
        ((ReplyDetailActivityBinding) ReplyDetailActivity.getBinding(activity)).loadingView.startLoading();
        ((ReplyDetailViewModel) ReplyDetailActivity.getViewModel(activity)).refreshReplies();
    }
}
