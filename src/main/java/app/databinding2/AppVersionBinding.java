/*
 * Fills a version screen's TextView with "Version " followed by a string set through setVersion or
 * setVariable. setVersion stores the value in mVersion, raises bit 0x1 in mDirtyFlags, notifies
 * observers of property 4 and requests a rebind. executeBindings later takes and clears the flags
 * under the lock. It then writes the joined text when bit 0x1 or the full-refresh bit 0x2 is set.
 * The title bar views are found through the id table and handed to the superclass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public class AppVersionBinding extends VersionBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to slots 2 to 5 of the six-slot array that mapBindings fills; slots 0
        // and 1, the root layout and the version text, are found through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.iv_return, 3);
        sViewsWithIds.put(R.id.tv_title_name, 4);
        sViewsWithIds.put(R.id.ll_check_version, 5);
    }
    @NonNull
    public final android.widget.LinearLayout titleLayout;
    @NonNull
    public final android.widget.TextView versionText;

    public AppVersionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AppVersionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.titleLayout = (android.widget.LinearLayout) bindings[0];
        this.titleLayout.setTag(null);
        this.versionText = (android.widget.TextView) bindings[1];
        this.versionText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the full-refresh bit, so the first
        // executeBindings writes the text even if no version was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        switch (variableId) {
            // 4 is the id of the version variable
            case 4 :
                setVersion((java.lang.String) variable);
                break;
            default:
                // Any other id is not stored, and false tells the caller this binding has no such
                // variable.
                variableSet = false;
                break;
        }
            return variableSet;
    }

    @Override
    public void setVersion(@Nullable java.lang.String Version) {
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is ignored and no rebind is
        // requested.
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
        java.lang.String versionBindingModifyVersionVersionText = null;
        java.lang.String versionVersion = mVersion;

        // Mask 0x3 covers the version bit and the full-refresh bit; for example, setVersion("2.1")
        // sets 0x1 and the text becomes "Version 2.1", while a null version yields "Version null"
        // through string concatenation.
        if ((dirtyFlags & 0x3L) != 0) {



                // read "Version " + version
                versionBindingModifyVersionVersionText = "Version " + versionVersion;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, versionBindingModifyVersionVersionText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): version
        flag 1 (0x2L): null
    flag mapping end*/
}
