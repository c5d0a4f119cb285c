package app.community.ui;

import android.view.ViewTreeObserver;

import app.databinding2.AlbumViewModel;

/**
 * For a video post opened at its comments: once the comments view is laid out, the page scrolls
 * to it, and the listener removes itself so later layouts do not pull the page back.
 */
public class VideoLayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CommunityDetailVideoFragment fragment;

    public VideoLayoutChangeListener(CommunityDetailVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        AlbumViewModel binding = fragment.binding;
        binding.scrollView.scrollTo(0, binding.commentView.getTop());
        binding.commentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
