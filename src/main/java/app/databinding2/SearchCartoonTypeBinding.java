/*
 * Binds one search result row: a container layout paired with a Cartoon and a list of tag strings.
 * The setters setCartoon and setTags are left to a concrete subclass, while the getters return the
 * stored mCartoon and mTags. The static helpers inflate or attach
 * item_list_searchresult_cartoon_type, using the default binding component unless one is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.Cartoon;

import java.util.List;

public abstract class SearchCartoonTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  public Cartoon mCartoon;

  @Bindable
  public List<String> mTags;

  public SearchCartoonTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    // The local field count tells the base class how many observed fields the subclass may
    // register; container is the only view kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setCartoon(@Nullable Cartoon cartoon);

  @Nullable
  public Cartoon getCartoon() {
    return mCartoon;
  }

  public abstract void setTags(@Nullable List<String> tags);

  @Nullable
  public List<String> getTags() {
    return mTags;
  }

  @NonNull
  public static SearchCartoonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows the same path as the other inflate overloads; only the component argument differs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCartoonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchCartoonTypeBinding>inflateInternal(inflater, R.layout.item_list_searchresult_cartoon_type, root, attachToRoot, component);
  }

  @NonNull
  public static SearchCartoonTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCartoonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no parent-based layout parameters and is not
    // attached.
    return ViewDataBinding.<SearchCartoonTypeBinding>inflateInternal(inflater, R.layout.item_list_searchresult_cartoon_type, null, false, component);
  }

  public static SearchCartoonTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCartoonTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_list_searchresult_cartoon_type.
    return (SearchCartoonTypeBinding)bind(component, view, R.layout.item_list_searchresult_cartoon_type);
  }
}
