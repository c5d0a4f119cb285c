/*
 * Concrete binding that shows a DailyDay's picTitle and title in two text views under a
 * LinearLayout root. setDailyDay stores the day, marks bit 0x1 and schedules a rebind.
 * executeBindings takes and clears the flags under the lock, and when that bit or the
 * invalidate-all bit 0x2 is set, it reads both strings and writes them to the views. No observable
 * fields are registered, so only setter calls and invalidateAll cause updates.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.bean.block.DailyDay;

public class DailyDayItemBinding2 extends DailyDayItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout root;

    public DailyDayItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at index 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DailyDayItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because nothing observable is tracked.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Clears the tags mapBindings used to find these views.
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        // Stores this binding on the root so bind can recover it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough because the only mask used, 0x3, includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and changes nothing, and a
        // value that is not a DailyDay throws at the cast.
        if (6 == variableId) {
            setDailyDay((DailyDay) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDailyDay(@Nullable DailyDay dailyDay) {
        this.mDailyDay = dailyDay;
        synchronized (this) {
            // OR-ing keeps an invalidate-all bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with no registered observables, every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing under the lock keeps the bit of a setDailyDay call made during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dailyDayTitle = null;
        DailyDay dailyDay = this.mDailyDay;
        java.lang.String dailyDayPicTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null day leaves both strings null, so both text views are cleared; for
                // example, setDailyDay(null) after a day was shown empties both texts.
                if (dailyDay != null) {
                    // read dailyDay.picTitle
                    dailyDayPicTitle = dailyDay.getPicTitle();
                    // read dailyDay.title
                    dailyDayTitle = dailyDay.getTitle();
                }
        }
        // This is the same 0x3 mask as the read above, so the views change only when the strings
        // were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.primaryTextView, dailyDayPicTitle);
            TextViewBindingAdapter.setText(this.secondaryTextView, dailyDayTitle);
        }
    }

    // dirty flag
    public long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): dailyDay
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
