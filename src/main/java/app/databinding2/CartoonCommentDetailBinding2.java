/*
 * Concrete binding for the comment-detail layout. It maps the inflated views, including two
 * included sub-layouts, onto the fields of its AlbumViewModel base and keeps them in step with
 * four variables: a CartoonCommentDetail, two CommunityTagBean values and a tag list. Each setter
 * stores its value, sets one dirtyFlags bit, notifies the property and requests a rebind. Observed
 * changes in the two includes and in the detail's follow-status ObservableInt set their own bits
 * through onFieldChange. executeBindings swaps the flags to zero under the lock, derives texts and
 * visibilities only for dirty groups, pushes them to the views and includes, then runs the
 * includes' own pending work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.widget.CommunityCommentsView;
import com.xiaomi.evrifen.widget.CommunityDetailAlbumListView;
import com.xiaomi.evrifen.widget.CommunityDetailVideoView;
import com.xiaomi.evrifen.widget.CommunityGodCommentsView;
import com.xiaomi.evrifen.widget.CommunityListLabelView;
import com.xiaomi.evrifen.widget.CommunityTitleView;
import com.xiaomi.evrifen.widget.HeadNestedScrollView;

import java.util.List;

public class CartoonCommentDetailBinding2 extends AlbumViewModel {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Sized for 15 bound views; index 1 includes layout_include_community_user as slot 6 and
        // index 2 includes layout_include_community_album as slot 7, which the constructor casts
        // to IncludeCommunityUserBinding and CommunityAlbumBinding.
        includedLayouts = new IncludedLayouts(15);
        includedLayouts.setIncludes(1, new String[]{"layout_include_community_user"}, new int[]{6}, new int[]{R.layout.layout_include_community_user});
        includedLayouts.setIncludes(2, new String[]{"layout_include_community_album"}, new int[]{7}, new int[]{R.layout.layout_include_community_album});
        // Views located by id map to slots 8 through 14 of the bindings array; the lower slots
        // hold the views whose tags the constructor clears and the two includes.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.hs_content, 8);
        viewIds.put(R.id.v_padding, 9);
        viewIds.put(R.id.hnsvAllContent, 10);
        viewIds.put(R.id.tv_content, 11);
        viewIds.put(R.id.cdalv_albumlist, 12);
        viewIds.put(R.id.ccv_allcomment, 13);
        viewIds.put(R.id.clvv_video, 14);
    }

    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll sets it to
     * 128.
     */
    public long dirtyFlags = -1L;

    public CartoonCommentDetailBinding2(@Nullable DataBindingComponent component, @NonNull View rootView) {
        // mapBindings walks rootView and fills a 15-element array; the three-argument constructor
        // then casts each slot to the view type its position stands for.
        this(component, rootView, mapBindings(component, rootView, 15, includedLayouts, viewIds));
    }

    public CartoonCommentDetailBinding2(DataBindingComponent component, View rootView, Object[] bindings) {
        // The 3 is the number of observed local fields dispatched in onFieldChange: 0 the user
        // include, 1 the album include, 2 the follow-status observable.
        super(component, rootView, 3, (CommunityCommentsView) bindings[13], (CommunityDetailAlbumListView) bindings[12], (LinearLayout) bindings[1], (CommunityGodCommentsView) bindings[5], (CommunityListLabelView) bindings[4], (CommunityDetailVideoView) bindings[14], (CommunityTitleView) bindings[3], (NestedScrollView) bindings[10], (HeadNestedScrollView) bindings[8], (CommunityAlbumBinding) bindings[7], (IncludeCommunityUserBinding) bindings[6], (RelativeLayout) bindings[0], (TextView) bindings[11], (View) bindings[9]);
        // These tags were only needed by mapBindings to find the views; clearing them leaves the
        // tag slot free for other use.
        this.userContainer.setTag(null);
        this.relatedView.setTag(null);
        this.tagListView.setTag(null);
        this.titleView.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        setRootTag(rootView);
        // Marks everything dirty and schedules the first executeBindings, so the views are filled
        // even if no setter is ever called.
        invalidateAll();
    }

    private boolean onUserChange(IncludeCommunityUserBinding binding, int fieldId) {
        // Only fieldId 0 marks bit 1; any other property id returns false, so no rebind is
        // scheduled for it.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onAlbumChange(CommunityAlbumBinding binding, int fieldId) {
        // Same rule as onUserChange, marking bit 2 for the album include.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onFollowStatusChange(ObservableInt observable, int fieldId) {
        // Same rule, marking bit 4 for the follow-status ObservableInt registered in
        // executeBindings.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work includes the included bindings, so this returns true while either include
        // is dirty even when this binding's own flags are zero.
        return this.authorLayout.hasPendingBindings() || this.albumLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 128 alone is enough because every variable mask tested in
            // executeBindings (136, 140, 152, 156, 160, 192) contains it.
            this.dirtyFlags = 128;
        }
        // The includes are invalidated too, since executeBindings only hands them values and they
        // refresh their own views through executeBindingsOn.
        this.authorLayout.invalidateAll();
        this.albumLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings share this binding's lifecycle owner.
        this.authorLayout.setLifecycleOwner(lifecycleOwner);
        this.albumLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Variable ids: 6 detail, 14 album, 67 item, 15 tags; any other id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            setDetail((CartoonCommentDetail) value);
        } else if (14 == variableId) {
            setAlbum((CommunityTagBean) value);
        } else if (67 == variableId) {
            setItem((CommunityTagBean) value);
        } else if (15 != variableId) {
            return false;
        } else {
            setTags((List<CommunityTagBean>) (List) value);
        }
        return true;
    }

    @Override
    public void setDetail(@Nullable CartoonCommentDetail commentDetail) {
        this.commentDetail = commentDetail;
        synchronized (this) {
            // Bit 8 feeds the user, reply, follow-status and title blocks in executeBindings
            // (masks 136, 140, 152 and 156).
            this.dirtyFlags |= 8;
        }
        // Notifies property id 6, the same id setVariable routes to setDetail.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setAlbum(@Nullable CommunityTagBean communityTag) {
        this.communityTag = communityTag;
        synchronized (this) {
            // Bit 16 feeds only the title block (mask 152), where communityTag can make the title
            // view visible.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable CommunityTagBean albumTag) {
        this.albumTag = albumTag;
        synchronized (this) {
            // Bit 32 drives only the album include (mask 160): its tag and its visibility.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setTags(@Nullable List<CommunityTagBean> tagList) {
        this.tagList = tagList;
        synchronized (this) {
            // Bit 64 drives only the tag list view (mask 192).
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class the change matters and a rebind should be scheduled.
        switch (localFieldId) {
            case 0:
                return onUserChange((IncludeCommunityUserBinding) object, fieldId);
            case 1:
                return onAlbumChange((CommunityAlbumBinding) object, fieldId);
            case 2:
                return onFollowStatusChange((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    // Bits 1, 2 and 4 mark observed fields, 8 to 64 the variables, 128 a full rebind;
    // higher bits record which branch of each condition was taken.
    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter running during this pass sets a
            // fresh bit that the next pass sees, rather than being cleared unseen.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass uses one snapshot of each variable.
        CartoonCommentDetail commentDetail = this.commentDetail;
        CommunityTagBean communityTag = this.communityTag;
        CommunityTagBean albumTag = this.albumTag;
        List<CommunityTagBean> tagList = this.tagList;
        int commentDetailFollowStatusObservableGet;
        int commentDetailUserInfoVisibility;
        boolean commentDetailIsSetTopDoGetConstant;
        boolean commentDetail_isSetTop;
        List<CommentReply> commentDetailReplyInfos;
        UserInfo commentDetailUserInfo;
        String commentDetailCreateTimeStr;
        String commentDetailTitle;
        // 156 = 128 | 16 | 8 | 4: detail-derived work is skipped unless the full-rebind, album,
        // detail or follow-status bit is set.
        if ((dirtyFlags2 & 156) != 0) {
            if ((dirtyFlags2 & 136) != 0) {
                if (commentDetail != null) {
                    commentDetailReplyInfos = commentDetail.getReplyInfos();
                    commentDetailUserInfo = commentDetail.getUserInfo();
                    commentDetailCreateTimeStr = commentDetail.getCreateTimeStr();
                } else {
                    commentDetailReplyInfos = null;
                    commentDetailUserInfo = null;
                    commentDetailCreateTimeStr = null;
                }
                boolean commentDetailUserInfoNull = commentDetailUserInfo == null;
                if ((dirtyFlags2 & 136) != 0) {
                    if (commentDetailUserInfoNull) {
                        dirtyFlags2 |= 131072;
                    } else {
                        dirtyFlags2 |= 65536;
                    }
                }
                // The user header is hidden whenever the detail has no user info, including when
                // the detail is null.
                commentDetailUserInfoVisibility = commentDetailUserInfoNull ? View.GONE : View.VISIBLE;
            } else {
                commentDetailReplyInfos = null;
                commentDetailUserInfo = null;
                commentDetailCreateTimeStr = null;
                // This 0 is never applied: the user include's visibility is only set under mask
                // 136, the same mask that computes the real value above.
                commentDetailUserInfoVisibility = 0;
            }
            if ((dirtyFlags2 & 140) != 0) {
                ObservableInt followStatusObservable = null;
                if (commentDetail != null) {
                    followStatusObservable = commentDetail.getFollowStatusObservable();
                }
                // Moves the observer for local field 2 onto the current detail's follow-status
                // ObservableInt, or drops it when that is null, so later changes to it arrive
                // through onFollowStatusChange.
                updateRegistration(2, followStatusObservable);
                if (followStatusObservable != null) {
                    commentDetailFollowStatusObservableGet = followStatusObservable.get();
                } else {
                    // A null detail or observable yields follow status 0.
                    commentDetailFollowStatusObservableGet = 0;
                }
            } else {
                commentDetailFollowStatusObservableGet = 0;
            }
            if ((dirtyFlags2 & 152) != 0) {
                // A null detail counts as isSetTop 0, since only a non-null detail overwrites
                // this.
                int commentDetailIsSetTop = 0;
                if (commentDetail != null) {
                    commentDetailTitle = commentDetail.getTitle();
                    commentDetailIsSetTop = commentDetail.getIsSetTop();
                } else {
                    commentDetailTitle = null;
                }
                boolean commentDetailNotSetTop = commentDetailIsSetTop == 0;
                if (commentDetailIsSetTop != 0) {
                    commentDetailIsSetTopDoGetConstant = true;
                } else {
                    commentDetailIsSetTopDoGetConstant = false;
                }
                if ((dirtyFlags2 & 152) != 0) {
                    if (commentDetailNotSetTop) {
                        dirtyFlags2 |= 2097152;
                    } else {
                        dirtyFlags2 |= 1048576;
                    }
                }
                if ((dirtyFlags2 & 152) != 0) {
                    if (commentDetailIsSetTopDoGetConstant) {
                        // Bit 2048 means isSetTop is non-zero and 1024 means it is 0; 1024 is read
                        // below to let communityTag alone make the title visible.
                        dirtyFlags2 |= 2048;
                    } else {
                        dirtyFlags2 |= 1024;
                    }
                }
                commentDetail_isSetTop = !commentDetailNotSetTop;
            } else {
                commentDetailTitle = null;
                commentDetailIsSetTopDoGetConstant = false;
                commentDetail_isSetTop = false;
            }
        } else {
            commentDetailReplyInfos = null;
            commentDetailUserInfo = null;
            commentDetailCreateTimeStr = null;
            commentDetailTitle = null;
            commentDetailFollowStatusObservableGet = 0;
            commentDetailUserInfoVisibility = 0;
            commentDetailIsSetTopDoGetConstant = false;
            commentDetail_isSetTop = false;
        }
        int includeAlbumVisibility;
        // 160 = 128 | 32. The album include is GONE while albumTag is null.
        if ((dirtyFlags2 & 160) != 0) {
            boolean albumTagNull = albumTag == null;
            if ((dirtyFlags2 & 160) != 0) {
                if (albumTagNull) {
                    dirtyFlags2 |= 32768;
                } else {
                    dirtyFlags2 |= 16384;
                }
            }
            includeAlbumVisibility = albumTagNull ? View.GONE : View.VISIBLE;
        } else {
            includeAlbumVisibility = 0;
        }
        // Worked case: isSetTop 0 with a non-null communityTag sets bit 1024, so this is true and
        // the title view ends up VISIBLE whatever the title text; with isSetTop 1 the block below
        // forces it true regardless of the tag.
        boolean isSetTopOrHasCommunityTag = (dirtyFlags2 & 1024) != 0 && communityTag != null;
        if ((dirtyFlags2 & 152) != 0) {
            if (commentDetailIsSetTopDoGetConstant) {
                isSetTopOrHasCommunityTag = true;
            }
            if ((dirtyFlags2 & 152) != 0) {
                if (isSetTopOrHasCommunityTag) {
                    dirtyFlags2 |= 512;
                } else {
                    dirtyFlags2 |= 256;
                }
            }
        } else {
            // Outside mask 152 the title is not updated, so this value is never used.
            isSetTopOrHasCommunityTag = false;
        }
        boolean commentDetailTitleNotNull;
        // Bit 256 is set only when neither isSetTop nor communityTag applies; only then does the
        // title text decide visibility.
        if ((dirtyFlags2 & 256) != 0) {
            if (commentDetail != null) {
                commentDetailTitle = commentDetail.getTitle();
            }
            commentDetailTitleNotNull = commentDetailTitle != null;
            if ((dirtyFlags2 & 256) != 0) {
                if (commentDetailTitleNotNull) {
                    dirtyFlags2 |= 524288;
                } else {
                    dirtyFlags2 |= 262144;
                }
            }
        } else {
            commentDetailTitleNotNull = false;
        }
        // Worked case: isSetTop 0, communityTag null and title "abc" set bits 256 and 524288, and
        // length 3 makes this true, so the title view is VISIBLE; a null title sets 262144
        // instead, leaving it false and the view GONE.
        boolean titleViewVisible = (dirtyFlags2 & 524288) != 0 && (commentDetailTitle != null ? commentDetailTitle.length() : 0) != 0;
        if ((dirtyFlags2 & 256) == 0 || !commentDetailTitleNotNull) {
            titleViewVisible = false;
        }
        int titleViewVisibility;
        if ((dirtyFlags2 & 152) != 0) {
            if (isSetTopOrHasCommunityTag) {
                titleViewVisible = true;
            }
            if ((dirtyFlags2 & 152) != 0) {
                if (titleViewVisible) {
                    dirtyFlags2 |= 8192;
                } else {
                    dirtyFlags2 |= 4096;
                }
            }
            titleViewVisibility = titleViewVisible ? View.VISIBLE : View.GONE;
        } else {
            titleViewVisibility = 0;
        }
        // 136 = 128 | 8: the detail's replies go to the related view, and its user info and
        // create-time string go to the user include through setUserInfo and setNickName.
        if ((136 & dirtyFlags2) != 0) {
            CommunityGodCommentsView.bindUpdate(this.relatedView, commentDetailReplyInfos);
            this.authorLayout.setUserInfo(commentDetailUserInfo);
            this.authorLayout.setNickName(commentDetailCreateTimeStr);
            this.authorLayout.getRoot().setVisibility(commentDetailUserInfoVisibility);
        }
        if ((192 & dirtyFlags2) != 0) {
            // 192 = 128 | 64: the tag list is rebound only when the tags change or on a full
            // rebind.
            CommunityListLabelView.bindUpdate(this.tagListView, tagList, null);
        }
        if ((152 & dirtyFlags2) != 0) {
            this.titleView.setVisibility(titleViewVisibility);
            // The title view gets the isSetTop flag, communityTag and title together; its
            // visibility was derived above from the same three inputs.
            CommunityTitleView.bindSetText(this.titleView, commentDetail_isSetTop, communityTag, commentDetailTitle);
        }
        if ((160 & dirtyFlags2) != 0) {
            this.albumLayout.setCommunityTag(albumTag);
            this.albumLayout.getRoot().setVisibility(includeAlbumVisibility);
        }
        if ((140 & dirtyFlags2) != 0) {
            // 140 = 128 | 8 | 4: reruns when the detail or its follow-status observable changes,
            // passing the current int boxed to setPageCount.
            this.authorLayout.setPageCount(Integer.valueOf(commentDetailFollowStatusObservableGet));
        }
        // Values set on the includes above only mark them dirty; executeBindingsOn applies them in
        // this pass rather than in a later scheduled one.
        executeBindingsOn(this.authorLayout);
        executeBindingsOn(this.albumLayout);
    }
}
