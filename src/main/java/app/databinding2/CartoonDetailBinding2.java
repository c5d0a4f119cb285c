/*
 * Binds a cartoon detail screen to a CartoonInfo. Three things mark work to do: setCartoonInfo
 * stores the object, the collect-status ObservableInt reports changes through onFieldChange, and
 * invalidateAll marks everything. Each sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits under the object's lock, works out the texts,
 * drawables, cover URL and action-row visibility, and writes only the views whose inputs changed.
 * All views come from one mapBindings pass in the constructor, which uses sViewsWithIds for the
 * views it finds by id.
 */
package app.databinding2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.CartoonTag;
import com.xiaomi.evrifen.widget.RectImageView;

import java.util.ArrayList;

/**
 * Extends CartoonDetailBinding, which receives the id-mapped views through its constructor and
 * holds mCartoonInfo, read in executeBindings.
 */
public class CartoonDetailBinding2 extends CartoonDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. The second constructor
     * casts those exact slots, so changing an index here means changing the matching cast there.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final com.xiaomi.evrifen.widget.immerselayout.ImmerseFrameLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final ImageView mboundView5;

    static {
        // Slots 8 to 22 are views found by id. Slots 0 to 7, which the constructor also reads,
        // have no entry here.
        sViewsWithIds.put(R.id.v_bg, 12);
        sViewsWithIds.put(R.id.v_cover_bg, 9);
        sViewsWithIds.put(R.id.tab_kind, 14);
        sViewsWithIds.put(R.id.vp_content, 15);
        sViewsWithIds.put(R.id.ll_move, 10);
        sViewsWithIds.put(R.id.ll_title, 19);
        sViewsWithIds.put(R.id.fl_choice, 13);
        sViewsWithIds.put(R.id.fl_seize, 11);
        sViewsWithIds.put(R.id.hnsv_all_content, 8);
        sViewsWithIds.put(R.id.ll_collect, 17);
        sViewsWithIds.put(R.id.tv_to_read, 18);
        sViewsWithIds.put(R.id.iv_share, 21);
        sViewsWithIds.put(R.id.iv_return, 20);
        sViewsWithIds.put(R.id.elv_state, 22);
        sViewsWithIds.put(R.id.elv_state2, 16);
    }

    public CartoonDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 23, one more than 22, the highest index used by the map and by the
        // casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public CartoonDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. It matches the single field 0, the
        // collect status, that onFieldChange handles.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[22]
                , (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[16]
                , (FrameLayout) bindings[13]
                , (FrameLayout) bindings[11]
                , (com.xiaomi.evrifen.widget.ElasticHeadScrollView) bindings[8]
                , (com.xiaomi.evrifen.widget.RectImageView) bindings[1]
                , (ImageView) bindings[20]
                , (ImageView) bindings[21]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[4]
                , (com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout) bindings[19]
                , (com.xiaomi.evrifen.view.viewpager.ViewPagerScrollTabBar) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[18]
                , (View) bindings[12]
                , (View) bindings[9]
                , (ViewPager) bindings[15]
        );
        // Clears the tags on views that bindings refer to, after mapBindings has used them to fill
        // the array.
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        this.actionLayout.setTag(null);
        this.mboundView0 = (com.xiaomi.evrifen.widget.immerselayout.ImmerseFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView7 = (TextView) bindings[3];
        this.mboundView7.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings can reach all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the value instead of OR-ing into it. 0x4 alone passes both the 0x7 and the
            // 0x6 checks in executeBindings, so every bound view is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set. executeBindings resets the field to 0 under the
            // same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Handles only this id. Any other id returns false, telling the caller the variable
            // does not belong to this binding.
            case 12:
                setCartoonInfo((CartoonInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCartoonInfo(@Nullable CartoonInfo cartoonInfo) {
        this.mCartoonInfo = cartoonInfo;
        synchronized (this) {
            // 0x2 passes the 0x6 check, so the name, author, cover and action row are redone. It
            // also passes the 0x7 check, so the collect views are redone too.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 12 that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the ObservableInt that executeBindings registers through
                // updateRegistration(0, ...).
                return onCollectStatusChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onCollectStatusChanged(ObservableInt Observable, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change an ObservableInt sends from set(). Bit 0x1
            // passes 0x7 but not 0x6, so only the collect text and icon are rewritten.
            case 0: {
                synchronized (this) {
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
        // Copies and clears the flags under the lock. A change that arrives while binding then
        // sets fresh bits for the next pass instead of being cleared with this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartoonInfo cartoonInfo = this.mCartoonInfo;
        String collectText = null;
        Drawable collectDrawable = null;
        ArrayList<CartoonTag> cartoonInfoTag = null;
        String cartoonInfoCoverX = null;
        String cartoonInfoName = null;
        String authorText = null;
        boolean cartoonInfoTagNull = false;
        boolean cartoonInfoCoverXEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableInt cartoonInfoCollectStatus = null;
            if (cartoonInfo != null) {
                cartoonInfoCollectStatus = cartoonInfo.getCollectStatusObservable();
            }
            // Runs on every pass, so the listener follows the current CartoonInfo's observable. A
            // null CartoonInfo passes null, which removes the earlier registration.
            updateRegistration(0, cartoonInfoCollectStatus);

            // A missing observable counts as 0, and only the value 1 counts as collected. For
            // example, status 2 or a null CartoonInfo both show the to-collect string and the
            // unselected icon.
            boolean collected = (cartoonInfoCollectStatus != null ? cartoonInfoCollectStatus.get() : 0) == 1;
            if (collected) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x200L;
            }

            // Loads the string through titleText's resources because titleText is the view that
            // shows collectText.
            Resources resources = titleText.getResources();
            collectText = resources.getString(collected
                    ? R.string.activity_cartoondetail_info_collect
                    : R.string.activity_cartoondetail_info_to_collect);
            collectDrawable = ViewDataBinding.getDrawableFromResource(mboundView5, collected
                    ? R.drawable.icon_cartoondetail_collect_sel
                    : R.drawable.icon_cartoondetail_collect_nor);

            // Runs for a new CartoonInfo (0x2) or a full invalidate (0x4), but not for a
            // collect-status change on its own (0x1).
            if ((dirtyFlags & 0x6L) != 0) {
                String cartoonInfoAuthor = null;
                if (cartoonInfo != null) {
                    cartoonInfoTag = cartoonInfo.getTag();
                    cartoonInfoAuthor = cartoonInfo.getAuthor();
                    cartoonInfoCoverX = cartoonInfo.getCover_x();
                    cartoonInfoName = cartoonInfo.getName();
                }
                cartoonInfoTagNull = cartoonInfoTag == null;
                // The author follows the resource prefix. Java string concatenation appends the
                // text null when getAuthor returns null.
                authorText = mboundView7.getResources().getString(R.string.activity_cartoondetail_info_author) + cartoonInfoAuthor;
                cartoonInfoCoverXEmpty = TextUtils.isEmpty(cartoonInfoCoverX);
                // These bits record the branches taken: 0x8 means tags present and 0x10 means
                // null, 0x80 means cover_x present and 0x100 means empty. The cover and visibility
                // steps below read them.
                if (cartoonInfoTagNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
                if (cartoonInfoCoverXEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        // cover_y is only used when cover_x is empty
        String coverUrl = null;
        // Also checks that cartoonInfo is non-null, because 0x100 is set when cartoonInfo is null
        // too: the null cover_x then counts as empty.
        if ((dirtyFlags & 0x100L) != 0 && cartoonInfo != null) {
            coverUrl = cartoonInfo.getCover_y();
        }
        boolean hideActions = false;
        if ((dirtyFlags & 0x8L) != 0) {
            // With a non-null tag list, the actions are hidden only when the list has zero
            // entries.
            hideActions = (cartoonInfoTag != null ? cartoonInfoTag.size() : 0) == 0;
        }
        int actionLayoutVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // the action layout is hidden when the cartoon has no tags
            if (cartoonInfoTagNull) {
                // For example, a null tag list gives GONE, an empty list also gives GONE, and a
                // list of 2 tags gives VISIBLE.
                hideActions = true;
            }
            if (!cartoonInfoCoverXEmpty) {
                // A non-empty cover_x wins. Otherwise coverUrl keeps the cover_y read above, or
                // null.
                coverUrl = cartoonInfoCoverX;
            }
            if (hideActions) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            actionLayoutVisibility = hideActions ? View.GONE : View.VISIBLE;
        } else {
            // coverUrl is only used inside the 0x6 write block below, so this branch never reaches
            // a view.
            coverUrl = null;
        }

        // Any of the three dirty causes rewrites the collect text and icon, which keeps them in
        // step with the registered observable.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(titleText, collectText);
            ImageViewBindingAdapter.setImageDrawable(mboundView5, collectDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the chosen cover URL together with the placeholder and error drawables. The
            // other arguments are fixed values.
            RectImageView.loadImage(coverImage, coverUrl, null,
                    ViewDataBinding.getDrawableFromResource(coverImage, R.drawable.icon_image_placeholder),
                    ViewDataBinding.getDrawableFromResource(coverImage, R.drawable.icon_image_error), null, null, null,
                    null, null, "width", "top");
            actionLayout.setVisibility(actionLayoutVisibility);
            TextViewBindingAdapter.setText(mboundView1, cartoonInfoName);
            TextViewBindingAdapter.setText(mboundView7, authorText);
            // The same name string is written to both mboundView1 and nameText.
            TextViewBindingAdapter.setText(nameText, cartoonInfoName);
        }
    }
}
