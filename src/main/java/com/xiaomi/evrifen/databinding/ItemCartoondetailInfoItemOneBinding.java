package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;

/**
 * This class holds all bindings with ids
 */

public abstract class ItemCartoondetailInfoItemOneBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView ivStartFiveLineOne;
    @NonNull
    public final ImageView ivStartFourLineOne;
    @NonNull
    public final ImageView ivStartFourLineTwo;
    @NonNull
    public final ImageView ivStartOneLineFive;
    @NonNull
    public final ImageView ivStartOneLineFour;
    @NonNull
    public final ImageView ivStartOneLineOne;
    @NonNull
    public final ImageView ivStartOneLineThree;
    @NonNull
    public final ImageView ivStartOneLineTwo;
    @NonNull
    public final ImageView ivStartThreeLineOne;
    @NonNull
    public final ImageView ivStartThreeLineThree;
    @NonNull
    public final ImageView ivStartThreeLineTwo;
    @NonNull
    public final ImageView ivStartTwoLineFour;
    @NonNull
    public final ImageView ivStartTwoLineOne;
    @NonNull
    public final ImageView ivStartTwoLineThree;
    @NonNull
    public final ImageView ivStartTwoLineTwo;
    @NonNull
    public final LinearLayout llOne;
    @NonNull
    public final LinearLayout llToScore;
    @NonNull
    public final LinearLayout llToScore2;
    @NonNull
    public final LinearLayout llToScore3;
    @NonNull
    public final LinearLayout llTwo;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView tvLastUpdateTime;
    @NonNull
    public final TextView tvViewCount;
    // variables
    @Bindable
    protected CartoonInfo mCartoonInfo;

    /**
     * Views are passed in parameter order, which is alphabetical rather than layout order. Fifteen
     * ImageView and five LinearLayout parameters share a type, so swapping two still compiles but
     * silently mixes up the stars or rows.
     */
    protected ItemCartoondetailInfoItemOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivStartFiveLineOne
        , ImageView ivStartFourLineOne
        , ImageView ivStartFourLineTwo
        , ImageView ivStartOneLineFive
        , ImageView ivStartOneLineFour
        , ImageView ivStartOneLineOne
        , ImageView ivStartOneLineThree
        , ImageView ivStartOneLineTwo
        , ImageView ivStartThreeLineOne
        , ImageView ivStartThreeLineThree
        , ImageView ivStartThreeLineTwo
        , ImageView ivStartTwoLineFour
        , ImageView ivStartTwoLineOne
        , ImageView ivStartTwoLineThree
        , ImageView ivStartTwoLineTwo
        , LinearLayout llOne
        , LinearLayout llToScore
        , LinearLayout llToScore2
        , LinearLayout llToScore3
        , LinearLayout llTwo
        , TextView tvIntro
        , TextView tvLastUpdateTime
        , TextView tvViewCount
    ) {
        // The superclass is initialised before any field is assigned. _localFieldCount is the
        // number of observable fields watched for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStartFiveLineOne = ivStartFiveLineOne;
        this.ivStartFourLineOne = ivStartFourLineOne;
        this.ivStartFourLineTwo = ivStartFourLineTwo;
        this.ivStartOneLineFive = ivStartOneLineFive;
        this.ivStartOneLineFour = ivStartOneLineFour;
        this.ivStartOneLineOne = ivStartOneLineOne;
        this.ivStartOneLineThree = ivStartOneLineThree;
        this.ivStartOneLineTwo = ivStartOneLineTwo;
        this.ivStartThreeLineOne = ivStartThreeLineOne;
        this.ivStartThreeLineThree = ivStartThreeLineThree;
        this.ivStartThreeLineTwo = ivStartThreeLineTwo;
        this.ivStartTwoLineFour = ivStartTwoLineFour;
        this.ivStartTwoLineOne = ivStartTwoLineOne;
        this.ivStartTwoLineThree = ivStartTwoLineThree;
        this.ivStartTwoLineTwo = ivStartTwoLineTwo;
        this.llOne = llOne;
        this.llToScore = llToScore;
        this.llToScore2 = llToScore2;
        this.llToScore3 = llToScore3;
        this.llTwo = llTwo;
        this.tvIntro = tvIntro;
        this.tvLastUpdateTime = tvLastUpdateTime;
        this.tvViewCount = tvViewCount;
    }
    /**
     * Implementations store the value, mark it dirty and schedule a rebind. Null is accepted and
     * clears the shown values.
     */
    public abstract void setCartoonInfo(@Nullable CartoonInfo CartoonInfo);
    @Nullable
    public CartoonInfo getCartoonInfo() {
        return mCartoonInfo;
    }
    /**
     * Inflates the layout using the default DataBindingComponent.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root     The view group that the inflated view will be added to.
     * @param attachToRoot <code>true</code> if the inflated view should be attached
     *                     to the <code>parent</code> view immediately.
     * @return The {@link ItemCartoondetailInfoItemOneBinding} instance from the inflated layout.
     */
    @NonNull
    public static ItemCartoondetailInfoItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root     The view group that the inflated view will be added to.
     * @param attachToRoot <code>true</code> if the inflated view should be attached
     *                     to the <code>parent</code> view immediately.
     * @param bindingComponent The DataBindingComponent passed into the binding adapters
     *                         when data binding methods are invoked.
     * @return The {@link ItemCartoondetailInfoItemOneBinding} instance from the inflated layout.
     */
    @Deprecated
    @NonNull
    public static ItemCartoondetailInfoItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is of another
        // class.
        return ((ItemCartoondetailInfoItemOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cartoondetail_info_item_one, root, attachToRoot, bindingComponent));
    }

    /**
     * Inflates the layout without a parent using the default DataBindingComponent.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The {@link ItemCartoondetailInfoItemOneBinding} instance from the inflated layout.
     */
    @NonNull
    public static ItemCartoondetailInfoItemOneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against a container, and
        // the caller must attach the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The DataBindingComponent passed into the binding adapters
     *                         when data binding methods are invoked.
     * @return The {@link ItemCartoondetailInfoItemOneBinding} instance from the inflated layout.
     */
    @Deprecated
    @NonNull
    public static ItemCartoondetailInfoItemOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // attachToRoot is false because there is no parent to attach to.
        return ((ItemCartoondetailInfoItemOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cartoondetail_info_item_one, null, false, bindingComponent));
    }

    /**
     * Binds an inflated view using the default DataBindingComponent.
     *
     * @param view The view for the inflated layout.
     * @return The {@link ItemCartoondetailInfoItemOneBinding} instance from the inflated layout.
     */
    public static ItemCartoondetailInfoItemOneBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_cartoondetail_info_item_one layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @param view The view for the inflated layout.
     * @param bindingComponent The DataBindingComponent passed into the binding adapters
     *                         when data binding methods are invoked.
     * @return The {@link ItemCartoondetailInfoItemOneBinding} instance from the inflated layout.
     */
    @Deprecated
    public static ItemCartoondetailInfoItemOneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bindingComponent is handed to binding adapters when bindings run. A view from another
        // layout cannot be bound by this class.
        return (ItemCartoondetailInfoItemOneBinding)bind(bindingComponent, view, R.layout.item_cartoondetail_info_item_one);
    }
}
