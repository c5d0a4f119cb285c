/*
 * Binds a zoomable picture page: a frame, a scale image view, a progress view and a text view,
 * with the picture driven by a loading flag, a listener and a page title string. Setters mark
 * dirty bits (loading flag 0x1, listener 0x2, title 0x4; invalidateAll 0x10) and request a rebind.
 * executeBindings hands all three values to ScaleImageBindingAdapters.bindScaleImage whenever any
 * of them or a full refresh is pending. The view model is only stored and is never read here.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.viewmodel.GraphicImmerseViewModel;
import app.binding.ScaleImageBindingAdapters;
import app.image.loader.GraphicImmerseListener;

public class GraphicImmerseBindingImpl extends GraphicPictureItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The progress view and the text view are found by id into slots 2 and 3; slots 0 and 1,
        // the frame and the picture view, come from binding tags, giving four slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 2);
        sViewsWithIds.put(R.id.tv_origin, 3);
    }

    public GraphicImmerseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GraphicImmerseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xiaomi.evrifen.base.image.progress.CircleProgressView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.frameLayout.setTag(null);
        this.pictureView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of the 0x17 mask in executeBindings, so
                // the first pass always calls bindScaleImage.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, and any other id
        // returns false; id 24 reaches setViewModel, which marks nothing dirty.
        if (50 == variableId) {
            setLoadingFlag((Boolean) variable);
        }
        else if (9 == variableId) {
            setListener((GraphicImmerseListener) variable);
        }
        else if (6 == variableId) {
            setPageTitle((String) variable);
        }
        else if (24 == variableId) {
            setViewModel((GraphicImmerseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loadingFlag = mLoadingFlag;
        GraphicImmerseListener listener = mListener;
        java.lang.String pageTitle = mPageTitle;
        // 0x17 = 0x1|0x2|0x4|0x10, so a change to any one input re-runs the whole adapter with all
        // current values; for example, toggling loadingFlag alone still passes the current title
        // and listener. Bit 0x8 is not in the mask, matching setViewModel, which sets no bit.
        if ((dirtyFlags & 0x17L) != 0) {

            ScaleImageBindingAdapters.bindScaleImage(this.pictureView, pageTitle, null, null, loadingFlag, listener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLoadingFlag(@Nullable java.lang.Boolean LoadingFlag) {
        this.mLoadingFlag = LoadingFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable GraphicImmerseListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPageTitle(@Nullable java.lang.String PageTitle) {
        this.mPageTitle = PageTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Only keeps the reference: no dirty bit, no notification and no rebind request, so a new view
     * model alone starts no binding pass.
     */
    @Override
    public void setViewModel(@Nullable GraphicImmerseViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    /**
     * Returns false because no observable fields are registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
