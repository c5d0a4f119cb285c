/*
 * Concrete binding for a rank item layout with three slots: a FrameLayout container at 0 passed to
 * the parent class, a rounded icon image at 1 and a name text at 2. Its one variable, a
 * DiscoverRankDetailKind, is set through setRankKind or setVariable id 6, which marks bit 0x1 and
 * requests a rebind. executeBindings then loads the kind's icon and shows its name. No observable
 * fields are registered, so onFieldChange always reports no change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.DiscoverRankDetailKind;
import com.xiaomi.evrifen.widget.RoundImageView;

public class DiscoverRankDetailItemBinding extends DiscoverRankOtherListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapBindings fills the three slots from layout tags
        // alone.
        includes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RoundImageView iconImage;
    @NonNull
    public final TextView nameText;

    /**
     * 0x1 means rankKind changed and 0x2 means rebind everything; the -1 start value is
     * overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    public DiscoverRankDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    public DiscoverRankDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        this.iconImage = (RoundImageView) bindings[1];
        this.iconImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a DiscoverRankDetailKind fails the cast.
        if (6 == variableId) {
            setRankKind((DiscoverRankDetailKind) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRankKind(@Nullable DiscoverRankDetailKind RankKind) {
        this.rankKind = RankKind;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rankKindName = null;
        DiscoverRankDetailKind rankKind = this.rankKind;
        String rankKindIcon = null;

        // Mask 0x3 covers both a new rankKind and a full invalidation; a null rankKind leaves name
        // and icon null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (rankKind != null) {
                    // read rankKind.name
                    rankKindName = rankKind.getName();
                    // read rankKind.icon
                    rankKindIcon = rankKind.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is loaded with placeholder and error drawables read from resources; when
            // rankKind is null both the icon URL and the name text are null.
            RoundImageView.loadImage(this.iconImage, rankKindIcon, null, getDrawableFromResource(iconImage, R.drawable.icon_image_placeholder), getDrawableFromResource(iconImage, R.drawable.icon_image_error), null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.nameText, rankKindName);
        }
    }
}
