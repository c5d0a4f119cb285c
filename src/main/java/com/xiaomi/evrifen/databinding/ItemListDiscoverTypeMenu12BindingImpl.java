/*
 * Binds a BlockMenu to a row of three icon-and-title entries: menu items 0, 1 and 2 fill the view
 * pairs 1–2, 3–4 and 5–6. setData stores the bean, sets dirty bit 0x1 and schedules a rebind, and
 * invalidateAll sets bit 0x2. executeBindings later copies and clears the flags under the object
 * lock, and when either bit is set it reads the list and pushes the icons and titles into the
 * views. The dirty-flag field is the only state the setters share with the binding pass, so every
 * change to it happens inside a synchronized block.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public class ItemListDiscoverTypeMenu12BindingImpl extends ItemListDiscoverTypeMenu12Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views that have ids but no binding expressions get slots 7, 8 and 9 of the
        // bindings array. They are handed to the superclass as public fields instead of being kept
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_menu_one, 7);
        sViewsWithIds.put(R.id.ll_menu_two, 8);
        sViewsWithIds.put(R.id.ll_menu_three, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.xiaomi.evrifen.widget.RectImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.xiaomi.evrifen.widget.RectImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.xiaomi.evrifen.widget.RectImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemListDiscoverTypeMenu12BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers slots 0–6 for the views with expressions plus slots 7–9 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemListDiscoverTypeMenu12BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observable fields are tracked, which is why onFieldChange returns
        // false. The slots go in the order 7, 9, 8, which follows the superclass parameter order
        // and not the slot order, so they must not be reordered.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.xiaomi.evrifen.widget.RectImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.xiaomi.evrifen.widget.RectImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.xiaomi.evrifen.widget.RectImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Because every view is marked dirty here, the first pass fills all views even if setData
        // is never called. With null data, that pass sets null icons and titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2 on its own passes the 0x3 test in
                // executeBindings, so the data bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means the views do not yet match the variables. This stays true
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout has. Any other id returns false so the caller
        // knows the variable was not applied. An object of the wrong type throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setData((com.xiaomi.evrifen.bean.block.BlockMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.xiaomi.evrifen.bean.block.BlockMenu Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending invalidate bit intact rather than replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the same lock means a setter that runs during the pass
            // sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.xiaomi.evrifen.bean.block.BlockMenu data = mData;
        com.xiaomi.evrifen.bean.block.BlockMenuItem dataMenuIndexZero = null;
        String dataMenuIndexOneTitle = null;
        String dataMenuIndexTwoTitle = null;
        java.util.List<com.xiaomi.evrifen.bean.block.BlockMenuItem> dataMenu = null;
        String dataMenuIndexTwoIcon = null;
        com.xiaomi.evrifen.bean.block.BlockMenuItem dataMenuIndexTwo = null;
        com.xiaomi.evrifen.bean.block.BlockMenuItem dataMenuIndexOne = null;
        String dataMenuIndexZeroIcon = null;
        String dataMenuIndexZeroTitle = null;
        String dataMenuIndexOneIcon = null;

        // 0x3 is the data bit 0x1 combined with the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.menu
                    dataMenu = data.getMenu();
                }


                // getFromList returns null for an index past the end of the list. For example, a
                // two-item menu leaves item 2 null, so the third icon and title stay null.
                if (dataMenu != null) {
                    // read data.menu[0]
                    dataMenuIndexZero = getFromList(dataMenu, 0);
                    // read data.menu[2]
                    dataMenuIndexTwo = getFromList(dataMenu, 2);
                    // read data.menu[1]
                    dataMenuIndexOne = getFromList(dataMenu, 1);
                }


                if (dataMenuIndexZero != null) {
                    // read data.menu[0].icon
                    dataMenuIndexZeroIcon = dataMenuIndexZero.getIcon();
                    // read data.menu[0].title
                    dataMenuIndexZeroTitle = dataMenuIndexZero.getTitle();
                }
                if (dataMenuIndexTwo != null) {
                    // read data.menu[2].title
                    dataMenuIndexTwoTitle = dataMenuIndexTwo.getTitle();
                    // read data.menu[2].icon
                    dataMenuIndexTwoIcon = dataMenuIndexTwo.getIcon();
                }
                if (dataMenuIndexOne != null) {
                    // read data.menu[1].title
                    dataMenuIndexOneTitle = dataMenuIndexOne.getTitle();
                    // read data.menu[1].icon
                    dataMenuIndexOneIcon = dataMenuIndexOne.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each slot has its own fallback drawable (kind, rank, day), passed in both drawable
            // positions. When an item or its icon is missing, the null URL goes to loadImage
            // together with that slot's drawable.
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.mboundView1, dataMenuIndexZeroIcon, getDrawableFromResource(this.mboundView1, R.drawable.icon_discover_kind), getDrawableFromResource(this.mboundView1, R.drawable.icon_discover_kind), (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Boolean)null, (java.lang.String)null, (java.lang.String)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataMenuIndexZeroTitle);
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.mboundView3, dataMenuIndexOneIcon, getDrawableFromResource(this.mboundView3, R.drawable.icon_discover_rank), getDrawableFromResource(this.mboundView3, R.drawable.icon_discover_rank), (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Boolean)null, (java.lang.String)null, (java.lang.String)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataMenuIndexOneTitle);
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.mboundView5, dataMenuIndexTwoIcon, getDrawableFromResource(this.mboundView5, R.drawable.icon_discover_day), getDrawableFromResource(this.mboundView5, R.drawable.icon_discover_day), (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Boolean)null, (java.lang.String)null, (java.lang.String)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataMenuIndexTwoTitle);
        }
    }
}
