/*
 * Binds one vote option row, made of a progress bar, an icon and three text views, from four
 * variables: vote count, option item, position and finished. Each setter stores its value, sets
 * one dirty bit, notifies observers and requests a rebind. executeBindings then reads and clears
 * the bits and recomputes only the groups of views whose bits are set. The finished flag switches
 * colors and icon visibility between two palettes. The option item supplies the title and ticket
 * text and, together with the position, feeds the progress bar. The vote count becomes the status
 * text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityVoteOptionItem;
import com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar;

public class CommunityVoteOptionBinding2 extends CommunityVoteFinishBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final MSiHorProgressBar progressBar;
    @NonNull
    public final ImageView icon;

    public CommunityVoteOptionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six mapped views; index 0 is the root container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    public CommunityVoteOptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three text views go to the superclass, which holds them as titleView, countView and
        // statusView.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (MSiHorProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.icon = (ImageView) bindings[4];
        this.icon.setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x10, which every mask in executeBindings includes, so the first pass
        // fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids 31, 76, 10 and 71 route to the four typed setters; any other id returns false, so
        // the caller knows this binding has no such variable.
        if (31 == variableId) {
            setVoteCount((Integer) variable);
        }
        else if (76 == variableId) {
            setOptionItem((CommunityVoteOptionItem) variable);
        }
        else if (10 == variableId) {
            setPosition((Integer) variable);
        }
        else if (71 == variableId) {
            setFinished((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoteCount(@Nullable Integer voteCount) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // the id, then request a rebind; the bit is set before requestRebind so the scheduled pass
        // sees it.
        this.mVoteCount = voteCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setOptionItem(@Nullable CommunityVoteOptionItem optionItem) {
        this.mOptionItem = optionItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setFinished(@Nullable Boolean finished) {
        this.mFinished = finished;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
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
        Integer voteCount = mVoteCount;
        CommunityVoteOptionItem optionItem = mOptionItem;
        Integer position = mPosition;
        Boolean finished = mFinished;
        // The status text depends only on voteCount: a count of 3 gives "No.3", and a null count
        // gives "No.null" through string concatenation.
        String rankText = (dirtyFlags & 0x11L) != 0 ? "No." + voteCount : null;
        float optionCountValue = 0.0f;
        float positionValue;
        String ticketText;
        String optionText;
        // Mask 0x16 covers optionItem, position and full rebind, all of which change the progress
        // bar's inputs.
        if ((dirtyFlags & 0x16L) != 0) {
            int optionCount;
            if (optionItem != null) {
                optionCount = optionItem.getOptionCount();
            } else {
                optionCount = 0;
            }
            // safeUnbox turns a null position into 0, just as a missing option item counts as 0
            // votes above.
            int positionInt = ViewDataBinding.safeUnbox(position);
            ticketText = (dirtyFlags & 0x12L) != 0
                    ? optionCount + countView.getResources().getString(R.string.ticket) : null;
            // The int goes through its decimal string to reach a float, so 12 becomes 12.0f; the
            // position is converted the same way.
            optionCountValue = Float.parseFloat(String.valueOf(optionCount));
            positionValue = Float.parseFloat(String.valueOf(positionInt));
            // A change to position alone (bit 0x4) leaves both texts null here, but they are not
            // written because the 0x12 check below fails.
            optionText = (dirtyFlags & 0x12L) != 0 && optionItem != null ? optionItem.getOptionText() : null;
        } else {
            // optionCountValue keeps its initial 0.0f on this path; none of these values is used
            // when the 0x16 check below fails.
            optionText = null;
            positionValue = 0.0f;
            ticketText = null;
        }
        int borderColor;
        int statusColor;
        int fontColor;
        int titleColor;
        int countColor;
        int iconVisibility;
        if ((dirtyFlags & 0x18L) != 0) {
            // A null finished unboxes to false, so an unset value gives the unfinished palette.
            boolean finishedValue = ViewDataBinding.safeUnbox(finished);
            if (finishedValue) {
                dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L;
            } else {
                dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L;
            }
            borderColor = finishedValue ? getColorFromResource(progressBar, R.color.color_A775F4)
                    : getColorFromResource(progressBar, R.color.black_20_transparent);
            statusColor = finishedValue ? getColorFromResource(statusView, R.color.color_A775F4)
                    : getColorFromResource(statusView, R.color.black_70_transparent);
            countColor = finishedValue ? getColorFromResource(countView, R.color.color_A775F4)
                    : getColorFromResource(countView, R.color.black_70_transparent);
            fontColor = finishedValue ? getColorFromResource(progressBar, R.color.color_A775F4_12_transparent)
                    : getColorFromResource(progressBar, R.color.black_04_transparent);
            // The icon shows only for a finished option and is GONE otherwise, so it takes no
            // space in the row.
            iconVisibility = finishedValue ? View.VISIBLE : View.GONE;
            titleColor = finishedValue ? getColorFromResource(titleView, R.color.color_A775F4)
                    : getColorFromResource(titleView, R.color.black_70_transparent);
        } else {
            // These zeros never reach a view, because the same 0x18 check guards the writes below.
            iconVisibility = 0;
            fontColor = 0;
            titleColor = 0;
            countColor = 0;
            statusColor = 0;
            borderColor = 0;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Colors are applied only when finished or a full rebind is dirty, so a new option
            // item keeps the existing colors.
            this.progressBar.setFontColor(fontColor);
            MSiHorProgressBar.loadBorder(this.progressBar, borderColor,
                    this.progressBar.getResources().getDimension(R.dimen.view_dimen_2));
            this.icon.setVisibility(iconVisibility);
            this.titleView.setTextColor(titleColor);
            this.countView.setTextColor(countColor);
            this.statusView.setTextColor(statusColor);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Receives the vote count and position as floats; with 12 votes and position 2 the bar
            // gets 12.0f and 2.0f.
            MSiHorProgressBar.loadData(this.progressBar, optionCountValue, positionValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, optionText);
            TextViewBindingAdapter.setText(this.countView, ticketText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, rankText);
        }
    }
    // 0x1 voteCount, 0x2 optionItem, 0x4 position, 0x8 finished, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
