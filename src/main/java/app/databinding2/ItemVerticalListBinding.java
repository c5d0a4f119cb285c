/*
 * Fills a list block from a BlockCartoon: its title goes to titleView, its subtitle goes to
 * moreView, and its first three CartoonInfo entries go one each to three included row bindings. A
 * row is hidden when the list is too short to fill it. A click listener is passed on to all three
 * rows. Setters store a value, set a dirty bit and request a rebind; executeBindings snapshots and
 * clears the bits and acts only on the cartoon, listener and full-refresh bits. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and each binding pass are forwarded to the three rows, so
 * the rows stay in step with this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomi.evrifen.R;

/**
 * Binding of layout item_vertical_list (the class AppDataBinderMapper creates for it): maps its views into
 * the fields of VerticalListItemBinding and shows a cartoon block: its title and subtitle and its
 * first three cartoons in the three included rows.
 */
public class ItemVerticalListBinding extends VerticalListItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the root, 1 to 3 are the included rows, 4 is moreView and 5 is titleView.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // All three rows inflate the same item_vertical_list_one layout inside the root at index 0, so
    // each row binding has the same type.
    sIncludes.setIncludes(0,
        new String[] {"item_vertical_list_one", "item_vertical_list_one", "item_vertical_list_one"},
        new int[] {1, 2, 3},
        new int[] {R.layout.item_vertical_list_one, R.layout.item_vertical_list_one, R.layout.item_vertical_list_one});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.more_view, 4);
    sViewsWithIds.put(R.id.title_view, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bits: 0x1 ad map, 0x2 title, 0x4 more text, 0x8 listener, 0x10 cartoon, 0x20 ad data, 0x40
   * position, 0x80 full refresh.
   */
  private long mDirtyFlags = -1L;

  public ItemVerticalListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemVerticalListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (app.databinding2.VerticalListItemBinding2) bindings[1],
        (app.databinding2.VerticalListItemBinding2) bindings[2],
        (app.databinding2.VerticalListItemBinding2) bindings[3],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[5]);
    // Each row is registered as a contained binding, so its rebind requests go through this
    // binding and the row is bound during this binding's pass.
    setContainedBinding(this.headerBinding);
    setContainedBinding(this.contentBinding);
    setContainedBinding(this.footerBinding);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The rows are invalidated too, so a full refresh also rewrites their own views.
      mDirtyFlags = 0x80L;
    }
    headerBinding.invalidateAll();
    contentBinding.invalidateAll();
    footerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A row with pending work counts as pending work for the whole block.
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // TodayAdapter hands the block as id 6 and its type index as id 7.
    if (6 == variableId) {
      setCartoon((com.xiaomi.evrifen.bean.block.BlockCartoon) variable);
    } else if (7 == variableId) {
      setPosition((java.lang.Integer) variable);
    } else if (9 == variableId) {
      setListener((app.ui.adapter.click.TodayAdapter.OnItemClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }


  /**
   * This setter and the title, more-text, ad-data and position setters only store the value, set a
   * bit and request a rebind; executeBindings tests none of those bits.
   */
  @Override
  public void setAdMetaDataMap(@Nullable java.util.Map<java.lang.String, com.ark.adkit.basics.data.ADMetaData> adMetaDataMap) {
    this.mAdMetaDataMap = adMetaDataMap;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable java.lang.String title) {
    this.mTitle = title;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setMoreText(@Nullable java.lang.String moreText) {
    this.mMoreText = moreText;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable app.ui.adapter.click.TodayAdapter.OnItemClickListener listener) {
    this.mListener = listener;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    // Announces property id 9 to observers registered on this binding before the rebind is
    // requested.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setCartoon(@Nullable com.xiaomi.evrifen.bean.block.BlockCartoon cartoon) {
    this.mCartoon = cartoon;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    super.requestRebind();
  }

  @Override
  public void setAdMetaData(@Nullable com.ark.adkit.basics.data.ADMetaData adMetaData) {
    this.mAdMetaData = adMetaData;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable java.lang.Integer position) {
    this.mPosition = position;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    // Announces property id 45 for the position change.
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The rows receive the same owner, so they observe with the same lifecycle as the block.
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.xiaomi.evrifen.bean.block.BlockCartoon cartoon = mCartoon;
    app.ui.adapter.click.TodayAdapter.OnItemClickListener listener = mListener;
    // The block's title and subtitle, and its first three cartoons one per included row; rows
    // without a cartoon are hidden.
    if ((dirtyFlags & 0x90L) != 0) {
      java.lang.String title = null;
      java.lang.String subTitle = null;
      java.util.List<com.xiaomi.evrifen.bean.CartoonInfo> list = null;
      if (cartoon != null) {
        title = cartoon.getTitle();
        subTitle = cartoon.getSub_title();
        list = cartoon.getList();
      }
      // Example: a list of two entries gives size 2, so header and content are shown with entries
      // 0 and 1 while the footer is GONE and gets null. A null cartoon or a null list gives size
      // 0, which hides all three rows.
      int size = list == null ? 0 : list.size();
      headerBinding.getRoot().setVisibility(size > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
      headerBinding.setCartoonInfo(size > 0 ? list.get(0) : null);
      contentBinding.getRoot().setVisibility(size > 1 ? android.view.View.VISIBLE : android.view.View.GONE);
      contentBinding.setCartoonInfo(size > 1 ? list.get(1) : null);
      footerBinding.getRoot().setVisibility(size > 2 ? android.view.View.VISIBLE : android.view.View.GONE);
      footerBinding.setCartoonInfo(size > 2 ? list.get(2) : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, title);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(moreView, subTitle);
      // moreView is hidden when the subtitle is null or empty.
      moreView.setVisibility(android.text.TextUtils.isEmpty(subTitle) ? android.view.View.GONE : android.view.View.VISIBLE);
    }
    // 0x88 is the listener bit or the full-refresh bit; every row gets the same listener, null
    // included.
    if ((dirtyFlags & 0x88L) != 0) {
      headerBinding.setListener(listener);
      contentBinding.setListener(listener);
      footerBinding.setListener(listener);
    }
    // The rows run now, so the info and listener just handed to them show in this same pass.
    executeBindingsOn(headerBinding);
    executeBindingsOn(contentBinding);
    executeBindingsOn(footerBinding);
  }

}
