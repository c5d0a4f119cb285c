/*
 * Shows one recommendation card: an avatar, a cover image, a recommend icon and three texts, all
 * filled from a single BlockDataType8Item. The constructor gets its views from mapBindings, passes
 * six of them to AmwayTypeItemBinding and keeps the rest, then calls invalidateAll to schedule the
 * first pass. setItem, or setVariable with id 6, stores the item, sets dirty bit 0x1 and requests
 * a rebind. executeBindings later takes and clears the flags under the lock and pushes the item's
 * values into the views. Either bit leads to the same full refresh, so every pass rewrites all six
 * views.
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

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonRecommend;
import com.xiaomi.evrifen.bean.block.BlockDataType8Item;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeFrameLayout;
import com.xiaomi.evrifen.widget.CircleImageView;
import com.xiaomi.evrifen.widget.RectImageView;
import com.xiaomi.evrifen.widget.RoundImageView;

public class BlockType8ItemBinding extends AmwayTypeItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps ids of views that carry no binding expression to their slots in the array mapBindings
    // fills, slots 7 to 11; slots 0 to 6 hold the root and the bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_left_1, 7);
    sViewsWithIds.put(R.id.v_left_2, 8);
    sViewsWithIds.put(R.id.cv_content, 9);
    sViewsWithIds.put(R.id.tv_progress, 10);
    sViewsWithIds.put(R.id.v_right_1, 11);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final RectImageView iconImage;

  @NonNull
  public final TextView nameText2;

  @NonNull
  public final TextView evaluateText;

  @NonNull
  public final TextView nickNameText;

  // Control all dirty flags here
  public long mDirtyFlags = -1L;

  public BlockType8ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve is the number of array slots: the root at 0, the bound views at 1 to 6 and the
    // id-only views at 7 to 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public BlockType8ItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5 becomes the parent binding's avatar field, which executeBindings fills with an image
    // next to this class's own views.
    super(bindingComponent, root, 0, (CircleImageView) bindings[5], (ExposeFrameLayout) bindings[9], (TextView) bindings[10], (View) bindings[7], (View) bindings[8], (View) bindings[11]);
    // Clearing each view's tag removes the marker mapBindings used to find it, freeing the tag for
    // other uses.
    this.avatar.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.coverImage = (RoundImageView) bindings[1];
    this.coverImage.setTag(null);
    this.iconImage = (RectImageView) bindings[2];
    this.iconImage.setTag(null);
    this.nameText2 = (TextView) bindings[3];
    this.nameText2.setTag(null);
    this.evaluateText = (TextView) bindings[4];
    this.evaluateText.setTag(null);
    this.nickNameText = (TextView) bindings[6];
    this.nickNameText.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and requests a rebind, so the views are filled once even if no item is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 means the item changed and 0x2 means a full refresh. Assigning rather than ORing
        // drops any pending 0x1, which loses nothing because executeBindings treats both bits the
        // same.
        mDirtyFlags = 0x2L;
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
      if (6 == variableId) {
          setItem((BlockDataType8Item) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable BlockDataType8Item Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base constructor was given a local field count of 0, so no observed field exists and
    // false is always returned.
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing the flags in one locked step means a setItem that arrives during
        // the pass sets a fresh bit and triggers another pass instead of being wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String androidXDatabindingViewDataBindingSafeUnboxTypeItemNickName = null;
    java.lang.String androidXDatabindingViewDataBindingSafeUnboxTypeItemName = null;
    CartoonRecommend typeItemRecommend = null;
    java.lang.String androidXDatabindingViewDataBindingSafeUnboxTypeItemEvaluate = null;
    BlockDataType8Item Item = mItem;
    java.lang.String androidXDatabindingViewDataBindingSafeUnboxTypeItemCoverX = null;
    java.lang.String androidXDatabindingViewDataBindingSafeUnboxTypeItemRecommendIconX = null;
    java.lang.String androidXDatabindingViewDataBindingSafeUnboxTypeItemUserPic = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item every value stays null, so the three loaders receive null URLs and the
        // three texts are set to null.
        if (Item != null) {
            androidXDatabindingViewDataBindingSafeUnboxTypeItemNickName = Item.getNick_name();
            androidXDatabindingViewDataBindingSafeUnboxTypeItemName = Item.getName();
            androidXDatabindingViewDataBindingSafeUnboxTypeItemEvaluate = Item.getEvaluate();
            androidXDatabindingViewDataBindingSafeUnboxTypeItemCoverX = Item.getCover_x();
            typeItemRecommend = Item.getRecommend();
            androidXDatabindingViewDataBindingSafeUnboxTypeItemUserPic = Item.getUser_pic();
        }

        // The icon URL comes from the item's nested recommendation and stays null when either the
        // item or its recommendation is missing.
        if (typeItemRecommend != null) {
            androidXDatabindingViewDataBindingSafeUnboxTypeItemRecommendIconX = typeItemRecommend.getIcon_x();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        CircleImageView.loadImage(this.avatar, androidXDatabindingViewDataBindingSafeUnboxTypeItemUserPic, null, ViewDataBinding.getDrawableFromResource(this.avatar, R.drawable.icon_person_empty), ViewDataBinding.getDrawableFromResource(this.avatar, R.drawable.icon_person_empty_error), null, null, null, null, null);
        RoundImageView.loadImage(this.coverImage, androidXDatabindingViewDataBindingSafeUnboxTypeItemCoverX, null, ViewDataBinding.getDrawableFromResource(this.coverImage, R.drawable.icon_image_placeholder), ViewDataBinding.getDrawableFromResource(this.coverImage, R.drawable.icon_image_error), null, null, null, null, null, null, null);
        // Unlike the other two loaders, the icon gets no placeholder or error drawable and is
        // passed the view_dimen_120 dimension, in pixels, instead.
        RectImageView.loadImage(this.iconImage, androidXDatabindingViewDataBindingSafeUnboxTypeItemRecommendIconX, null, null, null, this.iconImage.getResources().getDimension(R.dimen.view_dimen_120), null, null, null, null, null, null);
        TextViewBindingAdapter.setText(this.nameText2, androidXDatabindingViewDataBindingSafeUnboxTypeItemName);
        TextViewBindingAdapter.setText(this.evaluateText, androidXDatabindingViewDataBindingSafeUnboxTypeItemEvaluate);
        TextViewBindingAdapter.setText(this.nickNameText, androidXDatabindingViewDataBindingSafeUnboxTypeItemNickName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
