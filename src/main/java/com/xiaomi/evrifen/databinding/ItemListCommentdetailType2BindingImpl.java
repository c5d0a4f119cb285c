/*
 * Binds one CommentReply to a comment row: the avatar, nickname, time and content, a like icon and
 * like count whose color follows the like state, and a reply container that is shown only when top
 * replies exist. Calling setData, or a change in the observed isLike or likeCnt values, sets bits
 * in mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits under
 * the lock, then refreshes only the view groups whose masks match. The ObservableBoolean and
 * ObservableInt are registered again as local fields 0 and 1 on each matching pass, so
 * onFieldChange can turn their callbacks back into dirty bits.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils;

public class ItemListCommentdetailType2BindingImpl extends ItemListCommentdetailType2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The ids registered here get array slots 8 and 9 from mapBindings, and the constructor
        // reads those views from exactly those slots.
        sViewsWithIds.put(R.id.ll_like, 8);
        sViewsWithIds.put(R.id.ll_reply_content, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemListCommentdetailType2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 10-slot array, slots 0 to 9, which must be large
        // enough for the highest index 9 read by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemListCommentdetailType2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of local observable fields, and it matches the slot ids 0 and
        // 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.xiaomi.evrifen.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that were used to find views during mapBindings are cleared once the views are
        // captured, and the root then receives this binding's own tag.
        this.ivHeadimg.setTag(null);
        this.llContent.setTag(null);
        this.llReplay.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 0x8, but every group mask tested in executeBindings (0xd,
        // 0xc, 0xe) contains 0x8, so the first pass fills every view even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits, and bit 0x8 alone is enough because it
                // falls inside every group mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so this reports true until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only id accepted. Any other id returns false, and an object of the
        // wrong type fails at the cast.
        if (3 == variableId) {
            setData((com.xiaomi.evrifen.bean.CommentReply) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.xiaomi.evrifen.bean.CommentReply Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 falls inside all three group masks, so a new data object refreshes every
            // view and moves the listeners to its own observables.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells observers of this binding that property 3 changed.
        // requestRebind only schedules executeBindings; it does not run it here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for isLike and 1 for likeCnt.
        // Any other slot returns false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsLike((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataLikeCnt((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsLike(androidx.databinding.ObservableBoolean DataIsLike, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Only then is bit 0x1 marked, which
        // matches mask 0xd only, so just the like icon and the count color are redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLikeCnt(androidx.databinding.ObservableInt DataLikeCnt, int fieldId) {
        // Bit 0x2 matches mask 0xe only, so a change in the like count rewrites only the count
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLikeCntJavaLangStringValueOf = null;
        androidx.databinding.ObservableInt dataLikeCnt = null;
        int dataLikeCntGet = 0;
        java.lang.String dataFromUserHeadImgUrl = null;
        android.graphics.drawable.Drawable databindAndroidGraphicsDrawableDrawableDataIsLikeIconCartoondetailLikeSelIconCartoondetailLikeNor = null;
        int castingDataLikeCnt0 = 0;
        com.xiaomi.evrifen.bean.CommentReply data = mData;
        java.lang.String dataFromUserNickname = null;
        java.lang.String dataCreateTimeStr = null;
        boolean isListEmptyDataTopReplys = false;
        boolean dataTopReplysJavaLangObjectNull = false;
        boolean dataTopReplysSizeJavaLangIntegerJavaLangObjectNullCasting = false;
        java.util.List<com.xiaomi.evrifen.bean.CommentReply> dataTopReplys = null;
        androidx.databinding.ObservableBoolean dataIsLike = null;
        boolean dataIsLikeJavaLangObjectNullDataIsLikeGetDataIsLike = false;
        com.xiaomi.evrifen.bean.UserInfo dataFromUser = null;
        int databindDataBooleanUtilsConvert2VisibilityIsListEmptyDataTopReplys = 0;
        int viewViewColorDataIsLikeColorA775F4ColorColor999999 = 0;
        java.lang.String dataContent = null;

        // Mask 0xf covers the data bits 0 to 3. Higher bits are only added to the local copy below
        // to record which branch was taken.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                        if (data != null) {
                            // read data.isLike
                            dataIsLike = data.getIsLike();
                        }
                        // Registration runs even when dataIsLike is null, so swapping data drops
                        // the old object's listener. With a null value, slot 0 is left with no
                        // listener and the like state reads as false.
                        updateRegistration(0, dataIsLike);


                        if (dataIsLike != null) {
                            // read data.isLike.get()
                            dataIsLikeJavaLangObjectNullDataIsLikeGetDataIsLike = dataIsLike.get();
                        }
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataIsLikeJavaLangObjectNullDataIsLikeGetDataIsLike) {
                            dirtyFlags |= 0x20L;
                                                dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                                                dirtyFlags |= 0x40L;
                    }
                }


                        // read data.isLike.get() ? @color/color_A775F4 : @color/color_999999
                        viewViewColorDataIsLikeColorA775F4ColorColor999999 = dataIsLikeJavaLangObjectNullDataIsLikeGetDataIsLike ? 
                            getColorFromResource(this.mboundView5, R.color.color_A775F4) 
                            : getColorFromResource(this.mboundView5, R.color.color_999999);


                        // read data.isLike.get() ? @drawable/icon_cartoondetail_like_sel : @drawable/icon_cartoondetail_like_nor
                        databindAndroidGraphicsDrawableDrawableDataIsLikeIconCartoondetailLikeSelIconCartoondetailLikeNor = dataIsLikeJavaLangObjectNullDataIsLikeGetDataIsLike ? 
                            getDrawableFromResource(this.mboundView4, R.drawable.icon_cartoondetail_like_sel) : 
                            getDrawableFromResource(this.mboundView4, R.drawable.icon_cartoondetail_like_nor);
            }
            // Mask 0xc matches a new data object or an invalidation, but not observable changes.
            // For example, a like toggle sets only 0x1, and 0x1 & 0xc is 0, so the nickname and
            // avatar are not touched.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (data != null) {
                        // read data.topReplys
                        dataTopReplys = data.getTopReplys();
                        // read data.fromUser
                        dataFromUser = data.getFromUser();
                        // read data.createTimeStr
                        dataCreateTimeStr = data.getCreateTimeStr();
                        // read data.content
                        dataContent = data.getContent();
                    }


                        // read data.topReplys != null
                        dataTopReplysJavaLangObjectNull = dataTopReplys != null;
                    if((dirtyFlags & 0xcL) != 0) {
                        if(dataTopReplysJavaLangObjectNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                // A null data or null fromUser leaves both the nickname and the image URL null.
                // The avatar load then receives a null URL alongside the placeholder drawables.
                if (dataFromUser != null) {
                    // read data.fromUser.nickname
                    dataFromUserNickname = dataFromUser.getNickname();
                    // read data.fromUser.headImgUrl
                    dataFromUserHeadImgUrl = dataFromUser.getHeadImgUrl();
                }
            }
            // Mask 0xe matches a change in likeCnt (0x2), new data (0x4) or an invalidation (0x8).
            if ((dirtyFlags & 0xeL) != 0) {


                        if (data != null) {
                            // read data.likeCnt
                            dataLikeCnt = data.getLikeCnt();
                        }
                        // This follows the same rule as slot 0. Re-registering on each pass keeps
                        // the listener on the current data's likeCnt.
                        updateRegistration(1, dataLikeCnt);


                        // A null data or null likeCnt leaves the count at 0, so the text shows
                        // "0".
                        if (dataLikeCnt != null) {
                            // read data.likeCnt.get()
                            dataLikeCntGet = dataLikeCnt.get();
                        }
                        // read String.valueOf(data.likeCnt.get())
                        dataLikeCntJavaLangStringValueOf = String.valueOf(dataLikeCntGet);
            }
        }
        // Bit 0x200 was set above only when topReplys is not null, so size() is reached only for a
        // real list, and the inner check repeats that guard.
        if ((dirtyFlags & 0x200L) != 0) {
                if (dataTopReplys != null) {
                    // read data.topReplys.size()
                    castingDataLikeCnt0 = dataTopReplys.size();
                }
            if((dirtyFlags & 0x200L) != 0) {
                                // read data.topReplys.size() > 0
                                dataTopReplysSizeJavaLangIntegerJavaLangObjectNullCasting = castingDataLikeCnt0 > 0;
            }
        }
        // The reply container is visible only for a non-null list that has more than zero items. A
        // null list gives GONE, an empty list has size 0 and gives GONE, and a list of three
        // replies gives VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            // read data.topReplys != null
            // read data.topReplys.size() > 0
            isListEmptyDataTopReplys = dataTopReplysJavaLangObjectNull ? 
                dataTopReplysSizeJavaLangIntegerJavaLangObjectNullCasting 
                : false;
            if((dirtyFlags & 0xcL) != 0) {
                if(isListEmptyDataTopReplys) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read data.topReplys != null && data.topReplys.size() > 0 ? View.VISIBLE : View.GONE
                databindDataBooleanUtilsConvert2VisibilityIsListEmptyDataTopReplys = isListEmptyDataTopReplys ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // icon_person_empty is passed as both of the first two drawable arguments. Every other
            // option is null, so loadImage's own defaults decide them.
            ImageLoadViewBindAdapterUtils.loadImage(this.ivHeadimg, dataFromUserHeadImgUrl, 
                getDrawableFromResource(this.ivHeadimg, R.drawable.icon_person_empty),
                getDrawableFromResource(this.ivHeadimg, R.drawable.icon_person_empty), (Float)null, (Float)null, (Float)null, (Float)null, (Float)null, (Float)null, (Boolean)null, (Boolean)null, (android.graphics.drawable.Drawable)null);
            this.llReplay.setVisibility(databindDataBooleanUtilsConvert2VisibilityIsListEmptyDataTopReplys);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, dataFromUserNickname);
        }
        // The like icon and the count color both depend only on isLike, so they share mask 0xd.
        // The count text itself uses mask 0xe.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, databindAndroidGraphicsDrawableDrawableDataIsLikeIconCartoondetailLikeSelIconCartoondetailLikeNor);
            this.mboundView5.setTextColor(viewViewColorDataIsLikeColorA775F4ColorColor999999);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text is the String.valueOf form of the count read above, for example 12 gives
            // "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataLikeCntJavaLangStringValueOf);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isLike
        flag 1 (0x2L): data.likeCnt
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of data.isLike.get()
        flags 8-9 (0x100L-0x200L): branches of data.topReplys != null
        flags 10-11 (0x400L-0x800L): branches of data.topReplys != null && data.topReplys.size() > 0
    flag mapping end*/
}
