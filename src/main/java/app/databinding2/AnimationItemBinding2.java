/*
 * Binds one AnimationData item and a list of tag strings to an item view: a cover image, intro
 * text, update text and name. Each setter stores its value, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object lock and rewrites
 * only the views whose inputs changed. Bit 0x1 marks the data, 0x2 the tags and 0x4 a full
 * invalidation, so mask 0x5 means "data changed or everything invalidated" and 0x6 means the same
 * for the tags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindingAdapters;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.AnimationData;
import com.xiaomi.evrifen.widget.RoundImageView;

import java.util.List;

public class AnimationItemBinding2 extends SearchAnimationTypeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers playTv at slot 5 of the bindings array so mapBindings finds it by id even though
     * no expression binds it; the slot must stay below the count of 6 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.playTv, 5);
    }

    @NonNull
    public final RoundImageView coverIv;
    @NonNull
    public final TextView introTv;
    @NonNull
    public final TextView updateTv;
    /**
     * Pending-change bits, read and written only inside synchronized (this); the constructor's
     * invalidateAll replaces the initial -1 with 0x4 before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public AnimationItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 hold the views tagged by the layout, and slot 5 holds the
        // id-registered playTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AnimationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0], (TextView) bindings[2]
                , (TextView) bindings[5]);
        // Each view's binding tag is cleared once the view is held in a field, so later lookups do
        // not treat it as unbound.
        this.typeLayout.setTag(null);
        this.coverIv = (RoundImageView) bindings[1];
        this.coverIv.setTag(null);
        this.introTv = (TextView) bindings[3];
        this.introTv.setTag(null);
        this.updateTv = (TextView) bindings[4];
        this.updateTv.setTag(null);
        this.typeName.setTag(null);
        this.setRootTag(root);
        // Without this first invalidation no view would be filled until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 alone passes both masks in executeBindings, so the next
            // pass rewrites every view.
            mDirtyFlags = 0x4L;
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
        // The ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (6 == variableId) {
            setAnimationData((AnimationData) variable);
        } else if (62 == variableId) {
            setTags((List<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAnimationData(@Nullable AnimationData AnimationData) {
        this.mAnimationData = AnimationData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setTags(@Nullable List<String> tags) {
        this.mTags = tags;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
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
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnimationData animationData = this.mAnimationData;
        int AnimationDataUpdateToUpdateEpisode = 0;
        java.lang.String AnimationDataCoverYString = null;
        java.util.List<String> tags = this.mTags;
        java.lang.String AnimationDataUpdateToJavaLangString = null;
        java.lang.String AnimationDataName = null;
        java.lang.String AnimationDataIntro = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // With null data every string stays null and the episode stays 0, so the views are
            // cleared and the update text is still formatted, with 0.
            if (animationData != null) {
                // read AnimationData.coverY
                AnimationDataCoverYString = animationData.getCoverY();
                // read AnimationData.updateEpisode
                AnimationDataUpdateToUpdateEpisode = animationData.getUpdateEpisode();
                // read AnimationData.intro
                AnimationDataIntro = animationData.getIntro();
                // read AnimationData.name
                AnimationDataName = animationData.getName();
            }


            // read updateTv.getResources().getString(R.string.anim_update_to, AnimationData.updateEpisode)
            AnimationDataUpdateToJavaLangString = updateTv.getResources().getString(R.string.anim_update_to, AnimationDataUpdateToUpdateEpisode);
        }
        // Example: after only setTags, the snapshot is 0x2; 0x2 & 0x5 is 0, so this block is
        // skipped and only the 0x6 block below runs.
        if ((dirtyFlags & 0x5L) != 0) {

            RoundImageView.loadImage(this.coverIv, AnimationDataCoverYString,
                    null, getDrawableFromResource(coverIv, R.drawable.icon_image_placeholder), getDrawableFromResource(coverIv, R.drawable.icon_image_error2), null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.introTv, AnimationDataIntro);
            TextViewBindingAdapter.setText(this.updateTv, AnimationDataUpdateToJavaLangString);
            TextViewBindingAdapter.setText(this.typeName, AnimationDataName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When only the tags changed, the texts are not rewritten, so these calls act on text
            // left by an earlier pass.
            ViewBindingAdapters.bindHighlightKeys(this.introTv, tags);
            ViewBindingAdapters.bindHighlightKeys(this.typeName, tags);
        }
    }
    /* flag mapping
        flag 0 (0x1L): animationData
        flag 1 (0x2L): tags
        flag 2 (0x4L): null
    flag mapping end*/
}
