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

/**
 * Binding of layout item_collect: the views with ids and the layout variables. BrowsingRecordItemBinding2 is the
 * implementation the mapper creates.
 */
public abstract class BrowsingRecordItemBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final com.xiaomi.evrifen.widget.RoundImageView coverImage;

  @NonNull
  public final android.widget.LinearLayout itemLayout;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView progressText;

  @Bindable
  protected com.xiaomi.evrifen.bean.BrowsingRecordList browsingRecordList;

  @Bindable
  protected java.lang.Boolean checked;

  protected BrowsingRecordItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout itemLayout,
      android.widget.CheckBox checkBox,
      com.xiaomi.evrifen.widget.RoundImageView coverImage,
      android.widget.TextView nameText,
      android.widget.TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.checkBox = checkBox;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.progressText = progressText;
  }

  public abstract void setBrowsingRecordList(@Nullable com.xiaomi.evrifen.bean.BrowsingRecordList value);

  @Nullable
  public com.xiaomi.evrifen.bean.BrowsingRecordList getBrowsingRecordList() {
    return browsingRecordList;
  }

  public abstract void setChecked(@Nullable java.lang.Boolean value);

  @Nullable
  public java.lang.Boolean getChecked() {
    return checked;
  }

  @NonNull
  public static BrowsingRecordItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowsingRecordItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowsingRecordItemBindingBase>inflateInternal(inflater, R.layout.item_collect, root, attachToRoot, component);
  }

  @NonNull
  public static BrowsingRecordItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowsingRecordItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BrowsingRecordItemBindingBase>inflateInternal(inflater, R.layout.item_collect, null, false, component);
  }

  public static BrowsingRecordItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowsingRecordItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (BrowsingRecordItemBindingBase)bind(component, view, R.layout.item_collect);
  }
}
