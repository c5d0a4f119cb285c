/*
 * Wraps the search screen layout. It maps seventeen id-only views plus the root LinearLayout into
 * an eighteen-slot array and passes seventeen of them to the superclass. No variables or
 * observables exist: the local field count is 0, onFieldChange always returns false and
 * executeBindings only clears the flags. The class therefore gives typed view access and the usual
 * binding lifecycle without updating any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public class SearchBinding2 extends SearchActivityBinding {
    
    /**
     * No included layouts, so mapBindings never creates child bindings here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Each id is mapped to its slot in the binding array; slot 0 is kept for the root
        // LinearLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_return, 1);
        viewsWithIds.put(R.id.ll_search_content, 2);
        viewsWithIds.put(R.id.edt_search_content, 3);
        viewsWithIds.put(R.id.iv_clear, 4);
        viewsWithIds.put(R.id.tv_search, 5);
        viewsWithIds.put(R.id.ll_search_result, 6);
        viewsWithIds.put(R.id.tab_bar, 7);
        viewsWithIds.put(R.id.vp_result, 8);
        viewsWithIds.put(R.id.hsv_search_edit, 9);
        viewsWithIds.put(R.id.adv, 10);
        viewsWithIds.put(R.id.ll_hot_word, 11);
        viewsWithIds.put(R.id.iv_refresh, 12);
        viewsWithIds.put(R.id.tfl_hot_list, 13);
        viewsWithIds.put(R.id.ll_history_word, 14);
        viewsWithIds.put(R.id.iv_delete, 15);
        viewsWithIds.put(R.id.tfl_history_list, 16);
        viewsWithIds.put(R.id.lrv_relatedword, 17);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public SearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the seventeen views listed in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    public SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable can ever be registered. The views are passed in the
        // superclass's parameter order and not in index order, for example slot 10 first and slot
        // 8 last.
        super(bindingComponent, root, 0
            , (com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedBannerView) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (com.xiaomi.evrifen.widget.HeadNestedScrollView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView) bindings[17]
            , (com.xiaomi.evrifen.view.viewpager.ViewPagerScrollTabBar) bindings[7]
            , (com.xiaomi.evrifen.widget.flowlayout.TagFlowLayout) bindings[16]
            , (com.xiaomi.evrifen.widget.flowlayout.TagFlowLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a marker tag; the other views were found by id and have no tag to
        // clear.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the map; it makes hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        // No variable ids exist, and true is returned for any id.
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, no change notification can reach this method.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass, since no expression reads them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
