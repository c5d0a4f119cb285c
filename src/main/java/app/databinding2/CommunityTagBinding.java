/*
 * Binds a CommunityTagBean to a cover image and a name label inside a LinearLayout root.
 * setCommunityTag stores the bean, sets dirty bit 0x1, notifies property 67 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings swaps out the flags under the lock. When either
 * bit is set, it loads the tag icon and sets the tag name; both are null when the bean is null.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityTagBean;

public class CommunityTagBinding extends CommunityAlbumBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    public long dirtyFlags = -1L;

    public CommunityTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no id map: slot 0 is the root layout, slot 1 the cover image and slot 2
        // the name text, matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    public CommunityTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.xiaomi.evrifen.widget.RectImageView) bindings[1], (android.widget.TextView) bindings[2],
              (android.widget.LinearLayout) bindings[0]);

        this.coverImage.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setCommunityTag(@Nullable CommunityTagBean communityTagBean) {
        this.mCommunityTag = communityTagBean;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(67);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        java.lang.String communityTagTagName = null;
        java.lang.String communityTagTagIcon = null;

        // Flags are read and reset under the lock. A setter call during binding therefore sets a
        // fresh bit and requests another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.xiaomi.evrifen.bean.CommunityTagBean communityTag = this.mCommunityTag;

        if ((dirtyFlags & 0x3L) != 0) {


            if (communityTag != null) {
                // read communityTag.tagName
                communityTagTagName = communityTag.getTagName();
                // read communityTag.tagIcon
                communityTagTagIcon = communityTag.getTagIcon();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same default album drawable is passed as both placeholder and error image; the
            // other loader arguments are null.
            com.xiaomi.evrifen.widget.RectImageView.loadImage(this.coverImage, communityTagTagIcon, null, getDrawableFromResource(
                    this.coverImage, R.drawable.icon_album_default), getDrawableFromResource(this.coverImage,
                    R.drawable.icon_album_default), null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.nameText, communityTagTagName);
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

        // Only id 67 is handled, the same id the setter notifies, and the cast needs a
        // CommunityTagBean or null.
        if (67 == variableId) {

            setCommunityTag((CommunityTagBean) value);

        } else {
            variableSet = false;
        }

        return variableSet;
    }

}
