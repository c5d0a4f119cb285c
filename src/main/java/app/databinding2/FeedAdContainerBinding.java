/*
 * Binds a FrameLayout root that holds one nested layout, whose binding reaches the superclass as
 * adCover, and hands the binding work to that nested binding. The static include table makes
 * mapBindings put the root view in slot 0 and the nested binding in slot 1, and the constructor
 * passes slot 1 up before it calls invalidateAll. Rebinding, pending-state checks and the
 * lifecycle owner all pass through to adCover. This class keeps only its own dirty bits: 0x2 from
 * invalidateAll and 0x1 when the nested binding reports field 0 changed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomi.evrifen.R;

public class FeedAdContainerBinding extends DiscoverAdCoverItemBinding{

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout rootLayout;
    public long mDirtyFlags=-1L;

    static{
        // Two slots in total: the include attached under root index 0 fills binding slot 1 with
        // the binding of the named layout.
        sIncludes=new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,new String[]{"ad_feed_standard_picture_cover"},new int[]{1},new int[]{R.layout.ad_feed_standard_picture_cover});
        sViewsWithIds=null;
    }

    public FeedAdContainerBinding(@Nullable DataBindingComponent component,@NonNull View view){
        this(component,view,ViewDataBinding.mapBindings(component,view,2,sIncludes,sViewsWithIds));
    }

    public FeedAdContainerBinding(DataBindingComponent component,View view,Object[] objects){
        // The 1 is the number of observed field slots, and slot 0 is the one onFieldChange casts
        // back to AdCoverContentBinding.
        super(component,view,1,(AdCoverContentBinding)objects[1]);
        this.rootLayout=(FrameLayout)objects[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Runs last because it calls adCover.invalidateAll, so the superclass must already hold
        // the nested binding.
        invalidateAll();
    }

    public boolean setVariable(int variableId,@Nullable Object variable){
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner){
        super.setLifecycleOwner(lifecycleOwner);
        adCover.setLifecycleOwner(lifecycleOwner);
    }

    public void executeBindings(){
        long dirtyFlags=0L;
        synchronized(this){
            dirtyFlags=mDirtyFlags;
            mDirtyFlags=0L;
        }
        // Each pass hands off to the nested binding, which applies its own pending changes.
        ViewDataBinding.executeBindingsOn(adCover);
    }

    public void invalidateAll(){
        synchronized(this){
            mDirtyFlags=0x2L;
        }
        adCover.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings(){
        synchronized(this){
            if(mDirtyFlags!=0){
                return true;
            }
        }
        // Still true when only the nested binding has work queued, so callers wait for both.
        if(adCover.hasPendingBindings()){
            return true;
        }
        return false;
    }

    public boolean onFieldChange(int localFieldId,Object object,int fieldId){
        switch(localFieldId){
            case 0:
                return onIncludeChanged((AdCoverContentBinding)object,fieldId);
        }
        return false;
    }

    private boolean onIncludeChanged(AdCoverContentBinding includeBinding,int fieldId){
        switch(fieldId){
            case 0:{
                synchronized(this){
                    mDirtyFlags|=0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
