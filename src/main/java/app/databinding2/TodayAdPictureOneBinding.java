/*
 * Gives typed access to the today feed ad row: a frame holding the ad and an included standard
 * picture ad binding. Subclasses add the binding logic. inflate builds the row from its layout
 * through inflateInternal, bind wraps an existing root view, and the overloads without a component
 * use the default one.
 */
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

public abstract class TodayAdPictureOneBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final AdFeedStandardPictureListOneBinding adContent;

    public TodayAdPictureOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adContainer, AdFeedStandardPictureListOneBinding adContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adContent = adContent;
        // Makes this binding the container of the included ad binding so the child's rebind
        // requests are forwarded here.
        setContainedBinding(this.adContent);
    }

    @NonNull
    public static TodayAdPictureOneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TodayAdPictureOneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<TodayAdPictureOneBinding>inflateInternal(inflater, R.layout.item_list_today_type_ad_picture_one, root, attachToRoot, component);
    }

    @NonNull
    public static TodayAdPictureOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TodayAdPictureOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<TodayAdPictureOneBinding>inflateInternal(inflater, R.layout.item_list_today_type_ad_picture_one, null, false, component);
    }

    public static TodayAdPictureOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TodayAdPictureOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of item_list_today_type_ad_picture_one.
        return (TodayAdPictureOneBinding)bind(component, view, R.layout.item_list_today_type_ad_picture_one);
    }
}
