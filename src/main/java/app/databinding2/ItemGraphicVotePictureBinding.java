/*
 * Binds one picture option of a graphic vote, exposing an image view, a RectImageView for the
 * picture and a frame layout. Three bindable inputs drive it: the vote option item, a nullable
 * Boolean selected flag and the CommunityDetailVoteViewModel. The three setters are abstract and
 * left to a concrete subclass, while the getters return the stored fields, which are null until
 * assigned. Every inflate and bind overload resolves to R.layout.item_graphic_vote_picture, and
 * the shorter ones use DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityVoteOptionItem;
import com.xiaomi.evrifen.viewmodel.CommunityDetailVoteViewModel;
import com.xiaomi.evrifen.widget.RectImageView;

public abstract class ItemGraphicVotePictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RectImageView pictureView;

  @NonNull
  public final FrameLayout frameLayout;

  @Bindable
  public CommunityVoteOptionItem mVoteOption;

  /**
   * A boxed Boolean, so it can be null as well as true or false; callers of getSelected must
   * handle null before unboxing.
   */
  @Bindable
  public Boolean mSelected;

  /**
   * getVoteViewModel returns whichever instance was last stored, or null if none was.
   */
  @Bindable
  public CommunityDetailVoteViewModel mVoteViewModel;

  public ItemGraphicVotePictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, RectImageView pictureView,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.pictureView = pictureView;
    this.frameLayout = frameLayout;
  }

  public abstract void setVoteOption(@Nullable CommunityVoteOptionItem voteOption);

  @Nullable
  public CommunityVoteOptionItem getVoteOption() {
    return mVoteOption;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setVoteViewModel(@Nullable CommunityDetailVoteViewModel voteViewModel);

  @Nullable
  public CommunityDetailVoteViewModel getVoteViewModel() {
    return mVoteViewModel;
  }

  @NonNull
  public static ItemGraphicVotePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGraphicVotePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters; attachToRoot decides whether the inflated item is also added
    // to it.
    return ViewDataBinding.<ItemGraphicVotePictureBinding>inflateInternal(inflater, R.layout.item_graphic_vote_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGraphicVotePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGraphicVotePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned view.
    return ViewDataBinding.<ItemGraphicVotePictureBinding>inflateInternal(inflater, R.layout.item_graphic_vote_picture, null, false, component);
  }

  public static ItemGraphicVotePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGraphicVotePictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_graphic_vote_picture.
    return (ItemGraphicVotePictureBinding)bind(component, view, R.layout.item_graphic_vote_picture);
  }
}
