/*
 * Binds one community list row. Each setter stores one of seven values (item, selected tag,
 * history edit, labels, tag, tag list, position), sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits and pushes only the affected values
 * into the row's views and its three included bindings. The static tables tell mapBindings which
 * of the 12 view slots hold included layouts and which are found by id. A change to the registered
 * follow-status ObservableInt sets its own bit through onFieldChange, so that change alone re-runs
 * only the part that reads it; the constructor calls invalidateAll so the first pass binds every
 * view.
 */
package app.databinding2;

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

import java.util.List;

/**
 * Bits 0x1 to 0x8 follow local fields 0 to 3, bits 0x10 to 0x400 follow the seven variables in
 * setter order, and 0x800 means invalidate-all. Higher bits are set only on the local copy inside
 * executeBindings, to record which way a null or empty check went.
 */
public class CommunityListItemBinding11 extends app.databinding2.CommunityVideoItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which holds the user and album includes in slots 6 and 7; slot 3
        // holds the operate include in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new java.lang.String[] {"layout_include_community_user", "layout_include_community_album"}
            , new int[] {6, 7}
            , new int[] {com.xiaomi.evrifen.R.layout.layout_include_community_user, com.xiaomi.evrifen.R.layout.layout_include_community_album});
        sIncludes.setIncludes(3
            , new java.lang.String[] {"layout_include_community_operate"}
            , new int[] {8}
            , new int[] {com.xiaomi.evrifen.R.layout.layout_include_community_operate});
        // These three views are located by their ids and fill slots 9 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.v_top, 9);
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.clvv_video, 10);
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.v_line, 11);
    }
    // each bit marks a variable or observable whose bindings have to run again
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks the view tree once and returns the 12 slots in the order the second
     * constructor reads them.
     */
    public CommunityListItemBinding11(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CommunityListItemBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching the four cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.xiaomi.evrifen.widget.CommunityListCommentListView) bindings[5]
            , (com.xiaomi.evrifen.widget.CommunityListLabelView) bindings[4]
            , (com.xiaomi.evrifen.widget.CommunityListVideoView) bindings[10]
            , (com.xiaomi.evrifen.widget.CommunityTitleView) bindings[1]
            , (com.xiaomi.evrifen.widget.FoldTextView) bindings[2]
            , (app.databinding2.CommunityAlbumBinding) bindings[7]
            , (app.databinding2.LayoutIncludeCommunityOperateBinding) bindings[8]
            , (app.databinding2.IncludeCommunityUserBinding) bindings[6]
            , (com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[9]
            );
        // The layout tags only helped mapBindings find these views, so they are cleared once the
        // views are held in fields.
        this.commentListView.setTag(null);
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        this.foldText.setTag(null);
        this.videoContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[3];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x800 instead of OR-ing is enough, because every mask tested in
                // executeBindings contains 0x800, so every block runs on the next pass.
                mDirtyFlags = 0x800L;
        }
        // The includes are invalidated as well, so their own next passes also rebind everything.
        actionBinding.invalidateAll();
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((com.xiaomi.evrifen.bean.CommunityListItemBean) variable);
        }
        else if (14 == variableId) {
            setSelectedTag((com.xiaomi.evrifen.bean.CommunityTagBean) variable);
        }
        else if (33 == variableId) {
            setHistoryEdit((com.xiaomi.evrifen.bean.HistoryEditBean) variable);
        }
        else if (62 == variableId) {
            setLabels((java.util.List<java.lang.String>) variable);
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
    public void setItem(@Nullable com.xiaomi.evrifen.bean.CommunityListItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSelectedTag(@Nullable com.xiaomi.evrifen.bean.CommunityTagBean SelectedTag) {
        this.mSelectedTag = SelectedTag;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setHistoryEdit(@Nullable com.xiaomi.evrifen.bean.HistoryEditBean HistoryEdit) {
        this.mHistoryEdit = HistoryEdit;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setLabels(@Nullable java.util.List<java.lang.String> Labels) {
        this.mLabels = Labels;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable com.xiaomi.evrifen.bean.CommunityTagBean Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setTagList(@Nullable java.util.List<com.xiaomi.evrifen.bean.CommunityTagBean> TagList) {
        this.mTagList = TagList;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemUserInfo((app.databinding2.IncludeCommunityUserBinding) object, fieldId);
            case 1 :
                return onChangeItemCommunityAlbumBinding((app.databinding2.CommunityAlbumBinding) object, fieldId);
            case 2 :
                return onChangeItemFollowStatusObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemObservableBinding((app.databinding2.LayoutIncludeCommunityOperateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemUserInfo(app.databinding2.IncludeCommunityUserBinding ItemUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCommunityAlbumBinding(app.databinding2.CommunityAlbumBinding ItemCommunityAlbumBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFollowStatusObservable(androidx.databinding.ObservableInt ItemFollowStatusObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemObservableBinding(app.databinding2.LayoutIncludeCommunityOperateBinding ItemObservableBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works from one set of values even if
        // a setter replaces a field meanwhile.
        CommunityListItemBean item = mItem;
        CommunityTagBean selectedTag = mSelectedTag;
        HistoryEditBean historyEdit = mHistoryEdit;
        List<String> labels = mLabels;
        CommunityTagBean tag = mTag;
        List<CommunityTagBean> tagList = mTagList;
        Integer position = mPosition;
        String itemTitle = null;
        boolean itemReplyInfosNull;
        boolean itemSummaryContentNull;
        boolean itemIsSetTop;
        int userVisibility;
        UserInfo itemUserInfo;
        String itemCreateTimeStr;
        boolean titleSetTop;
        String itemSummaryContent;
        List<ReplyInfo> itemReplyInfos;
        int itemFollowStatus;
        String itemArticleId;

        // Mask 0x834 covers item, selected tag, follow status and invalidate-all. The defaults in
        // the else branches are never pushed to views, because each apply step below is guarded by
        // the same mask as the value it uses.
        if ((dirtyFlags & 0x834L) != 0) {
            if ((dirtyFlags & 0x810L) != 0) {
                CommunitySummary itemSummary;
                if (item != null) {
                    itemArticleId = item.getArticleId();
                    itemReplyInfos = item.getReplyInfos();
                    itemSummary = item.getSummary();
                    itemUserInfo = item.getUserInfo();
                    itemCreateTimeStr = item.getCreateTimeStr();
                } else {
                    itemArticleId = null;
                    itemReplyInfos = null;
                    itemSummary = null;
                    itemUserInfo = null;
                    itemCreateTimeStr = null;
                }
                // The null results are recorded as branch bits on the local flags, so the
                // emptiness checks further down know whether they may read the list or string.
                itemReplyInfosNull = itemReplyInfos == null;
                boolean itemUserInfoNull = itemUserInfo == null;
                if ((dirtyFlags & 0x810L) != 0) {
                    if (itemReplyInfosNull) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x810L) != 0) {
                    dirtyFlags |= itemUserInfoNull ? 0x80000000L : 0x40000000L;
                }
                if (itemSummary != null) {
                    itemSummaryContent = itemSummary.getContent();
                } else {
                    itemSummaryContent = null;
                }
                // The user include is hidden when the item has no user info.
                userVisibility = itemUserInfoNull ? View.GONE : View.VISIBLE;
                itemSummaryContentNull = itemSummaryContent == null;
                if ((dirtyFlags & 0x810L) != 0) {
                    if (itemSummaryContentNull) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                itemSummaryContent = null;
                itemArticleId = null;
                itemReplyInfos = null;
                itemUserInfo = null;
                itemCreateTimeStr = null;
                userVisibility = 0;
                itemSummaryContentNull = false;
                itemReplyInfosNull = false;
            }
            if ((dirtyFlags & 0x814L) != 0) {
                ObservableInt itemFollowStatusObservable;
                if (item != null) {
                    itemFollowStatusObservable = item.getFollowStatusObservable();
                } else {
                    itemFollowStatusObservable = null;
                }
                // Moves the listener in local slot 2 onto the current item's ObservableInt, so a
                // later change to it marks 0x4. With a null item the slot is unregistered and the
                // status reads as 0.
                updateRegistration(2, itemFollowStatusObservable);
                if (itemFollowStatusObservable != null) {
                    itemFollowStatus = itemFollowStatusObservable.get();
                } else {
                    itemFollowStatus = 0;
                }
            } else {
                itemFollowStatus = 0;
            }
            if ((dirtyFlags & 0x830L) != 0) {
                int itemIsSetTopValue;
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemIsSetTopValue = item.getIsSetTop();
                } else {
                    itemIsSetTopValue = 0;
                }
                // Any non-zero value counts as set to top; for example, 2 makes itemIsSetTop true
                // and titleSetTop true.
                boolean itemNotSetTop = itemIsSetTopValue == 0;
                itemIsSetTop = itemIsSetTopValue != 0;
                if ((dirtyFlags & 0x830L) != 0) {
                    dirtyFlags |= itemNotSetTop ? 0x800000000L : 0x400000000L;
                }
                if ((dirtyFlags & 0x830L) != 0) {
                    if (itemIsSetTop) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                titleSetTop = !itemNotSetTop;
            } else {
                itemIsSetTop = false;
                titleSetTop = false;
            }
        } else {
            itemReplyInfos = null;
            itemSummaryContent = null;
            itemArticleId = null;
            itemTitle = null;
            itemUserInfo = null;
            itemCreateTimeStr = null;
            userVisibility = 0;
            itemFollowStatus = 0;
            itemSummaryContentNull = false;
            itemReplyInfosNull = false;
            itemIsSetTop = false;
            titleSetTop = false;
        }

        int albumVisibility;
        if ((dirtyFlags & 0x900L) != 0) {
            boolean tagNull = tag == null;
            if ((dirtyFlags & 0x900L) != 0) {
                dirtyFlags |= tagNull ? 0x8000000L : 0x4000000L;
            }
            // A null tag hides the header include; any tag shows it.
            albumVisibility = tagNull ? View.GONE : View.VISIBLE;
        } else {
            albumVisibility = 0;
        }

        int operateVisibility;
        if ((dirtyFlags & 0xc00L) != 0) {
            // safeUnbox turns a null position into 0, so null keeps the footer visible. Only a
            // position of exactly 1 hides it.
            boolean positionIsOne = ViewDataBinding.safeUnbox(position) == 1;
            if ((dirtyFlags & 0xc00L) != 0) {
                dirtyFlags |= positionIsOne ? 0x2000L : 0x1000L;
            }
            operateVisibility = positionIsOne ? View.GONE : View.VISIBLE;
        } else {
            operateVisibility = 0;
        }

        // This starts true only when the reply list is non-null (bit 0x10000000) and has size 0;
        // the null case is folded in below. An empty list or null hides the comment list, while
        // one reply shows it.
        boolean replyInfosEmpty = (dirtyFlags & 0x10000000L) != 0
                && (itemReplyInfos != null ? itemReplyInfos.size() : 0) == 0;
        // This starts true when the item is not set to top and a selected tag exists; set-top
        // items are forced to true below.
        boolean setTopOrSelectedTag = (dirtyFlags & 0x100000L) != 0 && selectedTag != null;
        // The content is measured only when it is non-null (bit 0x40000). For example, "" gives
        // length 0 and the summary is hidden, "abc" shows it, and null is treated as empty below.
        boolean summaryContentEmpty = (dirtyFlags & 0x40000L) != 0
                && (itemSummaryContent != null ? itemSummaryContent.length() : 0) == 0;

        int commentVisibility;
        int summaryVisibility;
        // Null counts the same as empty here, so null content or a null reply list hides the
        // matching view.
        if ((dirtyFlags & 0x810L) != 0) {
            if (itemSummaryContentNull) {
                summaryContentEmpty = true;
            }
            if (itemReplyInfosNull) {
                replyInfosEmpty = true;
            }
            if ((dirtyFlags & 0x810L) != 0) {
                dirtyFlags |= summaryContentEmpty ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x810L) != 0) {
                dirtyFlags |= replyInfosEmpty ? 0x800000L : 0x400000L;
            }
            commentVisibility = replyInfosEmpty ? View.GONE : View.VISIBLE;
            summaryVisibility = summaryContentEmpty ? View.GONE : View.VISIBLE;
        } else {
            commentVisibility = 0;
            summaryVisibility = 0;
        }

        // After this step, setTopOrSelectedTag is true if the item is set to top or a selected tag
        // is present.
        if ((dirtyFlags & 0x830L) != 0) {
            if (itemIsSetTop) {
                setTopOrSelectedTag = true;
            }
            if ((dirtyFlags & 0x830L) != 0) {
                if (setTopOrSelectedTag) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            setTopOrSelectedTag = false;
        }

        boolean itemTitleNonNull;
        // Bit 0x10000 is set only when neither condition holds, so the title text is checked only
        // for plain items.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
            }
            itemTitleNonNull = itemTitle != null;
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= itemTitleNonNull ? 0x200000000L : 0x100000000L;
            }
        } else {
            itemTitleNonNull = false;
        }

        // For a plain item, a title of "Hi" gives showTitle true, while "" or null gives false.
        boolean showTitle = (dirtyFlags & 0x200000000L) != 0
                && (itemTitle != null ? itemTitle.length() : 0) != 0;
        if ((dirtyFlags & 0x10000L) == 0 || !itemTitleNonNull) {
            showTitle = false;
        }

        int titleVisibility;
        if ((dirtyFlags & 0x830L) != 0) {
            // A set-top item or a selected tag shows the title view even when the title text is
            // null or empty.
            if (setTopOrSelectedTag) {
                showTitle = true;
            }
            if ((dirtyFlags & 0x830L) != 0) {
                dirtyFlags |= showTitle ? 0x2000000L : 0x1000000L;
            }
            titleVisibility = showTitle ? View.VISIBLE : View.GONE;
        } else {
            titleVisibility = 0;
        }

        if ((dirtyFlags & 0x810L) != 0) {
            // Everything here reads only the item, so it runs on item or invalidate-all changes.
            // With a null item, every value passed is null, and the user include is hidden because
            // it has no user info.
            CommunityListCommentListView.bindUpdate(this.commentListView, itemReplyInfos);
            this.commentListView.setVisibility(commentVisibility);
            FoldTextView.bindSetText(this.foldText, itemSummaryContent);
            FoldTextView.bindSetVisibility(this.foldText, summaryVisibility);
            this.footerBinding.setItem(item);
            this.actionBinding.setUserInfo(itemUserInfo);
            // The create-time string goes to setNickName and the article id to setDescription,
            // exactly as the include expects them.
            this.actionBinding.setNickName(itemCreateTimeStr);
            this.actionBinding.setDescription(itemArticleId);
            this.actionBinding.getRoot().setVisibility(userVisibility);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // The tag list is rebound only when the tag list or invalidate-all bit is set (mask
            // 0xa00).
            CommunityListLabelView.bindUpdate(this.labelView, tagList, 2);
        }
        if ((dirtyFlags & 0x830L) != 0) {
            this.titleView.setVisibility(titleVisibility);
            // This block runs on item or selected-tag changes because both the visibility and the
            // text depend on the selected tag as well as the item.
            CommunityTitleView.bindSetText(this.titleView, titleSetTop, selectedTag, itemTitle);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // The same labels are applied to both the title and the folded summary text.
            ViewBindingAdapters.bindHighlightKeys(this.titleView, labels);
            ViewBindingAdapters.bindHighlightKeys(this.foldText, labels);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.headerBinding.setCommunityTag(tag);
            this.headerBinding.getRoot().setVisibility(albumVisibility);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Position drives both the footer's visibility and the total count shown by the action
            // include.
            this.footerBinding.getRoot().setVisibility(operateVisibility);
            this.actionBinding.setTotalCount(position);
        }
        if ((dirtyFlags & 0x814L) != 0) {
            // The follow status is boxed and passed as the page count; it is 0 when the item or
            // its observable is null.
            this.actionBinding.setPageCount(Integer.valueOf(itemFollowStatus));
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.actionBinding.setHistoryEdit(historyEdit);
        }
        // The includes are flushed after their values are set, so their views update in this same
        // pass rather than on a later frame.
        executeBindingsOn(actionBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }
}
