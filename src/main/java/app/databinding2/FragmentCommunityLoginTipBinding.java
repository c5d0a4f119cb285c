/*
 * Binds a two-view layout, a frame container and a tip TextView, whose text is one of two string
 * resources picked by the current session's login state. The constructor resolves both views
 * through mapBindings, clears their binding tags and calls invalidateAll, which sets the single
 * invalidate flag and schedules a rebind. executeBindings then takes and clears that flag under
 * the object's lock and, only if it was set, queries UserSession and writes the text. No variable
 * or observable field drives it, so the text is recomputed only after another invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.account.session.UserSession;
import com.xiaomi.evrifen.R;

public class FragmentCommunityLoginTipBinding extends CommunityFollowLoginStateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView tip;

    public FragmentCommunityLoginTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots, no included layouts and no views mapped by id alone; slot 0 becomes
        // container and slot 1 becomes tip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentCommunityLoginTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared because nothing here is observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.tip = (TextView) bindings[1];
        this.tip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x1 is the only bit executeBindings tests, and the
                // other bits are only ever set inside a single pass.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means an invalidateAll arriving during
            // the pass leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tipJavaLangStringResources = null;

        if ((dirtyFlags & 0x1L) != 0) {
                if (UserSession.getInstance().isLoggedIn()) {
                    dirtyFlags |= 0x4L;
                }
                else {
                    dirtyFlags |= 0x2L;
                }
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // the tip text depends on whether the user is logged in
            tipJavaLangStringResources = ((UserSession.getInstance().isLoggedIn()) ? (tip.getResources().getString(R.string.fragment_community_follow_state)) : (tip.getResources().getString(R.string.fragment_community_login_to_see_more)));
            TextViewBindingAdapter.setText(this.tip, tipJavaLangStringResources);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
        flag 1 (0x2L): not logged in
        flag 2 (0x4L): logged in
    flag mapping end*/
}
