/*
 * Shows one chapter row: the title text and paid-lock icon follow the chapter's name, title,
 * hasPaid and isPay(), while the title color and cover visibility follow the chapter's
 * selectedObservable. setChapter stores the chapter and marks flag 0x2. updateRegistration in
 * executeBindings attaches a listener to the chapter's ObservableBoolean, so a toggle comes back
 * through onFieldChange as flag 0x1. executeBindings then updates only the view groups whose flags
 * are set. A chapter must be set (or invalidateAll called) before the observable listener exists.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.ChapterInfo;

/**
 * Holds three child views from the superclass plus its own root; every view is reached through
 * layout tags, never by id alone.
 */
public class ChapterItemBinding extends ItemCartoonChapterDirectoryBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ChapterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root RelativeLayout, and 1 to 3 the views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public ChapterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Each mapped view has its marker tag cleared once it has been captured in a field.
        this.titleView.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-dirty flag; since it lies inside both the 0x6 and 0x7 masks, the
                // next pass refreshes every view.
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
        // Variable id 6 is the chapter; any other id is reported as not set.
        if (6 == variableId) {
            setChapter((ChapterInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setChapter(@Nullable ChapterInfo Chapter) {
        this.mChapter = Chapter;
        synchronized(this) {
            // Flag 0x2 covers every value read from the chapter object itself.
            mDirtyFlags |= 0x2L;
        }
        // Property 6 matches the id accepted by setVariable, so observers of this binding hear
        // about the new chapter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selected ObservableBoolean registered during executeBindings.
                return onSelectedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    
    private boolean onSelectedChanged(ObservableBoolean selected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 sets 0x1; a true return lets the base class request the
                        // rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a toggle arriving during this pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String chapterName = null;
            int chapterSelectedViewVISIBLEViewGONE = 0;
            boolean chapterHasPaid = false;
            java.lang.String chapterTitle = null;
            java.lang.String chapterNameChapterTitle = null;
            boolean chapterSelected = false;
            ObservableBoolean chapterSelectedObservable = null;
            com.xiaomi.evrifen.bean.ChapterInfo chapter = this.mChapter;
            android.graphics.drawable.Drawable chapterHasPaidStatusImageAndroidDrawableIconUnlockStatusImageAndroidDrawableIconLock = null;
            int chapterSelectedTitleViewAndroidColorColorA775F4TitleViewAndroidColorColorWhite = 0;
            int chapterIsPayViewVISIBLEViewGONE = 0;

        // 0x7 means the selected flag, the chapter or everything changed.
        if ((dirtyFlags & 0x7L) != 0) {

                // Reads chapter fields only when the chapter or everything is dirty. A null
                // chapter leaves hasPaid and isPay false, so the lock icon is chosen and
                // statusImage is hidden.
                if ((dirtyFlags & 0x6L) != 0) {
                    boolean chapterIsPay = false;
                    if (chapter != null) {
                        // read chapter.name
                        chapterName = chapter.name;
                        // read chapter.title
                        chapterTitle = chapter.title;
                        // read chapter.hasPaid
                        chapterHasPaid = chapter.hasPaid;
                        // read chapter.isPay()
                        chapterIsPay = chapter.isPay();
                    }


                        if((dirtyFlags & 0x6L) != 0) {
                            if(chapterHasPaid) {
                                    // These high bits only record in the local copy which branch
                                    // was taken, as the flag map below lists; later checks in this
                                    // method test only the low three bits.
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        if((dirtyFlags & 0x6L) != 0) {
                            if(chapterIsPay) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read Chapter.hasPaid ? @drawable/icon_unlock : @drawable/icon_lock
                        chapterHasPaidStatusImageAndroidDrawableIconUnlockStatusImageAndroidDrawableIconLock = ((chapterHasPaid) ? (getDrawableFromResource(statusImage, R.drawable.icon_unlock)) : (getDrawableFromResource(statusImage, R.drawable.icon_lock)));
                        // read Chapter.isPay() ? View.VISIBLE : View.GONE
                        chapterIsPayViewVISIBLEViewGONE = ((chapterIsPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read chapter.name + chapter.title
                        chapterNameChapterTitle = chapterName + chapterTitle;
                }

                // Read on every pass that touches 0x7, even when only the selected flag changed,
                // so the registration always follows the current chapter.
                if (chapter != null) {
                    // read chapter.selectedObservable
                    chapterSelectedObservable = chapter.getSelectedObservable();
                }
            // Moves the slot 0 listener to the new observable, or drops it when the value is null,
            // so toggles on an old chapter stop reaching onFieldChange.
            updateRegistration(0, chapterSelectedObservable);

                // Without an observable, selected stays false: white title text and a hidden
                // coverImage.
                if (chapterSelectedObservable != null) {
                    // read chapter.selectedObservable.get()
                    chapterSelected = chapterSelectedObservable.get();
                }


            if((dirtyFlags & 0x7L) != 0) {
                if(chapterSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read Chapter.selected ? View.VISIBLE : View.GONE
                chapterSelectedViewVISIBLEViewGONE = ((chapterSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Chapter.selected ? TitleView.getResources().getColor(R.color.color_A775F4) : TitleView.getResources().getColor(R.color.white)
                chapterSelectedTitleViewAndroidColorColorA775F4TitleViewAndroidColorColorWhite = ((chapterSelected) ? (getColorFromResource(titleView, R.color.color_A775F4)) : (getColorFromResource(titleView, R.color.white)));
        }
        // Example: setChapter on a paid chapter that needs payment gives flags 0x2, so this block
        // sets name+title, icon_unlock and a VISIBLE statusImage.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, chapterNameChapterTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusImage, chapterHasPaidStatusImageAndroidDrawableIconUnlockStatusImageAndroidDrawableIconLock);
            this.statusImage.setVisibility(chapterIsPayViewVISIBLEViewGONE);
        }
        // Example: if only the observable turns true, the flags are 0x1 and the block above is
        // skipped. Here the title turns color_A775F4 and coverImage becomes VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.titleView.setTextColor(chapterSelectedTitleViewAndroidColorColorA775F4TitleViewAndroidColorColorWhite);
            this.coverImage.setVisibility(chapterSelectedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chapter.selected
        flag 1 (0x2L): chapter
        flag 2 (0x4L): null
        flag 3 (0x8L): Chapter.selected ? View.VISIBLE : View.GONE
        flag 4 (0x10L): Chapter.selected ? View.VISIBLE : View.GONE
        flag 5 (0x20L): Chapter.isPay() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): Chapter.isPay() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): Chapter.selected ? TitleView.getResources().getColor(R.color.color_A775F4) : TitleView.getResources().getColor(R.color.white)
        flag 8 (0x100L): Chapter.selected ? TitleView.getResources().getColor(R.color.color_A775F4) : TitleView.getResources().getColor(R.color.white)
        flag 9 (0x200L): Chapter.hasPaid ? @drawable/icon_unlock : @drawable/icon_lock
        flag 10 (0x400L): Chapter.hasPaid ? @drawable/icon_unlock : @drawable/icon_lock
    flag mapping end*/
}
