/*
 * Declares the binding for a chapter-directory list row: it exposes the description text, the
 * chapter icon and the pay icon views, and holds a ChapterInfo data variable. The inflate
 * overloads create R.layout.item_cartoon_chapter_directory, and the bind overloads attach to a
 * view that already exists. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. A concrete subclass
 * implements setData and turns the data into view state.
 */
package com.xiaomi.evrifen.databinding;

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

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.ChapterInfo;

public abstract class ItemCartoonChapterDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView chapterDescTv;

  @NonNull
  public final ImageView chapterIconIv;

  @NonNull
  public final ImageView payIconIv;

  @Bindable
  protected ChapterInfo mData;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the three views arrive
   * already located by the subclass.
   */
  protected ItemCartoonChapterDirectoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chapterDescTv, ImageView chapterIconIv, ImageView payIconIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterDescTv = chapterDescTv;
    this.chapterIconIv = chapterIconIv;
    this.payIconIv = payIconIv;
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setData(@Nullable ChapterInfo data);

  @Nullable
  public ChapterInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemCartoonChapterDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartoonChapterDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding inflated for this layout is of this type.
    return (ItemCartoonChapterDirectoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cartoon_chapter_directory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartoonChapterDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartoonChapterDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is not attached, and the LayoutInflater
    // ignores the layout params of its root element.
    return (ItemCartoonChapterDirectoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cartoon_chapter_directory, null, false, component);
  }

  public static ItemCartoonChapterDirectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartoonChapterDirectoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout.
    return (ItemCartoonChapterDirectoryBinding)bind(component, view, R.layout.item_cartoon_chapter_directory);
  }
}
