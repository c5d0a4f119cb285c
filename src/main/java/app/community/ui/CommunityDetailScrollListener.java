/*
 * Watches the detail page's scroll position and tells the host detail activity whether to show its
 * account dialog. The threshold is the top of the related-content block, or the top of the user
 * container when that block is hidden.
 */
package app.community.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.xiaomi.evrifen.view.activity.CommunityDetailActivity;

public class CommunityDetailScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final CommunityDetailVideoFragment fragment;
    public CommunityDetailScrollListener(CommunityDetailVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Any other host activity is ignored, because the cast below needs the detail activity.
        if (CommunityDetailVideoFragment.getHostActivity(fragment) instanceof CommunityDetailActivity) {
            int miAccountTop = CommunityDetailVideoFragment.getBinding(fragment).userContainer.getTop();
            // Example: with the related view visible at top 800, a scrollY of 800 or more passes
            // true and 799 passes false. When the view is not visible, the user container's top is
            // used.
            int recommendTop = CommunityDetailVideoFragment.getBinding(fragment).relatedView.getVisibility() == View.VISIBLE ?
                    CommunityDetailVideoFragment.getBinding(fragment).relatedView.getTop() : miAccountTop;
            ((CommunityDetailActivity) CommunityDetailVideoFragment.getHostActivity(fragment)).showMiAccountDialog(scrollY >= recommendTop);
        }
    }
}
