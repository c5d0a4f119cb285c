package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.bean.CartoonInfo;

/**
 * Opens the second recommended cartoon of the collect list. Entry 1 of the adapter's cartoons must be
 * a CartoonInfo.
 */
public class SecondCartoonClickListener implements View.OnClickListener {
    public final BrowsingRecordAdapter adapter;

    public SecondCartoonClickListener(BrowsingRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (BrowsingRecordAdapter.startActivityListenerOf(adapter) != null) {
            BrowsingRecordAdapter.startActivityListenerOf(adapter).onCartoonClick(((CartoonInfo) BrowsingRecordAdapter.cartoonsOf(adapter).get(1)).getComicsId());
        }
    }
}
