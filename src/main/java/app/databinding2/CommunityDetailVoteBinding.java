/*
 * Declares the views and four bindable values (title, tag, detail, tags) for the
 * fragment_communitydetail_vote layout, with the binding logic left to a subclass. The constructor
 * stores every view and registers the two included bindings, bottomBar and topBar, as contained in
 * this one. The static inflate and bind overloads all route to ViewDataBinding with that single
 * layout id. The getters return the last stored values; the abstract setters are where a subclass
 * marks them dirty.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedStandardView;

import java.util.List;

/**
 * Abstract base: it declares typed fields and the variable contract, and a concrete subclass does
 * the binding.
 */
public abstract class CommunityDetailVoteBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TogetherAdFeedStandardView adView;
  @NonNull
  public final com.xiaomi.evrifen.widget.CommunityCommentsView commentsView;
  @NonNull
  public final com.xiaomi.evrifen.widget.CommunityDetailVoteView voteView;
  @NonNull
  public final com.xiaomi.evrifen.widget.CommunityGodCommentsView godCommentsView;
  @NonNull
  public final com.xiaomi.evrifen.widget.CommunityListLabelView labelView;
  @NonNull
  public final com.xiaomi.evrifen.widget.HeadNestedScrollView nestedScrollView;
  /**
   * bottomBar and topBar are bindings of included layouts, not plain views, so they have their own
   * variables and flags.
   */
  @NonNull
  public final CommunityAlbumBinding bottomBar;
  @NonNull
  public final IncludeCommunityUserBinding topBar;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final TextView countText;
  @NonNull
  public final TextView titleText;
  // variables
  @Bindable
  public String title;
  @Bindable
  public CommunityTagBean tag;
  @Bindable
  public CartoonCommentDetail detail;
  @Bindable
  public List<CommunityTagBean> tags;

  /**
   * Views arrive positionally in this parameter order; a subclass that swaps two of the same type
   * would attach fields to the wrong views.
   */
  public CommunityDetailVoteBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TogetherAdFeedStandardView adView
      , com.xiaomi.evrifen.widget.CommunityCommentsView commentsView
      , com.xiaomi.evrifen.widget.CommunityDetailVoteView voteView
      , com.xiaomi.evrifen.widget.CommunityGodCommentsView godCommentsView
      , com.xiaomi.evrifen.widget.CommunityListLabelView labelView
      , com.xiaomi.evrifen.widget.HeadNestedScrollView nestedScrollView
      , CommunityAlbumBinding bottomBar
      , IncludeCommunityUserBinding topBar
      , LinearLayout contentLayout
      , TextView countText
      , TextView titleText
  ) {
    // Reserves _localFieldCount observable slots in ViewDataBinding before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.commentsView = commentsView;
    this.voteView = voteView;
    this.godCommentsView = godCommentsView;
    this.labelView = labelView;
    this.nestedScrollView = nestedScrollView;
    this.bottomBar = bottomBar;
    // Registers the included binding with this one, so its rebind requests are routed through this
    // binding and run in the same pass.
    setContainedBinding(this.bottomBar);
    this.topBar = topBar;
    // The top bar is registered the same way as the bottom bar.
    setContainedBinding(this.topBar);
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.titleText = titleText;
  }
  @Nullable
  public String getTitle() {
    // Returns the last stored value; it is null until a subclass setter has run.
    return title;
  }
  /**
   * A subclass stores the value here, marks its flag and requests a rebind.
   */
  public abstract void setTitle(@Nullable String title);
  @Nullable
  public CommunityTagBean getTag() {
    return tag;
  }
  /**
   * Because setTag takes a CommunityTagBean, it overloads and does not override View-style tag
   * setters; calls must pass this bean type to reach it.
   */
  public abstract void setTag(@Nullable CommunityTagBean tag);
  @Nullable
  public CartoonCommentDetail getDetail() {
    return detail;
  }
  public abstract void setDetail(@Nullable CartoonCommentDetail detail);
  @Nullable
  public List<CommunityTagBean> getTags() {
    return tags;
  }
  /**
   * The list is stored as given; changes made later inside the same list object do not mark this
   * binding dirty by themselves.
   */
  public abstract void setTags(@Nullable List<CommunityTagBean> tags);
  @NonNull
  public static CommunityDetailVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CommunityDetailVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the parentless form below, both tied to
    // fragment_communitydetail_vote.
    return (CommunityDetailVoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_communitydetail_vote, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CommunityDetailVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CommunityDetailVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved.
    return (CommunityDetailVoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_communitydetail_vote, null, false, bindingComponent);
  }
  public static CommunityDetailVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CommunityDetailVoteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an already inflated root of fragment_communitydetail_vote; the cast assumes the
    // binding made for that layout is of this type.
    return (CommunityDetailVoteBinding)bind(bindingComponent, view, R.layout.fragment_communitydetail_vote);
  }
}
