/*
 * Abstract binding for the item_folder_layout layout. It holds a RectImageView cover, two
 * TextViews for name and count, and one bindable PhotoFolder variable. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated inflate and bind overloads.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A
 * subclass implements setPhotoFolder, while getPhotoFolder only reads the field.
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
import com.xiaomi.evrifen.bean.PhotoFolder;
import com.xiaomi.evrifen.widget.RectImageView;

public abstract class ItemFolderBinding extends ViewDataBinding {

  @NonNull
  public final RectImageView cover;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @Bindable
  public PhotoFolder photoFolder;

  public ItemFolderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RectImageView cover, TextView nameText, TextView countText) {
    // The views must be passed in the order cover, name, count, because each is stored in the
    // matching field without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.nameText = nameText;
    this.countText = countText;
  }

  /**
   * Abstract: the concrete binding decides how a PhotoFolder, or null, reaches the three views.
   */
  public abstract void setPhotoFolder(@Nullable PhotoFolder photoFolder);

  @Nullable
  public PhotoFolder getPhotoFolder() {
    return photoFolder;
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates item_folder_layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_folder_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_folder_layout, null, false, component);
  }

  public static ItemFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_folder_layout view; the cast fails if the binding found is of
    // another type.
    return (ItemFolderBinding) ViewDataBinding.bind(component, view, R.layout.item_folder_layout);
  }
}
