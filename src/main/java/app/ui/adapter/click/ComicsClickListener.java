package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.bean.CartoonInfo;

/**
 * Unlike the other listeners, this one runs on every click with no interval check or reporting.
 * Entry 3 of the adapter's cartoons must be a CartoonInfo.
 */
public class ComicsClickListener implements View.OnClickListener {
    public final BrowsingHistoryAdapter adapter;

    public ComicsClickListener(BrowsingHistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (BrowsingHistoryAdapter.getStartActivityListener(adapter) != null) {
            BrowsingHistoryAdapter.getStartActivityListener(adapter).onComicsClick(((CartoonInfo) BrowsingHistoryAdapter.getCartoons(adapter).get(3)).getComicsId());
        }
    }
}
