/*
 * Holds typed references to the views of one cartoon detail info layout, plus two bound variables:
 * a CartoonInfo and an ad id string. A subclass supplies the views through the protected
 * constructor, which copies each one into a public final field, so callers read views directly
 * without any lookup. Variables flow the other way. The subclass implements the abstract setters,
 * which store values in the protected @Bindable fields, and the plain getters hand those stored
 * values back. Nothing in this class updates views; any work a setter triggers lives in the
 * implementation.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_cartoondetail_info_item_one: the views with ids and the layout variables. CartoonScoreItemBinding is the
 * implementation the mapper creates.
 */
public abstract class CartoonInfoOneBinding extends ViewDataBinding {
  @NonNull
  public final com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedStandardView adView;

  @NonNull
  public final android.widget.LinearLayout collectView;

  @NonNull
  public final android.widget.LinearLayout followView;

  @NonNull
  public final android.widget.TextView introText;

  @NonNull
  public final android.widget.ImageView ivStartFiveLineOne;

  @NonNull
  public final android.widget.ImageView ivStartFourLineOne;

  @NonNull
  public final android.widget.ImageView ivStartFourLineTwo;

  @NonNull
  public final android.widget.ImageView ivStartOneLineFive;

  @NonNull
  public final android.widget.ImageView ivStartOneLineFour;

  @NonNull
  public final android.widget.ImageView ivStartOneLineOne;

  @NonNull
  public final android.widget.ImageView ivStartOneLineThree;

  @NonNull
  public final android.widget.ImageView ivStartOneLineTwo;

  @NonNull
  public final android.widget.ImageView ivStartThreeLineOne;

  @NonNull
  public final android.widget.ImageView ivStartThreeLineThree;

  @NonNull
  public final android.widget.ImageView ivStartThreeLineTwo;

  @NonNull
  public final android.widget.ImageView ivStartTwoLineFour;

  @NonNull
  public final android.widget.ImageView ivStartTwoLineOne;

  @NonNull
  public final android.widget.ImageView ivStartTwoLineThree;

  @NonNull
  public final android.widget.ImageView ivStartTwoLineTwo;

  @NonNull
  public final android.widget.LinearLayout noScoreLayout;

  @NonNull
  public final android.widget.LinearLayout scoreLayout;

  @NonNull
  public final android.widget.LinearLayout shareView;

  @NonNull
  public final android.widget.TextView viewAllEpisodeTv;

  @NonNull
  public final android.widget.TextView viewLikeTv;

  /**
   * Null until the subclass's setCartoonInfo stores a value; getCartoonInfo returns it unchanged.
   */
  @Bindable
  protected com.xiaomi.evrifen.bean.CartoonInfo cartoonInfo;

  /**
   * Backing field for the ad position id. The setAdPositionId implementation must write here,
   * because getAdPositionId reads adId even though the names differ.
   */
  @Bindable
  protected java.lang.String adId;

  /**
   * Parameters arrive in a different order from the field declarations: the fifteen ImageViews
   * first, then five LinearLayouts, then three TextViews. Several share a type, so a caller that
   * swaps two arguments still compiles but wires the wrong view to a field. Check the order
   * against the names whenever the list changes.
   */
  protected CartoonInfoOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedStandardView adView,
      android.widget.ImageView ivStartFiveLineOne,
      android.widget.ImageView ivStartFourLineOne,
      android.widget.ImageView ivStartFourLineTwo,
      android.widget.ImageView ivStartOneLineFive,
      android.widget.ImageView ivStartOneLineFour,
      android.widget.ImageView ivStartOneLineOne,
      android.widget.ImageView ivStartOneLineThree,
      android.widget.ImageView ivStartOneLineTwo,
      android.widget.ImageView ivStartThreeLineOne,
      android.widget.ImageView ivStartThreeLineThree,
      android.widget.ImageView ivStartThreeLineTwo,
      android.widget.ImageView ivStartTwoLineFour,
      android.widget.ImageView ivStartTwoLineOne,
      android.widget.ImageView ivStartTwoLineThree,
      android.widget.ImageView ivStartTwoLineTwo,
      android.widget.LinearLayout scoreLayout,
      android.widget.LinearLayout followView,
      android.widget.LinearLayout collectView,
      android.widget.LinearLayout shareView,
      android.widget.LinearLayout noScoreLayout,
      android.widget.TextView introText,
      android.widget.TextView viewAllEpisodeTv,
      android.widget.TextView viewLikeTv) {
    // The base ViewDataBinding receives the component, the root view and the count of observable
    // local fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.ivStartFiveLineOne = ivStartFiveLineOne;
    this.ivStartFourLineOne = ivStartFourLineOne;
    this.ivStartFourLineTwo = ivStartFourLineTwo;
    this.ivStartOneLineFive = ivStartOneLineFive;
    this.ivStartOneLineFour = ivStartOneLineFour;
    this.ivStartOneLineOne = ivStartOneLineOne;
    this.ivStartOneLineThree = ivStartOneLineThree;
    this.ivStartOneLineTwo = ivStartOneLineTwo;
    this.ivStartThreeLineOne = ivStartThreeLineOne;
    this.ivStartThreeLineThree = ivStartThreeLineThree;
    this.ivStartThreeLineTwo = ivStartThreeLineTwo;
    this.ivStartTwoLineFour = ivStartTwoLineFour;
    this.ivStartTwoLineOne = ivStartTwoLineOne;
    this.ivStartTwoLineThree = ivStartTwoLineThree;
    this.ivStartTwoLineTwo = ivStartTwoLineTwo;
    this.scoreLayout = scoreLayout;
    this.followView = followView;
    this.collectView = collectView;
    this.shareView = shareView;
    this.noScoreLayout = noScoreLayout;
    this.introText = introText;
    this.viewAllEpisodeTv = viewAllEpisodeTv;
    this.viewLikeTv = viewLikeTv;
  }

  /**
   * Abstract: the implementation decides how a new CartoonInfo, which may be null, reaches the
   * views. It must also store the value in cartoonInfo, or the getter keeps returning the old one.
   */
  public abstract void setCartoonInfo(@Nullable com.xiaomi.evrifen.bean.CartoonInfo value);

  @Nullable
  public com.xiaomi.evrifen.bean.CartoonInfo getCartoonInfo() {
    return cartoonInfo;
  }

  public abstract void setAdPositionId(@Nullable java.lang.String value);

  @Nullable
  public java.lang.String getAdPositionId() {
    return adId;
  }
}
