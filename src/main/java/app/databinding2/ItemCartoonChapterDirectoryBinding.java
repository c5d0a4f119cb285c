/*
 * Abstract binding for the item_cartoon_chapter_directory layout, exposing a title TextView, a
 * cover ImageView and a status ImageView plus a bindable ChapterInfo. getChapter reads the public
 * mChapter field, while the abstract setChapter leaves storing the chapter and rebinding to a
 * subclass. The static factories inflate or bind that one layout resource, and the overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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
import com.xiaomi.evrifen.bean.ChapterInfo;

public abstract class ItemCartoonChapterDirectoryBinding extends ViewDataBinding {

    @Bindable
    public ChapterInfo mChapter;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final TextView titleView;

    public ItemCartoonChapterDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, ImageView coverImage, ImageView statusImage) {
        // Callers must pass the views in the parameter order title, cover, status, which differs
        // from the field declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.coverImage = coverImage;
        this.statusImage = statusImage;
    }

    public abstract void setChapter(@Nullable ChapterInfo chapter);

    @Nullable
    public ChapterInfo getChapter() {
        return this.mChapter;
    }

    @NonNull
    public static ItemCartoonChapterDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCartoonChapterDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to root only when attachToRoot is true; the cast assumes the layout
        // is bound to a subclass of this type.
        return (ItemCartoonChapterDirectoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cartoon_chapter_directory, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCartoonChapterDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCartoonChapterDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the new view has no parent and
        // takes no layout params from one.
        return (ItemCartoonChapterDirectoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cartoon_chapter_directory, null, false, component);
    }

    public static ItemCartoonChapterDirectoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCartoonChapterDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view rather than inflating a new one.
        return (ItemCartoonChapterDirectoryBinding) ViewDataBinding.bind(component, view, R.layout.item_cartoon_chapter_directory);
    }
}
