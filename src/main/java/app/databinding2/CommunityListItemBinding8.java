/*
 * Binds a community list item layout (title, folding content text, comment list, label row and
 * four included sub-layouts) to an item bean and seven other variables. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. Observed child bindings and the
 * item's follow-status ObservableInt set bits through onFieldChange. executeBindings later takes
 * and clears the flags, recomputes only the values whose input bits are set, pushes them into
 * views and includes, and then runs the includes' pending bindings. invalidateAll sets the one bit
 * that every update mask in executeBindings contains, so it forces a full pass.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ViewBindingAdapters;
import app.ui.adapter.click.CommunityListAdapter.ItemViewListener;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.bean.CommunitySummary;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.HistoryEditBean;
import com.xiaomi.evrifen.bean.ReplyInfo;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;
import com.xiaomi.evrifen.widget.CommunityListCommentListView;
import com.xiaomi.evrifen.widget.CommunityListLabelView;
import com.xiaomi.evrifen.widget.CommunityTitleView;
import com.xiaomi.evrifen.widget.FoldTextView;

import java.util.List;

public class CommunityListItemBinding8 extends CommunityPictureWordItemBinding  {

    /**
     * Describes which included layouts sit under which parent view, across 12 binding slots in
     * total; mapBindings uses it to place each include's binding in its slot of the bindings
     * array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Root view index 0 holds three includes whose bindings land in slots 6, 7 and 8; the next
        // call puts one include under view index 3, the root LinearLayout, in slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"layout_include_community_user", "layout_include_community_picture_4", "layout_include_community_album"},
            new int[] {6, 7, 8},
            new int[] {R.layout.layout_include_community_user, R.layout.layout_include_community_picture_4, R.layout.layout_include_community_album});
        sIncludes.setIncludes(3, 
            new String[] {"layout_include_community_operate"},
            new int[] {9},
            new int[] {R.layout.layout_include_community_operate});
        // Views that carry an id but no binding expression take the last two slots, 10 and 11, so
        // the array constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 10);
        sViewsWithIds.put(R.id.v_line, 11);
    }
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Pending-change bits, one per variable or observed field. It starts at -1, all bits set,
     * until the constructor's invalidateAll replaces it with the full-bind bit. Every read and
     * write of it holds this object's lock.
     */
    public long mDirtyFlags = -1L;

    public CommunityListItemBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 12 views and include bindings in the inflated tree and passes them on as an
        // array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CommunityListItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed fields and matches the ids 0 to 4 that
        // onFieldChange handles. Each array index must agree with the slot layout declared in the
        // static block.
        super(bindingComponent, root, 5
            , (CommunityListCommentListView) bindings[5]
            , (CommunityListLabelView) bindings[4]
            , (CommunityTitleView) bindings[1]
            , (FoldTextView) bindings[2]
            , (CommunityAlbumBinding) bindings[8]
            , (LayoutIncludeCommunityOperateBinding) bindings[9]
            , (CommunityPictureIncludeBinding2) bindings[7]
            , (IncludeCommunityUserBinding) bindings[6]
            , (ExposeLinearLayout) bindings[0]
            , (FrameLayout) bindings[11]
            , (View) bindings[10]
            );
        // These views were located through their layout tags during mapBindings; clearing the tags
        // frees their tag slot once that lookup is done.
        this.commentList.setTag(null);
        this.labelView.setTag(null);
        this.myTitle.setTag(null);
        this.myContent.setTag(null);
        this.exposeLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[3];
        this.rootLayout.setTag(null);
        // Setting the root tag lets this binding be found again from the root view, and
        // invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x2000 (8192), so pending bits are replaced by the one bit that
        // every update mask in executeBindings includes. The four includes are then invalidated so
        // they rebind fully too.
        synchronized(this) {
                mDirtyFlags = 8192L;
        }
        imageSection.invalidateAll();
        pictureSection.invalidateAll();
        userInfo.invalidateAll();
        stats.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags first, then each include in turn, and stops at the first one
     * with unbound changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageSection.hasPendingBindings()) {
            return true;
        }
        if (pictureSection.hasPendingBindings()) {
            return true;
        }
        if (userInfo.hasPendingBindings()) {
            return true;
        }
        if (stats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter. A value of the wrong type throws
     * ClassCastException from the cast. An unknown id leaves every field untouched and returns
     * false, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setListener((ItemViewListener) variable);
        }
        else if (6 == variableId) {
            setItem((CommunityListItemBean) variable);
        }
        else if (14 == variableId) {
            setTItem((CommunityTagBean) variable);
        }
        else if (33 == variableId) {
            setItHistoryEdit((HistoryEditBean) variable);
        }
        else if (62 == variableId) {
            setItkeywords((List<String>) variable);
        }
        else if (67 == variableId) {
            setTag((CommunityTagBean) variable);
        }
        else if (15 == variableId) {
            setTags((List<CommunityTagBean>) variable);
        }
        else if (19 == variableId) {
            setItPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter stores its value, sets its own dirty bit under the lock, notifies observers of
     * its property id and requests a rebind. The bits are: listener 0x20, item 0x40, main tag
     * 0x80, history edit 0x100, keywords 0x200, tag 0x400, tags 0x800, position 0x1000.
     */
    @Override
    public void setListener(@Nullable ItemViewListener Listener) {
        this.mItLsn = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x40 feeds most of the layout: it is part of the masks for the comment list, content,
     * picture section, title and follow status.
     */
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
    public void setTItem(@Nullable CommunityTagBean MainTag) {
        this.mItMainTag = MainTag;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setItHistoryEdit(@Nullable HistoryEditBean HistoryEdit) {
        this.mItHistoryEdit = HistoryEdit;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setItkeywords(@Nullable List<String> Keywords) {
        this.mItkeywords = Keywords;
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
    public void setTags(@Nullable List<CommunityTagBean> Tags) {
        this.mTags = Tags;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * A null position counts as 0 in executeBindings because safeUnbox maps null to 0, so the
     * stats section stays visible.
     */
    @Override
    public void setItPosition(@Nullable Integer Position) {
        this.mItPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the four includes, so they observe with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageSection.setLifecycleOwner(lifecycleOwner);
        pictureSection.setLifecycleOwner(lifecycleOwner);
        userInfo.setLifecycleOwner(lifecycleOwner);
        stats.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The framework calls this when a field registered under local id 0 to 4 changes. Each handler
     * sets a distinct bit from 0x1 to 0x10, and returning true tells the framework a rebind is
     * needed. Only field id 0 counts as a change; any other id returns false and schedules
     * nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstChildChanged((IncludeCommunityUserBinding) object, fieldId);
            case 1 :
                return onSecondChildChanged((CommunityAlbumBinding) object, fieldId);
            case 2 :
                return onFollowStatusChanged((ObservableInt) object, fieldId);
            case 3 :
                return onFourthChildChanged((LayoutIncludeCommunityOperateBinding) object, fieldId);
            case 4 :
                return onFifthChildChanged((CommunityPictureIncludeBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onFirstChildChanged(IncludeCommunityUserBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondChildChanged(CommunityAlbumBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Fires for the ObservableInt that executeBindings registers under local id 2. Bit 0x4 is part
     * of mask 0x2044, so a new follow status reaches imageSection on the next pass.
     */
    private boolean onFollowStatusChanged(ObservableInt object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFourthChildChanged(LayoutIncludeCommunityOperateBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFifthChildChanged(CommunityPictureIncludeBinding2 object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a setter called while this pass runs sets fresh bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each variable is read once, so the whole pass works on one consistent set of values.
        ItemViewListener listener = this.mItLsn;
        CommunityListItemBean item = this.mItem;
        CommunityTagBean mainTag = this.mItMainTag;
        HistoryEditBean historyEdit = this.mItHistoryEdit;
        List<String> keywords = this.mItkeywords;
        CommunityTagBean tag = this.mTag;
        List<CommunityTagBean> tags = this.mTags;
        Integer position = this.mItPosition;
        String itemTitle = null;
        boolean replyInfosNull;
        List<String> picList;
        String content;
        boolean picListNull;
        boolean contentNull;
        String createTimeStr;
        int userInfoVisibility;
        int followStatus;
        List<ReplyInfo> replyInfos;
        boolean isSetTop;
        String articleId;
        UserInfo itemUserInfo;
        boolean setTop;
        // Each dirty flag bit decides which expressions are re-read and which views are refreshed.
        if ((dirtyFlags & 0x20c4L) != 0) {
            // On an item change or a full bind, every item-derived value is pulled once; a null
            // item gives null for each of them.
            if ((dirtyFlags & 0x2040L) != 0) {
                CommunitySummary summary;
                if (item != null) {
                    articleId = item.getArticleId();
                    replyInfos = item.getReplyInfos();
                    summary = item.getSummary();
                    itemUserInfo = item.getUserInfo();
                    createTimeStr = item.getCreateTimeStr();
                } else {
                    articleId = null;
                    replyInfos = null;
                    summary = null;
                    itemUserInfo = null;
                    createTimeStr = null;
                }
                // The high bits ORed below only record which branch was taken, in the local copy.
                // They gate the emptiness checks further down and are never written back to
                // mDirtyFlags.
                replyInfosNull = replyInfos == null;
                boolean userInfoNull = itemUserInfo == null;
                if((dirtyFlags & 0x2040L) != 0) {
                    if(replyInfosNull) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x2040L) != 0) {
                    if(userInfoNull) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if (summary != null) {
                    picList = summary.getPicList();
                    content = summary.getContent();
                } else {
                    picList = null;
                    content = null;
                }
                // Missing user info hides the imageSection root: item.getUserInfo() returning null
                // gives View.GONE.
                userInfoVisibility = userInfoNull ? View.GONE : View.VISIBLE;
                picListNull = picList == null;
                contentNull = content == null;
                if((dirtyFlags & 0x2040L) != 0) {
                    if(picListNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x2040L) != 0) {
                    if(contentNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                // These defaults only satisfy definite assignment. Every view update that reads
                // them is guarded by the same 0x2040 mask, so they never reach a view.
                picList = null;
                content = null;
                articleId = null;
                replyInfos = null;
                itemUserInfo = null;
                createTimeStr = null;
                userInfoVisibility = 0;
                replyInfosNull = false;
                picListNull = false;
                contentNull = false;
            }
            // Re-registers the item's follow-status observable under local id 2 whenever the item
            // or that observable changes, so a new item replaces the old subscription. A null item
            // or observable registers nothing and yields 0.
            if ((dirtyFlags & 0x2044L) != 0) {
                ObservableInt itemFollowStatus = null;
                if (item != null) {
                    itemFollowStatus = item.getFollowStatusObservable();
                }
                updateRegistration(2, itemFollowStatus);
                if (itemFollowStatus != null) {
                    followStatus = itemFollowStatus.get();
                } else {
                    followStatus = 0;
                }
            } else {
                followStatus = 0;
            }
            if ((dirtyFlags & 0x20c0L) != 0) {
                int itemIsSetTop;
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemIsSetTop = item.getIsSetTop();
                } else {
                    itemIsSetTop = 0;
                }
                // isSetTop and setTop both mean getIsSetTop() is non-zero: 1 gives true, 0 gives
                // false, and a null item counts as 0.
                boolean notSetTop = itemIsSetTop == 0;
                isSetTop = itemIsSetTop != 0;
                if ((dirtyFlags & 0x20c0L) != 0) {
                        dirtyFlags |= notSetTop ? 0x20000000000L : 0x10000000000L;
                }
                if ((dirtyFlags & 0x20c0L) != 0) {
                    if(isSetTop) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                setTop = !notSetTop;
            } else {
                itemTitle = null;
                setTop = false;
                isSetTop = false;
            }
        } else {
            // Nothing derived from the item, main tag or follow status changed. These placeholders
            // are read only by updates guarded by masks inside 0x20c4, which are all skipped.
            createTimeStr = null;
            replyInfos = null;
            articleId = null;
            picList = null;
            content = null;
            itemTitle = null;
            setTop = false;
            userInfoVisibility = 0;
            followStatus = 0;
            isSetTop = false;
            replyInfosNull = false;
            picListNull = false;
            contentNull = false;
            itemUserInfo = null;
        }
        int tagVisibility;
        // A null community tag hides the userInfo include root, and any non-null tag shows it.
        if ((dirtyFlags & 0x2400L) != 0) {
            boolean tagNull = tag == null;
            if ((dirtyFlags & 0x2400L) != 0) {
                    dirtyFlags |= tagNull ? 0x80000000L : 0x40000000L;
            }
            tagVisibility = tagNull ? View.GONE : View.VISIBLE;
        } else {
            tagVisibility = 0;
        }
        int statsVisibility;
        if ((dirtyFlags & 0x3000L) != 0) {
            // Only position 1 hides the stats section. Null unboxes to 0 and leaves it visible, as
            // does 2 or any other value.
            boolean positionIsOne = safeUnbox(position) == 1;
            if ((dirtyFlags & 0x3000L) != 0) {
                if(positionIsOne) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            statsVisibility = positionIsOne ? View.GONE : View.VISIBLE;
        } else {
            statsVisibility = 0;
        }
        // Each emptiness test is evaluated only on the branch where the list or string was
        // non-null. The null branch is folded in below by forcing the flag to true.
        boolean replyInfosEmpty = (dirtyFlags & 0x400000000L) != 0 && (replyInfos != null ? replyInfos.size() : 0) == 0;
        boolean picListEmpty = (dirtyFlags & 0x4000000L) != 0 && (picList != null ? picList.size() : 0) == 0;
        // On the not-set-top branch, the title counts as marked when a main tag is present;
        // set-top items are marked unconditionally further down.
        boolean titleMarked = (dirtyFlags & 0x400000L) != 0 && mainTag != null;
        boolean contentEmpty = (dirtyFlags & 0x100000L) != 0 && (content != null ? content.length() : 0) == 0;
        int foldMaxLine;
        int contentVisibility;
        int commentListVisibility;
        if ((dirtyFlags & 0x2040L) != 0) {
            if (contentNull) {
                contentEmpty = true;
            }
            if (picListNull) {
                picListEmpty = true;
            }
            if (replyInfosNull) {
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
            // The comment list shows only for a non-null, non-empty reply list: 3 replies give
            // VISIBLE, while null or 0 replies give GONE.
            commentListVisibility = replyInfosEmpty ? View.GONE : View.VISIBLE;
            contentVisibility = contentEmpty ? View.GONE : View.VISIBLE;
            // With no pictures the content may unfold to 5 lines; with at least one picture it
            // stops at 2, so a picList of 4 entries gives 2.
            foldMaxLine = picListEmpty ? 5 : 2;
        } else {
            contentVisibility = 0;
            foldMaxLine = 0;
            commentListVisibility = 0;
        }
        // After this step, marked means the item is set top or has a main tag.
        if((dirtyFlags & 0x20c0L) != 0) {
            if (isSetTop) {
                titleMarked = true;
            }
            if((dirtyFlags & 0x20c0L) != 0) {
                if(titleMarked) {
                            dirtyFlags |= 0x80000L;
                }
                else {
                            dirtyFlags |= 0x40000L;
                }
            }
        } else {
            titleMarked = false;
        }
        boolean titleNotNull;
        // Only an unmarked title lets the text decide visibility, so the title is re-read from the
        // item here.
        if((dirtyFlags & 0x40000L) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
            }
            titleNotNull = itemTitle != null;
            if((dirtyFlags & 0x40000L) != 0) {
                        dirtyFlags |= titleNotNull ? 0x8000000000L : 0x4000000000L;
            }
        } else {
            titleNotNull = false;
        }
        // An unmarked title shows only when its text is non-null and has at least one character,
        // so an empty string stays hidden.
        boolean titleShown = (dirtyFlags & 0x8000000000L) != 0 && (itemTitle != null ? itemTitle.length() : 0) != 0;
        if ((dirtyFlags & 0x40000L) == 0 || !titleNotNull) {
            titleShown = false;
        }
        int titleVisibility;
        // The title is visible if the item is set top, has a main tag, or has a non-empty title.
        // For example, isSetTop 0, no main tag and a title of "" gives GONE.
        if ((dirtyFlags & 0x20c0L) != 0) {
            if (titleMarked) {
                titleShown = true;
            }
            if ((dirtyFlags & 0x20c0L) != 0) {
                        dirtyFlags |= titleShown ? 0x20000000L : 0x10000000L;
            }
            titleVisibility = titleShown ? View.VISIBLE : View.GONE;
        } else {
            titleVisibility = 0;
        }
        // Views and include variables that depend on the item are pushed only when the item
        // changed or a full bind was requested.
        if ((dirtyFlags & 0x2040L) != 0) {
            CommunityListCommentListView.bindUpdate(this.commentList, replyInfos);
            this.commentList.setVisibility(commentListVisibility);
            FoldTextView.bindSetFoldMaxLine(this.myContent, foldMaxLine);
            FoldTextView.bindSetText(this.myContent, content);
            FoldTextView.bindSetVisibility(this.myContent, contentVisibility);
            this.stats.setItem(item);
            this.pictureSection.setItem(item);
            this.pictureSection.setTags(picList);
            this.imageSection.setUserInfo(itemUserInfo);
            this.imageSection.setNickName(createTimeStr);
            this.imageSection.setDescription(articleId);
            this.imageSection.getRoot().setVisibility(userInfoVisibility);
        }
        // Runs whenever the tag list changes or on a full bind, independent of the item.
        if ((dirtyFlags & 0x2800L) != 0) {
            CommunityListLabelView.bindUpdate(this.labelView, tags, 2);
        }
        if ((dirtyFlags & 0x20c0L) != 0) {
            this.myTitle.setVisibility(titleVisibility);
            // The text call gets the set-top flag and the main tag along with the title, so all
            // three inputs reach the view together.
            CommunityTitleView.bindSetText(this.myTitle, setTop, mainTag, itemTitle);
        }
        // Comes after the title and content text are set in this pass, so the highlighting applies
        // to the new text.
        if ((dirtyFlags & 0x2200L) != 0) {
            ViewBindingAdapters.bindHighlightKeys(this.myTitle, keywords);
            ViewBindingAdapters.bindHighlightKeys(this.myContent, keywords);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.userInfo.setCommunityTag(tag);
            this.userInfo.getRoot().setVisibility(tagVisibility);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.stats.getRoot().setVisibility(statsVisibility);
            this.imageSection.setTotalCount(position);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            this.pictureSection.setListener(listener);
        }
        if ((dirtyFlags & 0x2044L) != 0) {
            // The follow-status int is boxed because the include's setter takes an Integer.
            this.imageSection.setPageCount(Integer.valueOf(followStatus));
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.imageSection.setHistoryEdit(historyEdit);
        }
        // Values set on the includes above take effect only when each include runs its own pending
        // bindings, which happens here at the end of this pass.
        executeBindingsOn(this.imageSection);
        executeBindingsOn(this.pictureSection);
        executeBindingsOn(this.userInfo);
        executeBindingsOn(this.stats);
    }
}
