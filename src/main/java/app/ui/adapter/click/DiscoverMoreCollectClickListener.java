/*
 * Collect handler for the discover-more list: it sends the item at a given position, with a flag
 * taken from its collect status, to the adapter's click item listener.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.CartoonInfo;

/**
 * 发现列表收藏点击监听器
 */
public class DiscoverMoreCollectClickListener implements View.OnClickListener {
    private final DiscoverMoreAdapter adapter;
    /**
     * Fixed at construction, it indexes the adapter's item list as that list stands at click time.
     */
    private final int position;

    public DiscoverMoreCollectClickListener(DiscoverMoreAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        if (DiscoverMoreAdapter.getClickItemListener(adapter) != null) {
            // The flag is true unless the status is 1; for example, status 0 or 2 sends true.
            DiscoverMoreAdapter.getClickItemListener(adapter).onItemClickWithState((CartoonInfo) DiscoverMoreAdapter.getItems(adapter).get(position), ((CartoonInfo) DiscoverMoreAdapter.getItems(adapter).get(position)).getCollectStatus() != 1);
        }
    }
}
