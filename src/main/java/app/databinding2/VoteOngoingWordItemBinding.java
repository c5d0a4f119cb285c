/*
 * Abstract binding for an ongoing-vote option row that shows a single TextView and carries one
 * bindable CommunityVoteOptionItem. setItem is implemented by a subclass, and getItem returns the
 * stored field. The static inflate and bind overloads create or attach the binding for
 * item_communitydetail_vote_ongoing_word, defaulting to DataBindingUtil.getDefaultComponent() when
 * no component is given.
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

public abstract class VoteOngoingWordItemBinding extends ViewDataBinding {
  /**
   * item is null until a subclass's setItem stores one; getItem returns exactly this field.
   */
  @Bindable
  public CommunityVoteOptionItem item;

  @NonNull
  public final TextView wordView;

  /**
   * The text view comes from the caller, normally a subclass that has mapped it from the inflated
   * layout.
   */
  public VoteOngoingWordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView wordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordView = wordView;
  }

  /**
   * This is abstract, so how a new item reaches wordView is decided by the concrete subclass.
   */
  public abstract void setItem(@Nullable CommunityVoteOptionItem item);

  @Nullable
  public CommunityVoteOptionItem getItem() {
    return item;
  }

  @NonNull
  public static VoteOngoingWordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoteOngoingWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the vote word row under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<VoteOngoingWordItemBinding>inflateInternal(inflater, R.layout.item_communitydetail_vote_ongoing_word, root, attachToRoot, component);
  }

  @NonNull
  public static VoteOngoingWordItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

  @Deprecated
  @NonNull
  public static VoteOngoingWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the row detached and without parent layout
    // params.
    return ViewDataBinding.<VoteOngoingWordItemBinding>inflateInternal(inflater, R.layout.item_communitydetail_vote_ongoing_word, null, false, component);
  }

  public static VoteOngoingWordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteOngoingWordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the row's layout id. The cast relies on the view having been
    // inflated from that layout.
    return (VoteOngoingWordItemBinding)bind(component, view, R.layout.item_communitydetail_vote_ongoing_word);
  }
}
