/*
 * Forwards a click to the adapter's start-activity listener with the comics id of the cartoon at
 * index 3, and does nothing when that listener is null.
 */
package app.ui.adapter.click;

import android.view.View;


public class ComicsClickListener implements View.OnClickListener {
    public final BrowsingRecordAdapter adapter;

    public ComicsClickListener(BrowsingRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (BrowsingRecordAdapter.startActivityListenerOf(adapter) != null) {
            BrowsingRecordAdapter.startActivityListenerOf(adapter).onCartoonClick(BrowsingRecordAdapter.cartoonsOf(adapter).get(3).getComicsId());
        }
    }
}
