/*
 * Holds typed references to thirteen views of a layout and two layout variables, a
 * CommunityTagBean and a CommunityVote. A subclass passes the views to the protected constructor,
 * which hands the binding component, root view and local field count to ViewDataBinding and then
 * stores each view in a final field. The setters are abstract, so storing the variables and
 * updating views from them is up to the subclass. The getters only read back mTagBean and mVote,
 * which hold null in this class until something assigns them.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_vote_immerse: the views with ids and the layout variables. PhotoVoteBinding is the
 * implementation the mapper creates.
 */
public abstract class VoteImmerseBinding extends ViewDataBinding {
  @NonNull
  public final com.xiaomi.evrifen.widget.immerselayout.ImmerseFrameLayout container;

  @NonNull
  public final android.widget.ImageView ivPreload;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.TextView photoNum;

  @NonNull
  public final android.widget.TextView photoTotalNum;

  @NonNull
  public final com.xiaomi.evrifen.widget.GraphicImmerseRecyclerView picContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHorizontal;

  @NonNull
  public final android.widget.ImageView selectIv;

  @NonNull
  public final android.widget.ImageView toolbarBack;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvSendVote;

  @NonNull
  public final android.widget.TextView tvVoteCount;

  @Bindable
  protected com.xiaomi.evrifen.bean.CommunityTagBean mTagBean;

  @Bindable
  protected com.xiaomi.evrifen.bean.CommunityVote mVote;

  /**
   * Parameters follow the field declaration order. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected VoteImmerseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.xiaomi.evrifen.widget.immerselayout.ImmerseFrameLayout container,
      android.widget.ImageView ivPreload,
      android.widget.LinearLayout llBottom,
      android.widget.TextView photoNum,
      android.widget.TextView photoTotalNum,
      com.xiaomi.evrifen.widget.GraphicImmerseRecyclerView picContent,
      androidx.recyclerview.widget.RecyclerView rvHorizontal,
      android.widget.ImageView selectIv,
      android.widget.ImageView toolbarBack,
      android.widget.TextView toolbarTitle,
      android.widget.TextView tvDesc,
      android.widget.TextView tvSendVote,
      android.widget.TextView tvVoteCount) {
    // Java requires the super call first. Every view field is final, so it can only be assigned
    // here, after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivPreload = ivPreload;
    this.llBottom = llBottom;
    this.photoNum = photoNum;
    this.photoTotalNum = photoTotalNum;
    this.picContent = picContent;
    this.rvHorizontal = rvHorizontal;
    this.selectIv = selectIv;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvDesc = tvDesc;
    this.tvSendVote = tvSendVote;
    this.tvVoteCount = tvVoteCount;
  }

  /**
   * The subclass decides how a new value reaches mTagBean and the views. Null is allowed.
   */
  public abstract void setTagBean(@Nullable com.xiaomi.evrifen.bean.CommunityTagBean tagBean);

  /**
   * Returns whatever mTagBean holds now, which is null until it is assigned.
   */
  @Nullable
  public com.xiaomi.evrifen.bean.CommunityTagBean getTagBean() {
    return mTagBean;
  }

  /**
   * Like setTagBean, storing the value and rebinding are left to the subclass. Null is allowed.
   */
  public abstract void setVote(@Nullable com.xiaomi.evrifen.bean.CommunityVote vote);

  @Nullable
  public com.xiaomi.evrifen.bean.CommunityVote getVote() {
    return mVote;
  }
}
