/*
 * One-shot layout listener that scrolls the fragment's nested scroll view so the comments view's
 * top is at the top of the view, then unregisters itself.
 */
package app.community.ui;

import android.view.ViewTreeObserver;

public class ScrollToViewListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CommunityVoteFragment binding;

    public ScrollToViewListener(CommunityVoteFragment binding) {
        this.binding = binding;
    }

    @Override
    public void onGlobalLayout() {
        // getTop is only meaningful after layout, which is why this work waits for a global layout
        // pass.
        int commentsTop = CommunityVoteFragment.getBinding(binding).commentsView.getTop();
        CommunityVoteFragment.getBinding(binding).nestedScrollView.scrollTo(0, commentsTop);
        // Removing itself stops every later layout pass from scrolling the view again.
        CommunityVoteFragment.getBinding(binding).commentsView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
