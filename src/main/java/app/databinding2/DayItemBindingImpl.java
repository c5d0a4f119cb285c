/*
 * Binds a day bean to two text views, passing the value from getDay to two date binding adapters.
 * Setting the day sets bit 0x1 and schedules a rebind, and invalidateAll sets 0x2. executeBindings
 * clears the flags under the lock and, if either bit is set, pushes the value to both views. No
 * observable fields are watched, so later changes inside the bean appear only after setDay or
 * invalidateAll.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DayItemBindingImpl extends ItemListDayBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: slot 0 is the root layout, and slots 1 and 2 go to the
        // parent's text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, matching onFieldChange, whose switch has no cases and so returns
        // false for any input.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.weekLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask used by executeBindings, so a full invalidation
                // refreshes both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted, as the day; any other id is refused with false.
        if (6 == variableId) {
            setDay((com.xiaomi.evrifen.bean.block.BlockDay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDay(@Nullable com.xiaomi.evrifen.bean.block.BlockDay Day) {
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xiaomi.evrifen.bean.block.BlockDay day = mDay;
        // Stays 0 when the day is null, so both adapters then receive 0.
        long dayDay = 0;

        // Both flag bits share one mask, so setDay and invalidateAll always refresh both views
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
                if (day != null) {
                    // read day.day
                    dayDay = day.getDay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding.DateBindingAdapters.bindMonthDay(this.weekLabel, dayDay);
            app.binding.DateBindingAdapters.bindWeek(this.dateText, dayDay);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): day
        flag 1 (0x2L): null
    flag mapping end*/
}
