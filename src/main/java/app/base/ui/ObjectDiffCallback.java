/*
 * Item callback that treats two items as the same entry, and as unchanged, only when equals
 * returns true, so item classes need a meaningful equals.
 */
package app.base.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public class ObjectDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return oldItem.equals(newItem);
    }
}
