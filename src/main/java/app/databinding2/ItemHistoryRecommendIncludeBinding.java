/*
 * Shows one comic's cover and title and keeps them in step with two inputs, a comic and a selected
 * flag. Each setter stores its value, ORs a dirty bit under the object's lock and asks for a
 * rebind. executeBindings later takes and clears all bits in one step and touches only the views
 * whose inputs changed. The comic drives the container's visibility, the cover and the title text,
 * while the flag drives only the title's selected state. Nothing inside the comic is observed, so
 * an edit to it shows only after it is set again or everything is invalidated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.RoundImageView;

/**
 * Binding of layout item_history_recommend_include (the class AppDataBinderMapper creates for it): maps its views into
 * the fields of HistoryRecommendItemBinding and shows the comic it is given (cover and name; a
 * selected name scrolls). Dirty bits: 0x1 selected, 0x2 cartoonInfo, 0x4 full rebind.
 */
public class ItemHistoryRecommendIncludeBinding extends HistoryRecommendItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only item_layout is found by id, into slot 1 of the bindings array; the other views are
   * reached by their binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_layout, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final RoundImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to the full-rebind
   * bit 0x4, so the first pass still binds everything.
   */
  private long mDirtyFlags = -1L;

  public ItemHistoryRecommendIncludeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array holds four slots: the root (0), item_layout (1), the cover (2) and the title (3).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemHistoryRecommendIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing each bound view's tag after mapping leaves the tag free for other use.
    this.mboundView0.setTag(null);
    this.mboundView2 = (RoundImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x4 already covers both inputs in executeBindings' masks 0x6 and
      // 0x5.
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
    // Only id 12 is accepted here; selected has no id in this switch and can be set only through
    // setSelected.
    if (12 == variableId) {
      setCartoonInfo((com.xiaomi.evrifen.bean.CartoonInfo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(@Nullable java.lang.Boolean selected) {
    // Unlike setCartoonInfo, this sends no property-change notice.
    this.selected = selected;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setCartoonInfo(@Nullable com.xiaomi.evrifen.bean.CartoonInfo cartoonInfo) {
    this.cartoonInfo = cartoonInfo;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of property 12 hear of the new comic before the views are rebound.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a setter that runs during this pass marks a fresh pass
      // instead of being lost. Example: setCartoonInfo then setSelected before a frame gives 0x3,
      // and both groups below run once.
      mDirtyFlags = 0;
    }
    java.lang.Boolean selected = this.selected;
    com.xiaomi.evrifen.bean.CartoonInfo cartoonInfo = this.cartoonInfo;
    java.lang.String cartoonInfoCoverY = null;
    java.lang.String cartoonInfoName = null;
    int cartoonInfoVisibility = 0;
    boolean selectedUnbox = false;

    // 0x6: cartoonInfo or a full rebind. A slot the parent gives no comic stays in place, blank.
    if ((dirtyFlags & 0x6L) != 0) {
      if (cartoonInfo != null) {
        cartoonInfoCoverY = cartoonInfo.getCover_y();
        cartoonInfoName = cartoonInfo.getName();
      }
      cartoonInfoVisibility = cartoonInfo != null ? View.VISIBLE : View.INVISIBLE;
    }
    // 0x5: selected or a full rebind; a null selected reads as false.
    if ((dirtyFlags & 0x5L) != 0) {
      // safeUnbox turns a null Boolean into false rather than throwing.
      selectedUnbox = safeUnbox(selected);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // INVISIBLE rather than GONE, so a missing comic keeps its slot's width in the row.
      this.itemLayout.setVisibility(cartoonInfoVisibility);
      // With a null cover URL the loader gets the same placeholder drawable for both of its
      // drawable arguments.
      RoundImageView.loadImage(this.mboundView2, cartoonInfoCoverY, null,
          getDrawableFromResource(this.mboundView2, R.drawable.icon_image_placeholder),
          getDrawableFromResource(this.mboundView2, R.drawable.icon_image_placeholder),
          null, null, null, null, null, null, null);
      TextViewBindingAdapter.setText(this.mboundView3, cartoonInfoName);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // a selected title scrolls (marquee) when it is longer than the cover
      this.mboundView3.setSelected(selectedUnbox);
    }
  }
}
