/*
 * Shows a community post's first picture with a "+N" count of further pictures, and a bottom bar
 * that is visible only when enabled is false and the list holds more than one picture. Four
 * variables arrive through setList, setListener, setItem, setEnabled or setVariable; each setter
 * stores the value, sets its own dirty bit (0x1, 0x2, 0x4, 0x8) and requests a rebind.
 * executeBindings turns the list and enabled bits into derived bits for the null, empty and
 * disabled cases and uses them to choose what to show. The listener and item never change the
 * views; they are read only when the picture is clicked, through onItemClick.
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
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.widget.CommunityListPictureView;

import java.util.List;

import ui.click.PositionClickListener;
import app.ui.adapter.click.CommunityListAdapter;

public class CommunityListItemBinding2 extends CommunityPictureBinding implements PositionClickListener.OnPositionClickListener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CommunityListPictureView pictureView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView countText;

  // listeners
  @Nullable
  public final View.OnClickListener mCallback0;

  // Control all dirty flags here
  public long mDirtyFlags = -1L;

  public CommunityListItemBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public CommunityListItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.pictureView = (CommunityListPictureView) bindings[1];
    this.pictureView.setTag(null);
    this.bottomLayout = (LinearLayout) bindings[2];
    this.bottomLayout.setTag(null);
    this.countText = (TextView) bindings[3];
    this.countText.setTag(null);
    setRootTag(root);
    // The click listener is built once with this binding as its target and the value 1, and is
    // attached to the picture in the first pass through bit 0x10.
    mCallback0 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit; the list mask 0x11 and the enabled mask 0x19 both include
        // it, so a full refresh recomputes everything and also attaches the click listener.
        mDirtyFlags = 0x10L;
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
      // Ids 53, 9, 6 and 77 map to the four setters; any other id returns false.
      if (53 == variableId) {
          setList((List<String>) variable);
      }
      else if (9 == variableId) {
          setListener((CommunityListAdapter.ItemViewListener) variable);
      }
      else if (6 == variableId) {
          setItem((CommunityListItemBean) variable);
      }
      else if (77 == variableId) {
          setEnabled((boolean) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setList(@Nullable List<String> List) {
    this.mList = List;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable CommunityListAdapter.ItemViewListener Listener) {
    // Bits 0x2 and 0x4 are not in any mask executeBindings tests, so a new listener or item
    // changes no view and takes effect on the next click.
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable CommunityListItemBean Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setEnabled(boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    List<String> list = mList;
    CommunityListAdapter.ItemViewListener listener = mListener;
    CommunityListItemBean item = mItem;
    boolean enabled = mEnabled;
    int androidXDatabindingViewDataBindingSafeUnboxEnabledViewGONEViewVISIBLE = 0;
    // Stays 0 for a null list, so listEmpty below is also true for a null list.
    int listGetterListSize = 0;
    boolean listNull = false;
    boolean listEmpty = false;
    boolean notEnabled = false;

    if ((dirtyFlags & 0x11L) != 0) {
        if (list != null) {
            // read list.size()
            listGetterListSize = list.size();
        }
        // read list == null
        listNull = (list == null);
        if ((dirtyFlags & 0x11L) != 0) {
            // Bits 0x80 and 0x100 record list present or null for the later steps; 0x200 and 0x400
            // do the same for non-empty and empty, and 0x800 and 0x1000 for enabled and disabled.
            if (listNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // read list.size() < 1
        listEmpty = listGetterListSize < 1;
        if ((dirtyFlags & 0x11L) != 0) {
            if (listEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // read !enabled
        notEnabled = !enabled;
        if ((dirtyFlags & 0x19L) != 0) {
            if (notEnabled) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
    }
    java.lang.String pictureUrl = null;
    boolean showBottom = false;
    int moreCount = 0;
    java.lang.String listListGet0 = null;
    // Runs when the list is present, non-empty, or the binding is disabled.
    if ((dirtyFlags & 0x1280L) != 0) {
        // Example: enabled false with a list of 3 gives showBottom true and moreCount 2, later
        // shown as "+2"; enabled true, or a list of 1, gives showBottom false; a null list gives
        // moreCount 0.
        if ((dirtyFlags & 0x1080L) != 0) {
            if (list != null) {
                // The size is read again because on a change to enabled alone the list block above
                // was skipped and the size is still 0.
                listGetterListSize = list.size();
            }
            // read !enabled && list.size() > 1
            showBottom = (dirtyFlags & 0x1000L) != 0 && listGetterListSize > 1;
            // read list.size() - 1
            moreCount = (dirtyFlags & 0x80L) != 0 ? listGetterListSize - 1 : 0;
        }
        // read list.get(0)
        if ((dirtyFlags & 0x200L) != 0 && list != null) {
            // Only the first entry is shown; the 0x200 guard keeps get(0) from running on an empty
            // list.
            listListGet0 = list.get(0);
        }
    }
    java.lang.String listenerListStringVar0ListSizeStringVar1 = null;
    if ((dirtyFlags & 0x11L) != 0) {
        if (listNull) {
            moreCount = 0;
        }
        if (!listEmpty) {
            pictureUrl = listListGet0;
        }
        // Rebuilt only on a list change or full refresh, so a change to enabled alone leaves the
        // count text as it was.
        listenerListStringVar0ListSizeStringVar1 = "+" + moreCount;
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // An enabled binding always hides the bottom bar, whatever the list size.
        if (!notEnabled) {
            showBottom = false;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            dirtyFlags |= showBottom ? 0x40L : 0x20L;
        }
        if (!showBottom) {
            // Every other case keeps the initial 0, which is View.VISIBLE.
            androidXDatabindingViewDataBindingSafeUnboxEnabledViewGONEViewVISIBLE = View.GONE;
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Attached only on a full refresh because the listener object never changes.
        this.pictureView.setOnClickListener(mCallback0);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        // A null or empty list passes a null URL along with the placeholder and error drawables.
        CommunityListPictureView.loadImageUrl(this.pictureView, pictureUrl, ViewDataBinding.getDrawableFromResource(this.pictureView, R.drawable.icon_image_placeholder), ViewDataBinding.getDrawableFromResource(this.pictureView, R.drawable.icon_image_error));
        TextViewBindingAdapter.setText(this.countText, listenerListStringVar0ListSizeStringVar1);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // Updated whenever the list or enabled value changes, since visibility depends on both.
        this.bottomLayout.setVisibility(androidXDatabindingViewDataBindingSafeUnboxEnabledViewGONEViewVISIBLE);
    }
  }

  // callback impls
  @Override
  public final void onItemClick(int sourceViewId, View callbackArg_0) {
    // localize variables for thread safety
    CommunityListItemBean item = mItem;
    boolean listenerJavaLangObjectNull = false;
    CommunityListAdapter.ItemViewListener listener = mListener;
    List<String> list = mList;

    // Without a listener the click is ignored; otherwise the listener receives the clicked view,
    // the current item and list, and position 0.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {
        listener.onItemViewShown(callbackArg_0, item, list, 0);
    }
  }
  /* flag mapping
      0x1L: list
      0x2L: listener
      0x4L: item
      0x8L: enabled
      0x10L: null
    flag mapping end*/
}
