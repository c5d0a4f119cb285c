/*
 * Gives typed access to the views of the community feed ad row: an included standard picture ad
 * binding, a content layout and a frame that holds the ad. Subclasses fill in the binding logic.
 * The static inflate overloads build the row from its layout through inflateInternal, bind wraps
 * an existing view, and the overloads without a component use the default binding component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public abstract class CommunityAdPictureOneBinding extends ViewDataBinding {

    @NonNull
    public final AdFeedStandardPictureListOneBinding adContent;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout adContainer;

    public CommunityAdPictureOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdFeedStandardPictureListOneBinding adContent, LinearLayout contentLayout,
        FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContent = adContent;
        // Makes this binding the container of the included ad binding, so the child's rebind
        // requests are forwarded to this one.
        setContainedBinding(this.adContent);
        this.contentLayout = contentLayout;
        this.adContainer = adContainer;
    }

    @NonNull
    public static CommunityAdPictureOneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityAdPictureOneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<CommunityAdPictureOneBinding>inflateInternal(inflater, R.layout.item_list_community_type_ad_picture_one, root, attachToRoot, component);
    }

    @NonNull
    public static CommunityAdPictureOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityAdPictureOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view, and the layout
        // gets no parent layout parameters.
        return ViewDataBinding.<CommunityAdPictureOneBinding>inflateInternal(inflater, R.layout.item_list_community_type_ad_picture_one, null, false, component);
    }

    public static CommunityAdPictureOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityAdPictureOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of item_list_community_type_ad_picture_one.
        return (CommunityAdPictureOneBinding)bind(component, view, R.layout.item_list_community_type_ad_picture_one);
    }
}
