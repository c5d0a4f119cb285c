/*
 * Binds a BlockCartoon model to a discover card with a header (icon, title, more button), one
 * featured row and three item slots. setBlockCartoon stores the model, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2. executeBindings takes a locked snapshot of the
 * flags and, when either low bit is set, recomputes every value from the model and pushes all of
 * them to the views. Extra bits that executeBindings ORs into its local copy only steer its later
 * branches and are never written back. An empty or null list hides the whole card.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.CartoonRecommend;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.widget.RectImageView;
import com.xiaomi.evrifen.widget.RoundImageView;

import java.util.List;

public class BlockCartoonBinding extends DiscoverCartoonItemBinding  {

    /**
     * Always null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that have no binding expression to fixed slots 28 to 31 of the
     * bindings array, so mapBindings can find them by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_more, 28);
        sViewsWithIds.put(R.id.fl_two, 29);
        sViewsWithIds.put(R.id.fl_three, 30);
        sViewsWithIds.put(R.id.fl_four, 31);
    }


    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * the first bind. Access goes through synchronized(this) because setters and executeBindings
     * may run on different threads.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RectImageView titleIcon;
    @NonNull
    public final RoundImageView firstCover;
    @NonNull
    public final RectImageView firstRecommendIcon;
    @NonNull
    public final TextView firstName;
    @NonNull
    public final TextView firstDesc;
    @NonNull
    public final RoundImageView secondCover;
    @NonNull
    public final RectImageView secondRecommendIcon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView secondName;
    @NonNull
    public final TextView secondDesc;
    @NonNull
    public final RoundImageView thirdCover;
    @NonNull
    public final TextView thirdName;
    @NonNull
    public final TextView thirdDesc;
    @NonNull
    public final ImageView moreBtn;
    @NonNull
    public final RectImageView fourthIcon;
    @NonNull
    public final TextView fourthName;
    @NonNull
    public final TextView fourthRecommendDesc;

    public BlockCartoonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree and fills a 32-slot array. The indexes used by the
        // other constructor depend on this size and on the sViewsWithIds slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 32, sIncludes, sViewsWithIds));
    }


    public BlockCartoonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle. Slots 28 to 31 are the id-mapped views; the other slots come from binding tags
        // in the layout.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[31]
                , (android.widget.FrameLayout) bindings[30]
                , (android.widget.FrameLayout) bindings[29]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[14]
                , (com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout) bindings[23]
                , (com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[10]
                , (com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout) bindings[17]
                , (com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout) bindings[11]
                , (com.xiaomi.evrifen.widget.RoundImageView) bindings[5]
                );
        // Each bound view's tag is cleared after mapping so that later code can use the tag for
        // its own purposes.
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.secondImage.setTag(null);
        this.firstImage.setTag(null);
        this.thirdExposeLayout.setTag(null);
        this.firstLinearLayout.setTag(null);
        this.secondLinearLayout.setTag(null);
        this.secondExposeLayout.setTag(null);
        this.firstExposeLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleIcon = (RectImageView) bindings[1];
        this.titleIcon.setTag(null);
        this.firstCover = (RoundImageView) bindings[12];
        this.firstCover.setTag(null);
        this.firstRecommendIcon = (RectImageView) bindings[13];
        this.firstRecommendIcon.setTag(null);
        this.firstName = (TextView) bindings[15];
        this.firstName.setTag(null);
        this.firstDesc = (TextView) bindings[16];
        this.firstDesc.setTag(null);
        this.secondCover = (RoundImageView) bindings[18];
        this.secondCover.setTag(null);
        this.secondRecommendIcon = (RectImageView) bindings[19];
        this.secondRecommendIcon.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.secondName = (TextView) bindings[21];
        this.secondName.setTag(null);
        this.secondDesc = (TextView) bindings[22];
        this.secondDesc.setTag(null);
        this.thirdCover = (RoundImageView) bindings[24];
        this.thirdCover.setTag(null);
        this.thirdName = (TextView) bindings[26];
        this.thirdName.setTag(null);
        this.thirdDesc = (TextView) bindings[27];
        this.thirdDesc.setTag(null);
        this.moreBtn = (ImageView) bindings[3];
        this.moreBtn.setTag(null);
        this.fourthIcon = (RectImageView) bindings[6];
        this.fourthIcon.setTag(null);
        this.fourthName = (TextView) bindings[7];
        this.fourthName.setTag(null);
        this.fourthRecommendDesc = (TextView) bindings[9];
        this.fourthRecommendDesc.setTag(null);
        this.roundImage.setTag(null);
        // setRootTag must run before invalidateAll so the root view is linked to this binding when
        // the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }


    /**
     * The model is stored before the dirty bit is set. A pass that has already taken its snapshot
     * may miss the new value, but the bit forces another pass that reads it.
     */
    @Override
    public void setBlockCartoon(@Nullable BlockCartoon cartoon) {
        this.blockCartoon = cartoon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same variable id that setVariable accepts, so observers of that id hear about
        // the change.
        notifyPropertyChanged(6);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A setBlockCartoon arriving during binding sets 0x1 again
        // and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read after the flags are cleared, so this pass sees the latest model that has been set.
        BlockCartoon cartoon = this.blockCartoon;
        // Non-zero when the model was set (0x1) or everything was invalidated (0x2). Every view
        // update at the end of the method is gated on these same two bits.
        long cartoonDirty = dirtyFlags & 0x3L;
        List<CartoonInfo> cartoonList = null;
        boolean cartoonListNotNull;
        String secondCoverY;
        Drawable secondCollect;
        Drawable thirdCollect;
        Drawable firstCollect;
        Drawable fourthCollect;
        String fourthRecommendIconX;
        int moreBtnVisibility;
        String cartoonTitle;
        String cartoonIcon;
        String fourthRecommendDescText;
        int secondItemVisibility;
        String firstRecommendIconY;
        String secondRecommendIconY;
        String firstCoverY;
        String firstDescText;
        String firstNameText;
        String secondNameText;
        String secondDescText;
        String fourthNameText;
        String thirdDescText;
        String thirdCoverY;
        String thirdNameText;
        int thirdItemVisibility;
        int firstItemVisibility;
        String fourthCoverX;
        if (cartoonDirty != 0L) {
            int cartoonMoreBtn;
            if (cartoon != null) {
                cartoonMoreBtn = cartoon.getMoreBtn();
                cartoonTitle = cartoon.getTitle();
                cartoonIcon = cartoon.getIcon();
                cartoonList = cartoon.getList();
            } else {
                cartoonList = null;
                cartoonTitle = null;
                cartoonIcon = null;
                cartoonMoreBtn = 0;
            }
            // A null model gives 0 here, so the more button is hidden when there is no data.
            boolean moreBtnHidden = cartoonMoreBtn == 0;
            cartoonListNotNull = cartoonList != null;
            if (cartoonDirty != 0L) {
                // The bits ORed from here on belong to the local snapshot only. The list branch
                // below is the only one read again: 0x800 and 0x8000 allow the size checks further
                // down.
                dirtyFlags |= moreBtnHidden ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (cartoonListNotNull) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
                }
            }
            // list index 0 fills the cover row, indexes 1 to 3 the first, second and third items
            CartoonInfo firstInfo;
            CartoonInfo secondInfo;
            CartoonInfo fourthInfo;
            CartoonInfo thirdInfo;
            if (cartoonList != null) {
                // getFromList yields null for an index past the end. For example, a list of size 2
                // gives fourthInfo from index 0 and firstInfo from index 1, and leaves secondInfo
                // and thirdInfo null.
                firstInfo = ViewDataBinding.getFromList(cartoonList, 1);
                secondInfo = ViewDataBinding.getFromList(cartoonList, 2);
                fourthInfo = ViewDataBinding.getFromList(cartoonList, 0);
                thirdInfo = ViewDataBinding.getFromList(cartoonList, 3);
            } else {
                firstInfo = null;
                secondInfo = null;
                thirdInfo = null;
                fourthInfo = null;
            }
            // Any non-zero getMoreBtn value shows the button. Only 0 hides it.
            moreBtnVisibility = moreBtnHidden ? View.GONE : View.VISIBLE;
            boolean firstInfoNotNull = firstInfo != null;
            boolean secondInfoNotNull = secondInfo != null;
            boolean thirdInfoNotNull = thirdInfo != null;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= firstInfoNotNull ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= secondInfoNotNull ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= thirdInfoNotNull ? 0x20000L : 0x10000L;
            }
            CartoonRecommend firstRecommend;
            int firstCollectStatus;
            // Each slot reads only the fields its views show. Slot 0 uses getCover_x and
            // getRecommendDesc, while slots 1 to 3 use getCover_y and getDesc. A null item leaves
            // every value null and the collect status at 0.
            if (firstInfo != null) {
                firstRecommend = firstInfo.getRecommend();
                firstCoverY = firstInfo.getCover_y();
                firstDescText = firstInfo.getDesc();
                firstCollectStatus = firstInfo.getCollectStatus();
                firstNameText = firstInfo.getName();
            } else {
                firstRecommend = null;
                firstCoverY = null;
                firstDescText = null;
                firstNameText = null;
                firstCollectStatus = 0;
            }
            CartoonRecommend secondRecommend;
            int secondCollectStatus;
            if (secondInfo != null) {
                secondCoverY = secondInfo.getCover_y();
                secondRecommend = secondInfo.getRecommend();
                secondNameText = secondInfo.getName();
                secondDescText = secondInfo.getDesc();
                secondCollectStatus = secondInfo.getCollectStatus();
            } else {
                secondCoverY = null;
                secondRecommend = null;
                secondNameText = null;
                secondDescText = null;
                secondCollectStatus = 0;
            }
            CartoonRecommend fourthRecommend;
            int fourthCollectStatus;
            if (fourthInfo != null) {
                fourthCoverX = fourthInfo.getCover_x();
                fourthCollectStatus = fourthInfo.getCollectStatus();
                fourthRecommend = fourthInfo.getRecommend();
                fourthNameText = fourthInfo.getName();
                fourthRecommendDescText = fourthInfo.getRecommendDesc();
            } else {
                fourthCoverX = null;
                fourthRecommendDescText = null;
                fourthRecommend = null;
                fourthNameText = null;
                fourthCollectStatus = 0;
            }
            int thirdCollectStatus;
            if (thirdInfo != null) {
                thirdDescText = thirdInfo.getDesc();
                thirdCoverY = thirdInfo.getCover_y();
                thirdNameText = thirdInfo.getName();
                thirdCollectStatus = thirdInfo.getCollectStatus();
            } else {
                thirdDescText = null;
                thirdCoverY = null;
                thirdNameText = null;
                thirdCollectStatus = 0;
            }
            // Missing items become INVISIBLE, so the row keeps its spacing. Whole layouts use
            // GONE below.
            firstItemVisibility = firstInfoNotNull ? View.VISIBLE : View.INVISIBLE;
            secondItemVisibility = secondInfoNotNull ? View.VISIBLE : View.INVISIBLE;
            thirdItemVisibility = thirdInfoNotNull ? View.VISIBLE : View.INVISIBLE;
            // Only a status of exactly 1 counts as collected. Any other value, including the 0
            // given for a missing item, picks the unselected icon.
            boolean firstCollected = firstCollectStatus == 1;
            boolean secondCollected = secondCollectStatus == 1;
            boolean fourthCollected = fourthCollectStatus == 1;
            boolean thirdCollected = thirdCollectStatus == 1;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= firstCollected ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= secondCollected ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= fourthCollected ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= thirdCollected ? 0x200000L : 0x100000L;
            }
            // A missing recommend object yields a null URL for the badge icon. The third slot has
            // no recommend badge at all.
            firstRecommendIconY = firstRecommend != null ? firstRecommend.getIcon_y() : null;
            secondRecommendIconY = secondRecommend != null ? secondRecommend.getIcon_y() : null;
            fourthRecommendIconX = fourthRecommend != null ? fourthRecommend.getIcon_x() : null;
            firstCollect = firstCollected ? ViewDataBinding.getDrawableFromResource(firstImage, R.drawable.icon_discover_collect_sel)
                    : ViewDataBinding.getDrawableFromResource(firstImage, R.drawable.icon_discover_collect_nor1);
            secondCollect = secondCollected ? ViewDataBinding.getDrawableFromResource(secondImage, R.drawable.icon_discover_collect_sel)
                    : ViewDataBinding.getDrawableFromResource(secondImage, R.drawable.icon_discover_collect_nor1);
            // Unlike the other three slots, the featured slot uses icon_discover_collect_nor
            // rather than icon_discover_collect_nor1 as its unselected drawable.
            fourthCollect = fourthCollected ? ViewDataBinding.getDrawableFromResource(fourthImage, R.drawable.icon_discover_collect_sel)
                    : ViewDataBinding.getDrawableFromResource(fourthImage, R.drawable.icon_discover_collect_nor);
            thirdCollect = thirdCollected ? ViewDataBinding.getDrawableFromResource(thirdImage, R.drawable.icon_discover_collect_sel)
                    : ViewDataBinding.getDrawableFromResource(thirdImage, R.drawable.icon_discover_collect_nor1);
        } else {
            // These defaults are never applied, because the view updates below run only under the
            // same 0x3 mask that skipped the branch above.
            firstDescText = null;
            cartoonTitle = null;
            thirdDescText = null;
            secondCollect = null;
            fourthRecommendIconX = null;
            fourthCoverX = null;
            firstCollect = null;
            fourthCollect = null;
            secondCoverY = null;
            firstCoverY = null;
            cartoonIcon = null;
            thirdCoverY = null;
            fourthNameText = null;
            secondNameText = null;
            thirdCollect = null;
            firstNameText = null;
            thirdNameText = null;
            secondRecommendIconY = null;
            secondDescText = null;
            firstRecommendIconY = null;
            fourthRecommendDescText = null;
            firstItemVisibility = 0;
            cartoonListNotNull = false;
            thirdItemVisibility = 0;
            moreBtnVisibility = 0;
            secondItemVisibility = 0;
        }
        boolean listHasFirst;
        boolean listHasMore;
        // The list size is read only when the list was non-null on this pass, since that is when
        // 0x800 and 0x8000 are set. Otherwise the size counts as 0.
        if ((dirtyFlags & 0x8800L) != 0L) {
            int cartoonListSize;
            if (cartoonList != null) {
                cartoonListSize = cartoonList.size();
            } else {
                cartoonListSize = 0;
            }
            // For example, size 1 gives listHasFirst true and listHasMore false, so the first
            // layout shows and the second stays GONE. Size 2 or more shows both.
            listHasFirst = (dirtyFlags & 0x800L) != 0L && cartoonListSize > 0;
            listHasMore = (dirtyFlags & 0x8000L) != 0L && cartoonListSize > 1;
        } else {
            listHasFirst = false;
            listHasMore = false;
        }
        long cartoonDirtyAfterList = dirtyFlags & 0x3L;
        int firstLayoutVisibility;
        int secondLayoutVisibility;
        if (cartoonDirtyAfterList != 0L) {
            // A null list forces both flags false. The card then collapses even though no size was
            // read.
            if (!cartoonListNotNull) {
                listHasFirst = false;
            }
            if (!cartoonListNotNull) {
                listHasMore = false;
            }
            if (cartoonDirtyAfterList != 0L) {
                dirtyFlags |= listHasFirst ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= listHasMore ? 0x80L : 0x40L;
            }
            // GONE when false, so the hidden layout takes no space.
            firstLayoutVisibility = listHasFirst ? View.VISIBLE : View.GONE;
            secondLayoutVisibility = listHasMore ? View.VISIBLE : View.GONE;
        } else {
            firstLayoutVisibility = 0;
            secondLayoutVisibility = 0;
        }

        // All views are written together on any change, even those whose values did not change.
        if ((dirtyFlags & 0x3L) != 0L) {
            // A null drawable from the skipped branch cannot reach these calls, because this block
            // and that branch share the same gate.
            ImageViewBindingAdapter.setImageDrawable(thirdImage, thirdCollect);
            ImageViewBindingAdapter.setImageDrawable(fourthImage, fourthCollect);
            ImageViewBindingAdapter.setImageDrawable(secondImage, secondCollect);
            ImageViewBindingAdapter.setImageDrawable(firstImage, firstCollect);
            this.thirdExposeLayout.setVisibility(thirdItemVisibility);
            this.firstLinearLayout.setVisibility(firstLayoutVisibility);
            this.secondLinearLayout.setVisibility(secondLayoutVisibility);
            this.secondExposeLayout.setVisibility(secondItemVisibility);
            this.firstExposeLayout.setVisibility(firstItemVisibility);
            // The root copies the first layout's visibility, so a null or empty list makes the
            // whole card GONE.
            this.rootLayout.setVisibility(firstLayoutVisibility);
            // The same header drawable is passed in both drawable slots, so the icon shows it
            // whatever the load outcome for cartoonIcon.
            RectImageView.loadImage(titleIcon, cartoonIcon, null,
                    ViewDataBinding.getDrawableFromResource(titleIcon, R.drawable.icon_discover_more_title),
                    ViewDataBinding.getDrawableFromResource(titleIcon, R.drawable.icon_discover_more_title), null, null,
                    null, null, null, null, null);
            RoundImageView.loadImage(firstCover, firstCoverY, null,
                    ViewDataBinding.getDrawableFromResource(firstCover, R.drawable.icon_image_placeholder),
                    ViewDataBinding.getDrawableFromResource(firstCover, R.drawable.icon_image_error), null, null, null,
                    null, null, null, null);
            // Recommend badges pass a dimension resource in place of the drawable arguments that
            // the cover loads use.
            RectImageView.loadImage(firstRecommendIcon, firstRecommendIconY, null, null, null,
                    firstRecommendIcon.getResources().getDimension(R.dimen.view_dimen_120), null, null, null, null, null, null);
            TextViewBindingAdapter.setText(firstName, firstNameText);
            TextViewBindingAdapter.setText(firstDesc, firstDescText);
            RoundImageView.loadImage(secondCover, secondCoverY, null,
                    ViewDataBinding.getDrawableFromResource(secondCover, R.drawable.icon_image_placeholder),
                    ViewDataBinding.getDrawableFromResource(secondCover, R.drawable.icon_image_error), null, null, null,
                    null, null, null, null);
            RectImageView.loadImage(secondRecommendIcon, secondRecommendIconY, null, null, null,
                    secondRecommendIcon.getResources().getDimension(R.dimen.view_dimen_120), null, null, null, null, null, null);
            TextViewBindingAdapter.setText(title, cartoonTitle);
            TextViewBindingAdapter.setText(secondName, secondNameText);
            TextViewBindingAdapter.setText(secondDesc, secondDescText);
            RoundImageView.loadImage(thirdCover, thirdCoverY, null,
                    ViewDataBinding.getDrawableFromResource(thirdCover, R.drawable.icon_image_placeholder),
                    ViewDataBinding.getDrawableFromResource(thirdCover, R.drawable.icon_image_error), null, null, null,
                    null, null, null, null);
            TextViewBindingAdapter.setText(thirdName, thirdNameText);
            TextViewBindingAdapter.setText(thirdDesc, thirdDescText);
            this.moreBtn.setVisibility(moreBtnVisibility);
            RectImageView.loadImage(fourthIcon, fourthRecommendIconX, null, null, null,
                    fourthIcon.getResources().getDimension(R.dimen.view_dimen_120), null, null, null, null, null, null);
            TextViewBindingAdapter.setText(fourthName, fourthNameText);
            TextViewBindingAdapter.setText(fourthRecommendDesc, fourthRecommendDescText);
            // The featured cover loads from getCover_x, while the three item covers load from
            // getCover_y.
            RoundImageView.loadImage(roundImage, fourthCoverX, null,
                    ViewDataBinding.getDrawableFromResource(roundImage, R.drawable.icon_image_placeholder),
                    ViewDataBinding.getDrawableFromResource(roundImage, R.drawable.icon_image_error), null, null, null,
                    null, null, null, null);
        }
    }
    /**
     * Reports true from a set or invalidate until executeBindings clears the flags under the same
     * lock.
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

    /**
     * Assigns 0x2 rather than ORing it. Any pending 0x1 is dropped, which loses nothing because
     * 0x2 alone already triggers a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only id 6 is handled. It must be a BlockCartoon or null, otherwise the cast throws
     * ClassCastException. Any other id returns false so the caller knows the variable is not part
     * of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setBlockCartoon((BlockCartoon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The binding tracks no observable fields (the count passed to super is 0), so no field change
     * ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
