/*
 * Binds a comment image item, a RelativeLayout root holding a subsampling scale image view, driven
 * by one CommentContent variable. setVariable routes id 6 to setCommentContent, which stores the
 * value, sets dirty bit 0x1, notifies listeners and requests a rebind. executeBindings then walks
 * from the content to the first entry of its verticalInRow list and hands that entry's content
 * string to ScaleImageBindingAdapters.bindScaleImage. invalidateAll sets bit 0x2 so the image is
 * bound even before any content is set.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ScaleImageBindingAdapters;

public class CommentContentBinding extends CommunityImageItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found by binding tag, with slot 0 the root and slot 1 the image view.
        sViewsWithIds = null;
    }

    public CommentContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CommentContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Any id other than 6 returns false, telling the caller the variable does not belong
            // to this layout.
            if (6 == variableId) {
                setCommentContent((com.xiaomi.evrifen.bean.MixedContent.CommentContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentContent(@Nullable com.xiaomi.evrifen.bean.MixedContent.CommentContent CommentContent) {
        this.mCommentContent = CommentContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying id 6 lets observers of the commentContent property react; the rebind is then
        // scheduled rather than run at once.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String commentContentImgsGet0contentCommentContentIm = null;
        com.xiaomi.evrifen.bean.MixedContent.CommentContent commentContent = mCommentContent;
        java.util.List<com.xiaomi.evrifen.bean.MixedContent.CommentContentType> commentContentVerticalInRow = null;
        com.xiaomi.evrifen.bean.MixedContent.CommentContentType commentContentImgsGet0 = null;

        // Mask 0x3 covers both the content bit and the full-refresh bit, so either one triggers
        // the lookup.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (commentContent != null) {
                        // read commentContent.verticalInRow
                        commentContentVerticalInRow = commentContent.getVerticalInRow();
                    }


                    // getFromList returns null for an index outside the list, so an empty list
                    // yields null here instead of throwing.
                    if (commentContentVerticalInRow != null) {
                        // read commentContent.verticalInRow.get(0)
                        commentContentImgsGet0 = androidx.databinding.ViewDataBinding.<com.xiaomi.evrifen.bean.MixedContent.CommentContentType>getFromList(commentContentVerticalInRow, 0);
                    }


                    // A null at any step leaves the string null; for example, content whose
                    // verticalInRow list is empty passes null to the adapter below.
                    if (commentContentImgsGet0 != null) {
                        // read commentContent.verticalInRow.get(0).content
                        commentContentImgsGet0contentCommentContentIm = commentContentImgsGet0.getContent();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs even when the string is null, so the adapter receives null for a missing image;
            // the other four arguments are the same on every call.
            ScaleImageBindingAdapters.bindScaleImage(this.imageView, commentContentImgsGet0contentCommentContentIm, false, true, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentContent
        flag 1 (0x2L): null
    flag mapping end*/
}
