/*
 * Binds one community list entry to its views and to four included sub-bindings: user row,
 * pictures, album and operate footer. Each setter stores its value, sets its own bit in
 * mDirtyFlags and asks for a rebind, while onFieldChange maps changes in local fields 0 to 4 to
 * bits 0x1 to 0x10. executeBindings takes the flags and derives texts and visibilities only for
 * the groups whose bits are set. It then hands values to the included bindings and finally runs
 * their pending bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each cover the four includes as well.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ViewBindingAdapters;
import app.ui.adapter.click.CommunityListAdapter;

import com.xiaomi.evrifen.R;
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

import java.util.List;

public class CommunityListItemBinding6 extends CommunityPictureWordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for the 12 bound views. The view at index 0 directly includes the
        // user, picture and album layouts in slots 6, 7 and 8, and the view at index 3 includes
        // the operate layout in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_include_community_user", "layout_include_community_picture_1", "layout_include_community_album"},
            new int[] {6, 7, 8},
            new int[] {R.layout.layout_include_community_user, R.layout.layout_include_community_picture_1, R.layout.layout_include_community_album});
        sIncludes.setIncludes(3, 
            new String[] {"layout_include_community_operate"},
            new int[] {9},
            new int[] {R.layout.layout_include_community_operate});
        // Views found only by id, with no expressions, go to slots 10 and 11 so the constructor
        // can pass them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 10);
        sViewsWithIds.put(R.id.v_line, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public CommunityListItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CommunityListItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 reserves local field ids 0 to 4, the same ids handled in onFieldChange. Each
        // cast relies on the slot layout declared in the static block, and a slot holding another
        // view type fails here with a ClassCastException.
        super(bindingComponent, root, 5
            , (com.xiaomi.evrifen.widget.CommunityListCommentListView) bindings[5]
            , (com.xiaomi.evrifen.widget.CommunityListLabelView) bindings[4]
            , (com.xiaomi.evrifen.widget.CommunityTitleView) bindings[1]
            , (com.xiaomi.evrifen.widget.FoldTextView) bindings[2]
            , (app.databinding2.CommunityAlbumBinding) bindings[8]
            , (app.databinding2.LayoutIncludeCommunityOperateBinding) bindings[9]
            , (app.databinding2.CommunityPictureBinding) bindings[7]
            , (app.databinding2.IncludeCommunityUserBinding) bindings[6]
            , (com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Binding tags are cleared from the bound views, and the root is then tagged with this
        // binding so it can be found from the root view.
        this.commentList.setTag(null);
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        this.foldText.setTag(null);
        this.exposeLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[3];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2000 is the full-refresh bit. Every group mask tested in executeBindings
                // includes it, so the next pass rewrites every view.
                mDirtyFlags = 0x2000L;
        }
        // Each included binding is invalidated too, so the executeBindingsOn calls at the end of
        // the next pass refresh them fully.
        rankBinding.invalidateAll();
        headerBinding.invalidateAll();
        commentBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work here or in any of the four includes counts; they are checked in this order
        // and the first hit returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rankBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (commentBinding.hasPendingBindings()) {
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
        // Variable ids map one to one onto setters, and an unknown id returns false. A value of
        // the wrong type for a known id fails in its cast with a ClassCastException.
        if (9 == variableId) {
            setListener((CommunityListAdapter.ItemViewListener) variable);
        }
        else if (6 == variableId) {
            setItem((CommunityListItemBean) variable);
        }
        else if (14 == variableId) {
            setSelectedTag((CommunityTagBean) variable);
        }
        else if (33 == variableId) {
            setHistoryEdit((HistoryEditBean) variable);
        }
        else if (62 == variableId) {
            setKeywords((List<String>) variable);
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

    /**
     * Each setter follows the same order: store the value, set its bit under the lock, notify
     * observers of the variable id, then request a rebind. The bits are 0x20 listener, 0x40 item,
     * 0x80 selected tag, 0x100 history edit, 0x200 keywords, 0x400 tag, 0x800 tag list and 0x1000
     * position.
     */
    @Override
    public void setListener(@Nullable CommunityListAdapter.ItemViewListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable CommunityListItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSelectedTag(@Nullable CommunityTagBean SelectedTag) {
        this.mSelectedTag = SelectedTag;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setHistoryEdit(@Nullable HistoryEditBean HistoryEdit) {
        this.mHistoryEdit = HistoryEdit;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setKeywords(@Nullable List<String> Keywords) {
        this.mKeywords = Keywords;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable CommunityTagBean Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setTagList(@Nullable List<CommunityTagBean> TagList) {
        this.mTagList = TagList;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed on to each included binding so all of them observe
        // under one owner.
        super.setLifecycleOwner(lifecycleOwner);
        rankBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        commentBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 4 set bits 0x1 to 0x10. Only field id 0 of each source, the
        // whole-object change, marks this binding dirty; any other field id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeRankLayout((IncludeCommunityUserBinding) object, fieldId);
            case 1:
                return onChangeCommentLayout((CommunityAlbumBinding) object, fieldId);
            case 2:
                return onChangeItemFollowStatus((ObservableInt) object, fieldId);
            case 3:
                return onChangeFooterLayout((LayoutIncludeCommunityOperateBinding) object, fieldId);
            case 4:
                return onChangeHeaderLayout((CommunityPictureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankLayout(IncludeCommunityUserBinding RankLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentLayout(CommunityAlbumBinding CommentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2 is the item's follow status. Its bit 0x4 lies only in masks 0x20c4 and 0x2044, so a
     * follow-status change redoes the registration and pushes the new value to rankBinding without
     * touching other views.
     */
    private boolean onChangeItemFollowStatus(ObservableInt ItemFollowStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLayout(LayoutIncludeCommunityOperateBinding FooterLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(CommunityPictureBinding HeaderLayout, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so every value derived in this pass comes from the
        // same snapshot, even if a setter runs meanwhile.
        CommunityListAdapter.ItemViewListener listener = mListener;
        CommunityListItemBean item = mItem;
        CommunityTagBean selectedTag = mSelectedTag;
        HistoryEditBean historyEdit = mHistoryEdit;
        List<String> keywords = mKeywords;
        CommunityTagBean tag = mTag;
        List<CommunityTagBean> tagList = mTagList;
        Integer position = mPosition;
        String itemTitle = null;
        boolean itemReplyInfosNull = false;
        List<String> summaryPicList = null;
        String summaryContent = null;
        boolean summaryPicListNull = false;
        boolean summaryContentNull = false;
        String itemCreateTimeStr = null;
        int rankLayoutVisibility = 0;
        int followStatusGet = 0;
        List<ReplyInfo> itemReplyInfos = null;
        boolean itemIsSetTop = false;
        String itemArticleId = null;
        UserInfo itemUserInfo = null;
        boolean titleIsSetTop = false;

        // Mask 0x20c4 covers full refresh, item, selected tag and follow status, and each inner
        // block narrows to what it reads. For example, a lone selected-tag change (0x80) skips the
        // summary and follow-status blocks and only recomputes the title flags.
        if ((dirtyFlags & 0x20c4L) != 0) {
            if ((dirtyFlags & 0x2040L) != 0) {
                CommunitySummary itemSummary = null;
                if (item != null) {
                    itemArticleId = item.getArticleId();
                    itemReplyInfos = item.getReplyInfos();
                    itemSummary = item.getSummary();
                    itemUserInfo = item.getUserInfo();
                    itemCreateTimeStr = item.getCreateTimeStr();
                }
                itemReplyInfosNull = itemReplyInfos == null;
                boolean itemUserInfoNull = itemUserInfo == null;
                if ((dirtyFlags & 0x2040L) != 0) {
                    if (itemReplyInfosNull) {
                            // Bits above 0x2000 are never set by setters. This pass uses them to
                            // record which branch of a null or zero test was taken, and later
                            // steps read them back. Here 0x400000000 means the reply list exists
                            // and 0x800000000 that it is null.
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x2040L) != 0) {
                    dirtyFlags |= itemUserInfoNull ? 0x2000000000L : 0x1000000000L;
                }
                // A null summary leaves both picture list and content null, and both are later
                // treated as empty.
                if (itemSummary != null) {
                    summaryPicList = itemSummary.getPicList();
                    summaryContent = itemSummary.getContent();
                }
                // The user row include is hidden when the item has no user info, including when
                // the item itself is null.
                rankLayoutVisibility = itemUserInfoNull ? View.GONE : View.VISIBLE;
                summaryPicListNull = summaryPicList == null;
                summaryContentNull = summaryContent == null;
                if ((dirtyFlags & 0x2040L) != 0) {
                    if (summaryPicListNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x2040L) != 0) {
                    dirtyFlags |= summaryContentNull ? 0x200000L : 0x100000L;
                }
            }
            if ((dirtyFlags & 0x2044L) != 0) {
                ObservableInt itemFollowStatus = null;
                if (item != null) {
                    itemFollowStatus = item.getFollowStatusObservable();
                }
                // Slot 2 is re-registered on each pass so it watches the current item's follow
                // status. For a null item, null is passed, which drops the earlier registration,
                // and followStatusGet stays 0.
                updateRegistration(2, itemFollowStatus);
                if (itemFollowStatus != null) {
                    followStatusGet = itemFollowStatus.get();
                }
            }
            if ((dirtyFlags & 0x20c0L) != 0) {
                int itemIsSetTopValue = 0;
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemIsSetTopValue = item.getIsSetTop();
                }
                // Any non-zero getIsSetTop counts as pinned. Bit 0x800000 records pinned and
                // 0x400000 not pinned, and titleIsSetTop carries the same answer to the title
                // view.
                boolean itemIsSetTopEqual0 = itemIsSetTopValue == 0;
                itemIsSetTop = itemIsSetTopValue != 0;
                if ((dirtyFlags & 0x20c0L) != 0) {
                    dirtyFlags |= itemIsSetTopEqual0 ? 0x20000000000L : 0x10000000000L;
                }
                if ((dirtyFlags & 0x20c0L) != 0) {
                    if (itemIsSetTop) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                titleIsSetTop = !itemIsSetTopEqual0;
            }
        }

        int commentLayoutVisibility = 0;
        if ((dirtyFlags & 0x2400L) != 0) {
            boolean tagNull = tag == null;
            if ((dirtyFlags & 0x2400L) != 0) {
                dirtyFlags |= tagNull ? 0x80000000L : 0x40000000L;
            }
            // The album include is shown only while a tag is set.
            commentLayoutVisibility = tagNull ? View.GONE : View.VISIBLE;
        }

        int footerLayoutVisibility = 0;
        if ((dirtyFlags & 0x3000L) != 0) {
            // safeUnbox turns a null position into 0, so only an explicit 1 hides the footer.
            // Position 1 gives View.GONE, while null or 3 give View.VISIBLE.
            boolean positionEqual1 = ViewDataBinding.safeUnbox(position) == 1;
            if ((dirtyFlags & 0x3000L) != 0) {
                dirtyFlags |= positionEqual1 ? 0x8000L : 0x4000L;
            }
            footerLayoutVisibility = positionEqual1 ? View.GONE : View.VISIBLE;
        }

        // Each test measures size or length only when its non-null bit is set, and the null cases
        // are forced to true below, so empty means null or size 0. Example: a reply list of 0
        // entries gives true, one of 2 entries gives false, and a null list gives true.
        boolean replyInfosEmpty = (dirtyFlags & 0x400000000L) != 0
                && (itemReplyInfos != null ? itemReplyInfos.size() : 0) == 0;
        boolean picListEmpty = (dirtyFlags & 0x4000000L) != 0
                && (summaryPicList != null ? summaryPicList.size() : 0) == 0;
        // This first counts a selected tag on an unpinned item. The block below then makes it true
        // for every pinned item, so the result is pinned or selected tag present, and it becomes
        // false when no title-related bit is dirty.
        boolean showSelectedTag = (dirtyFlags & 0x400000L) != 0 && selectedTag != null;
        boolean contentEmpty = (dirtyFlags & 0x100000L) != 0
                && (summaryContent != null ? summaryContent.length() : 0) == 0;

        int commentListVisibility = 0;
        int foldTextVisibility = 0;
        int foldMaxLine = 0;
        if ((dirtyFlags & 0x2040L) != 0) {
            if (summaryContentNull) {
                contentEmpty = true;
            }
            if (summaryPicListNull) {
                picListEmpty = true;
            }
            if (itemReplyInfosNull) {
                replyInfosEmpty = true;
            }
            if ((dirtyFlags & 0x2040L) != 0) {
                dirtyFlags |= contentEmpty ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x2040L) != 0) {
                dirtyFlags |= picListEmpty ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x2040L) != 0) {
                dirtyFlags |= replyInfosEmpty ? 0x2000000L : 0x1000000L;
            }
            // Replies and content each hide their view when empty, by the null-or-size-0 rule
            // above.
            commentListVisibility = replyInfosEmpty ? View.GONE : View.VISIBLE;
            foldTextVisibility = contentEmpty ? View.GONE : View.VISIBLE;
            // more lines of text when the post has no pictures
            foldMaxLine = picListEmpty ? 5 : 2;
        }

        if ((dirtyFlags & 0x20c0L) != 0) {
            if (itemIsSetTop) {
                showSelectedTag = true;
            }
            if ((dirtyFlags & 0x20c0L) != 0) {
                if (showSelectedTag) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        else {
            showSelectedTag = false;
        }

        boolean itemTitleNotNull = false;
        // Bit 0x40000 means neither pinned nor tagged, and only then does the title text decide.
        // The title is therefore read again and its null test recorded in 0x8000000000.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
            }
            itemTitleNotNull = itemTitle != null;
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= itemTitleNotNull ? 0x8000000000L : 0x4000000000L;
            }
        }

        // the title is shown when it is set to top, has a selected tag or has non-empty text
        boolean showTitle = (dirtyFlags & 0x8000000000L) != 0
                && (itemTitle != null ? itemTitle.length() : 0) != 0;
        // showTitle is reset whenever the text branch was not taken or the title is null. Example:
        // unpinned, no selected tag and a title of length 0 give false and View.GONE, while pinned
        // with a null title gives true through showSelectedTag below.
        if ((dirtyFlags & 0x40000L) == 0 || !itemTitleNotNull) {
            showTitle = false;
        }
        int titleVisibility = 0;
        if ((dirtyFlags & 0x20c0L) != 0) {
            if (showSelectedTag) {
                showTitle = true;
            }
            if ((dirtyFlags & 0x20c0L) != 0) {
                dirtyFlags |= showTitle ? 0x20000000L : 0x10000000L;
            }
            titleVisibility = showTitle ? View.VISIBLE : View.GONE;
        }

        // Item-driven views and item-derived include variables are written only when the item bit
        // 0x40 or a full refresh is set.
        if ((dirtyFlags & 0x2040L) != 0) {
                CommunityListCommentListView.bindUpdate(this.commentList, itemReplyInfos);
                this.commentList.setVisibility(commentListVisibility);
                FoldTextView.bindSetFoldMaxLine(this.foldText, foldMaxLine);
                FoldTextView.bindSetText(this.foldText, summaryContent);
                FoldTextView.bindSetVisibility(this.foldText, foldTextVisibility);
                this.footerBinding.setItem(item);
                this.headerBinding.setList(summaryPicList);
                this.headerBinding.setItem(item);
                this.rankBinding.setUserInfo(itemUserInfo);
                this.rankBinding.setNickName(itemCreateTimeStr);
                this.rankBinding.setDescription(itemArticleId);
                this.rankBinding.getRoot().setVisibility(rankLayoutVisibility);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
                CommunityListLabelView.bindUpdate(this.labelView, tagList, 2);
        }
        if ((dirtyFlags & 0x20c0L) != 0) {
                this.titleView.setVisibility(titleVisibility);
                CommunityTitleView.bindSetText(this.titleView, titleIsSetTop, selectedTag, itemTitle);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
                // The same keyword list is applied to both the title and the folding text.
                ViewBindingAdapters.bindHighlightKeys(this.titleView, keywords);
                ViewBindingAdapters.bindHighlightKeys(this.foldText, keywords);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
                this.commentBinding.setCommunityTag(tag);
                this.commentBinding.getRoot().setVisibility(commentLayoutVisibility);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
                this.footerBinding.getRoot().setVisibility(footerLayoutVisibility);
                // Position also goes to the user row include as its total count, under the same
                // mask as the footer visibility.
                this.rankBinding.setTotalCount(position);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
                this.headerBinding.setListener(listener);
        }
        if ((dirtyFlags & 0x2044L) != 0) {
                // The follow status is boxed here, and it is 0 when the item or its observable is
                // null.
                this.rankBinding.setPageCount(Integer.valueOf(followStatusGet));
        }
        if ((dirtyFlags & 0x2100L) != 0) {
                this.rankBinding.setHistoryEdit(historyEdit);
        }
        // The includes run their pending bindings last, so the variables just set on them above
        // take effect in this same pass.
        ViewDataBinding.executeBindingsOn(rankBinding);
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(commentBinding);
        ViewDataBinding.executeBindingsOn(footerBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
