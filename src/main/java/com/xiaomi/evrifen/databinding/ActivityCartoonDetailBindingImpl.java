/*
 * Binds one CartoonInfo object to the cartoon detail screen: cover image, name, author line, tag
 * row visibility, read-button text, and the collect icon and label. The constructor resolves the
 * layout's views into fields and calls invalidateAll, which schedules the first executeBindings
 * pass. Setting a new CartoonInfo, or a change in its observable collectStatus, sets bits in
 * mDirtyFlags under the object lock. executeBindings takes and clears those bits, recomputes only
 * the values they cover and pushes them to the views. Bit 0x1 marks a collectStatus change, 0x2 a
 * new CartoonInfo, and 0x4 a full rebind.
 */
package com.xiaomi.evrifen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

/**
 * Concrete binding for the parent class; views such as ivCover, llTag, tvTitleName and tvToRead,
 * and mCartoonInfo, are inherited, while the views bound here but not exposed are kept as private
 * fields.
 */
public class ActivityCartoonDetailBindingImpl extends ActivityCartoonDetailBinding  {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. Ids listed here fill slots 9 to 19;
     * slots 0 to 8 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.iv_return, 10);
        sViewsWithIds.put(R.id.hnsv_all_content, 11);
        sViewsWithIds.put(R.id.fl_seize, 12);
        sViewsWithIds.put(R.id.ll_collect, 13);
        sViewsWithIds.put(R.id.fl_choice, 14);
        sViewsWithIds.put(R.id.tab_kind, 15);
        sViewsWithIds.put(R.id.vp_content, 16);
        sViewsWithIds.put(R.id.elv_state2, 17);
        sViewsWithIds.put(R.id.tv_dur_chapter, 18);
        sViewsWithIds.put(R.id.elv_state, 19);
    }
    // views
    @NonNull
    private final com.xiaomi.evrifen.widget.immerselayout.ImmerseFrameLayout flRoot;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvAuthor;
    @NonNull
    private final android.widget.ImageView ivCollect;
    @NonNull
    private final android.widget.TextView tvCollect;

    /**
     * mapBindings walks root and fills an array of 20 slots, so the size must exceed the highest
     * slot used (19), whether it comes from sViewsWithIds or a tagged view.
     */
    public ActivityCartoonDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCartoonDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; slot 0 is collectStatus,
        // registered in executeBindings. The array slots passed must follow the parent
        // constructor's parameter order, or the casts put the wrong views in the wrong fields.
        super(bindingComponent, root, 1
            , (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[19]
            , (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[17]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (com.xiaomi.evrifen.widget.HeadNestedScrollView) bindings[11]
            , (com.xiaomi.evrifen.widget.RectImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout) bindings[9]
            , (com.xiaomi.evrifen.view.viewpager.ViewPagerScrollTabBar) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // Clearing tags after mapping removes the layout's binding markers from the views.
        this.ivCover.setTag(null);
        this.llTag.setTag(null);
        this.flRoot = (com.xiaomi.evrifen.widget.immerselayout.ImmerseFrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvAuthor = (android.widget.TextView) bindings[4];
        this.tvAuthor.setTag(null);
        this.ivCollect = (android.widget.ImageView) bindings[6];
        this.ivCollect.setTag(null);
        this.tvCollect = (android.widget.TextView) bindings[7];
        this.tvCollect.setTag(null);
        this.tvTitleName.setTag(null);
        this.tvToRead.setTag(null);
        // Links this binding to root, so later bind lookups on that view return this instance.
        setRootTag(root);
        // Forces the first full bind and replaces the all-ones initial value of mDirtyFlags with
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both the 0x6 and 0x7 tests in
                // executeBindings and so refreshes every view.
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
        // Id 6 is the only one routed to setCartoonInfo; any other id returns false, telling the
        // caller the variable was not consumed.
        if (6 == variableId) {
            setCartoonInfo((com.xiaomi.evrifen.bean.CartoonInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartoonInfo(@Nullable com.xiaomi.evrifen.bean.CartoonInfo CartoonInfo) {
        // The field is written before the flag is set, so the executeBindings pass that bit
        // triggers reads the new object.
        mCartoonInfo = CartoonInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's own listeners using the same id that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the collectStatus observable registered in executeBindings; changes from other
        // slots are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCartoonInfoCollectStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCartoonInfoCollectStatus(androidx.databinding.ObservableInt CartoonInfoCollectStatus, int fieldId) {
        // Only field id 0 marks bit 0x1; it does not touch 0x2, so the next pass refreshes just
        // the collect icon and label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xiaomi.evrifen.bean.CartoonInfo cartoonInfo = mCartoonInfo;
        java.lang.String cartoonInfoGetAuthor = null;
        java.lang.Integer cartoonInfoGetPirate = null;
        int androidxDatabindingViewDataBindingSafeUnboxCartoonInfoGetPirate = 0;
        androidx.databinding.ObservableInt cartoonInfoCollectStatus = null;
        int cartoonInfoCollectStatusGet = 0;
        java.lang.String cartoonInfoGetCover_x = null;
        java.util.ArrayList<com.xiaomi.evrifen.bean.CartoonTag> cartoonInfoGetTag = null;
        java.lang.String tvAuthorAndroidStringActivityCartoondetailInfoAuthorCartoonInfoGetAuthor = null;
        boolean cartoonInfoCollectStatusGet1 = false;
        boolean cartoonInfoGetTagSize0 = false;
        java.lang.String cartoonInfoGetName = null;
        java.lang.String tvToReadAndroidStringActivityCartoondetailSearchAllTvToReadAndroidStringActivityCartoondetailToRead = null;
        java.lang.String tvCollectAndroidStringActivityCartoondetailInfoCollectTvCollectAndroidStringActivityCartoondetailInfoToCollect = null;
        android.graphics.drawable.Drawable ivCollectAndroidDrawableIconCartoondetailCollectSelIvCollectAndroidDrawableIconCartoondetailCollectNor = null;
        int llTagCartoonInfoTagNullTrueCartoonInfoTagSize0ViewGoneViewVisible = 0;

        // 0x7 means any change; the inner 0x6 test limits the CartoonInfo field reads to a new
        // object or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                    // With a null CartoonInfo every read stays null, so the tag row hides and the
                    // name and cover get null.
                    if (cartoonInfo != null) {
                        // read CartoonInfo.tag
                        cartoonInfoGetTag = cartoonInfo.getTag();
                        // read CartoonInfo.author
                        cartoonInfoGetAuthor = cartoonInfo.getAuthor();
                        // read CartoonInfo.pirate
                        cartoonInfoGetPirate = cartoonInfo.getPirate();
                        // read CartoonInfo.cover_x
                        cartoonInfoGetCover_x = cartoonInfo.getCover_x();
                        // read CartoonInfo.name
                        cartoonInfoGetName = cartoonInfo.getName();
                    }


                    // read CartoonInfo.tag == null
                    cartoonInfoGetTagSize0 = (cartoonInfoGetTag) == (null);
                    // This first step only records whether tag is null; the empty-list test is
                    // completed further down. The author line is the author resource string
                    // directly followed by the author value, with no separator added here.
                    if ((dirtyFlags & 0x6L) != 0) {
                        if (cartoonInfoGetTagSize0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read @string/activity_cartoondetail_info_author
                    tvAuthorAndroidStringActivityCartoondetailInfoAuthorCartoonInfoGetAuthor = tvAuthor.getResources().getString(R.string.activity_cartoondetail_info_author) + cartoonInfoGetAuthor;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CartoonInfo.pirate)
                    androidxDatabindingViewDataBindingSafeUnboxCartoonInfoGetPirate = androidx.databinding.ViewDataBinding.safeUnbox(cartoonInfoGetPirate);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(CartoonInfo.pirate) == 1
                    cartoonInfoCollectStatusGet1 = (androidxDatabindingViewDataBindingSafeUnboxCartoonInfoGetPirate) == (1);
                    // safeUnbox turns a null pirate into 0, so only a pirate value of exactly 1
                    // selects the search_all text; 0, 2 or null select to_read. The boolean is
                    // reused for collectStatus just below, so the tvToRead text has to be computed
                    // before that.
                    if ((dirtyFlags & 0x6L) != 0) {
                        if (cartoonInfoCollectStatusGet1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CartoonInfo.pirate) == 1 ? @string/activity_cartoondetail_search_all : @string/activity_cartoondetail_to_read
                    tvToReadAndroidStringActivityCartoondetailSearchAllTvToReadAndroidStringActivityCartoondetailToRead = ((cartoonInfoCollectStatusGet1) ? (tvToRead.getResources().getString(R.string.activity_cartoondetail_search_all)) : (tvToRead.getResources().getString(R.string.activity_cartoondetail_to_read)));
            }
                // Read outside the 0x6 block, so a collect-only change (bit 0x1) still reaches the
                // current observable.
                if (cartoonInfo != null) {
                    // read CartoonInfo.collectStatus
                    cartoonInfoCollectStatus = cartoonInfo.getCollectStatus();
                }
            // Registers a listener on the observable in slot 0, moving it when CartoonInfo is
            // swapped; a null observable leaves the slot without one, so onFieldChange stops
            // receiving collect changes.
            updateRegistration(0, cartoonInfoCollectStatus);


                // A missing observable leaves the status at 0, which shows the not-collected icon
                // and label.
                if (cartoonInfoCollectStatus != null) {
                    // read CartoonInfo.collectStatus.get()
                    cartoonInfoCollectStatusGet = cartoonInfoCollectStatus.get();
                }
                // read CartoonInfo.collectStatus.get() == 1
                cartoonInfoCollectStatusGet1 = (cartoonInfoCollectStatusGet) == (1);
                if ((dirtyFlags & 0x7L) != 0) {
                    if (cartoonInfoCollectStatusGet1) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read CartoonInfo.collectStatus.get() == 1 ? @string/activity_cartoondetail_info_collect : @string/activity_cartoondetail_info_to_collect
                tvCollectAndroidStringActivityCartoondetailInfoCollectTvCollectAndroidStringActivityCartoondetailInfoToCollect = ((cartoonInfoCollectStatusGet1) ? (tvCollect.getResources().getString(R.string.activity_cartoondetail_info_collect)) : (tvCollect.getResources().getString(R.string.activity_cartoondetail_info_to_collect)));
                // read CartoonInfo.collectStatus.get() == 1 ? @drawable/icon_cartoondetail_collect_sel : @drawable/icon_cartoondetail_collect_nor
                ivCollectAndroidDrawableIconCartoondetailCollectSelIvCollectAndroidDrawableIconCartoondetailCollectNor = (cartoonInfoCollectStatusGet1) ? (getDrawableFromResource(ivCollect, R.drawable.icon_cartoondetail_collect_sel)) : (getDrawableFromResource(ivCollect, R.drawable.icon_cartoondetail_collect_nor));
        }
        // Completes the tag test in two steps: a null list short-circuits to true, so size() is
        // never called on null.
        if ((dirtyFlags & 0x6L) != 0) {

                // read CartoonInfo.tag == null ? true : CartoonInfo.tag.size() == 0
                cartoonInfoGetTagSize0 = ((cartoonInfoGetTagSize0) ? (true) : ((cartoonInfoGetTag!= null? cartoonInfoGetTag.size():0) == (0)));
        }
        // 8 is View.GONE and 0 is View.VISIBLE. For example, a list of 3 tags gives size 3, not 0,
        // so the value is 0 and the row shows; null or an empty list gives 8 and hides it.
        if ((dirtyFlags & 0x6L) != 0) {

                // read CartoonInfo.tag == null ? true : CartoonInfo.tag.size() == 0 ? View.GONE : View.VISIBLE
                llTagCartoonInfoTagNullTrueCartoonInfoTagSize0ViewGoneViewVisible = ((cartoonInfoGetTagSize0) ? (8) : (0));
        }

        // These views depend only on CartoonInfo fields, so a collectStatus change alone (bit 0x1)
        // skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes cover_x with icon_image_placeholder for both drawable arguments, nulls for
            // the Float and Boolean options, and the fixed strings "width" and "top".
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.ivCover, cartoonInfoGetCover_x, getDrawableFromResource(ivCover, R.drawable.icon_image_placeholder), getDrawableFromResource(ivCover, R.drawable.icon_image_placeholder), (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Boolean)null, "width", "top");
            this.llTag.setVisibility(llTagCartoonInfoTagNullTrueCartoonInfoTagSize0ViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, cartoonInfoGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, tvAuthorAndroidStringActivityCartoondetailInfoAuthorCartoonInfoGetAuthor);
            // The header title and the body name both show the same name value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleName, cartoonInfoGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToRead, tvToReadAndroidStringActivityCartoondetailSearchAllTvToReadAndroidStringActivityCartoondetailToRead);
        }
        // Runs for any bit, including 0x1 alone, so toggling collectStatus updates the icon and
        // label without rebinding the rest of the screen.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollect, ivCollectAndroidDrawableIconCartoondetailCollectSelIvCollectAndroidDrawableIconCartoondetailCollectNor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollect, tvCollectAndroidStringActivityCartoondetailInfoCollectTvCollectAndroidStringActivityCartoondetailInfoToCollect);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
