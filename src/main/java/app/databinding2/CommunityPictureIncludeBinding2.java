/*
 * Declares the data holder for the layout_include_community_picture_4 layout. It has four bindable
 * variables (a list item, an expanded flag, an item listener and a tag list), with getters here
 * and abstract setters written by the implementing binding. The @Bindable annotations let binding
 * expressions and listeners follow changes reported through notifyPropertyChanged. No view fields
 * are exposed. The inflate and bind helpers resolve an instance from the layout id and use the
 * default component when none is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import app.ui.adapter.click.CommunityListAdapter.ItemViewListener;

import java.util.List;

public abstract class CommunityPictureIncludeBinding2 extends ViewDataBinding {
  @Bindable
  public CommunityListItemBean mItem;

  /**
   * A primitive boolean, so it reads false until setExpanded is called.
   */
  @Bindable
  public boolean mExpanded;

  @Bindable
  public ItemViewListener mListener;

  @Bindable
  public List<String> mTags;

  /**
   * No views are passed up, because this layout exposes only variables.
   */
  public CommunityPictureIncludeBinding2(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public CommunityListItemBean getItem() {
    return mItem;
  }

  public boolean isExpanded() {
    return mExpanded;
  }

  @Nullable
  public ItemViewListener getListener() {
    return mListener;
  }

  @Nullable
  public List<String> getTags() {
    return mTags;
  }

  /**
   * The setters are abstract so the implementation can set its dirty flags and request a rebind;
   * the getters only read the fields.
   */
  public abstract void setItem(@Nullable CommunityListItemBean item);

  public abstract void setTags(@Nullable List<String> tags);

  public abstract void setExpanded(boolean expanded);

  public abstract void setListener(@Nullable ItemViewListener listener);

  @NonNull
  public static CommunityPictureIncludeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityPictureIncludeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view.
    return ViewDataBinding.<CommunityPictureIncludeBinding2>inflateInternal(inflater, R.layout.layout_include_community_picture_4, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityPictureIncludeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityPictureIncludeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters.
    return ViewDataBinding.<CommunityPictureIncludeBinding2>inflateInternal(inflater, R.layout.layout_include_community_picture_4, null, false, component);
  }

  public static CommunityPictureIncludeBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityPictureIncludeBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from layout_include_community_picture_4.
    return (CommunityPictureIncludeBinding2)bind(component, view, R.layout.layout_include_community_picture_4);
  }
}
