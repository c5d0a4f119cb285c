/*
 * Declares the community-topic fragment binding: a nullable selectedIndex variable plus public
 * fields for the loading view, the content frame, the container, the recycler view and two text
 * views. The static inflate and bind methods map the fragment layout resource to an instance of
 * this type. The shorter overloads pass the default binding component on to the deprecated ones
 * that take a component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

public abstract class CommunityTopicBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setSelectedIndex. A concrete subclass writes this field and
     * applies it to the views.
     */
    @Bindable
    public Integer selectedIndex;

    @NonNull
    public final EmptyLoadingView loadingView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearRecyclerView recyclerView;

    @NonNull
    public final TextView emptyHint;

    @NonNull
    public final TextView footerText;

    /**
     * The views arrive already located, and the constructor only stores them in the final fields.
     */
    public CommunityTopicBinding(Object bindingComponent, View view, int localFieldCount, EmptyLoadingView loadingView, FrameLayout contentFrame, LinearLayout container, LinearRecyclerView recyclerView, TextView emptyHint, TextView footerText) {
        super(bindingComponent, view, localFieldCount);
        this.loadingView = loadingView;
        this.contentFrame = contentFrame;
        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyHint = emptyHint;
        this.footerText = footerText;
    }

    /**
     * Implementations are expected to store the value, mark it dirty and request a rebind, so the
     * change reaches the views on the next binding pass.
     */
    public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

    @Nullable
    public Integer getSelectedIndex() {
        // Returns the field directly; it stays null until setSelectedIndex is called with a value.
        return selectedIndex;
    }

    @NonNull
    public static CommunityTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return CommunityTopicBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the caller's root and attach flag through, so whether the new view is added to
        // root is the caller's choice.
        return ViewDataBinding.<CommunityTopicBinding>inflateInternal(inflater, R.layout.fragment_communitytopic, root, attachToRoot, component);
    }

    @NonNull
    public static CommunityTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return CommunityTopicBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach; the caller must insert the returned root view
        // itself.
        return ViewDataBinding.<CommunityTopicBinding>inflateInternal(inflater, R.layout.fragment_communitytopic, null, false, component);
    }

    public static CommunityTopicBinding bind(@NonNull View view) {
        return CommunityTopicBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityTopicBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the base class associates with the fragment layout for an already
        // inflated view.
        return (CommunityTopicBinding)bind(component, view, R.layout.fragment_communitytopic);
    }
}
