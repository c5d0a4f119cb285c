/*
 * Shows one vote option's image in a rounded image view, loaded from the option item's URL.
 * setItem stores the item, sets dirty bit 1 and requests a rebind. invalidateAll sets bit 2, and
 * executeBindings loads the image whenever either bit is set. The only variable id accepted is 76.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityVoteOptionItem;
import com.xiaomi.evrifen.widget.RoundImageView;

public class CommunityVoteOptionBinding3 extends VoteOngoingPictureItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;


    /**
     * The value -1 keeps every bit set until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    public CommunityVoteOptionBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: slot 0 is the root FrameLayout and slot 1 is the image
        // passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    public CommunityVoteOptionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundImageView) bindings[1]);
        this.rootLayout =
                (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image.setTag(null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment discards a pending item bit, but mask 3 in executeBindings still
            // covers the full-rebind bit 2.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the item untouched; a non-item value for 76 throws
        // ClassCastException.
        if (76 == variableId) {
            this.setItem((CommunityVoteOptionItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setItem(@Nullable CommunityVoteOptionItem item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing under the lock lets a setItem that arrives mid-binding schedule its own
            // pass.
            this.dirtyFlags = 0L;
        }


        String imgUrl = null;
        CommunityVoteOptionItem item = this.mItem;

        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                // With a null item the URL stays null, and the null URL is still passed to
                // loadImage, so the view is given a null source along with the placeholder and
                // error drawables.
                imgUrl = item.getOptionImgUrl();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The placeholder and error drawables come from resources on every load. All remaining
            // optional arguments are null.
            RoundImageView.loadImage(this.image, imgUrl, null,
                    ViewDataBinding.getDrawableFromResource(this.image, R.drawable.icon_image_placeholder),
                    ViewDataBinding.getDrawableFromResource(this.image, R.drawable.icon_image_error),
                    null, null, null, null, null, null, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
