/*
 * Binds a PhotoFolder to a folder row: the first photo's path as the cover, the folder name, a
 * count string, and a background that follows the folder's selected flag. Dirty bits split the
 * work: 0x1 when the observed selected flag changes, 0x2 when setPhotoFolder is called, and 0x4
 * for invalidateAll. executeBindings rewrites the cover and texts only for 0x2 or 0x4, but
 * recomputes the background for any of the three bits. It also re-registers the folder's
 * ObservableBoolean in local field slot 0, so later flag changes come back through onFieldChange.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.Photo;
import com.xiaomi.evrifen.bean.PhotoFolder;
import com.xiaomi.evrifen.widget.RectImageView;

import java.util.List;

public class PhotoFolderItemBinding extends ItemFolderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are mapped by id, so all four bindings come from layout tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayout rootLayout;

  public PhotoFolderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public PhotoFolderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the selected-state observable.
    super(bindingComponent, root, 1
      ,(RectImageView) bindings[1]
      ,(TextView) bindings[2]
      ,(TextView) bindings[3]
      );
    this.cover.setTag(null);
    this.nameText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 lies in both the 0x6 and 0x7 masks, so a full invalidate refreshes every view.
        mDirtyFlags = 0x4L;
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
      setPhotoFolder((PhotoFolder) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setPhotoFolder(@Nullable PhotoFolder photoFolder) {
    this.photoFolder = photoFolder;
    synchronized(this) {
        // Bit 0x2 also falls in both masks, so a new folder rewrites the texts, the cover and the
        // background.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable, and its changes are handled by
        // updateSelectedState.
        return updateSelectedState((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean updateSelectedState(ObservableBoolean SelectedState, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks the selection dirty; any other id returns false and requests no
      // rebind.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        // Returning true tells the base class that a rebind is needed.
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    boolean photoFolderIsSelectedObservableGet = false;
    int backgroundColor = 0;
    List<Photo> photoFolderPhotoList = null;
    int photoFolderPhotoListSize = 0;
    String photoFolderName = null;
    ObservableBoolean photoFolderIsSelectedObservable = null;
    Photo photoFolderPhotoList0 = null;
    String photoFolderPhotoListSizeandroidResourcesGetString = null;
    String photoFolderPhotoList0GetPath = null;

    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    PhotoFolder photoFolder = this.photoFolder;

    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x6L) != 0) {

                if (photoFolder != null) {
                    // read photoFolder.photoList
                    photoFolderPhotoList = photoFolder.getPhotoList();
                    // read photoFolder.name
                    photoFolderName = photoFolder.getName();
                }

                // With a null folder or a null list, the size stays 0 and no first photo is read.
                if (photoFolderPhotoList != null) {
                    // read photoFolder.photoList.size()
                    photoFolderPhotoListSize = photoFolderPhotoList.size();
                    // read photoFolder.photoList.get(0)
                    photoFolderPhotoList0 = ViewDataBinding.getFromList(photoFolderPhotoList, 0);
                }

                // The count is always formatted, so an empty or missing list shows the many_pieces
                // string with 0, and a folder with 12 photos formats it with 12.
                photoFolderPhotoListSizeandroidResourcesGetString = countText.getResources().getString(R.string.many_pieces, Integer.valueOf(photoFolderPhotoListSize));
        if(photoFolderPhotoList0 != null) {
            // read photoFolder.photoList.get(0).path
            photoFolderPhotoList0GetPath = photoFolderPhotoList0.getPath();
        }
        }

        // This read also runs for selection-only changes, so the current observable is known even
        // when the texts are not rewritten.
        if (photoFolder != null) {
            // read photoFolder.isSelectedObservable
            photoFolderIsSelectedObservable = photoFolder.getIsSelectedObservable();
        }

        // Registering the observable in slot 0 replaces any listener held for a previous folder's
        // observable, so only the current folder's flag triggers rebinds; passing null drops the
        // registration.
        updateRegistration(0, photoFolderIsSelectedObservable);

        if (photoFolderIsSelectedObservable != null) {
            // read photoFolder.isSelectedObservable.get()
            photoFolderIsSelectedObservableGet = photoFolderIsSelectedObservable.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(photoFolderIsSelectedObservableGet) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // selected folders get a light grey background, others white
        backgroundColor = ((photoFolderIsSelectedObservableGet) ? (ViewDataBinding.getColorFromResource(rootLayout, R.color.color_F7F7F7)) : (ViewDataBinding.getColorFromResource(rootLayout, R.color.white)));
    }

    if ((dirtyFlags & 0x6L) != 0) {
        // The two drawables come from the icon_image_placeholder and icon_image_error resources,
        // and a null path is passed through to loadImage unchanged.
        RectImageView.loadImage(this.cover, photoFolderPhotoList0GetPath, null, ViewDataBinding.getDrawableFromResource(cover, R.drawable.icon_image_placeholder), ViewDataBinding.getDrawableFromResource(cover, R.drawable.icon_image_error), null, null, null, null, null, null, null);
        TextViewBindingAdapter.setText(this.nameText, photoFolderName);
        TextViewBindingAdapter.setText(this.countText, photoFolderPhotoListSizeandroidResourcesGetString);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Converters wraps the color in a drawable before it is set as the background.
        ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
