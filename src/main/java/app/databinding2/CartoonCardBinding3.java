/*
 * Concrete binding that fills a cartoon card from a CartoonInfo and several scalar values, and
 * turns taps into calls on a TodayAdapter.OnItemClickListener. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs are marked. The cartoon's collect status
 * is an ObservableInt registered as local field 0, so a change to it comes back through
 * onFieldChange and redraws just the collect icon. Two PositionClickListener instances with ids 1
 * and 2 route taps back to onItemClick, which reads the listener and cartoon at tap time.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ExposeBindingAdapters;
import app.ui.adapter.click.TodayAdapter;
import ui.click.PositionClickListener;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.CartoonRecommend;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;
import com.xiaomi.evrifen.widget.RectImageView;
import com.xiaomi.evrifen.widget.RoundImageView;

/**
 * Implements OnPositionClickListener so that the two PositionClickListener instances created in
 * the constructor can call back into this binding.
 */
public class CartoonCardBinding3 extends CartoonItemBinding implements PositionClickListener.OnPositionClickListener {

    /**
     * This layout has no included layouts and no views that are found only by id, so mapBindings
     * uses neither table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ExposeLinearLayout expose;
    @NonNull
    public final RoundImageView coverImage;
    @NonNull
    public final RectImageView thumbImage;

    /**
     * Both listeners are created once in the constructor and attached only on a pass that has the
     * invalidate-all bit set.
     */
    @Nullable
    public final android.view.View.OnClickListener mActionClickListener;
    @Nullable
    public final android.view.View.OnClickListener mItemClickListener;

