package app.community.ui;

import android.view.ViewTreeObserver;

/**
 * Keeps contentView's max height equal to the scroll view's measured height.
 */
public class ContentHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CommunityDetailUrlFragment fragment;

    public ContentHeightLayoutListener(CommunityDetailUrlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Sets the height only when it differs, so a layout pass with matching heights makes no
        // change.
        if (fragment.getBinding().scrollView.getMeasuredHeight() !=
                fragment.getBinding().contentView.getMaxHeight()) {
            fragment.getBinding().contentView.setMaxHeight(fragment.getBinding().scrollView.getMeasuredHeight());
        }
    }
}
