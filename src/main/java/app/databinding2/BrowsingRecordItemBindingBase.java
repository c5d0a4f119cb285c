/*
 * Holds a browsing-record list row: a checkbox, cover image, name and progress texts inside the
 * item layout. It also holds two bindable values, the record and its checked state. Subclasses
 * implement the setters, and the getters read the protected fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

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

  /**
   * A boxed Boolean, so it can be null as well as true or false, and getChecked returns it
   * unchanged.
   */
  @Bindable
  protected java.lang.Boolean checked;

  /**
   * Views must be passed in this parameter order; each one is stored in the field of the same
   * name.
   */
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

  /**
   * The value must go into browsingRecordList for getBrowsingRecordList to return it.
   */
  public abstract void setBrowsingRecordList(@Nullable com.xiaomi.evrifen.bean.BrowsingRecordList value);

  @Nullable
  public com.xiaomi.evrifen.bean.BrowsingRecordList getBrowsingRecordList() {
    return browsingRecordList;
  }

  /**
   * The value must go into checked for getChecked to return it.
   */
  public abstract void setChecked(@Nullable java.lang.Boolean value);

  @Nullable
  public java.lang.Boolean getChecked() {
    return checked;
  }
}
