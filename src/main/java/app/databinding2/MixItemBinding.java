/*
 * Declares the views, bindable variables and abstract setters that a concrete binding for the
 * item_list_mix layout must provide. The title and subtitle text views are handed in already
 * found, and the block, listener and index fields hold what the subclass binds. The static inflate
 * and bind methods build an instance from that layout, either with the library's default component
 * or with one passed in.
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
import com.xiaomi.evrifen.bean.block.BlockDataType2;

public abstract class MixItemBinding extends ViewDataBinding {
    @Bindable
    public BlockDataType2 mBlock;
    @Bindable
    public TodayAdapter.OnItemClickListener mListener;
    @Bindable
    public Integer mIndex;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    public abstract void setBlock(@Nullable BlockDataType2 blockDataType);

    public abstract void setIndex(@Nullable Integer index);

    public abstract void setListener(@Nullable TodayAdapter.OnItemClickListener onItemClickListener);

    /**
     * The subclass locates the two text views and passes them in; _localFieldCount is the number
     * of observable slots the subclass registers.
     */
    public MixItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Nullable
    public BlockDataType2 getBlock() {
        return this.mBlock;
    }

    @Nullable
    public TodayAdapter.OnItemClickListener getListener() {
        return this.mListener;
    }

    @Nullable
    public Integer getIndex() {
        return this.mIndex;
    }

    @NonNull
    public static MixItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, and the new root is added to it only when
        // attachToParent is true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MixItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (MixItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_mix, parent, attachToParent, component);
    }

    @NonNull
    public static MixItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MixItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return (MixItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_mix, null, false, component);
    }

    public static MixItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MixItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view that was already inflated from item_list_mix, with the
        // given component.
        return (MixItemBinding) ViewDataBinding.bind(component, view, R.layout.item_list_mix);
    }
}
