/*
 * Binds one row of an animation history list: a check box, a divider, a container and a title.
 * setAnimationData and setSelected store their values, and each sets its own dirty bit. The item's
 * ObservableBoolean is watched as local field 0, so toggling it alone marks the row dirty.
 * executeBindings updates only the views whose inputs changed: the check state, the title text and
 * the check box visibility.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

/**
 * Binding of layout item_animation_history (the class AppDataBinderMapper creates for it): maps its views into
 * the fields of AnimationHistoryItemBinding and stores the variables the setters are given.
 */
public class ItemAnimationHistoryBinding extends AnimationHistoryItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.check_box, 1);
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.title_text, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemAnimationHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemAnimationHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 reserves one observable slot, which updateRegistration(0, ...) fills with the item's
    // checked flag.
    super(bindingComponent, root, 1,
        (android.widget.CheckBox) bindings[1],
        (android.view.View) bindings[2],
        (android.widget.LinearLayout) bindings[3],
        (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the all bit 0x8, which every mask in executeBindings includes, so the first pass
      // updates all three views.
      mDirtyFlags = 0x8L;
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
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setAnimationData(@Nullable com.xiaomi.evrifen.bean.AnimationData animationData) {
    this.mAnimationData = animationData;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setSelected(@Nullable java.lang.Boolean selected) {
    this.mSelected = selected;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // field 0: the item's checked flag
    if (localFieldId == 0 && fieldId == 0) {
      // An ObservableBoolean reports a set with field id 0, the whole-object change. This marks
      // only the check state dirty, and returning true makes the base class schedule a rebind.
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.xiaomi.evrifen.bean.AnimationData animationData = mAnimationData;
    // 0x1: checked flag, 0x2: animationData, 0x4: selected (multi-select on), 0x8: all
    if ((dirtyFlags & 0xbL) != 0) {
      // Registering on each pass drops the listener from a previous item's flag. With no item,
      // registering null leaves nothing watched, and the box shows unchecked.
      androidx.databinding.ObservableBoolean checked = animationData != null ? animationData.getCheckedObservable() : null;
      updateRegistration(0, checked);
      this.checkBox.setChecked(checked != null && checked.get());
    }
    // Mask 0xa = 0x8 | 0x2, so a check toggle (0x1) or setSelected (0x4) leaves the title alone; a
    // null item clears the text.
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, animationData != null ? animationData.getName() : null);
    }
    // safeUnbox maps a null selected to false, which hides the box. For example, setSelected(true)
    // gives flags 0x4, which only the mask 0xc matches, so only the visibility changes.
    if ((dirtyFlags & 0xcL) != 0) {
      this.checkBox.setVisibility(ViewDataBinding.safeUnbox(mSelected) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
}
