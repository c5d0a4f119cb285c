/*
 * Shows one related keyword in a TextView and highlights words within it. setRelatedWord and
 * setWords are reached directly or through setVariable. Each stores its value, sets its own dirty
 * bit, notifies listeners of that property id and requests a rebind. executeBindings later takes
 * the bits and updates only what changed, with bit 0x4 from invalidateAll forcing both updates.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindingAdapters;

public class RelatedWordItemBinding extends SearchRelatedTypeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView keywordText;
    /**
     * Bit 0x1 means the related word changed, 0x2 means the word list changed, and 0x4 means
     * everything must be reapplied.
     */
    public long mDirtyFlags = -1L;

    public RelatedWordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RelatedWordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // container is the superclass field just set from slot 0. Its layout tag is cleared here,
        // as is the keyword text's tag below, once mapBindings no longer needs them.
        this.container.setTag(null);
        this.keywordText = (TextView) bindings[1];
        this.keywordText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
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
        // These ids must match the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller that this layout has no such variable.
        if (6 == variableId) {
            // The cast throws ClassCastException if the value is not a RelatedWord.
            setRelatedWord((com.xiaomi.evrifen.bean.RelatedWord) variable);
        }
        else if (62 == variableId) {
            setWords((java.util.List<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRelatedWord(@Nullable com.xiaomi.evrifen.bean.RelatedWord RelatedWord) {
        this.mRelatedWord = RelatedWord;
        synchronized(this) {
            // The bit is OR-ed in under the lock, so the read-and-clear in executeBindings cannot
            // drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // requestRebind only schedules the work, so several setter calls made before the next
        // frame are merged into one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setWords(@Nullable java.util.List<java.lang.String> Words) {
        this.mWords = Words;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The list is stored as given; later changes inside it are not observed, because
        // onFieldChange ignores every field.
        notifyPropertyChanged(62);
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
        // Both fields are read on every pass; only the masks below decide what is applied.
        java.util.List<java.lang.String> highlightKeys = this.mWords;
        com.xiaomi.evrifen.bean.RelatedWord relatedWord = this.mRelatedWord;
        java.lang.String relatedWordKeyword = null;

        // 0x5 is the related-word bit or the all bit. For example, after only setWords the flags
        // are 0x2: 0x2 & 0x5 is 0, so the text is left alone, while 0x2 & 0x6 is 2, so the
        // highlighting is reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null related word leaves relatedWordKeyword null, so setText below clears the
                // text.
                if (relatedWord != null) {
                    // read relatedWord.keyword
                    relatedWordKeyword = relatedWord.getKeyword();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.keywordText, relatedWordKeyword);
        }
        // When both masks match on one pass, the text is set before the highlight keys are applied
        // to it.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.bindHighlightKeys(this.keywordText, highlightKeys);
        }
    }
}
