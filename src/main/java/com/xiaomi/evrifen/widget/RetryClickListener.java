/*
 * Handles clicks on the comments view's empty state: it shows loading again and resends the
 * current request; onClick carries ClickInterval(500).
 */
package com.xiaomi.evrifen.widget;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;

public class RetryClickListener implements View.OnClickListener {

    private final CommunityCommentsView outer;

    public RetryClickListener(CommunityCommentsView commentsView) {
        outer = commentsView;
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        outer.emptyLoadingView.startLoading();
        outer.tryAgainLoadMore();

    }
}
