/*
 * Binds a cartoon info object to a list row: cover and banner images, title, author and chapter
 * lines, a description, up to two tag labels, a collect icon driven by an observable status, and
 * an exposure layout fed with counts and the comic id. Setters store a value and raise a dirty
 * bit, while a collect-status change raises 0x1 through onFieldChange. executeBindings takes a
 * snapshot of the bits and refreshes only the views whose masks match. Two click listeners created
 * once in the constructor call back into onItemClick, which reads the current listener and cartoon
 * info at click time.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.CartoonRecommend;
import com.xiaomi.evrifen.bean.CartoonTag;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;
import com.xiaomi.evrifen.widget.RectImageView;
import com.xiaomi.evrifen.widget.RoundImageView;

import java.util.ArrayList;

import app.binding.ExposeBindingAdapters;
import ui.click.PositionClickListener;
import app.ui.adapter.click.TodayAdapter;

/**
 * Binding for a cartoon list item with cover, tags, collect button and exposure reporting.
 */
public class CartoonListItemBinding extends SingleItem2Binding implements PositionClickListener.OnPositionClickListener  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout exposeLayout;
    @NonNull
    public final com.xiaomi.evrifen.widget.RoundImageView coverImage6;
    @NonNull
    public final com.xiaomi.evrifen.widget.RectImageView rectCoverImage;

    @Nullable
    public final android.view.View.OnClickListener exposeClickListener;
    @Nullable
    public final android.view.View.OnClickListener collectClickListener;

    public CartoonListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an 11-slot array (indices 0 to 10). With no id table, every slot comes from a
        // tagged view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CartoonListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field: the collect status, registered as field 0.
        // Slots 8, 7, 10, 5, 6, 4 and 9 become the superclass views in that order.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                );
        this.authorText.setTag(null);
        this.coverImage.setTag(null);
        this.summaryText.setTag(null);
        // Slot 0 is the root frame. Slot 1 is the exposure layout, which later receives the
        // whole-item click.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.exposeLayout = (com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout) bindings[1];
        this.exposeLayout.setTag(null);
        this.coverImage6 = (com.xiaomi.evrifen.widget.RoundImageView) bindings[2];
        this.coverImage6.setTag(null);
        this.rectCoverImage = (com.xiaomi.evrifen.widget.RectImageView) bindings[3];
        this.rectCoverImage.setTag(null);
        this.tagText.setTag(null);
        this.ratingText.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.setRootTag(root);
        // Both listeners are created once and reused on every rebind. Their second argument
        // matches the case numbers in onItemClick: 1 for the whole item, 2 for the collect button.
        exposeClickListener = new PositionClickListener(this, 1);
        collectClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x80, which is in the mask of every view update.
                // The next pass therefore refreshes all views and attaches the click listeners.
                mDirtyFlags = 0x80L;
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
        // Ids 9, 6, 38, 45, 13 and 7 go to their setters, and any other id returns false. A value
        // of the wrong boxed type fails the cast.
        if (9 == variableId) {
            setListener((TodayAdapter.OnItemClickListener) variable);
        }
        else if (6 == variableId) {
            setCartoonInfo((com.xiaomi.evrifen.bean.CartoonInfo) variable);
        }
        else if (38 == variableId) {
            setLikeCount((java.lang.Integer) variable);
        }
        else if (45 == variableId) {
            setReadCount((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setUpdateTime((java.lang.Long) variable);
        }
        else if (7 == variableId) {
            setCommentCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable TodayAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, because the click handlers read mListener
            // when a click happens. A new listener therefore needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setCartoonInfo(@Nullable com.xiaomi.evrifen.bean.CartoonInfo CartoonInfo) {
        this.mCartoonInfo = CartoonInfo;
        synchronized(this) {
            // Bit 0x4 reaches almost every block: texts, images, tags, the comic id and the
            // collect-status registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setReadCount(@Nullable Integer mReadCount) {
        this.mReadCount = mReadCount;
    }

    @Override
    public void setCommentCount(@Nullable Integer CommentCount) {
        this.mCommentCount = CommentCount;
        synchronized(this) {
            // Bit 0x40, like 0x8 and 0x20, falls only under mask 0xec, so it refreshes the
            // exposure binding and nothing else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLikeCount(@Nullable Integer LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setUpdateTime(@Nullable Long UpdateTime) {
        this.mUpdateTime = UpdateTime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the collect-status observable. Other ids report no change.
                return onCollectCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onCollectCountChanged(androidx.databinding.ObservableInt collectCount, int fieldId) {
        // Field id 0 is the notification sent when the ObservableInt value is set. It raises 0x1,
        // so only the collect-icon block reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change during this pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TodayAdapter.OnItemClickListener listener = mListener;
        // Fields are read into locals once, so the whole pass works from one set of values.
        CartoonInfo cartoonInfo = this.mCartoonInfo;
        java.lang.Integer likeCount = mLikeCount;
        java.lang.Long updateTime = mUpdateTime;
        java.lang.Integer commentCount = this.mCommentCount;
        // firstTagShown starts at 1 and is cleared below unless the list has an entry.
        // secondTagShown starts at 0 and is set only when the list has more than one entry.
        int firstTagShown = 1;
        int secondTagShown = 0;
        int hasTag = 0;
        Drawable collectIconDrawable = null;
        ArrayList<CartoonTag> tag = null;
        java.lang.String bannerIcon = null;
        java.lang.String firstTagName = null;
        java.lang.String secondTagName = null;
        java.lang.String authorStr = null;
        java.lang.String updateToStr = null;
        java.lang.String recommendDesc = null;
        java.lang.String title = null;
        java.lang.String coverImage = null;
        long comicsId = 0L;

        // Mask 0xed is every input bit except the listener's 0x2.
        if ((dirtyFlags & 0xedL) != 0) {

            // Runs for new cartoon info or full invalidation. A null cartoon info leaves every
            // string null and chapterCount at 0.
            if ((dirtyFlags & 0x84L) != 0) {
                CartoonRecommend recommend = null;
                java.lang.String author = null;
                int chapterCount = 0;
                CartoonTag firstTag = null;
                CartoonTag secondTag = null;
                if (cartoonInfo != null) {
                    // read cartoonInfo.tag
                    tag = cartoonInfo.getTag();
                    // read cartoonInfo.recommend
                    recommend = cartoonInfo.getRecommend();
                    // read cartoonInfo.recommendDesc
                    recommendDesc = cartoonInfo.getRecommendDesc();
                    // read cartoonInfo.author
                    author = cartoonInfo.getAuthor();
                    // read cartoonInfo.chapterCount
                    chapterCount = cartoonInfo.getChapterCount();
                    // read cartoonInfo.name
                    title = cartoonInfo.getName();
                    // read cartoonInfo.icon
                    coverImage = cartoonInfo.getIcon();
                }

                if (tag != null) {
                    // read cartoonInfo.tag.get(0)
                    firstTag = ViewDataBinding.getFromList(tag, 0);
                    // read cartoonInfo.tag.get(1)
                    secondTag = ViewDataBinding.getFromList(tag, 1);
                    // hasTag only means a list object exists, even an empty one; its size is
                    // checked later.
                    hasTag = 1;
                }
                // Both strings are formatted even without data. For example, a null cartoon info
                // formats the update line with chapter count 0.
                authorStr = authorText.getResources().getString(R.string.activity_today_author, author);
                updateToStr = statusText.getResources().getString(R.string.activity_update_to, Integer.valueOf(chapterCount));
                // the tag sizes are only checked when a tag list is present
                if (hasTag != 0) {
                        // 0x200 and 0x20000 enable the size checks below for the first and second
                        // tag.
                        dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                }
                if (recommend != null) {
                    // read recommend.icon_x
                    bannerIcon = recommend.getIcon_x();
                }
                if (firstTag != null) {
                    firstTagName = firstTag.getName();
                }
                if (secondTag != null) {
                    secondTagName = secondTag.getName();
                }
            }
            // Mask 0xec: the exposure binding needs the comic id whenever cartoon info, a count,
            // the update time or full invalidation changed. A null cartoon info sends 0.
            if ((dirtyFlags & 0xecL) != 0 && cartoonInfo != null) {
                // read cartoonInfo.comicsId
                comicsId = cartoonInfo.getComicsId();
            }

            // Mask 0x85 covers a collect-status change, new cartoon info or full invalidation.
            if ((dirtyFlags & 0x85L) != 0) {
                ObservableInt collectStatus = null;
                int collectStatusValue = 0;
                if (cartoonInfo != null) {
                    // read cartoonInfo.collectStatus
                    collectStatus = cartoonInfo.getCollectStatusObservable();
                }
                // Registers even a null observable, so the status of the previous cartoon info
                // stops reaching this binding.
                updateRegistration(0, collectStatus);

                if (collectStatus != null) {
                    collectStatusValue = collectStatus.get();
                }
                // Only a status of exactly 1 counts as collected. A status of 0, any other value,
                // or a missing observable shows the normal icon.
                boolean collected = collectStatusValue == 1;
                if (collected) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if (collected) {
                    // The drawable comes from the ImageView field coverImage, which shows the
                    // collect icon. The local String coverImage shadows that field, so the
                    // explicit this is required.
                    collectIconDrawable = ViewDataBinding.getDrawableFromResource(this.coverImage, R.drawable.icon_discover_collect_sel);
                }
                else {
                    collectIconDrawable = ViewDataBinding.getDrawableFromResource(this.coverImage, R.drawable.icon_discover_collect_nor);
                }
            }
        }
        // Example with a one-entry list: hasTag is 1, so 0x200 and 0x20000 are set and size is 1.
        // size > 1 fails, so secondTagShown stays 0, while size > 0 keeps firstTagShown at 1. With
        // an empty list both end up 0.
        if ((dirtyFlags & 0x20200L) != 0) {
            int size = 0;
            if (tag != null) {
                size = tag.size();
            }
            if ((dirtyFlags & 0x20000L) != 0 && size > 1) {
                secondTagShown = 1;
            }
            if ((dirtyFlags & 0x200L) == 0 || size <= 0) {
                firstTagShown = 0;
            }
        }
        else {
            firstTagShown = 0;
        }
        int firstTagVisibility = 0;
        int secondTagVisibility = 0;
        if ((dirtyFlags & 0x84L) != 0) {
            // A null tag list hides both labels whatever the earlier defaults were.
            if (hasTag == 0) {
                firstTagShown = 0;
                secondTagShown = 0;
            }
            dirtyFlags |= firstTagShown != 0 ? 0x800L : 0x400L;
            dirtyFlags |= secondTagShown != 0 ? 0x8000L : 0x4000L;
            // Hidden labels are GONE rather than INVISIBLE, so they take no space.
            firstTagVisibility = firstTagShown != 0 ? View.VISIBLE : View.GONE;
            secondTagVisibility = secondTagShown != 0 ? View.VISIBLE : View.GONE;
        }

        // Texts and both images are set only for new cartoon info or full invalidation.
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(authorText, authorStr);
            TextViewBindingAdapter.setText(summaryText, recommendDesc);
            RoundImageView.loadImage(coverImage6, coverImage, null
                        , ViewDataBinding.getDrawableFromResource(coverImage6, R.drawable.icon_image_placeholder)
                        , ViewDataBinding.getDrawableFromResource(coverImage6, R.drawable.icon_image_error)
                        , null, null, null, null, null, null, null);
            // Loads bannerIcon, which is null without a recommend object, passing a dimension read
            // from the view's resources.
            RectImageView.loadImage(this.rectCoverImage, bannerIcon, null, null, null
                        , this.rectCoverImage.getResources().getDimension(R.dimen.view_dimen_120)
                        , null, null, null, null, null, null);
            // tagText shows the first tag and ratingText the second, each with the visibility
            // computed above.
            TextViewBindingAdapter.setText(this.tagText, firstTagName);
            this.tagText.setVisibility(firstTagVisibility);
            TextViewBindingAdapter.setText(this.ratingText, secondTagName);
            this.ratingText.setVisibility(secondTagVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.statusText, updateToStr);
        }
        // Listeners are attached only when 0x80 is set, as after the constructor's invalidateAll.
        // The current listener is looked up at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            this.coverImage.setOnClickListener(collectClickListener);
            this.exposeLayout.setOnClickListener(exposeClickListener);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // The collect icon goes on the same view that receives the collect click listener.
            ImageViewBindingAdapter.setImageDrawable(this.coverImage, collectIconDrawable);
        }
        if ((dirtyFlags & 0xecL) != 0) {
            // Passes the like count, comment count and update time as stored (possibly null), the
            // comic id boxed, and a fixed 0.
            ExposeBindingAdapters.bindExposeLinear(this.exposeLayout, likeCount, commentCount, updateTime, Long.valueOf(comicsId), Integer.valueOf(0));
        }
    }
    /**
     * Starts all-ones. The constructor's invalidateAll replaces this with 0x80.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // click on the whole item
                TodayAdapter.OnItemClickListener listener = mListener;
                CartoonInfo cartoonInfo = this.mCartoonInfo;
                // The whole-item click needs both a listener and cartoon info; if either is
                // missing the click is ignored. It passes the clicked view, the comic id and the
                // name.
                if (listener != null && cartoonInfo != null) {
                    listener.onItemClick(callbackArg_0, cartoonInfo.getComicsId(), cartoonInfo.getName());
                }
                break;
            }
            case 2: {
                // click on the collect button
                TodayAdapter.OnItemClickListener listener = mListener;
                CartoonInfo cartoonInfo = this.mCartoonInfo;
                // Only the listener is checked, so onCartoonClick can receive a null cartoonInfo.
                if (listener != null) {
                    listener.onCartoonClick(callbackArg_0, cartoonInfo);
                }
                break;
            }
        }
    }
}
