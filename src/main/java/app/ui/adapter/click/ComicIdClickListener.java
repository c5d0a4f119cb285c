/*
 * Forwards a click to the browsing record adapter's start-activity listener, passing the comics id
 * of the cartoon at index 4 of its list. It does nothing when no listener is set.
 */
package app.ui.adapter.click;

import android.view.View;


public class ComicIdClickListener implements View.OnClickListener {

    public final BrowsingRecordAdapter host;

    public ComicIdClickListener(BrowsingRecordAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        if (BrowsingRecordAdapter.startActivityListenerOf(host) != null) {
            BrowsingRecordAdapter.startActivityListenerOf(host).onCartoonClick(BrowsingRecordAdapter.cartoonsOf(host).get(4).getComicsId());
        }
    }
}
