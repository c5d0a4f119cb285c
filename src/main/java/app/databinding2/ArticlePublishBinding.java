/*
 * Binds an album and a cover "position" onto the article-publish layout. The album decides whether
 * the album item or the image container is shown, and the position picks the cover-mode icon and
 * the hint's visibility. Each setter stores its value, ORs a dirty bit under the object's lock,
 * notifies and requests a rebind. executeBindings later takes and clears those bits, works out
 * only the affected values, and applies them. The included toolbar and album-item bindings are
 * children: their pending state, invalidation, lifecycle owner and binding pass all follow this
 * binding.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.AlbumBean;
import com.xiaomi.evrifen.widget.CustomLabelView;
import com.xiaomi.evrifen.widget.TopicSelectView;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;

public class ArticlePublishBinding extends UploadPictureBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 4, and later the
     * setters OR in bit 1 or bit 2.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final ImmerseLinearLayout rootLayout;

    @NonNull
    public final LinearLayout bodyLayout;

    @Nullable
    public final AlbumItemBinding albumBinding;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView hintText;

    static {
        // Reserves 18 binding slots. The root (slot 0) includes the toolbar layout, whose binding
        // lands in slot 5, and the body layout (slot 1) includes the album item, whose binding
        // lands in slot 6.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{5}, new int[]{R.layout.view_toolbar});
        sIncludes.setIncludes(1, new String[]{"item_album"}, new int[]{6}, new int[]{R.layout.item_album});

        // Views found by id rather than by binding tag take slots 7 to 17, which the second
        // constructor casts and hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleEt, 7);
        sViewsWithIds.put(R.id.titleLengthTV, 8);
        sViewsWithIds.put(R.id.contentEt, 9);
        sViewsWithIds.put(R.id.contentLengthTV, 10);
        sViewsWithIds.put(R.id.pictureRv, 11);
        sViewsWithIds.put(R.id.selectPicture, 12);
        sViewsWithIds.put(R.id.selectCoverMode, 13);
        sViewsWithIds.put(R.id.customLabelView, 14);
        sViewsWithIds.put(R.id.labelLayout, 15);
        sViewsWithIds.put(R.id.addLabelTv, 16);
        sViewsWithIds.put(R.id.topicView, 17);
    }

    public ArticlePublishBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated view tree and fills an 18-element array with the views
        // and the included bindings, indexed by the slots set up above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    public ArticlePublishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the id-mapped views plus slot 2, in the order its constructor
        // expects. The local field count is 0 because no observable is registered.
        super(bindingComponent, root, 0, (TextView) bindings[16], (EditText) bindings[9], (TextView) bindings[10], (CustomLabelView) bindings[14], (LinearLayout) bindings[15], (RecyclerView) bindings[11], (FrameLayout) bindings[2], (LinearLayout) bindings[13], (FrameLayout) bindings[12], (EditText) bindings[7], (TextView) bindings[8], (TopicSelectView) bindings[17]);

        this.toolbarBinding = (ToolbarBinding) bindings[5];
        this.setContainedBinding(this.toolbarBinding);
        this.rootLayout = (ImmerseLinearLayout) bindings[0];
        // Clears the tag the layout used to locate this view, once the view has been captured in
        // its slot.
        this.rootLayout.setTag(null);
        this.bodyLayout = (LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        this.albumBinding = (AlbumItemBinding) bindings[6];
        this.setContainedBinding(this.albumBinding);
        this.coverImage = (ImageView) bindings[3];
        this.coverImage.setTag(null);
        this.hintText = (TextView) bindings[4];
        this.hintText.setTag(null);
        this.imageContainer.setTag(null);
        // Makes the root view carry this binding, so a later bind on the same view can find it.
        setRootTag(root);

        // Forces the first pass to apply both variables even if neither setter is ever called.
        this.invalidateAll();
    }


    @Override
    public void setAlbum(@Nullable AlbumBean album) {
        this.album = album;
        synchronized (this) {
            // Only bit 1 is set here; executeBindings tests mask 5, so the album views refresh on
            // this bit or on invalidate-all.
            this.mDirtyFlags |= 1L;
        }
        // Id 70 is the same id that setVariable routes to setAlbum, so both paths mark and notify
        // identically.
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }


    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Bit 2 and id 56 pair with mask 6 in executeBindings and with the position case in
        // setVariable.
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags inside one lock means a setter that runs during this
            // pass marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Dirty bits: 1 = album, 2 = position, 4 = invalidate all; higher bits record the evaluated branches.
        AlbumBean album = this.album;
        Integer position = this.position;
        boolean positionIs2 = false;
        boolean positionIs3 = false;
        boolean positionIs4 = false;
        boolean positionIs6 = false;
        boolean positionIs9 = false;
        Drawable drawableFromResource = null;
        Drawable coverModeDrawable;
        boolean albumNull;
        boolean positionIs1 = false;
        boolean positionUpTo2 = false;
        boolean positionUpTo3 = false;
        boolean positionUpTo4 = false;
        boolean positionUpTo6 = false;
        boolean positionUpTo9;
        int imageContainerVisibility = 0;
        int textVisibility = 0;
        int unboxedPosition = 0;
        // The album runs only on bit 1 or invalidate-all: with no album the image container shows,
        // otherwise it is hidden.
        if ((dirtyFlags & 5L) != 0L) {
            albumNull = album == null;
            if ((dirtyFlags & 5L) != 0L) {
                if (albumNull) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }

            }
            if (albumNull) {
                imageContainerVisibility = View.VISIBLE;
            } else {
                imageContainerVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            // safeUnbox turns a null position into 0, so null follows exactly the path of any
            // unmatched value.
            unboxedPosition = safeUnbox(position);
            positionIs1 = unboxedPosition == 1;
            if ((dirtyFlags & 6L) != 0L) {
                if (positionIs1) {
                    // Each test sets one bit for its true branch and another for its false branch.
                    // Each later test runs only when the earlier false bit is present, which
                    // chains the checks 1, 2, 3, 4, 6, 9 and stops at the first match.
                    dirtyFlags |= 1048576;
                    dirtyFlags |= 268435456;
                } else {
                    dirtyFlags |= 524288;
                    dirtyFlags |= 134217728;
                }

            }
        }
        // 134742016 is 134217728 plus 524288, both false bits of the position-1 test, so position
        // 2 is checked only when the position is not 1.
        if ((dirtyFlags & 134742016) != 0) {

            unboxedPosition = safeUnbox(position);
            positionIs2 = unboxedPosition == 2;
            if ((dirtyFlags & 134217728) != 0) {
                if (positionIs2) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
        }
        if ((dirtyFlags & 6L) != 0L) {
            if (positionIs1) {
                positionUpTo2 = true;
            } else {
                positionUpTo2 = positionIs2;
            }
            if ((dirtyFlags & 6) != 0L) {
                if (positionUpTo2) {
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 32768;
                }
            }
        }

        // 32776 is 32768 plus 8, the false bits for "not up to 2" and "not 2", so position 3 is
        // tested only after 1 and 2 have failed.
        if ((dirtyFlags & 32776L) != 0L) {

            unboxedPosition = safeUnbox(position);
            positionIs3 = unboxedPosition == 3;
            if ((dirtyFlags & 8) != 0L) {
                if (positionIs3) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }

            }
        }

        if ((dirtyFlags & 6) != 0L) {
            if (positionUpTo2) {
                positionUpTo3 = true;
            } else {
                positionUpTo3 = positionIs3;
            }
            if ((dirtyFlags & 6) != 0L) {
                if (positionUpTo3) {
                    dirtyFlags |= 16777216;
                } else {
                    dirtyFlags |= 8388608;
                }

            }
        }

        // 8388640 is 8388608 plus 32, the false bits left once 1, 2 and 3 have all failed.
        if ((dirtyFlags & 8388640) != 0L) {

            unboxedPosition = safeUnbox(position);
            positionIs4 = unboxedPosition == 4;
            if ((dirtyFlags & 32) != 0L) {
                if (positionIs4) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        }

        if ((dirtyFlags & 6) != 0L) {
            if (positionUpTo3) {
                positionUpTo4 = true;
            } else {
                positionUpTo4 = positionIs4;
            }
            if ((dirtyFlags & 6) != 0L) {
                if (positionUpTo4) {
                    dirtyFlags |= 4194304;
                } else {
                    dirtyFlags |= 2097152;
                }

            }
        }

        // 2097664 is 2097152 plus 512, so position 6 is tested only after 1 to 4 have failed.
        if ((dirtyFlags & 2097664L) != 0L) {

            unboxedPosition = safeUnbox(position);
            positionIs6 = unboxedPosition == 6;
            if ((dirtyFlags & 512) != 0L) {
                if (positionIs6) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }

            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            if (positionUpTo4) {
                positionUpTo6 = true;
            } else {
                positionUpTo6 = positionIs6;
            }
            if ((dirtyFlags & 6) != 0L) {
                if (positionUpTo6) {
                    dirtyFlags |= 262144;
                } else {
                    dirtyFlags |= 131072;
                }
            }
        }
        // 131200 is 131072 plus 128, reached only after 6 has failed. The test reuses the
        // unboxedPosition computed in the first position block.
        if ((dirtyFlags & 131200) != 0L) {

            positionIs9 = unboxedPosition == 9;
            if ((dirtyFlags & 128) != 0) {
                if (positionIs9) {
                    dirtyFlags |= 67108864;
                } else {
                    dirtyFlags |= 33554432;
                }
            }

            if ((dirtyFlags & 128) != 0) {
                // When none of 1, 2, 3, 4 or 6 matched, a 9 gets the small mode-9 icon and
                // anything else, such as 5 or a null position, gets the default cover-mode icon.
                drawableFromResource = getDrawableFromResource(this.coverImage, positionIs9 ? R.drawable.icon_small_pictureword_cover_mode_9 : R.drawable.icon_pictureword_cover_mode);
            }
        }

        // Bit 512 means the position is not 1 to 4. A 6 takes the mode-6 icon, and any other
        // position keeps the drawable chosen by the 9 test.
        if ((dirtyFlags & 512) != 0) {
            if (positionIs6) {
                coverModeDrawable = getDrawableFromResource(this.coverImage, R.drawable.icon_small_pictureword_cover_mode_6);
            } else {
                coverModeDrawable = drawableFromResource;
            }
        } else {
            coverModeDrawable = null;
        }

        if ((dirtyFlags & 6) != 0L) {
            if (positionUpTo6) {
                positionUpTo9 = true;
            } else {
                positionUpTo9 = positionIs9;
            }
            if ((dirtyFlags & 6) != 0) {
                if (positionUpTo9) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            // The hint hides for positions 1, 2, 3, 4, 6 and 9; a position of 5 or null keeps it
            // visible.
            if (positionUpTo9) {
                textVisibility = View.GONE;
            } else {
                textVisibility = View.VISIBLE;
            }
        }
        // Going outward, each block keeps coverModeDrawable when its false bit is set and the
        // position doesn't match, and resets it to null when its bit is absent. For position 3,
        // bit 32 is absent, so this block clears the drawable and the next block sets the mode-3
        // icon. For position 4, this block sets the mode-4 icon, and the next two keep it because
        // 3 and 2 don't match.
        if ((dirtyFlags & 32) != 0) {
            if (positionIs4) {
                coverModeDrawable = getDrawableFromResource(this.coverImage, R.drawable.icon_small_pictureword_cover_mode_4);
            }
        } else {
            coverModeDrawable = null;
        }
        if ((dirtyFlags & 8) != 0) {
            if (positionIs3) {
                coverModeDrawable = getDrawableFromResource(this.coverImage, R.drawable.icon_small_pictureword_cover_mode_3);
            }
        } else {
            coverModeDrawable = null;
        }
        if ((dirtyFlags & 134217728) != 0) {
            if (positionIs2) {
                coverModeDrawable = getDrawableFromResource(this.coverImage, R.drawable.icon_small_pictureword_cover_mode_2);
            }
        } else {
            coverModeDrawable = null;
        }

        Drawable coverDrawable = null;
        // Position 1 picks its icon directly. Every other position reaches the coverImage with
        // whatever the cascade above left in coverModeDrawable.
        if ((dirtyFlags & 6) != 0) {
            if (positionIs1) {
                coverDrawable = getDrawableFromResource(this.coverImage, R.drawable.icon_small_pictureword_cover_mode_1);
            } else {
                coverDrawable = coverModeDrawable;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            this.albumBinding.setAlbum(album);
            this.imageContainer.setVisibility(imageContainerVisibility);
        }
        if ((dirtyFlags & 6) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.coverImage, coverDrawable);
            this.hintText.setVisibility(textVisibility);
        }
        // Running the children's pending bindings here keeps the toolbar and album item in step
        // with this binding within a single pass.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.albumBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work when either included binding still has changes, as well as when
        // this binding does.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.albumBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 overlaps both mask 5 and mask 6, so every branch
            // reruns, and any stale bits are dropped.
            this.mDirtyFlags = 4L;
        }
        // Invalidates the children too, so a full rebind also refreshes the toolbar and the album
        // item.
        this.toolbarBinding.invalidateAll();
        this.albumBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.albumBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (70 == variableId) {
            setAlbum((AlbumBean) variable);
        } else if (56 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so there is never a field change to handle.
        return false;
    }
}
