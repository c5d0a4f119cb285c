/*
 * Binds one community list row: three picture views, a "+N" count text and the layout that holds
 * it, driven by four variables (tags, listener, item, selected). Each setter stores its value,
 * raises one dirty bit (tags 0x1, listener 0x2, item 0x4, selected 0x8) and requests a rebind,
 * while invalidateAll sets 0x10 instead. executeBindings snapshots and clears the bits, then
 * derives extra bits from the data so that a list index is read only when the list is long enough.
 * onItemClick reads the listener and item when a click happens, not during binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.widget.CommunityListPictureView;

import ui.click.PositionClickListener;
import app.ui.adapter.click.CommunityListAdapter.ItemViewListener;

import java.util.List;

/**
 * Shows up to three pictures whose URLs are the first three entries of tags, plus a "+N" overflow
 * layout. Picture clicks are routed through PositionClickListener.
 */
public class ItemCommunityListBinding extends CommunityPictureIncludeBinding implements PositionClickListener.OnPositionClickListener{

    @Nullable
    public static final IncludedLayouts sIncludes=null;
    @Nullable
    public static final SparseIntArray sViewsWithIds=null;
    /**
     * Built once in the constructor and attached to the pictures on the first pass after
     * invalidateAll.
     */
    @Nullable public final View.OnClickListener secondClickListener;
    @Nullable public final View.OnClickListener firstClickListener;
    @Nullable public final View.OnClickListener thirdClickListener;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CommunityListPictureView firstPicture;
    @NonNull
    public final CommunityListPictureView secondPicture;
    @NonNull
    public final CommunityListPictureView thirdPicture;
    @NonNull
    public final LinearLayout moreLayout;
    @NonNull
    public final TextView countText;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x10
     * before any pass runs.
     */
    public long mDirtyFlags=-1L;

    public ItemCommunityListBinding(@Nullable DataBindingComponent component,@NonNull View view){
        this(component,view,ViewDataBinding.mapBindings(component,view,6,sIncludes,sViewsWithIds));
    }

    public ItemCommunityListBinding(DataBindingComponent component,View view,Object[] objects){
        // Zero observed field slots, so no variable is watched for inner changes and onFieldChange
        // has nothing to handle.
        super(component,view,0);
        this.rootLayout=(LinearLayout)objects[0];
        this.rootLayout.setTag(null);
        this.firstPicture=(CommunityListPictureView)objects[1];
        this.firstPicture.setTag(null);
        this.secondPicture=(CommunityListPictureView)objects[2];
        this.secondPicture.setTag(null);
        this.thirdPicture=(CommunityListPictureView)objects[3];
        this.thirdPicture.setTag(null);
        this.moreLayout=(LinearLayout)objects[4];
        this.moreLayout.setTag(null);
        this.countText=(TextView)objects[5];
        this.countText.setTag(null);
        this.setRootTag(view);
        // The number given to each listener is the sourceId that onItemClick switches on, so 1, 2
        // and 3 must stay matched with its cases and with firstPicture, secondPicture and
        // thirdPicture.
        secondClickListener=new PositionClickListener(this,2);
        firstClickListener=new PositionClickListener(this,1);
        thirdClickListener=new PositionClickListener(this,3);
        invalidateAll();
    }

    /**
     * Returns false for any id this layout does not declare, so the caller knows the variable was
     * not taken.
     */
    public boolean setVariable(int variableId,@Nullable Object variable){
        switch(variableId){
            case 53:
                setTags((List<String>)variable);
                return true;
            case 9:
                setListener((ItemViewListener)variable);
                return true;
            case 6:
                setItem((CommunityListItemBean)variable);
                return true;
            case 77:
                // The cast unboxes to boolean, so the value for this id must be a non-null
                // Boolean.
                setSelected((Boolean)variable);
                return true;
        }
        return false;
    }

