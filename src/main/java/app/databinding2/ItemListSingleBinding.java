/*
 * Declares the bindable variables and the five text views of the item_list_single layout, with
 * static inflate and bind factories. The setters are abstract, so a concrete subclass supplies how
 * each value is stored and applied. Factories that take no component pass the default component
 * from DataBindingUtil to the deprecated overloads, which do the actual inflation or binding.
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

import app.ui.adapter.click.TodayAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;

public abstract class ItemListSingleBinding extends ViewDataBinding {

    /**
     * These fields back the getters below and stay null until something assigns them.
     */
    @Bindable
    public CartoonInfo mCartoonInfo;

    @Bindable
    public Integer mIndex;

    @Bindable
    public TodayAdapter.OnItemClickListener mListener;

    @Bindable
    public Integer mPosition;

    @Bindable
    public Long mItemId;

    @Bindable
    public Integer mCount;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView tagText;
    /**
     * Each text view is stored under its own name. The parameter order puts tagText before
     * statusText, so callers must pass them in that order.
     */
    public ItemListSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView subtitleText, TextView authorText, TextView tagText,
                                    TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.authorText = authorText;
        this.tagText = tagText;
        this.statusText = statusText;
    }

    public abstract void setCartoonInfo(@Nullable CartoonInfo cartoonInfo);

    /**
     * Returns the field as last written, or null if nothing has assigned it.
     */
    @Nullable
    public CartoonInfo getCartoonInfo() {
        return mCartoonInfo;
    }

    public abstract void setIndex(@Nullable Integer index);

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    public abstract void setListener(@Nullable TodayAdapter.OnItemClickListener listener);

    @Nullable
    public TodayAdapter.OnItemClickListener getListener() {
        return mListener;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setItemId(@Nullable Long itemId);

    @Nullable
    public Long getItemId() {
        return mItemId;
    }

    public abstract void setCount(@Nullable Integer count);

    @Nullable
    public Integer getCount() {
        return mCount;
    }

    @NonNull
    public static ItemListSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListSingleBinding>inflateInternal(inflater, R.layout.item_list_single, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemListSingleBinding>inflateInternal(inflater, R.layout.item_list_single, null, false, component);
    }

    /**
     * Binds a view that is already inflated. The cast in the overload expects the view to come
     * from item_list_single.
     */
    public static ItemListSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListSingleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemListSingleBinding)bind(component, view, R.layout.item_list_single);
    }
}
