/*
 * Binds the post-edit layout on top of the ActivityUploadUrlBinding base, wiring two included
 * layouts (a toolbar and an album item) and seven id-mapped views. The constructor maps the view
 * tree into a 12-slot array, hands the slots to the base class and keeps the includes as child
 * bindings. State lives in mDirtyFlags: setAlbum sets bit 0x1, invalidateAll sets 0x2, and each
 * requests a rebind. executeBindings clears the flags and, when either bit is set, pushes the
 * album to the album item and shows the frame. It then runs both child bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;

public  class ActivityPostEditBinding extends ActivityUploadUrlBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots: 0 and 1 are the containers holding the includes, 2 is the frame, 3 and 4 take
    // the toolbar and album child bindings, and 5 to 11 are the views listed in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The toolbar include sits inside the view at slot 0 and its binding goes to slot 3; the album
    // include sits inside slot 1 and lands in slot 4.
    sIncludes.setIncludes(0, 
        new String[] {"view_toolbar"},
        new int[] {3},
        new int[] { R.layout.view_toolbar});
    sIncludes.setIncludes(1, 
        new String[] {"item_album"},
        new int[] {4},
        new int[] { R.layout.item_album});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleEt, 5);
    sViewsWithIds.put(R.id.contentEt, 6);
    sViewsWithIds.put(R.id.contentLengthTV, 7);
    sViewsWithIds.put(R.id.getTitleTV, 8);
    sViewsWithIds.put(R.id.labelLayout, 9);
    sViewsWithIds.put(R.id.addLabelTv, 10);
    sViewsWithIds.put(R.id.topicView, 11);
  }
  // views
  @NonNull
  public final ImmerseLinearLayout mboundView0;
  @NonNull
  public final LinearLayout mboundView1;
  @Nullable
  public final ToolbarBinding mboundView10;
  @Nullable
  public final AlbumItemBinding mboundView4;

  public ActivityPostEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must match the view type found at that slot, and the arguments follow the base
   * constructor's parameter order, so reordering either side breaks the casts.
   */
  public ActivityPostEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[10]
      , (android.widget.EditText) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.FrameLayout) bindings[2]
      , (android.widget.EditText) bindings[5]
      , (com.xiaomi.evrifen.widget.TopicSelectView) bindings[11]
      );
    this.mboundView10 = (ToolbarBinding) bindings[3];
    // Registering the include as a contained binding makes the child route its rebind requests
    // through this binding.
    setContainedBinding(this.mboundView10);
    this.mboundView0 = (ImmerseLinearLayout) bindings[0];
    // Clears the tag used to locate the view during mapping, now that the field holds the
    // reference.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (AlbumItemBinding) bindings[4];
    setContainedBinding(this.mboundView4);
    this.frame.setTag(null);
    setRootTag(root);
    // Starts with the full-refresh bit so the first pass applies the album and the frame
    // visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs; 0x2 alone already satisfies the 0x3 test in executeBindings,
        // so a pending 0x1 adds nothing.
        mDirtyFlags = 0x2L;
    }
    mboundView10.invalidateAll();
    mboundView4.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding counts as pending for this one.
    if (mboundView10.hasPendingBindings()) {
        return true;
    }
    if (mboundView4.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 70 is the same id setAlbum reports to notifyPropertyChanged; any other id is refused with
    // false.
    if (70 == variableId) {
      setAlbum((com.xiaomi.evrifen.bean.AlbumBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAlbum(@Nullable com.xiaomi.evrifen.bean.AlbumBean Album) {
    this.mAlbum = Album;
    synchronized(this) {
        // The bit is set under the lock, so a concurrent executeBindings either sees it now or
        // picks it up on the pass that requestRebind schedules.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView10.setLifecycleOwner(lifecycleOwner);
    mboundView4.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call passes zero observable fields, so no field change ever dirties this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing inside the lock lets setters that run meanwhile set fresh bits for
        // the next pass instead of having them wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // album
    com.xiaomi.evrifen.bean.AlbumBean Album = mAlbum;
    // album == null
    boolean albumNull = false;
    // album == null ? View.VISIBLE : View.GONE
    int albumNullViewVISIBLEViewGONE = 0;

    // Example: after setAlbum(null) the flags are 0x1, 0x1 & 0x3 is nonzero, albumNull is true and
    // the frame becomes VISIBLE; a non-null album gives GONE.
    if ((dirtyFlags & 0x3L) != 0) {


        // album == null
        albumNull = (Album) == (null);
        if((dirtyFlags & 0x3L) != 0) {
            if(albumNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // the frame is shown only while no album is set
        albumNullViewVISIBLEViewGONE = ((albumNull) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.mboundView4.setAlbum(Album);
        this.frame.setVisibility(albumNullViewVISIBLEViewGONE);
    }
    // The child bindings run after the album has been handed to the album item, so it shows the
    // new value in this same pass.
    executeBindingsOn(mboundView10);
    executeBindingsOn(mboundView4);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
