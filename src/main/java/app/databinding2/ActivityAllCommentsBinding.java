/*
 * Abstract binding for the activity_all_comments layout. It holds final references to six views of
 * that layout, which are a loading view, two image views, an immerse layout, a recycler list and a
 * text view, plus one bindable keyword string. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_all_comments, and
 * the overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * setKeyword is abstract, so a subclass decides how a new keyword is stored and pushed to the
 * views.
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

public abstract class ActivityAllCommentsBinding extends ViewDataBinding {

    @NonNull
    public final EmptyLoadingView loadingView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ImmerseLinearLayout immerseLayout;
    @NonNull
    public final LinearRecyclerView commentList;
    @NonNull
    public final TextView emptyText;

    @Bindable
    public String keyword;

    /**
     * @param _bindingComponent The binding components to be bound to the layout
     * @param _root             The root view of the layout
     */
    public ActivityAllCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyLoadingView loadingView, ImageView backButton, ImageView clearButton, ImmerseLinearLayout immerseLayout, LinearRecyclerView commentList, TextView emptyText) {
        // The base class records the component, root and count of observed local fields first; the
        // view fields are final, so they must all be assigned here.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.immerseLayout = immerseLayout;
        this.commentList = commentList;
        this.emptyText = emptyText;
    }

    @Nullable
    public String getKeyword() {
        return this.keyword;
    }

    public abstract void setKeyword(@Nullable String keyword);

    @NonNull
    public static ActivityAllCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAllCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the layout resource is bound to a subclass of this type; the
        // inflated view is attached to root only when attachToRoot is true.
        return (ActivityAllCommentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_comments, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAllCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAllCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the new view has no parent and
        // takes no layout params from one.
        return (ActivityAllCommentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_comments, null, false, component);
    }

    public static ActivityAllCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllCommentsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating; note the component comes first in
        // ViewDataBinding.bind's argument order.
        return (ActivityAllCommentsBinding) ViewDataBinding.bind(component, view, R.layout.activity_all_comments);
    }
}
