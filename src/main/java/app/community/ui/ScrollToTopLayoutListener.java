/*
 * Scrolls the URL detail fragment's head scroll view so the comments view sits at its top, once,
 * on the next layout pass.
 */
package app.community.ui;

import android.view.ViewTreeObserver;

import app.databinding2.CommunityDetailBinding2;

public class ScrollToTopLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CommunityDetailUrlFragment fragment;

    public ScrollToTopLayoutListener(CommunityDetailUrlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        CommunityDetailBinding2 binding = CommunityDetailUrlFragment.getBinding(fragment);
        binding.headNestedScrollView.scrollTo(0, binding.commentsView.getTop());
        // Removing itself after the first pass keeps later layouts from pulling the scroll back to
        // the comments; it must have been registered on the comments view's observer.
        binding.commentsView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
