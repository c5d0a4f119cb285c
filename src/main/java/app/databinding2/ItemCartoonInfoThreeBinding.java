/*
 * Typed holder for item_cartoondetail_info_item_three, with a left and a right linear layout and
 * no bindable variables. The inflate overloads without a component fall through to the deprecated
 * ones using DataBindingUtil's default component. Each inflate path ends in
 * ViewDataBinding.inflateInternal for this layout, and bind wraps a view already inflated from it.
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

public abstract class ItemCartoonInfoThreeBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;

    /**
     * Called by a subclass with views it has already located; both fields are final, so the
     * references stay fixed for the binding's life.
     */
    public ItemCartoonInfoThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout leftContainer
        , LinearLayout rightContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }

    @NonNull
    public static ItemCartoonInfoThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // row view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCartoonInfoThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCartoonInfoThreeBinding)ViewDataBinding.inflateInternal(inflater, com.xiaomi.evrifen.R.layout.item_cartoondetail_info_item_three, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCartoonInfoThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCartoonInfoThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false inflates a detached view that callers must attach themselves.
        return (ItemCartoonInfoThreeBinding)ViewDataBinding.inflateInternal(inflater, com.xiaomi.evrifen.R.layout.item_cartoondetail_info_item_three, null, false, bindingComponent);
    }
    public static ItemCartoonInfoThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCartoonInfoThreeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_cartoondetail_info_item_three.
        return (ItemCartoonInfoThreeBinding)ViewDataBinding.bind(bindingComponent, view, com.xiaomi.evrifen.R.layout.item_cartoondetail_info_item_three);
    }

}
