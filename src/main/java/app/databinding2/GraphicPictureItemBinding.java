/*
 * Declares the binding for the item_graphic_picture layout. It holds a circular progress view, a
 * frame, a zoomable picture view and an index text, plus four bindable inputs: view model, page
 * title, loading flag and listener. The setters are abstract, so a subclass stores the values and
 * updates the views, while the getters return the stored fields. The static inflate and bind
 * methods create or attach an instance through ViewDataBinding, using the default binding
 * component unless one is passed in.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.image.progress.CircleProgressView;
import com.xiaomi.evrifen.viewmodel.GraphicImmerseViewModel;
import app.image.loader.GraphicImmerseListener;

public abstract class GraphicPictureItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleProgressView progressView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final SubsamplingScaleImageView pictureView;
    @NonNull
    public final TextView indexText;

    /**
     * These public fields are written by the subclass setters. Until a setter runs, the getters
     * return null.
     */
    @Bindable
    public GraphicImmerseViewModel mViewModel;
    @Bindable
    public String mPageTitle;
    @Bindable
    public Boolean mLoadingFlag;
    @Bindable
    public GraphicImmerseListener mListener;

    public GraphicPictureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleProgressView progressView, FrameLayout frameLayout,
        SubsamplingScaleImageView pictureView, TextView indexText) {
        // The view references are final, so they are set once here and stay fixed for the
        // binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.frameLayout = frameLayout;
        this.pictureView = pictureView;
        this.indexText = indexText;
    }
    public abstract void setViewModel(@Nullable GraphicImmerseViewModel viewModel);
    public abstract void setPageTitle(@Nullable String pageTitle);
    public abstract void setLoadingFlag(@Nullable Boolean loadingFlag);
    public abstract void setListener(@Nullable GraphicImmerseListener listener);
    @Nullable
    public String getPageTitle() {
        return mPageTitle;
    }
    @Nullable
    public GraphicImmerseListener getListener() {
        return mListener;
    }
    @Nullable
    public Boolean getLoadingFlag() {
        return mLoadingFlag;
    }
    @Nullable
    public GraphicImmerseViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static GraphicPictureItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads supply DataBindingUtil's default component and delegate to
        // the overloads that take one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GraphicPictureItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot set to true, the inflated view is added to root. The cast expects
        // inflateInternal to return the binding for this layout.
        return (GraphicPictureItemBinding) ViewDataBinding.inflateInternal(
          inflater,
          R.layout.item_graphic_picture,
          root,
          attachToRoot,
          component);
    }
    @NonNull
    public static GraphicPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GraphicPictureItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and false, so the view is created detached and without parent layout
        // params.
        return (GraphicPictureItemBinding) ViewDataBinding.inflateInternal(
          inflater,
          R.layout.item_graphic_picture,
          null,
          false,
          component);
    }
    public static GraphicPictureItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GraphicPictureItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Expects a view that was inflated from R.layout.item_graphic_picture.
        return (GraphicPictureItemBinding)bind(component, view, R.layout.item_graphic_picture);
    }
}
