package app.ui.adapter.click;

import android.view.View;


/**
 * Opens a recommended cartoon of the collect list. Entry {@code index} of the adapter's cartoons
 * must be a CartoonInfo.
 */
public class RecommendCartoonClickListener implements View.OnClickListener {
    public final BrowsingRecordAdapter adapter;
    public final int index;

    public RecommendCartoonClickListener(BrowsingRecordAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (BrowsingRecordAdapter.startActivityListenerOf(adapter) != null) {
            BrowsingRecordAdapter.startActivityListenerOf(adapter).onCartoonClick(BrowsingRecordAdapter.cartoonsOf(adapter).get(index).getComicsId());
        }
    }
}
