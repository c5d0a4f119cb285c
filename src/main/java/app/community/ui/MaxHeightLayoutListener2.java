/*
 * Keeps a comment view's maximum height equal to the scroll view's measured height, re-checked on
 * every global layout pass of CommunityDetailPictureWordFragment's views.
 */
package app.community.ui;

import android.view.ViewTreeObserver;

public class MaxHeightLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CommunityDetailPictureWordFragment fragment;

    public MaxHeightLayoutListener2(CommunityDetailPictureWordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Keep the comments view's max height in step with the measured header height.
        if (CommunityDetailPictureWordFragment.getBinding(fragment).scrollView.getMeasuredHeight() != CommunityDetailPictureWordFragment.getBinding(fragment).commentsView.getMaxHeight()) {
            // The setter runs only when the values differ. For example, a scroll view measured at
            // 800 with a max of 600 sets 800, and later passes where both are 800 change nothing.
            CommunityDetailPictureWordFragment.getBinding(fragment).commentsView.setMaxHeight(CommunityDetailPictureWordFragment.getBinding(fragment).scrollView.getMeasuredHeight());
        }
    }
}
