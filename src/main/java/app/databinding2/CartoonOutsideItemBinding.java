/*
 * Fills a search-result row from a CartoonOutSide. The cover image URL goes into a RoundImageView,
 * the name into one TextView, and a chapter line into another; the chapter line is formatted from
 * a string resource and the updated-section count. The constructor takes four views by slot index
 * with no id table, clears their tags and marks everything dirty. setCartoonOutSide, or variable
 * id 6, stores the item and sets bit 0x1. executeBindings snapshots and clears the flags under the
 * lock, reads the item when it is non-null, and writes all three views whenever bit 0x1 or 0x2 was
 * set.
 */
package app.databinding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonOutSide;
import com.xiaomi.evrifen.widget.RoundImageView;

public class CartoonOutsideItemBinding extends SearchResultOutsideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With a null id table, every view in the array is located through the layout's binding tags
     * rather than by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RoundImageView coverImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView chapterText;

    public CartoonOutsideItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, then the cover, name and chapter views at 1 to 3,
        // matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CartoonOutsideItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        // Each view's tag is cleared right after it is taken from the array, and the root is then
        // tagged with this binding.
        this.rootLayout.setTag(null);
        this.coverImage = (RoundImageView) bindings[1];
        this.coverImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.chapterText = (TextView) bindings[3];
        this.chapterText.setTag(null);
        setRootTag(root);
        // Starting fully dirty means the first pass writes the chapter line even before any item
        // is set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2L marks a full refresh. Because the 0x3 mask in executeBindings includes
            // it, all three views are rewritten.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted. Other ids return false and leave the current item untouched.
        if (6 == variableId) {
            setCartoonOutSide((CartoonOutSide) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1, notifies property 6 and schedules a rebind. A null item is
     * allowed: the next pass then uses a null name, a null image URL and a section count of 0.
     */
    @Override
    public void setCartoonOutSide(@Nullable CartoonOutSide CartoonOutSide) {
        this.mCartoonOutSide = CartoonOutSide;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a concurrent setter's bit is not
            // lost; it survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartoonOutSide cartoonOutSide = mCartoonOutSide;
        String javaLangStringCartoonOutSideNameNameText = null;
        String cartoonOutSideImageUrlCoverImageJavaLangObjectNullCoverImageDrawableiconImagePlaceholderCoverImageDrawableiconImageError = null;
        String chapterTextJavaLangStringFormatChapterTextGetResourcesGetStringRStringActivitySearchChapterInfoCartoonOutSideGetUpdatedSection = null;
        // This default of 0 is what the chapter line shows when the item is null.
        int cartoonOutSideGetUpdatedSection = 0;
        java.lang.String javaLangStringCartoonOutSideName = null;
        // The template is read from chapterText's resources and formatted even when the item is
        // null. The section count is passed as the single format argument; for example, an item
        // with section 12 formats the template with 12, while a null item formats it with 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // The null check guards only the three getter calls; the resource lookup and
            // formatting below run regardless.
            if (cartoonOutSide != null) {
                // read cartoonOutSide.getUpdatedSection()
                cartoonOutSideGetUpdatedSection = cartoonOutSide.getUpdatedSection();
                // read cartoonOutSide.getImageUrl()
                cartoonOutSideImageUrlCoverImageJavaLangObjectNullCoverImageDrawableiconImagePlaceholderCoverImageDrawableiconImageError = cartoonOutSide.getImageUrl();
                // read cartoonOutSide.getName()
                javaLangStringCartoonOutSideName = cartoonOutSide.getName();
            }
            // read chapterText.getResources()
            Resources chapterTextGetResources = chapterText.getResources();
            // read chapterText.getResources().getString(R.string.activity_search_chapter_info)
            String chapterTextGetResourcesGetStringRStringActivitySearchChapterInfo = chapterTextGetResources.getString(R.string.activity_search_chapter_info);
            // read String.format(chapterText.getResources().getString(R.string.activity_search_chapter_info), cartoonOutSide.getUpdatedSection())
            chapterTextJavaLangStringFormatChapterTextGetResourcesGetStringRStringActivitySearchChapterInfoCartoonOutSideGetUpdatedSection = String.format(chapterTextGetResourcesGetStringRStringActivitySearchChapterInfo, cartoonOutSideGetUpdatedSection);
            // The name is passed through unchanged, so a null name reaches setText as null.
            javaLangStringCartoonOutSideNameNameText = javaLangStringCartoonOutSideName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL is loaded with a placeholder drawable and an error drawable taken from
            // resources; every other argument is null.
            RoundImageView.loadImage(this.coverImage, cartoonOutSideImageUrlCoverImageJavaLangObjectNullCoverImageDrawableiconImagePlaceholderCoverImageDrawableiconImageError, null, getDrawableFromResource(this.coverImage, R.drawable.icon_image_placeholder), getDrawableFromResource(this.coverImage, R.drawable.icon_image_error), null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.nameText, javaLangStringCartoonOutSideNameNameText);
            // The formatted chapter line is written on every dirty pass, including when the item
            // is null.
            TextViewBindingAdapter.setText(this.chapterText, chapterTextJavaLangStringFormatChapterTextGetResourcesGetStringRStringActivitySearchChapterInfoCartoonOutSideGetUpdatedSection);
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