    @Override
    public void setTags(@Nullable List<String> tags){
        this.tags=tags;
        synchronized(this){
            mDirtyFlags|=0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that the property changed, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ItemViewListener listener){
        // No step in executeBindings tests bit 0x2, because the listener is read only when a
        // picture is clicked.
        this.listener=listener;
        synchronized(this){
            mDirtyFlags|=0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable CommunityListItemBean item){
        // Like the listener, the item only affects what onItemClick passes on, so bit 0x4 leads to
        // no view update.
        this.item=item;
        synchronized(this){
            mDirtyFlags|=0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected){
        this.selected=selected;
        synchronized(this){
            mDirtyFlags|=0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void executeBindings(){
        List<String> tags=null;
        int tagSize=0;
        long dirtyFlags=0L;
        // Takes and clears the bits under the lock, so a setter that runs on another thread during
        // this pass marks a new rebind instead of being lost.
        synchronized(this){
            dirtyFlags=mDirtyFlags;
            mDirtyFlags=0L;
        }
        tags=this.tags;
        ItemViewListener listener=this.listener;
        CommunityListItemBean item=this.item;
        boolean selected=this.selected;
        int otherTagsSize=0;
        String firstTag=null;
        String secondTag=null;
        String thirdTag=null;
        int itemVisibility=0;
        String firstPictureUrl=null;
        String itemFirstPictureParentTagsVarOther=null;
        String secondPictureUrl=null;
        boolean moreVisible=false;
        boolean tagsNull=false;
        boolean lessThanOne=false;
        boolean lessThanTwo=false;
        boolean lessThanThree=false;
        String thirdPictureUrl=null;
        int tagsSize1=0;
        int notSelected=0;
        boolean moreThanThree=false;
        // 0x11 means tags changed or everything was invalidated, and only then are the size and
        // per-index checks recomputed.
        if((dirtyFlags&0x11L)!=0L){
            if(tags!=null){
                tagSize=tags.size();
            }
            tagsNull=(tags==null);
            if((dirtyFlags&0x11L)!=0L){
                if(tagsNull){
                    // 0x100 marks a null list and 0x80 a present one, and 0x80 later lets the size
                    // be read for the count text.
                    dirtyFlags|=0x100L;
                }else{
                    dirtyFlags|=0x80L;
                }
            }
            // With a null list tagSize stays 0, so all three flags are true and no index is read.
            lessThanOne=(tagSize<1);
            lessThanTwo=(tagSize<2);
            lessThanThree=(tagSize<3);
            if((dirtyFlags&0x11L)!=0L){
                if(lessThanOne){
                    dirtyFlags|=0x400L;
                }else{
                    dirtyFlags|=0x200L;
                }
            }
            if((dirtyFlags&0x11L)!=0L){
                if(lessThanTwo){
                    // Bit 0x8000 (at least two entries) is what allows tags.get(1) below, and
                    // 0x200 and 0x20 do the same for indices 0 and 2, so a short list never
                    // reaches an out-of-range get.
                    dirtyFlags|=0x10000L;
                }else{
                    dirtyFlags|=0x8000L;
                }
            }
            if((dirtyFlags&0x11L)!=0L){
                if(lessThanThree){
                    dirtyFlags|=0x40L;
                }else{
                    dirtyFlags|=0x20L;
                }
            }
        }
        if((dirtyFlags&0x19L)!=0L){
            // Runs when selected changed (0x8), when tags changed or on invalidate; 0x1000 marks
            // not selected and 0x800 selected.
            notSelected=(!selected)?1:0;
            if((dirtyFlags&0x19L)!=0L){
                if(notSelected!=0){
                    dirtyFlags|=0x1000L;
                }else{
                    dirtyFlags|=0x800L;
                }
            }
        }
        if((dirtyFlags&0x92A0L)!=0){
            if((dirtyFlags&0x8000L)!=0L){
                if(tags!=null){
                    secondTag=tags.get(1);
                }
            }
            if((dirtyFlags&0x1080L)!=0){
                if(tags!=null){
                    tagsSize1=tags.size();
                }
                if((dirtyFlags&0x80L)!=0){
                    // Example: five tags give otherTagsSize 5 - 3 = 2, so the count text later
                    // reads "+2".
                    otherTagsSize=tagsSize1-3;
                }
                // The "+N" layout is only shown when not selected and there are more than three pictures
                if((dirtyFlags&0x1000L)!=0){
                    if(tagsSize1>3){
                        moreThanThree=true;
                    }
                }
            }
            if((dirtyFlags&0x200L)!=0L){
                if(tags!=null){
                    firstTag=tags.get(0);
                }
            }
            if((dirtyFlags&0x20L)!=0L){
                if(tags!=null){
                    thirdTag=tags.get(2);
                }
            }
        }
        // Clears any tag whose index is out of range, so with one tag secondTag and thirdTag reach
        // their pictures as null URLs.
        if((dirtyFlags&0x11L)!=0L){
            if(lessThanOne){
                firstTag=null;
            }
            if(lessThanTwo){
                secondTag=null;
            }
            if(lessThanThree){
                thirdTag=null;
            }
            // tagsSize1 is reused here for the number shown after the plus sign: 0 for a null
            // list, otherwise the number of tags beyond three.
            if(tagsNull){
                tagsSize1=0;
            }else{
                tagsSize1=otherTagsSize;
            }
            itemFirstPictureParentTagsVarOther="+"+tagsSize1;
            firstPictureUrl=firstTag;
            secondPictureUrl=secondTag;
            thirdPictureUrl=thirdTag;
        }
        // Example: five tags with selected false give moreThanThree true, so bit 0x4000 is set and
        // moreLayout becomes VISIBLE. With selected true, 0x1000 is never set, moreThanThree stays
        // false and the layout is GONE.
        if((dirtyFlags&0x19L)!=0L){
            moreVisible=moreThanThree;
            if((dirtyFlags&0x19L)!=0L){
                if(moreVisible){
                    dirtyFlags|=0x4000L;
                }else{
                    dirtyFlags|=0x2000L;
                }
            }
            itemVisibility=moreVisible?View.VISIBLE:View.GONE;
        }
        // Only invalidateAll sets 0x10, so click listeners are attached on the first pass after
        // construction and not on ordinary data changes.
        if((dirtyFlags&0x10)!=0L){
            this.firstPicture.setOnClickListener(firstClickListener);
            this.secondPicture.setOnClickListener(secondClickListener);
            this.thirdPicture.setOnClickListener(thirdClickListener);
        }
        if((dirtyFlags&0x11)!=0L){
            // Each picture gets its URL together with placeholder and error drawables read from
            // resources.
            CommunityListPictureView.loadImageUrl(this.firstPicture,firstPictureUrl,ViewDataBinding.getDrawableFromResource(firstPicture,R.drawable.icon_image_placeholder),ViewDataBinding.getDrawableFromResource(this.firstPicture,R.drawable.icon_image_error));
            CommunityListPictureView.loadImageUrl(this.secondPicture,secondPictureUrl,ViewDataBinding.getDrawableFromResource(secondPicture,R.drawable.icon_image_placeholder),ViewDataBinding.getDrawableFromResource(this.secondPicture,R.drawable.icon_image_error));
            CommunityListPictureView.loadImageUrl(this.thirdPicture,thirdPictureUrl,ViewDataBinding.getDrawableFromResource(thirdPicture,R.drawable.icon_image_placeholder),ViewDataBinding.getDrawableFromResource(this.thirdPicture,R.drawable.icon_image_error));
            TextViewBindingAdapter.setText(this.countText,itemFirstPictureParentTagsVarOther);
        }
        if((dirtyFlags&0x19L)!=0L){
            // Visibility is updated when either selection or tags change, because both feed
            // moreThanThree.
            this.moreLayout.setVisibility(itemVisibility);
        }
    }

    public void invalidateAll(){
        synchronized(this){
            // Replaces the bits rather than adding to them, and 0x10 alone passes every check in
            // executeBindings that refreshes a view.
            mDirtyFlags=0x10L;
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
        // No observable is registered, so there is never an inner change to handle.
        return false;
    }

    // Forwards a picture click to the listener with the picture's zero-based position
    @Override
    public final void onItemClick(int sourceId,View view){
        // The variables are read at click time, so a listener or item set after binding is used
        // without a rebind, and with no listener the click does nothing.
        switch(sourceId){
            case 1:{
                List<String> tags=this.tags;
                ItemViewListener listener=this.listener;
                CommunityListItemBean item=this.item;
                boolean listenerTagsNotNull=(listener!=null);
                if(listenerTagsNotNull){
                    listener.onItemViewShown(view,item,tags,0);
                }
                break;
            }
            case 2:{
                List<String> tags=this.tags;
                ItemViewListener listener=this.listener;
                CommunityListItemBean item=this.item;
                boolean listenerTagsNotNull=(listener!=null);
                if(listenerTagsNotNull){
                    listener.onItemViewShown(view,item,tags,1);
                }
                break;
            }
            case 3:{
                List<String> tags=this.tags;
                ItemViewListener listener=this.listener;
                CommunityListItemBean item=this.item;
                boolean listenerTagsNotNull=(listener!=null);
                if(listenerTagsNotNull){
                    listener.onItemViewShown(view,item,tags,2);
                }
                break;
            }
        }
    }
}
