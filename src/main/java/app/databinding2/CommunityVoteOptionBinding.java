/*
 * Binds one vote option row. It shows the option text, the option count followed by a ticket
 * string, a "No." position label, and a progress bar filled from the option count and the total
 * vote count. A selected state recolours the texts and the bar and shows the icon. Setters set bit
 * 0x1 for position, 0x2 for the option, 0x4 for the vote count and 0x8 for selected; invalidateAll
 * sets 0x10, which every mask in executeBindings includes. executeBindings copies and clears the
 * bits, computes values in groups per mask, and writes only the views whose inputs changed.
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

public class CommunityVoteOptionBinding extends CommunityVoteFinishBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is reached through the layout's binding tags, and none is
     * registered by id alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final MSiHorProgressBar progressBar;
    @NonNull
    public final ImageView iconIv;
    public long mDirtyFlags = -1L;

    public CommunityVoteOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5: slots 3, 5 and 2 go to the superclass, and 0, 1 and 4 become this
        // class's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CommunityVoteOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3], (TextView) bindings[5]
                , (TextView) bindings[2]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.progressBar = (MSiHorProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.iconIv = (ImageView) bindings[4];
        this.iconIv.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.percentText.setTag(null);
        this.setRootTag(root);
        // Queues a full first pass; without it no view is filled until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 passes the 0x11, 0x16, 0x12 and 0x18 masks, so the next pass rewrites every
            // view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those passed by the setters to notifyPropertyChanged. An unknown id
        // returns false, and a mistyped value throws ClassCastException at the cast.
        if (31 == variableId) {
            setPosition((Integer) variable);
        } else if (76 == variableId) {
            setVoteOption((CommunityVoteOptionItem) variable);
        } else if (10 == variableId) {
            setVoteCount((Integer) variable);
        } else if (71 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setVoteOption(@Nullable CommunityVoteOptionItem voteOption) {
        this.mVoteOption = voteOption;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setVoteCount(@Nullable Integer voteCount) {
        this.mVoteCount = voteCount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets setters called during this pass queue the next one.
            mDirtyFlags = 0;
        }
        java.lang.String positionJavaLangString = null;
        java.lang.Integer position = this.mPosition;
        com.xiaomi.evrifen.bean.CommunityVoteOptionItem voteOption = this.mVoteOption;
        java.lang.String voteOptionOptionText = null;
        java.lang.String subtitleTextAndroidStringTicket = null;
        int voteOptionOptionCount = 0;
        java.lang.Integer voteCount = this.mVoteCount;
        int iconIvVisibility = 0;
        java.lang.Boolean selected = this.mSelected;
        int progressBarFontColor = 0;
        int progressBarBorderColor = 0;
        int titleTextColor = 0;
        int subtitleTextColor = 0;
        int percentTextColor = 0;
        float voteOptionOptionCountFloat = 0.0f;
        float voteCountIntFloat1 = 0.0f;
        int voteCountInt = 0;

        // A null position yields "No.null", because string concatenation prints null; position 3
        // yields "No.3".
        if ((dirtyFlags & 0x11L) != 0) {


            // read "No." + position
            positionJavaLangString = "No." + position;
        }
        // Needs both option and vote count because the progress bar uses both; a null option
        // leaves its count at 0.
        if ((dirtyFlags & 0x16L) != 0) {

            if (voteOption != null) {
                // read voteOption.getOptionCount()
                voteOptionOptionCount = voteOption.getOptionCount();
            }
            // read voteCount, 0 when null
            voteCountInt = safeUnbox(voteCount);
            // Narrower mask: the subtitle depends only on the option, so a change to the vote
            // count alone skips it. Example: count 12 gives "12" followed by the ticket string.
            if ((dirtyFlags & 0x12L) != 0) {
                // read voteOption.getOptionCount() + subtitleText.getResources().getString(R.string.ticket)
                subtitleTextAndroidStringTicket = voteOptionOptionCount + subtitleText.getResources().getString(R.string.ticket);
            }
            // read String.valueOf(voteOption.getOptionCount())
            java.lang.String voteOptionGetOptionCountJavaLangString = String.valueOf(voteOptionOptionCount);
            // read String.valueOf(voteCount)
            java.lang.String voteCountJavaLangString = String.valueOf(voteCountInt);
            // read Float.parseFloat(String.valueOf(voteOption.getOptionCount()))
            voteOptionOptionCountFloat = java.lang.Float.parseFloat(voteOptionGetOptionCountJavaLangString);
            // read Float.parseFloat(String.valueOf(voteCount))
            voteCountIntFloat1 = java.lang.Float.parseFloat(voteCountJavaLangString);
            // Read only for an option change or full invalidation with a non-null option;
            // otherwise the text stays null and clears titleText.
            if ((dirtyFlags & 0x12L) != 0 && voteOption != null) {
                // read voteOption.getOptionText()
                voteOptionOptionText = voteOption.getOptionText();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // read selected, false when null
            boolean selectedBoolean = safeUnbox(selected);
            // Each branch adds one marker bit per derived colour or visibility value, six in
            // total, to the local copy.
            if ((dirtyFlags & 0x18L) != 0) {
                if (selectedBoolean) {
                    dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L;
                } else {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L;
                }
            }
            // Selected gives color_A775F4 for the border and all three texts and
            // color_A775F4_12_transparent for the bar fill; unselected uses the
            // black_*_transparent colours instead.
            progressBarBorderColor = selectedBoolean ? getColorFromResource(progressBar, R.color.color_A775F4) : getColorFromResource(progressBar, R.color.black_20_transparent);
            percentTextColor = selectedBoolean ? getColorFromResource(percentText, R.color.color_A775F4) : getColorFromResource(percentText, R.color.black_70_transparent);
            subtitleTextColor = selectedBoolean ? getColorFromResource(subtitleText, R.color.color_A775F4) : getColorFromResource(subtitleText, R.color.black_70_transparent);
            progressBarFontColor = selectedBoolean ? getColorFromResource(progressBar, R.color.color_A775F4_12_transparent) : getColorFromResource(progressBar, R.color.black_04_transparent);
            // read (selected) ? (View.VISIBLE) : (View.GONE)
            iconIvVisibility = selectedBoolean ? View.VISIBLE : View.GONE;
            titleTextColor = selectedBoolean ? getColorFromResource(titleText, R.color.color_A775F4) : getColorFromResource(titleText, R.color.black_70_transparent);
        }
        // Colours and border are applied before loadData below, so when selection and counts
        // change in one pass, the bar is recoloured first.
        if ((dirtyFlags & 0x18L) != 0) {

            this.progressBar.setFontColor(progressBarFontColor);
            // The border width is read from R.dimen.view_dimen_2; Resources.getDimension returns
            // it in pixels as a float.
            com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar.loadBorder(this.progressBar, progressBarBorderColor, this.progressBar.getResources().getDimension(R.dimen.view_dimen_2));
            this.iconIv.setVisibility(iconIvVisibility);
            this.titleText.setTextColor(titleTextColor);
            this.subtitleText.setTextColor(subtitleTextColor);
            this.percentText.setTextColor(percentTextColor);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Passes the option count, then the total vote count, both as floats; either is 0.0f
            // when its source is null.
            com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar.loadData(this.progressBar, voteOptionOptionCountFloat, voteCountIntFloat1);
        }
        // Both texts come from the option alone, so they are rewritten only for 0x2 or 0x10.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, voteOptionOptionText);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextAndroidStringTicket);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // percentText receives the "No." position label and is rewritten only when the
            // position changes or on full invalidation.
            TextViewBindingAdapter.setText(this.percentText, positionJavaLangString);
        }
    }
}
