/*
 * Binds the watch-type choice layout, holding its title text and its first and second option rows
 * as public fields. The static inflate and bind methods turn the layout resource into an instance
 * of this type. The shorter overloads pass the default binding component on to the deprecated ones
 * that accept a component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

/**
 * There are no bindable variables, so an instance only exposes the three views it was built with.
 */
public abstract class ActivityChoiceWatchTypeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout firstOption;

    @NonNull
    public final LinearLayout secondOption;

    @NonNull
    public final TextView title;

    /**
     * A concrete subclass passes in the views it has already located, and this constructor stores
     * them unchanged.
     */
    public ActivityChoiceWatchTypeBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout firstOption, LinearLayout secondOption, TextView title) {
        super(bindingComponent, view, localFieldCount);
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.title = title;
    }

    @NonNull
    public static ActivityChoiceWatchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's root and attach flag through, so with attachToRoot false the root
        // only supplies layout parameters.
        return ActivityChoiceWatchTypeBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChoiceWatchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChoiceWatchTypeBinding>inflateInternal(inflater, R.layout.activity_choicewatchtype, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChoiceWatchTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityChoiceWatchTypeBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChoiceWatchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent: the root is null and attachToRoot is false, so the caller
        // must add the returned root view to a container itself.
        return ViewDataBinding.<ActivityChoiceWatchTypeBinding>inflateInternal(inflater, R.layout.activity_choicewatchtype, null, false, component);
    }

    public static ActivityChoiceWatchTypeBinding bind(@NonNull View view) {
        return ActivityChoiceWatchTypeBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChoiceWatchTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the base class associates with this layout for the given, already
        // inflated view.
        return (ActivityChoiceWatchTypeBinding)bind(component, view, R.layout.activity_choicewatchtype);
    }
}
