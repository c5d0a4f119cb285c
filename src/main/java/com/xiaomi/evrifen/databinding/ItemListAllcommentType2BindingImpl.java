/*
 * Binds one comment item to a list row: executeBindings reads the CartoonCommentItem held in mData
 * and fills the avatar, nickname, creation time, score label, summary text, reply area, like icon,
 * like-count colour and like count. Each input ORs a bit into mDirtyFlags under a lock (0x1 like
 * state changed, 0x2 like count changed, 0x4 new item set), a full refresh assigns 0x8, and each
 * then requests a rebind. executeBindings takes and clears those bits and updates only the views
 * that depend on them. The like state and like count are observed, so toggling them later
 * refreshes just the like views without rebinding the rest of the row.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentItem;

/**
 * Adds view lookup, dirty-bit tracking and rebinding on top of ItemListAllcommentType2Binding,
 * whose constructor receives five of the row's views.
 */
public class ItemListAllcommentType2BindingImpl extends ItemListAllcommentType2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Makes mapBindings place the view with id ll_like in slot 9, which the private constructor
     * passes to the parent as its third view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_like, 9);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Like icon, switched between icon_cartoondetail_like_sel and icon_cartoondetail_like_nor by
     * the like state.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Like count text, whose colour also follows the like state.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Score label, shown only when the score is above 0.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Summary content, shown only when it is non-null and non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemListAllcommentType2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the row's views into an array of 10 slots (indices 0 to 9); the private
        // constructor casts each view by its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemListAllcommentType2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches, matching local ids 0
        // (like state) and 1 (like count) in onFieldChange.
        super(bindingComponent, root, 2
                , (com.xiaomi.evrifen.widget.CircleImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[2]
        );
        // Resets each bound view's tag to null after the lookup; the root gets this binding as its
        // tag through setRootTag.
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so with no item set the texts are null, score, reply and
        // summary views are gone, the like icon is like_nor and the count reads 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone falls inside every mask (0xc, 0xd, 0xe, 0xf)
            // tested in executeBindings, so all views refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set means a change was recorded but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted; any other id returns false so the caller knows
        // this binding lacks it, and a value that is not a CartoonCommentItem fails the cast.
        if (3 == variableId) {
            setData((CartoonCommentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable CartoonCommentItem Data) {
        // The item is stored before 0x4 is raised, so the next executeBindings reads the new item;
        // null is allowed and resets every data-dependent view.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 3 that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id under which executeBindings registered the observable: 0
        // for the like state, 1 for the like count; true marks the row for rebinding.
        switch (localFieldId) {
            case 0:
                return onChangeDataStatusInfoIsLiked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeDataCountLikeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataStatusInfoIsLiked(androidx.databinding.ObservableBoolean DataStatusInfoIsLiked, int fieldId) {
        // ObservableBoolean reports a change to its value with field id 0; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 falls only in masks 0xd and 0xf, so just the like icon and like-count colour
                // rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataCountLikeCount(androidx.databinding.ObservableInt DataCountLikeCount, int fieldId) {
        // ObservableInt reports a change to its value with field id 0; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 falls only in masks 0xe and 0xf, so only the like count text rebinds.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving while views update
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float dataEditscore = 0f;
        boolean dataEditscoreGt80 = false;
        boolean dataEditscoreGt60 = false;
        boolean dataEditscoreGt40 = false;
        int dataEditscoreGt0Visibility = 0;
        java.lang.String dataEditscoreGt20Text = null;
        java.lang.String dataEditscoreGt40Text = null;
        java.lang.String dataEditscoreGt60Text = null;
        java.lang.String dataEditscoreGt80Text = null;
        CartoonCommentItem data = mData;
        com.xiaomi.evrifen.bean.CartoonCommentStatusInfo dataStatusInfo = null;
        androidx.databinding.ObservableBoolean dataStatusInfoIsLiked = null;
        boolean dataStatusInfoIsLikedLiked = false;
        int mboundView5TextColor = 0;
        android.graphics.drawable.Drawable mboundView4Drawable = null;
        com.xiaomi.evrifen.bean.CartoonCommentCount dataCount = null;
        androidx.databinding.ObservableInt dataCountLikeCount = null;
        int dataCountLikeCountGet = 0;
        java.lang.String dataCountLikeCountToString = null;
        java.util.List<com.xiaomi.evrifen.bean.ReplyInfo> dataReplyInfos = null;
        boolean dataReplyInfosNotNull = false;
        int dataReplyInfosSize = 0;
        boolean dataReplyInfosSizeGtInt0 = false;
        int dataReplyInfosVisibility = 0;
        com.xiaomi.evrifen.bean.Summary dataSummary = null;
        java.lang.String dataSummaryContent = null;
        boolean dataSummaryContentNull = false;
        int dataSummaryContentLength = 0;
        boolean dataSummaryContentLengthEq0 = false;
        int dataSummaryContentVisibility = 0;
        com.xiaomi.evrifen.bean.UserInfo dataUserInfo = null;
        java.lang.String dataUserInfoNickname = null;
        java.lang.String dataUserInfoHeadImgUrl = null;
        java.lang.String dataCreateTimeStr = null;

        // Bits above 0x8 are set only on this local copy, never on mDirtyFlags; they record which
        // branch of each nested score, reply and summary condition must be evaluated below.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // With data null every read keeps its default, so the score is 0 and all lists and
                // strings stay null.
                if (data != null) {
                    // read data.editscore
                    dataEditscore = data.getEditscore();
                    // read data.replyInfos
                    dataReplyInfos = data.getReplyInfos();
                    // read data.summary
                    dataSummary = data.getSummary();
                    // read data.userInfo
                    dataUserInfo = data.getUserInfo();
                    // read data.createTimeStr
                    dataCreateTimeStr = data.getCreateTimeStr();
                }

                // read data.editscore > 80
                dataEditscoreGt80 = (dataEditscore) > (80f);
                // read data.editscore > 0
                boolean dataEditscoreGt0 = (dataEditscore) > (0f);
                // read data.replyInfos != null
                dataReplyInfosNotNull = dataReplyInfos != null;
                // 0x1000 marks a score of at most 80, so the 60 threshold is tested later; a score
                // of 50 sets 0x1000 here.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (dataEditscoreGt80) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (dataEditscoreGt0) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    // 0x8000 means replyInfos is non-null, the only case where its size is read
                    // later.
                    if (dataReplyInfosNotNull) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if (dataSummary != null) {
                    // read data.summary.content
                    dataSummaryContent = dataSummary.getContent();
                }
                if (dataUserInfo != null) {
                    // read data.userInfo.nickname
                    dataUserInfoNickname = dataUserInfo.getNickname();
                    // read data.userInfo.headImgUrl
                    dataUserInfoHeadImgUrl = dataUserInfo.getHeadImgUrl();
                }

                // read data.editscore > 0 ? View.VISIBLE : View.GONE
                dataEditscoreGt0Visibility = dataEditscoreGt0 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read data.summary.content == null
                dataSummaryContentNull = dataSummaryContent == null;
                if ((dirtyFlags & 0xcL) != 0) {
                    // 0x40000 means the content is non-null, the only case where its length is
                    // read later.
                    if (dataSummaryContentNull) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            // Runs for a new item, a full refresh or a like-state change (0x1).
            if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.statusInfo
                    dataStatusInfo = data.getStatusInfo();
                }
                if (dataStatusInfo != null) {
                    // read data.statusInfo.isLiked
                    dataStatusInfoIsLiked = dataStatusInfo.getIsLiked();
                }
                // Registers the current like-state observable under local id 0, so its later
                // changes reach onFieldChange case 0.
                updateRegistration(0, dataStatusInfoIsLiked);

                // A missing statusInfo or isLiked leaves the state false, which selects
                // color_999999 and the like_nor drawable.
                if (dataStatusInfoIsLiked != null) {
                    // read data.statusInfo.isLiked.get()
                    dataStatusInfoIsLikedLiked = dataStatusInfoIsLiked.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (dataStatusInfoIsLikedLiked) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000L;
                    }
                }

                // read data.statusInfo.isLiked.get() ? R.color.color_A775F4 : R.color.color_999999
                mboundView5TextColor = dataStatusInfoIsLikedLiked
                        ? getColorFromResource(mboundView5, R.color.color_A775F4)
                        : getColorFromResource(mboundView5, R.color.color_999999);
                // read data.statusInfo.isLiked.get() ? R.drawable.icon_cartoondetail_like_sel : R.drawable.icon_cartoondetail_like_nor
                mboundView4Drawable = dataStatusInfoIsLikedLiked
                        ? getDrawableFromResource(mboundView4, R.drawable.icon_cartoondetail_like_sel)
                        : getDrawableFromResource(mboundView4, R.drawable.icon_cartoondetail_like_nor);
            }
            // Runs for a new item, a full refresh or a like-count change (0x2).
            if ((dirtyFlags & 0xeL) != 0) {
                if (data != null) {
                    // read data.count
                    dataCount = data.getCount();
                }
                if (dataCount != null) {
                    // read data.count.likeCount
                    dataCountLikeCount = dataCount.getLikeCount();
                }
                // Registers the current like-count observable under local id 1, so its changes
                // reach onFieldChange case 1.
                updateRegistration(1, dataCountLikeCount);

                // A missing count or likeCount leaves 0, so the text shows "0".
                if (dataCountLikeCount != null) {
                    // read data.count.likeCount.get()
                    dataCountLikeCountGet = dataCountLikeCount.get();
                }

                // read String.valueOf(data.count.likeCount.get())
                dataCountLikeCountToString = java.lang.String.valueOf(dataCountLikeCountGet);
            }
        }
        // Reached only for scores of at most 80; for 50, 50 > 60 is false, so 0x1000000 is set and
        // the 40 threshold is tested next.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (data != null) {
                // read data.editscore
                dataEditscore = data.getEditscore();
            }
            // read data.editscore > 60
            dataEditscoreGt60 = (dataEditscore) > (60f);
            if ((dirtyFlags & 0x1000L) != 0) {
                if (dataEditscoreGt60) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Size is read only when replyInfos is non-null, so size() is never called on a null list.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (dataReplyInfos != null) {
                // read data.replyInfos.size()
                dataReplyInfosSize = dataReplyInfos.size();
            }
            // read data.replyInfos.size() > 0
            dataReplyInfosSizeGtInt0 = dataReplyInfosSize > 0;
        }
        // Length is read only when the content is non-null.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (dataSummaryContent != null) {
                // read data.summary.content.length()
                dataSummaryContentLength = dataSummaryContent.length();
            }
            // read data.summary.content.length() == 0
            dataSummaryContentLengthEq0 = dataSummaryContentLength == 0;
        }
        // The reply area is visible only for a non-null, non-empty list, and the summary only for
        // non-null, non-empty content; content "" has length 0 and gives GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            // read data.replyInfos != null ? data.replyInfos.size() > 0 : false
            boolean dataReplyInfosHasItems = dataReplyInfosNotNull ? dataReplyInfosSizeGtInt0 : false;
            // read data.summary.content == null ? true : data.summary.content.length() == 0
            boolean dataSummaryContentEmpty = dataSummaryContentNull ? true : dataSummaryContentLengthEq0;
            if ((dirtyFlags & 0xcL) != 0) {
                if (dataReplyInfosHasItems) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (dataSummaryContentEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            dataReplyInfosVisibility = dataReplyInfosHasItems ? android.view.View.VISIBLE : android.view.View.GONE;
            dataSummaryContentVisibility = !dataSummaryContentEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Reached only for scores of at most 60; 50 passes 50 > 40, sets 0x20 and skips the 20
        // test.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (data != null) {
                // read data.editscore
                dataEditscore = data.getEditscore();
            }
            // read data.editscore > 40
            dataEditscoreGt40 = (dataEditscore) > (40f);
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (dataEditscoreGt40) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // 0x10 means a score of at most 40; 10 fails 10 > 20 and picks
        // activity_allcomments_all_1_2, while 30 picks activity_allcomments_all_3_4.
        if ((dirtyFlags & 0x10L) != 0) {
            // read data.editscore > 20
            boolean dataEditscoreGt20 = (dataEditscore) > (20f);
            if ((dirtyFlags & 0x10L) != 0) {
                if (dataEditscoreGt20) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // read data.editscore > 20 ? activity_allcomments_all_3_4 : activity_allcomments_all_1_2
            dataEditscoreGt20Text = dataEditscoreGt20
                    ? mboundView6.getResources().getString(R.string.activity_allcomments_all_3_4)
                    : mboundView6.getResources().getString(R.string.activity_allcomments_all_1_2);
        }
        // For scores of at most 60: above 40 picks activity_allcomments_all_5_6, otherwise the
        // text chosen by the 20 test.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read data.editscore > 40 ? activity_allcomments_all_5_6 : (data.editscore > 20 ? ...)
            dataEditscoreGt40Text = ((dataEditscoreGt40) ? (mboundView6.getResources().getString(R.string.activity_allcomments_all_5_6)) : (dataEditscoreGt20Text));
        }
        // For scores of at most 80: above 60 picks activity_allcomments_all_7_8, otherwise the
        // 40-level text.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read data.editscore > 60 ? activity_allcomments_all_7_8 : (data.editscore > 40 ? ...)
            dataEditscoreGt60Text = ((dataEditscoreGt60) ? (mboundView6.getResources().getString(R.string.activity_allcomments_all_7_8)) : (dataEditscoreGt40Text));
        }
        // Final label: above 80 gives activity_allcomments_all_9_10; the comparisons are strict,
        // so exactly 80 gets the 7_8 text and 50 ends with the 5_6 text; a score of 0 still gets
        // 1_2 text but the label is hidden.
        if ((dirtyFlags & 0xcL) != 0) {
            // read data.editscore > 80 ? activity_allcomments_all_9_10 : (data.editscore > 60 ? ...)
            dataEditscoreGt80Text = dataEditscoreGt80
                    ? mboundView6.getResources().getString(R.string.activity_allcomments_all_9_10)
                    : dataEditscoreGt60Text;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Loads the head image URL into the avatar, passing icon_person_empty in both drawable
            // slots after the URL; the remaining arguments are null.
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.ivHeadimg, dataUserInfoHeadImgUrl, getDrawableFromResource(ivHeadimg, R.drawable.icon_person_empty), getDrawableFromResource(ivHeadimg, R.drawable.icon_person_empty), null, null, null, null, null, null, null, null, null);
            this.llReplay.setVisibility(dataReplyInfosVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataEditscoreGt80Text);
            this.mboundView6.setVisibility(dataEditscoreGt0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataSummaryContent);
            this.mboundView7.setVisibility(dataSummaryContentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, dataUserInfoNickname);
        }
        // Like icon and like-count colour depend only on the like state, so a 0x1 change refreshes
        // them without touching other views.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4Drawable);
            this.mboundView5.setTextColor(mboundView5TextColor);
        }
        // The like count text refreshes on 0x2, a new item or a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataCountLikeCountToString);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
