package app.ui.adapter.click;

import android.view.View;

import app.base.ui.BasePagedListAdapter;

import com.xiaomi.evrifen.bean.BrowsingRecordList;

/**
 * Row click of the reading history. Outside multi-select it opens the comic; in multi-select it
 * toggles the row's check and keeps the adapter's selected ids and select-all flag in step.
 */
public class SelectItemListener implements BasePagedListAdapter.OnItemClickListener<BrowsingRecordList> {
    public final HistoryComicAdapter adapter;

    public SelectItemListener(HistoryComicAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(BrowsingRecordList item, View view, int position) {
        if (item == null) {
            return;
        }
        if (!HistoryComicAdapter.isMultiSelectMode(adapter)) {
            if (HistoryComicAdapter.getStartActivityListener(adapter) != null) {
                HistoryComicAdapter.getStartActivityListener(adapter).onComicOpened(item.getComicsId());
            }
            return;
        }
        if (item.isChecked()) {
            HistoryComicAdapter.getSelectedIds(adapter).remove(item.getComicsId());
            item.setChecked(false);
        } else {
            HistoryComicAdapter.getSelectedIds(adapter).add(item.getComicsId());
            item.setChecked(true);
        }
        // Select-all holds while every record is selected.
        boolean allSelected = HistoryComicAdapter.setAllSelected(adapter,
                HistoryComicAdapter.getSelectedIds(adapter).size() == adapter.getRealItemCount());
        if (HistoryComicAdapter.getMultiSelectListener(adapter) != null) {
            HistoryComicAdapter.getMultiSelectListener(adapter).setEnabled(allSelected);
        }
    }
}
