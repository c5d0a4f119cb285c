/*
 * Holds the single TextView of the item_communitylist_vote_ongoing_word layout and offers static
 * factories that inflate that layout or bind an existing view. Each overload without a component
 * argument passes DataBindingUtil's default component to the overload that takes one. Those
 * overloads call ViewDataBinding.inflateInternal or bind with the layout id, so the runtime
 * returns the concrete subclass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public abstract class ItemCommunityVoteOngoingWordBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  public ItemCommunityVoteOngoingWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view reference; the subclass constructor supplies it rather than it being looked up
    // here.
    this.text = text;
  }

  @NonNull
  public static ItemCommunityVoteOngoingWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityVoteOngoingWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityVoteOngoingWordBinding>inflateInternal(inflater, R.layout.item_communitylist_vote_ongoing_word, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityVoteOngoingWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityVoteOngoingWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view whose XML layout params are not
    // resolved against any container.
    return ViewDataBinding.<ItemCommunityVoteOngoingWordBinding>inflateInternal(inflater, R.layout.item_communitylist_vote_ongoing_word, null, false, component);
  }

  public static ItemCommunityVoteOngoingWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityVoteOngoingWordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from item_communitylist_vote_ongoing_word.
    return (ItemCommunityVoteOngoingWordBinding)bind(component, view, R.layout.item_communitylist_vote_ongoing_word);
  }
}
