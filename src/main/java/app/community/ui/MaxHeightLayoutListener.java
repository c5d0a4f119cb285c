/*
 * On every global layout pass, sets the maximum height of the comments view to the nested scroll
 * view's measured height.
 */
package app.community.ui;

import android.view.ViewTreeObserver;

public class MaxHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CommunityVoteFragment host;

    public MaxHeightLayoutListener(CommunityVoteFragment host) {
        this.host = host;
    }
    @Override
    public void onGlobalLayout() {
        // Writes only when the two heights differ, so a pass with no change leaves commentsView
        // untouched.
        if (CommunityVoteFragment.getBinding(this.host).nestedScrollView.getMeasuredHeight() != CommunityVoteFragment.getBinding(this.host).commentsView.getMaxHeight()) {
            CommunityVoteFragment.getBinding(this.host).commentsView.setMaxHeight(CommunityVoteFragment.getBinding(this.host).nestedScrollView.getMeasuredHeight());
        }
    }
}
