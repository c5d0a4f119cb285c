/*
 * Fills a comic card from a ComicInfo: cover image, a formatted chapter title, a view-count string
 * and the comic name. setComicInfo stores the bean, marks bit 0x1 dirty and requests a rebind,
 * while invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the instance
 * lock. If either bit was set, it reads the bean and writes all four views. Only the flags are
 * guarded by the lock; the bean field is assigned outside it.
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
import com.xiaomi.evrifen.bean.ComicInfo;

public class ComicCardBinding extends DailyListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only these two views are found by id, into slots 5 and 6. Slots 0 to 4 hold the root and
        // the four views whose tags the constructor clears.
        viewIdMap.put(R.id.title_container, 5);
        viewIdMap.put(R.id.toDetail, 6);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout rootLayout;

    public ComicCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    public ComicCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.xiaomi.evrifen.widget.RoundImageView) bindings[1], (android.widget.TextView) bindings[4],
              (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.RelativeLayout) bindings[5],
              (android.widget.TextView) bindings[6]);

        this.coverImage.setTag(null);
        this.titleText.setTag(null);

        this.rootLayout = (com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.authorText.setTag(null);
        this.tagText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setComicInfo(@Nullable ComicInfo comicInfo) {
        this.mComicInfo = comicInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }

        // Property id 6 is the same id that setVariable matches, so listeners and generic
        // setVariable callers refer to one property.
        notifyPropertyChanged(6);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        java.lang.String authorTextViewCountStr = null;
        java.lang.String comicInfoLastChapterName = null;
        com.xiaomi.evrifen.bean.ChapterInfo comicInfoLastChapter = null;
        java.lang.String comicInfoCover_x = null;
        java.lang.String comicInfoLastChapterTitle = null;
        java.lang.String tagTextResourcesGetStringComicInfoNameComicInfoLastChapterNameComicInfoLastChapterTitle = null;
        java.lang.String comicInfoName = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.xiaomi.evrifen.bean.ComicInfo comicInfo = this.mComicInfo;

        // Mask 0x3 covers both the setter bit and the invalidateAll bit, so either path refreshes
        // every view. With neither bit set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves every local null, so the texts are set to null instead of keeping
            // earlier values.
            if (comicInfo != null) {
                // read comicInfo.lastChapter
                comicInfoLastChapter = comicInfo.lastChapter;
                // read comicInfo.cover_x
                comicInfoCover_x = comicInfo.cover_x;
                // read comicInfo.getViewCountStr()
                authorTextViewCountStr = comicInfo.getViewCountStr();
                // read comicInfo.name
                comicInfoName = comicInfo.name;
            }


            if (comicInfoLastChapter != null) {
                // read comicInfo.lastChapter.name
                comicInfoLastChapterName = comicInfoLastChapter.name;
                // read comicInfo.lastChapter.title
                comicInfoLastChapterTitle = comicInfoLastChapter.title;
            }


            // read @string/comics_daily_chapter(comicInfoLastChapterName, comicInfoLastChapterTitle)
            tagTextResourcesGetStringComicInfoNameComicInfoLastChapterNameComicInfoLastChapterTitle = titleText.getResources().getString(R.string.comics_daily_chapter, comicInfoLastChapterName, comicInfoLastChapterTitle);
        }

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover loads from cover_x, with placeholder and error drawables taken from
            // resources; the remaining loader arguments are null.
            com.xiaomi.evrifen.widget.RoundImageView.loadImage(this.coverImage, comicInfoCover_x, null, getDrawableFromResource(
                    this.coverImage, R.drawable.icon_image_placeholder), getDrawableFromResource(this.coverImage,
                    R.drawable.icon_image_error), null, null, null, null, null, null, null);
            // The title comes from a format resource filled with the last chapter's name and
            // title. With no last chapter, both arguments are null, and string formatting renders
            // each of them as the text null.
            TextViewBindingAdapter.setText(this.titleText, tagTextResourcesGetStringComicInfoNameComicInfoLastChapterNameComicInfoLastChapterTitle);
            TextViewBindingAdapter.setText(this.authorText, authorTextViewCountStr);
            TextViewBindingAdapter.setText(this.tagText, comicInfoName);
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
            // The full refresh uses its own bit, 0x2, separate from the setter's 0x1; both pass
            // the 0x3 check.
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

        // Id 6 routes to setComicInfo, and the cast throws ClassCastException unless the value is
        // a ComicInfo or null. Other ids return false.
        if (6 == variableId) {

            setComicInfo((ComicInfo) value);

        } else {
            variableSet = false;
        }

        return variableSet;
    }

}
