package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.bean.CartoonInfo;

/**
 * Opens the comics of the cartoon at index 2 of the adapter's cartoon list. It has no interval
 * check and no reporting.
 */
public class CartoonComicsClickListener implements View.OnClickListener {
    public final BrowsingHistoryAdapter presenter;

    public CartoonComicsClickListener(BrowsingHistoryAdapter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // Returns early when the adapter has no start-activity listener.
        if (BrowsingHistoryAdapter.getStartActivityListener(presenter) == null) {
            return;
        }

        BrowsingHistoryAdapter.getStartActivityListener(presenter)
                .onComicsClick(((CartoonInfo) BrowsingHistoryAdapter.getCartoons(presenter).get(2)).getComicsId());
    }
}
