/*
 * Concrete binding for a community post detail screen. It maps eleven view slots, two of them
 * included user and album layouts, and pushes a comment detail, a selected label tag, a title, a
 * tag detail and a tag list into custom widgets. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the flags and
 * updates only the views whose mask intersects it. The follow-status ObservableInt inside the
 * comment detail is registered as local field 2, so its changes come back through onFieldChange;
 * lifecycle owner, invalidation and pending checks are forwarded to both included bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.widget.CommunityCommentsView;
import com.xiaomi.evrifen.widget.CommunityDetailAlbumListView;
import com.xiaomi.evrifen.widget.CommunityGodCommentsView;
import com.xiaomi.evrifen.widget.CommunityListLabelView;
import com.xiaomi.evrifen.widget.CommunityTitleView;
import com.xiaomi.evrifen.widget.HeadNestedScrollView;
import com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedStandardView;

import java.util.List;

public class CommunityDetailBinding extends CommunityDetailPictureWordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; slot 1, the root LinearLayout, contains two include tags whose
        // bindings land in slots 6 and 7.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(1, 
            new String[] {"layout_include_community_user", "layout_include_community_album"},
            new int[] {6, 7},
            new int[] {R.layout.layout_include_community_user,
                R.layout.layout_include_community_album});
        // Views that have an id but no binding expressions, placed at slots 8 to 10 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailRc, 8);
        sViewsWithIds.put(R.id.cdalv_albumlist, 9);
        sViewsWithIds.put(R.id.ccv_allcomment, 10);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Bit map: 0x1 user include, 0x2 album include, 0x4 follow-status observable, 0x8
     * commentDetail, 0x10 commentLabel, 0x20 title, 0x40 tagDetail, 0x80 tagList, 0x100 rebind
     * everything. Bits above 0x100 appear only in the local copy inside executeBindings. The -1
     * start value is replaced by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    public CommunityDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }
    public CommunityDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (TogetherAdFeedStandardView) bindings[4]
            , (CommunityCommentsView) bindings[10]
            , (CommunityDetailAlbumListView) bindings[9]
            , (CommunityGodCommentsView) bindings[5]
            , (CommunityListLabelView) bindings[3]
            , (CommunityTitleView) bindings[2]
            , (RecyclerView) bindings[8]
            , (HeadNestedScrollView) bindings[0]
            , (CommunityAlbumBinding) bindings[7]
            , (IncludeCommunityUserBinding) bindings[6]
            );
        // mapBindings found these views through their tags; the tags are cleared now that the
        // references are stored.
        this.adFeedView.setTag(null);
        this.godCommentsView.setTag(null);
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        this.scrollView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so the next pass
                // recomputes and reapplies every view.
                mDirtyFlags = 0x100L;
        }
        // The includes keep their own dirty flags and must be invalidated separately.
        communityUser.invalidateAll();
        albumHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either include still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (communityUser.hasPendingBindings()) {
            return true;
        }
        if (albumHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (6 == variableId) {
            setCommentDetail((CartoonCommentDetail) variable);
        }
        else if (14 == variableId) {
            setCommentLabel((CommunityTagBean) variable);
        }
        else if (39 == variableId) {
            setTitle((String) variable);
        }
        else if (67 == variableId) {
            setTagDetail((CommunityTagBean) variable);
        }
        else if (15 == variableId) {
            setTagList((List<CommunityTagBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the includes observe with the same lifecycle as this binding.
        communityUser.setLifecycleOwner(lifecycleOwner);
        albumHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks the binding
        // dirty and schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((IncludeCommunityUserBinding) object, fieldId);
            case 1 :
                return onChangeFooterBinding((CommunityAlbumBinding) object, fieldId);
            case 2 :
                return onChangePageBinding((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(IncludeCommunityUserBinding HeaderBinding, int fieldId) {
        // Only fieldId 0, the whole-object change, sets a bit. No mask in executeBindings tests
        // 0x1 or 0x2, so the effect is to keep hasPendingBindings true until the next pass, which
        // refreshes the include through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterBinding(CommunityAlbumBinding FooterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageBinding(ObservableInt PageBinding, int fieldId) {
        // A new value in the follow-status observable sets 0x4, which the 0x10c mask picks up to
        // re-read the count.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCommentDetail(@Nullable CartoonCommentDetail CommentDetail) {
        // Each setter stores its value, sets its bit under the lock, notifies with the same id
        // setVariable maps to it, then requests a rebind. Several calls before the rebind runs
        // fold into one pass because the bits accumulate.
        this.commentDetail = CommentDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setCommentLabel(@Nullable CommunityTagBean SelectedTag) {
        this.commentLabel = SelectedTag;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setTagDetail(@Nullable CommunityTagBean Tag) {
        this.tagDetail = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setTagList(@Nullable List<CommunityTagBean> TagList) {
        this.tagList = TagList;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock so changes arriving during this pass stay
        // set for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the pass works from a single reading of each
        // variable.
        CartoonCommentDetail commentDetail = this.commentDetail;
        CommunityTagBean selectedTag = this.commentLabel;
        String title = this.title;
        CommunityTagBean tag = this.tagDetail;
        List<CommunityTagBean> tagList = this.tagList;
        // Starts true so that when a label is shown the title view stays visible whatever the
        // title text is.
        boolean titleViewShown = true;
        boolean isSetTop;
        int userInfoVisibility;
        boolean setTopLabel;
        String articleId;
        int followStatus;
        String commentDetailTitle;
        String createTimeStr;
        UserInfo userInfo;
        List<CommentReply> replyInfos;
        // bits above 0x100 record which branch each condition took
        if ((dirtyFlags & 0x13cL) != 0) {
            // articleId is needed only by the ad binding, whose mask 0x128 also covers a title
            // change.
            articleId = (dirtyFlags & 0x128L) != 0 && commentDetail != null ? commentDetail.getArticleId() : null;
            if ((dirtyFlags & 0x108L) != 0) {
                if (commentDetail != null) {
                    replyInfos = commentDetail.getReplyInfos();
                    userInfo = commentDetail.getUserInfo();
                    createTimeStr = commentDetail.getCreateTimeStr();
                } else {
                    replyInfos = null;
                    userInfo = null;
                    createTimeStr = null;
                }
                boolean userInfoNull = userInfo == null;
                if ((dirtyFlags & 0x108L) != 0) {
                    dirtyFlags |= userInfoNull ? 0x40000L : 0x20000L;
                }
                // The user include is hidden when the detail has no UserInfo.
                userInfoVisibility = userInfoNull ? View.GONE : View.VISIBLE;
            } else {
                replyInfos = null;
                userInfoVisibility = 0;
                userInfo = null;
                createTimeStr = null;
            }
            // Runs for a new comment detail (0x8) or a change inside its follow-status observable
            // (0x4).
            if ((dirtyFlags & 0x10cL) != 0) {
                ObservableInt followStatusObservable;
                if (commentDetail != null) {
                    followStatusObservable = commentDetail.getFollowStatusObservable();
                } else {
                    followStatusObservable = null;
                }
                // Moves local field 2 to the observable of the current detail; passing null drops
                // the old subscription, so a replaced detail stops triggering updates.
                updateRegistration(2, followStatusObservable);
                if (followStatusObservable != null) {
                    followStatus = followStatusObservable.get();
                } else {
                    followStatus = 0;
                }
            } else {
                followStatus = 0;
            }
            // isSetTop is any non-zero getIsSetTop(); 0x1000 or 0x800 records the branch, and
            // 0x800 later lets a selected tag count as a label.
            if ((dirtyFlags & 0x118L) != 0) {
                int setTopValue;
                if (commentDetail != null) {
                    commentDetailTitle = commentDetail.getTitle();
                    setTopValue = commentDetail.getIsSetTop();
                } else {
                    commentDetailTitle = null;
                    setTopValue = 0;
                }
                boolean notSetTop = setTopValue == 0;
                isSetTop = setTopValue != 0;
                if ((dirtyFlags & 0x118L) != 0) {
                    dirtyFlags |= notSetTop ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x118L) != 0) {
                    if (isSetTop) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                setTopLabel = !notSetTop;
            } else {
                commentDetailTitle = null;
                isSetTop = false;
                setTopLabel = false;
            }
        } else {
            createTimeStr = null;
            userInfo = null;
            replyInfos = null;
            commentDetailTitle = null;
            articleId = null;
            followStatus = 0;
            isSetTop = false;
            userInfoVisibility = 0;
            setTopLabel = false;
        }
        int albumVisibility;
        // The album include is hidden when no tag detail is set.
        if ((dirtyFlags & 0x140L) != 0) {
            boolean tagNull = tag == null;
            if ((dirtyFlags & 0x140L) != 0) {
                dirtyFlags |= tagNull ? 0x10000L : 0x8000L;
            }
            albumVisibility = tagNull ? View.GONE : View.VISIBLE;
        } else {
            albumVisibility = 0;
        }
        // hasLabel ends up true when the post is set on top or, if it is not, when a selected tag
        // exists. Example: getIsSetTop() 0 with a non-null selectedTag sets 0x800 and hasLabel
        // true.
        boolean hasLabel = (dirtyFlags & 0x800L) != 0 && selectedTag != null;
        if ((dirtyFlags & 0x118L) != 0) {
            if (isSetTop) {
                hasLabel = true;
            }
            if ((dirtyFlags & 0x118L) != 0) {
                if (hasLabel) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            hasLabel = false;
        }
        boolean titleNotNull;
        // 0x200 means no label, so only then is the title read again and tested.
        if ((dirtyFlags & 0x200L) != 0) {
            if (commentDetail != null) {
                commentDetailTitle = commentDetail.getTitle();
            }
            titleNotNull = commentDetailTitle != null;
            if ((dirtyFlags & 0x200L) != 0) {
                if (titleNotNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            titleNotNull = false;
        }
        // hasTitle needs a non-null, non-empty title and no label: an empty title gives
        // titleNotNull true and 0x100000 set, but length 0, so hasTitle is false.
        boolean hasTitle = (dirtyFlags & 0x100000L) != 0
                && (commentDetailTitle != null ? commentDetailTitle.length() : 0) != 0;
        if ((dirtyFlags & 0x200L) == 0 || !titleNotNull) {
            hasTitle = false;
        }
        int titleVisibility;
        // titleViewShown stays true with a label, otherwise follows hasTitle. Example: not set on
        // top, no selected tag, empty title gives hasLabel false, hasTitle false and the title
        // view GONE.
        if ((dirtyFlags & 0x118L) != 0) {
            if (!hasLabel) {
                titleViewShown = hasTitle;
            }
            if ((dirtyFlags & 0x118L) != 0) {
                dirtyFlags |= titleViewShown ? 0x4000L : 0x2000L;
            }
            titleVisibility = !titleViewShown ? View.GONE : View.VISIBLE;
        } else {
            titleVisibility = 0;
        }
        if ((dirtyFlags & 0x128L) != 0) {
            // The ad view gets the binding's own title and the detail's articleId; the three nulls
            // and the literal string are passed as they stand.
            TogetherAdFeedStandardView.bindAd(adFeedView, title, null, null, null, "\u5e16\u5b50", articleId);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            CommunityGodCommentsView.bindUpdate(godCommentsView, replyInfos);
            // The include receives the detail's user info, with getCreateTimeStr() passed through
            // setNickName, and is hidden by userInfoVisibility when user info is null.
            this.communityUser.setUserInfo(userInfo);
            this.communityUser.setNickName(createTimeStr);
            this.communityUser.getRoot().setVisibility(userInfoVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            CommunityListLabelView.bindUpdate(labelView, tagList, null);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            titleView.setVisibility(titleVisibility);
            CommunityTitleView.bindSetText(titleView, setTopLabel, selectedTag, commentDetailTitle);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.albumHead.setCommunityTag(tag);
            this.albumHead.getRoot().setVisibility(albumVisibility);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            // followStatus is 0 when the detail or its observable is null.
            this.communityUser.setPageCount(Integer.valueOf(followStatus));
        }
        // Run after the include variables are set above, so the includes apply this pass's values
        // in the same frame.
        ViewDataBinding.executeBindingsOn(communityUser);
        ViewDataBinding.executeBindingsOn(albumHead);
    }
}
