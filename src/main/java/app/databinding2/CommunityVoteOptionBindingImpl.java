/*
 * Binds one vote option row: its text, a picture loaded through RoundImageView.loadImage, a
 * selection drawable and a marker view shown only while the option is selected. Dirty bit 0x2
 * comes from setVoteOption and 0x4 from invalidateAll. Bit 0x1 comes from the option's isSelected
 * ObservableBoolean, which executeBindings registers as local field 0 so that onFieldChange and
 * onSelectedChanged can flag it. executeBindings updates the selection views on any of the three
 * bits but rewrites text and picture only on 0x2 or 0x4, so toggling the selection does not reload
 * the picture.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityVoteOptionItem;
import com.xiaomi.evrifen.widget.RoundImageView;

public class CommunityVoteOptionBindingImpl extends VoteOngoingPictureBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so all five slots of the binding array come from the
        // layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final ImageView ivPicture;
    @NonNull
    public final TextView tvOption;

    public CommunityVoteOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CommunityVoteOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed-field slot, used by the isSelected flag registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (RoundImageView) bindings[1]
            );
        // Clears the tags mapBindings used to find the views, including the two views passed to
        // the superclass.
        this.imageView.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivPicture = (ImageView) bindings[3];
        this.ivPicture.setTag(null);
        this.tvOption = (TextView) bindings[4];
        this.tvOption.setTag(null);
        this.roundImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the 0x7 and 0x6 checks, so every view is rebound.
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
        // Only the id that setVoteOption reports to notifyPropertyChanged is accepted; any other
        // id returns false.
        if (76 == variableId) {
            setVoteOption((CommunityVoteOptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoteOption(@Nullable CommunityVoteOptionItem VoteOption) {
        // Bit 0x2 also makes executeBindings read isSelected from the new option and move the
        // registration to it.
        this.mVoteOption = VoteOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isSelected observable registered in executeBindings.
                return onSelectedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedChanged(ObservableBoolean SelectedChanged, int fieldId) {
        switch (fieldId) {
            // ObservableBoolean reports a set through fieldId 0; returning true asks the base
            // class to schedule a rebind.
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
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and clear happen under the lock so a selection change during binding
            // still flags the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityVoteOptionItem voteOption = mVoteOption;
        int ivPictureVisibility = 0;
        ObservableBoolean voteOptionSelected = null;
        Drawable imageViewDrawable = null;
        String voteOptionOptionText;
        String voteOptionOptionImgUrl;

        if ((dirtyFlags & 0x7L) != 0) {
            // Text and image URL are read only on 0x2 or 0x4. A pure selection change (0x1) leaves
            // them null and skips their views below.
            if ((dirtyFlags & 0x6L) != 0 && voteOption != null) {
                voteOptionOptionImgUrl = voteOption.getOptionImgUrl();
                voteOptionOptionText = voteOption.getOptionText();
            } else {
                voteOptionOptionImgUrl = null;
                voteOptionOptionText = null;
            }
            if (voteOption != null) {
                voteOptionSelected = voteOption.isSelected;
            }
            // observe the selection so a change triggers a rebind
            updateRegistration(0, voteOptionSelected);
            // A null option or null flag counts as unselected. Setting isSelected to true gives
            // the ..._sel drawable and a visible marker.
            boolean selected = voteOptionSelected != null ? voteOptionSelected.get() : false;
            if ((dirtyFlags & 0x7L) != 0) {
                if (selected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            imageViewDrawable = selected
                    ? ViewDataBinding.getDrawableFromResource(this.imageView, R.drawable.icon_communitydetail_vote_picture_sel)
                    : ViewDataBinding.getDrawableFromResource(this.imageView, R.drawable.icon_communitydetail_vote_picture_nor);
            // When selected, the marker is VISIBLE; otherwise it is GONE.
            ivPictureVisibility = selected ? View.VISIBLE : View.GONE;
        } else {
            // Reached when no relevant bit is set, and both write blocks below are then skipped as
            // well.
            voteOptionOptionText = null;
            voteOptionOptionImgUrl = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, imageViewDrawable);
            this.ivPicture.setVisibility(ivPictureVisibility);
        }
        // Placeholder and error drawables are resolved from resources on every such pass, and the
        // remaining loadImage arguments stay null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvOption, voteOptionOptionText);
            RoundImageView.loadImage(this.roundImage, voteOptionOptionImgUrl, null, ViewDataBinding.getDrawableFromResource(this.roundImage, R.drawable.icon_image_placeholder), ViewDataBinding.getDrawableFromResource(this.roundImage, R.drawable.icon_image_error), null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
