/*
 * Abstract binding base for the activity_upload_picture layout. It holds final references to
 * twelve views and two @Bindable values, album and position, whose setters are left to the
 * concrete binding the library creates. Every static inflate and bind overload resolves the layout
 * through ViewDataBinding and casts the result to this type, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.bean.AlbumBean;
import com.xiaomi.evrifen.widget.CustomLabelView;
import com.xiaomi.evrifen.widget.TopicSelectView;

public abstract class UploadPictureBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final TextView countText;
    @NonNull
    public final CustomLabelView labelView;
    @NonNull
    public final LinearLayout tagContainer;
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final LinearLayout topicContainer;
    @NonNull
    public final FrameLayout progressContainer;
    @NonNull
    public final EditText tagEdit;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TopicSelectView topicSelect;
    /**
     * Protected, so outside code reads it only through getAlbum and changes it only through
     * setAlbum.
     */
    @Nullable
    @Bindable
    protected AlbumBean album;

    public UploadPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView titleText
    , EditText contentEdit
    , TextView countText
    , CustomLabelView labelView
    , LinearLayout tagContainer
    , RecyclerView imageList
    , FrameLayout imageContainer
    , LinearLayout topicContainer
    , FrameLayout progressContainer
    , EditText tagEdit
    , TextView submitText
    , TopicSelectView topicSelect
    ) {
        // Views are assigned once here and never reassigned, since the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentEdit = contentEdit;
        this.countText = countText;
        this.labelView = labelView;
        this.tagContainer = tagContainer;
        this.imageList = imageList;
        this.imageContainer = imageContainer;
        this.topicContainer = topicContainer;
        this.progressContainer = progressContainer;
        this.tagEdit = tagEdit;
        this.submitText = submitText;
        this.topicSelect = topicSelect;
    }

    /**
     * Left abstract; the concrete binding decides how storing an album schedules a rebind.
     */
    public abstract void setAlbum(@Nullable AlbumBean album);

    @Nullable
    public AlbumBean getAlbum() {
        return album;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        // position is declared further down; Java resolves fields regardless of declaration order,
        // and it is null until set.
        return position;
    }

    @Nullable
    @Bindable
    protected Integer position;

    @NonNull
    public static UploadPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UploadPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the binding registered for activity_upload_picture; the cast
        // fails with ClassCastException if that binding is not a subclass of this type.
        return (UploadPictureBinding )ViewDataBinding.inflateInternal(inflater, com.xiaomi.evrifen.R.layout.activity_upload_picture, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UploadPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UploadPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the returned root has no layout params from a parent.
        return (UploadPictureBinding)ViewDataBinding.inflateInternal(inflater, com.xiaomi.evrifen.R.layout.activity_upload_picture, null, false, bindingComponent);
    }
    public static UploadPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UploadPictureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_upload_picture; the layout id chooses which
        // binding class is created.
        return (UploadPictureBinding)bind(bindingComponent, view, com.xiaomi.evrifen.R.layout.activity_upload_picture);
    }
}
