/*
 * Declares the binding shape for one vertical list row: four text views and an ExposeLinearLayout,
 * plus @Bindable fields for the cartoon info, index, id, rank, name, count and an item click
 * listener. Subclasses implement the setters that fill these fields, and the getters return them
 * unchanged. The static factories inflate or bind item_vertical_list_one and cast the resulting
 * binding to this type.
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
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;

import app.ui.adapter.click.TodayAdapter;

/**
 * @decs: 竖排列表
 */
public abstract class VerticalListItemBinding2 extends ViewDataBinding {
    /**
     * Backing fields stay null until their setters run, and the getters return the stored
     * reference itself.
     */
    @Bindable
    public CartoonInfo mCartoonInfo;

    /**
     * Index, rank and count are boxed Integer values, so each can be null, and a caller unboxing
     * one must check it first.
     */
    @Bindable
    public Integer mIndex;

    @Bindable
    public Long mCartoonId;

    @Bindable
    public Integer mRank;

    @Bindable
    public String mName;

    @Bindable
    public Integer mCount;

    /**
     * The listener uses the adapter's nested interface type, which ties this binding to that
     * adapter's click contract.
     */
    @Bindable
    public TodayAdapter.OnItemClickListener mListener;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ExposeLinearLayout exposeLayout;

    @NonNull
    public final TextView tagView;

    @NonNull
    public final TextView authorView;

    @NonNull
    public final TextView commentCountView;

    /**
     * Every reference here is a plain view, so unlike bindings with included layouts there is no
     * setContainedBinding call.
     */
    public VerticalListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView titleView, ExposeLinearLayout exposeLayout, TextView tagView,
                                    TextView authorView, TextView commentCountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.exposeLayout = exposeLayout;
        this.tagView = tagView;
        this.authorView = authorView;
        this.commentCountView = commentCountView;
    }

    /**
     * Declared abstract so callers can set variables through this type; the concrete binding
     * stores each value.
     */
    public abstract void setCartoonInfo(@Nullable CartoonInfo CartoonInfo);

    public abstract void setIndex(@Nullable Integer Index);

    public abstract void setCartoonId(@Nullable Long CartoonId);

    public abstract void setName(@Nullable String name);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setRank(@Nullable Integer rank);

    public abstract void setListener(@Nullable TodayAdapter.OnItemClickListener listener);


    @Nullable
    public CartoonInfo getCartoonInfo() {
        return mCartoonInfo;
    }

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    @Nullable
    public TodayAdapter.OnItemClickListener getListener() {
        return mListener;
    }

    @Nullable
    public Integer getRank() {
        return mRank;
    }

    @Nullable
    public String getName() {
        return mName;
    }

    @Nullable
    public Long getCartoonId() {
        return mCartoonId;
    }

    @Nullable
    public Integer getCount() {
        return mCount;
    }

    /**
     * Uses the default component. attachToRoot controls whether the row is added to root right
     * away.
     */
    @NonNull
    public static VerticalListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VerticalListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((VerticalListItemBinding2) (ViewDataBinding.inflateInternal(inflater, R.layout.item_vertical_list_one, root, attachToRoot, component)));
    }

    @NonNull
    public static VerticalListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and with attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static VerticalListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((VerticalListItemBinding2) (ViewDataBinding.inflateInternal(inflater, R.layout.item_vertical_list_one, null, false, component)));
    }

    /**
     * Binds a view that was already inflated from item_vertical_list_one, using the default
     * component.
     */
    public static VerticalListItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerticalListItemBinding2 bind(@NonNull View view, @Nullable Object component) {
        return ((VerticalListItemBinding2) (ViewDataBinding.bind(component, view, R.layout.item_vertical_list_one)));
    }
}
