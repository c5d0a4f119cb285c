/*
 * Shows the fragment's container view once the list has scrolled past its first item or past the
 * header allowance, and hides it while the top of the list is in view.
 */
package app.community.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CommunityTopicScrollListener extends RecyclerView.OnScrollListener {
    public final CommunityTopicFragment fragment;

    public CommunityTopicScrollListener(CommunityTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Scroll callbacks can arrive while the fragment is not attached; in that case nothing
        // changes.
        if (!fragment.isAdded() || fragment.isDetached()) return;
        if (fragment.getRecyclerView().getItemcount() > 0) {
            int firstVisibleItemPosition = fragment.getLayoutManager().findFirstVisibleItemPosition();
            if (firstVisibleItemPosition > 0) {
                if (fragment.getBinding().container.getVisibility() != View.VISIBLE) {
                    fragment.getBinding().container.setVisibility(View.VISIBLE);
                }
            } else {
                View topView = fragment.getLayoutManager().findViewByPosition(0);
                // With a cover image, the top row may move up by the header height before the
                // container appears; without one, any upward offset shows it. With a header of
                // 300, a row at y -200 gives 200 <= 300 and stays invisible, while y -350 turns it
                // visible.
                int max = fragment.getRecyclerView().hasCoverImage() ? fragment.getHeaderHeight() : 0;
                if (-topView.getY() <= max) {
                    // Visibility is compared first, so repeated scroll events skip redundant
                    // setVisibility calls.
                    if (fragment.getBinding().container.getVisibility() != View.INVISIBLE) {
                        fragment.getBinding().container.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (fragment.getBinding().container.getVisibility() != View.VISIBLE) {
                        fragment.getBinding().container.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
