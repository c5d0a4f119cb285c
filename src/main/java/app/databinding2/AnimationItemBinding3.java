/*
 * Binds an AnimationData onto a list row made of a cover image and two text views, and hides the
 * row root while no animation is set. The constructor takes the four views from the binding array
 * by index, clears their tags and calls invalidateAll, which sets flag 0x2 and schedules a pass.
 * setAnimation, and setVariable with id 6, set flag 0x1 and schedule a pass. executeBindings
 * copies and clears mDirtyFlags under the lock, then rewrites every view when either of those two
 * flags was set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.AnimationData;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;
import com.xiaomi.evrifen.widget.RoundImageView;

public class AnimationItemBinding3 extends ItemListAnimSingleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }
    // views
    @NonNull
    public final com.xiaomi.evrifen.widget.RoundImageView coverImage;
    @NonNull
    public final android.widget.TextView descView;
    @NonNull
    public final android.widget.TextView nameView;

    public AnimationItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 4 slots; with both
        // tables null, no layout is included and no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public AnimationItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExposeLinearLayout) bindings[0]
            );
        // setTag(null) on each bound view removes the tag that mapBindings used to find it.
        this.rootLayout.setTag(null);
        this.coverImage = (com.xiaomi.evrifen.widget.RoundImageView) bindings[1];
        this.coverImage.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.descView = (android.widget.TextView) bindings[3];
        this.descView.setTag(null);
        setRootTag(root);
        // Ending the constructor with invalidateAll means the first pass runs even if setAnimation
        // is never called, so the row starts hidden with empty texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones value from the field initializer, leaving
                // only the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll call until the next executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable id this binding accepts; any other id returns false so the caller
        // knows nothing was set.
        if (6 == variableId) {
            setAnimation((AnimationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnimation(@Nullable AnimationData animation) {
        this.animation = animation;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a full rebind that is already queued is not lost.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(6) informs property-change listeners, and requestRebind schedules
        // executeBindings.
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
            // Copying and clearing in one locked step means a setter that runs during the pass
            // sets its bit again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xiaomi.evrifen.bean.AnimationData animation = this.animation;
        java.lang.String descGetDesc = null;
        java.lang.String animationCoverY = null;
        java.lang.String animationName = null;
        boolean animationNotNull = false;
        int rootLayoutVISIBLERootLayoutINVISIBLE = 0;

        // 0x3 is 0x1 | 0x2. For example, after setAnimation alone the flags are 0x1, and 0x1 & 0x3
        // = 1, so the views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // read animation != null
                animationNotNull = (animation) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(animationNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // With a null animation the three strings stay null, so the loader gets a null URL
                // and both text views are cleared.
                if (animation != null) {
                    // read animation.getDesc()
                    descGetDesc = animation.getDesc();
                    // read animation.getCoverY()
                    animationCoverY = animation.getCoverY();
                    // read animation.getName()
                    animationName = animation.getName();
                }

                // read (animation != null) ? (View.VISIBLE) : (View.INVISIBLE)
                rootLayoutVISIBLERootLayoutINVISIBLE = ((animationNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
           // INVISIBLE, unlike GONE, keeps the row's space in the layout.
           this.rootLayout.setVisibility(rootLayoutVISIBLERootLayoutINVISIBLE);
           // The placeholder and error drawables are read from resources on each pass; every other
           // loader argument is null.
           RoundImageView.loadImage(this.coverImage, animationCoverY, null,
                   androidx.databinding.ViewDataBinding.getDrawableFromResource(this.coverImage, R.drawable.icon_image_placeholder),
                   androidx.databinding.ViewDataBinding.getDrawableFromResource(this.coverImage, R.drawable.icon_image_error),
                   null, null, null, null, null, null, null);
           androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, descGetDesc);
           androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, animationName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): animation
        flag 1 (0x2L): null
        flag 2 (0x4L): animation != null ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): animation != null ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
