/*
 * Abstract data-binding class for the dialog_comic_recommend layout. It exposes the title text,
 * icon image, count text and four item LinearLayouts, plus two bindable variables: a CartoonInfo
 * list and a has-more flag. Inflate overloads without a component use DataBindingUtil's default
 * and forward to the deprecated ones. Those deprecated overloads call
 * ViewDataBinding.inflateInternal with this layout id, and bind does the same for an inflated
 * view. The variable setters are abstract, while the getters return the stored fields.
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

public abstract class DialogComicRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout itemLayout1;

  @NonNull
  public final LinearLayout itemLayout2;

  @NonNull
  public final LinearLayout itemLayout3;

  @NonNull
  public final LinearLayout itemLayout4;

  /**
   * The list is held by reference as given and may be null. Nothing here limits its size to the
   * four item layouts.
   */
  @Bindable
  public List<CartoonInfo> mCartoonList;

  /**
   * Boxed, so the flag can be null as well as true or false. getHasMore reports exactly what was
   * stored.
   */
  @Bindable
  public Boolean mHasMore;

  public DialogComicRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, TextView countText, LinearLayout itemLayout1,
      LinearLayout itemLayout2, LinearLayout itemLayout3, LinearLayout itemLayout4) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.countText = countText;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.itemLayout4 = itemLayout4;
  }

  /**
   * Abstract, so a subclass decides how the list is stored and how its entries reach the four item
   * layouts.
   */
  public abstract void setCartoonList(@Nullable List<CartoonInfo> cartoonList);

  @Nullable
  public List<CartoonInfo> getCartoonList() {
    return mCartoonList;
  }

  public abstract void setHasMore(@Nullable Boolean hasMore);

  @Nullable
  public Boolean getHasMore() {
    return mHasMore;
  }

  @NonNull
  public static DialogComicRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the view is created without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogComicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogComicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogComicRecommendBinding)ViewDataBinding
        .inflateInternal(inflater, R.layout.dialog_comic_recommend, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogComicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both deprecated inflate overloads name dialog_comic_recommend, which makes the cast to this
    // class hold.
    return (DialogComicRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_comic_recommend, root, attachToRoot, bindingComponent);
  }

  public static DialogComicRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogComicRecommendBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Builds the binding for a view that already exists. The layout id tells the framework which
    // binding class applies.
    return (DialogComicRecommendBinding)bind(bindingComponent, view, R.layout.dialog_comic_recommend);
  }
}
