package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.bean.Cartoon;

/**
 * Click on a cartoon row of the search result list. The row's position is fixed when the row is
 * bound; the cartoon at that index is read at click time.
 */
public class SearchItemClickListener implements View.OnClickListener {
    public final SearchResultAdapter2 adapter;
    public final int position;

    public SearchItemClickListener(SearchResultAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (SearchResultAdapter2.getClickListener(adapter) != null) {
            SearchResultAdapter2.getClickListener(adapter).onItemClick((Cartoon) SearchResultAdapter2.cartoonsOf(adapter).get(position));
        }
    }
}
