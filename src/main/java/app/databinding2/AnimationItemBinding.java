/*
 * Concrete binding for a block that shows up to four animation entries. setAnimation, or
 * setVariable with id 6, stores a BlockAnimation and marks the binding dirty. On the next rebind
 * pass, executeBindings reads the block's title, icon, more-button value and list, then writes
 * texts, images and visibilities into the views. Views with no binding expression are found
 * through sViewsWithIds and passed, together with the four exposure layouts, to the
 * ItemListAnim4Binding constructor. mDirtyFlags is the shared state: it is guarded by
 * synchronizing on this, set by invalidateAll and setAnimation, and cleared at the start of each
 * executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.AnimationData;
import com.xiaomi.evrifen.bean.block.BlockAnimation;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;
import com.xiaomi.evrifen.widget.RectImageView;
import com.xiaomi.evrifen.widget.RoundImageView;

import java.util.List;

public class AnimationItemBinding extends ItemListAnim4Binding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 22 to 26 of the bindings
     * array, after slots 0 to 21 used by the other views. Each index here must match a cast in the
     * three-argument constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_more, 22);
        sViewsWithIds.put(R.id.fl_one, 23);
        sViewsWithIds.put(R.id.fl_two, 24);
        sViewsWithIds.put(R.id.fl_three, 25);
        sViewsWithIds.put(R.id.fl_four, 26);
    }
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final RectImageView coverImage1;
    @NonNull
    public final RoundImageView coverImage2;
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView desc1;
    @NonNull
    public final LinearLayout group2Layout;
    @NonNull
    public final RoundImageView coverImage3;
    @NonNull
    public final TextView title2;
    @NonNull
    public final TextView desc2;
    @NonNull
    public final RoundImageView coverImage4;
    @NonNull
    public final TextView title3;
    @NonNull
    public final TextView name3;
    @NonNull
    public final TextView desc3;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final LinearLayout group4Layout;
    @NonNull
    public final RoundImageView coverImage5;
    @NonNull
    public final TextView title4;
    @NonNull
    public final TextView desc4;

    /**
     * Pending-work bits: 0x1 means the animation changed and 0x2 means a full invalidation.
     * executeBindings writes views only when one of these two bits is set. The field starts as all
     * ones, but the constructor's invalidateAll replaces that with 0x2 before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public AnimationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 27 slots, one more than the highest index in sViewsWithIds (26), so every cast
        // in the other constructor stays inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public AnimationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the four FrameLayouts from slots 26, 23, 25 and 24, the
        // LinearLayout from slot 22, and the exposure layouts from slots 18, 5, 14 and 9. The
        // argument order follows the superclass constructor, not the slot order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[26]
            , (FrameLayout) bindings[23]
            , (FrameLayout) bindings[25]
            , (FrameLayout) bindings[24]
            , (ExposeLinearLayout) bindings[18]
            , (LinearLayout) bindings[22]
            , (ExposeLinearLayout) bindings[5]
            , (ExposeLinearLayout) bindings[14]
            , (ExposeLinearLayout) bindings[9]
            );
        // Clears the binding tag that each located view carried in the inflated layout.
        this.animationItem1.setTag(null);
        this.animationItem2.setTag(null);
        this.animationItem3.setTag(null);
        this.animationItem4.setTag(null);
        this.itemContainer = (LinearLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.coverImage1 = (RectImageView) bindings[1];
        this.coverImage1.setTag(null);
        this.coverImage2 = (RoundImageView) bindings[10];
        this.coverImage2.setTag(null);
        this.title1 = (TextView) bindings[11];
        this.title1.setTag(null);
        this.desc1 = (TextView) bindings[12];
        this.desc1.setTag(null);
        this.group2Layout = (LinearLayout) bindings[13];
        this.group2Layout.setTag(null);
        this.coverImage3 = (RoundImageView) bindings[15];
        this.coverImage3.setTag(null);
        this.title2 = (TextView) bindings[16];
        this.title2.setTag(null);
        this.desc2 = (TextView) bindings[17];
        this.desc2.setTag(null);
        this.coverImage4 = (RoundImageView) bindings[19];
        this.coverImage4.setTag(null);
        this.title3 = (TextView) bindings[2];
        this.title3.setTag(null);
        this.name3 = (TextView) bindings[20];
        this.name3.setTag(null);
        this.desc3 = (TextView) bindings[21];
        this.desc3.setTag(null);
        this.moreIcon = (ImageView) bindings[3];
        this.moreIcon.setTag(null);
        this.group4Layout = (LinearLayout) bindings[4];
        this.group4Layout.setTag(null);
        this.coverImage5 = (RoundImageView) bindings[6];
        this.coverImage5.setTag(null);
        this.title4 = (TextView) bindings[7];
        this.title4.setTag(null);
        this.desc4 = (TextView) bindings[8];
        this.desc4.setTag(null);
        // Marks the root as owned by this binding, then schedules the first full pass. Until
        // setAnimation is called, that pass shows the null-animation state: the more icon, both
        // containers and group2Layout are GONE.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Nothing is
                // lost, because executeBindings treats both bits the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from a setAnimation or invalidateAll call until executeBindings has
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6, the same id that setAnimation notifies, is handled. For any other id nothing
        // is stored and false is returned.
        if (6 == variableId) {
            setAnimation((BlockAnimation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnimation(@Nullable BlockAnimation Animation) {
        // The field is written before the dirty bit is set, so the pass this call schedules reads
        // the new block. notifyPropertyChanged informs observers of id 6, and requestRebind
        // schedules executeBindings.
        this.mAnimation = Animation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the superclass got 0 local fields), so there is
        // never a field change that calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock. A setAnimation that arrives while views
        // are being written then sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlockAnimation animation = mAnimation;
        List<AnimationData> animationList = null;
        int animationMoreBtn = 0;
        String animationTitle = null;
        String animationIcon = null;
        boolean animationMoreBtnIs0 = false;
        boolean animationListNotNull = false;
        AnimationData animationList0 = null;
        AnimationData animationList1 = null;
        AnimationData animationList2 = null;
        AnimationData animationList3 = null;
        String animationList0Name = null;
        String animationList0Desc = null;
        String animationList0Cover = null;
        String animationList1Name = null;
        String animationList1Desc = null;
        String animationList1Cover = null;
        String animationList2Name = null;
        String animationList2Desc = null;
        String animationList2Cover = null;
        String animationList3Name = null;
        String animationList3Desc = null;
        String animationList3Cover = null;
        int moreIconVisibility = 0;
        int animationList0Visibility = 0;
        int animationList1Visibility = 0;
        int animationList2Visibility = 0;
        int animationList3Visibility = 0;

        // With a null animation the reads below are skipped, so moreBtn stays 0 and the list stays
        // null. The more icon is then GONE, and every entry slot and container is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
                if (animation != null) {
                    // read animation.moreBtn
                    animationMoreBtn = animation.getMoreBtn();
                    // read animation.title
                    animationTitle = animation.getTitle();
                    // read animation.list
                    animationList = animation.getList();
                    // read animation.icon
                    animationIcon = animation.getIcon();
                }

                // read animation.moreBtn == 0
                animationMoreBtnIs0 = animationMoreBtn == 0;
                // read animation.list != null
                animationListNotNull = animationList != null;
            // The bits ORed into the local dirtyFlags in these blocks record which branch each
            // condition took. Of them, only 0x800 and 0x80000 are tested again later, to decide
            // whether the list size is read.
            if((dirtyFlags & 0x3L) != 0) {
                if(animationMoreBtnIs0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(animationListNotNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }
                // getFromList returns null for an index outside the list, so a list shorter than
                // four leaves the later entries null instead of throwing.
                if (animationList != null) {
                    animationList1 = ViewDataBinding.getFromList(animationList, 1);
                    animationList0 = ViewDataBinding.getFromList(animationList, 0);
                    animationList3 = ViewDataBinding.getFromList(animationList, 3);
                    animationList2 = ViewDataBinding.getFromList(animationList, 2);
                }

                // read animation.moreBtn == 0 ? View.GONE : View.VISIBLE
                moreIconVisibility = animationMoreBtnIs0 ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                if(animationList1 != null) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(animationList0 != null) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(animationList3 != null) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(animationList2 != null) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                if (animationList1 != null) {
                    animationList1Desc = animationList1.getDesc();
                    animationList1Name = animationList1.getName();
                    animationList1Cover = animationList1.getCoverxElseY();
                }
                if (animationList0 != null) {
                    animationList0Cover = animationList0.getCoverxElseY();
                    animationList0Desc = animationList0.getDesc();
                    animationList0Name = animationList0.getName();
                }
                if (animationList3 != null) {
                    animationList3Cover = animationList3.getCoverxElseY();
                    animationList3Name = animationList3.getName();
                    animationList3Desc = animationList3.getDesc();
                }
                if (animationList2 != null) {
                    animationList2Name = animationList2.getName();
                    animationList2Cover = animationList2.getCoverxElseY();
                    animationList2Desc = animationList2.getDesc();
                }

                // A missing entry makes its slot INVISIBLE rather than GONE, so it keeps its
                // space. For a list of three, only the slot fed by index 3 becomes invisible.
                animationList2Visibility = animationList2 != null ? View.VISIBLE : View.INVISIBLE;
                animationList1Visibility = animationList1 != null ? View.VISIBLE : View.INVISIBLE;
                animationList0Visibility = animationList0 != null ? View.VISIBLE : View.INVISIBLE;
                animationList3Visibility = animationList3 != null ? View.VISIBLE : View.INVISIBLE;
        }
        boolean animationListSizeGt0 = false;
        boolean animationListSizeGt2 = false;
        // The size is read only when the list is non-null, because 0x800 and 0x80000 are set
        // together only on that branch. The bit tests inside the two comparisons repeat the same
        // condition.
        if ((dirtyFlags & 0x80800L) != 0) {
                int animationListSize = 0;
                if (animationList != null) {
                    // read animation.list.size()
                    animationListSize = animationList.size();
                }
                animationListSizeGt0 = (dirtyFlags & 0x80000L) != 0 && animationListSize > 0;
                animationListSizeGt2 = (dirtyFlags & 0x800L) != 0 && animationListSize > 2;
        }
        int group2LayoutVisibility = 0;
        int itemContainerVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null list forces both flags to false, which matches the zero size the skipped
                // block above would have produced.
                if (!animationListNotNull) {
                    animationListSizeGt2 = false;
                    animationListSizeGt0 = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(animationListSizeGt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(animationListSizeGt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Example: a list of 3 gives size > 0 and size > 2, so itemContainer, group4Layout
                // and group2Layout are all VISIBLE. A list of 2 makes group2Layout GONE while the
                // other two stay VISIBLE. An empty list hides all three.
                group2LayoutVisibility = animationListSizeGt2 ? View.VISIBLE : View.GONE;
                itemContainerVisibility = animationListSizeGt0 ? View.VISIBLE : View.GONE;
        }
        // Views are written only on a pass triggered by the animation or invalidation bit.
        // animationItem1 to animationItem4 follow list indices 3, 0, 2 and 1. Index 1 feeds
        // coverImage2, title1 and desc1; index 2 feeds coverImage3, title2 and desc2; index 3
        // feeds coverImage4, name3 and desc3; index 0 feeds coverImage5, title4 and desc4.
        if ((dirtyFlags & 0x3L) != 0) {
            this.animationItem1.setVisibility(animationList3Visibility);
            this.animationItem2.setVisibility(animationList0Visibility);
            this.animationItem3.setVisibility(animationList2Visibility);
            this.animationItem4.setVisibility(animationList1Visibility);
            this.itemContainer.setVisibility(itemContainerVisibility);
            // coverImage1 shows the block's own icon rather than a list entry, and it passes the
            // same drawable resource for both drawable arguments.
            RectImageView.loadImage(this.coverImage1, animationIcon, null, ViewDataBinding.getDrawableFromResource(this.coverImage1, R.drawable.icon_discover_more_title), ViewDataBinding.getDrawableFromResource(this.coverImage1, R.drawable.icon_discover_more_title), null, null, null, null, null, null, null);
            RoundImageView.loadImage(this.coverImage2, animationList1Cover, null, ViewDataBinding.getDrawableFromResource(this.coverImage2, R.drawable.icon_image_placeholder), ViewDataBinding.getDrawableFromResource(this.coverImage2, R.drawable.icon_image_error), null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.title1, animationList1Name);
            TextViewBindingAdapter.setText(this.desc1, animationList1Desc);
            this.group2Layout.setVisibility(group2LayoutVisibility);
            RoundImageView.loadImage(this.coverImage3, animationList2Cover, null, null, ViewDataBinding.getDrawableFromResource(this.coverImage3, R.drawable.icon_image_error), null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.title2, animationList2Name);
            TextViewBindingAdapter.setText(this.desc2, animationList2Desc);
            RoundImageView.loadImage(this.coverImage4, animationList3Cover, null, ViewDataBinding.getDrawableFromResource(this.coverImage4, R.drawable.icon_image_placeholder), ViewDataBinding.getDrawableFromResource(this.coverImage4, R.drawable.icon_image_error), null, null, null, null, null, null, null);
            // title3 shows the block title, not a field of any list entry.
            TextViewBindingAdapter.setText(this.title3, animationTitle);
            TextViewBindingAdapter.setText(this.name3, animationList3Name);
            TextViewBindingAdapter.setText(this.desc3, animationList3Desc);
            this.moreIcon.setVisibility(moreIconVisibility);
            // group4Layout reuses itemContainer's visibility, so both appear once the list has at
            // least one entry.
            this.group4Layout.setVisibility(itemContainerVisibility);
            RoundImageView.loadImage(this.coverImage5, animationList0Cover, null, ViewDataBinding.getDrawableFromResource(this.coverImage5, R.drawable.icon_image_placeholder), ViewDataBinding.getDrawableFromResource(this.coverImage5, R.drawable.icon_image_error), null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.title4, animationList0Name);
            TextViewBindingAdapter.setText(this.desc4, animationList0Desc);
        }
    }
}
