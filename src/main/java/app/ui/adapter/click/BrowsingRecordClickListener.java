/*
 * Opens a browsing record's comic when the adapter is not in select mode and has a start listener.
 * Otherwise it flips the record's checked flag, adds or removes its comic id in the adapter's
 * selected ids, and recomputes the all-selected flag.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.bean.BrowsingRecordList;

public class BrowsingRecordClickListener implements View.OnClickListener {

    public final BrowsingRecordAdapter adapter;
    public final BrowsingRecordList recordList;

    public BrowsingRecordClickListener(BrowsingRecordAdapter adapter, BrowsingRecordList recordList) {
        this.adapter = adapter;
        this.recordList = recordList;
    }

    @Override
    public void onClick(View view) {
        if (!BrowsingRecordAdapter.selectModeOf(this.adapter) && BrowsingRecordAdapter.startActivityListenerOf(this.adapter) != null) {
            BrowsingRecordAdapter.startActivityListenerOf(this.adapter).onCartoonClick(recordList.getComicsId());
            return;
        }
        if (this.recordList.getChecked()) {
            this.recordList.setChecked(false);
            BrowsingRecordAdapter.selectedIdsOf(this.adapter).remove(this.recordList.getComicsId());
        } else {
            this.recordList.setChecked(true);
            BrowsingRecordAdapter.selectedIdsOf(this.adapter).add(this.recordList.getComicsId());
        }
        // All-selected holds only when the selected count equals the item count: 3 of 3 gives
        // true, 2 of 3 false. The multi-select listener is then enabled from it.
        BrowsingRecordAdapter.assignAllSelected(this.adapter, BrowsingRecordAdapter.selectedIdsOf(this.adapter).size() == this.adapter.getItemcount());
        if (BrowsingRecordAdapter.multiSelectListenerOf(this.adapter) != null) {
            BrowsingRecordAdapter.multiSelectListenerOf(this.adapter).setEnabled(BrowsingRecordAdapter.allSelectedOf(this.adapter));
        }
    }
}
