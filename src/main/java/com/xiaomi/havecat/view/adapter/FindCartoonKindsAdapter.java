/*
 * Shows a vertical list of kind groups, each bound to a FindCartoonKindView row, that collapses to
 * the first group or expands to all of them. The shared showState flag sets the item count and
 * which row offers the toggle: the first row's show-all callback sets it true, the last row's
 * hide-other callback sets it false, and both refresh the whole list. Every bound row receives the
 * same kind-change listener.
 */
package com.xiaomi.havecat.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.FindCartoonKind;
import com.xiaomi.havecat.widget.findcartoonflowlayout.FindCartoonKindView;

import java.util.List;

public class FindCartoonKindsAdapter extends RecyclerView.Adapter<FindCartoonKindsAdapter.Viewholder> {
    private List<FindCartoonKind> kinds;
    private boolean showState = false;//默认false：折叠
    private FindCartoonKindAdapter.OnKindChangeListener kindChangeListener;

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_findcartoon_kinds, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        // When collapsed, only row 0 is shown, so it gets the visible expand toggle; when
        // expanded, its toggle is hidden and the last row carries the collapse toggle. A list with
        // one group takes this branch, so that row never gets a collapse toggle.
        if (position == 0) {
            //勾选bt展开还是关闭
            if (!showState) {
                holder.fckvKinds.setLastItem(1, true);
            } else {
                holder.fckvKinds.setLastItem(1, false);
            }
            //全部展开时点击事件
            holder.fckvKinds.setShowAllListener(new FindCartoonKindAdapter.OnShowAllListener() {
                @Override
                public void showAll() {
                    showState = true;
                    notifyDataSetChanged();
                }
            });

        } else if (position == kinds.size() - 1) {
            if (!showState) {
                holder.fckvKinds.setLastItem(2, false);
            } else {
                holder.fckvKinds.setLastItem(2, true);
            }
            //折叠时点击事件
            holder.fckvKinds.setHideOtherListener(new FindCartoonKindAdapter.OnHideOtherListener() {
                @Override
                public void hideOther() {
                    showState = false;
                    notifyDataSetChanged();
                }
            });
        } else {
            // Middle rows pass 0, so they get no toggle cell.
            holder.fckvKinds.setLastItem(0, false);
        }

        holder.fckvKinds.setData(kinds.get(position).getOptions());
        holder.fckvKinds.setKindChangeListener(kindChangeListener);
    }

    @Override
    public int getItemCount() {
        // Collapsed, only the first group is counted.
        return kinds == null ? 0 : (showState ? kinds.size() : 1);
    }

    /**
     * Replaces the list without a refresh; setKindsNotify also refreshes.
     */
    public void setKinds(List<FindCartoonKind> kinds) {
        this.kinds = kinds;
    }

    public void setKindsNotify(List<FindCartoonKind> kinds) {
        this.kinds = kinds;
        notifyDataSetChanged();
    }

    public FindCartoonKindAdapter.OnKindChangeListener getKindChangeListener() {
        return kindChangeListener;
    }

    /**
     * The refresh makes rows that are already bound pick up the new listener.
     */
    public void setKindChangeListener(FindCartoonKindAdapter.OnKindChangeListener kindChangeListener) {
        this.kindChangeListener = kindChangeListener;
        notifyDataSetChanged();
    }

    public static class Viewholder extends RecyclerView.ViewHolder {

        FindCartoonKindView fckvKinds;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            fckvKinds = itemView.findViewById(R.id.fckv_kinds);
        }
    }
}
