/*
 * Abstract binding for the item_communitydetail_vote_finish_picture layout, holding its image and
 * text views plus three bindable inputs: a vote option, an index and a finished flag. The setters
 * are abstract, so the concrete subclass stores each value in its m-prefixed field and triggers a
 * rebind. The getters here only return what was last stored. Static factories inflate or bind the
 * layout through ViewDataBinding, using the default binding component unless one is given.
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

public abstract class ItemCommunityVoteFinishPictureBinding extends ViewDataBinding {
  @NonNull
  public final RectImageView image;

  @NonNull
  public final TextView text;

  @Bindable
  public CommunityVoteOptionItem mVoteOption;

  /**
   * Boxed, so index and finished read as null until a setter stores a value.
   */
  @Bindable
  public Integer mIndex;

  @Bindable
  public Boolean mFinished;

  public ItemCommunityVoteFinishPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RectImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  public abstract void setVoteOption(@Nullable CommunityVoteOptionItem voteOption);

  /**
   * Returns the last stored option, or null if none was set; it does not read anything back from
   * the views.
   */
  @Nullable
  public CommunityVoteOptionItem getVoteOption() {
    return mVoteOption;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setFinished(@Nullable Boolean finished);

  @Nullable
  public Boolean getFinished() {
    return mFinished;
  }

  @NonNull
  public static ItemCommunityVoteFinishPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityVoteFinishPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityVoteFinishPictureBinding>inflateInternal(inflater, R.layout.item_communitydetail_vote_finish_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityVoteFinishPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityVoteFinishPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the new tree is returned standalone for the caller
    // to place.
    return ViewDataBinding.<ItemCommunityVoteFinishPictureBinding>inflateInternal(inflater, R.layout.item_communitydetail_vote_finish_picture, null, false, component);
  }

  public static ItemCommunityVoteFinishPictureBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityVoteFinishPictureBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view that was inflated from this same layout.
    return ViewDataBinding.<ItemCommunityVoteFinishPictureBinding>bind(component, view, R.layout.item_communitydetail_vote_finish_picture);
  }
}
