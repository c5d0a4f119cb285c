/*
 * Fills a cartoon card from a CartoonInfo and forwards clicks on its expose layout to an item
 * listener. Each setter stores its value, ORs a dirty bit into dirtyFlags and requests a rebind,
 * and executeBindings later consumes those bits. The bits are 2 for item id, 4 for listener, 8 for
 * cartoon info, 16 for count, 32 for position and 64 for a full rebind. The bits 128/256 and
 * 512/1024 are only set on the local copy while binding, to record whether tags exist and whether
 * the tag row shows. Clicks arrive through PositionClickListener into onItemClick, which reads the
 * fields current at click time.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ExposeBindingAdapters;
import app.ui.adapter.click.TodayAdapter.OnItemClickListener;
import ui.click.PositionClickListener;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.CartoonTag;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeRelativeLayout;
import com.xiaomi.evrifen.widget.RoundImageView;

import java.util.ArrayList;

public class CartoonCardBinding2 extends ItemListSingleBinding implements PositionClickListener.OnPositionClickListener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;


/**
 * Starts with every bit set until the constructor's invalidateAll replaces it with 64. All reads
 * and writes happen under the instance lock.
 */
public long dirtyFlags = -1L;
@NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ExposeRelativeLayout exposeLayout;
    @NonNull
    public final RoundImageView coverImage;