    public CartoonCardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots, one per bound view, and the second constructor
        // reads indexes 0 to 5 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CartoonCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves the single observable slot used in
        // executeBindings; the views at indexes 3, 5 and 4 are handed to the inherited
        // constructor.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.expose = (ExposeLinearLayout) bindings[0];
        this.expose.setTag(null);
        this.coverImage = (RoundImageView) bindings[1];
        this.coverImage.setTag(null);
        this.thumbImage = (RectImageView) bindings[2];
        this.thumbImage.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root so that bind can find it again from the view.
        setRootTag(root);
        // listeners
        mItemClickListener = new PositionClickListener(this, 1);
        mActionClickListener = new PositionClickListener(this, 2);
        // Marks everything dirty so the first executeBindings sets every view, including the click
        // listeners that bind only on this bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned rather than OR-ed, and 0x100 alone is enough because every
            // mask tested in executeBindings includes it.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or an observable change has marked bits that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known variable id is cast and passed to its setter; an unknown id leaves
        // variableSet false so the caller knows it was not handled, and a value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (45 == variableId) {
            setStatus((Integer) variable);
        }
        else if (13 == variableId) {
            setTimestamp((Long) variable);
        }
        else if (9 == variableId) {
            setListener((TodayAdapter.OnItemClickListener) variable);
        }
        else if (48 == variableId) {
            setName((String) variable);
        }
        else if (7 == variableId) {
            setLikeCount((Integer) variable);
        }
        else if (29 == variableId) {
            setCartoon((CartoonInfo) variable);
        }
        else if (38 == variableId) {
            setRank((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimestamp(@Nullable Long timestamp) {
        this.timestamp = timestamp;
        // OR-ing keeps bits that other setters set since the last pass, so several changes made
        // before one rebind are all applied.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable Integer likeCount) {
        this.likeCount = likeCount;
        // Bit 0x2, like the 0x20 bit of setLikeCount and the 0x4 bit of setTimestamp, is part of
        // mask 0x1e6, so a change to any of them re-runs bindExposeLinear.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLikeCount(@Nullable Integer status) {
        super.status = status;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable TodayAdapter.OnItemClickListener listener) {
        // Bit 0x8 is in no view mask, so a new listener changes no view; onItemClick reads
        // this.listener when a tap happens.
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String name) {
        // Bit 0x10 is likewise in no mask, and name is read only by onItemClick for the card tap.
        this.name = name;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setCartoon(@Nullable CartoonInfo cartoon) {
        // Bit 0x40 is part of masks 0x140, 0x141 and 0x1e6, so a new cartoon refreshes the texts,
        // images, collect icon and expose data together.
        super.cartoon = cartoon;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setRank(@Nullable Integer rank) {
        // Bit 0x80 only reaches mask 0x1e6, so a new rank re-runs bindExposeLinear and nothing
        // else.
        super.rank = rank;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the collect-status observable registered in executeBindings; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onCollectChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onCollectChanged(ObservableInt iconState, int fieldId) {
        // Only fieldId 0 marks bit 0x1, and returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setter that runs during this
            // pass marks its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works from one set of values.
        java.lang.Integer likeCount = this.likeCount;
        java.lang.Long timestamp = this.timestamp;
        TodayAdapter.OnItemClickListener listener = this.listener;
        java.lang.String name = this.name;
        java.lang.Integer status = this.status;
        CartoonInfo cartoon = this.cartoon;
        java.lang.Integer rank = this.rank;

        // These are the defaults used when cartoon or its parts are null: null strings clear the
        // texts and image paths, comicsId 0 goes to the expose adapter, and status 0 picks the
        // unselected icon.
        java.lang.String cartoonCoverY = null;

        java.lang.String recommendIconY = null;

        java.lang.String cartoonDesc = null;

        java.lang.String cartoonName = null;

        boolean collenctStatusGetEqual1 = false;

        int collenctStatusGet = 0;

        CartoonRecommend recommend = null;

        ObservableInt collenctStatus = null;
        Drawable collectDrawableShow = null;
        long cartoonComicsId = 0;

        // 0x1e7 is the union of every bit that affects a computed value (0x100, 0x80, 0x40, 0x20,
        // 0x4, 0x2 and 0x1), which leaves out the listener and name bits 0x8 and 0x10.
        if ((dirtyFlags & 0x1e7L) != 0) {
            // 0x140 means cartoon (0x40) or invalidate all (0x100); for example, a pass after only
            // setRank has just 0x80, skips this block and leaves the texts and images as they are.
            if ((dirtyFlags & 0x140L) != 0) {

                    if (cartoon != null) {
                        // read cartoon.cover_y
                        cartoonCoverY = cartoon.getCover_y();
                        // read cartoon.name
                        cartoonName = cartoon.getName();
                        // read cartoon.recommend
                        recommend = cartoon.getRecommend();
                        // read cartoon.desc
                        cartoonDesc = cartoon.getDesc();
                    }


                // recommend stays null when cartoon is null, so thumbImage then gets a null path.
                if (recommend != null) {
                    // read cartoon.recommend.icon_y
                    recommendIconY = recommend.getIcon_y();
                }
            }
            // 0x1e6 covers every value passed to bindExposeLinear, so comicsId is read again
            // whenever any of them or the cartoon changed.
            if ((dirtyFlags & 0x1e6L) != 0) {

                    if (cartoon != null) {
                        // read cartoon.comicsId
                        cartoonComicsId = cartoon.getComicsId();
                    }
            }
            // 0x141 adds the collect-status bit 0x1 to cartoon and invalidate all, so a change
            // inside the ObservableInt redraws the icon without touching the other views.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (cartoon != null) {
                        // read cartoon.collectStatus
                        collenctStatus = cartoon.getCollectStatusObservable();
                    }
                // Registering on each such pass follows the observable of the current cartoon;
                // with a null cartoon, null is passed and nothing stays observed in slot 0.
                updateRegistration(0, collenctStatus);


                                // With a null observable the value stays 0; for example, get()
                                // returning 1 picks icon_discover_collect_sel, while 0 or 2 picks
                                // icon_discover_collect_nor1.
                                if (collenctStatus != null) {
                                    // read collenctStatus.get()
                                    collenctStatusGet = collenctStatus.get();
                                }


                        // read collenctStatus.get() == 1
                        collenctStatusGetEqual1 = (collenctStatusGet) == (1);
                    if((dirtyFlags & 0x141L) != 0) {
                        if(collenctStatusGetEqual1) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read collenctStatus.get() == 1 ? @drawable/icon_discover_collect_sel : @drawable/icon_discover_collect_nor1
                    collectDrawableShow = ((collenctStatusGetEqual1) ? (getDrawableFromResource(this.iconView, R.drawable.icon_discover_collect_sel)) : (getDrawableFromResource(this.iconView, R.drawable.icon_discover_collect_nor1)));
            }
        }
        // The listeners are attached only on the invalidate-all bit because they never change;
        // they read listener and cartoon when the tap happens.
        if ((dirtyFlags & 0x100L) != 0) {

            this.iconView.setOnClickListener(mActionClickListener);
            this.expose.setOnClickListener(mItemClickListener);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // This uses the same 0x141 mask as the block that computed collectDrawableShow, so the
            // drawable applied is always one computed in this pass.
            ImageViewBindingAdapter.setImageDrawable(this.iconView, collectDrawableShow);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, cartoonDesc);
            // The cover gets the placeholder and error drawables, while the thumbnail gets neither
            // and instead receives the view_dimen_120 dimension converted to pixels.
            RoundImageView.loadImage(this.coverImage, cartoonCoverY, null, getDrawableFromResource(this.coverImage, R.drawable.icon_image_placeholder), getDrawableFromResource(this.coverImage, R.drawable.icon_image_error), null, null, null, null, null, null, null);
            RectImageView.loadImage(this.thumbImage, recommendIconY, null, null, null, this.thumbImage.getResources().getDimension(R.dimen.view_dimen_120), null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.subtitleView, cartoonName);
        }
        if ((dirtyFlags & 0x1e6L) != 0) {

            // cartoonComicsId is boxed, so a missing cartoon sends 0 rather than null; the other
            // four values pass through as set, null included.
            ExposeBindingAdapters.bindExposeLinear(this.expose, rank, status, timestamp, Long.valueOf(cartoonComicsId), likeCount);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // sourceId is the id given to the PositionClickListener that was tapped, and ids other
        // than 1 and 2 do nothing.
        switch(sourceId)
        {
            case 1: {
                // listener
                TodayAdapter.OnItemClickListener listener = this.listener;
                // cartoon
                CartoonInfo cartoon = this.cartoon;
                // name
                java.lang.String name = this.name;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // cartoon != null
                boolean cartoonJavaLangObjectNull = false;



                // The card tap is forwarded only when both listener and cartoon are set; comicsId
                // and name are read at tap time, so later setter calls take effect without a
                // rebind.
                listenerJavaLangObjectNull = (listener) != (null);
                cartoonJavaLangObjectNull = (cartoon) != (null);
                if (listenerJavaLangObjectNull) {
                    if (cartoonJavaLangObjectNull) {
                        listener.onItemClick(view, cartoon.getComicsId(), name);
                    }
                }
                break;
            }
            case 2: {
                boolean listenerJavaLangObjectNull_1 = false;
                TodayAdapter.OnItemClickListener listener_1 = this.listener;
                CartoonInfo cartoon_1 = this.cartoon;
                // Only the listener is checked here, and cartoon is passed on as it is, null
                // included.
                listenerJavaLangObjectNull_1 = (listener_1) != (null);
                if(listenerJavaLangObjectNull_1) {
                    listener_1.onCartoonClick(view, cartoon_1);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): cartoon.collectStatus
        flag 1 (0x2L): likeCount
        flag 2 (0x4L): timestamp
        flag 3 (0x8L): listener
        flag 4 (0x10L): name
        flag 5 (0x20L): status
        flag 6 (0x40L): cartoon
        flag 7 (0x80L): rank
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): collectStatus != 1
        flag 10 (0x400L): collectStatus == 1
    flag mapping end*/
}
