/*
 * Drives the fragment's show and hide animation from the list's scroll state.
 */
package app.community.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final AnimationFragment fragment;

    public ScrollStateListener(AnimationFragment animationFragment) {
        this.fragment = animationFragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // While the fragment reports that it is animating, every state change calls showAnimation
        // and nothing hides it.
        if (fragment.isAnimating()) {
            fragment.showAnimation();
            return;
        }
        // Idle shows the animation; dragging or settling hides it.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.showAnimation();
        } else {
            fragment.hideAnimation();
        }
    }
}
