/*
 * Abstract binding for the fragment_history_anim layout. It holds the empty/loading view, the
 * recycler view, a view stub and the included ToLoginHistoryBinding. It also declares a bindable
 * showEmpty flag, whose setter a subclass implements. The static inflate and bind helpers pass
 * this layout id to ViewDataBinding, and the overloads without a component fill in
 * DataBindingUtil's default component.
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

/**
 * Subclasses implement setShowEmpty and the actual view updates.
 */
public abstract class HistoryAnimBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLoadingView emptyLoadingView;
    @NonNull
    public final LinearRecyclerView recyclerView;
    @NonNull
    public final ToLoginHistoryBinding contentBinding;
    /**
     * Read through getShowEmpty; it is written only by the subclass setter.
     */
    @Bindable
    public Boolean showEmpty;
    @NonNull
    public final ViewStubProxy viewStub;

    public HistoryAnimBinding(Object bindingComponent, View root, int localFieldCount
            , ViewStubProxy viewStub
            , EmptyLoadingView emptyLoadingView
            , ToLoginHistoryBinding contentBinding
            , LinearRecyclerView recyclerView
    ) {
        // localFieldCount comes from the subclass and sizes the table of observables that the
        // subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.viewStub = viewStub;
        this.emptyLoadingView = emptyLoadingView;
        this.contentBinding = contentBinding;
        // Marks the included binding as contained in this one, so the included binding is
        // coordinated with this one.
        setContainedBinding(this.contentBinding);
        this.recyclerView = recyclerView;
    }

    public abstract void setShowEmpty(@Nullable Boolean showEmpty);
    @Nullable
    public Boolean getShowEmpty() {
        return showEmpty;
    }

    @NonNull
    public static HistoryAnimBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HistoryAnimBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // A null parent and false mean the new view is not attached anywhere.
        return ViewDataBinding.<HistoryAnimBinding>inflateInternal(inflater
                , R.layout.fragment_history_anim
                , null
                , false
                , bindingComponent);
    }

    @NonNull
    public static HistoryAnimBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot) {
        // The parent, when given, supplies layout parameters; attachToRoot decides whether the
        // view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HistoryAnimBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object bindingComponent) {
        return ViewDataBinding.<HistoryAnimBinding>inflateInternal(inflater
                , R.layout.fragment_history_anim
                , root
                , attachToRoot
                , bindingComponent);
    }

    public static HistoryAnimBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_history_anim, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HistoryAnimBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class DataBindingUtil builds for the view.
        return (HistoryAnimBinding)bind(bindingComponent, view, R.layout.fragment_history_anim);
    }
}
