/*
 * Binds a similar-comics block: three included comic items, a collect cover and a status line.
 * Three setters store the collected flag, the comic list and the end flag, each ORing its own bit
 * and requesting a rebind, and none of them sends a property-change notice. executeBindings
 * snapshots and clears the bits, then hands the first three comics to the three includes, sets the
 * cover's selected state and picks the status string. The includes join invalidateAll,
 * hasPendingBindings and setLifecycleOwner, and their bindings run at the end of each pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomi.evrifen.R;

/**
 * Binding of layout item_reader_similar (the class AppDataBinderMapper creates for it): maps its views into
 * the fields of ReaderSimilarBinding and shows what the delegate gives it: the first three cartoons
 * in the three items, the comic's end state (count: the reader's end flag, 1 = finished) and
 * whether it is collected (visible: the collect button, cover, selected). Dirty bits: 0x1
 * visible, 0x2 cartoons, 0x4 count, 0x8 full rebind.
 */
public class ItemReaderSimilarBinding extends ReaderSimilarBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots: the root (0), title (1), three includes (2 to 4), four id views (5 to 8), the
    // includes' parent (9) and the status text (10).
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The includes sit under the view at index 9, the LinearLayout kept in mboundView9.
    sIncludes.setIncludes(9,
        new String[] {"item_history_recommend_include", "item_history_recommend_include", "item_history_recommend_include"},
        new int[] {2, 3, 4},
        new int[] {R.layout.item_history_recommend_include, R.layout.item_history_recommend_include, R.layout.item_history_recommend_include});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.cover, 5);
    sViewsWithIds.put(R.id.info_container, 6);
    sViewsWithIds.put(R.id.more_container, 7);
    sViewsWithIds.put(R.id.more_text, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView9;
  @NonNull
  private final android.widget.TextView mboundView10;

  private long mDirtyFlags = -1L;

  public ItemReaderSimilarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Each include is built as an ItemHistoryRecommendIncludeBinding, so its setCartoonInfo and
    // rebind logic apply to each item below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemReaderSimilarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[1],
        (app.databinding2.HistoryRecommendItemBinding) bindings[2],
        (app.databinding2.HistoryRecommendItemBinding) bindings[3],
        (app.databinding2.HistoryRecommendItemBinding) bindings[4],
        (android.widget.ImageView) bindings[5],
        (android.widget.LinearLayout) bindings[6],
        (android.widget.LinearLayout) bindings[7],
        (android.widget.TextView) bindings[8]);
    // The three includes are registered as children so they follow this binding's rebinds.
    setContainedBinding(this.itemOne);
    setContainedBinding(this.itemTwo);
    setContainedBinding(this.itemThree);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView9 = (android.widget.LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    // The status text has no superclass field, so it is held here.
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 is in every mask below, so a full refresh reruns each branch.
      mDirtyFlags = 0x8L;
    }
    // Each include is invalidated as well, so a full refresh redraws its cover and title.
    itemOne.invalidateAll();
    itemTwo.invalidateAll();
    itemThree.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (itemOne.hasPendingBindings()) {
      return true;
    }
    if (itemTwo.hasPendingBindings()) {
      return true;
    }
    if (itemThree.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variable id is accepted; values arrive only through the typed setters.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setVisible(@Nullable java.lang.Boolean visible) {
    this.mVisible = visible;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setCartoons(@Nullable java.util.List<com.xiaomi.evrifen.bean.CartoonInfo> cartoons) {
    this.mCartoons = cartoons;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setCount(@Nullable java.lang.Integer count) {
    // An unchanged count still sets the bit and reruns the string lookup.
    this.mCount = count;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // All three includes share the owner given to this block.
    itemOne.setLifecycleOwner(lifecycleOwner);
    itemTwo.setLifecycleOwner(lifecycleOwner);
    itemThree.setLifecycleOwner(lifecycleOwner);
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
      mDirtyFlags = 0;
    }
    java.lang.Boolean visible = mVisible;
    java.util.List<com.xiaomi.evrifen.bean.CartoonInfo> cartoons = mCartoons;
    java.lang.Integer count = mCount;
    com.xiaomi.evrifen.bean.CartoonInfo cartoons0 = null;
    com.xiaomi.evrifen.bean.CartoonInfo cartoons1 = null;
    com.xiaomi.evrifen.bean.CartoonInfo cartoons2 = null;
    boolean visibleUnbox = false;
    java.lang.String countText = null;

    // getFromList gives null past the end, so a shorter list leaves the later items blank.
    if ((dirtyFlags & 0xaL) != 0) {
      // A null list leaves all three comics null, so every item goes invisible.
      if (cartoons != null) {
        cartoons0 = getFromList(cartoons, 0);
        cartoons1 = getFromList(cartoons, 1);
        cartoons2 = getFromList(cartoons, 2);
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // A null flag reads as false.
      visibleUnbox = safeUnbox(visible);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Example: a null count unboxes to 0 and picks the updating string, while a count of 1 picks
      // the finished one; every value other than 1 reads as updating.
      countText = this.mboundView10.getResources().getString(safeUnbox(count) == 1
          ? R.string.activity_cartoonreader_finish_txt : R.string.activity_cartoonreader_updating_txt);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // Only the cover's selected state follows the flag.
      this.cover.setSelected(visibleUnbox);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Each include rebinds only when the list changes or on a full refresh, never for a flag or
      // count change alone.
      this.itemOne.setCartoonInfo(cartoons0);
      this.itemTwo.setCartoonInfo(cartoons1);
      this.itemThree.setCartoonInfo(cartoons2);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView10, countText);
    }
    // The items run after their comics are set, so they show them in this same pass.
    executeBindingsOn(itemOne);
    executeBindingsOn(itemTwo);
    executeBindingsOn(itemThree);
  }
}
