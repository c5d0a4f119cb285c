/*
 * Binds one vote option row: the text comes from the item, and the text color comes from the
 * item's observable isSelected flag. setItem raises bit 0x2, a change inside isSelected raises 0x1
 * through onFieldChange, and invalidateAll sets 0x4. Every pass that touches the color registers
 * isSelected again in field slot 0, so toggling the flag recolors the text without resetting it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityVoteOptionItem;

public class ItemCommunityVoteOptionBinding extends VoteOngoingWordItemBinding{

    @Nullable
    public static final IncludedLayouts sIncludes=null;
    @Nullable
    public static final SparseIntArray sViewsWithIds=null;
    @NonNull
    public final FrameLayout rootLayout;
    public long mDirtyFlags=-1L;

    public ItemCommunityVoteOptionBinding(@Nullable DataBindingComponent component,@NonNull View view){
        this(component,view,ViewDataBinding.mapBindings(component,view,2,sIncludes,sViewsWithIds));
    }

    public ItemCommunityVoteOptionBinding(DataBindingComponent component,View view,Object[] objects){
        // One observed field slot, used for isSelected; slot 1 of the mapped views is the TextView
        // passed up as wordView.
        super(component,view,1,(TextView)objects[1]);
        this.rootLayout=(FrameLayout)objects[0];
        this.rootLayout.setTag(null);
        this.wordView.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    public boolean setVariable(int variableId,@Nullable Object variable){
        switch(variableId){
            case 76:
                setItem((CommunityVoteOptionItem)variable);
                return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable CommunityVoteOptionItem item){
        // A new item sets bit 0x2, which refreshes both text and color, because the new item can
        // carry a different isSelected.
        this.item=item;
        synchronized(this){
            mDirtyFlags|=0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    public void executeBindings(){
        ObservableBoolean selected=null;
        long dirtyFlags=0L;
        synchronized(this){
            dirtyFlags=mDirtyFlags;
            mDirtyFlags=0L;
        }
        CommunityVoteOptionItem item=this.item;
        boolean selectedValue=false;
        String itemOptionText=null;
        int itemSelectedColor=0;
        if((dirtyFlags&0x7L)!=0L){
            if(item!=null){
                selected=item.isSelected;
            }
            // Registering on every such pass makes slot 0 follow the current item's flag, so a new
            // item's isSelected takes the place of the old one's.
            updateRegistration(0,selected);
            if(selected!=null){
                selectedValue=selected.get();
            }
            if((dirtyFlags&0x7L)!=0L){
                if(selectedValue){
                    dirtyFlags|=0x10L;
                }else{
                    dirtyFlags|=0x8L;
                }
            }
            // Example: isSelected true picks color_A775F4, while false, a null item or a null flag
            // picks black_70_transparent; both colors are read through wordView's resources.
            if(selectedValue){
                itemSelectedColor=ViewDataBinding.getColorFromResource(wordView,R.color.color_A775F4);
            }else{
                itemSelectedColor=ViewDataBinding.getColorFromResource(wordView,R.color.black_70_transparent);
            }
            // The text is reloaded only for 0x2 or 0x4, so a change to selection alone (0x1)
            // leaves it untouched.
            if((dirtyFlags&0x6L)!=0){
                if(item!=null){
                    itemOptionText=item.getOptionText();
                }
            }
        }
        if((dirtyFlags&0x6L)!=0){
            TextViewBindingAdapter.setText(this.wordView,itemOptionText);
        }
        if((dirtyFlags&0x7L)!=0){
            this.wordView.setTextColor(itemSelectedColor);
        }
    }

    public void invalidateAll(){
        synchronized(this){
            // 0x4 alone passes both the 0x7 and 0x6 checks, so text and color are both refreshed.
            mDirtyFlags=0x4L;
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
        switch(localFieldId){
            case 0:
                return onSelectedChanged((ObservableBoolean)object,fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1; any other id is ignored and returns false.
     */
    private boolean onSelectedChanged(ObservableBoolean selected,int fieldId){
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
