/*
 * Binds a three-picture ad layout that has no bindable variables. sIdViews assigns each ad view id
 * a slot from 1 to 8, and mapBindings fills a nine-slot array with the root container in slot 0.
 * The constructor passes those views to the superclass. executeBindings has no expressions to
 * evaluate, so it only takes and clears the dirty mask under the lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.RoundImageView;

public class Picture3AdBinding extends Ad997Data  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sIdViews;
    static {
        // Slots must stay below the count of nine passed to mapBindings, and slot 0 is left for
        // the tagged root container.
        sIdViews = new SparseIntArray();
        sIdViews.put(R.id.p3_tv_title, 1);
        sIdViews.put(R.id.p3_iv_picture_one, 2);
        sIdViews.put(R.id.p3_iv_picture_two, 3);
        sIdViews.put(R.id.p3_iv_picture_three, 4);
        sIdViews.put(R.id.p3_tv_ad_close, 5);
        sIdViews.put(R.id.p3_iv_platform, 6);
        sIdViews.put(R.id.p3_tv_platform, 7);
        sIdViews.put(R.id.p3_ll_download, 8);
    }

    public long dirtyFlags = -1;
    public Picture3AdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sIdViews));
    }
    public Picture3AdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments do not follow slot order: slot 4, the third picture, comes
        // before slot 3, the second. Any slot change must be matched in these casts.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[2]
            , (RoundImageView) bindings[4]
            , (RoundImageView) bindings[3]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag used; it keeps hasPendingBindings true until the next
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
