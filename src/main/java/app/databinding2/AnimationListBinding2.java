/*
 * Binds one block-animation value to a card with a cover image, a title, a more icon and two row
 * containers that each hold three included item bindings. setAnimation and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits, reads
 * the title, icon, more-button value and list from the animation, hands list entries 0 to 5 to the
 * six included bindings and sets visibilities. onFieldChange marks bits 0x1 to 0x20 when an
 * included binding reports a change, and lifecycle owner, invalidation and pending-binding checks
 * are all forwarded to the includes.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomi.evrifen.R;

public class AnimationListBinding2 extends BlockAnimItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the 13 passed to mapBindings: tagged views at 0 to 5, included item
        // bindings at 6 to 11 and the ll_more view at 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The three item layouts included inside the view at slot 4 (rightList) land at slots 6, 7
        // and 8, which the constructor hands to the superclass as the first three includes.
        sIncludes.setIncludes(4
            , new String[] {"item_list_anim_single", "item_list_anim_single", "item_list_anim_single"}
            , new int[] {6, 7, 8}
            , new int[] {R.layout.item_list_anim_single,
                    R.layout.item_list_anim_single, R.layout.item_list_anim_single});
        // Slot 5 (leftList) holds the other three includes, at slots 9, 10 and 11, which become
        // the fourth to sixth includes.
        sIncludes.setIncludes(5
            , new String[] {"item_list_anim_single", "item_list_anim_single", "item_list_anim_single"}
            , new int[] {9, 10, 11}
            , new int[] {R.layout.item_list_anim_single,
                    R.layout.item_list_anim_single, R.layout.item_list_anim_single});
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_more is found by id rather than by tag and goes to slot 12, the last argument the
        // constructor passes to the superclass.
        sViewsWithIds.put(R.id.ll_more, 12);
    }
    @NonNull
    public final android.widget.LinearLayout listContainer;
    @NonNull
    public final com.xiaomi.evrifen.widget.RectImageView cover;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.ImageView moreIcon;
    @NonNull
    public final android.widget.LinearLayout rightList;
    @NonNull
    public final android.widget.LinearLayout leftList;

    /**
     * Walks the inflated tree once to fill the 13-entry array, then delegates to the array
     * constructor.
     */
    public AnimationListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AnimationListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local fields, one per included binding, matching localFieldId 0 to
        // 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (ItemListAnimSingleBinding) bindings[6]
            , (ItemListAnimSingleBinding) bindings[7]
            , (ItemListAnimSingleBinding) bindings[8]
            , (ItemListAnimSingleBinding) bindings[9]
            , (ItemListAnimSingleBinding) bindings[10]
            , (ItemListAnimSingleBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.listContainer = (android.widget.LinearLayout) bindings[0];
        // The tag left by mapBindings is cleared on each bound view, and setRootTag then attaches
        // this binding to the root view.
        this.listContainer.setTag(null);
        this.cover = (com.xiaomi.evrifen.widget.RectImageView) bindings[1];
        this.cover.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.moreIcon = (android.widget.ImageView) bindings[3];
        this.moreIcon.setTag(null);
        this.rightList = (android.widget.LinearLayout) bindings[4];
        this.rightList.setTag(null);
        this.leftList = (android.widget.LinearLayout) bindings[5];
        this.leftList.setTag(null);
        setRootTag(root);
        // Starting dirty with bit 0x80 makes the first executeBindings pass bind every view even
        // before any animation is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 means full refresh; the assignment replaces rather than ORs, dropping
                // any pending include bits 0x1 to 0x20, which executeBindings never tests anyway.
                mDirtyFlags = 0x80L;
        }
        // Each include is invalidated too, since its own views are rebound only through
        // executeBindingsOn at the end of this binding's pass.
        includeA.invalidateAll();
        includeB.invalidateAll();
        includeC.invalidateAll();
        includeD.invalidateAll();
        includeE.invalidateAll();
        includeF.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock; the includes are asked afterwards, outside it,
            // and any one of them with work pending makes the whole card pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeA.hasPendingBindings()) {
            return true;
        }
        if (includeB.hasPendingBindings()) {
            return true;
        }
        if (includeC.hasPendingBindings()) {
            return true;
        }
        if (includeD.hasPendingBindings()) {
            return true;
        }
        if (includeE.hasPendingBindings()) {
            return true;
        }
        if (includeF.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one accepted; any other id returns false so the caller knows
        // this layout has no such variable.
        if (6 == variableId) {
            setAnimation((com.xiaomi.evrifen.bean.block.BlockAnimation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAnimation(@Nullable com.xiaomi.evrifen.bean.block.BlockAnimation Animation) {
        this.mAnimation = Animation;
        synchronized(this) {
            // Bit 0x40 marks the animation changed; executeBindings treats it the same as the 0x80
            // full refresh through its 0xc0 mask.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is pushed to each of the six includes so their observed data follows the same
        // lifecycle as this card.
        super.setLifecycleOwner(lifecycleOwner);
        includeA.setLifecycleOwner(lifecycleOwner);
        includeB.setLifecycleOwner(lifecycleOwner);
        includeC.setLifecycleOwner(lifecycleOwner);
        includeD.setLifecycleOwner(lifecycleOwner);
        includeE.setLifecycleOwner(lifecycleOwner);
        includeF.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which include changed; only fieldId 0 on that include is acted on,
        // setting one bit from 0x1 for the first to 0x20 for the sixth, and every other case
        // returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAnimation0((ItemListAnimSingleBinding) object, fieldId);
            case 1 :
                return onChangeAnimation1((ItemListAnimSingleBinding) object, fieldId);
            case 2 :
                return onChangeAnimation2((ItemListAnimSingleBinding) object, fieldId);
            case 3 :
                return onChangeAnimation3((ItemListAnimSingleBinding) object, fieldId);
            case 4 :
                return onChangeAnimation4((ItemListAnimSingleBinding) object, fieldId);
            case 5 :
                return onChangeAnimation5((ItemListAnimSingleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnimation0(ItemListAnimSingleBinding AnimationA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnimation1(ItemListAnimSingleBinding AnimationB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnimation2(ItemListAnimSingleBinding AnimationC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnimation3(ItemListAnimSingleBinding AnimationD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnimation4(ItemListAnimSingleBinding AnimationE, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnimation5(ItemListAnimSingleBinding AnimationF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xiaomi.evrifen.bean.block.BlockAnimation animation = this.mAnimation;
        java.lang.String animationTitle = null;
        java.lang.String animationIcon = null;
        int animationMoreBtn = 0;
        boolean animationMoreBtnBoolean = false;
        boolean animationListNotNull = false;
        java.util.List<com.xiaomi.evrifen.bean.AnimationData> animationList = null;
        com.xiaomi.evrifen.bean.AnimationData animationListAnimationData0 = null;
        com.xiaomi.evrifen.bean.AnimationData animationListAnimationData1 = null;
        com.xiaomi.evrifen.bean.AnimationData animationListAnimationData2 = null;
        com.xiaomi.evrifen.bean.AnimationData animationListAnimationData3 = null;
        com.xiaomi.evrifen.bean.AnimationData animationListAnimationData4 = null;
        com.xiaomi.evrifen.bean.AnimationData animationListAnimationData5 = null;
        int animationMoreBtnVisibility = 0;
        boolean animationListNotEmpty = false;
        boolean animationListMoreThanThree = false;
        int animationListVisibility = 0;
        int animationVListVisibility = 0;

        // Mask 0xc0 covers the animation bit 0x40 and the full-refresh bit 0x80; all reads below
        // happen only then, and a null animation leaves every value at its default, so moreBtn
        // counts as 0 and the list as null.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (animation != null) {
                    // read animation.title
                    animationTitle = animation.getTitle();
                    // read animation.moreBtn
                    animationMoreBtn = animation.getMoreBtn();
                    // read animation.list
                    animationList = animation.getList();
                    // read animation.icon
                    animationIcon = animation.getIcon();
                }

                // read animation.moreBtn == 0
                animationMoreBtnBoolean = animationMoreBtn == 0;
                // read animation.list != null
                animationListNotNull = animationList != null;
            // Bits 0x100 to 0x20000 are set only on the local copy and record which branch each
            // condition took; 0x800 and 0x20000 together mean the list is non-null and its size
            // must be read below.
            if((dirtyFlags & 0xc0L) != 0) {
                if(animationMoreBtnBoolean) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(animationListNotNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }
                // getFromList returns null for an index past the end, so a list of two items gives
                // data to includes 0 and 1 and null to includes 2 to 5.
                if (animationList != null) {
                    // read animation.list[3]
                    animationListAnimationData3 = androidx.databinding.ViewDataBinding.getFromList(animationList, 3);
                    // read animation.list[1]
                    animationListAnimationData1 = androidx.databinding.ViewDataBinding.getFromList(animationList, 1);
                    // read animation.list[5]
                    animationListAnimationData5 = androidx.databinding.ViewDataBinding.getFromList(animationList, 5);
                    // read animation.list[4]
                    animationListAnimationData4 = androidx.databinding.ViewDataBinding.getFromList(animationList, 4);
                    // read animation.list[2]
                    animationListAnimationData2 = androidx.databinding.ViewDataBinding.getFromList(animationList, 2);
                    // read animation.list[0]
                    animationListAnimationData0 = androidx.databinding.ViewDataBinding.getFromList(animationList, 0);
                }

                // read animation.moreBtn == 0 ? View.GONE : View.VISIBLE
                animationMoreBtnVisibility = ((animationMoreBtnBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x20800 is non-zero only when the list was non-null, so size() is never called on a
        // null list here.
        if ((dirtyFlags & 0x20800L) != 0) {

                int animationListSize = 0;
                if (animationList != null) {
                    // read animation.list.size()
                    animationListSize = animationList.size();
                }
            if((dirtyFlags & 0x20000L) != 0) {
                // read animation.list.size() > 0
                animationListNotEmpty = animationListSize > 0;
            }
            if((dirtyFlags & 0x800L) != 0) {
                // read animation.list.size() > 3
                animationListMoreThanThree = animationListSize > 3;
            }
        }
        // Both checks fall back to false when the list is null; for example five items give
        // notEmpty true and moreThanThree true, while two items give true and false.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read animation.list != null ? animation.list.size() > 3 : false
                animationListMoreThanThree = ((animationListNotNull) ? (animationListMoreThanThree) : (false));
                // read animation.list != null ? animation.list.size() > 0 : false
                animationListNotEmpty = ((animationListNotNull) ? (animationListNotEmpty) : (false));
            if((dirtyFlags & 0xc0L) != 0) {
                if(animationListMoreThanThree) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(animationListNotEmpty) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // leftList is shown only for more than three items and rightList for any item;
                // with five items both show, with two only rightList shows, and with none or a
                // null list both hide along with listContainer.
                animationVListVisibility = ((animationListMoreThanThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                animationListVisibility = ((animationListNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            includeA.setAnimation(animationListAnimationData0);
            includeB.setAnimation(animationListAnimationData1);
            includeC.setAnimation(animationListAnimationData2);
            includeD.setAnimation(animationListAnimationData3);
            includeE.setAnimation(animationListAnimationData4);
            includeF.setAnimation(animationListAnimationData5);
            this.listContainer.setVisibility(animationListVisibility);
            // The cover loads the animation's icon string, with icon_discover_more_title passed in
            // both drawable positions of loadImage.
            com.xiaomi.evrifen.widget.RectImageView.loadImage(this.cover, animationIcon, null, androidx.databinding.ViewDataBinding.getDrawableFromResource(cover, R.drawable.icon_discover_more_title), androidx.databinding.ViewDataBinding.getDrawableFromResource(cover, R.drawable.icon_discover_more_title), null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, animationTitle);
            // A moreBtn of 0 hides the icon and any other value shows it.
            this.moreIcon.setVisibility(animationMoreBtnVisibility);
            this.rightList.setVisibility(animationListVisibility);
            this.leftList.setVisibility(animationVListVisibility);
        }
        // The includes get to run their own pending work on every pass, whether or not this card's
        // flags were set, so a change in one item rebinds just that item.
        executeBindingsOn(includeA);
        executeBindingsOn(includeB);
        executeBindingsOn(includeC);
        executeBindingsOn(includeD);
        executeBindingsOn(includeE);
        executeBindingsOn(includeF);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
