/*
 * Declares four layout variables for a community picture grid: tags, an item listener, the item
 * and a selectable flag. It has no view fields, because the constructor passes only the component,
 * the root and the field count to ViewDataBinding. The subclass implements each abstract setter,
 * and each getter returns the matching protected field, so a value is visible only after the
 * subclass stores it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout layout_include_community_picture_9: the views with ids and the layout variables. CommunityListItemBinding5 is the
 * implementation the mapper creates.
 */
public abstract class CommunityPictureGridBinding extends ViewDataBinding {
  @Bindable
  protected java.util.List<java.lang.String> mtags;

  @Bindable
  protected app.ui.adapter.click.CommunityListAdapter.ItemViewListener mlistener;

  @Bindable
  protected com.xiaomi.evrifen.bean.CommunityListItemBean mitem;

  /**
   * A primitive, so getSelectable returns false, not null, before setSelectable runs.
   */
  @Bindable
  protected boolean mselectable;

  protected CommunityPictureGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTags(@Nullable java.util.List<java.lang.String> value);

  @Nullable
  public java.util.List<java.lang.String> getTags() {
    return mtags;
  }

  public abstract void setListener(@Nullable app.ui.adapter.click.CommunityListAdapter.ItemViewListener value);

  @Nullable
  public app.ui.adapter.click.CommunityListAdapter.ItemViewListener getListener() {
    return mlistener;
  }

  public abstract void setItem(@Nullable com.xiaomi.evrifen.bean.CommunityListItemBean value);

  @Nullable
  public com.xiaomi.evrifen.bean.CommunityListItemBean getItem() {
    return mitem;
  }

  public abstract void setSelectable(boolean value);

  public boolean getSelectable() {
    return mselectable;
  }
}
