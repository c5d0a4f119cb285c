/*
 * Binds a browsing-history block driven by three inputs: visible, cartoonList and clickListener.
 * The block holds an empty-state include, six recommendation item includes and two clickable text
 * views. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears the bits, recomputes visibilities and list items only
 * for the dirty inputs, and then runs the nested bindings. Changes in the six included bindings
 * arrive through onFieldChange and only mark bits. Clicks on titleView and footerView pass through
 * two PositionClickListener callbacks into onItemClick, which reads clickListener and cartoonList
 * at the moment of the click.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;

import java.util.List;

import ui.click.PositionClickListener;
import app.ui.adapter.click.BrowsingRecordAdapter;

/**
 * Implementing OnPositionClickListener lets one method serve both click callbacks, which are told
 * apart by the id given to each PositionClickListener.
 */
public class HistoryListBindingImpl extends ItemHistoryRecommendBinding implements PositionClickListener.OnPositionClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the number of binding slots that mapBindings fills. Slot 0 includes the
        // empty-history layout at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"item_empty_for_history"},
            new int[] {7},
            new int[] {R.layout.item_empty_for_history});
        // Slot 4, which becomes mboundView3, holds the first three recommend includes at slots 8
        // to 10.
        sIncludes.setIncludes(4, 
            new String[] {"item_history_recommend_include", "item_history_recommend_include", "item_history_recommend_include"},
            new int[] {8, 9, 10},
            new int[] {R.layout.item_history_recommend_include,
                R.layout.item_history_recommend_include,
                R.layout.item_history_recommend_include});
        // Slot 5, which becomes mboundView4, holds slots 11 to 13. Hiding mboundView4 therefore
        // hides the fourth to sixth items together.
        sIncludes.setIncludes(5, 
            new String[] {"item_history_recommend_include", "item_history_recommend_include", "item_history_recommend_include"},
            new int[] {11, 12, 13},
            new int[] {R.layout.item_history_recommend_include,
                R.layout.item_history_recommend_include,
                R.layout.item_history_recommend_include});
        // No view is looked up by id; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    /**
     * mboundView7 is the nested binding for the empty-history include. Its root's visibility
     * follows visible.
     */
    @Nullable
    public final EmptyHistoryBinding mboundView7;
    @NonNull
    public final LinearLayout mboundView;
    @NonNull
    public final FrameLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final FrameLayout mboundView3;
    @NonNull
    public final FrameLayout mboundView4;
    /**
     * mCallback13 and mCallback14 are created once in the constructor and are attached in
     * executeBindings only during a full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback14;

    public HistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns one object per slot, 14 in all, and uses sIncludes to
        // create the nested bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public HistoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, one for each recommend binding, matching the ids 0 to 5 that
        // onFieldChange handles.
        super(bindingComponent, root, 6
            , (TextView) bindings[2]
            , (HistoryRecommendItemBinding) bindings[8]
            , (HistoryRecommendItemBinding) bindings[9]
            , (HistoryRecommendItemBinding) bindings[10]
            , (HistoryRecommendItemBinding) bindings[11]
            , (HistoryRecommendItemBinding) bindings[12]
            , (HistoryRecommendItemBinding) bindings[13]
            , (TextView) bindings[6]
            );
        // Clearing the tags removes the binding markers that were used to locate these views,
        // which leaves the tags free for other use.
        this.titleView.setTag(null);
        this.mboundView7 = (EmptyHistoryBinding) bindings[7];
        // Registering the include as contained routes any rebind it requests through this binding.
        setContainedBinding(this.mboundView7);
        this.mboundView = (LinearLayout) bindings[0];
        this.mboundView.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[5];
        this.mboundView4.setTag(null);
        this.footerView.setTag(null);
        // setRootTag stores this binding on root, so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Ids 1 and 2 become the sourceId in onItemClick: 1 for the titleView callback and 2 for
        // the footerView callback.
        mCallback13 = new PositionClickListener(this, 1);
        mCallback14 = new PositionClickListener(this, 2);
        // This runs last, so every field that executeBindings uses, including the callbacks,
        // exists before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than or-ed, so earlier pending bits are dropped.
                // Flag 9 alone makes every block in executeBindings run, because each mask there
                // includes 0x200.
                mDirtyFlags = 0x200L;
        }
        // The nested bindings are invalidated too, because this binding's flags do not cover their
        // views.
        mboundView7.invalidateAll();
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        fourthItem.invalidateAll();
        fifthItem.invalidateAll();
        sixthItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings count as pending if this binding has any bit set, or if the empty include or
        // any of the six recommend items has a pending rebind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        if (fifthItem.hasPendingBindings()) {
            return true;
        }
        if (sixthItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the ones each setter passes to notifyPropertyChanged: 55 for visible, 6
        // for cartoonList and 64 for clickListener. The cast throws ClassCastException if the
        // value has the wrong type.
        if (55 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setCartoonList((java.util.List<com.xiaomi.evrifen.bean.CartoonInfo>) variable);
        }
        else if (64 == variableId) {
            setClickListener((app.ui.adapter.click.BrowsingRecordAdapter.StartActivityListener) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        // Bit 0x40 makes executeBindings recompute the empty view's visibility.
        // notifyPropertyChanged(55) informs observers of this binding, and requestRebind schedules
        // the pass.
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setCartoonList(@Nullable java.util.List<com.xiaomi.evrifen.bean.CartoonInfo> CartoonList) {
        // Bit 0x80 triggers the list block, so the six items and the visibility of mboundView1 to
        // mboundView4 are recomputed on the next pass.
        this.mCartoonList = CartoonList;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable app.ui.adapter.click.BrowsingRecordAdapter.StartActivityListener ClickListener) {
        // executeBindings does not test bit 0x100. The listener takes effect because onItemClick
        // reads mClickListener when a click happens, so no rebind is needed for it to apply.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down keeps LiveData in the included layouts updating under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
        fourthItem.setLifecycleOwner(lifecycleOwner);
        fifthItem.setLifecycleOwner(lifecycleOwner);
        sixthItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 5 selects the matching recommend handler. Any other id returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onRecommendFirstChanged((app.databinding2.HistoryRecommendItemBinding) object, fieldId);
            case 1 :
                return onRecommendSecondChanged((app.databinding2.HistoryRecommendItemBinding) object, fieldId);
            case 2 :
                return onRecommendThirdChanged((app.databinding2.HistoryRecommendItemBinding) object, fieldId);
            case 3 :
                return onRecommendFourthChanged((app.databinding2.HistoryRecommendItemBinding) object, fieldId);
            case 4 :
                return onRecommendFifthChanged((app.databinding2.HistoryRecommendItemBinding) object, fieldId);
            case 5 :
                return onRecommendSixthChanged((app.databinding2.HistoryRecommendItemBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the included binding changed
    private boolean onRecommendFirstChanged(app.databinding2.HistoryRecommendItemBinding Recommend, int fieldId) {
        // Only a whole-object change counts, and a specific property id leaves the flags alone and
        // returns false. executeBindings does not read bits 0x1 to 0x20, so the rebind they cause
        // only reruns the nested executeBindingsOn calls.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Items two to six follow the same pattern, each with its own bit, 0x2 through 0x20.
     */
    private boolean onRecommendSecondChanged(app.databinding2.HistoryRecommendItemBinding Recommend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecommendThirdChanged(app.databinding2.HistoryRecommendItemBinding Recommend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecommendFourthChanged(app.databinding2.HistoryRecommendItemBinding Recommend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecommendFifthChanged(app.databinding2.HistoryRecommendItemBinding Recommend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecommendSixthChanged(app.databinding2.HistoryRecommendItemBinding Recommend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during the pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        java.util.List<com.xiaomi.evrifen.bean.CartoonInfo> cartoonList = mCartoonList;
        app.ui.adapter.click.BrowsingRecordAdapter.StartActivityListener clickListener = mClickListener;
        int cartoonListSize1 = 0;
        boolean cartoonListEmpty = false;
        int visible2GoneNot = 0;
        int fewCartoons2GoneNot = 0;
        boolean cartoonListSizeLessThan4 = false;
        int viseVisGon = 0;
        com.xiaomi.evrifen.bean.CartoonInfo recommendFirstCartoonList0 = null;
        boolean cartoonListNull = false;
        boolean visibleUnbox = false;
        boolean visibleBoolean = false;
        boolean fewCartoons = false;
        com.xiaomi.evrifen.bean.CartoonInfo secondCartoonList1 = null;
        CartoonInfo thirdCartoonList2 = null;
        CartoonInfo fourthCartoonList3 = null;
        com.xiaomi.evrifen.bean.CartoonInfo fifthCartoonList4 = null;
        com.xiaomi.evrifen.bean.CartoonInfo sixthCartoonList5 = null;

        if ((dirtyFlags & 0x240L) != 0) {

                // safeUnbox turns a null visible into false, so a null value hides the empty view.
                visibleUnbox = ViewDataBinding.safeUnbox(visible);
            // The branch bits 0x800 and 0x400 are only recorded in the local copy; the visibility
            // itself comes from visibleUnbox below.
            if((dirtyFlags & 0x240L) != 0) {
                if(visibleUnbox) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read visible ? View.VISIBLE : View.GONE
                viseVisGon = ((visibleUnbox) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x280L) != 0) {

                // getFromList returns null for an index outside the list. For example, a list of 2
                // gives items three to six a null CartoonInfo.
                if (cartoonList != null) {
                    // read cartoonList[5]
                    sixthCartoonList5 = androidx.databinding.ViewDataBinding.getFromList(cartoonList, 5);
                    // read cartoonList[1]
                    secondCartoonList1 = androidx.databinding.ViewDataBinding.getFromList(cartoonList, 1);
                    // read cartoonList[3]
                    fourthCartoonList3 = ViewDataBinding.getFromList(cartoonList, 3);
                    // read cartoonList[4]
                    fifthCartoonList4 = androidx.databinding.ViewDataBinding.getFromList(cartoonList, 4);
                    // read cartoonList[2]
                    thirdCartoonList2 = ViewDataBinding.getFromList(cartoonList, 2);
                    // read cartoonList[0]
                    recommendFirstCartoonList0 = androidx.databinding.ViewDataBinding.getFromList(cartoonList, 0);
                }


                // read cartoonList == null
                cartoonListNull = (cartoonList) == (null);
            // A non-null list sets 0x4000 and 0x10000, which enable the size block below. A null
            // list sets 0x8000 and 0x20000, so size() is never called.
            if((dirtyFlags & 0x280L) != 0) {
                if(cartoonListNull) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // This block runs only for a non-null list. For 3 items, the size is 3, empty is false and
        // "fewer than 4" is true.
        if ((dirtyFlags & 0x14000L) != 0) {

                if (cartoonList != null) {
                    // read cartoonList.size()
                    cartoonListSize1 = cartoonList.size();
                }


                // read cartoonList.size() == 0
                cartoonListEmpty = (dirtyFlags & 0x4000L) != 0 && (cartoonListSize1) == (0);
                // read cartoonList.size() < 4
                cartoonListSizeLessThan4 = (dirtyFlags & 0x10000L) != 0 && (cartoonListSize1) < (4);
        }
        // With a null list, both results are true without reading the size. With size 3,
        // visibleBoolean is false, which shows mboundView1 to mboundView3, and fewCartoons is
        // true, which hides mboundView4. Size 0 hides all four, and size 6 shows all four.
        if ((dirtyFlags & 0x280L) != 0) {

                // read cartoonList == null ? true : cartoonList.size() == 0
                visibleBoolean = ((cartoonListNull) ? (true) : (cartoonListEmpty));
                // read cartoonList == null ? true : cartoonList.size() < 4
                fewCartoons = ((cartoonListNull) ? (true) : (cartoonListSizeLessThan4));
            if((dirtyFlags & 0x280L) != 0) {
                if(visibleBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x280L) != 0) {
                if(fewCartoons) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read visibleBoolean ? View.GONE : View.VISIBLE
                visible2GoneNot = ((visibleBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read fewCartoons ? View.GONE : View.VISIBLE
                fewCartoons2GoneNot = ((fewCartoons) ? (View.GONE) : (View.VISIBLE));
        }
        // The listeners are set only on a full rebind, after invalidateAll, because mCallback13
        // and mCallback14 never change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.titleView.setOnClickListener(mCallback13);
            this.footerView.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Each item gets its element by index: first to sixth map to cartoonList[0] to
            // cartoonList[5].
            this.firstItem.setCartoonInfo(recommendFirstCartoonList0);
            this.secondItem.setCartoonInfo(secondCartoonList1);
            this.thirdItem.setCartoonInfo(thirdCartoonList2);
            this.fourthItem.setCartoonInfo(fourthCartoonList3);
            this.fifthItem.setCartoonInfo(fifthCartoonList4);
            this.sixthItem.setCartoonInfo(sixthCartoonList5);
            this.mboundView1.setVisibility(visible2GoneNot);
            this.mboundView2.setVisibility(visible2GoneNot);
            this.mboundView3.setVisibility(visible2GoneNot);
            this.mboundView4.setVisibility(fewCartoons2GoneNot);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // The empty include's root is shown when visible is true and gone otherwise, whatever
            // cartoonList holds.
            this.mboundView7.getRoot().setVisibility(viseVisGon);
        }
        // The nested bindings run after this binding has pushed its values, so the items already
        // hold their new CartoonInfo when they rebind.
        executeBindingsOn(mboundView7);
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(thirdItem);
        executeBindingsOn(fourthItem);
        executeBindingsOn(fifthItem);
        executeBindingsOn(sixthItem);
    }
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        app.ui.adapter.click.BrowsingRecordAdapter.StartActivityListener clickListener = mClickListener;
        java.util.List<com.xiaomi.evrifen.bean.CartoonInfo> cartoonList = mCartoonList;

        // sourceId 1 comes from titleView and calls onEmptyClick. sourceId 2 comes from footerView
        // and passes the whole cartoonList, which may be null. A null clickListener makes both
        // clicks do nothing.
        switch(sourceId) {
            case 1: {
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onEmptyClick();
                }
                break;
            }
            case 2: {
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onRecommendLoaded(cartoonList);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0-5 (0x1L-0x20L): included recommend bindings
        flag 6 (0x40L): visible
        flag 7 (0x80L): cartoonList
        flag 8 (0x100L): clickListener
        flag 9 (0x200L): rebind everything
        flag 10 (0x400L): visible is false
        flag 11 (0x800L): visible is true
        flag 12 (0x1000L): cartoonList is neither null nor empty
        flag 13 (0x2000L): cartoonList is null or empty
        flag 14 (0x4000L): cartoonList != null, size() == 0 needed
        flag 15 (0x8000L): cartoonList == null
        flag 16 (0x10000L): cartoonList != null, size() < 4 needed
        flag 17 (0x20000L): cartoonList == null
        flag 18 (0x40000L): cartoonList has at least 4 items
        flag 19 (0x80000L): cartoonList is null or has fewer than 4 items
    flag mapping end*/
}
