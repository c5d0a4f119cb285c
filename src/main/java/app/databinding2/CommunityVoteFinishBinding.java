/*
 * Abstract data-binding class for the item_communitydetail_vote_finish_word layout. It holds the
 * title, subtitle and percent text views and four bindable variables: a vote option, a selected
 * flag, a vote count and a position. Callers obtain an instance through an inflate or bind
 * overload, then supply the variables through the abstract setters that a subclass implements. The
 * getters only return the stored fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityVoteOptionItem;

public abstract class CommunityVoteFinishBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView percentText;

  /**
   * Stays null until a vote option has been stored, and getVoteOption returns it unchanged.
   */
  @Bindable
  public CommunityVoteOptionItem mVoteOption;

  /**
   * The boxed Boolean and Integer types let each of these variables be null. A getter returns null
   * until its value has been stored.
   */
  @Bindable
  public Boolean mSelected;

  @Bindable
  public Integer mVoteCount;

  @Bindable
  public Integer mPosition;

  public CommunityVoteFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView percentText) {
    // _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.percentText = percentText;
  }

  /**
   * Each setter is abstract, so how a value is stored and when the views are refreshed depends on
   * the subclass.
   */
  public abstract void setVoteCount(@Nullable Integer voteCount);

  @Nullable
  public Integer getVoteCount() {
    return mVoteCount;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setVoteOption(@Nullable CommunityVoteOptionItem voteOption);

  @Nullable
  public CommunityVoteOptionItem getVoteOption() {
    return mVoteOption;
  }

  @NonNull
  public static CommunityVoteFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload, inflates with no parent
    // and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityVoteFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and with attachToRoot true the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityVoteFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CommunityVoteFinishBinding)ViewDataBinding
        .inflateInternal(inflater, R.layout.item_communitydetail_vote_finish_word, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CommunityVoteFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both deprecated overloads pass the same layout id to inflateInternal, which the cast to this
    // type depends on.
    return (CommunityVoteFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_communitydetail_vote_finish_word, root, attachToRoot, bindingComponent);
  }

  public static CommunityVoteFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityVoteFinishBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view that is already inflated. The layout id tells the framework which binding to
    // build for it.
    return (CommunityVoteFinishBinding)bind(bindingComponent, view, R.layout.item_communitydetail_vote_finish_word);
  }
}
