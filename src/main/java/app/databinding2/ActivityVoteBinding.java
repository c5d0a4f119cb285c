/*
 * Holds typed references to the views of the activity_vote layout and the album bound to it, and
 * creates instances either by inflating that layout or by wrapping a view already inflated from
 * it. Every inflate overload ends in inflateInternal with R.layout.activity_vote, and both bind
 * overloads end in ViewDataBinding.bind with the same layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones. A subclass
 * implements setAlbum, which stores into mAlbum, and getAlbum returns that field as it is.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.AlbumBean;
import com.xiaomi.evrifen.widget.TopicSelectView;

public abstract class ActivityVoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView descLabel;

  @NonNull
  public final EditText descInput;

  @NonNull
  public final EditText extraInput;

  @NonNull
  public final TextView extraLabel;

  @NonNull
  public final RadioButton optionRadio1;

  @NonNull
  public final RadioButton optionRadio2;

  @NonNull
  public final RadioButton optionRadio3;

  @NonNull
  public final RadioButton optionRadio4;

  @NonNull
  public final FrameLayout optionContainer;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final TopicSelectView topicSelect;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final TextView titleLabel;

  @Bindable
  public AlbumBean mAlbum;

  /**
   * Arguments are matched by position, and this order differs from the field declarations:
   * extraLabel comes before extraInput, and optionContainer sits between optionRadio3 and
   * optionRadio4. A caller therefore has to follow the parameter order, not the field order.
   */
  public ActivityVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descLabel, EditText descInput, TextView extraLabel, EditText extraInput,
      LinearLayout optionsLayout, RadioButton optionRadio1, RadioButton optionRadio2,
      RadioButton optionRadio3, FrameLayout optionContainer, RadioButton optionRadio4,
      RadioGroup optionGroup, EditText titleInput, TextView titleLabel,
      TopicSelectView topicSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descLabel = descLabel;
    this.descInput = descInput;
    this.extraInput = extraInput;
    this.extraLabel = extraLabel;
    this.optionRadio1 = optionRadio1;
    this.optionRadio2 = optionRadio2;
    this.optionRadio3 = optionRadio3;
    this.optionRadio4 = optionRadio4;
    this.optionContainer = optionContainer;
    this.optionsLayout = optionsLayout;
    this.optionGroup = optionGroup;
    this.topicSelect = topicSelect;
    this.titleInput = titleInput;
    this.titleLabel = titleLabel;
  }

  public abstract void setAlbum(@Nullable AlbumBean album);

  @Nullable
  public AlbumBean getAlbum() {
    return mAlbum;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the inflated layout to root, while false uses
   * root only to build layout parameters.
   */
  @NonNull
  public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoteBinding>inflateInternal(inflater, R.layout.activity_vote, root, attachToRoot, component);
  }

  /**
   * With no parent, the root element's layout_ attributes are not turned into layout parameters,
   * as with LayoutInflater and a null root.
   */
  @NonNull
  public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoteBinding>inflateInternal(inflater, R.layout.activity_vote, null, false, component);
  }

  public static ActivityVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding returned for R.layout.activity_vote is an
    // ActivityVoteBinding.
    return (ActivityVoteBinding)bind(component, view, R.layout.activity_vote);
  }
}
