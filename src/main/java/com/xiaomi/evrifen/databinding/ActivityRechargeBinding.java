/*
 * Holds typed references to the thirteen id-bearing views of the activity_recharge layout and
 * offers static factories that either inflate that layout or wrap a tree already inflated from it.
 * Factories without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the overload that takes one. That overload passes R.layout.activity_recharge to
 * ViewDataBinding.inflateInternal or bind. The views form three parallel groups of area, icon and
 * checkbox, alongside a list, two TextViews named as buttons, and a toolbar.
 * ActivityRechargeBindingImpl finds them and calls the protected constructor.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;

@SuppressWarnings("unused")
public abstract class ActivityRechargeBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout alipayArea;

    @NonNull
    public final CheckBox alipayBox;

    @NonNull
    public final ImageView alipayIcon;

    @NonNull
    public final TextView payBtn;

    @NonNull
    public final TextView payServiceBtn;

    @NonNull
    public final RelativeLayout qqArea;

    @NonNull
    public final CheckBox qqBox;

    @NonNull
    public final ImageView qqIcon;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * Typed only as View, so code that needs methods of a more specific class must cast this
     * reference.
     */
    @NonNull
    public final View toolbar;

    @NonNull
    public final RelativeLayout wxArea;

    @NonNull
    public final CheckBox wxBox;

    @NonNull
    public final ImageView wxIcon;

    /**
     * Each argument lands in the same-named field, so callers must keep the parameter order. Each
     * area, box and icon group repeats the same three types, so a swapped argument would still
     * compile.
     */
    protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout alipayArea, CheckBox alipayBox, ImageView alipayIcon, TextView payBtn,
            TextView payServiceBtn, RelativeLayout qqArea, CheckBox qqBox, ImageView qqIcon,
            RecyclerView recycleView, View toolbar, RelativeLayout wxArea, CheckBox wxBox,
            ImageView wxIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayArea = alipayArea;
        this.alipayBox = alipayBox;
        this.alipayIcon = alipayIcon;
        this.payBtn = payBtn;
        this.payServiceBtn = payServiceBtn;
        this.qqArea = qqArea;
        this.qqBox = qqBox;
        this.qqIcon = qqIcon;
        this.recycleView = recycleView;
        this.toolbar = toolbar;
        this.wxArea = wxArea;
        this.wxBox = wxBox;
        this.wxIcon = wxIcon;
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent (which may be null) only supplies layout parameters;
        // with true, the inflated tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes inflateInternal's generic result as this binding type,
        // so no cast is needed.
        return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToRoot false, leaving the root
        // unattached for the caller to place.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
    }

    public static ActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, hence the cast. The layout id tells it
        // which binding to create for the view.
        return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
    }
}
