/*
 * Binds one community list entry. Each of eight variables (item, listener, tags, history edit,
 * position and others) has a setter that stores the value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits, works out visibilities,
 * text and line limits only for the inputs that changed, and pushes them into the title, folding
 * text, label and comment views and into four included child bindings. The item's follow-status
 * observable is registered, so its changes also mark the binding dirty. Child bindings share this
 * binding's lifecycle owner, invalidation and pending checks, and they run after the parent has
 * set their values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.bean.CommunitySummary;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.HistoryEditBean;
import com.xiaomi.evrifen.bean.ReplyInfo;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.widget.CommunityListCommentListView;
import com.xiaomi.evrifen.widget.CommunityListLabelView;
import com.xiaomi.evrifen.widget.CommunityTitleView;
import com.xiaomi.evrifen.widget.FoldTextView;

import app.binding.ViewBindingAdapters;
import app.ui.adapter.click.CommunityListAdapter;

import java.util.List;

/**
 * The superclass supplies the view fields, the four child binding fields and the m-prefixed
 * variable fields that the setters below write; this class adds only rootLayout.
 */
public class CommunityListItemBinding10 extends CommunityPictureWordItemBinding2   {

    /**
     * Lists the 12 view slots of the layout: the view in slot 0 hosts three included layouts
     * placed in slots 6, 7 and 8, and the view in slot 3 hosts one include in slot 9.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * v_top and v_line have ids but no bound values; mapping them to slots 10 and 11 lets the
     * constructor pass them to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_include_community_user", "layout_include_community_picture_9", "layout_include_community_album"},
            new int[] {6, 7, 8},
            new int[] {com.xiaomi.evrifen.R.layout.layout_include_community_user, com.xiaomi.evrifen.R.layout.layout_include_community_picture_9, com.xiaomi.evrifen.R.layout.layout_include_community_album});
        sIncludes.setIncludes(3, 
            new String[] {"layout_include_community_operate"},
            new int[] {9},
            new int[] {com.xiaomi.evrifen.R.layout.layout_include_community_operate});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.v_top, 10);
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.v_line, 11);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks root once and fills a 12-element array indexed as in sIncludes and
     * sViewsWithIds; the next constructor casts each slot to its view or child-binding type.
     */
    public CommunityListItemBinding10(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CommunityListItemBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching ids 0 to 4 in onFieldChange; the
        // array slots are then handed over in the order the superclass constructor expects.
        super(bindingComponent, root, 5
            , (com.xiaomi.evrifen.widget.CommunityListCommentListView) bindings[5]
            , (com.xiaomi.evrifen.widget.CommunityListLabelView) bindings[4]
            , (com.xiaomi.evrifen.widget.CommunityTitleView) bindings[1]
            , (com.xiaomi.evrifen.widget.FoldTextView) bindings[2]
            , (app.databinding2.CommunityAlbumBinding) bindings[8]
            , (app.databinding2.LayoutIncludeCommunityOperateBinding) bindings[9]
            , (app.databinding2.CommunityPictureGridBinding) bindings[7]
            , (app.databinding2.IncludeCommunityUserBinding) bindings[6]
            , (com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that let mapBindings locate these views, now that the views are held in
        // fields.
        this.commentList.setTag(null);
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        this.foldText.setTag(null);
        this.exposeLayout.setTag(null);
        // Slot 3 is the LinearLayout that hosts the operate include of slot 9.
        this.rootLayout = (android.widget.LinearLayout) bindings[3];
        this.rootLayout.setTag(null);
        // Links this binding to root, so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind; it replaces the starting value of -1 in mDirtyFlags with
        // 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is the invalidate-all bit; every input mask tested in executeBindings
                // includes it, so one pass recomputes and applies every value. Assigning replaces
                // all earlier bits.
                mDirtyFlags = 0x2000L;
        }
        // Children are invalidated as well, so each does its own full bind when executeBindingsOn
        // reaches it.
        footerBinding.invalidateAll();
        picsBinding.invalidateAll();
        userBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use. Pending work in any child also
        // counts, and the first true found is returned.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (picsBinding.hasPendingBindings()) {
            return true;
        }
        if (userBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id here equals the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, so the caller can tell this layout has no such variable. A value of the
        // wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (9 == variableId) {
            setListener((app.ui.adapter.click.CommunityListAdapter.ItemViewListener) variable);
        }
        else if (6 == variableId) {
            setItem((com.xiaomi.evrifen.bean.CommunityListItemBean) variable);
        }
        else if (14 == variableId) {
            setSelectedTag((com.xiaomi.evrifen.bean.CommunityTagBean) variable);
        }
        else if (33 == variableId) {
            setHistoryEdit((com.xiaomi.evrifen.bean.HistoryEditBean) variable);
        }
        else if (62 == variableId) {
            setTagNames((java.util.List<java.lang.String>) variable);
        }
        else if (67 == variableId) {
            setTag((com.xiaomi.evrifen.bean.CommunityTagBean) variable);
        }
        else if (15 == variableId) {
            setTagList((java.util.List<com.xiaomi.evrifen.bean.CommunityTagBean>) variable);
        }
        else if (19 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable app.ui.adapter.click.CommunityListAdapter.ItemViewListener Listener) {
        // Every setter follows the same steps: store the value, OR its own bit into mDirtyFlags
        // (0x20 here), notify observers of the property, and request a rebind. Several setters
        // called in a row can then be served by one executeBindings pass that carries all their
        // bits.
        this.mListener = Listener;
        // This lock pairs with the one in executeBindings that reads and clears the flags, so a
        // bit set from another thread is not lost between the read and the clear.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.xiaomi.evrifen.bean.CommunityListItemBean Item) {
        // Bit 0x40 drives most of executeBindings: the 0x2040 content block, the 0x20c0 title
        // block and, together with 0x4, the follow-status read.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSelectedTag(@Nullable com.xiaomi.evrifen.bean.CommunityTagBean SelectedTag) {
        // 0x80 feeds only the title block (mask 0x20c0), where a non-null selected tag makes the
        // title visible.
        this.mSelectedTag = SelectedTag;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setHistoryEdit(@Nullable com.xiaomi.evrifen.bean.HistoryEditBean HistoryEdit) {
        // 0x100 only forwards the value to footerBinding.setHistoryEdit.
        this.mHistoryEdit = HistoryEdit;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setTagNames(@Nullable java.util.List<java.lang.String> TagNames) {
        // 0x200 reapplies the highlight keys on both the title view and the folding text.
        this.mTagNames = TagNames;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable com.xiaomi.evrifen.bean.CommunityTagBean Tag) {
        // 0x400 updates userBinding's tag and the visibility of its root.
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setTagList(@Nullable java.util.List<com.xiaomi.evrifen.bean.CommunityTagBean> TagList) {
        // 0x800 refreshes only labelView.
        this.mTagList = TagList;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // 0x1000 drives contentBinding's root visibility and footerBinding.setTotalCount.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so any lifecycle-aware data they observe follows this
        // item's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        picsBinding.setLifecycleOwner(lifecycleOwner);
        userBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Slot 2 is registered in
        // executeBindings for the item's follow-status observable, and each slot maps to one dirty
        // bit from 0x1 to 0x10.
        switch (localFieldId) {
            case 0 :
                return onUserInfoChanged((app.databinding2.IncludeCommunityUserBinding) object, fieldId);
            case 1 :
                return onAlbumChanged((app.databinding2.CommunityAlbumBinding) object, fieldId);
            case 2 :
                return onFollowStatusChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onOperateChanged((app.databinding2.LayoutIncludeCommunityOperateBinding) object, fieldId);
            case 4 :
                return onPictureChanged((app.databinding2.CommunityPictureGridBinding) object, fieldId);
        }
        return false;
    }
    private boolean onUserInfoChanged(app.databinding2.IncludeCommunityUserBinding UserInfo, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the binding dirty and returns true.
        // Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAlbumChanged(app.databinding2.CommunityAlbumBinding Album, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFollowStatusChanged(androidx.databinding.ObservableInt FollowStatus, int fieldId) {
        // 0x4 is part of masks 0x20c4 and 0x2044, so the next pass reads the value again and
        // passes it to footerBinding.setPageCount.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onOperateChanged(app.databinding2.LayoutIncludeCommunityOperateBinding Operate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPictureChanged(app.databinding2.CommunityPictureGridBinding Picture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset together under the lock. A setter that runs during the
        // rest of this pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals once, so the whole pass uses one consistent set of
        // values.
        CommunityListAdapter.ItemViewListener listener = mListener;
        CommunityListItemBean item = mItem;
        CommunityTagBean selectedTag = mSelectedTag;
        HistoryEditBean historyEdit = mHistoryEdit;
        List<String> tagNames = mTagNames;
        CommunityTagBean tag = mTag;
        List<CommunityTagBean> tagList = mTagList;
        Integer position = mPosition;
        // Each derived value below is computed only when its input bits are dirty; otherwise it
        // gets a placeholder. A placeholder is never applied, because each apply block at the end
        // uses the same mask as the computation it reads.
        String itemTitle = null;
        int itemReplyInfosNull;
        List<String> itemSummaryPicList;
        String itemSummaryContent;
        int itemSummaryPicListNull;
        int itemSummaryContentNull;
        String itemCreateTimeStr;
        int userInfoVisibility;
        int followStatusValue;
        List<ReplyInfo> itemReplyInfos;
        int itemIsSetTopNotZero;
        String itemArticleId;
        UserInfo itemUserInfo;
        boolean showSetTop;

        // 0x20c4 joins the item (0x40), selected-tag (0x80), follow-status (0x4) and
        // invalidate-all bits; every value read from the item sits inside it.
        if ((dirtyFlags & 0x20c4L) != 0) {
            if ((dirtyFlags & 0x2040L) != 0) {
                CommunitySummary itemSummary;
                // With a null item every field is null, so below the reply list, user info and
                // summary all count as missing.
                if (item != null) {
                    // read item.articleId
                    itemArticleId = item.getArticleId();
                    // read item.replyInfos
                    itemReplyInfos = item.getReplyInfos();
                    // read item.summary
                    itemSummary = item.getSummary();
                    // read item.userInfo
                    itemUserInfo = item.getUserInfo();
                    // read item.createTimeStr
                    itemCreateTimeStr = item.getCreateTimeStr();
                }
                else {
                    itemArticleId = null;
                    itemReplyInfos = null;
                    itemSummary = null;
                    itemUserInfo = null;
                    itemCreateTimeStr = null;
                }
                // read (item.replyInfos) == (null)
                itemReplyInfosNull = (itemReplyInfos == null) ? 1 : 0;
                // read (item.userInfo) == (null)
                int itemUserInfoNull = (itemUserInfo == null) ? 1 : 0;
                // Bits ORed into the local dirtyFlags above 0x2000 record which way each null or
                // empty test went, and later steps test them. For example, 0x400000000 (reply list
                // present) gates the size() check further down. These bits never reach
                // mDirtyFlags.
                if((dirtyFlags & 0x2040L) != 0) {
                    if(itemReplyInfosNull != 0) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x2040L) != 0) {
                    if(itemUserInfoNull != 0) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // A missing summary leaves both the picture list and the content null, which later
                // counts as empty.
                if (itemSummary != null) {
                    // read item.summary.picList
                    itemSummaryPicList = itemSummary.getPicList();
                    // read item.summary.content
                    itemSummaryContent = itemSummary.getContent();
                }
                else {
                    itemSummaryPicList = null;
                    itemSummaryContent = null;
                }
                // read (item.userInfo == null) ? (View.GONE) : (View.VISIBLE)
                userInfoVisibility = (itemUserInfoNull != 0) ? View.GONE : View.VISIBLE;
                // read (item.summary.picList) == (null)
                itemSummaryPicListNull = (itemSummaryPicList == null) ? 1 : 0;
                // read (item.summary.content) == (null)
                itemSummaryContentNull = (itemSummaryContent == null) ? 1 : 0;
                // 0x4000000 marks a non-null picture list, so its size is checked later; 0x8000000
                // means null, which is then treated as empty.
                if((dirtyFlags & 0x2040L) != 0) {
                    if(itemSummaryPicListNull != 0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x2040L) != 0) {
                    if(itemSummaryContentNull != 0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            else {
                itemSummaryPicList = null;
                itemSummaryContent = null;
                itemArticleId = null;
                itemReplyInfos = null;
                itemUserInfo = null;
                itemCreateTimeStr = null;
                userInfoVisibility = 0;
                itemReplyInfosNull = 0;
                itemSummaryPicListNull = 0;
                itemSummaryContentNull = 0;
            }
            // Runs when the item or its follow-status observable changed. updateRegistration(2,
            // ...) swaps whatever observable slot 2 held for this one, so after a new item only
            // its observable is watched, and passing null stops watching.
            if ((dirtyFlags & 0x2044L) != 0) {
                ObservableInt followStatus;
                if (item != null) {
                    // read item.followStatusObservable
                    followStatus = item.getFollowStatusObservable();
                }
                else {
                    followStatus = null;
                }
                updateRegistration(2, followStatus);
                if (followStatus != null) {
                    // read item.followStatusObservable.get()
                    followStatusValue = followStatus.get();
                }
                else {
                    followStatusValue = 0;
                }
            }
            else {
                followStatusValue = 0;
            }
            if ((dirtyFlags & 0x20c0L) != 0) {
                int itemIsSetTop;
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.isSetTop
                    itemIsSetTop = item.getIsSetTop();
                }
                else {
                    // A null item counts as not pinned to the top (isSetTop 0).
                    itemIsSetTop = 0;
                }
                // read (item.isSetTop) == (0)
                boolean itemIsSetTopZero = itemIsSetTop == 0;
                // read (item.isSetTop) != (0)
                itemIsSetTopNotZero = (itemIsSetTop != 0) ? 1 : 0;
                // 0x400000 (isSetTop == 0) later enables the selected-tag test, because a pinned
                // item already shows its title tag.
                if((dirtyFlags & 0x20c0L) != 0) {
                    if(itemIsSetTopZero) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if((dirtyFlags & 0x20c0L) != 0) {
                    if(itemIsSetTopNotZero != 0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Any non-zero isSetTop, such as 1 or 2, gives true.
                showSetTop = !itemIsSetTopZero;
            }
            else {
                itemTitle = null;
                showSetTop = false;
                itemIsSetTopNotZero = 0;
            }
        }
        else {
            itemCreateTimeStr = null;
            itemReplyInfos = null;
            itemArticleId = null;
            itemSummaryPicList = null;
            itemSummaryContent = null;
            itemTitle = null;
            showSetTop = false;
            userInfoVisibility = 0;
            followStatusValue = 0;
            itemIsSetTopNotZero = 0;
            itemReplyInfosNull = 0;
            itemSummaryPicListNull = 0;
            itemSummaryContentNull = 0;
            itemUserInfo = null;
        }

        // read (tag == null) ? View.GONE : View.VISIBLE
        int albumVisibility;
        // A null tag, e.g. after setTag(null), hides userBinding's root (GONE); any tag makes it
        // VISIBLE.
        if ((dirtyFlags & 0x2400L) != 0) {
            int tagNull = (tag == null) ? 1 : 0;
            if((dirtyFlags & 0x2400L) != 0) {
                if(tagNull != 0) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            albumVisibility = (tagNull != 0) ? View.GONE : View.VISIBLE;
        }
        else {
            albumVisibility = 0;
        }

        // read (position == 1) ? View.GONE : View.VISIBLE
        int operateVisibility;
        if ((dirtyFlags & 0x3000L) != 0) {
            // safeUnbox turns a null position into 0, so only a position equal to 1 hides
            // contentBinding's root; null, 0 or 2 keep it VISIBLE.
            int positionOne = (ViewDataBinding.safeUnbox(position) == 1) ? 1 : 0;
            if((dirtyFlags & 0x3000L) != 0) {
                if(positionOne != 0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            operateVisibility = (positionOne != 0) ? View.GONE : View.VISIBLE;
        }
        else {
            operateVisibility = 0;
        }

        // read item.replyInfos.size() == 0
        int itemReplyInfosEmpty;
        // The size is tested only when the list was non-null (bit 0x400000000); a null list joins
        // the same flag further down, so null and an empty list both hide the comment list.
        if ((dirtyFlags & 0x400000000L) != 0 && (itemReplyInfos != null ? itemReplyInfos.size() : 0) == 0) {
            itemReplyInfosEmpty = 1;
        }
        else {
            itemReplyInfosEmpty = 0;
        }
        // read item.summary.picList.size() == 0
        int itemSummaryPicListEmpty;
        if ((dirtyFlags & 0x4000000L) != 0 && (itemSummaryPicList != null ? itemSummaryPicList.size() : 0) == 0) {
            itemSummaryPicListEmpty = 1;
        }
        else {
            itemSummaryPicListEmpty = 0;
        }
        // read selectedTag != null
        int titleTagShown;
        // Tested only when isSetTop is 0 (bit 0x400000); for a pinned item the title tag is set to
        // shown further down anyway.
        if ((dirtyFlags & 0x400000L) != 0 && selectedTag != null) {
            titleTagShown = 1;
        }
        else {
            titleTagShown = 0;
        }
        // read item.summary.content.length() == 0
        int itemSummaryContentEmpty;
        // Length is tested only for non-null content (bit 0x100000); null content is added to the
        // same empty flag further down.
        if ((dirtyFlags & 0x100000L) != 0 && (itemSummaryContent != null ? itemSummaryContent.length() : 0) == 0) {
            itemSummaryContentEmpty = 1;
        }
        else {
            itemSummaryContentEmpty = 0;
        }

        int commentListVisibility;
        int contentVisibility;
        int foldMaxLine;
        // The null flags are merged into the empty flags here, so each view treats null and empty
        // the same way.
        if ((dirtyFlags & 0x2040L) != 0) {
            if (itemSummaryContentNull != 0) {
                itemSummaryContentEmpty = 1;
            }
            if (itemSummaryPicListNull != 0) {
                itemSummaryPicListEmpty = 1;
            }
            if (itemReplyInfosNull != 0) {
                itemReplyInfosEmpty = 1;
            }
            if((dirtyFlags & 0x2040L) != 0) {
                if(itemSummaryContentEmpty != 0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x2040L) != 0) {
                if(itemSummaryPicListEmpty != 0) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x2040L) != 0) {
                if(itemReplyInfosEmpty != 0) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // Example: an empty reply list gives commentList GONE; null content gives the folding
            // text GONE; a picture list of three entries gives foldMaxLine 2, while a null or
            // empty list gives 5.
            commentListVisibility = (itemReplyInfosEmpty != 0) ? View.GONE : View.VISIBLE;
            contentVisibility = (itemSummaryContentEmpty != 0) ? View.GONE : View.VISIBLE;
            // more text lines when there are no pictures
            foldMaxLine = (itemSummaryPicListEmpty != 0) ? 5 : 2;
        }
        else {
            contentVisibility = 0;
            foldMaxLine = 0;
            commentListVisibility = 0;
        }

        // read (item.isSetTop != 0) || (selectedTag != null)
        if ((dirtyFlags & 0x20c0L) != 0) {
            // After this step titleTagShown is 1 when either condition holds. 0x40000 is set only
            // when neither holds, and only then is the title text itself inspected.
            if (itemIsSetTopNotZero != 0) {
                titleTagShown = 1;
            }
            if((dirtyFlags & 0x20c0L) != 0) {
                if(titleTagShown != 0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        else {
            titleTagShown = 0;
        }

        // read item.title != null
        int itemTitleNotNull;
        if ((dirtyFlags & 0x40000L) != 0) {
            if (item != null) {
                // The title is read from the item again; with a null item the value from the title
                // block stays.
                itemTitle = item.getTitle();
            }
            itemTitleNotNull = (itemTitle != null) ? 1 : 0;
            if((dirtyFlags & 0x40000L) != 0) {
                if(itemTitleNotNull != 0) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
        }
        else {
            itemTitleNotNull = 0;
        }

        // read item.title.length() != 0
        int titleShown;
        // 0x8000000000 means the title is non-null, so its length can be tested.
        if ((dirtyFlags & 0x8000000000L) != 0 && (itemTitle != null ? itemTitle.length() : 0) != 0) {
            titleShown = 1;
        }
        else {
            titleShown = 0;
        }
        // titleShown can stay 1 only when the title was inspected and is non-null.
        if ((dirtyFlags & 0x40000L) == 0 || itemTitleNotNull == 0) {
            titleShown = 0;
        }

        int titleVisibility;
        if ((dirtyFlags & 0x20c0L) != 0) {
            if (titleTagShown != 0) {
                titleShown = 1;
            }
            if((dirtyFlags & 0x20c0L) != 0) {
                if(titleShown != 0) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // Example: isSetTop 0, selectedTag null and title "" give GONE; the same item with
            // title "Hello", or with isSetTop 1, gives VISIBLE.
            titleVisibility = (titleShown == 0) ? View.GONE : View.VISIBLE;
        }
        else {
            titleVisibility = 0;
        }

        if ((dirtyFlags & 0x2040L) != 0) {
            // The comment list gets the reply list even when it is null or empty; its visibility
            // is set right after.
            CommunityListCommentListView.bindUpdate(this.commentList, itemReplyInfos);
            this.commentList.setVisibility(commentListVisibility);
            FoldTextView.bindSetFoldMaxLine(this.foldText, foldMaxLine);
            FoldTextView.bindSetText(this.foldText, itemSummaryContent);
            FoldTextView.bindSetVisibility(this.foldText, contentVisibility);
            this.contentBinding.setItem(item);
            this.picsBinding.setItem(item);
            this.picsBinding.setTags(itemSummaryPicList);
            // footerBinding gets the user info, the creation-time string as nick name and the
            // article id as description, and its root is hidden when the user info is null.
            this.footerBinding.setUserInfo(itemUserInfo);
            this.footerBinding.setNickName(itemCreateTimeStr);
            this.footerBinding.setDescription(itemArticleId);
            this.footerBinding.getRoot().setVisibility(userInfoVisibility);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // The tag list and the fixed 2 are passed on whenever the list changes or everything
            // is invalidated.
            CommunityListLabelView.bindUpdate(this.labelView, tagList, 2);
        }
        if ((dirtyFlags & 0x20c0L) != 0) {
            this.titleView.setVisibility(titleVisibility);
            // The title text is built from the set-top flag, the selected tag and the title, each
            // taken from this same pass.
            CommunityTitleView.bindSetText(this.titleView, showSetTop, selectedTag, itemTitle);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // The same tagNames list is applied to the title view and the folding text, so both
            // highlight the same keys.
            ViewBindingAdapters.bindHighlightKeys(this.titleView, tagNames);
            ViewBindingAdapters.bindHighlightKeys(this.foldText, tagNames);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.userBinding.setCommunityTag(tag);
            this.userBinding.getRoot().setVisibility(albumVisibility);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.contentBinding.getRoot().setVisibility(operateVisibility);
            // The position is passed as it is, and can be null.
            this.footerBinding.setTotalCount(position);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            this.picsBinding.setListener(listener);
        }
        if ((dirtyFlags & 0x2044L) != 0) {
            // The follow-status value is boxed here, and is 0 when the item or its observable is
            // missing.
            this.footerBinding.setPageCount(Integer.valueOf(followStatusValue));
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.footerBinding.setHistoryEdit(historyEdit);
        }
        // Children run last, so they bind with the values just assigned above; each call executes
        // whatever bindings are pending in that child.
        executeBindingsOn(footerBinding);
        executeBindingsOn(picsBinding);
        executeBindingsOn(userBinding);
        executeBindingsOn(contentBinding);
    }

}
