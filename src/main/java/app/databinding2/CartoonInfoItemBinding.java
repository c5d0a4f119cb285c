/*
 * Binds one CartoonInfo to a list item: the cover_y URL loads into the round cover image, intro
 * goes to nameText and name goes to countText. setCartoonInfo stores the value, sets dirty bit 0x1
 * and requests a rebind. executeBindings takes the bits under the lock and, when bit 0x1 or the
 * invalidate bit 0x2 is set, reads all three fields and writes them together. A null CartoonInfo
 * leaves all three values null, so both texts are cleared and the image receives a null URL.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class CartoonInfoItemBinding extends ItemFindCartoonDataBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // ll_real_content is found by id only and fills slot 4. Slots 0 to 3 come from the bound
        // views, which gives the 5 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_real_content, 4);
    }

    public CartoonInfoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The parent receives the slots in the order 1, 0, 4, 3, 2, so slot number and argument
     * position differ; keep them in step with the parent's constructor when editing. Tags are
     * cleared on the four bound views before the root gets the binding tag.
     */
    public CartoonInfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xiaomi.evrifen.widget.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.infoLayout.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the invalidate bit.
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
        // Id 6 routes to setCartoonInfo. Other ids return false and leave the binding unchanged.
        if (6 == variableId) {
            setCartoonInfo((com.xiaomi.evrifen.bean.CartoonInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartoonInfo(@Nullable com.xiaomi.evrifen.bean.CartoonInfo CartoonInfo) {
        // notifyPropertyChanged(6) reaches observers of this binding, while the view update itself
        // waits for the scheduled executeBindings.
        this.mCartoonInfo = CartoonInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock keeps a concurrent setter's bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameTextNameImageNameVoNameJavaLangStringNull = null;
        java.lang.String nameTextIntroJavaLangStringNull = null;
        java.lang.String countTextNameJavaLangStringNull = null;
        com.xiaomi.evrifen.bean.CartoonInfo cartoonInfo = this.mCartoonInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                if (cartoonInfo != null) {
                    // read cartoonInfo.cover_y
                    nameTextNameImageNameVoNameJavaLangStringNull = cartoonInfo.getCover_y();
                    // read cartoonInfo.intro
                    nameTextIntroJavaLangStringNull = cartoonInfo.getIntro();
                    // read cartoonInfo.name
                    countTextNameJavaLangStringNull = cartoonInfo.getName();
                }
        }

        // Nothing is written when neither bit 0x1 nor bit 0x2 is set; for example, a pass that
        // starts with dirtyFlags 0 leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            com.xiaomi.evrifen.widget.RoundImageView.loadImage(this.coverImage, nameTextNameImageNameVoNameJavaLangStringNull, null, getDrawableFromResource(coverImage, R.drawable.icon_image_placeholder), getDrawableFromResource(coverImage, R.drawable.icon_image_error), null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextIntroJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextNameJavaLangStringNull);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartoonInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
