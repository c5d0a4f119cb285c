package app.ui.adapter.click;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Starts the first fully visible video post of a community list once scrolling has stopped.
 */
public class AutoPlayScrollListener extends RecyclerView.OnScrollListener {

    public final CommunityListAdapter adapter;

    public AutoPlayScrollListener(CommunityListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            CommunityListAdapter.accessAutoPlayVideo(adapter);
        }
    }
}
