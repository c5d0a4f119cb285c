package app.community.ui;

import android.view.ViewTreeObserver;

/**
 * One-shot listener that scrolls the page so contentView sits at the top.
 */
public class ScrollToTopLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CommunityDetailUrlFragment fragment;

    public ScrollToTopLayoutListener(CommunityDetailUrlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        fragment.getBinding().scrollView.scrollTo(0, fragment.getBinding().contentView.getTop());
        // Removes itself after the first layout, so later layouts never jump the scroll again.
        fragment.getBinding().contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
