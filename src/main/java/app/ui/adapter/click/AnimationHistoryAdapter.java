/*
 * Supplies rows of animation history to a list and tracks their multi-select state. items holds
 * the rows, selectedIds and allSelected hold the selection, and multiSelect turns the mode on or
 * off; setMultiSelect and selectAll reset or fill these together. Each bind attaches a new
 * AnimationCheckClickListener to the row's container, and that listener reads and writes this
 * state through the static access methods.
 */
package app.ui.adapter.click;

import android.content.Context;

import androidx.annotation.NonNull;

import app.databinding2.AnimationHistoryItemBinding;
import app.callback.ToggleCallback;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.AnimationData;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AnimationHistoryAdapter extends EvriFenBaseAdapter {

    /**
     * Public and non-final, so it can be replaced; getItemcount guards against null, but
     * replaceAll and addItems do not.
     */
    public List<AnimationData> items = new ArrayList<>();

    public OnItemClickListener itemClickListener;

    public boolean multiSelect;
    public ToggleCallback multiSelectListener;
    /**
     * Holds the ids of checked rows; selectAll(true) fills it, and both selectAll and entering
     * multi-select empty it.
     */
    public Set<Long> selectedIds = new HashSet<>();
    public boolean allSelected;

    public AnimationHistoryAdapter(Context context) {
        super(context);
    }

    // Static accessors for the click listeners created by this adapter
    public static boolean accessMultiSelect(AnimationHistoryAdapter adapter) {
        return adapter.multiSelect;
    }

    public static OnItemClickListener accessItemClickListener(AnimationHistoryAdapter adapter) {
        return adapter.itemClickListener;
    }

    public static Set<Long> accessSelectedIds(AnimationHistoryAdapter adapter) {
        return adapter.selectedIds;
    }

    public static boolean accessAllSelected(AnimationHistoryAdapter adapter) {
        return adapter.allSelected;
    }

    public static List<AnimationData> accessItems(AnimationHistoryAdapter adapter) {
        return adapter.items;
    }

    public static ToggleCallback accessMultiSelectListener(AnimationHistoryAdapter adapter) {
        return adapter.multiSelectListener;
    }

    /**
     * Returns the value just written so that a caller can use the assignment inline.
     */
    public static boolean accessSetAllSelected(AnimationHistoryAdapter adapter, boolean allSelected) {
        adapter.allSelected = allSelected;
        return allSelected;
    }

    @Override
    public int getItemViewtype(int position) {
        // Every row uses the same view type, so every row is inflated from item_animation_history.
        return 0;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_animation_history;
    }

    @Override
    public int getItemcount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        AnimationData animationData = items.get(position);
        AnimationHistoryItemBinding itemBinding = (AnimationHistoryItemBinding) holder.dataBinding;
        itemBinding.setAnimationData(animationData);
        // The binding gets the adapter-wide mode flag, not this row's own checked state, which the
        // row reads from animationData.
        itemBinding.setSelected(multiSelect);
        // A new listener is made on each bind so that it captures the row now shown in this
        // holder.
        itemBinding.container.setOnClickListener(new AnimationCheckClickListener(this, animationData));
    }

    public void replaceAll(List<AnimationData> items){
        // The list is cleared first, so passing null leaves the adapter empty after the refresh.
        this.items.clear();
        if(items != null){
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void addItems(List<AnimationData> items){
        if(items != null){
            // The old count is the start index of the insert: with 10 rows and 5 added,
            // notifyItemRangeInserted(10, 5) runs.
            int itemcount = this.getItemcount();
            this.items.addAll(items);
            this.notifyItemRangeInserted(itemcount, items.size());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(String animationId);
    }

    public List<AnimationData> getItems(){
        return items;
    }

    public void setOnMultiSelectListener(ToggleCallback multiSelectListener){
        this.multiSelectListener = multiSelectListener;
    }

    public void setMultiSelect(boolean multiSelect){
        // Setting the same mode again returns at once, with no refresh and no change to the
        // selection.
        if(this.multiSelect == multiSelect){
            return;
        }
        this.multiSelect = multiSelect;
        if(this.multiSelect){
            // The ids are cleared only when entering the mode; after leaving it they stay until
            // the next entry.
            this.selectedIds.clear();
        }
        this.allSelected = false;
        if(items != null){
            for(AnimationData temp : items){
                temp.setChecked(false);
            }
        }
        // A full refresh lets every row rebind with the new mode flag and its cleared checked
        // state.
        this.notifyDataSetChanged();
    }

    public boolean isMultiSelect(){
        return this.multiSelect;
    }

    /**
     * Does not notify the adapter, so rows show the new checked state only after a later refresh.
     */
    public void selectAll(boolean checked){
        this.allSelected = checked;
        // The set is rebuilt each call: with 3 rows and checked true it ends with 3 ids (fewer if
        // ids repeat), and with false it stays empty.
        this.selectedIds.clear();
        if(CommonUtils.isEmpty(items)){
            // The return comes after the flag and the set are updated, so an empty list still
            // records the requested state.
            return;
        }
        for(AnimationData temp : items){
            temp.setChecked(checked);
            if(checked){
                this.selectedIds.add(temp.getId());
            }
        }
    }

    public boolean isAllSelected(){
        return this.allSelected;
    }

    public Set<Long> getSelectedIds(){
        // Returns the live set, so a change made by the caller alters the adapter's selection.
        return this.selectedIds;
    }
}
