/*
 * Binds a community list item to three views: a like icon, a like-count label and a reply-count
 * label. It also hands the like, comment and share views to the parent binding. Setting the item,
 * or a change in either observable it reads (the like count and the liked flag), ORs a bit into
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose bits are set. Observers are attached inside
 * executeBindings through updateRegistration slots 0 and 1, and onFieldChange maps those slots
 * back to bits 0x1 and 0x2.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentCount;
import com.xiaomi.evrifen.bean.CartoonCommentStatusInfo;
import com.xiaomi.evrifen.bean.CommunityListItemBean;

public class CommunityListItemBindingImpl extends LayoutIncludeCommunityOperateBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slot indexes in the array that mapBindings fills; the constructor
        // reads slots 4 to 6 for the parent's comment container, like container and share image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_status_like, 4);
        sViewsWithIds.put(R.id.ll_status_comment, 5);
        sViewsWithIds.put(R.id.shareImage, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public CommunityListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6, the highest index the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CommunityListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can watch, matching registration slots
        // 0 and 1 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read on this view, leaving the view's tag unset after
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all three views even before
        // an item is set (they then show "0" and the unliked icon).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to no variable; every mask tested in executeBindings (0xf, 0xd,
                // 0xe, 0xc) contains it, so it forces each view to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted, as the item; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (6 == variableId) {
            setItem((com.xiaomi.evrifen.bean.CommunityListItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.xiaomi.evrifen.bean.CommunityListItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is in every mask in executeBindings, so a new item refreshes the icon and
            // both counts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 holds the like-count
        // observable, slot 1 the liked flag.
        switch (localFieldId) {
            case 0 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onLikedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableInt Count, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the like count dirty; returning true tells the base class that
            // a rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLikedChanged(androidx.databinding.ObservableBoolean Liked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 appears only in masks 0xe and 0xf, so toggling the liked flag
                        // redraws just the icon.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a change arriving later
            // in this method sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityListItemBean item = mItem;
        ObservableBoolean itemStatusInfoIsLikedObservable = null;
        Drawable itemStatusInfoIsLikedDrawable = null;
        String javaLangStringValueOfItemCountGetLikeCount = null;
        String javaLangStringValueOfItemCountGetReplyCount = null;

        if ((dirtyFlags & 0xfL) != 0) {
            boolean itemStatusInfoIsLikedGet = false;
            // Mask 0xd covers item, like count or full refresh; a like-count change sets only 0x1,
            // so this block runs but the reply-count branch under 0xc does not.
            if ((dirtyFlags & 0xdL) != 0) {
                CartoonCommentCount itemCount = null;
                if (item != null) {
                    itemCount = item.getCount();
                }
                ObservableInt itemCountLikeCountObservable = null;
                if (itemCount != null) {
                    itemCountLikeCountObservable = itemCount.getLikeCountObservable();
                }
                // Registering again on every pass moves the listener to the current item's
                // observable, or drops it when the item or its count is null.
                updateRegistration(0, itemCountLikeCountObservable);
                // A missing item, count or observable shows as "0".
                javaLangStringValueOfItemCountGetLikeCount = String.valueOf(itemCountLikeCountObservable != null ? itemCountLikeCountObservable.get() : 0);
                if ((dirtyFlags & 0xcL) != 0) {
                    // The reply count is a plain value, not an observable, so it changes on screen
                    // only when the item is set again or everything is invalidated.
                    javaLangStringValueOfItemCountGetReplyCount = String.valueOf(itemCount != null ? itemCount.getReplyCount() : 0);
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                CartoonCommentStatusInfo itemStatusInfo = null;
                if (item != null) {
                    itemStatusInfo = item.getStatusInfo();
                }
                if (itemStatusInfo != null) {
                    itemStatusInfoIsLikedObservable = itemStatusInfo.getIsLikedObservable();
                }
                // Slot 1 follows the liked flag of the current item in the same way as slot 0
                // follows the like count.
                updateRegistration(1, itemStatusInfoIsLikedObservable);
                if (itemStatusInfoIsLikedObservable != null) {
                    itemStatusInfoIsLikedGet = itemStatusInfoIsLikedObservable.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (itemStatusInfoIsLikedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // A null item, status info or observable leaves the flag false, so the unliked
                // drawable is shown.
                itemStatusInfoIsLikedDrawable = ViewDataBinding.getDrawableFromResource(mboundView1, itemStatusInfoIsLikedGet ? R.drawable.icon_community_like_pre : R.drawable.icon_community_list_like_nor);
            }
        }
        // Each view is written only when one of its inputs changed: the icon under 0xe, the like
        // count under 0xd, the reply count under 0xc.
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemStatusInfoIsLikedDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringValueOfItemCountGetLikeCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringValueOfItemCountGetReplyCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.count.likeCountObservable
        flag 1 (0x2L): item.statusInfo.isLikedObservable
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): isLiked false
        flag 5 (0x20L): isLiked true
    flag mapping end*/
}
