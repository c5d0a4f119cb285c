/*
 * Binds four values to a settings row: showArrow sets the visibility of frameRoot, checked picks
 * the radio open or close drawable for iconImage, showDivider picks the same pair of drawables for
 * arrowImage, and subtitle fills subtitleText. Each setter stores its value, sets its own dirty
 * bit (0x1, 0x2, 0x4 or 0x8) and requests a rebind. executeBindings then updates only the views
 * whose bit, or the invalidate bit 0x10, is set. Null Booleans unbox to false, so a row with
 * nothing set hides the frame and shows the close drawable in both images.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class SettingsBinding extends SettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven views are found by id only, in slots 5 to 11. Slots 0 to 4 are views touched by
        // bindings, so mapBindings is asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.iv_return, 6);
        sViewsWithIds.put(R.id.tv_title_name, 7);
        sViewsWithIds.put(R.id.ll_clear, 8);
        sViewsWithIds.put(R.id.ll_to_about, 9);
        sViewsWithIds.put(R.id.ll_to_agreement, 10);
        sViewsWithIds.put(R.id.ll_to_secret, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView subtitleText;

    public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The parent receives slot 4, slots 1 and 2, and the id-only slots 5 to 11. Slots 0 and 3 stay
     * here as rootLayout and subtitleText. Tags are cleared on the five views that carry bindings.
     */
    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.frameRoot.setTag(null);
        this.iconImage.setTag(null);
        this.arrowImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the invalidate bit. Every mask in executeBindings includes it, so
                // the first pass writes all four views.
                mDirtyFlags = 0x10L;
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
        // Ids 55, 42, 34 and 22 each route to one setter, and any other id returns false. The cast
        // must match the id; for example, passing a String for id 55 throws ClassCastException.
        if (55 == variableId) {
            setShowArrow((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowArrow(@Nullable java.lang.Boolean ShowArrow) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // observers of its id, then schedule a rebind. Only the bit differs, so changing one value
        // does not force the other views to refresh.
        this.mShowArrow = ShowArrow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(@Nullable java.lang.Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock hands bits set during this pass to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ShowArrow = this.mShowArrow;
        java.lang.Boolean Checked = this.mChecked;
        java.lang.Boolean ShowDivider = this.mShowDivider;
        java.lang.String Subtitle = this.mSubtitle;
        int showArrowViewVisibleViewGone = 0;
        android.graphics.drawable.Drawable checkedDrawable = null;
        android.graphics.drawable.Drawable showDividerDrawable = null;

        // Mask 0x11 is showArrow's bit plus the invalidate bit. safeUnbox turns null into false,
        // so a null showArrow gives GONE.
        if ((dirtyFlags & 0x11L) != 0) {
                // read showArrow
                boolean safeUnboxShowArrow = androidx.databinding.ViewDataBinding.safeUnbox(ShowArrow);
            // Bits 0x20 and above are set only on the local copy to record the branch taken, and
            // they are not read again in this pass.
            if((dirtyFlags & 0x11L) != 0) {
                if(safeUnboxShowArrow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                    // read showArrow ? View.VISIBLE : View.GONE
                showArrowViewVisibleViewGone = ((safeUnboxShowArrow) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: setChecked(true) sets 0x2. Since 0x2 & 0x12 is non-zero, this block picks
        // icon_setting_radio_open, while the showArrow and showDivider blocks are skipped.
        if ((dirtyFlags & 0x12L) != 0) {
                // read checked
                boolean safeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(Checked);
            if((dirtyFlags & 0x12L) != 0) {
                if(safeUnboxChecked) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                    // read checked ? icon_setting_radio_open : icon_setting_radio_close
                checkedDrawable = ((safeUnboxChecked) ? (getDrawableFromResource(this.iconImage, R.drawable.icon_setting_radio_open)) : (getDrawableFromResource(this.iconImage, R.drawable.icon_setting_radio_close)));
        }
        // The drawables are loaded through arrowImage, the same view that later receives them.
        if ((dirtyFlags & 0x14L) != 0) {
                // read showDivider
                boolean safeUnboxShowDivider = androidx.databinding.ViewDataBinding.safeUnbox(ShowDivider);
            if((dirtyFlags & 0x14L) != 0) {
                if(safeUnboxShowDivider) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                    // read showDivider ? icon_setting_radio_open : icon_setting_radio_close
                showDividerDrawable = ((safeUnboxShowDivider) ? (getDrawableFromResource(this.arrowImage, R.drawable.icon_setting_radio_open)) : (getDrawableFromResource(this.arrowImage, R.drawable.icon_setting_radio_close)));
        }
        // Writes happen only after all values are computed, each guarded by the same mask as its
        // computation, so a view is touched only when its input or the invalidate bit changed.
        if ((dirtyFlags & 0x11L) != 0) {

            this.frameRoot.setVisibility(showArrowViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, checkedDrawable);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowImage, showDividerDrawable);
        }
        // Mask 0x18 is subtitle's bit plus the invalidate bit. A null subtitle is passed to
        // setText unchanged.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, Subtitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mShowArrow
        flag 1 (0x2L): mChecked
        flag 2 (0x4L): mShowDivider
        flag 3 (0x8L): mSubtitle
        flag 4 (0x10L): null
    flag mapping end*/
}
