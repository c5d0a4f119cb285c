/*
 * Binds one community list entry to its views: an exposure-tracking outer layout, a title,
 * foldable content text, a label strip, a comment list and three included sub-layouts held as
 * child bindings. Each setter stores its value, sets that variable's bit in mDirtyFlags and
 * requests a rebind; observed objects (the child bindings and the item's follow-status
 * ObservableInt) set their bits through onFieldChange. executeBindings then takes and clears the
 * flags under the object lock and derives visibilities, line limits and text from the item, tags,
 * position and history-edit values. It pushes only the groups whose bits are set and finally runs
 * the child bindings. invalidateAll, hasPendingBindings and setLifecycleOwner reach the three
 * child bindings as well as this one.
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

public class ItemCommunityListBinding3 extends CommunityCommentBinding {

    /**
     * The 11 slots are: the root at 0, title 1, content 2, rootLayout 3, label 4, comment list 5,
     * the three includes at 6, 7 and 8, and the two id-only views at 9 and 10.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // setIncludes keys each include by its parent view's slot: user and album sit under the
        // root (slot 0) and fill slots 6 and 7, while operate sits under the LinearLayout in slot
        // 3 and fills slot 8.
        sIncludes.setIncludes(0, new String[]{"layout_include_community_user", "layout_include_community_album"},
                new int[]{6, 7},
                new int[]{R.layout.layout_include_community_user, R.layout.layout_include_community_album});
        sIncludes.setIncludes(3, new String[]{"layout_include_community_operate"},
                new int[]{8},
                new int[]{R.layout.layout_include_community_operate});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 9);
        sViewsWithIds.put(R.id.v_line, 10);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ItemCommunityListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-element array using the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemCommunityListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange.
        // Each cast relies on the slot numbering above, so a changed layout must keep the same
        // slots.
        super(bindingComponent, root, 4
               , (CommunityListCommentListView) bindings[5]
               , (CommunityListLabelView) bindings[4]
               , (CommunityTitleView) bindings[1]
               , (FoldTextView) bindings[2]
               , (CommunityAlbumBinding) bindings[7]
               , (LayoutIncludeCommunityOperateBinding) bindings[8]
               , (IncludeCommunityUserBinding) bindings[6]
               , (ExposeLinearLayout) bindings[0]
               , (FrameLayout) bindings[10]
               , (View) bindings[9]
        );
        // The tags that let mapBindings locate these views are no longer needed once the array is
        // filled, so they are reset to null.
        this.commentList.setTag(null);
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        this.contentText.setTag(null);
        this.exposeLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[3];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Starts with everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x800 is enough because every mask tested in executeBindings
                // includes 0x800. It also replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x800L;
        }
        actionBinding.invalidateAll();
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each child; pending work in any of them
            // means the item is not up to date.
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
        // The ids are the generated BR constants for the seven variables. For example,
        // setVariable(19, 3) calls setPosition(3) and sets 0x400. An unknown id returns false, and
        // a value of the wrong type fails at the cast.
        if (6 == variableId) {
            setItem((CommunityListItemBean) variable);
        }
        else if (14 == variableId) {
            setSelectedTag((CommunityTagBean) variable);
        }
        else if (33 == variableId) {
            setHistoryEdit((HistoryEditBean) variable);
        }
        else if (19 == variableId) {
            setPosition((Integer) variable);
        }
        else if (15 == variableId) {
            setTagList((List<CommunityTagBean>) variable);
        }
        else if (62 == variableId) {
            setTagNames((List<String>) variable);
        }
        else if (67 == variableId) {
            setTag((CommunityTagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CommunityListItemBean Item) {
        // Every setter follows the same steps: store the value, set its bit (item 0x10,
        // selectedTag 0x20, historyEdit 0x40, tagNames 0x80, tag 0x100, tagList 0x200, position
        // 0x400), notify with the same id setVariable uses, then request a rebind.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSelectedTag(@Nullable CommunityTagBean SelectedTag) {
        this.mSelectedTag = SelectedTag;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setHistoryEdit(@Nullable HistoryEditBean HistoryEdit) {
        this.mHistoryEdit = HistoryEdit;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setTagList(@Nullable List<CommunityTagBean> TagList) {
        this.mTagList = TagList;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTagNames(@Nullable List<String> TagNames) {
        this.mTagNames = TagNames;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable CommunityTagBean Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the three child bindings observe with the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 2 is registered in
        // executeBindings, and 0, 1 and 3 map to the included user, album and operate bindings.
        // Returning false tells the framework nothing changed, so no rebind is requested.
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
    private boolean onChangeUser(IncludeCommunityUserBinding User, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the bit. A change to a single property of
        // the child returns false and is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbum(CommunityAlbumBinding Album, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowStatus(ObservableInt FollowStatus, int fieldId) {
        // Sets 0x4, which together with 0x10 and 0x800 makes up mask 0x814. A follow-status change
        // therefore re-reads and resends only that value to actionBinding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOperate(LayoutIncludeCommunityOperateBinding Operate, int fieldId) {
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
            // Copying and clearing under the lock means setter calls arriving during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the variables into locals so every expression in this pass works from the same
        // values.
        CommunityListItemBean item = this.mItem;
        CommunityTagBean selectedTag = this.mSelectedTag;
        HistoryEditBean historyEdit = this.mHistoryEdit;
        List<String> tagNames = this.mTagNames;
        CommunityTagBean tag = this.mTag;
        List<CommunityTagBean> tagList = this.mTagList;
        Integer position = this.mPosition;
        String itemTitle = null;
        List<String> itemSummaryPicList = null;
        String itemSummaryContent = null;
        String itemArticleId = null;
        List<ReplyInfo> itemReplyInfos = null;
        UserInfo itemUserInfo = null;
        String itemCreateTimeStr = null;
        int itemFollowStatus = 0;
        boolean itemReplyInfosNull = false;
        boolean itemSummaryPicListNull = false;
        boolean itemSummaryContentNull = false;
        boolean itemIsSetTop = false;
        int userVisibility = 0;
        boolean setTopForTitle = false;
        // flags above 0x800L record which side of each condition was taken
        if ((dirtyFlags & 0x834L) != 0) {
            // Item-derived values are recomputed only when the item bit or the catch-all bit is
            // set.
            if ((dirtyFlags & 0x810L) != 0) {
                CommunitySummary itemSummary = null;
                // With a null item every derived value stays null, so the null branches below hide
                // the comment list, the content text and the user header.
                if (item != null) {
                    itemArticleId = item.getArticleId();
                    itemReplyInfos = item.getReplyInfos();
                    itemSummary = item.getSummary();
                    itemUserInfo = item.getUserInfo();
                    itemCreateTimeStr = item.getCreateTimeStr();
                }
                itemReplyInfosNull = itemReplyInfos == null;
                boolean itemUserInfoNull = itemUserInfo == null;
                if ((dirtyFlags & 0x810L) != 0) {
                    if (itemReplyInfosNull) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x810L) != 0) {
                    if (itemUserInfoNull) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if (itemSummary != null) {
                    itemSummaryPicList = itemSummary.getPicList();
                    itemSummaryContent = itemSummary.getContent();
                }
                // Hides actionBinding's root when the item has no user info.
                userVisibility = itemUserInfoNull ? View.GONE : View.VISIBLE;
                itemSummaryPicListNull = itemSummaryPicList == null;
                itemSummaryContentNull = itemSummaryContent == null;
                if ((dirtyFlags & 0x810L) != 0) {
                    if (itemSummaryPicListNull) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x810L) != 0) {
                    if (itemSummaryContentNull) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x814L) != 0) {
                ObservableInt itemFollowStatusObservable = null;
                if (item != null) {
                    itemFollowStatusObservable = item.getFollowStatusObservable();
                }
                // Re-registers slot 2 on the current item's ObservableInt, so later set calls on
                // it come back through onFieldChange. Passing null drops the listener left on a
                // previous item's observable.
                updateRegistration(2, itemFollowStatusObservable);
                if (itemFollowStatusObservable != null) {
                    // Stays 0 when there is no item or no observable.
                    itemFollowStatus = itemFollowStatusObservable.get();
                }
            }
            if ((dirtyFlags & 0x830L) != 0) {
                int itemIsSetTopValue = 0;
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemIsSetTopValue = item.getIsSetTop();
                }
                // Any non-zero getIsSetTop counts as pinned. For example, a value of 2 makes both
                // itemIsSetTop and setTopForTitle true.
                boolean itemNotSetTop = itemIsSetTopValue == 0;
                itemIsSetTop = itemIsSetTopValue != 0;
                if ((dirtyFlags & 0x830L) != 0) {
                    if (itemNotSetTop) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x830L) != 0) {
                    if (itemIsSetTop) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                setTopForTitle = !itemNotSetTop;
            }
        }
        int tagVisibility = 0;
        if ((dirtyFlags & 0x900L) != 0) {
            boolean tagNull = tag == null;
            if ((dirtyFlags & 0x900L) != 0) {
                if (tagNull) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            tagVisibility = tagNull ? View.GONE : View.VISIBLE;
        }
        int footerVisibility = 0;
        if ((dirtyFlags & 0xc00L) != 0) {
            // safeUnbox turns a null position into 0. A null position therefore keeps the footer
            // visible, and only position 1 hides it.
            boolean positionIsOne = ViewDataBinding.safeUnbox(position) == 1;
            if ((dirtyFlags & 0xc00L) != 0) {
                if (positionIsOne) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            footerVisibility = positionIsOne ? View.GONE : View.VISIBLE;
        }
        // size() is evaluated only when the non-null branch bit was recorded; the null case is
        // forced to true further down. Both null and an empty list therefore count as empty.
        boolean itemReplyInfosEmpty = (dirtyFlags & 0x100000000L) != 0
                && (itemReplyInfos != null ? itemReplyInfos.size() : 0) == 0;
        boolean itemSummaryPicListEmpty = (dirtyFlags & 0x1000000L) != 0
                && (itemSummaryPicList != null ? itemSummaryPicList.size() : 0) == 0;
        // selectedTag is consulted only for an unpinned item, since a pinned item makes the OR
        // true without it.
        boolean selectedTagNotNull = (dirtyFlags & 0x100000L) != 0 && selectedTag != null;
        boolean itemSummaryContentEmpty = (dirtyFlags & 0x40000L) != 0
                && (itemSummaryContent != null ? itemSummaryContent.length() : 0) == 0;
        int contentMaxLine = 0;
        int commentListVisibility = 0;
        int contentVisibility = 0;
        if ((dirtyFlags & 0x810L) != 0) {
            if (itemSummaryContentNull) {
                itemSummaryContentEmpty = true;
            }
            if (itemSummaryPicListNull) {
                itemSummaryPicListEmpty = true;
            }
            if (itemReplyInfosNull) {
                itemReplyInfosEmpty = true;
            }
            if ((dirtyFlags & 0x810L) != 0) {
                if (itemSummaryContentEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x810L) != 0) {
                if (itemSummaryPicListEmpty) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x810L) != 0) {
                if (itemReplyInfosEmpty) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // A summary whose picture list is null or has size 0 gets 5 content lines; one with
            // pictures gets 2. Reply infos of size 2 show the comment list, while null or an empty
            // list hides it.
            contentMaxLine = itemSummaryPicListEmpty ? 5 : 2;
            commentListVisibility = itemReplyInfosEmpty ? View.GONE : View.VISIBLE;
            contentVisibility = itemSummaryContentEmpty ? View.GONE : View.VISIBLE;
        }
        boolean itemIsSetTopOrSelectedTag = false;
        if ((dirtyFlags & 0x830L) != 0) {
            // True when the item is pinned or a selected tag is present; in that case the title is
            // shown whatever its text.
            itemIsSetTopOrSelectedTag = itemIsSetTop ? true : selectedTagNotNull;
            if ((dirtyFlags & 0x830L) != 0) {
                if (itemIsSetTopOrSelectedTag) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        boolean itemTitleNotNull = false;
        // 0x10000 is the branch bit for "neither pinned nor tag-selected", so only then is the
        // title re-read to decide visibility.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
            }
            itemTitleNotNull = itemTitle != null;
            if ((dirtyFlags & 0x10000L) != 0) {
                if (itemTitleNotNull) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
        }
        boolean itemTitleNotEmpty = (dirtyFlags & 0x2000000000L) != 0
                && (itemTitle != null ? itemTitle.length() : 0) != 0;
        // Keeps itemTitleNotEmpty false when that branch was not taken or the title is null.
        // Example: for an unpinned item with no selected tag, title "" gives false and GONE, while
        // title "abc" gives true and VISIBLE.
        if ((dirtyFlags & 0x10000L) == 0 || !itemTitleNotNull) {
            itemTitleNotEmpty = false;
        }
        int titleVisibility = 0;
        if ((dirtyFlags & 0x830L) != 0) {
            boolean titleShown = itemIsSetTopOrSelectedTag ? true : itemTitleNotEmpty;
            if ((dirtyFlags & 0x830L) != 0) {
                if (titleShown) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            titleVisibility = titleShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x810L) != 0) {
            // Item-derived values are pushed as one group. footerBinding gets the whole item,
            // while actionBinding gets the user info, create-time string and article id through
            // its setters.
            CommunityListCommentListView.bindUpdate(this.commentList, itemReplyInfos);
            this.commentList.setVisibility(commentListVisibility);
            FoldTextView.bindSetFoldMaxLine(this.contentText, contentMaxLine);
            FoldTextView.bindSetText(this.contentText, itemSummaryContent);
            FoldTextView.bindSetVisibility(this.contentText, contentVisibility);
            footerBinding.setItem(item);
            actionBinding.setUserInfo(itemUserInfo);
            actionBinding.setNickName(itemCreateTimeStr);
            actionBinding.setDescription(itemArticleId);
            actionBinding.getRoot().setVisibility(userVisibility);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // The label view is redrawn only when tagList (0x200) changes.
            CommunityListLabelView.bindUpdate(this.labelView, tagList, 2);
        }
        if ((dirtyFlags & 0x830L) != 0) {
            this.titleView.setVisibility(titleVisibility);
            // The title text depends on pin state, selected tag and title, which is why the 0x830
            // mask covers both item and selectedTag.
            CommunityTitleView.bindSetText(this.titleView, setTopForTitle, selectedTag, itemTitle);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // Title and content highlight the same tagNames list, refreshed only when tagNames
            // (0x80) changes.
            ViewBindingAdapters.bindHighlightKeys(this.titleView, tagNames);
            ViewBindingAdapters.bindHighlightKeys(this.contentText, tagNames);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            headerBinding.setCommunityTag(tag);
            // The header shows only when a tag is set; a null tag hides it.
            headerBinding.getRoot().setVisibility(tagVisibility);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Position drives footer visibility and is also forwarded to actionBinding through
            // setTotalCount.
            footerBinding.getRoot().setVisibility(footerVisibility);
            actionBinding.setTotalCount(position);
        }
        if ((dirtyFlags & 0x814L) != 0) {
            // The follow-status int is boxed and handed to actionBinding whenever the item or its
            // observable changes.
            actionBinding.setPageCount(Integer.valueOf(itemFollowStatus));
        }
        if ((dirtyFlags & 0x840L) != 0) {
            actionBinding.setHistoryEdit(historyEdit);
        }
        // The children run after this binding has pushed their new variables, so they show this
        // pass's values in the same frame.
        ViewDataBinding.executeBindingsOn(actionBinding);
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(footerBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): album
        flag 2 (0x4L): followStatus
        flag 3 (0x8L): operate
        flag 4 (0x10L): item
        flag 5 (0x20L): selectedTag
        flag 6 (0x40L): historyEdit
        flag 7 (0x80L): tagNames
        flag 8 (0x100L): tag
        flag 9 (0x200L): tagList
        flag 10 (0x400L): position
        flag 11 (0x800L): null
    flag mapping end*/
}
