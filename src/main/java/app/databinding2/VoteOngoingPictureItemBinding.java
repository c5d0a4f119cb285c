/*
 * Abstract binding for the item_communitylist_vote_ongoing_picture layout, holding its
 * RoundImageView and a bindable option item. A concrete subclass implements setItem, and getItem
 * returns whatever is stored in mItem. The static inflate and bind methods create instances
 * through the data binding library, using the default component unless one is passed.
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

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityVoteOptionItem;
import com.xiaomi.evrifen.widget.RoundImageView;

public abstract class VoteOngoingPictureItemBinding extends ViewDataBinding {
  @Bindable
  public CommunityVoteOptionItem mItem;

  @NonNull
  public final RoundImageView image;

  public VoteOngoingPictureItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Only declared here; the subclass provides the body.
   */
  public abstract void setItem(@Nullable CommunityVoteOptionItem item);

  @Nullable
  public CommunityVoteOptionItem getItem() {
    return mItem;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static VoteOngoingPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoteOngoingPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoteOngoingPictureItemBinding>inflateInternal(inflater, R.layout.item_communitylist_vote_ongoing_picture, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the root view itself.
   */
  @NonNull
  public static VoteOngoingPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoteOngoingPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VoteOngoingPictureItemBinding>inflateInternal(inflater, R.layout.item_communitylist_vote_ongoing_picture, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout and casts the library's result to this type.
   */
  public static VoteOngoingPictureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteOngoingPictureItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VoteOngoingPictureItemBinding)ViewDataBinding.bind(component, view, R.layout.item_communitylist_vote_ongoing_picture);
  }
}
