/*
 * Binds one row of an album list: the album's name in a text view and a drawable mark that tracks
 * the album's observable selected flag. setAlbum marks the album as replaced and requests a
 * rebind, while onFieldChange marks only the flag when the observable registered in slot 0 fires.
 * executeBindings re-registers that observable on each pass, so the row always watches the flag of
 * the album it currently holds. The name is reset only when the album changes; the mark is reset
 * on any change.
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
 * Binding of layout item_list_album (the class AppDataBinderMapper creates for it): a row of the
 * album choice, the album's name and a mark that follows its selected flag.
 */
public class ItemListAlbumBinding extends AlbumItemBinding4 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No view is found by id; all three views are reached through their binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;

  private long mDirtyFlags = -1L;

  public ItemListAlbumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root row (0), the name text (1) and the mark image (2).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemListAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // one local field: slot 0 watches the album's selected flag
    super(bindingComponent, root, 1);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 is part of both masks in executeBindings, so one full rebind resets name and mark.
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
    // BaseRecyclerAdapter hands the row its album as data (6)
    if (6 == variableId || 67 == variableId) {
      // Any non-AlbumBean value under either id fails here with a ClassCastException.
      setAlbum((com.xiaomi.evrifen.bean.AlbumBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAlbum(@Nullable com.xiaomi.evrifen.bean.AlbumBean album) {
    this.mAlbum = album;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Id 67 is also accepted by setVariable, so either id reaches the same setter.
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change in slot 0, the selected observable, counts; the return of true tells the
    // framework to schedule a rebind.
    if (localFieldId == 0 && fieldId == 0) {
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
    // Dirty bits: 0x1 the selected flag changed, 0x2 the album was replaced, 0x4 everything.
    com.xiaomi.evrifen.bean.AlbumBean album = mAlbum;
    androidx.databinding.ObservableBoolean selected = album == null ? null : album.getSelectedObservable();
    // Registering a null observable drops the watch on the previous album's flag, so a recycled
    // row stops reacting to it.
    updateRegistration(0, selected);
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, album == null ? null : album.getAlbumName());
    }
    // Mask 0x7 includes 0x1, so toggling the flag alone redraws only the mark. Example: a tap that
    // sets the flag gives dirty 0x1, the name branch (0x6) is skipped and the icon switches to
    // icon_item_select.
    if ((dirtyFlags & 0x7L) != 0) {
      // the chosen album carries the filled mark, the others the ring
      boolean isSelected = selected != null && selected.get();
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(mboundView2, getDrawableFromResource(mboundView2,
          isSelected ? R.drawable.icon_item_select : R.drawable.icon_item_unselect));
    }
  }
}
