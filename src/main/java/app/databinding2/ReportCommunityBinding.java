/*
 * Holds the views of the activity_report_community layout, which has no bindable variables, and
 * static factories that inflate or bind that layout. The constructor only stores each view;
 * binding and rebinding behaviour comes from the parent class.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public abstract class ReportCommunityBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Six view fields, each final and set once by the constructor from its matching argument.
     */
    @NonNull
    public final android.widget.EditText commentEdit;
    @NonNull
    public final com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView loadingView;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView submitText;
    public ReportCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText commentEdit
        , com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView loadingView
        , android.widget.ImageView backImage
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText
        , android.widget.TextView submitText
    ) {
        // The local field count is passed straight to the parent; nothing else happens before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentEdit = commentEdit;
        this.loadingView = loadingView;
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.submitText = submitText;
    }

    @NonNull
    public static ReportCommunityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated view joins root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportCommunityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_report_community through the library and casts the resulting binding
        // to this type.
        return (ReportCommunityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_community, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReportCommunityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root view comes back detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportCommunityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ReportCommunityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_community, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, with the default component.
     */
    public static ReportCommunityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReportCommunityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from activity_report_community.
        return (ReportCommunityBinding)bind(bindingComponent, view, R.layout.activity_report_community);
    }
}
