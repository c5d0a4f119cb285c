/*
 * Binds a LinearLayout root that holds nine id-tagged child views and passes them up to the
 * superclass; it has no variables and no bindings to run. The static table maps each view id to
 * one of slots 1 through 9, so mapBindings returns ten slots with the root in slot 0.
 * invalidateAll sets bit 0x1 and executeBindings only clears it, so hasPendingBindings turns false
 * after the first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

public class SearchWelfareBinding extends FragmentAnimationBinding{

    @Nullable
    public static final IncludedLayouts sIncludes=null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static{
        sViewsWithIds=new SparseIntArray();
        sViewsWithIds.put(R.id.ll_to_search,1);
        sViewsWithIds.put(R.id.animCategory,2);
        sViewsWithIds.put(R.id.iv_history,3);
        sViewsWithIds.put(R.id.lrcv_data,4);
        sViewsWithIds.put(R.id.elv_state,5);
        sViewsWithIds.put(R.id.fl_welfare,6);
        sViewsWithIds.put(R.id.fl_welfare_all,7);
        sViewsWithIds.put(R.id.riv_welfare,8);
        sViewsWithIds.put(R.id.iv_welfare_close,9);
    }
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags=-1L;

    public SearchWelfareBinding(@Nullable DataBindingComponent component,@NonNull View view){
        // 10 is the slot count: the root plus the nine ids in sViewsWithIds.
        this(component,view,ViewDataBinding.mapBindings(component,view,10,sIncludes,sViewsWithIds));
    }

    public SearchWelfareBinding(DataBindingComponent component,View view,Object[] objects){
        // The arguments follow the superclass constructor's order, not slot order, so each index
        // must match the id registered for that slot; for example, objects[2] is the animCategory
        // view.
        super(component,view,0,(ImageView)objects[2],(EmptyLoadingView)objects[5],(FrameLayout)objects[6],(FrameLayout)objects[7],(ImageView)objects[3],(ImageView)objects[9],(LinearLayout)objects[1],(LinearRecyclerView)objects[4],(ImageView)objects[8]);
        this.rootLayout=(LinearLayout)objects[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    public boolean setVariable(int variableId,@Nullable Object variable){
        return true;
    }

    public void executeBindings(){
        long dirtyFlags=0L;
        synchronized(this){
            dirtyFlags=mDirtyFlags;
            mDirtyFlags=0L;
        }
    }

    public void invalidateAll(){
        synchronized(this){
            // Replaces the initial -1 from the field initializer before the first pass.
            mDirtyFlags=0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings(){
        synchronized(this){
            if(mDirtyFlags!=0){
                return true;
            }
        }
        return false;
    }

    public boolean onFieldChange(int localFieldId,Object object,int fieldId){
        return false;
    }
}
