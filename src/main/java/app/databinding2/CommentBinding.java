/*
 * Shows the content of the first entry in a comment's vertical-in-row list, in one
 * AppCompatTextView that is itself the layout root. setComment stores the comment, marks bit 0x1
 * and requests a rebind, while invalidateAll marks 0x2. executeBindings reads the list and sets
 * the text when either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.bean.MixedContent;

public class CommentBinding extends CommunityTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView contentText;

    public CommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot and no id map, so the root view is slot 0 and the only view bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }

    public CommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is cast straight to AppCompatTextView, so a layout whose root is another type
        // fails here with ClassCastException.
        this.contentText = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.contentText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setComment(@Nullable MixedContent.CommentContent commentContent) {
        this.mComment = commentContent;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(6);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MixedContent.CommentContent comment = this.mComment;
        java.lang.String contentCommentContentText = null;
        java.util.List<com.xiaomi.evrifen.bean.MixedContent.CommentContentType> contentVerticalInRow = null;
        com.xiaomi.evrifen.bean.MixedContent.CommentContentType contentVerticalInRowIndex0 = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (comment != null) {
                contentVerticalInRow = comment.getVerticalInRow();
            }
            // getFromList returns null for a null list or an out-of-range index, so a null comment
            // or an empty list yields null text instead of an exception. For example, a two-entry
            // list gives the first entry's content.
            contentVerticalInRowIndex0 = ViewDataBinding.getFromList(contentVerticalInRow, 0);

            if (contentVerticalInRowIndex0 != null) {
                contentCommentContentText = contentVerticalInRowIndex0.getContent();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.contentText, contentCommentContentText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This bit is separate from the setter bit 0x1; both pass the 0x3 mask in
            // executeBindings.
            this.dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;

        // Id 6 is the comment variable and matches the id that setComment notifies; any other id
        // is reported as not set.
        if (6 == variableId) {

            setComment((MixedContent.CommentContent) value);

        } else {
            variableSet = false;
        }

        return variableSet;
    }

}
