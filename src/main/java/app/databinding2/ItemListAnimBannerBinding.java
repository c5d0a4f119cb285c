/*
 * Binds the item_list_anim_banner row. A Banner, an AnimationBannerView and a PageIndicatorView
 * arrive through the constructor, and a bindable BlockAnimation holds the row's data. Setting the
 * block is left abstract for a subclass, while getBlock reads the public field. Each overload
 * without a component supplies DataBindingUtil.getDefaultComponent() and delegates. The
 * component-taking overloads pass R.layout.item_list_anim_banner to inflateInternal or the base
 * bind.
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

import com.rd.PageIndicatorView;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.block.BlockAnimation;
import com.xiaomi.evrifen.widget.AnimationBannerView;
import com.xiaomi.evrifen.widget.banner.Banner;

public abstract class ItemListAnimBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final AnimationBannerView animationBanner;

  @NonNull
  public final PageIndicatorView pageIndicator;

  /**
   * Public and marked Bindable; getBlock returns it directly, so a value written here without
   * setBlock is readable, but this class requests no rebind for it.
   */
  @Bindable
  public BlockAnimation block;

  public ItemListAnimBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, AnimationBannerView animationBanner, PageIndicatorView pageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.animationBanner = animationBanner;
    this.pageIndicator = pageIndicator;
  }

  /**
   * Abstract, so storing a new block and any rebind it needs are left to the subclass.
   */
  public abstract void setBlock(@Nullable BlockAnimation block);

  @Nullable
  public BlockAnimation getBlock() {
    return this.block;
  }

  @NonNull
  public static ItemListAnimBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemListAnimBannerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListAnimBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<ItemListAnimBannerBinding>inflateInternal(inflater, R.layout.item_list_anim_banner, null, false, component);
  }

  @NonNull
  public static ItemListAnimBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemListAnimBannerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListAnimBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemListAnimBannerBinding>inflateInternal(inflater, R.layout.item_list_anim_banner, root, attachToRoot, component);
  }

  public static ItemListAnimBannerBinding bind(@NonNull View view) {
    return ItemListAnimBannerBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListAnimBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding chosen by the
    // layout id.
    return (ItemListAnimBannerBinding)bind(component, view, R.layout.item_list_anim_banner);
  }
}
