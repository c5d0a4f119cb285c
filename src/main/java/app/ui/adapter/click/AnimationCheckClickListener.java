package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.bean.AnimationData;

/**
 * Row click on the animation history list. Outside multi-select it opens the item; otherwise it
 * toggles the row's checked state.
 */
public class AnimationCheckClickListener implements View.OnClickListener {
    public final AnimationHistoryAdapter owner;
    public final AnimationData data;

    public AnimationCheckClickListener(AnimationHistoryAdapter owner, AnimationData data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // Without an item click listener, a click outside multi-select also falls through to
        // toggling.
        if (!AnimationHistoryAdapter.isMultiSelect(owner) && AnimationHistoryAdapter.getItemClickListener(owner) != null) {
            AnimationHistoryAdapter.getItemClickListener(owner).onItemClick(data.getTarget());
            return;
        }
        if (data.getChecked()) {
            AnimationHistoryAdapter.getSelectedIds(owner).remove(data.getId());
            data.setChecked(false);
        } else {
            AnimationHistoryAdapter.getSelectedIds(owner).add(data.getId());
            data.setChecked(true);
        }
        // All-selected is a size comparison. For example, 3 items with 3 selected ids gives true,
        // and 2 of 3 gives false.
        AnimationHistoryAdapter.setAllSelected(owner, AnimationHistoryAdapter.getSelectedIds(owner).size() == AnimationHistoryAdapter.getItems(owner).size());
        // Notified after every toggle, even when the all-selected state did not change.
        if (AnimationHistoryAdapter.getMultiSelectListener(owner) != null)
            AnimationHistoryAdapter.getMultiSelectListener(owner).onSelectAllChanged(AnimationHistoryAdapter.isAllSelected(owner));
    }
}
