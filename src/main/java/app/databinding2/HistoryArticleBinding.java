/*
 * Declares the fragment_history_article binding, with a loading view, a recycler list, a view stub
 * and an included login binding, plus a nullable bindable Boolean, mShowLogin. The subclass
 * supplies the views and implements setShowLogin. The constructor registers loginBinding as
 * contained, so the included binding's rebinds run through this one. All inflate and bind
 * overloads resolve the same layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

public abstract class HistoryArticleBinding extends ViewDataBinding {

    @Bindable
    public Boolean mShowLogin;

    @NonNull
    public final ViewStubProxy loginStub;
    @NonNull
    public final EmptyLoadingView loadingView;
    @NonNull
    public final ToLoginHistoryBinding loginBinding;
    @NonNull
    public final LinearRecyclerView recyclerView;


    public HistoryArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy loginStub, EmptyLoadingView loadingView, ToLoginHistoryBinding loginBinding, LinearRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginStub = loginStub;
        this.loadingView = loadingView;
        this.loginBinding = loginBinding;
        // After this call, a rebind requested by loginBinding is forwarded to this binding, so the
        // parent and the child are scheduled together rather than on their own.
        setContainedBinding(this.loginBinding);
        this.recyclerView = recyclerView;
    }
    /**
     * Abstract, so what showing the login changes is decided by the subclass.
     */
    public abstract void setShowLogin(@Nullable Boolean ShowLogin);
    @Nullable
    public Boolean getShowLogin() {
        return mShowLogin;
    }
    @NonNull
    public static HistoryArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HistoryArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HistoryArticleBinding>inflateInternal(inflater, R.layout.fragment_history_article, root, attachToRoot, component);
    }
    @NonNull
    public static HistoryArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HistoryArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root to a container itself.
        return ViewDataBinding.<HistoryArticleBinding>inflateInternal(inflater, R.layout.fragment_history_article, null, false, component);
    }
    public static HistoryArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HistoryArticleBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for fragment_history_article through the library and casts the
        // result to this type.
        return (HistoryArticleBinding)bind(component, view, R.layout.fragment_history_article);
    }
}
