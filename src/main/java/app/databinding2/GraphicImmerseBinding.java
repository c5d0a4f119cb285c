/*
 * Binds the layout activity_graphic_immerse to seventeen view references and two variables, a
 * GraphicItemBean and a CommunityTagBean. The constructor only stores the views it is given and
 * registers no contained child binding. A concrete subclass implements both setters, which fill
 * mGraphicItem and mCommunityTag, and the getters return those fields as last set. Every static
 * inflate and bind method resolves to ViewDataBinding.inflateInternal or bind with that same
 * layout id, using DataBindingUtil's default component unless one is passed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.GraphicItemBean;
import com.xiaomi.evrifen.widget.CircleImageView;
import com.xiaomi.evrifen.widget.CommunityTitleView;
import com.xiaomi.evrifen.widget.GraphicImmerseRecyclerView;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseFrameLayout;

/**
 * 图文沉浸式页面
 */
public abstract class GraphicImmerseBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CommunityTitleView titleView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImmerseFrameLayout immerseLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final GraphicImmerseRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView subtitleText;

  /**
   * Null until setGraphicItem is called; the two variables are independent, so either may be set
   * without the other.
   */
  @Bindable
  public GraphicItemBean mGraphicItem;

  @Bindable
  public CommunityTagBean mCommunityTag;

  /**
   * The view arguments must come in exactly this order, because several share a type: six
   * TextViews, three ImageViews and three LinearLayouts. Swapping two of the same type still
   * compiles but wires the wrong view to each field.
   */
  public GraphicImmerseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorName, TextView titleText,
      CommunityTitleView titleView, ImageView coverImage, CircleImageView avatar,
      ImmerseFrameLayout immerseLayout, ImageView backImage, LinearLayout tagsLayout,
      LinearLayout footerLayout, ImageView shareIcon, TextView likeCount,
      LinearLayout commentLayout, TextView commentCount, TextView contentText,
      GraphicImmerseRecyclerView recyclerView, RelativeLayout bottomBar, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.titleText = titleText;
    this.titleView = titleView;
    this.coverImage = coverImage;
    this.avatar = avatar;
    this.immerseLayout = immerseLayout;
    this.backImage = backImage;
    this.tagsLayout = tagsLayout;
    this.footerLayout = footerLayout;
    this.shareIcon = shareIcon;
    this.likeCount = likeCount;
    this.commentLayout = commentLayout;
    this.commentCount = commentCount;
    this.contentText = contentText;
    this.recyclerView = recyclerView;
    this.bottomBar = bottomBar;
    this.subtitleText = subtitleText;
  }

  public abstract void setGraphicItem(@Nullable GraphicItemBean graphicItem);

  @Nullable
  public GraphicItemBean getGraphicItem() {
    return mGraphicItem;
  }

  public abstract void setCommunityTag(@Nullable CommunityTagBean communityTag);

  @Nullable
  public CommunityTagBean getCommunityTag() {
    return mCommunityTag;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload, so the result
   * matches inflating with that component explicitly.
   */
  @NonNull
  public static GraphicImmerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GraphicImmerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GraphicImmerseBinding>inflateInternal(inflater, R.layout.activity_graphic_immerse, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the returned root
   * view.
   */
  @NonNull
  public static GraphicImmerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GraphicImmerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GraphicImmerseBinding>inflateInternal(inflater, R.layout.activity_graphic_immerse, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, again with the
   * default component.
   */
  public static GraphicImmerseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GraphicImmerseBinding bind(@NonNull View view, @Nullable Object component) {
    return (GraphicImmerseBinding)bind(component, view, R.layout.activity_graphic_immerse);
  }
}
