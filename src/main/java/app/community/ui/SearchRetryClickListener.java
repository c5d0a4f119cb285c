/*
 * Restarts a failed search on click. The fragment's loading view is started first, and then the
 * view model retries the request.
 */
package app.community.ui;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;

import app.databinding2.FragmentSearchresultCartoonBinding;

/**
 * SearchRetryClickListener - 搜索结果动画界面重试点击监听器
 *
 * develop: 点击重试按钮时重新加载数据
 */
public class SearchRetryClickListener implements View.OnClickListener {

    public final SearchResultCartoonFragment owner;

    public SearchRetryClickListener(SearchResultCartoonFragment owner) {
        this.owner = owner;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        ((FragmentSearchresultCartoonBinding) SearchResultCartoonFragment.getBinding(owner)).loadingView.startLoading();
        // Runs after the loading view has started, so the indicator is already showing while the
        // retried request is in progress.
        SearchResultCartoonFragment.getViewModel(owner).retry();
    }
}
