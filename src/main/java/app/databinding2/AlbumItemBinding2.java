/*
 * Binds one album entry in a list: a cover image, a title text, and a container that is hidden
 * when no album is set, plus a delete icon that is reached only by id. setAlbum, or setVariable
 * with id 70, stores the album, sets dirty bit 1 and schedules a rebind; invalidateAll sets bit 2
 * instead. executeBindings takes and clears the flags. When either bit is set, it derives the
 * visibility, the title string and the cover value from the album and pushes them into the views.
 * No observable fields are tracked, so changes inside an album object appear only after setAlbum
 * or invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.AlbumBean;
import com.xiaomi.evrifen.widget.RectImageView;

public class AlbumItemBinding2 extends AlbumItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The delete icon has no binding expression, so it is mapped by id into slot 3.
        viewsWithIds.put(R.id.deleteAlbum, 3);
    }

    // bit 1: album changed, bit 2: full rebind requested
    public long mDirtyFlags = -1L;

    public AlbumItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public AlbumItemBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A local field count of 0 means no observables are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (RectImageView) bindings[1], (RelativeLayout) bindings[0],
                (TextView) bindings[2], (ImageView) bindings[3]);
        this.coverImage.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind state; through the 0x3 mask, executeBindings treats bit 2 the same as
            // bit 1.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 70 is the binding variable id of the album
        if (70 == variableId) {
            // A value of any other type throws ClassCastException at this cast.
            setAlbum((com.xiaomi.evrifen.bean.AlbumBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlbum(@Nullable com.xiaomi.evrifen.bean.AlbumBean Album) {
        this.mAlbum = Album;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Listeners of property 70 are notified before the rebind is queued.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setAlbum that lands mid-bind sets
            // bit 1 again and triggers another pass.
            mDirtyFlags = 0;
        }
        com.xiaomi.evrifen.bean.AlbumBean Album = mAlbum;
        java.lang.String albumName = null;
        boolean albumNameNull = false;
        int containerVISIBLEGONE = 0;
        java.lang.String boundViewResourcesGetStringAlbumNameAlbumName = null;
        java.lang.String albumAlbumCover = null;

        // After setAlbum the flags are 1, and 1 & 3 = 1; after invalidateAll they are 2, and 2 & 3
        // = 2. In both cases this block runs.
        if ((dirtyFlags & 0x3L) != 0) {

            albumNameNull = (Album) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (albumNameNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // A null album hides the whole item with GONE, and any non-null album makes it
            // VISIBLE.
            containerVISIBLEGONE = ((albumNameNull) ? (View.GONE) : (View.VISIBLE));
            if (!albumNameNull) {
                // Name and cover are read only for a non-null album; for null, both stay null.
                albumName = Album.getAlbumName();
                albumAlbumCover = Album.getAlbumCover();
            }

            // The album name, which is null when no album is set, is formatted into the album_name
            // string resource.
            boundViewResourcesGetStringAlbumNameAlbumName = this.titleText.getResources().getString(R.string.album_name, albumName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The default album icon is passed in two drawable positions, and a null cover value
            // is passed through as is.
            RectImageView.loadImage(this.coverImage, albumAlbumCover, null, ViewDataBinding.getDrawableFromResource(this.coverImage, R.drawable.icon_album_default), ViewDataBinding.getDrawableFromResource(this.coverImage, R.drawable.icon_album_default), null, null, null, null, null, null, null);
            this.container.setVisibility(containerVISIBLEGONE);
            TextViewBindingAdapter.setText(this.titleText, boundViewResourcesGetStringAlbumNameAlbumName);
        }
    }
}