@Nullable
    public final View.OnClickListener clickListener;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    public CartoonCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are collected by their binding tags; index 0 is the root LinearLayout, and
        // the constructor below casts each slot to its widget type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    public CartoonCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the five TextViews in slot order 4, 3, 7, 6, 5, and this order
        // decides which of its fields each view lands in.
        super(bindingComponent, root, 0, (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[5]);
        // Clearing the binding tags after lookup frees them for other use.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout =
                (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.exposeLayout =
                (ExposeRelativeLayout)bindings[1];
        this.exposeLayout.setTag(null);
        this.coverImage =
                (RoundImageView)bindings[2];
        this.coverImage.setTag(null);
        this.authorText.setTag(null);
        this.tagText.setTag(null);
        this.statusText.setTag(null);
        this.setRootTag(root);
        // Source id 1 is passed back as sourceId in onItemClick; onItemClick does not read it.
        this.clickListener = new PositionClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: any bits pending from earlier setters are replaced by the
            // full-rebind bit 64, which the masks 72 and 122 both cover.
            this.dirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false so the caller can tell it was not consumed. A known id with
        // a value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (45 == variableId) {
            this.setIndex((Integer)variable);
        } else if (13 == variableId) {
            this.setItemId((Long)variable);
        } else if (9 == variableId) {
            this.setListener((OnItemClickListener)variable);
        } else if (6 == variableId) {
            this.setCartoonInfo((CartoonInfo)variable);
        } else if (7 == variableId) {
            this.setCount((Integer)variable);
        } else if (38 == variableId) {
            this.setPosition((Integer)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setCartoonInfo(@Nullable CartoonInfo CartoonInfo) {
        this.mCartoonInfo = CartoonInfo;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        // The argument 6 is the same variable id that setVariable maps to this setter.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setItemId(@Nullable Long itemId) {
        this.mItemId = itemId;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer mIndex) {
        this.mPosition = mIndex;
        synchronized(this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable Integer index) {
        // This setter marks no dirty bit, sends no notification and requests no rebind, so a new
        // index alone does not refresh any view. executeBindings also never reads mIndex.
        this.mIndex = index;
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.mCount = count;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    // Dirty bits: 0x48 = cartoon info or full rebind, 0x7a = anything the expose layout reads.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking a copy and zeroing the field under the lock means a setter that runs during
            // binding sets fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Long itemId = this.mItemId;
        OnItemClickListener listener = this.mListener;
        CartoonInfo cartoonInfo = this.mCartoonInfo;
        Integer count = this.mCount;
        // Despite the local name, this holds mPosition; it is what the expose layout receives as
        // its index.
        Integer index = this.mPosition;
        int tagVisible = 1;
        ArrayList<CartoonTag> tags = null;
        int hasTags;
        String updateLabel;
        String authorLabel;
        String tagName;
        long comicsId;
        String recommendDesc;
        String name;
        String icon;
        if ((dirtyFlags & 122L) != 0L) {
            // Mask 72 is cartoon info (8) or full rebind (64), the only cases where the text and
            // image fields need recomputing.
            long infoFlags = dirtyFlags & 72L;
            if (infoFlags != 0L) {
                int chapterCount;
                String author;
                if (cartoonInfo != null) {
                    tags = cartoonInfo.getTag();
                    recommendDesc = cartoonInfo.getRecommendDesc();
                    chapterCount = cartoonInfo.getChapterCount();
                    author = cartoonInfo.getAuthor();
                    name = cartoonInfo.getName();
                    icon = cartoonInfo.getIcon();
                } else {
                    tags = null;
                    recommendDesc = null;
                    author = null;
                    name = null;
                    icon = null;
                    // A null CartoonInfo still produces labels: the update label is formatted with
                    // 0 chapters and the author label with a null author.
                    chapterCount = 0;
                }

                CartoonTag firstTag;
                if (tags != null) {
                    // getFromList returns null for an index outside the list, so an empty tag list
                    // gives a null first tag and a null tagName.
                    firstTag = ViewDataBinding.getFromList(tags, 0);
                } else {
                    firstTag = null;
                }

                if (tags != null) {
                    hasTags = 1;
                } else {
                    hasTags = 0;
                }
                // The strings are formatted through each view's own resources; updateLabel uses
                // the chapter count and authorLabel uses the author.
                updateLabel = this.statusText.getResources().getString(
                        R.string.activity_update_to, Integer.valueOf(chapterCount));
                authorLabel = this.titleText.getResources().getString(
                        R.string.activity_today_author, author);
                if (infoFlags != 0L) {
                    if (hasTags != 0) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                tagName = firstTag != null ? firstTag.getName() : null;
            } else {
                updateLabel = null;
                authorLabel = null;
                tagName = null;
                recommendDesc = null;
                name = null;
                icon = null;
                hasTags = 0;
            }

            // comicsId is read whenever any expose-related bit is set, not only on info changes,
            // because the expose layout is rebound for item id, count or position changes too.
            if (cartoonInfo != null) {
                comicsId = cartoonInfo.getComicsId();
            } else {
                comicsId = 0L;
            }
        } else {
            recommendDesc = null;
            updateLabel = null;
            authorLabel = null;
            tagName = null;
            name = null;
            icon = null;
            comicsId = 0L;
            hasTags = 0;
        }

        // The tag row stays visible only when the tags list is non-null and non-empty. For
        // example, with 2 tags, hasTags is 1, bit 256 is set and the size is 2 > 0, so the row is
        // VISIBLE. An empty list also sets 256, but its size 0 forces GONE, and null tags never
        // set 256.
        if ((dirtyFlags & 256L) == 0L || (tags != null ? tags.size() : 0) <= 0) {
            tagVisible = 0;
        }

        long visibilityFlags = dirtyFlags & 72L;
        int tagVisibility;
        if (visibilityFlags != 0L) {
            if (hasTags == 0) {
                tagVisible = 0;
            }

            if (visibilityFlags != 0L) {
                if (tagVisible != 0) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }

            if (tagVisible == 0) {
                // GONE also removes the row's space from the layout.
                tagVisibility = View.GONE;
            } else {
                tagVisibility = View.VISIBLE;
            }
        } else {
            // This value is never applied, because the views are only written inside the mask-72
            // block below, and that block also computed the real visibility.
            tagVisibility = 0;
        }

        if ((dirtyFlags & 72L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, authorLabel);
            TextViewBindingAdapter.setText(this.subtitleText, recommendDesc);
            RoundImageView coverImage = this.coverImage;
            RoundImageView.loadImage(coverImage, icon, null, ViewDataBinding.getDrawableFromResource(coverImage,
                    R.drawable.icon_image_placeholder), ViewDataBinding.getDrawableFromResource(this.coverImage,
                    R.drawable.icon_image_error), null, null, null, null, null, null, null);
            // authorText shows the first tag's name and is hidden along with it; tagText receives
            // the cartoon name.
            TextViewBindingAdapter.setText(this.authorText, tagName);
            this.authorText.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.tagText, name);
            TextViewBindingAdapter.setText(this.statusText, updateLabel);
        }

        if ((dirtyFlags & 64L) != 0L) {
            // Only bit 64 sets the listener, so it is attached once per full rebind. The same
            // PositionClickListener instance is reused, and later listener changes are picked up
            // at click time.
            this.exposeLayout.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 122L) != 0L) {
            // The final argument is always 0. A null position, count or item id is passed through
            // as null.
            ExposeBindingAdapters.bindExposeRelative(this.exposeLayout, index, count,
                    itemId, Long.valueOf(comicsId), Integer.valueOf(0));
        }

    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Reading the fields here, rather than values captured at bind time, means the click uses
        // whatever info and listener were set most recently, even before a rebind runs.
        OnItemClickListener listener = this.mListener;
        CartoonInfo cartoonInfo = this.mCartoonInfo;
        boolean listenerNotNull = listener != null;
        boolean cartoonInfoNotNull = cartoonInfo != null;
        // A click is dropped when either the listener or the cartoon info is missing; otherwise
        // the listener gets the comics id and name.
        if (listenerNotNull && cartoonInfoNotNull) {
            listener.onItemClick(view, cartoonInfo.getComicsId(), cartoonInfo.getName());
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a field change to react to.
        return false;
    }
}
