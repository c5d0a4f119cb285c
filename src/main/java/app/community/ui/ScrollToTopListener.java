package app.community.ui;

import android.view.ViewTreeObserver;

public class ScrollToTopListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final CommunityDetailPictureWordFragment owner;

    public ScrollToTopListener(CommunityDetailPictureWordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        CommunityDetailPictureWordFragment.getBindingForScroll(owner).scrollView.scrollTo(0, CommunityDetailPictureWordFragment.getBindingForTarget(owner).commentsView.getTop());
        CommunityDetailPictureWordFragment.getBindingForObserver(owner).commentsView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
