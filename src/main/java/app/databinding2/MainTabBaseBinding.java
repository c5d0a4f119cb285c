/*
 * Holds, as public final fields, the views with ids in the activity_main layout: a content frame,
 * five tab entries each made of a container, an icon and a label, a container named llT, and a
 * view named vMineRedPoint. It binds no variables. The constructor only stores the views the
 * implementing class passes in, so callers reach them without looking them up.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_main: the views with ids. MainTabBinding is the
 * implementation the mapper creates.
 */
public abstract class MainTabBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final android.widget.ImageView ivCommunity;

  @NonNull
  public final android.widget.ImageView ivDiscover;

  @NonNull
  public final android.widget.ImageView ivMine;

  @NonNull
  public final android.widget.ImageView ivShelf;

  @NonNull
  public final android.widget.ImageView ivToday;

  @NonNull
  public final android.widget.LinearLayout llCommunity;

  @NonNull
  public final android.widget.LinearLayout llDiscover;

  /**
   * Unlike the other tab containers, this one is a RelativeLayout, so casts and layout params in
   * callers must match that type.
   */
  @NonNull
  public final android.widget.RelativeLayout llMine;

  @NonNull
  public final android.widget.LinearLayout llShelf;

  @NonNull
  public final android.widget.LinearLayout llT;

  @NonNull
  public final android.widget.LinearLayout llToday;

  @NonNull
  public final android.widget.TextView tvCommunity;

  @NonNull
  public final android.widget.TextView tvDiscover;

  @NonNull
  public final android.widget.TextView tvMine;

  @NonNull
  public final android.widget.TextView tvShelf;

  @NonNull
  public final android.widget.TextView tvToday;

  /**
   * This field is typed as a plain View, so only View methods such as setVisibility apply without
   * a cast.
   */
  @NonNull
  public final android.view.View vMineRedPoint;

  /**
   * The subclass must pass the views in exactly this parameter order; two views of the same type
   * that are swapped would still compile but would land in the wrong fields.
   */
  protected MainTabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContent,
      android.widget.ImageView ivCommunity,
      android.widget.ImageView ivDiscover,
      android.widget.ImageView ivMine,
      android.widget.ImageView ivShelf,
      android.widget.ImageView ivToday,
      android.widget.LinearLayout llCommunity,
      android.widget.LinearLayout llDiscover,
      android.widget.RelativeLayout llMine,
      android.widget.LinearLayout llShelf,
      android.widget.LinearLayout llT,
      android.widget.LinearLayout llToday,
      android.widget.TextView tvCommunity,
      android.widget.TextView tvDiscover,
      android.widget.TextView tvMine,
      android.widget.TextView tvShelf,
      android.widget.TextView tvToday,
      android.view.View vMineRedPoint) {
    // The local field count is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivCommunity = ivCommunity;
    this.ivDiscover = ivDiscover;
    this.ivMine = ivMine;
    this.ivShelf = ivShelf;
    this.ivToday = ivToday;
    this.llCommunity = llCommunity;
    this.llDiscover = llDiscover;
    this.llMine = llMine;
    this.llShelf = llShelf;
    this.llT = llT;
    this.llToday = llToday;
    this.tvCommunity = tvCommunity;
    this.tvDiscover = tvDiscover;
    this.tvMine = tvMine;
    this.tvShelf = tvShelf;
    this.tvToday = tvToday;
    this.vMineRedPoint = vMineRedPoint;
  }
}
