/*
 * Binds one vote option to a row with an image, a progress bar, an option text, a vote-count label
 * and an icon shown only once the vote is finished. Three variables (the option, its index and the
 * finished flag) each set one dirty bit and schedule a rebind. executeBindings clears the flags
 * under the lock, derives display values for the groups whose mask matches, then writes only those
 * views. No observable fields are registered, so edits inside the option bean show only after
 * setVoteOption or invalidateAll.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class VoteOptionBindingImpl extends ItemCommunityVoteFinishPictureBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public VoteOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: slots 1 and 3 go to the parent's image and text, and slots 0, 2, 4 and 5 are
        // kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VoteOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xiaomi.evrifen.widget.RectImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.image.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in all three masks used later (0xb, 0xc, 0x9), so a full
                // invalidation refreshes every view.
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
        // Ids 76, 10 and 71 select the option, index and finished variables; a value of the wrong
        // type throws ClassCastException at the cast.
        if (76 == variableId) {
            setVoteOption((com.xiaomi.evrifen.bean.CommunityVoteOptionItem) variable);
        }
        else if (10 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (71 == variableId) {
            setFinished((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoteOption(@Nullable com.xiaomi.evrifen.bean.CommunityVoteOptionItem VoteOption) {
        this.mVoteOption = VoteOption;
        synchronized(this) {
            // Bit 0x1 is in masks 0xb and 0x9, so a new option redraws the progress bar, image and
            // both texts, but not the finished icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xb, so a new index redraws just the progress bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setFinished(@Nullable java.lang.Boolean Finished) {
        this.mFinished = Finished;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xc, so it toggles only the finished icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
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
        java.lang.String voteOptionOptionImgUrl = null;
        com.xiaomi.evrifen.bean.CommunityVoteOptionItem voteOption = mVoteOption;
        java.lang.String ticketVoteOptionOptionCount = null;
        float javaLangStringVoteOptionOptionCount = 0.0f;
        java.lang.String voteOptionOptionText = null;
        java.lang.Integer index = mIndex;
        float javaLangStringIndex = 0.0f;
        java.lang.Boolean Finished = mFinished;
        int mboundView4Visibility = 0;

        // Mask 0xb runs when the option or the index changed, because the progress bar needs both;
        // setIndex alone sets 0x2, which passes 0xb but not 0x9, so the texts and image are left
        // alone.
        if ((dirtyFlags & 0xbL) != 0) {
            int voteOptionOptionCount = 0;
            if (voteOption != null) {
                // A null option counts as 0 votes.
                voteOptionOptionCount = voteOption.getOptionCount();
            }
            // safeUnbox turns a null index into 0 instead of throwing.
            int indexUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(index);

            // Built only when the option changed, since the label does not use the index; with 12
            // votes it is "12" followed by the ticket string.
            if ((dirtyFlags & 0x9L) != 0) {
                // option count followed by the "ticket" label
                ticketVoteOptionOptionCount = voteOptionOptionCount + text.getResources().getString(R.string.ticket);
            }
            java.lang.String javaLangStringValueOfVoteOptionOptionCount = java.lang.String.valueOf(voteOptionOptionCount);
            java.lang.String javaLangStringValueOfIndex = java.lang.String.valueOf(indexUnboxed);
            // Each int goes through its string form and back to float, so 12 becomes 12.0f and a
            // null index becomes 0.0f for loadData.
            javaLangStringVoteOptionOptionCount = java.lang.Float.parseFloat(javaLangStringValueOfVoteOptionOptionCount);
            javaLangStringIndex = java.lang.Float.parseFloat(javaLangStringValueOfIndex);

            if ((dirtyFlags & 0x9L) != 0) {
                if(voteOption != null) {
                    voteOptionOptionImgUrl = voteOption.getOptionImgUrl();
                    voteOptionOptionText = voteOption.getOptionText();
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
                // A null Finished unboxes to false, which hides the icon.
                boolean finished = androidx.databinding.ViewDataBinding.safeUnbox(Finished);
                if((dirtyFlags & 0xcL) != 0) {
                    if(finished) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // GONE rather than INVISIBLE, so the icon takes no layout space while the vote is
                // open.
                mboundView4Visibility = ((finished) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Receives the vote count and the index as floats, which are refreshed whenever either
            // input changes.
            com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar.loadData(this.mboundView2, javaLangStringVoteOptionOptionCount, javaLangStringIndex);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voteOptionOptionText);
            // Passes the placeholder and error drawables from resources along with the option's
            // image url; the remaining arguments are null.
            com.xiaomi.evrifen.widget.RectImageView.loadImage(this.image, voteOptionOptionImgUrl, null, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.image, R.drawable.icon_image_placeholder), androidx.databinding.ViewDataBinding.getDrawableFromResource(this.image, R.drawable.icon_image_error), null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, ticketVoteOptionOptionCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voteOption
        flag 1 (0x2L): index
        flag 2 (0x4L): finished
        flag 3 (0x8L): null
    flag mapping end*/
}
