/*
 * Binds one community list entry onto a row made of a title, folding content text, a label view, a
 * comment list and three included sub-layouts (user, album, operate). Each setter stores its
 * variable, sets its own bit in mDirtyFlags and requests a rebind, and onFieldChange sets bits
 * when an observed object such as the follow-status ObservableInt changes. executeBindings takes a
 * snapshot of the flags, clears them, and then derives texts and visibilities only for the groups
 * whose bits are set. It pushes the results to the views and the included bindings, and finally
 * runs those included bindings. invalidateAll sets 0x800, which every top-level group mask tested
 * in executeBindings contains, so a pass after it rewrites every view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.CommunityVote;
import com.xiaomi.evrifen.bean.CommunityVoteInfo;
import com.xiaomi.evrifen.bean.HistoryEditBean;
import com.xiaomi.evrifen.bean.ReplyInfo;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;
import com.xiaomi.evrifen.widget.CommunityListCommentListView;
import com.xiaomi.evrifen.widget.CommunityListLabelView;
import com.xiaomi.evrifen.widget.CommunityListVoteView;
import com.xiaomi.evrifen.widget.CommunityTitleView;
import com.xiaomi.evrifen.widget.FoldTextView;

import java.util.List;

import app.binding.ViewBindingAdapters;

/**
 * Concrete binding for the community row: the view fields and the variable fields (mItem, mTag and
 * so on) are inherited, and the constructor hands the mapped views up to the superclass.
 */
