/*
 * Declares the binding for a reply detail row, which holds a root LinearLayout and a
 * span-clickable text view. Static factories inflate the item_list_reply_detail_type_2 layout or
 * bind an existing view. The overloads without a component pass DataBindingUtil's default
 * component on to the component-taking versions.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.SpanClickTextView;

/**
 * Being abstract, instances come from the inflate and bind factories rather than from direct
 * construction.
 */
public abstract class ItemReplyDetailType2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout replyDetailRoot;

  @NonNull
  public final SpanClickTextView contentView;

  public ItemReplyDetailType2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout replyDetailRoot, SpanClickTextView contentView) {
    // _localFieldCount sizes the superclass's table of observed fields. The two views are kept as
    // they are passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.replyDetailRoot = replyDetailRoot;
    this.contentView = contentView;
  }

  @NonNull
  public static ItemReplyDetailType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyDetailType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. The result is typed as this
    // binding.
    return ViewDataBinding.<ItemReplyDetailType2Binding>inflateInternal(inflater, R.layout.item_list_reply_detail_type_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplyDetailType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyDetailType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root is inflated without layout params from a container and is
    // left unattached.
    return ViewDataBinding.<ItemReplyDetailType2Binding>inflateInternal(inflater, R.layout.item_list_reply_detail_type_2, null, false, component);
  }

  public static ItemReplyDetailType2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyDetailType2Binding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found or created for view by this layout id, so view must come from
    // item_list_reply_detail_type_2.
    return (ItemReplyDetailType2Binding)bind(component, view, R.layout.item_list_reply_detail_type_2);
  }
}
