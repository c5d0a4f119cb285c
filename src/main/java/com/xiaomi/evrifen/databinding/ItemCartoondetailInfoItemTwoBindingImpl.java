/*
 * Binds one comment row of the cartoon detail list: avatar, nickname, time, comment text, like
 * icon, like colour and like count. Callers hand in a CartoonCommentItem through setData or
 * setVariable, and each change sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later reads those bits to decide which views to refresh. The item's isLiked and likeCount
 * observables are registered as local fields 0 and 1, so toggling a like or changing the count
 * reaches onFieldChange and refreshes only the like views. Low flag bits mark sources of change,
 * and higher bits only pick branches within one pass.
 */
package com.xiaomi.evrifen.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentCount;
import com.xiaomi.evrifen.bean.CartoonCommentItem;
import com.xiaomi.evrifen.bean.CartoonCommentStatusInfo;
import com.xiaomi.evrifen.bean.Summary;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils;
import com.xiaomi.evrifen.widget.CircleImageView;

public class ItemCartoondetailInfoItemTwoBindingImpl extends ItemCartoondetailInfoItemTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes: 0x1 isLiked, 0x2 likeCount, 0x4 data, 0x8 full invalidation. It
     * starts at -1, so every bit is set until the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    static {
        sIncludes = null;
        // Views that have ids but no binding expression are mapped to slots 7 to 9 of the bindings
        // array, and the constructor passes them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.tv_hot_comment_title, 8);
        sViewsWithIds.put(R.id.ll_like, 9);
    }

    public ItemCartoondetailInfoItemTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 10-slot array: slots 0 to 6 come from tagged views and
        // slots 7 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemCartoondetailInfoItemTwoBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        // The 2 is the number of observable slots later used by updateRegistration: slot 0 for
        // isLiked and slot 1 for likeCount.
        super(bindingComponent, root, 2, (CircleImageView) bindings[1],
                (LinearLayout) bindings[7], (LinearLayout) bindings[9], (TextView) bindings[8],
                (TextView) bindings[2], (TextView) bindings[3]);
        // The tags used to find bound views are cleared once each view has been captured.
        this.ivHeadimg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPersonName.setTag(null);
        this.tvPersonTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Since 8 lies inside all three masks tested in
            // executeBindings (0xd, 0xc, 0xe), every view group is rebound.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the variable id of data; any other id leaves the binding unchanged and returns
        // false.
        if (3 == variableId) {
            setData((CartoonCommentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable CartoonCommentItem data) {
        // The field is written outside the lock, and the 0x4 bit then marks every group that reads
        // data as stale.
        mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the status info's isLiked, 1
        // for the count's likeCount.
        switch (localFieldId) {
            case 0:
                return onChangeDataStatusInfoIsLiked((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeDataCountLikeCount((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataStatusInfoIsLiked(ObservableBoolean DataStatusInfoIsLiked, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which reaches the like icon and colour through mask 0xd but
        // leaves the texts alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataCountLikeCount(ObservableInt DataCountLikeCount, int fieldId) {
        // Bit 0x2 falls only under mask 0xe, so a new count rewrites just the like-count text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        float dataEditscore = 0;
        boolean dataEditscoreGt80 = false;
        boolean dataEditscoreGt60 = false;
        boolean dataEditscoreGt40 = false;
        String resS34 = null;
        String resS56 = null;
        String resS78 = null;
        String resS910 = null;
        String commentText = null;
        ObservableBoolean dataStatusInfoIsLikedField = null;
        boolean dataStatusInfoIsLiked = false;
        CartoonCommentItem data = mData;
        int likeTextColor = 0;
        Drawable likeDrawable = null;
        CartoonCommentStatusInfo dataStatusInfo = null;
        String dataUserInfoNickname = null;
        ObservableInt dataCountLikeCount = null;
        Summary summary = null;
        boolean dataSummaryEmpty = false;
        boolean dataSummaryContentNull = false;
        CartoonCommentCount dataCount = null;
        UserInfo dataUserInfo = null;
        String dataUserInfoHeadImgUrl = null;
        String likeText = null;
        boolean dataSummaryContentLength0 = false;
        String dataCreateTimeStr = null;
        String dataSummaryContentStr = null;
        int dataCountLikeCountValue = 0;
        int dataSummaryContentLength = 0;

        // 0xf covers every source bit. Each inner mask also includes 0x4 and 0x8, so new data or a
        // full invalidation refreshes every group.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    dataStatusInfo = data.getStatusInfo();
                }
                if (dataStatusInfo != null) {
                    dataStatusInfoIsLikedField = dataStatusInfo.getIsLiked();
                }
                // Registering again on each pass makes the listener follow the isLiked observable
                // of the current data, even after data or its status info is replaced.
                updateRegistration(0, dataStatusInfoIsLikedField);
                if (dataStatusInfoIsLikedField != null) {
                    dataStatusInfoIsLiked = dataStatusInfoIsLikedField.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    // Bits from 0x10 up are never set by callers; within this pass they only
                    // record which branch was taken.
                    if (dataStatusInfoIsLiked) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                // A null item, status info or observable counts as not liked, which gives
                // color_999999 and the icon_cartoondetail_like_nor drawable.
                likeTextColor = dataStatusInfoIsLiked ? getColorFromResource(mboundView5, R.color.color_A775F4) : getColorFromResource(mboundView5, R.color.color_999999);
                likeDrawable = dataStatusInfoIsLiked ? getDrawableFromResource(mboundView4, R.drawable.icon_cartoondetail_like_sel) : getDrawableFromResource(mboundView4, R.drawable.icon_cartoondetail_like_nor);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (data != null) {
                    summary = data.getSummary();
                    dataUserInfo = data.getUserInfo();
                    dataCreateTimeStr = data.getCreateTimeStr();
                }
                if (summary != null) {
                    dataSummaryContentStr = summary.getContent();
                }
                if (dataUserInfo != null) {
                    dataUserInfoNickname = dataUserInfo.getNickname();
                    dataUserInfoHeadImgUrl = dataUserInfo.getHeadImgUrl();
                }
                // A null summary or null data skips the length check by setting 0x2000; only
                // 0x1000 leads to reading the length.
                dataSummaryContentNull = (null == dataSummaryContentStr);
                if ((dirtyFlags & 0xcL) != 0) {
                    if (dataSummaryContentNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (data != null) {
                    dataCount = data.getCount();
                }
                if (dataCount != null) {
                    dataCountLikeCount = dataCount.getLikeCount();
                }
                updateRegistration(1, dataCountLikeCount);
                if (dataCountLikeCount != null) {
                    dataCountLikeCountValue = dataCountLikeCount.get();
                }
                // A missing count object or observable leaves the value at 0, so the text shows
                // "0" rather than staying empty.
                likeText = String.valueOf(dataCountLikeCountValue);
            }
        }

        if ((dirtyFlags & 0x1000L) != 0) {
            if (dataSummaryContentStr != null) {
                dataSummaryContentLength = dataSummaryContentStr.length();
            }
            dataSummaryContentLength0 = dataSummaryContentLength == 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Null content and zero-length content both count as empty. Bit 0x80 then triggers the
            // score-based text, while 0x40 keeps the summary.
            dataSummaryEmpty = dataSummaryContentNull ? true : dataSummaryContentLength0;
            if ((dirtyFlags & 0xcL) != 0) {
                if (dataSummaryEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // An empty summary is replaced by a text chosen from the edit score
        if ((dirtyFlags & 0x80L) != 0) {
            // The score is tested against 80, 60, 40 and 20 in turn, and each step runs only when
            // the previous one failed. A score of 65 fails 80, sets 0x400, passes 60 and yields
            // activity_allcomments_all_7_8. A score of exactly 80 is not above 80, so it lands in
            // that same bucket.
            if (data != null) {
                dataEditscore = data.getEditscore();
            }
            dataEditscoreGt80 = (dataEditscore) > 80F;
            if ((dirtyFlags & 0x80L) != 0) {
                if (dataEditscoreGt80) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (data != null) {
                dataEditscore = data.getEditscore();
            }
            dataEditscoreGt60 = (dataEditscore) > 60F;
            if ((dirtyFlags & 0x400L) != 0) {
                if (dataEditscoreGt60) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (data != null) {
                dataEditscore = data.getEditscore();
            }
            dataEditscoreGt40 = (dataEditscore) > 40F;
            if ((dirtyFlags & 0x40000L) != 0) {
                if (dataEditscoreGt40) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // This reuses the score read at the 40 test, since 0x10 can only be set inside that block.
        if ((dirtyFlags & 0x10L) != 0) {
            boolean dataEditscoreGt20 = (dataEditscore) > 20F;
            if ((dirtyFlags & 0x10L) != 0) {
                if (dataEditscoreGt20) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if (dataEditscoreGt20) {
                resS34 = mboundView6.getResources().getString(R.string.activity_allcomments_all_3_4);
            } else {
                resS34 = mboundView6.getResources().getString(R.string.activity_allcomments_all_1_2);
            }
        }
        // Results fold back up the chain. For a score of 30, resS34 holds
        // activity_allcomments_all_3_4 and passes unchanged through resS56, resS78 and resS910.
        if ((dirtyFlags & 0x40000L) != 0) {
            resS56 = dataEditscoreGt40 ? mboundView6.getResources().getString(R.string.activity_allcomments_all_5_6) : resS34;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            resS78 = dataEditscoreGt60 ? mboundView6.getResources().getString(R.string.activity_allcomments_all_7_8) : resS56;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            resS910 = dataEditscoreGt80 ? mboundView6.getResources().getString(R.string.activity_allcomments_all_9_10) : resS78;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a non-empty summary the resS strings stay null and unused, and commentText is
            // the summary itself.
            commentText = dataSummaryEmpty ? resS910 : dataSummaryContentStr;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CircleImageView ivHeadimg = this.ivHeadimg;
            // The avatar URL is null when the item or its user info is missing. icon_person_empty
            // is passed for both drawable arguments, and every remaining option is null.
            ImageLoadViewBindAdapterUtils.loadImage(ivHeadimg,
                    dataUserInfoHeadImgUrl,
                    getDrawableFromResource(this.ivHeadimg, R.drawable.icon_person_empty),
                    getDrawableFromResource(this.ivHeadimg, R.drawable.icon_person_empty),
                    (Float) null,
                    (Float) null,
                    (Float) null,
                    (Float) null,
                    (Float) null,
                    (Float) null,
                    (Boolean) null,
                    (Boolean) null,
                    (Drawable) null);
            // Name, time and comment text change only with data, so they share mask 0xc and are
            // not touched when a like toggles.
            TextViewBindingAdapter.setText(this.mboundView6, commentText);
            TextViewBindingAdapter.setText(this.tvPersonName, dataUserInfoNickname);
            TextViewBindingAdapter.setText(this.tvPersonTime, dataCreateTimeStr);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, likeDrawable);
            this.mboundView5.setTextColor(likeTextColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // This runs on 0x2 alone, so a count change leaves the icon and colour set above
            // untouched.
            TextViewBindingAdapter.setText(this.mboundView5, likeText);
        }
    }
}
