/*
 * Binds one community article list item: it maps the layout's views and four included
 * sub-bindings, takes eight variables through setters or setVariable, and turns them into view
 * state in executeBindings. Each setter records a bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings takes and clears those bits, derives visibilities, text and
 * fold length, writes only the views whose input bits are set, and then runs the sub-bindings so
 * values pushed into them reach their views. The item's follow-status ObservableInt is registered
 * as local field 2, so its changes also schedule a rebind.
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
import app.ui.adapter.click.CommunityListAdapter;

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

public class CommunityArticleBinding extends ItemCommunityPictureWordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Layout index 0 (the root) hosts three included layouts at binding slots 6, 7 and 8, and
        // index 3 hosts one at slot 9; the size 12 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_include_community_user", "layout_include_community_picture_3", "layout_include_community_album"},
            new int[] {6, 7, 8},
            new int[] {R.layout.layout_include_community_user,
                R.layout.layout_include_community_picture_3,
                R.layout.layout_include_community_album});
        sIncludes.setIncludes(3, 
            new String[] {"layout_include_community_operate"},
            new int[] {9},
            new int[] {R.layout.layout_include_community_operate});
        // These two views are located by id into slots 10 and 11, so the constructor can hand them
        // to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 10);
        sViewsWithIds.put(R.id.v_line, 11);
    }
    // views
    @NonNull
    public final LinearLayout mboundView3;
    // Bits 0-4 track the observed sub-bindings and observable, bits 5-12 the variables, bit 13 a full rebind.
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into a 12-slot array and delegates to the array constructor.
     */
    public CommunityArticleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CommunityArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are declared, matching onFieldChange's cases 0 to 4: the four included
        // bindings plus the follow-status observable.
        super(bindingComponent, root, 5
            , (CommunityListCommentListView) bindings[5]
            , (CommunityListLabelView) bindings[4]
            , (CommunityTitleView) bindings[1]
            , (FoldTextView) bindings[2]
            , (CommunityAlbumBinding) bindings[8]
            , (LayoutIncludeCommunityOperateBinding) bindings[9]
            , (CommunityPictureIncludeBinding) bindings[7]
            , (IncludeCommunityUserBinding) bindings[6]
            , (ExposeLinearLayout) bindings[0]
            , (FrameLayout) bindings[11]
            , (View) bindings[10]
            );
        // Each mapped view has its tag reset to null once mapBindings has located it.
        this.commentList.setTag(null);
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        this.foldText.setTag(null);
        this.exposeLayout.setTag(null);
        // mboundView3 is the LinearLayout at index 3 that hosts the operate include.
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: bit 0x2000 is part of each input mask
                // executeBindings tests, so it alone forces every derived value to be recomputed.
                mDirtyFlags = 0x2000L;
        }
        // The included bindings are invalidated too, so their own views are rebound on the next
        // pass.
        footerBinding.invalidateAll();
        statsBinding.invalidateAll();
        authorBinding.invalidateAll();
        actionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own dirty bit, including the bits onFieldChange sets for included bindings,
            // counts as pending; otherwise each included binding is asked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (statsBinding.hasPendingBindings()) {
            return true;
        }
        if (authorBinding.hasPendingBindings()) {
            return true;
        }
        if (actionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; an
        // unknown id returns false, and a value of the wrong type fails its cast with
        // ClassCastException.
        if (62 == variableId) {
            setLabels((List<String>) variable);
        }
        else if (9 == variableId) {
            setListener((CommunityListAdapter.ItemViewListener) variable);
        }
        else if (6 == variableId) {
            setItem((CommunityListItemBean) variable);
        }
        else if (14 == variableId) {
            setSelectedTag((CommunityTagBean) variable);
        }
        else if (33 == variableId) {
            setHistory((HistoryEditBean) variable);
        }
        else if (67 == variableId) {
            setTag((CommunityTagBean) variable);
        }
        else if (15 == variableId) {
            setTags((List<CommunityTagBean>) variable);
        }
        else if (19 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CommunityListItemBean Item) {
        // Bit 0x40 feeds the 0x2040, 0x2044 and 0x20c0 masks, so a new item recomputes the
        // content, follow-status and title state together.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSelectedTag(@Nullable CommunityTagBean SelectedTag) {
        // Bit 0x80 only enters the 0x20c0 mask, so a new selected tag redraws the title view but
        // leaves content and comments alone.
        this.mSelectedTag = SelectedTag;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        statsBinding.setLifecycleOwner(lifecycleOwner);
        authorBinding.setLifecycleOwner(lifecycleOwner);
        actionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of an included binding or the one passed to updateRegistration
        // (2 for the follow-status observable); unmatched ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((IncludeCommunityUserBinding) object, fieldId);
            case 1 :
                return onChangeAlbum((CommunityAlbumBinding) object, fieldId);
            case 2 :
                return onChangeItemFollowStatusObservable((ObservableInt) object, fieldId);
            case 3 :
                return onChangeOperate((LayoutIncludeCommunityOperateBinding) object, fieldId);
            case 4 :
                return onChangePicture((CommunityPictureIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(IncludeCommunityUserBinding UserInfo, int fieldId) {
        // Only fieldId 0, the whole-object change, marks bit 0x1 and returns true to report the
        // binding dirty; any other property id of the included binding returns false.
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
    private boolean onChangeItemFollowStatusObservable(ObservableInt ItemFollowStatusObservable, int fieldId) {
        // Bit 0x4 is the observed-field bit that executeBindings tests: through the 0x20c4 and
        // 0x2044 masks it re-reads the follow status and updates the footer's page count.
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
    private boolean onChangePicture(CommunityPictureIncludeBinding Picture, int fieldId) {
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
        // Flags are copied and cleared under the same lock the setters use, so a setter racing
        // with this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so every view in this pass sees one consistent set
        // of values.
        CommunityListAdapter.ItemViewListener listener = mListener;
        CommunityListItemBean item = mItem;
        CommunityTagBean selectedTag = mSelectedTag;
        HistoryEditBean history = mHistory;
        List<String> labels = mLabels;
        CommunityTagBean tag = mTag;
        List<CommunityTagBean> tags = mTags;
        Integer count = mCount;

        String title = null;
        boolean replyInfosNull;
        List<String> picList;
        String content;
        boolean picListNull;
        boolean contentNull;
        String createTimeStr;
        int userInfoVisibility;
        int followStatus;
        List<ReplyInfo> replyInfos;
        boolean hasSetTop;
        String articleId;
        UserInfo userInfo;
        boolean isTop;

        // Item, selected tag, follow status or a full rebind enters this block; each nested mask
        // recomputes only the values its inputs affect, and skipped values fall back to null, 0 or
        // false.
        if ((dirtyFlags & 0x20c4L) != 0) {
            if ((dirtyFlags & 0x2040L) != 0) {
                CommunitySummary summary;
                // A null item leaves every item field null, which later hides the footer, the
                // comment list and the content text.
                if (item != null) {
                    articleId = item.getArticleId();
                    replyInfos = item.getReplyInfos();
                    summary = item.getSummary();
                    userInfo = item.getUserInfo();
                    createTimeStr = item.getCreateTimeStr();
                } else {
                    articleId = null;
                    replyInfos = null;
                    summary = null;
                    userInfo = null;
                    createTimeStr = null;
                }
                replyInfosNull = replyInfos == null;
                boolean userInfoNull = userInfo == null;
                if (replyInfosNull) {
                    // Bits from 0x4000 upward are scratch markers set only in the local copy,
                    // recording which branch a condition took for the checks further down.
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
                dirtyFlags |= userInfoNull ? 0x2000000000L : 0x1000000000L;
                if (summary != null) {
                    picList = summary.getPicList();
                    content = summary.getContent();
                } else {
                    picList = null;
                    content = null;
                }
                userInfoVisibility = userInfoNull ? View.GONE : View.VISIBLE;
                picListNull = picList == null;
                contentNull = content == null;
                if (picListNull) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
                dirtyFlags |= contentNull ? 0x200000L : 0x100000L;
            } else {
                picList = null;
                content = null;
                articleId = null;
                replyInfos = null;
                userInfo = null;
                createTimeStr = null;
                userInfoVisibility = 0;
                replyInfosNull = false;
                picListNull = false;
                contentNull = false;
            }
            if ((dirtyFlags & 0x2044L) != 0) {
                ObservableInt followStatusObservable;
                if (item != null) {
                    followStatusObservable = item.getFollowStatusObservable();
                } else {
                    followStatusObservable = null;
                }
                // Re-registering slot 2 on each item change moves the change listener to the new
                // item's observable, or drops it when there is none.
                updateRegistration(2, followStatusObservable);
                if (followStatusObservable != null) {
                    followStatus = followStatusObservable.get();
                } else {
                    followStatus = 0;
                }
            } else {
                followStatus = 0;
            }
            if ((dirtyFlags & 0x20c0L) != 0) {
                int setTopValue;
                if (item != null) {
                    title = item.getTitle();
                    setTopValue = item.getIsSetTop();
                } else {
                    setTopValue = 0;
                }
                // isSetTop is an int and any non-zero value counts as pinned; marker 0x400000
                // records the not-pinned case that showTagTitle depends on.
                boolean notSetTop = setTopValue == 0;
                hasSetTop = setTopValue != 0;
                dirtyFlags |= notSetTop ? 0x20000000000L : 0x10000000000L;
                if (hasSetTop) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
                isTop = !notSetTop;
            } else {
                title = null;
                isTop = false;
                hasSetTop = false;
            }
        } else {
            createTimeStr = null;
            replyInfos = null;
            articleId = null;
            picList = null;
            content = null;
            title = null;
            isTop = false;
            userInfoVisibility = 0;
            followStatus = 0;
            hasSetTop = false;
            replyInfosNull = false;
            picListNull = false;
            contentNull = false;
            userInfo = null;
        }

        int authorVisibility;
        if ((dirtyFlags & 0x2400L) != 0) {
            // A null tag hides the author binding's root.
            boolean tagNull = tag == null;
            dirtyFlags |= tagNull ? 0x80000000L : 0x40000000L;
            authorVisibility = tagNull ? View.GONE : View.VISIBLE;
        } else {
            authorVisibility = 0;
        }

        int actionsVisibility;
        if ((dirtyFlags & 0x3000L) != 0) {
            // safeUnbox turns a null count into 0, so only a count of exactly 1 hides the actions
            // root; null, 0 or 2 leave it visible.
            boolean countIsOne = ViewDataBinding.safeUnbox(count) == 1;
            dirtyFlags |= countIsOne ? 0x8000L : 0x4000L;
            actionsVisibility = countIsOne ? View.GONE : View.VISIBLE;
        } else {
            actionsVisibility = 0;
        }

        // Each is true only when its non-null marker is set and the value is empty; e.g. an empty
        // reply list gives noReplies true, while a null list is caught in the next block.
        boolean noReplies = (dirtyFlags & 0x400000000L) != 0 && (replyInfos != null ? replyInfos.size() : 0) == 0;
        boolean noPictures = (dirtyFlags & 0x4000000L) != 0 && (picList != null ? picList.size() : 0) == 0;
        boolean showTagTitle = (dirtyFlags & 0x400000L) != 0 && selectedTag != null;
        boolean noContent = (dirtyFlags & 0x100000L) != 0 && (content != null ? content.length() : 0) == 0;

        int commentVisibility;
        int contentVisibility;
        int foldMaxLine;
        // Null and empty end the same way: no replies hide comments, no content hides the fold
        // text, and with no pictures the text folds at 5 lines instead of 2, e.g. a summary with
        // three pictures shows at most 2 lines.
        if ((dirtyFlags & 0x2040L) != 0) {
            if (contentNull) {
                noContent = true;
            }
            if (picListNull) {
                noPictures = true;
            }
            if (replyInfosNull) {
                noReplies = true;
            }
            dirtyFlags |= noContent ? 0x20000L : 0x10000L;
            dirtyFlags |= noPictures ? 0x200000000L : 0x100000000L;
            dirtyFlags |= noReplies ? 0x2000000L : 0x1000000L;
            commentVisibility = noReplies ? View.GONE : View.VISIBLE;
            contentVisibility = noContent ? View.GONE : View.VISIBLE;
            foldMaxLine = noPictures ? 5 : 2;
        } else {
            contentVisibility = 0;
            foldMaxLine = 0;
            commentVisibility = 0;
        }

        // showTagTitle ends up true when the item is pinned or a selected tag is set; e.g.
        // isSetTop 1 with no selected tag still gives true.
        if ((dirtyFlags & 0x20c0L) != 0) {
            if (hasSetTop) {
                showTagTitle = true;
            }
            if (showTagTitle) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
        } else {
            showTagTitle = false;
        }

        boolean titleNotNull;
        // Only when no tag title applies (marker 0x40000) does the plain title decide visibility,
        // so a null or empty title can hide the view.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (item != null) {
                title = item.getTitle();
            }
            titleNotNull = title != null;
            dirtyFlags |= titleNotNull ? 0x8000000000L : 0x4000000000L;
        } else {
            titleNotNull = false;
        }

        boolean showTitle = (dirtyFlags & 0x8000000000L) != 0 && (title != null ? title.length() : 0) != 0;
        if ((dirtyFlags & 0x40000L) == 0 || !titleNotNull) {
            showTitle = false;
        }

        int titleVisibility;
        // The title view shows if the item is pinned, a selected tag is set, or the title is
        // non-empty; e.g. isSetTop 0, no selected tag and title "" gives GONE.
        if ((dirtyFlags & 0x20c0L) != 0) {
            if (showTagTitle) {
                showTitle = true;
            }
            dirtyFlags |= showTitle ? 0x20000000L : 0x10000000L;
            titleVisibility = showTitle ? View.VISIBLE : View.GONE;
        } else {
            titleVisibility = 0;
        }

        // Views are written only for inputs whose bits are set, so a change such as a new listener
        // leaves the item-derived views untouched.
        if ((dirtyFlags & 0x2040L) != 0) {
            CommunityListCommentListView.bindUpdate(this.commentList, replyInfos);
            this.commentList.setVisibility(commentVisibility);
            FoldTextView.bindSetFoldMaxLine(this.foldText, foldMaxLine);
            FoldTextView.bindSetText(this.foldText, content);
            FoldTextView.bindSetVisibility(this.foldText, contentVisibility);
            // The same item goes to two included bindings; the footer gets the user info plus the
            // creation-time string and the article id as its nick name and description.
            this.actionsBinding.setItem(item);
            this.statsBinding.setTags(picList);
            this.statsBinding.setItem(item);
            this.footerBinding.setUserInfo(userInfo);
            this.footerBinding.setNickName(createTimeStr);
            this.footerBinding.setDescription(articleId);
            this.footerBinding.getRoot().setVisibility(userInfoVisibility);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            CommunityListLabelView.bindUpdate(this.labelView, tags, 2);
        }
        if ((dirtyFlags & 0x20c0L) != 0) {
            this.titleView.setVisibility(titleVisibility);
            // The title text depends on the pinned flag, the selected tag and the title together,
            // matching the mask that recomputes all three.
            CommunityTitleView.bindSetText(this.titleView, isTop, selectedTag, title);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // The same label list is highlighted in both the title and the folded content.
            ViewBindingAdapters.bindHighlightKeys(this.titleView, labels);
            ViewBindingAdapters.bindHighlightKeys(this.foldText, labels);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.authorBinding.setCommunityTag(tag);
            this.authorBinding.getRoot().setVisibility(authorVisibility);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.actionsBinding.getRoot().setVisibility(actionsVisibility);
            // The count drives both the actions visibility and the footer's total count.
            this.footerBinding.setTotalCount(count);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            this.statsBinding.setListener(listener);
        }
        if ((dirtyFlags & 0x2044L) != 0) {
            // The follow status is boxed for the footer's page count; with no observable it is 0.
            this.footerBinding.setPageCount(Integer.valueOf(followStatus));
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.footerBinding.setHistoryEdit(history);
        }
        // Included bindings run their pending bindings now, so values set on them above reach
        // their views in this same pass.
        executeBindingsOn(footerBinding);
        executeBindingsOn(statsBinding);
        executeBindingsOn(authorBinding);
        executeBindingsOn(actionsBinding);
    }
    @Override
    public void setLabels(@Nullable List<String> Labels) {
        this.mLabels = Labels;
        synchronized(this) {
            // Bit 0x200 only reaches the highlight step, so new labels re-highlight title and
            // content without recomputing visibility.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable CommunityListAdapter.ItemViewListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x20 only feeds the listener handoff to statsBinding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setHistory(@Nullable HistoryEditBean History) {
        this.mHistory = History;
        synchronized(this) {
            // Bit 0x100 only updates the footer's history entry.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable CommunityTagBean Tag) {
        this.mTag = Tag;
        synchronized(this) {
            // Bit 0x400 recomputes the author binding's tag and visibility.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setTags(@Nullable List<CommunityTagBean> Tags) {
        this.mTags = Tags;
        synchronized(this) {
            // Bit 0x800 only redraws the label view.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x1000 recomputes the actions visibility and the footer's total count.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
}
