/*
 * Binds a community cover item. It shows the cover image from the CommunityCoverInfo image URL and
 * hides that image when there is no info or the URL is null or empty. It also colors the title and
 * count text by position. Each setter stores its value, ORs a dirty bit under the object lock (0x1
 * cover info, 0x2 position, 0x4 full refresh) and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. Neither value is
 * observed, so a change made inside a CommunityCoverInfo shows only after setCoverInfo or
 * invalidateAll is called again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityCoverInfo;
import com.xiaomi.evrifen.widget.RoundImageView;

public class CommunityCoverItemBinding extends TopicTypeTitleBinding  {

    /**
     * With no included layouts and no id map, every bound view is located by its binding tag
     * rather than by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until invalidateAll in the
     * constructor replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public CommunityCoverItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: index 0 is the root LinearLayout, 1 the round image, and 2
        // and 3 the two text views, which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CommunityCoverItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The binding tags are needed only for lookup, so they are cleared. setRootTag then tags
        // the root with this binding so a later bind on the same view can find it.
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 on its own matches both masks 0x5 and 0x6, so every
                // value is recomputed.
                mDirtyFlags = 0x4L;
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
        // Ids 6 and 30 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (6 == variableId) {
            setCoverInfo((com.xiaomi.evrifen.bean.CommunityCoverInfo) variable);
        }
        else if (30 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoverInfo(@Nullable com.xiaomi.evrifen.bean.CommunityCoverInfo CoverInfo) {
        this.coverInfo = CoverInfo;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the flags,
            // so a change made while a pass runs is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock. Bits above 0x4 are later set only in this local copy,
            // to record which branch each test took.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityCoverInfo coverInfo = this.coverInfo;
        String coverInfoImgUrl = null;
        Integer position = this.position;
        boolean coverInfoNull = false;
        int titleViewTextColor = 0;
        int countViewTextColor = 0;
        boolean PositionInt2 = false;
        boolean PositionInt0 = false;
        boolean isImgUrlNull = false;
        boolean isImgUrlNullOrEmpty = false;
        int coverImageVisibility = 0;

        // 0x5 means the cover info or a full refresh changed; a null info leaves the URL null.
        if ((dirtyFlags & 0x5L) != 0) {
            if(coverInfo!= null) {
                // read coverInfo.imgUrl
                coverInfoImgUrl = coverInfo.getImgUrl();
            }

                    // read (coverInfo) == (null)
                    coverInfoNull = (coverInfo) == (null);
            // 0x200 (info present) gates the null-URL test below; 0x400 marks a null info.
            if((dirtyFlags & 0x5L) != 0) {
                if(coverInfoNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x6 means the position or a full refresh changed. safeUnbox turns a null position into
        // 0, so a null position highlights the count text just as position 0 does.
        if ((dirtyFlags & 0x6L) != 0) {


                    // read position == 2
                    PositionInt2 = androidx.databinding.ViewDataBinding.safeUnbox(position) == 2;

                    // read position == 0
                    PositionInt0 = androidx.databinding.ViewDataBinding.safeUnbox(position) == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(PositionInt2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(PositionInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // Example: position 2 colors the title with color_A775F4 and the count with the
            // 60-transparent color, and position 0 does the reverse. Any other position uses the
            // transparent color for both.
            titleViewTextColor = PositionInt2 ? getColorFromResource(titleView, R.color.color_A775F4) : getColorFromResource(titleView, R.color.color_161518_60_transparent);
            countViewTextColor = PositionInt0 ? getColorFromResource(countView, R.color.color_A775F4) : getColorFromResource(countView, R.color.color_161518_60_transparent);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // read (coverInfo.getImgUrl()) == (null)
            isImgUrlNull = (coverInfoImgUrl) == (null);
        }
        // A null info counts as a null URL. When neither masked input changed, the value is reset,
        // and visibility is then not applied.
        if ((dirtyFlags & 0x5L) != 0) {
            if (coverInfoNull) {
                isImgUrlNull = true;
            }
            if(isImgUrlNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        else {
            isImgUrlNull = false;
        }
        // The length is read only in the 0x800 case, where the URL is known to be non-null.
        if ((dirtyFlags & 0x800L) != 0) {
            // read coverInfo.getImgUrl().length() == 0
            isImgUrlNullOrEmpty = (coverInfoImgUrl != null ? coverInfoImgUrl.length() : 0) == 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (isImgUrlNull) {
                isImgUrlNullOrEmpty = true;
            }
            if(isImgUrlNullOrEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // Example: imgUrl "" has length 0, giving GONE. A null imgUrl or a null info also
            // gives GONE, and any non-empty URL gives VISIBLE.
            coverImageVisibility = isImgUrlNullOrEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.coverImage.setVisibility(coverImageVisibility);
            // loadImage runs even when the image is GONE, so the URL passed may be null or empty,
            // along with the placeholder and error drawables.
            RoundImageView.loadImage(this.coverImage, coverInfoImgUrl, null, getDrawableFromResource(this.coverImage, R.drawable.icon_image_placeholder), getDrawableFromResource(this.coverImage, R.drawable.icon_image_error), null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Text colors are written only when the position or a full refresh changed.
            this.titleView.setTextColor(titleViewTextColor);
            this.countView.setTextColor(countViewTextColor);
        }
    }
}
