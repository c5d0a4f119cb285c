package app.community.ui;

import android.view.ViewTreeObserver;

import app.databinding2.CommunityDetailPictureWordBinding;

public class ScrollToTopListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final TagListFragment owner;

    public ScrollToTopListener(TagListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        ((CommunityDetailPictureWordBinding)TagListFragment.getBindingForScroll(owner)).headScrollView.scrollTo(0, ((CommunityDetailPictureWordBinding) TagListFragment.getBindingForTarget(owner)).commentsView.getTop());
        ((CommunityDetailPictureWordBinding)TagListFragment.getBindingForObserver(owner)).commentsView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
