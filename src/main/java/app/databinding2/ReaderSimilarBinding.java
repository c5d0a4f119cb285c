/*
 * Declares the views and bindable state of the item_reader_similar block (a title, three
 * recommended-item sub-bindings, a cover image, two containers and a more text) plus static
 * factories that inflate or bind it. The visible flag, cartoon list and count sit in @Bindable
 * fields with getters here and abstract setters left to a subclass. The three item bindings are
 * registered with setContainedBinding so their rebind requests are routed through this binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;

import java.util.List;

public abstract class ReaderSimilarBinding extends ViewDataBinding {
  /**
   * Boxed and nullable like mCount, so an unset value reads as null rather than false or 0.
   */
  @Bindable
  public Boolean mVisible;

  @Bindable
  public List<CartoonInfo> mCartoons;

  @Bindable
  public Integer mCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final HistoryRecommendItemBinding itemOne;

  @NonNull
  public final HistoryRecommendItemBinding itemTwo;

  @NonNull
  public final HistoryRecommendItemBinding itemThree;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout moreContainer;

  @NonNull
  public final TextView moreText;

  /**
   * The three HistoryRecommendItemBinding arguments are separate instances of the same binding
   * type, one per item slot, each attached as a contained binding right after assignment.
   */
  public ReaderSimilarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, HistoryRecommendItemBinding itemOne, HistoryRecommendItemBinding itemTwo,
      HistoryRecommendItemBinding itemThree, ImageView cover, LinearLayout infoContainer,
      LinearLayout moreContainer, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.itemOne = itemOne;
    setContainedBinding(this.itemOne);
    this.itemTwo = itemTwo;
    setContainedBinding(this.itemTwo);
    this.itemThree = itemThree;
    setContainedBinding(this.itemThree);
    this.cover = cover;
    this.infoContainer = infoContainer;
    this.moreContainer = moreContainer;
    this.moreText = moreText;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  @Nullable
  public List<CartoonInfo> getCartoons() {
    return mCartoons;
  }

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setCartoons(@Nullable List<CartoonInfo> cartoons);

  public abstract void setCount(@Nullable Integer count);

  @NonNull
  public static ReaderSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_reader_similar and returns its binding cast to this abstract
    // type.
    return ViewDataBinding.<ReaderSimilarBinding>inflateInternal(inflater, R.layout.item_reader_similar, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached.
    return ViewDataBinding.<ReaderSimilarBinding>inflateInternal(inflater, R.layout.item_reader_similar, null, false, component);
  }

  public static ReaderSimilarBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderSimilarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderSimilarBinding)bind(component, view, R.layout.item_reader_similar);
  }
}
