/*
 * Fills a community post detail screen from four variables: the comment detail, one tag, a tag
 * list and an ad url. It also drives two included layouts (user and album) nested in one
 * LinearLayout. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. Listeners on the two includes and on the detail's follow-status ObservableInt set bits
 * 0x1, 0x2 and 0x4. executeBindings takes and clears the bits under the lock, recomputes only the
 * values whose masks match, pushes them into the views and includes, and then runs both included
 * bindings' own passes.
 */
package app.databinding2;

import android.text.TextUtils;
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
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.widget.CommunityCommentsView;
import com.xiaomi.evrifen.widget.CommunityGodCommentsView;
import com.xiaomi.evrifen.widget.CommunityListLabelView;
import com.xiaomi.evrifen.widget.HeadNestedScrollView;
import com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedStandardView;

import java.util.List;

public class CommunityDetailBinding3 extends CommunityDetailBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are twelve slots. Slots 0 to 9 are tagged views and includes, with the two includes
    // landing at 8 and 9 under the LinearLayout at slot 1. Slots 10 and 11 are found only by id
    // through sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
            new String[] {"layout_include_community_user", "layout_include_community_album"},
            new int[] {8, 9},
            new int[] {R.layout.layout_include_community_user, R.layout.layout_include_community_album});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hnsvAllContent, 10);
    sViewsWithIds.put(R.id.ccv_allcomment, 11);
  }
  @NonNull
  public final LinearLayout mboundView1;
  @NonNull
  public final TextView mboundView4;

  public CommunityDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public CommunityDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 3 matches the three ids onFieldChange handles: 0 is the user
    // include, 1 the album include and 2 the follow status. The casted slots must follow the
    // superclass constructor's parameter order.
    super(bindingComponent, root, 3
        , (TogetherAdFeedStandardView) bindings[6]
        , (CommunityCommentsView) bindings[11]
        , (CommunityGodCommentsView) bindings[7]
        , (CommunityListLabelView) bindings[5]
        , (HeadNestedScrollView) bindings[10]
        , (CommunityAlbumBinding) bindings[9]
        , (IncludeCommunityUserBinding) bindings[8]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[2]
        );
    this.adFeedView.setTag(null);
    this.godCommentsView.setTag(null);
    this.listLabelView.setTag(null);
    this.contentLayout.setTag(null);
    this.bottomLayout.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.emptyTextView.setTag(null);
    setRootTag(root);
    // Sets bit 0x80, which every mask in executeBindings contains, so the first pass binds
    // everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is the force-all bit. The lower bits belong one each to the observed fields (0x1,
        // 0x2, 0x4) and to the variables (0x8 detail, 0x10 tag, 0x20 tags, 0x40 url).
        mDirtyFlags = 0x80L;
    }
    footerBinding.invalidateAll();
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while any own bit is set or either included binding has work pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (footerBinding.hasPendingBindings()) {
        return true;
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id returns
    // false and changes nothing.
    if (6 == variableId) {
      setCartoonCommentDetail((CartoonCommentDetail) variable);
    }
    else if (67 == variableId) {
      setCommunityTag((CommunityTagBean) variable);
    }
    else if (15 == variableId) {
      setCommunityTags((List<CommunityTagBean>) variable);
    }
    else if (39 == variableId) {
      setUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded so that both includes observe with the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeUserInfoBinding((IncludeCommunityUserBinding) object, fieldId);
      case 1 :
        return onChangeAlbumInfoBinding((CommunityAlbumBinding) object, fieldId);
      case 2 :
        return onChangeCartoonCommentDetailFollowStatus((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUserInfoBinding(IncludeCommunityUserBinding UserInfoBinding, int fieldId) {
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
  private boolean onChangeAlbumInfoBinding(CommunityAlbumBinding AlbumInfoBinding, int fieldId) {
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
  private boolean onChangeCartoonCommentDetailFollowStatus(ObservableInt CartoonCommentDetailFollowStatus, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Fires when the registered follow-status ObservableInt changes. Only this bit is
                // set, so the next pass re-reads the count without re-fetching the rest of the
                // detail.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public void setCartoonCommentDetail(@Nullable CartoonCommentDetail CartoonCommentDetail) {
    // A new detail sets 0x8. The next pass then recomputes all detail-derived text and
    // visibilities and the article id, and re-registers the follow-status listener.
    this.mCartoonCommentDetail = CartoonCommentDetail;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setCommunityTags(@Nullable List<CommunityTagBean> CommunityTags) {
    this.mCommunityTags = CommunityTags;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setCommunityTag(@Nullable CommunityTagBean CommunityTag) {
    this.mCommunityTag = CommunityTag;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  public void setUrl(@Nullable String Url) {
    // With only 0x40 set, executeBindings enters the 0xcc block just to read the article id (0x40
    // & 0xc8 is nonzero). It then rebinds the ad view; since 0x40 & 0x88 is 0, no detail text is
    // touched.
    this.mUrl = Url;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Takes a snapshot and clears under the lock, so bits set by a setter during this pass
        // survive for the next pass.
        mDirtyFlags = 0;
    }
    // Each variable is read once into a local, so the whole pass works from one set of values even
    // if a setter runs meanwhile.
    CartoonCommentDetail cartoonCommentDetail = mCartoonCommentDetail;
    CommunityTagBean communityTag = mCommunityTag;
    List<CommunityTagBean> communityTags = mCommunityTags;
    String url = mUrl;
    int CartoonCommentDetailFollowStatusGet = 0;
    String cartoonCommentDetailArticleId = null;
    String cartoonCommentDetailCreateTimeStr = null;
    List<CommentReply> cartoonCommentDetailReplyInfos = null;
    String cartoonCommentDetailLinkSummary = null;
    String cartoonCommentDetailLinkHost = null;
    UserInfo cartoonCommentDetailUserInfo = null;
    int llNoTagVisibility = 0;
    int tvEmptyVisibility = 0;
    int userInfoVisibility = 0;
    int albumInfoVisibility = 0;

    // 0xcc is 0x80 | 0x40 | 0x8 | 0x4, meaning any change that needs a value from the detail: a
    // full rebind, the url, the detail itself or the follow status.
    if ((dirtyFlags & 0xccL) != 0) {
            if ((dirtyFlags & 0x88L) != 0) {
                // With a null detail all five values stay null, so the isEmpty and null checks
                // below hide the host row, the summary text and the user include.
                if (cartoonCommentDetail != null) {
                    cartoonCommentDetailCreateTimeStr = cartoonCommentDetail.getCreateTimeStr();
                    cartoonCommentDetailLinkHost = cartoonCommentDetail.getLinkHost();
                    cartoonCommentDetailReplyInfos = cartoonCommentDetail.getReplyInfos();
                    cartoonCommentDetailLinkSummary = cartoonCommentDetail.getLinkSummary();
                    cartoonCommentDetailUserInfo = cartoonCommentDetail.getUserInfo();
                }

                    boolean cartoonCommentDetailLinkHostEmpty = TextUtils.isEmpty(cartoonCommentDetailLinkHost);
                    boolean cartoonCommentDetailLinkSummaryEmpty = TextUtils.isEmpty(cartoonCommentDetailLinkSummary);
                    boolean cartoonCommentDetailUserInfoNull = (cartoonCommentDetailUserInfo) == (null);
                if((dirtyFlags & 0x88L) != 0) {
                    if(cartoonCommentDetailLinkHostEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x88L) != 0) {
                    if(cartoonCommentDetailLinkSummaryEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x88L) != 0) {
                    if(cartoonCommentDetailUserInfoNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // For example, a detail with a null link host and a non-empty summary gives
                    // bottomLayout GONE and emptyTextView VISIBLE.
                    llNoTagVisibility = cartoonCommentDetailLinkHostEmpty ? View.GONE : View.VISIBLE;
                    tvEmptyVisibility = cartoonCommentDetailLinkSummaryEmpty ? View.GONE : View.VISIBLE;
                    userInfoVisibility = cartoonCommentDetailUserInfoNull ? View.GONE : View.VISIBLE;
            }

                if ((dirtyFlags & 0xc8L) != 0 && cartoonCommentDetail != null) {
                        cartoonCommentDetailArticleId = cartoonCommentDetail.getArticleId();
                }
                // 0x8c is 0x80 | 0x8 | 0x4. The follow-status source is re-resolved when the
                // detail changes, and its value is re-read when the int itself changes.
                if ((dirtyFlags & 0x8cL) != 0) {
                        ObservableInt cartoonCommentDetailFollowStatus = null;
                        if (cartoonCommentDetail != null) {
                            cartoonCommentDetailFollowStatus = cartoonCommentDetail.getFollowStatusObservable();
                        }
                    // Points local field 2 at the current detail's ObservableInt, or at none when
                    // it is null, replacing the listener on a previous instance. Later changes
                    // arrive through onFieldChange as bit 0x4.
                    updateRegistration(2, cartoonCommentDetailFollowStatus);

                        if (cartoonCommentDetailFollowStatus != null) {
                            // Stays 0 when there is no detail or no observable.
                            CartoonCommentDetailFollowStatusGet = cartoonCommentDetailFollowStatus.get();
                        }
                }
    }

            if ((dirtyFlags & 0x90L) != 0) {
                    boolean communityTagNull = (communityTag) == (null);
                if((dirtyFlags & 0x90L) != 0) {
                    if(communityTagNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // The album include is hidden when no tag is set. The mask 0x90 is 0x80 |
                    // 0x10.
                    albumInfoVisibility = communityTagNull ? View.GONE : View.VISIBLE;
            }

        if ((dirtyFlags & 0xc8L) != 0) {
                // Runs when the url, the detail or a full rebind is pending. The three nulls and
                // the fixed label string are passed as given.
                TogetherAdFeedStandardView.bindAd(this.adFeedView, url, null, null, null, "帖子", cartoonCommentDetailArticleId);
        }
        if ((dirtyFlags & 0x88L) != 0) {
                CommunityGodCommentsView.bindUpdate(this.godCommentsView, cartoonCommentDetailReplyInfos);
            // All user-related values are pushed together under 0x88, because they all come from
            // the same detail.
            this.footerBinding.getRoot().setVisibility(userInfoVisibility);
            this.footerBinding.setNickName(cartoonCommentDetailCreateTimeStr);
            this.footerBinding.setUserInfo(cartoonCommentDetailUserInfo);
            this.bottomLayout.setVisibility(llNoTagVisibility);
                TextViewBindingAdapter.setText(this.mboundView4, cartoonCommentDetailLinkHost);
                TextViewBindingAdapter.setText(this.emptyTextView, cartoonCommentDetailLinkSummary);
            this.emptyTextView.setVisibility(tvEmptyVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                CommunityListLabelView.bindUpdate(this.listLabelView, communityTags, null);
        }
        if ((dirtyFlags & 0x90L) != 0) {
                this.headerBinding.setCommunityTag(communityTag);
            this.headerBinding.getRoot().setVisibility(albumInfoVisibility);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
                // The follow-status int reaches the include's page count as a boxed Integer.
                this.footerBinding.setPageCount(Integer.valueOf(CartoonCommentDetailFollowStatusGet));
        }
        // The included passes run last, so they see the values set on footerBinding and
        // headerBinding earlier in this same pass.
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
  }
  /**
   * All bits are set here until the constructor's invalidateAll replaces the value with 0x80.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
