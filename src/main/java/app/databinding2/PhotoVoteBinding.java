/*
 * Concrete binding for a photo vote screen whose root is an ImmerseFrameLayout, extending
 * VoteImmerseBinding. The constructor maps thirteen slots from the root, passes the views to the
 * superclass, clears the container tag and calls invalidateAll. setVariable routes the two known
 * variable ids to setters that store a CommunityTagBean or CommunityVote in superclass fields.
 * executeBindings only copies and clears the dirty flags under the lock, and onFieldChange reports
 * no change for any field.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.CommunityVote;
import com.xiaomi.evrifen.widget.GraphicImmerseRecyclerView;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseFrameLayout;

public class PhotoVoteBinding extends VoteImmerseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.picContent, 1);
        sViewsWithIds.put(R.id.iv_preload, 2);
        sViewsWithIds.put(R.id.toolbarBack, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.selectIv, 5);
        sViewsWithIds.put(R.id.photoNum, 6);
        sViewsWithIds.put(R.id.photoTotalNum, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.tv_vote_count, 9);
        sViewsWithIds.put(R.id.tv_desc, 10);
        sViewsWithIds.put(R.id.rv_horizontal, 11);
        sViewsWithIds.put(R.id.tv_send_vote, 12);
    }

    public PhotoVoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: index 0 is the root, and indexes 1 to 12 come from sViewsWithIds,
        // one per listed view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PhotoVoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 (iv_preload) is
        // passed second and slot 8 (ll_bottom) third. Reordering either side means matching the
        // slot numbers in sViewsWithIds again.
        super(bindingComponent, root, 0
            , (ImmerseFrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (GraphicImmerseRecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4 in place of the initial -1, so hasPendingBindings is true
                // until executeBindings clears it.
                mDirtyFlags = 0x4L;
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
        // 14: tag bean variable id, 6: vote variable id
        if (14 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type arrives
            // under id 14; null passes through to the setter.
            setTagBean((CommunityTagBean) variable);
        }
        else if (6 == variableId) {
            setVote((CommunityVote) variable);
        }
        else {
            // Any id other than 14 or 6 leaves both fields untouched and returns false to the
            // caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagBean(@Nullable CommunityTagBean TagBean) {
        // Only stores the bean; no dirty bit is set and no rebind is requested here, and setVote
        // below works the same way.
        this.mTagBean = TagBean;
    }
    @Override
    public void setVote(@Nullable CommunityVote Vote) {
        this.mVote = Vote;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags; -1 marks every binding as pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
