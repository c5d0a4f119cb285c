/*
 * Gives typed access to the five views of the item_findcartoon_data_item layout: a rounded cover
 * image, two linear layouts, and name and count text views. It also holds a bindable CartoonInfo.
 * The static inflate overloads create the layout and bind wraps an existing view; every path ends
 * in ViewDataBinding's layout-id factories for R.layout.item_findcartoon_data_item. The concrete
 * subclass produced there implements setCartoonInfo.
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
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.widget.RoundImageView;

//xml->binding,用于管理layout与实体类关联
//item_findcartoon_data_item.xml -》 ItemFindCartoonDataBinding 写的
public abstract class ItemFindCartoonDataBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView coverImage;
    @NonNull
    public final LinearLayout extraLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView nameText;

    @Bindable
    public CartoonInfo mCartoonInfo;

    /**
     * Parameters come in the order cover, info layout, extra layout, name, count. This differs
     * from the field declaration order, so callers must follow the parameter list.
     */
    public ItemFindCartoonDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RoundImageView coverImage, LinearLayout infoLayout,
                                         LinearLayout extraLayout, TextView nameText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.infoLayout = infoLayout;
        this.extraLayout = extraLayout;
        this.nameText = nameText;
        this.countText = countText;
    }

    /**
     * Implemented by the subclass that inflate or bind returns; getCartoonInfo reads mCartoonInfo
     * directly.
     */
    public abstract void setCartoonInfo(@Nullable CartoonInfo cartoonInfo);

    @Nullable
    public CartoonInfo getCartoonInfo() {
        return mCartoonInfo;
    }

    @NonNull
    public static ItemFindCartoonDataBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFindCartoonDataBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFindCartoonDataBinding>inflateInternal(inflater, R.layout.item_findcartoon_data_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFindCartoonDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFindCartoonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root comes back detached and without
        // parent layout parameters.
        return ViewDataBinding.<ItemFindCartoonDataBinding>inflateInternal(inflater, R.layout.item_findcartoon_data_item, null, false, component);
    }

    public static ItemFindCartoonDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindCartoonDataBinding bind(@NonNull View view, @Nullable Object component) {
        // bind picks the binding class from the layout id, so the cast only succeeds for a view
        // inflated from item_findcartoon_data_item.
        return (ItemFindCartoonDataBinding)bind(component, view, R.layout.item_findcartoon_data_item);
    }
}
