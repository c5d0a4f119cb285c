/*
 * Shows a vote option's picture and a selection marker: the option's image URL is loaded into a
 * RectImageView, and the marker image's visibility follows the selected flag. setSelected and
 * setVoteOption set dirty bits 0x1 and 0x2 and request a rebind, and invalidateAll sets 0x8.
 * executeBindings takes and clears those bits, then updates only the views whose inputs are dirty.
 * No observables are registered, so onFieldChange has no cases.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityVoteOptionItem;
import com.xiaomi.evrifen.widget.RectImageView;

public class VoteOptionItemBindingImpl extends ItemGraphicVotePictureBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, all three views (root FrameLayout in slot 0, picture in slot 1, marker
        // in slot 2) are found through their binding tags, which the constructor clears.
        sViewsWithIds = null;
    }

    public VoteOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VoteOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.xiaomi.evrifen.widget.RectImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.pictureView.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0x9 and 0xa masks, so the first pass sets the marker's
                // visibility and loads the picture.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than 74, 6 and 24, without storing anything.
        if (74 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setVoteOption((com.xiaomi.evrifen.bean.CommunityVoteOptionItem) variable);
        }
        else if (24 == variableId) {
            setVoteViewModel((com.xiaomi.evrifen.viewmodel.CommunityDetailVoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // 0x1 is in 0x9 only, so a new selected value changes the marker but does not reload
            // the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setVoteOption(@Nullable com.xiaomi.evrifen.bean.CommunityVoteOptionItem VoteOption) {
        this.mVoteOption = VoteOption;
        synchronized(this) {
            // 0x2 is in 0xa only, so a new option reloads the image and leaves the marker alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVoteViewModel(@Nullable com.xiaomi.evrifen.viewmodel.CommunityDetailVoteViewModel VoteViewModel) {
        this.mVoteViewModel = VoteViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        java.lang.Boolean selected = mSelected;
        java.lang.String voteOptionOptionImgUrl = null;
        CommunityVoteOptionItem voteOption = mVoteOption;
        // Starts at 0, the value of View.VISIBLE, so only a false or null selected changes it.
        int selectedVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {
                // A null Boolean unboxes to false, so the marker is GONE unless selected is true;
                // otherwise it is VISIBLE.
                boolean selectedUnbox = safeUnbox(selected);
                if((dirtyFlags & 0x9L) != 0) {
                    if(selectedUnbox) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if (!selectedUnbox) {
                    selectedVisibility = View.GONE;
                }
        }
        // A null option leaves the URL null, and loadImage below still runs with it.
        if ((dirtyFlags & 0xaL) != 0 && voteOption != null) {
                voteOptionOptionImgUrl = voteOption.getOptionImgUrl();
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.imageView.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs on each option change or full refresh, fetching the placeholder and error
            // drawables from resources each time.
            RectImageView.loadImage(this.pictureView, voteOptionOptionImgUrl, null,
                    getDrawableFromResource(this.pictureView, R.drawable.icon_image_placeholder),
                    getDrawableFromResource(this.pictureView, R.drawable.icon_image_error), null, null, null,
                    null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
