/*
 * Binds one community list entry to its views. Each setter stores a variable and marks a bit in
 * mDirtyFlags, and executeBindings later takes a snapshot of those bits to decide which views and
 * included layouts to update. From the item it derives the visibility of the comment list, body
 * text, title, user header, tag header and footer, and the fold line limit of the body. The four
 * included bindings share this binding's lifecycle owner, invalidation and pending state, and each
 * pass of executeBindings ends by running them. An observable follow status is registered so that
 * its changes trigger a rebind.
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

import app.ui.adapter.click.CommunityListAdapter;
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

/**
 * Concrete binding over the view fields and included bindings held by the superclass. It fills
 * them from a twelve-slot array built by mapBindings.
 */
public class CommunityItemBinding2 extends CommunityListItemBinding9  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots are filled by mapBindings. On slot 0 the root gets three included layouts
        // at slots 6, 7 and 8, and on slot 3 rootLayout gets one at slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_include_community_user", "layout_include_community_picture_6", "layout_include_community_album"},
            new int[] {6, 7, 8},
            new int[] {R.layout.layout_include_community_user, R.layout.layout_include_community_picture_6, R.layout.layout_include_community_album});
        sIncludes.setIncludes(3,
            new String[] {"layout_include_community_operate"},
            new int[] {9},
            new int[] {R.layout.layout_include_community_operate});
        // Views found only by id: v_top goes to slot 10 and v_line to slot 11, which matches the
        // casts in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 10);
        sViewsWithIds.put(R.id.v_line, 11);
    }
    /**
     * Bit set of pending changes. Bits 0x1 to 0x10 are the five watched local fields, 0x20 to
     * 0x1000 are the eight variables in setter order, and 0x2000 is a full refresh. The value -1
     * holds only until invalidateAll in the constructor replaces it. It is read and written only
     * under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public CommunityItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the twelve slots using the include and id
        // tables. The other constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CommunityItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local fields, ids 0 to 4, that onFieldChange handles.
        super(bindingComponent, root, 5
            , (CommunityListCommentListView) bindings[5]
            , (CommunityListLabelView) bindings[4]
            , (CommunityTitleView) bindings[1]
            , (FoldTextView) bindings[2]
            , (CommunityAlbumBinding) bindings[8]
            , (LayoutIncludeCommunityOperateBinding) bindings[9]
            , (IncludeCommunityPictureBinding) bindings[7]
            , (IncludeCommunityUserBinding) bindings[6]
            , (ExposeLinearLayout) bindings[0]
            , (FrameLayout) bindings[11]
            , (View) bindings[10]
            );
        // These tags were only needed by mapBindings to find the views, so they are cleared once
        // the views are held in fields.
        this.commentList.setTag(null);
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        this.foldText.setTag(null);
        this.exposeLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[3];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x2000 bit alone is enough because every
                // update mask in executeBindings includes it, so it covers any earlier bits.
                mDirtyFlags = 0x2000L;
        }
        // The included bindings are invalidated too, so their own views refresh when
        // executeBindingsOn runs them at the end of the pass.
        actionBinding.invalidateAll();
        statsBinding.invalidateAll();
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or any of the four included bindings still has
        // changes waiting.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (statsBinding.hasPendingBindings()) {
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
        // Maps a variable id to its setter. An unlisted id returns false, which tells the caller
        // the variable does not belong to this layout. A value of the wrong type fails the cast
        // with ClassCastException.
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
            setStrings((java.util.List<java.lang.String>) variable);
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
        // Every setter follows the same order. It stores the value, sets its own dirty bit under
        // the lock, announces the change with the same id that setVariable uses, then requests a
        // rebind, which schedules executeBindings.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.xiaomi.evrifen.bean.CommunityListItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSelectedTag(@Nullable com.xiaomi.evrifen.bean.CommunityTagBean SelectedTag) {
        this.mSelectedTag = SelectedTag;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setHistoryEdit(@Nullable com.xiaomi.evrifen.bean.HistoryEditBean HistoryEdit) {
        this.mHistoryEdit = HistoryEdit;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setStrings(@Nullable java.util.List<java.lang.String> Strings) {
        this.mStrings = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable com.xiaomi.evrifen.bean.CommunityTagBean Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setTagList(@Nullable java.util.List<com.xiaomi.evrifen.bean.CommunityTagBean> TagList) {
        this.mTagList = TagList;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // A position of exactly 1 hides footerBinding's root; see positionFlags in
        // executeBindings.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from one of the five watched fields to a handler that marks its bit.
        // Returning true makes the framework request a rebind. Any local id outside 0 to 4 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onUserLayoutChanged((IncludeCommunityUserBinding) object, fieldId);
            case 1 :
                return onAlbumLayoutChanged((CommunityAlbumBinding) object, fieldId);
            case 2 :
                return onFollowStatusChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onOperateLayoutChanged((LayoutIncludeCommunityOperateBinding) object, fieldId);
            case 4 :
                return onPictureLayoutChanged((IncludeCommunityPictureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onUserLayoutChanged(IncludeCommunityUserBinding UserLayout, int fieldId) {
        // Only field id 0, the id for a change to the whole object, marks the bit and returns
        // true. A change to a single property returns false and causes no rebind.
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
    private boolean onAlbumLayoutChanged(CommunityAlbumBinding AlbumLayout, int fieldId) {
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
    private boolean onFollowStatusChanged(androidx.databinding.ObservableInt FollowStatus, int fieldId) {
        // This change arrives through the registration made by updateRegistration(2, ...) in
        // executeBindings. Its bit 0x4 is part of the 0x2044 mask that re-reads the follow status.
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
    private boolean onOperateLayoutChanged(LayoutIncludeCommunityOperateBinding OperateLayout, int fieldId) {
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
    private boolean onPictureLayoutChanged(IncludeCommunityPictureBinding PictureLayout, int fieldId) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so they observe with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
        statsBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A setter called during this pass
        // therefore sets a fresh bit and leads to another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // of values.
        CommunityListAdapter.ItemViewListener listener = mListener;
        CommunityListItemBean item = mItem;
        CommunityTagBean selectedTag = mSelectedTag;
        HistoryEditBean historyEdit = mHistoryEdit;
        List<String> strings = mStrings;
        CommunityTagBean tag = mTag;
        List<CommunityTagBean> tagList = mTagList;
        Integer position = mPosition;
        String itemTitle = null;
        int visible = 0;
        int replyInfosNull;
        List<String> itemSummaryPicList;
        String itemSummaryContent;
        int picListNull;
        int contentNull;
        String itemCreateTimeStr;
        int userVisibility;
        int followStatusGet;
        List<ReplyInfo> itemReplyInfos;
        int setTop;
        String itemArticleId;
        UserInfo itemUserInfo;
        boolean isTop;
        // The extra bits set on dirtyFlags record which branch each condition took
        if ((0x20c4L & dirtyFlags) != 0L) {
            // Mask 0x2040 means the item itself changed or a full refresh is due. A null item
            // makes every field read from it null.
            long itemFlags = dirtyFlags & 0x2040L;
            if (itemFlags != 0L) {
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
                if (itemReplyInfos == null) {
                    replyInfosNull = 1;
                } else {
                    replyInfosNull = 0;
                }
                int userInfoNull;
                if (itemUserInfo == null) {
                    userInfoNull = 1;
                } else {
                    userInfoNull = 0;
                }
                // A null reply list sets bit 0x800000000 and a non-null one sets 0x400000000. The
                // size check further down runs only when the latter is set.
                if (itemFlags != 0L) {
                    if (replyInfosNull != 0) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x2040L) != 0L) {
                    dirtyFlags |= userInfoNull != 0 ? 137438953472L : 68719476736L;
                }
                if (itemSummary != null) {
                    itemSummaryPicList = itemSummary.getPicList();
                    itemSummaryContent = itemSummary.getContent();
                } else {
                    itemSummaryPicList = null;
                    itemSummaryContent = null;
                }
                if (userInfoNull != 0) {
                    // The user header is hidden when the item has no user info.
                    userVisibility = View.GONE;
                } else {
                    userVisibility = View.VISIBLE;
                }
                if (itemSummaryPicList == null) {
                    picListNull = 1;
                } else {
                    picListNull = 0;
                }
                if (itemSummaryContent == null) {
                    contentNull = 1;
                } else {
                    contentNull = 0;
                }
                // A non-null picture list sets 0x4000000, which is the bit the picture size check
                // below requires.
                if ((dirtyFlags & 0x2040L) != 0L) {
                    if (picListNull != 0) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x2040L) != 0L) {
                    // Non-null content sets bit 0x100000 (1048576), which gates the length check
                    // on the body text below.
                    dirtyFlags |= contentNull != 0 ? 2097152L : 1048576L;
                }
            } else {
                itemSummaryPicList = null;
                itemSummaryContent = null;
                itemArticleId = null;
                itemReplyInfos = null;
                itemUserInfo = null;
                itemCreateTimeStr = null;
                userVisibility = 0;
                replyInfosNull = 0;
                picListNull = 0;
                contentNull = 0;
            }
            // The follow status is re-read when the item or the observable itself changed.
            // updateRegistration(2, ...) moves the listener to the current item's observable. With
            // a null item it unregisters the old one, and the status falls back to 0.
            if ((dirtyFlags & 0x2044L) != 0L) {
                ObservableInt followStatusObservable;
                if (item != null) {
                    followStatusObservable = item.getFollowStatusObservable();
                } else {
                    followStatusObservable = null;
                }
                updateRegistration(2, followStatusObservable);
                if (followStatusObservable != null) {
                    followStatusGet = followStatusObservable.get();
                } else {
                    followStatusGet = 0;
                }
            } else {
                followStatusGet = 0;
            }
            // A non-zero getIsSetTop means the item is pinned. notSetTop picks bit 2^41 or 2^40,
            // and setTop picks 0x800000 or 0x400000. Only 0x400000 (not pinned) lets selectedTag
            // decide showTitle further down.
            long topFlags = dirtyFlags & 0x20c0L;
            if (topFlags != 0L) {
                int itemIsSetTop;
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemIsSetTop = item.getIsSetTop();
                } else {
                    itemIsSetTop = 0;
                }
                boolean notSetTop;
                if (itemIsSetTop == 0) {
                    notSetTop = true;
                } else {
                    notSetTop = false;
                }
                if (itemIsSetTop != 0) {
                    setTop = 1;
                } else {
                    setTop = 0;
                }
                if (topFlags != 0L) {
                    dirtyFlags |= notSetTop ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0x20c0L) != 0L) {
                    if (setTop != 0) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                isTop = !notSetTop;
            } else {
                itemTitle = null;
                isTop = false;
                setTop = 0;
            }
        } else {
            itemCreateTimeStr = null;
            itemReplyInfos = null;
            itemArticleId = null;
            itemSummaryPicList = null;
            itemSummaryContent = null;
            itemTitle = null;
            isTop = false;
            userVisibility = 0;
            followStatusGet = 0;
            setTop = 0;
            replyInfosNull = 0;
            picListNull = 0;
            contentNull = 0;
            itemUserInfo = null;
        }
        // A null tag gives GONE and any tag gives VISIBLE. The result is applied to
        // headerBinding's root only when the tag or a full refresh is dirty.
        long tagFlags = dirtyFlags & 0x2400L;
        int tagVisibility;
        if (tagFlags != 0L) {
            int tagNull;
            if (tag == null) {
                tagNull = 1;
            } else {
                tagNull = 0;
            }
            if (tagFlags != 0L) {
                dirtyFlags |= tagNull != 0 ? 2147483648L : 1073741824L;
            }
            tagVisibility = tagNull != 0 ? View.GONE : View.VISIBLE;
        } else {
            tagVisibility = 0;
        }
        // safeUnbox turns a null Integer into 0. Only a position of exactly 1 hides
        // footerBinding's root; null or any other value leaves it VISIBLE.
        long positionFlags = dirtyFlags & 0x3000L;
        int operateVisibility;
        if (positionFlags != 0L) {
            int firstPosition;
            if (ViewDataBinding.safeUnbox(position) == 1) {
                firstPosition = 1;
            } else {
                firstPosition = 0;
            }
            if (positionFlags != 0L) {
                dirtyFlags |= firstPosition != 0 ? 32768L : 16384L;
            }
            if (firstPosition != 0) {
                operateVisibility = View.GONE;
            } else {
                operateVisibility = View.VISIBLE;
            }
        } else {
            operateVisibility = 0;
        }
        int replyInfosEmpty;
        // The reply list counts as empty only if the non-null bit was set above and its size is 0.
        // A null list is folded in later through replyInfosNull.
        if ((dirtyFlags & 0x400000000L) != 0L && (itemReplyInfos != null ? itemReplyInfos.size() : 0) == 0) {
            replyInfosEmpty = 1;
        } else {
            replyInfosEmpty = 0;
        }
        int picListEmpty;
        if ((dirtyFlags & 0x4000000L) != 0L && (itemSummaryPicList != null ? itemSummaryPicList.size() : 0) == 0) {
            picListEmpty = 1;
        } else {
            picListEmpty = 0;
        }
        int showTitle;
        // The selected tag counts only while the item is not pinned (bit 0x400000). A pinned item
        // forces showTitle to 1 further down anyway.
        if ((dirtyFlags & 0x400000L) != 0L && selectedTag != null) {
            showTitle = 1;
        } else {
            showTitle = 0;
        }
        int contentEmpty;
        if ((dirtyFlags & 0x100000L) != 0L && (itemSummaryContent != null ? itemSummaryContent.length() : 0) == 0) {
            contentEmpty = 1;
        } else {
            contentEmpty = 0;
        }
        long summaryFlags = dirtyFlags & 0x2040L;
        int commentListVisibility;
        int foldTextVisibility;
        int foldMaxLine;
        // Null and empty are merged here. For example, null content gives contentNull 1, then
        // contentEmpty 1, so foldText is GONE. A picture list of two entries gives picListEmpty 0
        // and foldMaxLine 2, while no pictures give 5 lines.
        if (summaryFlags != 0L) {
            if (contentNull != 0) {
                contentEmpty = 1;
            }
            if (picListNull != 0) {
                picListEmpty = 1;
            }
            if (replyInfosNull != 0) {
                replyInfosEmpty = 1;
            }
            if (summaryFlags != 0L) {
                dirtyFlags |= contentEmpty != 0 ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x2040L) != 0L) {
                dirtyFlags |= picListEmpty != 0 ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x2040L) != 0L) {
                dirtyFlags |= replyInfosEmpty != 0 ? 33554432L : 16777216L;
            }
            commentListVisibility = replyInfosEmpty != 0 ? View.GONE : View.VISIBLE;
            foldTextVisibility = contentEmpty != 0 ? View.GONE : View.VISIBLE;
            foldMaxLine = picListEmpty != 0 ? 5 : 2;
        } else {
            foldTextVisibility = 0;
            foldMaxLine = 0;
            commentListVisibility = 0;
        }
        // At this point showTitle is 1 when the item is pinned or a selected tag is set. When it
        // stays 0, bit 0x40000 is set so that the title text itself decides instead.
        long titleFlags = dirtyFlags & 0x20c0L;
        if (titleFlags != 0L) {
            if (setTop != 0) {
                showTitle = 1;
            }
            if (titleFlags != 0L) {
                if (showTitle != 0) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            showTitle = 0;
        }
        long titleCheckFlags = dirtyFlags & 0x40000L;
        int titleNonNull;
        if (titleCheckFlags != 0L) {
            if (item != null) {
                itemTitle = item.getTitle();
            }
            if (itemTitle != null) {
                titleNonNull = 1;
            } else {
                titleNonNull = 0;
            }
            // A non-null title sets bit 2^39, which the length check below requires.
            if (titleCheckFlags != 0L) {
                dirtyFlags |= titleNonNull != 0 ? 549755813888L : 274877906944L;
            }
        } else {
            titleNonNull = 0;
        }
        int titleNotEmpty;
        if ((dirtyFlags & 0x8000000000L) != 0L && (itemTitle != null ? itemTitle.length() : 0) != 0) {
            titleNotEmpty = 1;
        } else {
            titleNotEmpty = 0;
        }
        // The length result is discarded unless the title was checked in this pass and found
        // non-null.
        if ((dirtyFlags & 0x40000L) == 0L || titleNonNull == 0) {
            titleNotEmpty = 0;
        }
        // The title view is shown when showTitle holds or the title has at least one character.
        // For example, an item that is not pinned, with no selected tag and title "", gives
        // titleNotEmpty 0 and visibility 8 (GONE). With title "Hi" it gives visible, which holds 0
        // (VISIBLE).
        long visibilityFlags = dirtyFlags & 0x20c0L;
        int titleViewVisibility;
        if (visibilityFlags != 0L) {
            if (showTitle != 0) {
                titleNotEmpty = 1;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= titleNotEmpty != 0 ? 536870912L : 268435456L;
            }
            titleViewVisibility = titleNotEmpty == 0 ? 8 : visible;
        } else {
            titleViewVisibility = 0;
        }
        // From here each view update sits behind the mask of the variables it reads. Every mask
        // includes 0x2000, so invalidateAll refreshes all of them.
        if ((dirtyFlags & 0x2040L) != 0L) {
            CommunityListCommentListView.bindUpdate(commentList, itemReplyInfos);
            commentList.setVisibility(commentListVisibility);
            FoldTextView.bindSetFoldMaxLine(foldText, foldMaxLine);
            FoldTextView.bindSetText(foldText, itemSummaryContent);
            FoldTextView.bindSetVisibility(foldText, foldTextVisibility);
            // Item-derived values are handed to the included bindings, which apply them to their
            // own views when they execute.
            footerBinding.setItem(item);
            statsBinding.setItem(item);
            statsBinding.setTags(itemSummaryPicList);
            actionBinding.setUserInfo(itemUserInfo);
            actionBinding.setNickName(itemCreateTimeStr);
            actionBinding.setDescription(itemArticleId);
            actionBinding.getRoot().setVisibility(userVisibility);
        }
        if ((0x2800L & dirtyFlags) != 0L) {
            CommunityListLabelView.bindUpdate(labelView, tagList, 2);
        }
        if ((dirtyFlags & 0x20c0L) != 0L) {
            titleView.setVisibility(titleViewVisibility);
            // The title text depends on pinned state, selected tag and title together, so all
            // three go into one call.
            CommunityTitleView.bindSetText(titleView, isTop, selectedTag, itemTitle);
        }
        if ((0x2200L & dirtyFlags) != 0L) {
            // The same highlight strings are applied to both the title and the body text.
            ViewBindingAdapters.bindHighlightKeys(titleView, strings);
            ViewBindingAdapters.bindHighlightKeys(foldText, strings);
        }
        if ((dirtyFlags & 0x2400L) != 0L) {
            headerBinding.setCommunityTag(tag);
            headerBinding.getRoot().setVisibility(tagVisibility);
        }
        if ((dirtyFlags & 0x3000L) != 0L) {
            footerBinding.getRoot().setVisibility(operateVisibility);
            actionBinding.setTotalCount(position);
        }
        if ((0x2020L & dirtyFlags) != 0L) {
            statsBinding.setListener(listener);
        }
        if ((dirtyFlags & 0x2044L) != 0L) {
            // The follow status is passed boxed. It is 0 when there is no item or no observable.
            actionBinding.setPageCount(Integer.valueOf(followStatusGet));
        }
        if ((dirtyFlags & 0x2100L) != 0L) {
            actionBinding.setHistoryEdit(historyEdit);
        }
        // The included bindings run their pending updates in this same pass, so the values set
        // above reach their views together with this layout's own.
        ViewDataBinding.executeBindingsOn(actionBinding);
        ViewDataBinding.executeBindingsOn(statsBinding);
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(footerBinding);
    }

}
