/*
 * Declares the binding type for the search-result "outside" row layout, holding its root
 * LinearLayout and a bindable CartoonOutSide value. The inflate and bind factories all end in the
 * data binding library, which builds the concrete subclass that implements setCartoonOutSide.
 * Overloads without a component use DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonOutSide;

public abstract class SearchResultOutsideBinding extends ViewDataBinding {

    /**
     * Backing value for getCartoonOutSide; subclasses store it in setCartoonOutSide.
     */
    @Bindable
    public CartoonOutSide mCartoonOutSide;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The local field count and root view pass straight to ViewDataBinding; rootLayout is kept for
     * direct access.
     */
    public SearchResultOutsideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Implemented by the concrete binding, which stores the value and schedules a rebind.
     */
    public abstract void setCartoonOutSide(@Nullable CartoonOutSide cartoonOutSide);

    @Nullable
    public CartoonOutSide getCartoonOutSide() {
        return mCartoonOutSide;
    }

    /**
     * Inflates the layout into root, attaching it only when attachToRoot is true.
     */
    @NonNull
    public static SearchResultOutsideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchResultOutsideBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable Object component) {
        // Every inflate overload ends here with the same layout resource id.
        return ViewDataBinding.<SearchResultOutsideBinding>inflateInternal(inflater, R.layout.item_list_searchresult_outside_type, root, attachToRoot, component);
    }
    @NonNull
    public static SearchResultOutsideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchResultOutsideBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<SearchResultOutsideBinding>inflateInternal(inflater, R.layout.item_list_searchresult_outside_type, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static SearchResultOutsideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchResultOutsideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the view was inflated from this layout.
        return (SearchResultOutsideBinding)bind(component, view, R.layout.item_list_searchresult_outside_type);
    }
}
