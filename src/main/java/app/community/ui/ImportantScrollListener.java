/*
 * Drives ImportantFragment's slide animations from RecyclerView scroll state. At a list edge it
 * shows the slide animation, also starting the right slide when animation is disabled, and stops
 * there. Otherwise an idle list slides right and shows, while a dragging or settling list slides
 * left and hides.
 */
package app.community.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImportantScrollListener extends RecyclerView.OnScrollListener {

    private final ImportantFragment fragment;

    public ImportantScrollListener(ImportantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (ImportantFragment.isListAtEdge(fragment, recyclerView)) {
            ImportantFragment.callShowSlideAnimation(fragment);
            if (!ImportantFragment.isAnimEnabled(fragment)) {
                ImportantFragment.callStartRightSlide(fragment);
            }
            return;
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            ImportantFragment.callStartRightSlide(fragment);
            ImportantFragment.callShowSlideAnimation(fragment);
        } else {
            ImportantFragment.callStartLeftSlide(fragment);
            ImportantFragment.callHideSlideAnimation(fragment);
        }
    }
}
