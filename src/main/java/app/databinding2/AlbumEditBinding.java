/*
 * Binds a layout that has title and content inputs, a radio group for the number of choices, an
 * end-time input, label and topic views, a toolbar include and an album item include. The
 * constructor maps the inflated tree into 18 slots, hands most views to the parent binding, and
 * keeps the root, an inner layout and both included bindings. Setting the album sets bit 0x1 and
 * schedules a rebind. executeBindings then passes the album to the item include and shows or hides
 * the option frame. Invalidation, pending checks and the lifecycle owner are forwarded to both
 * includes, so they rebind with this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomi.evrifen.R;

public class AlbumEditBinding extends ActivityVoteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final app.databinding2.ToolbarBinding mboundView10;
    @Nullable
    public final app.databinding2.AlbumItemBinding mboundView4;

    static {
        // The include table covers all 18 binding slots. Entry 0 (the root) holds view_toolbar at
        // slot 3 and entry 1 (the inner LinearLayout) holds item_album at slot 4, so those two
        // slots receive binding objects instead of views.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {3},
            new int[] {R.layout.view_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"item_album"},
            new int[] {4},
            new int[] {R.layout.item_album});
        // Views found by id go to slots 5 to 17. The constructor casts each slot to a fixed view
        // type, so a slot number here must match the cast used for it below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleEt, 5);
        sViewsWithIds.put(R.id.titleLengthTV, 6);
        sViewsWithIds.put(R.id.contentEt, 7);
        sViewsWithIds.put(R.id.contentLengthTV, 8);
        sViewsWithIds.put(R.id.singleOrMultiRg, 9);
        sViewsWithIds.put(R.id.singleBt, 10);
        sViewsWithIds.put(R.id.select2Bt, 11);
        sViewsWithIds.put(R.id.select3Bt, 12);
        sViewsWithIds.put(R.id.select4Bt, 13);
        sViewsWithIds.put(R.id.endTimeEt, 14);
        sViewsWithIds.put(R.id.labelLayout, 15);
        sViewsWithIds.put(R.id.addLabelTv, 16);
        sViewsWithIds.put(R.id.topicView, 17);
    }

    public AlbumEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 18-element array indexed by the slot numbers
        // above, which the three-argument constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public AlbumEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the number of observable fields this binding listens to, which is why
        // onFieldChange has nothing to handle. Slots 0 to 2 are not listed in sViewsWithIds, so
        // they are found through the layout's tags.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.xiaomi.evrifen.widget.TopicSelectView) bindings[17]
            );
        this.mboundView0 = (com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout) bindings[0];
        // The tags that marked these views for mapBindings are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (app.databinding2.ToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView10);
        this.mboundView4 = (app.databinding2.AlbumItemBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.optionContainer.setTag(null);
        setRootTag(root);
        // Starts with the album bits dirty, so the first pass sets the option frame even if no
        // album is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2 lies inside the 0x3 mask checked in
                // executeBindings, so a full pass runs with the current album. Before any setAlbum
                // that album is null, which leaves the option frame VISIBLE.
                mDirtyFlags = 0x2L;
        }
        // The includes are invalidated too, because their views are rebound only through
        // executeBindingsOn at the end of this binding's pass.
        mboundView10.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock every writer uses, so a bit set by setAlbum
            // on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, since executeBindings flushes them as part of
        // this binding.
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 70, the album, is accepted. Any other id returns false so the caller
        // can tell it was ignored, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (70 == variableId) {
            setAlbum((com.xiaomi.evrifen.bean.AlbumBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbum(@Nullable com.xiaomi.evrifen.bean.AlbumBean Album) {
        // The field is written before the dirty bit, so the pass started by requestRebind reads
        // the new album.
        this.mAlbum = Album;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is scheduled rather than run here, so several sets before the next frame cost
        // one pass.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count given to the parent is 0), so no change
        // can arrive here.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both includes so that bindings inside them follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock: a setAlbum that lands during this pass sets fresh
            // bits and requests another rebind, so it is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xiaomi.evrifen.bean.AlbumBean album = mAlbum;
        int albumEmptyVisibleGone = 0;

        // Either bit 0x1 (album set) or 0x2 (invalidated) triggers the work. For example, after
        // setAlbum(a) with a non-null a the flags are 0x1, albumEmpty is false and the frame
        // becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean albumEmpty = album == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(albumEmpty) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            // the frame is shown only while no album is set
            albumEmptyVisibleGone = albumEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The item include receives the same album, which may be null.
            this.mboundView4.setAlbum(album);
            this.optionContainer.setVisibility(albumEmptyVisibleGone);
        }
        // Included bindings are flushed after this binding's own views and outside the 0x3 check,
        // so they run even when none of this binding's bits were set.
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): album
        flag 1 (0x2L): null
        flag 2 (0x4L): album == null ? View.VISIBLE : View.GONE (false)
        flag 3 (0x8L): album == null ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
