package app.community.ui;

import android.view.ViewTreeObserver;

import app.databinding2.CommunityDetailVoteBinding;

public class MaxHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CommunityVoteFragment host;

    public MaxHeightLayoutListener(CommunityVoteFragment host) {
        this.host = host;
    }
    @Override
    public void onGlobalLayout() {
        // Runs on every layout pass. Comparing first means the max height is set only when the
        // scroll view's measured height actually differs.
        if (((CommunityDetailVoteBinding) CommunityVoteFragment.getScrollBinding(this.host)).nestedScrollView.getMeasuredHeight() != ((CommunityDetailVoteBinding) CommunityVoteFragment.getCommentsBinding(this.host)).commentsView.getMaxHeight()) {
            ((CommunityDetailVoteBinding) CommunityVoteFragment.getCommentsBinding2(this.host)).commentsView.setMaxHeight(((CommunityDetailVoteBinding) CommunityVoteFragment.getScrollBinding2(this.host)).nestedScrollView.getMeasuredHeight());
        }
    }
}
