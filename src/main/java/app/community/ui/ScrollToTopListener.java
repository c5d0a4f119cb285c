package app.community.ui;

import android.view.ViewTreeObserver;

import app.databinding2.CommunityDetailPictureWordBinding;

public class ScrollToTopListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final CommunityDetailPictureWordFragment owner;

    public ScrollToTopListener(CommunityDetailPictureWordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        ((CommunityDetailPictureWordBinding)CommunityDetailPictureWordFragment.getBindingForScroll(owner)).scrollView.scrollTo(0, ((CommunityDetailPictureWordBinding) CommunityDetailPictureWordFragment.getBindingForTarget(owner)).commentsView.getTop());
        ((CommunityDetailPictureWordBinding)CommunityDetailPictureWordFragment.getBindingForObserver(owner)).commentsView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
