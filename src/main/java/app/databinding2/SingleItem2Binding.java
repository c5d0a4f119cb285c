/*
 * Declares the seven text and image views and six bindable values for the item_list_single_2
 * layout. A subclass implements the abstract setters, which decide how each value is stored and
 * bound. The getters return the stored fields as they are. The counts and the update time are
 * boxed Integer and Long values, so any of them can be null and must be handled before unboxing.
 * The static inflate overloads create the view and the bind overloads wrap an existing one, all
 * with the same layout id; the default component fills in when none is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.click.TodayAdapter.OnItemClickListener;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;

public abstract class SingleItem2Binding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView summaryText;

  @Bindable
  public CartoonInfo mCartoonInfo;

  /**
   * This and the other boxed numbers are null until they are set, so unboxing them directly would
   * throw.
   */
  @Bindable
  public Integer mReadCount;

  /**
   * The click listener is held like the data values, through an abstract setter and a plain
   * getter.
   */
  @Bindable
  public OnItemClickListener mListener;

  @Bindable
  public Integer mLikeCount;

  /**
   * A Long, not an Integer, and it is nullable in the same way as the counts.
   */
  @Bindable
  public Long mUpdateTime;

  @Bindable
  public Integer mCommentCount;

  public SingleItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView coverImage, TextView authorText, TextView tagText,
      TextView ratingText, TextView statusText, TextView summaryText) {
    // The superclass is set up first; the seven view fields are final and assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.authorText = authorText;
    this.tagText = tagText;
    this.ratingText = ratingText;
    this.statusText = statusText;
    this.summaryText = summaryText;
  }

  public abstract void setCartoonInfo(@Nullable CartoonInfo cartoonInfo);

  @Nullable
  public CartoonInfo getCartoonInfo() {
    // This returns whatever the subclass's setter last stored, or null if it was never set.
    return mCartoonInfo;
  }

  public abstract void setReadCount(@Nullable Integer readCount);

  @Nullable
  public Integer getReadCount() {
    return mReadCount;
  }

  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setLikeCount(@Nullable Integer likeCount);

  @Nullable
  public Integer getLikeCount() {
    return mLikeCount;
  }

  public abstract void setUpdateTime(@Nullable Long updateTime);

  @Nullable
  public Long getUpdateTime() {
    return mUpdateTime;
  }

  public abstract void setCommentCount(@Nullable Integer commentCount);

  @Nullable
  public Integer getCommentCount() {
    return mCommentCount;
  }

  @NonNull
  public static SingleItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // This uses the two-argument overload, with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_list_single_2 and returns the typed binding.
    return ViewDataBinding.<SingleItem2Binding>inflateInternal(inflater, R.layout.item_list_single_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SingleItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned without a parent, so the caller adds binding.getRoot().
    return ViewDataBinding.<SingleItem2Binding>inflateInternal(inflater, R.layout.item_list_single_2, null, false, component);
  }

  public static SingleItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleItem2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // This wraps a view already inflated from this layout.
    return (SingleItem2Binding)bind(component, view, R.layout.item_list_single_2);
  }
}
