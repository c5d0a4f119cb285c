/*
 * Handles a tap on one animation history row, reading and changing the adapter's state through its
 * static accessors. Outside multi-select, with an item listener set, it only forwards the row's
 * target; otherwise it toggles the row's checked flag and keeps its id in the adapter's
 * selected-id collection in step.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.bean.AnimationData;

public class AnimationCheckClickListener implements View.OnClickListener {
    public final AnimationHistoryAdapter owner;
    public final AnimationData data;

    public AnimationCheckClickListener(AnimationHistoryAdapter owner, AnimationData data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (!AnimationHistoryAdapter.accessMultiSelect(owner) && AnimationHistoryAdapter.accessItemClickListener(owner) != null) {
            AnimationHistoryAdapter.accessItemClickListener(owner).onItemClick(data.getTarget());
            return;
        }
        if (data.getChecked()) {
            AnimationHistoryAdapter.accessSelectedIds(owner).remove(data.getId());
            data.setChecked(false);
        } else {
            AnimationHistoryAdapter.accessSelectedIds(owner).add(data.getId());
            data.setChecked(true);
        }
        // Example: with 4 items and 3 ids selected, checking the fourth gives 4 == 4, so
        // all-selected becomes true and the multi-select listener is enabled.
        AnimationHistoryAdapter.accessSetAllSelected(owner, AnimationHistoryAdapter.accessSelectedIds(owner).size() == AnimationHistoryAdapter.accessItems(owner).size());
        if (AnimationHistoryAdapter.accessMultiSelectListener(owner) != null)
            AnimationHistoryAdapter.accessMultiSelectListener(owner).setEnabled(AnimationHistoryAdapter.accessAllSelected(owner));
    }
}
