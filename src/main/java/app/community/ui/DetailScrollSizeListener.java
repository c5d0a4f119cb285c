/*
 * Resizes the detail fragment's video view as the surrounding scroll view moves.
 */
package app.community.ui;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public class DetailScrollSizeListener implements NestedScrollView.OnScrollChangeListener {

    public final CommunityDetailVideoFragment fragment;

    public DetailScrollSizeListener(CommunityDetailVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Example: a stored offset of 300 and a scrollY of 100 give 200. The value goes negative
        // once the scroll passes the stored offset.
        int offsetY = CommunityDetailVideoFragment.getScrollOffset(fragment) - scrollY;
        CommunityDetailVideoFragment.getBinding(fragment).videoView.updateSize(offsetY);
    }
}
