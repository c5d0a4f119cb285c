/*
 * Holds the views of a search result row for an animation type: a container plus name and
 * description text views. It has two bindable inputs, an AnimationData and a list of tag strings.
 * Both setters are abstract, so the subclass decides how each input sets its dirty bits and
 * rebinds, while the getters only return the stored fields. The static inflate and bind methods
 * resolve layout item_list_searchresult_animation_type, and those without a component use
 * DataBindingUtil's default.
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
import com.xiaomi.evrifen.bean.AnimationData;

import java.util.List;

public abstract class SearchAnimationTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final TextView typeDesc;

  @Bindable
  public AnimationData mAnimationData;

  /**
   * Kept as a variable separate from the animation data, so tags can be replaced without setting a
   * new AnimationData.
   */
  @Bindable
  public List<String> mTags;

  public SearchAnimationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout typeLayout, TextView typeName, TextView typeDesc) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.typeLayout = typeLayout;
    this.typeName = typeName;
    this.typeDesc = typeDesc;
  }

  public abstract void setAnimationData(@Nullable AnimationData animationData);

  @Nullable
  public AnimationData getAnimationData() {
    return mAnimationData;
  }

  /**
   * Like setAnimationData, this is left to the subclass, which stores the list in mTags and
   * requests a rebind.
   */
  public abstract void setTags(@Nullable List<String> tags);

  @Nullable
  public List<String> getTags() {
    // May return null; no empty list is put in its place.
    return mTags;
  }

  @NonNull
  public static SearchAnimationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAnimationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the search animation-type row, adding it to root when attachToRoot is true.
    return ViewDataBinding.<SearchAnimationTypeBinding>inflateInternal(inflater, R.layout.item_list_searchresult_animation_type, root, attachToRoot, component);
  }

  @NonNull
  public static SearchAnimationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAnimationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout parameters are not applied and the
    // view is left unattached.
    return ViewDataBinding.<SearchAnimationTypeBinding>inflateInternal(inflater, R.layout.item_list_searchresult_animation_type, null, false, component);
  }

  public static SearchAnimationTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAnimationTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this row layout; the cast expects this binding
    // type.
    return (SearchAnimationTypeBinding)bind(component, view, R.layout.item_list_searchresult_animation_type);
  }
}
