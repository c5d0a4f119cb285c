/*
 * On each emitted refresh event, whose string value is ignored, shows the loading view first and
 * then asks the view model to query the article detail again.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.view.activity.CommentDetailActivity;

public class CommentDetailObserver implements Observer<String> {
    public final CommentDetailActivity activity;

    public CommentDetailObserver(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String refreshEvent) {
        CommentDetailActivity.getBinding(this.activity).loadingView.startLoading();
        CommentDetailActivity.getViewModel(this.activity).queryArticleDetail();
    }
}
