/*
 * Binds a layout whose views fill a nine-slot bindings array; the view_to_login layout is included
 * inside slot 1 and its binding goes into slot 2. The constructor casts those slots into the base
 * class fields, links the bottom stub back to this binding and schedules a first rebind. Pending
 * work is tracked in mDirtyFlags, guarded by synchronized(this). A change reported by the included
 * login binding sets bit 0x1, and executeBindings clears the flags before running the login
 * binding and, once inflated, the stub's binding.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCollectBindingImpl extends FragmentCollectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the nine binding slots; setIncludes(1, ...) means the layout included under
        // slot 1 (the FrameLayout) has its binding stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_to_login"},
            new int[] {2},
            new int[] {com.xiaomi.evrifen.R.layout.view_to_login});
        // These ids get fixed slots 3 to 8 so they can be reached without a binding expression;
        // slots 0 to 2 are the root, the frame and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.sort_view, 3);
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.by_collect_tv, 4);
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.by_update_tv, 5);
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.recycler_view, 6);
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.loading, 7);
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.bottom_stub, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns nine views indexed by the slot
        // numbers above, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the login include, matched by
        // case 0 in onFieldChange. Slot 8 is a ViewStub, wrapped in a proxy so it can be inflated
        // later.
        super(bindingComponent, root, 1
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[7]
            , (com.xiaomi.evrifen.databinding.ViewToLoginBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Gives the stub's eventual binding this parent, so executeBindings can run it once the
        // stub is inflated.
        this.bottomStub.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These views were found by their tags during mapping; once they are held in fields the
        // tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit; the included binding is invalidated too,
                // so both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        loginView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or the included login binding still has dirty
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        loginView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included login binding; any other id is ignored.
                return onChangeLoginView((com.xiaomi.evrifen.databinding.ViewToLoginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginView(com.xiaomi.evrifen.databinding.ViewToLoginBinding LoginView, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a change of the whole object; it sets bit 0x1 and returns true so
            // a rebind is requested.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // them again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(loginView);
        // The stub's binding stays null until the stub is inflated.
        if (bottomStub.getBinding() != null) {
            executeBindingsOn(bottomStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginView
        flag 1 (0x2L): null
    flag mapping end*/
}
