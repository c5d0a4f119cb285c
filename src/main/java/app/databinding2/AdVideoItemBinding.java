package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

/**
 * Base binding for R.layout.item_list_searchresult_ad_type_video. It holds a FrameLayout and one
 * included video binding.
 */
public abstract class AdVideoItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final AdFeedStandardVideoBinding adContent;

    /**
     * Binds a new instance of {@link AdVideoItemBinding} for the provided {@link View}
     * and
     * the given {@link DataBindingComponent}.
     *
     * @param view             The view to bind.
     * @param bindingComponent The data binding bindingComponent.
     * @return A binding instance.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static AdVideoItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of an inflated R.layout.item_list_searchresult_ad_type_video,
        // since that layout id is what it is bound against.
        return (AdVideoItemBinding) bind(bindingComponent, view, R.layout.item_list_searchresult_ad_type_video);
    }

    /**
     * Binds a new instance of {@link AdVideoItemBinding} for the provided {@link View}
     * and
     * the given
     * {@link DataBindingUtil#getDefaultComponent()  DefaultComponent}.
     *
     * @param view The view to bind.
     * @return A binding instance.
     */
    public static AdVideoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new instance of {@link AdVideoItemBinding} for the LayoutInflater.
     *
     * @param inflater        The LayoutInflater used to inflate the View.
     * @param root            The view group this view will be added to.
     * @param attachToRoot    Whether to add the inflated view to the
     *                        view group immediately.
     * @param bindingComponent The data binding bindingComponent.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static AdVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // A non-null root supplies layout params for the inflated view even when attachToRoot is
        // false.
        return (AdVideoItemBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_list_searchresult_ad_type_video, root, attachToRoot,
                        bindingComponent);
    }

    /**
     * Inflates a new instance of {@link AdVideoItemBinding} for the views added by
     * the LayoutInflater.
     *
     * @param inflater        The LayoutInflater used to inflate the View.
     * @param root            The view group this view will be added to.
     * @param attachToRoot    Whether to add the inflated view to the
     *                        view group immediately.
     * @return A binding instance.
     */
    @NonNull
    public static AdVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new instance of {@link AdVideoItemBinding} for the LayoutInflater without
     * attached to any ViewGroup.
     * @param inflater        The LayoutInflater used to inflate the View.
     * @param bindingComponent The data binding bindingComponent.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static AdVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null root, the layout_ attributes on the layout's root view are dropped until a
        // parent applies its own.
        return (AdVideoItemBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_list_searchresult_ad_type_video, null, false, bindingComponent);
    }

    /**
     * Inflates a new instance of {@link AdVideoItemBinding} for the LayoutInflater without
     * attached to any ViewGroup.
     * @param inflater        The LayoutInflater used to inflate the View.
     * @return A binding instance.
     */
    @NonNull
    public static AdVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public AdVideoItemBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout adContainer, AdFeedStandardVideoBinding adContent) {
        // adContainer is a plain view and needs no registration. Only adContent is a binding.
        super(bindingComponent, root, localFieldCount);

        this.adContainer = adContainer;
        this.adContent = adContent;
        // This makes this binding adContent's container, so rebinds that adContent requests are
        // routed through this binding. It must run after the field is assigned.
        setContainedBinding(this.adContent);
    }
}
