/*
 * Declares the typed view holder for the activity_upload_url layout: eight final view references
 * handed in by a concrete subclass, one bindable album value, and static factories. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same
 * layout resource, so callers get a subclass instance with all view fields filled. setAlbum is
 * left to a subclass, while getAlbum simply returns mAlbum.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.bean.AlbumBean;
import com.xiaomi.evrifen.widget.TopicSelectView;

public abstract class ActivityUploadUrlBinding extends ViewDataBinding {


    @NonNull
    public final TextView titleView;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextView counterView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final EditText descEdit;
    @NonNull
    public final TopicSelectView topicView;
    /**
     * Bindable value read back by getAlbum; like any Java reference field it is null until
     * assigned.
     */
    @Bindable
    public AlbumBean mAlbum;

    /**
     * Receives views already located by the subclass; _localFieldCount goes to ViewDataBinding,
     * which sizes its table of observed fields from it.
     */
    public ActivityUploadUrlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , EditText inputEdit
        , TextView counterView
        , TextView hintView
        , LinearLayout container
        , FrameLayout frame
        , EditText descEdit
        , TopicSelectView topicView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.inputEdit = inputEdit;
        this.counterView = counterView;
        this.hintView = hintView;
        this.container = container;
        this.frame = frame;
        this.descEdit = descEdit;
        this.topicView = topicView;
    }

    public abstract void setAlbum(@Nullable AlbumBean album);
    @Nullable
    public AlbumBean getAlbum() {
        return mAlbum;
    }


    @NonNull
    public static ActivityUploadUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component so callers need not pass one; with
        // attachToRoot true the inflated view is added to root, with false root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUploadUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityUploadUrlBinding)ViewDataBinding.inflateInternal(inflater, com.xiaomi.evrifen.R.layout.activity_upload_url, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUploadUrlBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout is inflated detached, with root null and attachToRoot
        // false, as the two-argument overload below spells out.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUploadUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityUploadUrlBinding)ViewDataBinding.inflateInternal(inflater, com.xiaomi.evrifen.R.layout.activity_upload_url, null, false, bindingComponent);
    }
    public static ActivityUploadUrlBinding bind(@NonNull View view) {
        // The cast to ActivityUploadUrlBinding assumes the view was inflated from
        // activity_upload_url.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUploadUrlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityUploadUrlBinding)ViewDataBinding.bind(bindingComponent, view, com.xiaomi.evrifen.R.layout.activity_upload_url);
    }

}
