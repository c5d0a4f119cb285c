package app.ui.listener;

import androidx.lifecycle.Observer;

import app.databinding2.ActivityCommentDetailBinding;
import com.xiaomi.evrifen.view.activity.CommentDetailActivity;
import com.xiaomi.evrifen.viewmodel.CommentDetailViewModel;

public class CommentDetailObserver implements Observer<String> {
    public final CommentDetailActivity activity;

    public CommentDetailObserver(CommentDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Any emitted string triggers a reload, and its value is ignored. Loading starts before the
     * query, so the spinner shows while the query runs.
     */
    @Override// androidx.lifecycle.Observer
    public void onChanged(String refreshEvent) {
        ((ActivityCommentDetailBinding) CommentDetailActivity.getBinding(this.activity)).loadingView.startLoading();
        ((CommentDetailViewModel) CommentDetailActivity.getViewModel(this.activity)).queryArticleDetail();
    }
}
