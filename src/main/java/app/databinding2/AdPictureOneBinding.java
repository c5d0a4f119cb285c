/*
 * Binds a picture-ad item layout with a LinearLayout root and six child views found by id, and
 * carries no variables, so there is nothing to set during binding. Construction maps seven slots
 * and hands them to the superclass in a fixed order. invalidateAll then sets bit 0x1, which only
 * keeps hasPendingBindings true until executeBindings clears it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.RoundImageView;

    public class AdPictureOneBinding extends AdFeedStandardPictureListOneBinding  {

        @Nullable
        public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Each id maps to its slot in the bindings array; the constructor casts slots by these
            // indexes, so an id and its cast must change together.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.p1_iv_picture_one, 1);
            sViewsWithIds.put(R.id.p1_tv_ad_close, 2);
            sViewsWithIds.put(R.id.p1_tv_title, 3);
            sViewsWithIds.put(R.id.p1_iv_platform, 4);
            sViewsWithIds.put(R.id.p1_tv_platform, 5);
            sViewsWithIds.put(R.id.p1_ll_download, 6);
        }

        public AdPictureOneBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Seven slots: the six ids above plus slot 0 for the root.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
        public AdPictureOneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments are positional: slot 1 goes first, then 4, 6, 2, 5, 3 and the root last,
            // so reordering them swaps views of the same type without a compile error.
            super(bindingComponent, root, 0
                , (RoundImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                );
            this.contentLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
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
            return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are registered (local field count 0), so no field change is
            // handled.
            return false;
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            // Flags are cleared under the lock; no view here depends on them.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        public  long mDirtyFlags = 0xffffffffffffffffL;
    }
