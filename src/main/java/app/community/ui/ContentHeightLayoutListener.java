/*
 * Runs on every layout pass of the URL detail fragment's view tree and copies the head scroll
 * view's measured height onto the comments view.
 */
package app.community.ui;

import android.view.ViewTreeObserver;

import app.databinding2.CommunityDetailBinding2;

/**
 * Keeps the comments view's max height equal to the scroll view's measured height.
 */
public class ContentHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CommunityDetailUrlFragment fragment;

    public ContentHeightLayoutListener(CommunityDetailUrlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        CommunityDetailBinding2 binding = CommunityDetailUrlFragment.getBinding(fragment);
        // The height is set only on a mismatch, so passes with an unchanged height leave the
        // comments view alone.
        if (binding.headNestedScrollView.getMeasuredHeight() != binding.commentsView.getMaxHeight()) {
            binding.commentsView.setMaxHeight(binding.headNestedScrollView.getMeasuredHeight());
        }
    }
}
