package app.community.ui;

import android.view.ViewTreeObserver;

public class MaxHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CommunityVoteFragment host;

    public MaxHeightLayoutListener(CommunityVoteFragment host) {
        this.host = host;
    }
    @Override
    public void onGlobalLayout() {
        // Runs on every layout pass. Comparing first means the max height is set only when the
        // scroll view's measured height actually differs.
        if (CommunityVoteFragment.getScrollBinding(this.host).nestedScrollView.getMeasuredHeight() != CommunityVoteFragment.getCommentsBinding(this.host).commentsView.getMaxHeight()) {
            CommunityVoteFragment.getCommentsBinding2(this.host).commentsView.setMaxHeight(CommunityVoteFragment.getScrollBinding2(this.host).nestedScrollView.getMeasuredHeight());
        }
    }
}
