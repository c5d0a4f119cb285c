/*
 * Keeps the comment detail screen's views in step with a comment detail, a title, a single tag and
 * a tag list, plus a follow-status observable taken from the detail. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears the
 * bits, recomputes only the derived values whose bits were set, and pushes them into the views and
 * into the included bindings topBar and bottomBar. Changes in the user and album includes or in
 * the observable arrive through onFieldChange and set further bits. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to both included bindings.
 */
package app.databinding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.CommunityVote;
import com.xiaomi.evrifen.bean.CommunityVoteInfo;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.widget.CommunityCommentsView;
import com.xiaomi.evrifen.widget.CommunityDetailVoteView;
import com.xiaomi.evrifen.widget.CommunityGodCommentsView;
import com.xiaomi.evrifen.widget.CommunityListLabelView;
import com.xiaomi.evrifen.widget.HeadNestedScrollView;
import com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedStandardView;

import java.util.List;

/**
 * Bit map of mDirtyFlags: 0x1 user include, 0x2 album include, 0x4 follow-status observable, 0x8
 * detail, 0x10 title, 0x20 tag, 0x40 tags, 0x80 full invalidation. Bits from 0x100 upward only
 * record branch choices inside one executeBindings pass.
 */
public class CartoonCommentDetailBinding3 extends CommunityDetailVoteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 12 slots. The view in slot 1 contains two included layouts, whose
        // bindings go into slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
                new String[] {"layout_include_community_user", "layout_include_community_album"},
                new int[] {7, 8},
                new int[] {R.layout.layout_include_community_user, R.layout.layout_include_community_album});
        // Views found by resource id rather than by binding tag are placed in slots 9 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hnsvAllContent, 9);
        sViewsWithIds.put(R.id.cdvv_vote, 10);
        sViewsWithIds.put(R.id.ccv_allcomment, 11);
    }
    // views
    @NonNull
    public final LinearLayout contentLayout;

    public CartoonCommentDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree and fills the 12-slot array: slot 0 is the root,
        // slots 1 to 6 are tagged views, 7 and 8 are the included bindings and 9 to 11 are
        // id-matched views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }
    public CartoonCommentDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching local ids 0 to 2 in onFieldChange.
        // Each slot index must match the superclass parameter's type, otherwise the cast throws
        // ClassCastException on construction.
        super(bindingComponent, root, 3
            , (TogetherAdFeedStandardView) bindings[5]
            , (CommunityCommentsView) bindings[11]
            , (CommunityDetailVoteView) bindings[10]
            , (CommunityGodCommentsView) bindings[6]
            , (CommunityListLabelView) bindings[4]
            , (HeadNestedScrollView) bindings[9]
            , (CommunityAlbumBinding) bindings[8]
            , (IncludeCommunityUserBinding) bindings[7]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.adView.setTag(null);
        this.godCommentsView.setTag(null);
        this.labelView.setTag(null);
        super.contentLayout.setTag(null);
        // This field hides the superclass contentLayout: the superclass one is the root in slot 0,
        // while this one is the view in slot 1.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        // setRootTag records this binding on the root so a later lookup on the same view finds it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x80 is part of every mask that selects an update
                // group in executeBindings, so the next pass recomputes everything.
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own dirty flags, so they must be invalidated separately.
        topBar.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // flushes both of them.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both included bindings share the same lifecycle owner as this one.
        topBar.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids map to the four setters: 6 is detail, 39 title, 67 tag and 15 tags. A value of
        // the wrong type throws ClassCastException at the cast. Any other id returns false to say
        // the variable is not part of this layout.
        if (6 == variableId) {
            setDetail((CartoonCommentDetail) variable);
        }
        else if (39 == variableId) {
            setTitle((String) variable);
        }
        else if (67 == variableId) {
            setTag((CommunityTagBean) variable);
        }
        else if (15 == variableId) {
            setTags((List<CommunityTagBean>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable CartoonCommentDetail Detail) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // observers of the property id, then request a rebind so executeBindings sees the bit.
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable CommunityTagBean Tag) {
        this.tag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setTags(@Nullable List<CommunityTagBean> Tags) {
        this.tags = Tags;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the user include, 1 the album include, and 2 the follow-status
        // observable registered in executeBindings. A true result means the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onUserChanged((IncludeCommunityUserBinding) object, fieldId);
            case 1 :
                return onAlbumChanged((CommunityAlbumBinding) object, fieldId);
            case 2 :
                return onFollowStatusChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onUserChanged(IncludeCommunityUserBinding UserBinding, int fieldId) {
        // fieldId 0 is the whole-object change id, and only that marks the bit. Changes to single
        // properties of the include are ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAlbumChanged(CommunityAlbumBinding AlbumBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFollowStatusChanged(ObservableInt FollowStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartoonCommentDetail detail = this.detail;
        String title = this.title;
        CommunityTagBean tag = this.tag;
        List<CommunityTagBean> tags = this.tags;
        boolean voteContentNull;
        boolean voteTitleNull;
        String voteTitle;
        String detailArticleId;
        int followStatus;
        String voteContent;
        int userInfoVisibility;
        String createTimeStr;
        UserInfo userInfo;
        String voteHeader;
        List<CommentReply> replyInfos;

        // 0x9c groups everything derived from the detail: the detail itself (0x8), the title
        // (0x10, used only for the article id), the follow status (0x4) and a full pass (0x80).
        if ((dirtyFlags & 0x9cL) != 0) {
            // Example: calling only setTitle leaves 0x10, which matches 0x98, so the article id is
            // read again from the current detail for the ad binding.
            if ((dirtyFlags & 0x98L) != 0 && detail != null) {
                detailArticleId = detail.getArticleId();
            }
            else {
                detailArticleId = null;
            }
            // 0x88 means the detail changed or a full pass is running. The values computed below
            // feed the god comments view, topBar and the vote texts.
            if ((dirtyFlags & 0x88L) != 0) {
                CommunityVote vote;
                if (detail != null) {
                    replyInfos = detail.getReplyInfos();
                    userInfo = detail.getUserInfo();
                    createTimeStr = detail.getCreateTimeStr();
                    vote = detail.getVote();
                }
                else {
                    replyInfos = null;
                    userInfo = null;
                    createTimeStr = null;
                    vote = null;
                }
                boolean userInfoNull = userInfo == null;
                if ((dirtyFlags & 0x88L) != 0) {
                    // These high bits exist only in the local copy and record which branch a
                    // condition took: 0x80000 for missing user info, 0x40000 for present user
                    // info.
                    dirtyFlags |= userInfoNull ? 0x80000L : 0x40000L;
                }
                CommunityVoteInfo voteInfo;
                if (vote != null) {
                    voteInfo = vote.getVoteInfo();
                }
                else {
                    voteInfo = null;
                }
                // When there is no user info, topBar's whole root view is hidden.
                userInfoVisibility = userInfoNull ? View.GONE : View.VISIBLE;
                int isMultiOption;
                if (voteInfo != null) {
                    isMultiOption = voteInfo.getIsMultiOption();
                    voteContent = voteInfo.getContent();
                    voteTitle = voteInfo.getTitle();
                }
                else {
                    voteTitle = null;
                    // A missing vote info counts as single option because isMultiOption falls back
                    // to 0.
                    isMultiOption = 0;
                    voteContent = null;
                }
                boolean singleOption = isMultiOption == 0;
                voteContentNull = voteContent == null;
                voteTitleNull = voteTitle == null;
                if ((dirtyFlags & 0x88L) != 0) {
                    dirtyFlags |= singleOption ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    dirtyFlags |= voteContentNull ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    dirtyFlags |= voteTitleNull ? 0x200000L : 0x100000L;
                }
                Resources resources;
                int optionTypeId;
                // Both branches read resources from titleText and differ only in the string id:
                // isMultiOption 0 selects communitylist_single, and any other value selects
                // communitylist_mutiple.
                if (singleOption) {
                    resources = titleText.getResources();
                    optionTypeId = R.string.communitylist_single;
                }
                else {
                    resources = titleText.getResources();
                    optionTypeId = R.string.communitylist_mutiple;
                }
                String optionType = resources.getString(optionTypeId);
                // vote header: left bracket + vote label + option type + right bracket, followed by the vote title
                String headerPrefix = titleText.getResources().getString(R.string.communitylist_vote_left)
                        + titleText.getResources().getString(R.string.communitylist_vote) + optionType;
                String bracketedPrefix = headerPrefix + titleText.getResources().getString(R.string.communitylist_vote_right);
                // When voteTitle is null the concatenation still runs, but titleText is hidden
                // below because voteTitleNull forces voteTitleEmpty.
                voteHeader = bracketedPrefix + voteTitle;
            }
            else {
                // These defaults are never applied, because every view update that uses them is
                // guarded by the same 0x88 mask, which failed here.
                replyInfos = null;
                voteHeader = null;
                voteTitle = null;
                userInfoVisibility = 0;
                userInfo = null;
                createTimeStr = null;
                voteContent = null;
                voteContentNull = false;
                voteTitleNull = false;
            }
            if ((dirtyFlags & 0x8cL) != 0) {
                ObservableInt followStatusObservable;
                if (detail != null) {
                    followStatusObservable = detail.getFollowStatusObservable();
                }
                else {
                    followStatusObservable = null;
                }
                // updateRegistration moves the listener from any previously watched observable to
                // this one, or drops it on null. Later set calls on the observable then arrive as
                // local field 2 and set 0x4.
                updateRegistration(2, followStatusObservable);
                if (followStatusObservable != null) {
                    followStatus = followStatusObservable.get();
                }
                else {
                    // With no detail or no observable, the value later handed to topBar is 0.
                    followStatus = 0;
                }
            }
            else {
                followStatus = 0;
            }
        }
        else {
            // Nothing in the detail group is dirty. Each use of these placeholders below sits
            // behind a mask that also failed.
            voteContent = null;
            userInfoVisibility = 0;
            createTimeStr = null;
            userInfo = null;
            voteHeader = null;
            replyInfos = null;
            detailArticleId = null;
            voteTitle = null;
            followStatus = 0;
            voteContentNull = false;
            voteTitleNull = false;
        }
        int tagVisibility;
        if ((dirtyFlags & 0xa0L) != 0) {
            boolean tagNull = tag == null;
            if ((dirtyFlags & 0xa0L) != 0) {
                dirtyFlags |= tagNull ? 0x20000L : 0x10000L;
            }
            // A null tag hides bottomBar's root view.
            tagVisibility = tagNull ? View.GONE : View.VISIBLE;
        }
        else {
            tagVisibility = 0;
        }
        // Bit 0x100000 is set only for a non-null vote title, so the length is checked only then.
        // Example: a title "" has length 0 and is hidden, while "Q" stays visible. Bit 0x400 plays
        // the same role for the content.
        boolean voteTitleEmpty = (dirtyFlags & 0x100000L) != 0
                && (voteTitle != null ? voteTitle.length() : 0) == 0;
        boolean voteContentEmpty = (dirtyFlags & 0x400L) != 0
                && (voteContent != null ? voteContent.length() : 0) == 0;
        int voteTitleVisibility;
        int voteContentVisibility;
        if ((dirtyFlags & 0x88L) != 0) {
            // A null content or title is folded into the empty case, so both null and "" hide the
            // view.
            if (voteContentNull) {
                voteContentEmpty = true;
            }
            if (voteTitleNull) {
                voteTitleEmpty = true;
            }
            if ((dirtyFlags & 0x88L) != 0) {
                dirtyFlags |= voteContentEmpty ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x88L) != 0) {
                dirtyFlags |= voteTitleEmpty ? 0x8000L : 0x4000L;
            }
            voteTitleVisibility = voteTitleEmpty ? View.GONE : View.VISIBLE;
            voteContentVisibility = voteContentEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            voteContentVisibility = 0;
            voteTitleVisibility = 0;
        }
        if ((dirtyFlags & 0x98L) != 0) {
            // Runs when the detail or title changed. It passes the title, the article id (null
            // without a detail), a fixed string and three nulls to the ad view's static binder.
            TogetherAdFeedStandardView.bindAd(this.adView, title, null, null, null, "\u5e16\u5b50", detailArticleId);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            CommunityGodCommentsView.bindUpdate(this.godCommentsView, replyInfos);
            this.topBar.setUserInfo(userInfo);
            this.topBar.setNickName(createTimeStr);
            this.topBar.getRoot().setVisibility(userInfoVisibility);
            TextViewBindingAdapter.setText(this.countText, voteContent);
            this.countText.setVisibility(voteContentVisibility);
            TextViewBindingAdapter.setText(this.titleText, voteHeader);
            this.titleText.setVisibility(voteTitleVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Runs only when the tag list changed (0x40) or on a full pass.
            CommunityListLabelView.bindUpdate(this.labelView, tags, null);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.bottomBar.setCommunityTag(tag);
            this.bottomBar.getRoot().setVisibility(tagVisibility);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            // The follow status is boxed and handed to topBar's page-count setter whenever the
            // detail, the observable or a full pass marks it.
            this.topBar.setPageCount(Integer.valueOf(followStatus));
        }
        // The included bindings are flushed last, after this pass has pushed its new values into
        // them.
        executeBindingsOn(topBar);
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
