/*
 * Forwards a tap to the adapter's start-activity listener with the comics id of the third cartoon
 * in the adapter's list.
 */
package app.ui.adapter.click;

import android.view.View;


public class CartoonComicsClickListener implements View.OnClickListener {
    public final BrowsingRecordAdapter presenter;

    public CartoonComicsClickListener(BrowsingRecordAdapter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // When no listener is set, the tap is ignored.
        if (BrowsingRecordAdapter.startActivityListenerOf(presenter) == null) {
            return;
        }

        BrowsingRecordAdapter.startActivityListenerOf(presenter)
                .onCartoonClick(BrowsingRecordAdapter.cartoonsOf(presenter).get(2).getComicsId());
    }
}
