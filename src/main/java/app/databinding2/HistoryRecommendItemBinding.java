/*
 * Abstract binding for the item_history_recommend_include layout. It exposes the layout's
 * ExposeLinearLayout root and two bindable values, a selected flag and a CartoonInfo, each read
 * through a getter and written through an abstract setter. The static inflate and bind helpers
 * pass this layout id to ViewDataBinding; the overloads without a component use DataBindingUtil's
 * default component.
 */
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
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;

/**
 * Subclasses implement both setters and the logic that copies the values into views.
 */
public abstract class HistoryRecommendItemBinding extends ViewDataBinding {
    /**
     * Holds the item's root layout, so the item's layout is reachable through this binding.
     */
    @NonNull
    public final ExposeLinearLayout itemLayout;
    /**
     * A nullable Boolean, so null is a possible state distinct from false.
     */
    @Bindable
    public Boolean selected;
    /**
     * Read through getCartoonInfo; it is written only by the subclass setter.
     */
    @Bindable
    public CartoonInfo cartoonInfo;

    public HistoryRecommendItemBinding(Object bindingComponent, View root, int localFieldCount
            , ExposeLinearLayout itemLayout
    ) {
        // localFieldCount comes from the subclass and sizes the table of watched observables.
        super(bindingComponent, root, localFieldCount);
        this.itemLayout = itemLayout;
    }

    public abstract void setSelected(@Nullable Boolean selected);
    @Nullable
    public Boolean getSelected() {
        return selected;
    }

    public abstract void setCartoonInfo(@Nullable CartoonInfo cartoonInfo);
    @Nullable
    public CartoonInfo getCartoonInfo() {
        return cartoonInfo;
    }

    @NonNull
    public static HistoryRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HistoryRecommendItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // A null parent and false leave the inflated item unattached.
        return ViewDataBinding.<HistoryRecommendItemBinding>inflateInternal(inflater
                , R.layout.item_history_recommend_include
                , null
                , false
                , bindingComponent);
    }

    @NonNull
    public static HistoryRecommendItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot) {
        // The parent, when given, supplies layout parameters; attachToRoot decides whether the
        // item is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HistoryRecommendItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object bindingComponent) {
        return ViewDataBinding.<HistoryRecommendItemBinding>inflateInternal(inflater
                , R.layout.item_history_recommend_include
                , root
                , attachToRoot
                , bindingComponent);
    }

    public static HistoryRecommendItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_history_recommend_include, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HistoryRecommendItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class DataBindingUtil builds for the view.
        return (HistoryRecommendItemBinding)bind(bindingComponent, view, R.layout.item_history_recommend_include);
    }
}
