/*
 * Declares the typed view access for the activity_new_album layout: a frame, two text fields, a
 * round cover image and a bindable name string. The framework supplies the views through the
 * constructor. A subclass must implement setName to store and rebind the name. The static inflate
 * and bind methods come in pairs: each form without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its twin that takes one. That twin finally calls
 * inflateInternal or the base bind with R.layout.activity_new_album.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.RoundImageView;

public abstract class ActivityNewAlbumBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final EditText etDesc;

  @Bindable
  public String name;

  public ActivityNewAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, EditText etName, RoundImageView ivCover, EditText etDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.etName = etName;
    this.ivCover = ivCover;
    this.etDesc = etDesc;
  }

  /**
   * Abstract, so a name change goes through the subclass; getName below only reads the public
   * field and requests no rebind itself.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return this.name;
  }

  @NonNull
  public static ActivityNewAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityNewAlbumBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates a standalone tree, so layout params from any
    // later parent are not applied here.
    return ViewDataBinding.<ActivityNewAlbumBinding>inflateInternal(inflater, R.layout.activity_new_album, null, false, component);
  }

  @NonNull
  public static ActivityNewAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ActivityNewAlbumBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAlbumBinding>inflateInternal(inflater, R.layout.activity_new_album, root, attachToRoot, component);
  }

  public static ActivityNewAlbumBinding bind(@NonNull View view) {
    return ActivityNewAlbumBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the layout id
    // tells it which concrete binding to build for the view.
    return (ActivityNewAlbumBinding)bind(component, view, R.layout.activity_new_album);
  }
}
