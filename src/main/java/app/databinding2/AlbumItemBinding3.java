/*
 * Binds an album bean to a four-view list row: a round cover image, a name, a description and the
 * root layout. setAlbum and invalidateAll only record bits in mDirtyFlags under the object's lock
 * and ask for a rebind. executeBindings later takes and clears those bits and, when either is set,
 * reads the album's name, cover and description and pushes them into the views. The description
 * view is hidden whenever its text is null or empty, which also covers a missing album.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.AlbumBean;
import com.xiaomi.evrifen.widget.RoundImageView;

public class AlbumItemBinding3 extends PersonalAlbumItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final TextView descView;

    public AlbumItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 bound views into an array whose indices 0 to 3 hold the root
        // layout, cover, name and description. There are no included layouts and no id-only views,
        // so both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AlbumItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // can always answer false.
        super(bindingComponent, root, 0
            , (com.xiaomi.evrifen.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.coverView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descView = (TextView) bindings[3];
        this.descView.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first executeBindings pass fill every view even if setAlbum
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and bit 0x1 marks a new album; executeBindings
                // reacts to either through the mask 0x3.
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
        // Variable id 6 is the album; any other id is left alone and reported with false.
        if (6 == variableId) {
            setAlbum((AlbumBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbum(@Nullable AlbumBean Album) {
        this.mAlbum = Album;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Flags are copied and zeroed in one locked step, so a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumBean album = mAlbum;
        String albumName = null;
        String albumCover = null;
        String albumDesc = null;
        int albumDescVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if(album != null) {
                albumName = album.getAlbumName();
                albumCover = album.getAlbumCover();
                albumDesc = album.getAlbumDesc();
            }
            // TextUtils.isEmpty is true for null as well as for a string of length 0. A null album
            // or description therefore gives View.GONE, and a description of one or more
            // characters gives View.VISIBLE.
            boolean albumDescEmpty = TextUtils.isEmpty(albumDesc);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= albumDescEmpty ? 0x8L : 0x4L;
            }
            albumDescVisibility = albumDescEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The default album drawable is fetched twice and passed in two of the loader's
                // arguments; albumCover is null when no album is set.
                RoundImageView.loadImage(this.coverView, albumCover, null, getDrawableFromResource(this.coverView, R.drawable.icon_album_default), getDrawableFromResource(this.coverView, R.drawable.icon_album_default), null, null, null, null, null, null, null);
                TextViewBindingAdapter.setText(this.nameView, albumName);
                TextViewBindingAdapter.setText(this.descView, albumDesc);
                this.descView.setVisibility(albumDescVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
