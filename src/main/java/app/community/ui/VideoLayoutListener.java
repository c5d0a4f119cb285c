package app.community.ui;

import android.view.ViewTreeObserver;

import app.databinding2.AlbumViewModel;

/**
 * Layout pass of the video post's header. The header holds the video, so its height is how far
 * the page scrolls before the video has shrunk away (DetailScrollSizeListener); the comments view
 * is capped at the height of the scroll view, as on the other detail pages.
 */
public class VideoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CommunityDetailVideoFragment fragment;

    public VideoLayoutListener(CommunityDetailVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        AlbumViewModel binding = fragment.binding;
        CommunityDetailVideoFragment.setScrollOffset(fragment, binding.headerLayout.getMeasuredHeight());
        if (binding.scrollView.getMeasuredHeight() != binding.commentView.getMaxHeight()) {
            binding.commentView.setMaxHeight(binding.scrollView.getMeasuredHeight());
        }
    }
}
