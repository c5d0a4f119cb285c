/*
 * Binds the login fragment layout to one variable, a SpannableStringBuilder for the privacy text.
 * The constructor maps the view tree into a 13-slot array, passes the typed views up to the
 * superclass, and marks everything dirty. setPrivacy stores the value, sets dirty bit 0x1 and
 * requests a rebind; executeBindings later copies the value into the privacy TextView. mDirtyFlags
 * is the only shared state, and it is always read and written while holding this binding's lock.
 * That keeps each setter call and each binding pass working on a consistent set of bits.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts, so mapBindings receives null here.
        sIncludes = null;
        // Views with ids are placed into slots 2 to 12 of the bindings array; slots 0 and 1 are
        // not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.content_rl, 3);
        sViewsWithIds.put(R.id.input_container, 4);
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.input_phone, 6);
        sViewsWithIds.put(R.id.phone_num, 7);
        sViewsWithIds.put(R.id.ic_catpad, 8);
        sViewsWithIds.put(R.id.captcha, 9);
        sViewsWithIds.put(R.id.get_captcha, 10);
        sViewsWithIds.put(R.id.login, 11);
        sViewsWithIds.put(R.id.others, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 passed to mapBindings must cover the highest slot used, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, so onFieldChange has
        // nothing to report. The casts are passed by position in the order of the superclass
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags on the root and the privacy view are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.privacy.setTag(null);
        setRootTag(root);
        // Marks everything dirty in the constructor so that the first binding pass writes the
        // privacy text even if setPrivacy is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout flag. Because executeBindings tests the mask 0x3, this
                // flag alone is enough to make it call setText.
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
        // 8 is the same id that setPrivacy passes to notifyPropertyChanged. Any other id is
        // ignored and returns false. A value that is not a SpannableStringBuilder throws
        // ClassCastException.
        if (8 == variableId) {
            setPrivacy((android.text.SpannableStringBuilder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrivacy(@Nullable android.text.SpannableStringBuilder Privacy) {
        // The field is assigned before the flag is set, so the pass triggered by requestRebind
        // reads the new value.
        this.mPrivacy = Privacy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and then zeroed under the lock. A setPrivacy call that arrives
            // while binding is running sets a fresh bit, and that bit is handled by a later pass.
            mDirtyFlags = 0;
        }
        android.text.SpannableStringBuilder privacy = mPrivacy;
        // For example, after only setPrivacy the flags are 0x1, and 0x1 & 0x3 is 1, so the text is
        // set. After invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so the text is also set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privacy, privacy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): privacy
        flag 1 (0x2L): null
    flag mapping end*/
}
