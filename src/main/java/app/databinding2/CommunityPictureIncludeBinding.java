/*
 * Abstract binding for a community picture include layout. It holds four bindable values: an item
 * bean, a selected flag, an item listener and a list of tag strings. A concrete subclass
 * implements the setters, and the getters just return the stored fields. The static inflate
 * overloads inflate layout_include_community_picture_3 through ViewDataBinding.inflateInternal,
 * and the bind overloads attach to an existing view of that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

import app.ui.adapter.click.CommunityListAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityListItemBean;

import java.util.List;

public abstract class CommunityPictureIncludeBinding extends ViewDataBinding {
  /**
   * These fields are public and are written by the subclass's setters. Reading a field directly
   * gives the same value as its getter, which only returns it.
   */
  @Bindable
  public CommunityListItemBean item;

  @Bindable
  public boolean selected;

  @Bindable
  public CommunityListAdapter.ItemViewListener listener;

  @Bindable
  public List<String> tags;

  public CommunityPictureIncludeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This is abstract, so how a new item reaches the views depends on the concrete subclass.
   */
  public abstract void setItem(@Nullable CommunityListItemBean item);

  @Nullable
  public CommunityListItemBean getItem() {
    return item;
  }

  public abstract void setSelected(boolean selected);

  /**
   * selected is false until setSelected is called, by Java's default for boolean fields.
   */
  public boolean isSelected() {
    return selected;
  }

  public abstract void setListener(@Nullable CommunityListAdapter.ItemViewListener listener);

  @Nullable
  public CommunityListAdapter.ItemViewListener getListener() {
    return listener;
  }

  public abstract void setTags(@Nullable List<String> tags);

  @Nullable
  public List<String> getTags() {
    return tags;
  }

  @NonNull
  public static CommunityPictureIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityPictureIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this binding's fixed layout resource under the given root; attachToRoot decides
    // whether the inflated view is added to it.
    return ViewDataBinding.<CommunityPictureIncludeBinding>inflateInternal(inflater, R.layout.layout_include_community_picture_3, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityPictureIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityPictureIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the view is inflated unattached and no parent
    // layout params are applied.
    return ViewDataBinding.<CommunityPictureIncludeBinding>inflateInternal(inflater, R.layout.layout_include_community_picture_3, null, false, component);
  }

  public static CommunityPictureIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityPictureIncludeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by this layout id. The cast relies on the view having been
    // inflated from layout_include_community_picture_3.
    return (CommunityPictureIncludeBinding)bind(component, view, R.layout.layout_include_community_picture_3);
  }
}
