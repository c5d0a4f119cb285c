/*
 * Fills the reply-detail row from a CommentReply: author avatar and nickname, creation time, reply
 * count, content and an observable like count. setData stores the reply and marks bit 0x2, and
 * invalidateAll marks 0x4. A change reported by the registered like-count ObservableInt reaches
 * onFieldChange and marks 0x1. executeBindings copies and clears the bits and re-registers the
 * observer on the current like count. It rewrites the like text when any bit is set, but updates
 * the other views only when the reply changed or everything was invalidated.
 */
package com.xiaomi.evrifen.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils;
import com.xiaomi.evrifen.widget.CircleImageView;

public class ItemListReplyDetailType1BindingImpl extends ItemListReplyDetailType1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ll_reply_content is found through its id and given slot 7 because it carries no binding
        // expression; it ends up in llReplyContent.
        sViewsWithIds.put(R.id.ll_reply_content, 7);
    }
    // views
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    private long mDirtyFlags = -1L;

    public ItemListReplyDetailType1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root LinearLayout, 1 to 6 carry bindings, and 7 comes from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListReplyDetailType1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the like count.
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[2]
            );
        this.ivHeadimg.setTag(null);
        this.llContent.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks 0x6 and 0x7, so every view is refreshed.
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
        // Any other id returns false; a value that is not a CommentReply fails the cast.
        if (3 == variableId) {
            setData((CommentReply) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x2; the like-count observer moves to the new reply's counter during the next
     * executeBindings.
     */
    public void setData(@Nullable CommentReply Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataLikeCnt((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataLikeCnt(ObservableInt DataLikeCnt, int fieldId) {
        // Only fieldId 0 marks the like count dirty and returns true so a rebind is scheduled;
        // other ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataLikeCntGetIntValue = 0;
        String dataDataFromUserNickname = null;
        UserInfo dataDataFromUser = null;
        String dataGetCreateTimeStr = null;
        int dataDataReplyCnt = 0;
        ObservableInt dataLikeCnt = null;
        String dataContent = null;
        String dataDataFromUserGetHeadImgUrl = null;
        String dataReplyCntText = null;
        String dataLikeCntText = null;
        CommentReply data = mData;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // When data is null, replyCnt stays 0 and the time, content, nickname and avatar
                // URL stay null.
                if (data != null) {
                    dataDataFromUser = data.getFromUser();
                    dataGetCreateTimeStr = data.getCreateTimeStr();
                    dataDataReplyCnt = data.getReplyCnt();
                    dataContent = data.getContent();
                }
                // A reply without a fromUser leaves nickname and avatar URL null instead of
                // failing.
                if (dataDataFromUser != null) {
                    dataDataFromUserNickname = dataDataFromUser.getNickname();
                    dataDataFromUserGetHeadImgUrl = dataDataFromUser.getHeadImgUrl();
                }
                // The count is followed by a fixed suffix: a reply count of 3 becomes "3" plus
                // that suffix.
                dataReplyCntText = dataDataReplyCnt + "\u8bc4\u8bba";
            }
            if (data != null) {
                dataLikeCnt = data.getLikeCnt();
            }
            // Registering slot 0 with the current counter replaces any observer on the previous
            // reply's counter, and passing null drops it. A like change on an old reply therefore
            // no longer dirties this row.
            updateRegistration(0, dataLikeCnt);

                if (dataLikeCnt != null) {
                    // A missing counter shows 0 followed by its suffix.
                    dataLikeCntGetIntValue = dataLikeCnt.get();
                }
                dataLikeCntText = dataLikeCntGetIntValue + "\u8d5e";
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The same person placeholder drawable is passed twice to the image loader, and the
            // remaining options are null.
            ImageLoadViewBindAdapterUtils.loadImage(this.ivHeadimg, dataDataFromUserGetHeadImgUrl, getDrawableFromResource(this.ivHeadimg, R.drawable.icon_person_empty), getDrawableFromResource(this.ivHeadimg, R.drawable.icon_person_empty), (Float) null, (Float) null, (Float) null, (Float) null, (Float) null, (Float) null, (Boolean) null, (Boolean) null, (Drawable) null);
            TextViewBindingAdapter.setText(this.mboundView3, dataGetCreateTimeStr);
            TextViewBindingAdapter.setText(this.mboundView5, dataReplyCntText);
            TextViewBindingAdapter.setText(this.mboundView6, dataContent);
            TextViewBindingAdapter.setText(this.tvNickname, dataDataFromUserNickname);
        }
        // A like-count change alone (bit 0x1) reaches only this step, so just the like text is
        // rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, dataLikeCntText);
        }
    }
}
