/*
 * Declares the binding for the item_personal_album_article layout: it keeps one LinearLayout and
 * three bindable values (position, article, index), and leaves their setters abstract for a
 * subclass. Callers get an instance only through the static inflate or bind methods, which pass
 * the layout id to ViewDataBinding and cast the result. Each getter returns the last value stored
 * in its protected field, or null if nothing has been stored yet.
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
import com.xiaomi.evrifen.bean.CommunityTagArticleBean;

public abstract class AlbumArticleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected Integer position;

  @Bindable
  protected CommunityTagArticleBean article;

  @Bindable
  protected Integer index;

  /**
   * Passes the component, root view and local field count to ViewDataBinding, then keeps the
   * container view exactly as it is given; no view lookup happens here.
   */
  public AlbumArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return this.position;
  }

  public abstract void setArticle(@Nullable CommunityTagArticleBean article);

  @Nullable
  public CommunityTagArticleBean getArticle() {
    return this.article;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return this.index;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static AlbumArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlbumArticleBinding>inflateInternal(inflater, R.layout.item_personal_album_article, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and never attaches, so the returned root view has no parent layout
   * parameters until something adds it.
   */
  @NonNull
  public static AlbumArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlbumArticleBinding>inflateInternal(inflater, R.layout.item_personal_album_article, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_personal_album_article; the cast expects a
   * binding made for that layout.
   */
  public static AlbumArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlbumArticleBinding)bind(component, view, R.layout.item_personal_album_article);
  }
}
