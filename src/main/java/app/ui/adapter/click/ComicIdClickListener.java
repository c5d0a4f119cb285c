package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.bean.CartoonInfo;

/**
 * Has no click-interval check and no click report; it calls the listener directly.
 */
public class ComicIdClickListener implements View.OnClickListener {

    public final BrowsingHistoryAdapter host;

    public ComicIdClickListener(BrowsingHistoryAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // Sends the comics id of the cartoon at index 4, only when a start-activity listener is
        // set.
        if (BrowsingHistoryAdapter.getStartActivityListener(host) != null) {
            BrowsingHistoryAdapter.getStartActivityListener(host).onComicIdClick(((CartoonInfo) BrowsingHistoryAdapter.getCartoons(host).get(4)).getComicsId());
        }
    }
}
