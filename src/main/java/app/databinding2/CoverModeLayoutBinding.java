/*
 * Binds two integer variables, wordMode and coverMode, to a screen of six picture-mode tiles
 * numbered 1, 2, 3, 4, 6 and 9. Each tile has a border view, a background view and a label. The
 * setters record which input changed as a bit in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits, works out each tile's state and pushes drawables, text colors
 * and labels to the views. Tile n is available when wordMode is at least n. Among available tiles,
 * the one equal to coverMode gets the selected drawables and the others the normal ones;
 * unavailable tiles get the "less" drawables.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

/**
 * Adds the eighteen tile views to the frame, title and container views that the superclass
 * constructor receives, and holds the binding logic that maps the two mode variables onto those
 * tiles.
 */
public class CoverModeLayoutBinding extends SelectPictureWordCoverModeBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * binding tag. Slots 19 to 28 come from here; slots 0 to 18 hold the tagged tile views that
     * the second constructor reads.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a resource id with its array slot, so mapBindings can place that view at
        // the same index that the constructor later casts and stores.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ill_title, 19);
        sViewsWithIds.put(R.id.iv_return, 20);
        sViewsWithIds.put(R.id.tv_title_name, 21);
        sViewsWithIds.put(R.id.fl_mode_1, 22);
        sViewsWithIds.put(R.id.fl_mode_2, 23);
        sViewsWithIds.put(R.id.fl_mode_3, 24);
        sViewsWithIds.put(R.id.fl_mode_4, 25);
        sViewsWithIds.put(R.id.fl_mode_6, 26);
        sViewsWithIds.put(R.id.fl_mode_9, 27);
        sViewsWithIds.put(R.id.fl_content, 28);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * From here on, the fields come in a border, background and label trio for each tile. Each
     * trio is read from its own consecutive block of the bindings array, for example slots 10, 11
     * and 12 for tile 4.
     */
    @NonNull
    public final android.view.View borderMode1;
    @NonNull
    public final android.view.View borderMode4;
    @NonNull
    public final android.view.View bgMode4;
    @NonNull
    public final android.widget.TextView tvMode4;
    @NonNull
    public final android.view.View borderMode6;
    @NonNull
    public final android.view.View bgMode6;
    @NonNull
    public final android.widget.TextView tvMode6;
    @NonNull
    public final android.view.View borderMode9;
    @NonNull
    public final android.view.View bgMode9;
    @NonNull
    public final android.widget.TextView tvMode9;
    @NonNull
    public final android.view.View bgMode1;
    @NonNull
    public final android.widget.TextView tvMode1;
    @NonNull
    public final android.view.View borderMode2;
    @NonNull
    public final android.view.View bgMode2;
    @NonNull
    public final android.widget.TextView tvMode2;
    @NonNull
    public final android.view.View borderMode3;
    @NonNull
    public final android.view.View bgMode3;
    @NonNull
    public final android.widget.TextView tvMode3;

    /**
     * Builds the 29-slot view array with mapBindings and hands it to the array constructor, so
     * callers only need a root view.
     */
    public CoverModeLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts every slot of the bindings array to its view type, so a layout whose views don't match
     * these indexes fails here with a ClassCastException.
     */
    public CoverModeLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // mapBindings finds the tagged views by their tags; each tag is cleared once its view is
        // stored in a field, leaving the tag free for other uses.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.borderMode1 = (android.view.View) bindings[1];
        this.borderMode1.setTag(null);
        this.borderMode4 = (android.view.View) bindings[10];
        this.borderMode4.setTag(null);
        this.bgMode4 = (android.view.View) bindings[11];
        this.bgMode4.setTag(null);
        this.tvMode4 = (android.widget.TextView) bindings[12];
        this.tvMode4.setTag(null);
        this.borderMode6 = (android.view.View) bindings[13];
        this.borderMode6.setTag(null);
        this.bgMode6 = (android.view.View) bindings[14];
        this.bgMode6.setTag(null);
        this.tvMode6 = (android.widget.TextView) bindings[15];
        this.tvMode6.setTag(null);
        this.borderMode9 = (android.view.View) bindings[16];
        this.borderMode9.setTag(null);
        this.bgMode9 = (android.view.View) bindings[17];
        this.bgMode9.setTag(null);
        this.tvMode9 = (android.widget.TextView) bindings[18];
        this.tvMode9.setTag(null);
        this.bgMode1 = (android.view.View) bindings[2];
        this.bgMode1.setTag(null);
        this.tvMode1 = (android.widget.TextView) bindings[3];
        this.tvMode1.setTag(null);
        this.borderMode2 = (android.view.View) bindings[4];
        this.borderMode2.setTag(null);
        this.bgMode2 = (android.view.View) bindings[5];
        this.bgMode2.setTag(null);
        this.tvMode2 = (android.widget.TextView) bindings[6];
        this.tvMode2.setTag(null);
        this.borderMode3 = (android.view.View) bindings[7];
        this.borderMode3.setTag(null);
        this.bgMode3 = (android.view.View) bindings[8];
        this.bgMode3.setTag(null);
        this.tvMode3 = (android.widget.TextView) bindings[9];
        this.tvMode3.setTag(null);
        // The root tag is set and invalidateAll is called last, once every field is assigned.
        // invalidateAll schedules the first full bind, and that bind writes to these fields.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the dirty bits instead of OR-ing them in. Nothing is lost by this, because every
     * mask that executeBindings tests (0x7, 0x5 and 0x4) contains bit 0x4, so a full pass also
     * refreshes everything that depends on wordMode and coverMode.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the high branch bits. Those
     * bits only ever live in executeBindings' local copy, so in practice only bits 0x1, 0x2 and
     * 0x4 matter here.
     */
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
        // An unknown id returns false and changes nothing. For ids 32 and 8 the value is cast to
        // int: a null throws NullPointerException when it is unboxed, and a non-Integer object
        // throws ClassCastException.
        boolean variableSet = true;
        // variable ids: 32 = wordMode, 8 = coverMode
        if (32 == variableId) {
            setWordMode((int) variable);
        }
        else if (8 == variableId) {
            setCoverMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1 under the lock, so a bind that sees the bit also
     * sees the new value. It then fires a change event for id 32 and schedules a rebind.
     */
    @Override
    public void setWordMode(int wordMode) {
        this.mWordMode = wordMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Same pattern as setWordMode, using bit 0x2 and property id 8. Changing only coverMode skips
     * the text-color step, because colors depend on wordMode alone.
     */
    @Override
    public void setCoverMode(int coverMode) {
        this.mCoverMode = coverMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Always returns false because the binding watches no observable fields; changes arrive only
     * through the two setters.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the dirty bits under the lock. A setter that runs during this bind
        // then sets a fresh bit and causes another pass instead of being wiped by the clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int wordMode = this.mWordMode;
        int coverMode = this.mCoverMode;
        // These defaults are only read under the same masks that assign them. With any of bits 0x1
        // to 0x4 set, all twelve drawables end up non-null, and with bit 0x1 or 0x4 set, all six
        // colors are assigned.
        boolean mode1Enabled = false;
        boolean mode2Enabled = false;
        boolean mode3Enabled = false;
        boolean mode4Enabled = false;
        boolean mode6Enabled = false;
        boolean mode9Enabled = false;
        boolean coverModeIs1 = false;
        boolean coverModeIs2 = false;
        boolean coverModeIs3 = false;
        boolean coverModeIs4 = false;
        boolean coverModeIs6 = false;
        boolean coverModeIs9 = false;
        int tvMode1Color = 0;
        int tvMode2Color = 0;
        int tvMode3Color = 0;
        int tvMode4Color = 0;
        int tvMode6Color = 0;
        int tvMode9Color = 0;
        android.graphics.drawable.Drawable borderMode1Drawable = null;
        android.graphics.drawable.Drawable bgMode1Drawable = null;
        android.graphics.drawable.Drawable borderMode2Drawable = null;
        android.graphics.drawable.Drawable bgMode2Drawable = null;
        android.graphics.drawable.Drawable borderMode3Drawable = null;
        android.graphics.drawable.Drawable bgMode3Drawable = null;
        android.graphics.drawable.Drawable borderMode4Drawable = null;
        android.graphics.drawable.Drawable bgMode4Drawable = null;
        android.graphics.drawable.Drawable borderMode6Drawable = null;
        android.graphics.drawable.Drawable bgMode6Drawable = null;
        android.graphics.drawable.Drawable borderMode9Drawable = null;
        android.graphics.drawable.Drawable bgMode9Drawable = null;

        // The availability flags are recomputed whenever either variable changes, because the
        // coverMode branches below run only for available tiles. For example, wordMode 4 makes
        // tiles 1 to 4 available and tiles 6 and 9 unavailable; a negative wordMode behaves like
        // 0.
        if ((dirtyFlags & 0x7L) != 0) {
                // read wordMode >= n: which picture modes are available
                mode4Enabled = (wordMode) >= (4);
                mode1Enabled = (wordMode) >= (1);
                mode9Enabled = (wordMode) >= (9);
                mode6Enabled = (wordMode) >= (6);
                mode3Enabled = (wordMode) >= (3);
                mode2Enabled = (wordMode) >= (2);
                // the high flags record which branches must be evaluated below
                if((dirtyFlags & 0x7L) != 0) {
                    // For tile 4, bit 0x40 gates its border drawable and bit 0x400 its background
                    // drawable in the coverMode step. The other tiles follow the same pattern,
                    // except that for tile 2 the lower bit gates the border and the higher one the
                    // background.
                    if(mode4Enabled) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(mode4Enabled) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(mode1Enabled) {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(mode1Enabled) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(mode9Enabled) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(mode9Enabled) {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(mode6Enabled) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(mode6Enabled) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(mode3Enabled) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(mode3Enabled) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(mode2Enabled) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(mode2Enabled) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }

                // Colors are fetched only when wordMode or invalidateAll is dirty, matching the
                // 0x5 mask that later applies them: black_40_transparent for available tiles and
                // black_20_transparent for the rest.
                if((dirtyFlags & 0x5L) != 0) {
                    // read wordMode >= n ? @color/black_40_transparent : @color/black_20_transparent
                    tvMode4Color = ((mode4Enabled) ? (getColorFromResource(tvMode4, R.color.black_40_transparent)) : (getColorFromResource(tvMode4, R.color.black_20_transparent)));
                    tvMode1Color = ((mode1Enabled) ? (getColorFromResource(tvMode1, R.color.black_40_transparent)) : (getColorFromResource(tvMode1, R.color.black_20_transparent)));
                    tvMode9Color = ((mode9Enabled) ? (getColorFromResource(tvMode9, R.color.black_40_transparent)) : (getColorFromResource(tvMode9, R.color.black_20_transparent)));
                    tvMode6Color = ((mode6Enabled) ? (getColorFromResource(tvMode6, R.color.black_40_transparent)) : (getColorFromResource(tvMode6, R.color.black_20_transparent)));
                    tvMode3Color = ((mode3Enabled) ? (getColorFromResource(tvMode3, R.color.black_40_transparent)) : (getColorFromResource(tvMode3, R.color.black_20_transparent)));
                    tvMode2Color = ((mode2Enabled) ? (getColorFromResource(tvMode2, R.color.black_40_transparent)) : (getColorFromResource(tvMode2, R.color.black_20_transparent)));
                }
        }
        // The mask is the union of the twelve "available" bits set above, two per tile. With
        // wordMode below 1 no such bit is set, so this whole step is skipped and every tile gets
        // the "less" drawables.
        if ((dirtyFlags & 0x1100141540401440L) != 0) {

                // Tile 4's comparison is made only if tile 4 is available. With wordMode 3 and
                // coverMode 4, this block is skipped, and tile 4 keeps the "less" drawables even
                // though it matches coverMode.
                if ((dirtyFlags & 0x440L) != 0) {
                    // read coverMode == 4
                    coverModeIs4 = (coverMode) == (4);
                if((dirtyFlags & 0x400L) != 0) {
                    if(coverModeIs4) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x40L) != 0) {
                    if(coverModeIs4) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x400L) != 0) {
                    // read coverMode == 4 ? @drawable/covermode_bg_sel : @drawable/covermode_bg_nor
                    bgMode4Drawable = ((coverModeIs4) ? (getDrawableFromResource(bgMode4, R.drawable.covermode_bg_sel)) : (getDrawableFromResource(bgMode4, R.drawable.covermode_bg_nor)));
                }
                if((dirtyFlags & 0x40L) != 0) {
                    // read coverMode == 4 ? @drawable/covermode_border_sel : @drawable/covermode_border_nor
                    borderMode4Drawable = ((coverModeIs4) ? (getDrawableFromResource(borderMode4, R.drawable.covermode_border_sel)) : (getDrawableFromResource(borderMode4, R.drawable.covermode_border_nor)));
                }
                }

                // Tile 1 is checked against coverMode the same way. With wordMode 4 and coverMode
                // 2, coverModeIs1 is false, so tile 1 gets the normal border and background
                // drawables.
                if ((dirtyFlags & 0x100001000000000L) != 0) {
                    // read coverMode == 1
                    coverModeIs1 = (coverMode) == (1);
                if((dirtyFlags & 0x1000000000L) != 0) {
                    if(coverModeIs1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x100000000000000L) != 0) {
                    if(coverModeIs1) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                if((dirtyFlags & 0x1000000000L) != 0) {
                    // read coverMode == 1 ? @drawable/covermode_bg_sel : @drawable/covermode_bg_nor
                    bgMode1Drawable = ((coverModeIs1) ? (getDrawableFromResource(bgMode1, R.drawable.covermode_bg_sel)) : (getDrawableFromResource(bgMode1, R.drawable.covermode_bg_nor)));
                }
                if((dirtyFlags & 0x100000000000000L) != 0) {
                    // read coverMode == 1 ? @drawable/covermode_border_sel : @drawable/covermode_border_nor
                    borderMode1Drawable = ((coverModeIs1) ? (getDrawableFromResource(borderMode1, R.drawable.covermode_border_sel)) : (getDrawableFromResource(borderMode1, R.drawable.covermode_border_nor)));
                }
                }

                if ((dirtyFlags & 0x40000001000L) != 0) {
                    // read coverMode == 9
                    coverModeIs9 = (coverMode) == (9);
                if((dirtyFlags & 0x1000L) != 0) {
                    if(coverModeIs9) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x40000000000L) != 0) {
                    if(coverModeIs9) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    // read coverMode == 9 ? @drawable/covermode_bg_sel : @drawable/covermode_bg_nor
                    bgMode9Drawable = ((coverModeIs9) ? (getDrawableFromResource(bgMode9, R.drawable.covermode_bg_sel)) : (getDrawableFromResource(bgMode9, R.drawable.covermode_bg_nor)));
                }
                if((dirtyFlags & 0x40000000000L) != 0) {
                    // read coverMode == 9 ? @drawable/covermode_border_sel : @drawable/covermode_border_nor
                    borderMode9Drawable = ((coverModeIs9) ? (getDrawableFromResource(borderMode9, R.drawable.covermode_border_sel)) : (getDrawableFromResource(borderMode9, R.drawable.covermode_border_nor)));
                }
                }

                if ((dirtyFlags & 0x440000000L) != 0) {
                    // read coverMode == 6
                    coverModeIs6 = (coverMode) == (6);
                if((dirtyFlags & 0x400000000L) != 0) {
                    if(coverModeIs6) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x40000000L) != 0) {
                    if(coverModeIs6) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x400000000L) != 0) {
                    // read coverMode == 6 ? @drawable/covermode_bg_sel : @drawable/covermode_bg_nor
                    bgMode6Drawable = ((coverModeIs6) ? (getDrawableFromResource(bgMode6, R.drawable.covermode_bg_sel)) : (getDrawableFromResource(bgMode6, R.drawable.covermode_bg_nor)));
                }
                if((dirtyFlags & 0x40000000L) != 0) {
                    // read coverMode == 6 ? @drawable/covermode_border_sel : @drawable/covermode_border_nor
                    borderMode6Drawable = ((coverModeIs6) ? (getDrawableFromResource(borderMode6, R.drawable.covermode_border_sel)) : (getDrawableFromResource(borderMode6, R.drawable.covermode_border_nor)));
                }
                }

                if ((dirtyFlags & 0x100000400000L) != 0) {
                    // read coverMode == 3
                    coverModeIs3 = (coverMode) == (3);
                if((dirtyFlags & 0x400000L) != 0) {
                    if(coverModeIs3) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x100000000000L) != 0) {
                    if(coverModeIs3) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if((dirtyFlags & 0x400000L) != 0) {
                    // read coverMode == 3 ? @drawable/covermode_bg_sel : @drawable/covermode_bg_nor
                    bgMode3Drawable = ((coverModeIs3) ? (getDrawableFromResource(bgMode3, R.drawable.covermode_bg_sel)) : (getDrawableFromResource(bgMode3, R.drawable.covermode_bg_nor)));
                }
                if((dirtyFlags & 0x100000000000L) != 0) {
                    // read coverMode == 3 ? @drawable/covermode_border_sel : @drawable/covermode_border_nor
                    borderMode3Drawable = ((coverModeIs3) ? (getDrawableFromResource(borderMode3, R.drawable.covermode_border_sel)) : (getDrawableFromResource(borderMode3, R.drawable.covermode_border_nor)));
                }
                }

                // With wordMode 4 and coverMode 2, tile 2 is available and matches, so it gets
                // covermode_border_sel and covermode_bg_sel. A coverMode outside 1, 2, 3, 4, 6 and
                // 9 leaves every available tile on the normal drawables.
                if ((dirtyFlags & 0x1000000100000000L) != 0) {
                    // read coverMode == 2
                    coverModeIs2 = (coverMode) == (2);
                if((dirtyFlags & 0x100000000L) != 0) {
                    if(coverModeIs2) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x1000000000000000L) != 0) {
                    if(coverModeIs2) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                if((dirtyFlags & 0x100000000L) != 0) {
                    // read coverMode == 2 ? @drawable/covermode_border_sel : @drawable/covermode_border_nor
                    borderMode2Drawable = ((coverModeIs2) ? (getDrawableFromResource(borderMode2, R.drawable.covermode_border_sel)) : (getDrawableFromResource(borderMode2, R.drawable.covermode_border_nor)));
                }
                if((dirtyFlags & 0x1000000000000000L) != 0) {
                    // read coverMode == 2 ? @drawable/covermode_bg_sel : @drawable/covermode_bg_nor
                    bgMode2Drawable = ((coverModeIs2) ? (getDrawableFromResource(bgMode2, R.drawable.covermode_bg_sel)) : (getDrawableFromResource(bgMode2, R.drawable.covermode_bg_nor)));
                }
                }
        }
        // This runs after the coverMode step, so for an unavailable tile it fills drawables that
        // the step above never set, because that tile's "available" bits were off.
        if ((dirtyFlags & 0x7L) != 0) {
                // modes that are not available get the "less" drawables
                if (!mode4Enabled) {
                    borderMode4Drawable = getDrawableFromResource(borderMode4, R.drawable.covermode_border_less);
                }
                if (!mode4Enabled) {
                    bgMode4Drawable = getDrawableFromResource(bgMode4, R.drawable.covermode_bg_less);
                }
                if (!mode9Enabled) {
                    bgMode9Drawable = getDrawableFromResource(bgMode9, R.drawable.covermode_bg_less);
                }
                if (!mode3Enabled) {
                    bgMode3Drawable = getDrawableFromResource(bgMode3, R.drawable.covermode_bg_less);
                }
                if (!mode6Enabled) {
                    borderMode6Drawable = getDrawableFromResource(borderMode6, R.drawable.covermode_border_less);
                }
                if (!mode2Enabled) {
                    borderMode2Drawable = getDrawableFromResource(borderMode2, R.drawable.covermode_border_less);
                }
                if (!mode6Enabled) {
                    bgMode6Drawable = getDrawableFromResource(bgMode6, R.drawable.covermode_bg_less);
                }
                if (!mode1Enabled) {
                    bgMode1Drawable = getDrawableFromResource(bgMode1, R.drawable.covermode_bg_less);
                }
                if (!mode9Enabled) {
                    borderMode9Drawable = getDrawableFromResource(borderMode9, R.drawable.covermode_border_less);
                }
                if (!mode3Enabled) {
                    borderMode3Drawable = getDrawableFromResource(borderMode3, R.drawable.covermode_border_less);
                }
                if (!mode1Enabled) {
                    borderMode1Drawable = getDrawableFromResource(borderMode1, R.drawable.covermode_border_less);
                }
                if (!mode2Enabled) {
                    bgMode2Drawable = getDrawableFromResource(bgMode2, R.drawable.covermode_bg_less);
                }
        }
        // All twelve backgrounds are pushed whenever any input bit is set. Each one was assigned
        // either in the coverMode step or in the "less" step, so none is left null.
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.borderMode1, borderMode1Drawable);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.borderMode4, borderMode4Drawable);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bgMode4, bgMode4Drawable);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.borderMode6, borderMode6Drawable);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bgMode6, bgMode6Drawable);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.borderMode9, borderMode9Drawable);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bgMode9, bgMode9Drawable);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bgMode1, bgMode1Drawable);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.borderMode2, borderMode2Drawable);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bgMode2, bgMode2Drawable);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.borderMode3, borderMode3Drawable);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bgMode3, bgMode3Drawable);
        }
        // Labels depend on neither variable, so they are written only on a full invalidate. Tile
        // 4's label, for example, is "4" followed by the picture string from the view's own
        // resources.
        if ((dirtyFlags & 0x4L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMode4, ("4") + (((this.tvMode4.getResources()).getString(R.string.picture))));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMode6, ("6") + (((this.tvMode6.getResources()).getString(R.string.picture))));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMode9, ("9") + (((this.tvMode9.getResources()).getString(R.string.picture))));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMode1, ("1") + (((this.tvMode1.getResources()).getString(R.string.picture))));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMode2, ("2") + (((this.tvMode2.getResources()).getString(R.string.picture))));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMode3, ("3") + (((this.tvMode3.getResources()).getString(R.string.picture))));
        }
        // Colors are applied under the same 0x5 mask that computed them. A bind triggered only by
        // coverMode therefore keeps the colors already on the labels.
        if ((dirtyFlags & 0x5L) != 0) {

                this.tvMode4.setTextColor(tvMode4Color);
                this.tvMode6.setTextColor(tvMode6Color);
                this.tvMode9.setTextColor(tvMode9Color);
                this.tvMode1.setTextColor(tvMode1Color);
                this.tvMode2.setTextColor(tvMode2Color);
                this.tvMode3.setTextColor(tvMode3Color);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wordMode
        flag 1 (0x2L): coverMode
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
