/*
 * Supplies one view per search history entry to a flow layout through TagAdapter, showing the
 * entry's value and attaching a click listener built from this adapter and the entry. The handler
 * that reacts to the click is set with setItemClickListener and read through the static accessor.
 */
package app.ui.adapter.click;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.db.SearchHistory;
import com.xiaomi.evrifen.widget.flowlayout.FlowLayout;
import com.xiaomi.evrifen.widget.flowlayout.TagAdapter;

public class SearchHistoryAdapter extends TagAdapter<SearchHistory> {

    public HistoryItemClickListener itemClickListener;

    public static HistoryItemClickListener getItemClickListener(SearchHistoryAdapter adapter) {
        return adapter.itemClickListener;
    }

    public void setItemClickListener(HistoryItemClickListener historyItemClickListener) {
        this.itemClickListener = historyItemClickListener;
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchHistory item) {
        // A new view is inflated on every call, with no reuse; the cast needs the layout's root to
        // be a FrameLayout.
        FrameLayout inflate = (FrameLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_search_hitory_local, parent, false);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        tvContent.setText(item.getValue());
        inflate.setOnClickListener(new SearchHistoryClickListener(this, item));
        return inflate;
    }

    public interface HistoryItemClickListener {
        public void onHistoryClick(SearchHistory searchHistory);
    }

}
