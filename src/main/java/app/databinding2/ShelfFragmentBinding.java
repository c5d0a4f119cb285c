/*
 * Holds the shelf fragment's views: a nested edit binding, an image, a scrollable tab bar, an
 * immersive layout and a ViewPager2. The constructor only stores what a concrete subclass found,
 * and it registers the nested binding as contained. The static inflate and bind overloads resolve
 * to the fragment layout, with the default component filled in when none is passed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.viewpager.TodayViewPagerScrollTabBar;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;

public abstract class ShelfFragmentBinding extends ViewDataBinding {
    /**
     * The nested binding for the included edit view; it is tied to this one in the constructor.
     */
    @NonNull
    public final ViewEditBinding tabBinding;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TodayViewPagerScrollTabBar tabBar;
    @NonNull
    public final ImmerseLinearLayout immerseLayout;
@NonNull
public final ViewPager2 viewPager;

/**
 * Arguments are stored by position, so the subclass must pass the views in this exact order.
 */
public ShelfFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewEditBinding tabBinding, ImageView imageView, TodayViewPagerScrollTabBar tabBar, ImmerseLinearLayout immerseLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBinding = tabBinding;
    // Registering the nested binding as contained routes its rebind requests through this binding.
    setContainedBinding(this.tabBinding);
    this.imageView = imageView;
    this.tabBar = tabBar;
    this.immerseLayout = immerseLayout;
    this.viewPager = viewPager;
}

    @NonNull
    public static ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot false is the usual choice inside a fragment, since the container
        // adds the returned view itself.
        return ViewDataBinding.<ShelfFragmentBinding>inflateInternal(inflater, R.layout.fragment_shelf, root, attachToRoot, component);
    }

    @NonNull
    public static ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no parent layout params.
        return ViewDataBinding.<ShelfFragmentBinding>inflateInternal(inflater, R.layout.fragment_shelf, null, false, component);
    }

    public static ShelfFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShelfFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from the shelf layout.
        return (ShelfFragmentBinding)bind(component, view, R.layout.fragment_shelf);
    }
}
