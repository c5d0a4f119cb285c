/*
 * A one-shot layout listener that scrolls the detail fragment's scroll view so that the top of the
 * comments view is at the top of the screen.
 */
package app.community.ui;

import android.view.ViewTreeObserver;

public class ScrollToTopListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final CommunityDetailPictureWordFragment owner;

    public ScrollToTopListener(CommunityDetailPictureWordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        CommunityDetailPictureWordFragment.getBinding(owner).scrollView.scrollTo(0, CommunityDetailPictureWordFragment.getBinding(owner).commentsView.getTop());
        // Removing itself after the first pass keeps later layouts from jumping the scroll
        // position back.
        CommunityDetailPictureWordFragment.getBinding(owner).commentsView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
