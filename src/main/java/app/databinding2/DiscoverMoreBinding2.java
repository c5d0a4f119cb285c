/*
 * Declares the activity_discovermore binding, with five views and one bindable title string. A
 * subclass passes the views to the constructor and implements setTitle, and getTitle returns
 * whatever is stored in mTitle. Instances come either from inflate, whose overloads all route
 * through ViewDataBinding.inflateInternal with this layout, or from bind for a view that already
 * exists.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

public abstract class DiscoverMoreBinding2 extends ViewDataBinding {

    /**
     * Stays null until the subclass's setTitle stores a value.
     */
    @Bindable
    public String mTitle;

    @NonNull
    public final EmptyLoadingView loadingView;
    @NonNull
    public final ImageView rightPic;
    /**
     * A view from the layout, separate from the _root view given to the superclass.
     */
    @NonNull
    public final ImmerseLinearLayout root;
    @NonNull
    public final LinearRecyclerView rvList;
    @NonNull
    public final TextView title;


    public DiscoverMoreBinding2(Object _bindingComponent, View _root, int _localFieldCount, EmptyLoadingView loadingView, ImageView rightPic, ImmerseLinearLayout root, LinearRecyclerView rvList, TextView title) {
        // _localFieldCount is the number of observable fields the subclass tracks, and the base
        // class sizes its listener table from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.rightPic = rightPic;
        this.root = root;
        this.rvList = rvList;
        this.title = title;
    }
    /**
     * Abstract, so how the title reaches the title view is left to the subclass.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @NonNull
    public static DiscoverMoreBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiscoverMoreBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DiscoverMoreBinding2>inflateInternal(inflater, R.layout.activity_discovermore, root, attachToRoot, component);
    }
    @NonNull
    public static DiscoverMoreBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiscoverMoreBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned view is unattached, and the layout
        // params on its root element are not applied.
        return ViewDataBinding.<DiscoverMoreBinding2>inflateInternal(inflater, R.layout.activity_discovermore, null, false, component);
    }
    public static DiscoverMoreBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DiscoverMoreBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for activity_discovermore through the library and casts the result
        // to this type.
        return (DiscoverMoreBinding2)bind(component, view, R.layout.activity_discovermore);
    }
}
