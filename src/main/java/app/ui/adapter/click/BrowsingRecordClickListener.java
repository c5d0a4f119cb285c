package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.bean.BrowsingRecordList;

/**
 * A click opens the record while the adapter is not in select mode and a start listener is set. In
 * every other case the click toggles the record's selection.
 */
public class BrowsingRecordClickListener implements View.OnClickListener {

    public final BrowsingHistoryAdapter adapter;
    public final BrowsingRecordList recordList;

    public BrowsingRecordClickListener(BrowsingHistoryAdapter adapter, BrowsingRecordList recordList) {
        this.adapter = adapter;
        this.recordList = recordList;
    }

    @Override
    public void onClick(View view) {
        if (!BrowsingHistoryAdapter.isSelectMode(this.adapter) && BrowsingHistoryAdapter.getStartActivityListener(this.adapter) != null) {
            BrowsingHistoryAdapter.getStartActivityListener(this.adapter).onItemClick(recordList.getComicsId());
            return;
        }
        // The checked flag and selectedIds change together so they stay in step.
        if (this.recordList.getChecked()) {
            this.recordList.setChecked(false);
            BrowsingHistoryAdapter.getSelectedIds(this.adapter).remove(this.recordList.getComicsId());
        } else {
            this.recordList.setChecked(true);
            BrowsingHistoryAdapter.getSelectedIds(this.adapter).add(this.recordList.getComicsId());
        }
        // All-selected holds when the selected count equals the item count, for example 8 of 8.
        BrowsingHistoryAdapter.setAllSelected(this.adapter, BrowsingHistoryAdapter.getSelectedIds(this.adapter).size() == this.adapter.getItemcount());
        if (BrowsingHistoryAdapter.getMultiSelectListener(this.adapter) != null) {
            BrowsingHistoryAdapter.getMultiSelectListener(this.adapter).onItemClick(BrowsingHistoryAdapter.isAllSelected(this.adapter));
        }
    }
}
