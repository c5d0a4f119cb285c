/*
 * Binds a cartoon value and a list of tag strings to a search-result row of a cover, title,
 * author, intro, view count and comment count. setCartoon and setTags each set their own bit in
 * mDirtyFlags and request a rebind. executeBindings uses separate masks, so a new tag list only
 * re-highlights the title and author, while a new cartoon rewrites every text and reloads the
 * cover. No observable fields are watched, so onFieldChange never reports a change.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

import app.binding.ViewBindingAdapters;

public class CartoonInfoBinding extends SearchCartoonTypeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    public final com.xiaomi.evrifen.widget.RoundImageView cover;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;
    @androidx.annotation.NonNull
    public final android.widget.TextView author;
    @androidx.annotation.NonNull
    public final android.widget.TextView intro;
    @androidx.annotation.NonNull
    public final android.widget.TextView viewCount;
    @androidx.annotation.NonNull
    public final android.widget.TextView commentCount;

    public CartoonInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The tree holds seven tagged views in slots 0 to 6, with no includes and no views found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CartoonInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the superclass as its container field, which is why container is untagged
        // here though this class does not declare it.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.cover = (com.xiaomi.evrifen.widget.RoundImageView) bindings[1];
        this.cover.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.author = (android.widget.TextView) bindings[3];
        this.author.setTag(null);
        this.intro = (android.widget.TextView) bindings[4];
        this.intro.setTag(null);
        this.viewCount = (android.widget.TextView) bindings[5];
        this.viewCount.setTag(null);
        this.commentCount = (android.widget.TextView) bindings[6];
        this.commentCount.setTag(null);
        setRootTag(root);
        // Setting bit 0x4 first makes the first pass bind the cartoon fields and the tag
        // highlights even while both values are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 carries the cartoon and id 62 the tag list; any other id returns false.
        if (6 == variableId) {
            setCartoon((com.xiaomi.evrifen.bean.Cartoon) variable);
        }
        else if (62 == variableId) {
            setTags((java.util.List<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartoon(@androidx.annotation.Nullable com.xiaomi.evrifen.bean.Cartoon Cartoon) {
        this.mCartoon = Cartoon;
        synchronized(this) {
            // Bit 0x1 is the cartoon; executeBindings reads it through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setTags(@androidx.annotation.Nullable java.util.List<java.lang.String> tags) {
        this.mTags = tags;
        synchronized(this) {
            // Bit 0x2 is the tags; executeBindings reads it through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so setters running during the pass schedule
        // a new one rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xiaomi.evrifen.bean.Cartoon cartoon = this.mCartoon;
        java.util.List<java.lang.String> tags = this.mTags;
        java.lang.String cartoonCoverY = null;
        java.lang.String cartoonViewCountStr = null;
        java.lang.String cartoonAuthor = null;
        java.lang.String cartoonIntro = null;
        int cartoonCommentCount = 0;
        java.lang.String cartoonName = null;
        java.lang.String mboundView3AndroidStringActivitySearchAuthorCartoonAuthor = null;
        java.lang.String javaLangStringCartoonCommentCount = null;

        // Mask 0x5 is the cartoon bit or the full-refresh bit 0x4; a null cartoon leaves the
        // strings null and commentCount at 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (cartoon != null) {
                    // read cartoon.coverY
                    cartoonCoverY = cartoon.getCoverY();
                    // read cartoon.viewCountStr
                    cartoonViewCountStr = cartoon.getViewCountStr();
                    // read cartoon.author
                    cartoonAuthor = cartoon.getAuthor();
                    // read cartoon.intro
                    cartoonIntro = cartoon.getIntro();
                    // read cartoon.commentCount
                    cartoonCommentCount = cartoon.getCommentCount();
                    // read cartoon.name
                    cartoonName = cartoon.getName();
                }

                // read @string/activity_search_author + cartoon.author
                mboundView3AndroidStringActivitySearchAuthorCartoonAuthor = author.getResources().getString(R.string.activity_search_author) + cartoonAuthor;
                // read String.valueOf(cartoon.commentCount)
                javaLangStringCartoonCommentCount = java.lang.String.valueOf(cartoonCommentCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The cover loads coverY, with icon_image_placeholder and icon_image_error as the two
            // drawables passed to loadImage.
            com.xiaomi.evrifen.widget.RoundImageView.loadImage(this.cover, cartoonCoverY, null, androidx.databinding.ViewDataBinding.getDrawableFromResource(cover, R.drawable.icon_image_placeholder), androidx.databinding.ViewDataBinding.getDrawableFromResource(cover, R.drawable.icon_image_error), null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, cartoonName);
            // The author view shows the activity_search_author string followed by the author name,
            // built above from that view's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, mboundView3AndroidStringActivitySearchAuthorCartoonAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intro, cartoonIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCount, cartoonViewCountStr);
            // The int count is turned into text with String.valueOf, so 12 shows as 12 and a null
            // cartoon shows 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, javaLangStringCartoonCommentCount);
        }
        // Mask 0x6 is the tags bit or the full refresh; only the title and author get the
        // highlight, so a tag change alone never touches the cover or the other texts.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.bindHighlightKeys(this.title, tags);
            ViewBindingAdapters.bindHighlightKeys(this.author, tags);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartoon
        flag 1 (0x2L): tags
        flag 2 (0x4L): null
    flag mapping end*/
}
