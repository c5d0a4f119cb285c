/*
 * Declares the typed holder for the item_communitylist_vote_finish_picture layout. It exposes a
 * RectImageView and a percent TextView as final view fields, plus three bindable variables: a vote
 * index, a finished flag and an option item. The getters return the stored fields, while the
 * setters are abstract so the implementing binding can record dirty flags and request a rebind.
 * The inflate and bind helpers resolve instances by that layout id and use the default component
 * when none is given.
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
import com.xiaomi.evrifen.widget.RectImageView;

public abstract class VoteFinishPictureItemBinding extends ViewDataBinding {
  @NonNull
  public final RectImageView pictureView;

  @NonNull
  public final TextView percentView;

  /**
   * Boxed Integer and Boolean, unlike primitives, stay null until set, so binding expressions can
   * receive null.
   */
  @Bindable
  public Integer mVoteIndex;

  @Bindable
  public Boolean mFinished;

  @Bindable
  public CommunityVoteOptionItem mOption;

  /**
   * The two views are handed in by the implementing binding after it finds them in the inflated
   * layout.
   */
  public VoteFinishPictureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RectImageView pictureView, TextView percentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureView = pictureView;
    this.percentView = percentView;
  }

  @Nullable
  public Integer getVoteIndex() {
    return mVoteIndex;
  }

  @Nullable
  public Boolean getFinished() {
    return mFinished;
  }

  @Nullable
  public CommunityVoteOptionItem getOption() {
    return mOption;
  }

  /**
   * Abstract, so the implementation decides which dirty bit each variable sets before requesting a
   * rebind.
   */
  public abstract void setVoteIndex(@Nullable Integer voteIndex);

  public abstract void setFinished(@Nullable Boolean finished);

  public abstract void setOption(@Nullable CommunityVoteOptionItem option);

  @NonNull
  public static VoteFinishPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoteFinishPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view.
    return ViewDataBinding.<VoteFinishPictureItemBinding>inflateInternal(inflater, R.layout.item_communitylist_vote_finish_picture, root, attachToRoot, component);
  }

  @NonNull
  public static VoteFinishPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoteFinishPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<VoteFinishPictureItemBinding>inflateInternal(inflater, R.layout.item_communitylist_vote_finish_picture, null, false, component);
  }

  public static VoteFinishPictureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteFinishPictureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_communitylist_vote_finish_picture.
    return (VoteFinishPictureItemBinding)bind(component, view, R.layout.item_communitylist_vote_finish_picture);
  }
}
