/*
 * Binds a vote option card: a CardView root holding a picture, a progress bar and a percent text
 * view, driven by the option and vote index variables. Each of those two setters stores its value,
 * sets a dirty bit under the lock, notifies listeners and requests a rebind. executeBindings then
 * snapshots the bits and updates only the views whose inputs changed. The progress bar depends on
 * both the option count and the vote index, while the picture and the ticket text depend only on
 * the option.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityVoteOptionItem;
import com.xiaomi.evrifen.widget.RectImageView;
import com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar;

public class VoteOptionItemBinding extends VoteFinishPictureItemBinding {

    /**
     * With no includes and no id table, mapBindings fills the four slots from the layout's tagged
     * views: 0 is the root, 1 the picture, 2 the progress bar and 3 the percent text.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final MSiHorProgressBar progressBar;

    public VoteOptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VoteOptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The picture (slot 1) and the percent text (slot 3) belong to the parent class, and the
        // progress bar is kept here.
        super(bindingComponent, root, 0
            , (com.xiaomi.evrifen.widget.RectImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = 
            (androidx.cardview.widget.CardView) bindings[0];
        // Every view that gets bound has its tag cleared, including the two that the parent class
        // holds.
        this.mboundView0.setTag(null);
        this.progressBar = 
            (com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.pictureView.setTag(null);
        this.percentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It falls inside both masks in executeBindings, so
                // all views are updated on the first pass.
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
        // Ids 71, 76 and 10 go to their setters. Any other id returns false, so the caller knows
        // that the variable does not belong to this layout.
        if (71 == variableId) {
            setFinished((Boolean) variable);
        }
        else if (76 == variableId) {
            setOption((CommunityVoteOptionItem) variable);
        }
        else if (10 == variableId) {
            setVoteIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFinished(@Nullable Boolean Finished) {
        this.mFinished = Finished;
    }
    @Override
    public void setOption(@Nullable CommunityVoteOptionItem Option) {
        this.mOption = Option;
        synchronized(this) {
            // Bit 0x2 marks the option as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setVoteIndex(@Nullable Integer VoteIndex) {
        this.mVoteIndex = VoteIndex;
        synchronized(this) {
            // Bit 0x4 marks the vote index as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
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
        int optionCount = 0;
        CommunityVoteOptionItem option = mOption;
        Integer voteIndex = mVoteIndex;
        // 0xe is 0x2|0x4|0x8, so a change to the option, the vote index or a full refresh updates
        // the progress bar. For example, calling only setVoteIndex gives 0x4 & 0xe = 0x4, so the
        // progress bar runs, but 0x4 & 0xa = 0, so the picture and text are skipped.
        long progressFlags = 0xeL & dirtyFlags;
        float optionCountValue = 0.0F;
        float voteIndexValue;
        String ticketText;
        String optionImgUrl;
        if (progressFlags != 0L) {
            if (option != null) {
                // A null option leaves the count at 0.
                optionCount = option.getOptionCount();
            }
            // safeUnbox turns a null vote index into 0 rather than throwing.
            int voteIndexUnboxed = ViewDataBinding.safeUnbox(voteIndex);
            String optionCountString = String.valueOf(optionCount);
            String voteIndexString = String.valueOf(voteIndexUnboxed);
            // Each int is converted to a float through its decimal string; for example, 12 becomes
            // "12", which becomes 12.0f.
            optionCountValue = Float.parseFloat(optionCountString);
            voteIndexValue = Float.parseFloat(voteIndexString);
            // 0xa is 0x2|0x8, so the image and the ticket text depend only on the option or a full
            // refresh.
            long imageFlags = dirtyFlags & 0xaL;
            // The count is joined with the ticket string resource. A null option gives a count of
            // 0, so the text begins with "0".
            ticketText = imageFlags != 0L ? optionCount + percentView.getResources().getString(R.string.ticket) : null;
            if (imageFlags != 0L && option != null) {
                optionImgUrl = option.getOptionImgUrl();
            } else {
                optionImgUrl = null;
            }
        } else {
            voteIndexValue = 0.0F;
            ticketText = null;
            optionImgUrl = null;
        }
        if (progressFlags != 0L) {
            // The progress bar receives the option count and the vote index as floats from the
            // snapshot taken above.
            MSiHorProgressBar.loadData(this.progressBar, optionCountValue, voteIndexValue);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            RectImageView imageView = pictureView;
            // A null URL, from a null option, leaves the loader with only the placeholder and
            // error drawables given here.
            RectImageView.loadImage(imageView, optionImgUrl, null,
                    ViewDataBinding.getDrawableFromResource(imageView, R.drawable.icon_image_placeholder),
                    ViewDataBinding.getDrawableFromResource(pictureView, R.drawable.icon_image_error), null, null, null, null,
                    null, null, null);
            // The text is set in the same block as the image, so both follow the same 0xa mask.
            TextViewBindingAdapter.setText(percentView, ticketText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): option
        flag 2 (0x4L): voteIndex
        flag 3 (0x8L): null
    flag mapping end*/
}
