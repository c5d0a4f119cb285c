/*
 * Abstract binding for a personal album screen. It holds a bindable title string plus an
 * empty/loading view and a recycler view. setTitle is left to a subclass, and getTitle returns the
 * stored field. The static inflate and bind overloads build or attach the binding for
 * activity_personal_album, using DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;

public abstract class PersonalAlbumBinding extends ViewDataBinding {
  /**
   * title is null until a subclass's setTitle stores a value.
   */
  @Bindable
  public String title;

  @NonNull
  public final EmptyLoadingView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The two views come from the caller, normally a subclass that has mapped them from the inflated
   * layout.
   */
  public PersonalAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLoadingView emptyView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static PersonalAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_personal_album under root; attachToRoot decides whether the result is
    // added to it.
    return ViewDataBinding.<PersonalAlbumBinding>inflateInternal(inflater, R.layout.activity_personal_album, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached and without parent layout
    // params.
    return ViewDataBinding.<PersonalAlbumBinding>inflateInternal(inflater, R.layout.activity_personal_album, null, false, component);
  }

  public static PersonalAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_personal_album.
    return (PersonalAlbumBinding)bind(component, view, R.layout.activity_personal_album);
  }
}
