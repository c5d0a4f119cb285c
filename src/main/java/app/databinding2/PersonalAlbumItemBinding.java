/*
 * Abstract binding for the item_personal_album layout: a rounded cover image and a name TextView,
 * driven by one bindable AlbumBean. setAlbum is left to a subclass, getAlbum returns the stored
 * value, and the inflate and bind overloads create or wrap the layout through ViewDataBinding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.AlbumBean;
import com.xiaomi.evrifen.widget.RoundImageView;

public abstract class PersonalAlbumItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView coverView;

  @NonNull
  public final TextView nameView;

  /**
   * Stays null until setAlbum stores an album; getAlbum returns it as is.
   */
  @Bindable
  public AlbumBean mAlbum;

  public PersonalAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView coverView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.nameView = nameView;
  }

  public abstract void setAlbum(@Nullable AlbumBean album);

  @Nullable
  public AlbumBean getAlbum() {
    return mAlbum;
  }

  @NonNull
  public static PersonalAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root is optional, and attachment happens only when
    // a root is given and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalAlbumItemBinding>inflateInternal(inflater, R.layout.item_personal_album, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root view is detached.
    return ViewDataBinding.<PersonalAlbumItemBinding>inflateInternal(inflater, R.layout.item_personal_album, null, false, component);
  }

  public static PersonalAlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalAlbumItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of item_personal_album, and the result is cast to this
    // type.
    return (PersonalAlbumItemBinding)bind(component, view, R.layout.item_personal_album);
  }
}