public class CommunityListItemBinding extends CommunityVoteItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps included layouts to their parent slots. The root at slot 0 holds the user and album
        // includes, stored in binding slots 6 and 7, and the LinearLayout at slot 3 holds the
        // operate include at slot 8; 12 is also the array size passed to mapBindings.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_include_community_user", "layout_include_community_album"},
            new int[] {6, 7},
            new int[] {R.layout.layout_include_community_user,
                R.layout.layout_include_community_album});
        sIncludes.setIncludes(3, 
            new String[] {"layout_include_community_operate"},
            new int[] {8},
            new int[] {R.layout.layout_include_community_operate});
        // Views that have ids but no binding expressions still get fixed slots (9 to 11), so the
        // constructor can fetch them from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 9);
        sViewsWithIds.put(R.id.clvv_vote, 10);
        sViewsWithIds.put(R.id.v_line, 11);
    }
    /**
     * Bits: 0x1 user, 0x2 album, 0x4 follow status, 0x8 operate, 0x10 item, 0x20 selectedTag, 0x40
     * editBean, 0x80 options, 0x100 tag, 0x200 tagList, 0x400 position, 0x800 invalidate-all; it
     * starts at -1 until the constructor's invalidateAll sets it to 0x800, and higher bits appear
     * only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public CommunityListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 12-slot array, indexed as laid out
        // in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CommunityListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0 to 3 handled in
        // onFieldChange; each array index is cast to the view or included binding type expected at
        // that slot.
        super(bindingComponent, root, 4
            , (CommunityListCommentListView) bindings[5]
            , (CommunityListLabelView) bindings[4]
            , (CommunityListVoteView) bindings[10]
            , (CommunityTitleView) bindings[1]
            , (FoldTextView) bindings[2]
            , (CommunityAlbumBinding) bindings[7]
            , (LayoutIncludeCommunityOperateBinding) bindings[8]
            , (IncludeCommunityUserBinding) bindings[6]
            , (ExposeLinearLayout) bindings[0]
            , (FrameLayout) bindings[11]
            , (View) bindings[9]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.commentListView.setTag(null);
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        this.contentText.setTag(null);
        this.exposeLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[3];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so a later bind or getBinding on the same view finds
        // this instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The included bindings are invalidated as well, so their own views refresh on the same
        // pass.
        actionBinding.invalidateAll();
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's flags are non-zero or any included binding has
        // pending work; the order only affects which check returns first.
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
        // Ids here are the same ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false, and a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((CommunityListItemBean) variable);
        }
        else if (14 == variableId) {
            setSelectedTag((CommunityTagBean) variable);
        }
        else if (33 == variableId) {
            setEditBean((HistoryEditBean) variable);
        }
        else if (62 == variableId) {
            setOptions((List<String>) variable);
        }
        else if (67 == variableId) {
            setTag((CommunityTagBean) variable);
        }
        else if (15 == variableId) {
            setTagList((List<CommunityTagBean>) variable);
        }
        else if (19 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CommunityListItemBean item) {
        // Bit 0x10 feeds the masks 0x810, 0x814 and 0x830, so a new item re-derives the user,
        // comments, content, follow status, title and footer.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setSelectedTag(@Nullable CommunityTagBean selectedTag) {
        // Bit 0x20 only feeds mask 0x830, which rebuilds the title visibility and text.
        this.mSelectedTag = selectedTag;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setEditBean(@Nullable HistoryEditBean editBean) {
        // Bit 0x40 feeds mask 0x840, which passes editBean to the user include.
        this.mEditBean = editBean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setTagList(@Nullable List<CommunityTagBean> tagList) {
        // Bit 0x200 feeds mask 0xa00, which refreshes the label view.
        this.mTagList = tagList;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setOptions(@Nullable List<String> options) {
        // Bit 0x80 feeds mask 0x880, which reapplies keyword highlighting to the title and
        // content.
        this.mOptions = options;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setTag(@Nullable CommunityTagBean tag) {
        // Bit 0x100 feeds mask 0x900, which updates the header include and its visibility.
        this.mTag = tag;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // Bit 0x400 feeds mask 0xc00, which sets the footer visibility and the total count.
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every include, so LiveData bound inside them is observed with the
        // same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration. Returning true tells the
        // framework that the change was recorded and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((IncludeCommunityUserBinding) object, fieldId);
            case 1 :
                return onChangeAlbum((CommunityAlbumBinding) object, fieldId);
            case 2 :
                return onChangeFollowStatus((ObservableInt) object, fieldId);
            case 3 :
                return onChangeOperate((LayoutIncludeCommunityOperateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(IncludeCommunityUserBinding Object, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the row dirty; other property ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbum(CommunityAlbumBinding Object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in mask 0x814 only, so a follow-status change re-reads the value and calls
     * setPageCount without re-deriving the rest of the item.
     */
    private boolean onChangeFollowStatus(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOperate(LayoutIncludeCommunityOperateBinding Object, int fieldId) {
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
        // Copying and clearing the flags under the lock means a setter called during this pass
        // sets fresh bits and schedules another rebind, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityListItemBean item = mItem;
        CommunityTagBean selectedTag = mSelectedTag;
        HistoryEditBean editBean = mEditBean;
        List<String> options = mOptions;
        CommunityTagBean tag = mTag;
        List<CommunityTagBean> tagList = mTagList;
        Integer position = mPosition;
        String voteInfoContent = null;
        boolean replyInfosNull;
        CommunityVote itemVote;
        CommunityVoteInfo itemVoteInfo;
        boolean isTop;
        boolean voteInfoContentNull;
        int userInfoVisibility;
        String itemCreateTimeStr;
        int followStatus;
        String itemArticleId;
        String voteText;
        List<ReplyInfo> itemReplyInfos;
        boolean topFlag;
        String voteInfoTitle;
        UserInfo userInfo;

        // 0x834 covers item, selectedTag, follow status and invalidate-all, which are the only
        // inputs of the item-derived values below.
        if ((dirtyFlags & 0x834L) != 0) {
            if ((dirtyFlags & 0x810L) != 0) {
                if (item != null) {
                    itemArticleId = item.getArticleId();
                    itemReplyInfos = item.getReplyInfos();
                    userInfo = item.getUserInfo();
                    itemCreateTimeStr = item.getCreateTimeStr();
                }
                else {
                    itemArticleId = null;
                    itemReplyInfos = null;
                    userInfo = null;
                    itemCreateTimeStr = null;
                }
                // The null checks record which branch was taken as high bits on the local
                // dirtyFlags; later steps read those bits instead of re-testing.
                replyInfosNull = itemReplyInfos == null;
                boolean userInfoNull = userInfo == null;
                if ((dirtyFlags & 0x810L) != 0) {
                    if (replyInfosNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x810L) != 0) {
                    if (userInfoNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // item.userInfo == null ? View.GONE : View.VISIBLE
                userInfoVisibility = userInfoNull ? View.GONE : View.VISIBLE;
            }
            else {
                itemArticleId = null;
                itemReplyInfos = null;
                userInfo = null;
                itemCreateTimeStr = null;
                userInfoVisibility = 0;
                replyInfosNull = false;
            }

            if ((dirtyFlags & 0x814L) != 0) {
                ObservableInt itemFollowStatus;
                if (item != null) {
                    itemFollowStatus = item.getFollowStatusObservable();
                }
                else {
                    itemFollowStatus = null;
                }
                // Moves the observer onto the current item's ObservableInt; with a null item or
                // value the registration in slot 2 is dropped and followStatus falls back to 0.
                updateRegistration(2, itemFollowStatus);
                if (itemFollowStatus != null) {
                    followStatus = itemFollowStatus.get();
                }
                else {
                    followStatus = 0;
                }
            }
            else {
                followStatus = 0;
            }

            if ((dirtyFlags & 0x830L) != 0) {
                int itemIsSetTop;
                if (item != null) {
                    itemVote = item.getVote();
                    itemIsSetTop = item.getIsSetTop();
                }
                else {
                    itemVote = null;
                    itemIsSetTop = 0;
                }
                if (itemVote != null) {
                    itemVoteInfo = itemVote.getVoteInfo();
                }
                else {
                    itemVoteInfo = null;
                }
                // A non-zero isSetTop counts as pinned; for example, 1 sets bit 0x800000, and 0
                // sets bit 0x400000.
                boolean notTop = itemIsSetTop == 0;
                isTop = itemIsSetTop != 0;
                if ((dirtyFlags & 0x830L) != 0) {
                    if (notTop) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x830L) != 0) {
                    if (isTop) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                int isMultiOption;
                if (itemVoteInfo != null) {
                    isMultiOption = itemVoteInfo.getIsMultiOption();
                    voteInfoTitle = itemVoteInfo.getTitle();
                }
                else {
                    voteInfoTitle = null;
                    isMultiOption = 0;
                }
                topFlag = !notTop;
                // Zero from getIsMultiOption selects the single-choice label string, and any other
                // value selects the multiple-choice one.
                boolean singleOption = isMultiOption == 0;
                if ((dirtyFlags & 0x830L) != 0) {
                    if (singleOption) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // vote_left + vote + (single | mutiple) + vote_right + title
                String optionTypeText = singleOption ? titleView.getResources().getString(R.string.communitylist_single)
                        : titleView.getResources().getString(R.string.communitylist_mutiple);
                // The vote text is the left marker, the vote word, the option-type word, the right
                // marker and then the vote title, all concatenated.
                String voteLabel = titleView.getResources().getString(R.string.communitylist_vote_left)
                        + titleView.getResources().getString(R.string.communitylist_vote) + optionTypeText;
                String voteLabelClosed = voteLabel + titleView.getResources().getString(R.string.communitylist_vote_right);
                voteText = voteLabelClosed + voteInfoTitle;
                // Content is read only when the item itself changed. A selectedTag-only pass
                // leaves voteInfoContent null, which is harmless because contentText is written
                // only under 0x810.
                if ((dirtyFlags & 0x810L) != 0) {
                    if (itemVoteInfo != null) {
                        voteInfoContent = itemVoteInfo.getContent();
                    }
                    voteInfoContentNull = voteInfoContent == null;
                    if ((dirtyFlags & 0x810L) != 0) {
                        if (voteInfoContentNull) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
                else {
                    voteInfoContent = null;
                    voteInfoContentNull = false;
                }
            }
            else {
                voteInfoContent = null;
                itemVote = null;
                itemVoteInfo = null;
                voteInfoContentNull = false;
                topFlag = false;
                isTop = false;
                voteInfoTitle = null;
                voteText = null;
            }
        }
        else {
            itemReplyInfos = null;
            voteInfoContent = null;
            voteText = null;
            itemArticleId = null;
            userInfo = null;
            voteInfoTitle = null;
            itemVote = null;
            itemVoteInfo = null;
            voteInfoContentNull = false;
            userInfoVisibility = 0;
            topFlag = false;
            followStatus = 0;
            replyInfosNull = false;
            isTop = false;
            itemCreateTimeStr = null;
        }

        int tagVisibility;
        if ((dirtyFlags & 0x900L) != 0) {
            boolean tagNull = tag == null;
            if ((dirtyFlags & 0x900L) != 0) {
                if (tagNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // tag == null ? View.GONE : View.VISIBLE
            tagVisibility = tagNull ? View.GONE : View.VISIBLE;
        }
        else {
            tagVisibility = 0;
        }

        int operateVisibility;
        if ((dirtyFlags & 0xc00L) != 0) {
            // safeUnbox turns a null position into 0, so a null position counts as not equal to 1
            // and the footer stays visible.
            boolean positionIsOne = safeUnbox(position) == 1;
            if ((dirtyFlags & 0xc00L) != 0) {
                if (positionIsOne) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // position == 1 ? View.GONE : View.VISIBLE
            operateVisibility = positionIsOne ? View.GONE : View.VISIBLE;
        }
        else {
            operateVisibility = 0;
        }

        boolean replyInfosEmpty = (dirtyFlags & 0x10000000L) != 0
                && (itemReplyInfos != null ? itemReplyInfos.size() : 0) == 0;
        boolean titleShown = (dirtyFlags & 0x400000L) != 0 && selectedTag != null;
        boolean voteInfoContentEmpty = (dirtyFlags & 0x10000L) != 0
                && (voteInfoContent != null ? voteInfoContent.length() : 0) == 0;

        int contentVisibility;
        int commentListVisibility;
        if ((dirtyFlags & 0x810L) != 0) {
            // A null vote content counts as empty, so both null and "" hide the content text.
            if (voteInfoContentNull) {
                voteInfoContentEmpty = true;
            }
            if (replyInfosNull) {
                replyInfosEmpty = true;
            }
            if ((dirtyFlags & 0x810L) != 0) {
                if (voteInfoContentEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x810L) != 0) {
                if (replyInfosEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            contentVisibility = voteInfoContentEmpty ? View.GONE : View.VISIBLE;
            commentListVisibility = replyInfosEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            commentListVisibility = 0;
            contentVisibility = 0;
        }

        if ((dirtyFlags & 0x830L) != 0) {
            if (isTop) {
                titleShown = true;
            }
            if ((dirtyFlags & 0x830L) != 0) {
                if (titleShown) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        else {
            titleShown = false;
        }

        boolean voteInfoTitleNotNull;
        // Bit 0x40000 is set only when titleShown is false; then the vote title is fetched again
        // because it decides visibility on its own.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (item != null) {
                itemVote = item.getVote();
            }
            if (itemVote != null) {
                itemVoteInfo = itemVote.getVoteInfo();
            }
            if (itemVoteInfo != null) {
                voteInfoTitle = itemVoteInfo.getTitle();
            }
            voteInfoTitleNotNull = voteInfoTitle != null;
            if ((dirtyFlags & 0x40000L) != 0) {
                if (voteInfoTitleNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            voteInfoTitleNotNull = false;
        }

        // When neither pin nor selected tag applies, the title is visible only for a non-null,
        // non-empty vote title; for example, a title of "" gives GONE and "Poll" gives VISIBLE.
        boolean titleVisible = (dirtyFlags & 0x8000L) != 0
                && (voteInfoTitle != null ? voteInfoTitle.length() : 0) != 0;
        // The fallback test applies only when bit 0x40000 was taken and the title is non-null;
        // otherwise this candidate is discarded.
        if ((dirtyFlags & 0x40000L) == 0 || !voteInfoTitleNotNull) {
            titleVisible = false;
        }

        int titleVisibility;
        if ((dirtyFlags & 0x830L) != 0) {
            if (titleShown) {
                // A pinned item or a selected tag shows the title regardless of the vote title.
                titleVisible = true;
            }
            if ((dirtyFlags & 0x830L) != 0) {
                if (titleVisible) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            titleVisibility = titleVisible ? View.VISIBLE : View.GONE;
        }
        else {
            titleVisibility = 0;
        }

        if ((dirtyFlags & 0x810L) != 0) {
            // Everything derived from the item alone is written together, under the same 0x810
            // mask used to compute it.
            CommunityListCommentListView.bindUpdate(commentListView, itemReplyInfos);
            commentListView.setVisibility(commentListVisibility);
            FoldTextView.bindSetText(contentText, voteInfoContent);
            FoldTextView.bindSetVisibility(contentText, contentVisibility);
            footerBinding.setItem(item);
            actionBinding.setUserInfo(userInfo);
            actionBinding.setNickName(itemCreateTimeStr);
            actionBinding.setDescription(itemArticleId);
            actionBinding.getRoot().setVisibility(userInfoVisibility);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            CommunityListLabelView.bindUpdate(labelView, tagList, 2);
        }
        if ((dirtyFlags & 0x830L) != 0) {
            titleView.setVisibility(titleVisibility);
            // The title text is composed from the pin flag, the selected tag and the vote text.
            CommunityTitleView.bindSetText(titleView, topFlag, selectedTag, voteText);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // The same option keywords are highlighted in both the title and the content text.
            ViewBindingAdapters.bindHighlightKeys(titleView, options);
            ViewBindingAdapters.bindHighlightKeys(contentText, options);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            headerBinding.setCommunityTag(tag);
            headerBinding.getRoot().setVisibility(tagVisibility);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Position 1 hides the footer; any other value, including null, shows it, and the raw
            // position is also handed to the user include.
            footerBinding.getRoot().setVisibility(operateVisibility);
            actionBinding.setTotalCount(position);
        }
        if ((dirtyFlags & 0x814L) != 0) {
            // The follow status is passed to the user include as its page count, boxed from the
            // int.
            actionBinding.setPageCount(Integer.valueOf(followStatus));
        }
        if ((dirtyFlags & 0x840L) != 0) {
            actionBinding.setHistoryEdit(editBean);
        }
        // The included bindings run last, so they see the variables set on them during this pass.
        executeBindingsOn(actionBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }
}
