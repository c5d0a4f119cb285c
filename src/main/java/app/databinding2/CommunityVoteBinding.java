/*
 * Holds the vote panel layout's view handles (a RecyclerView and three count TextViews) and one
 * bindable CommunityVote, leaving the setter to a concrete subclass. Instances come from the
 * static inflate overloads, which build view_communitydetail_vote, or from bind on a view already
 * inflated from that layout. getVote returns the last stored value, which is null until set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityVote;

public abstract class CommunityVoteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView voteList;

  @NonNull
  public final TextView voteCountFirst;

  @NonNull
  public final TextView voteCountSecond;

  @NonNull
  public final TextView voteCountThird;

  @Bindable
  public CommunityVote mVote;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observed fields. The view
   * arguments are stored as given.
   */
  public CommunityVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView voteList, TextView voteCountFirst, TextView voteCountSecond,
      TextView voteCountThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voteList = voteList;
    this.voteCountFirst = voteCountFirst;
    this.voteCountSecond = voteCountSecond;
    this.voteCountThird = voteCountThird;
  }

  public abstract void setVote(@Nullable CommunityVote Vote);

  @Nullable
  public CommunityVote getVote() {
    return mVote;
  }

  @NonNull
  public static CommunityVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_communitydetail_vote and creates its binding with the given component.
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<CommunityVoteBinding>inflateInternal(inflater, R.layout.view_communitydetail_vote, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and the XML root's layout params are not
    // applied.
    return ViewDataBinding.<CommunityVoteBinding>inflateInternal(inflater, R.layout.view_communitydetail_vote, null, false, component);
  }

  public static CommunityVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityVoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityVoteBinding)bind(component, view, R.layout.view_communitydetail_vote);
  }
}
