/*
 * Shows the detail of a link post. showDetail binds the post and splits its tags by level into a
 * label list and a single tag. It then starts the comment list for the post's article id and type.
 * initListeners wires the layout, click and scroll listeners; each is built with this fragment and
 * reaches its state through the static accessors. getCurrentPage builds the page bean handed to
 * both comment views. supportsCommentJump moves the scroll view between the comment section and
 * the top.
 */
package app.community.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import app.databinding2.CommunityDetailBinding2;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.viewmodel.CommunityDetailUrlViewModel;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import java.util.ArrayList;
import java.util.List;

public class CommunityDetailUrlFragment extends CommunityDetailBaseFragment<CommunityDetailBinding2, CommunityDetailUrlViewModel> {
    /**
     * Set by initListeners and null until then.
     */
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    // 供同包的监听器访问 binding、viewModel 与宿主 Activity
    public static CommunityDetailBinding2 getBinding(CommunityDetailUrlFragment fragment) {
        return fragment.binding;
    }

    public static CommunityDetailUrlViewModel getViewModel(CommunityDetailUrlFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * Returns the activity field (the CommunityDetailActivity this fragment is attached to).
     */
    public static Activity getDetailActivity(CommunityDetailUrlFragment fragment) {
        return fragment.activity;
    }

    @Override
    public Class<CommunityDetailUrlViewModel> getViewModelClass() {
        return CommunityDetailUrlViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_communitydetail_url;
    }

    @Override
    public void initViews(Bundle bundle) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad feed view is destroyed only after the base class's onDestroy has run.
        this.binding.adFeedView.destroy();
    }

    @Override
    public void showDetail(CartoonCommentDetail detail) {
        this.binding.setCartoonCommentDetail(detail);
        this.binding.setUrl("1002007");
        List<CommunityTagBean> labelBeans = new ArrayList<>();
        // Stays null unless a level 4 tag is present.
        CommunityTagBean communityTagBean = null;
        // Level 3 tags go to the label list, level 1 tags are skipped, and a level 4 tag becomes
        // the single tag; other levels are ignored. When there are several level 4 tags, the last
        // one wins. For example, levels 3, 4, 3, 4 give two labels and the second level 4 tag.
        if (!CommonUtils.isEmpty(detail.getTagInfos())) {
            for (int i = 0; i < detail.getTagInfos().size(); i++) {
                if (detail.getTagInfos().get(i).getTagLevel() == 3) {
                    labelBeans.add(detail.getTagInfos().get(i));
                } else if (detail.getTagInfos().get(i).getTagLevel() == 1) {
                } else {
                    if (detail.getTagInfos().get(i).getTagLevel() == 4) {
                        communityTagBean = detail.getTagInfos().get(i);
                    }
                }
            }
        }
        // An empty tag list still sets an empty label list and a null tag.
        this.binding.setCommunityTags(labelBeans);
        this.binding.setCommunityTag(communityTagBean);
        // Each comment view receives a fresh page bean whose id is read from the bound detail. The
        // detail must therefore be set on the binding before these calls, or the id would be
        // empty.
        this.binding.godCommentsView.setCurPage(getCurrentPage());
        this.binding.commentsView.setCurPage(getCurrentPage());
        this.binding.commentsView.loadCommentData(detail.getArticleId(), detail.getObjType());
    }

    @Override
    public void initListeners(Bundle bundle) {
        this.globalLayoutListener = new ContentHeightLayoutListener(this);
        this.binding.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(this.globalLayoutListener);
        if (firstShowComment) {
            this.binding.commentsView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollToTopLayoutListener(this));
        }
        this.binding.footerBinding.headerLayout.setOnClickListener(new UserAvatarClickListener(this));
        this.binding.footerBinding.followView.setOnClickListener(new CommunityDetailUrlClickListener(this));
        this.binding.listLabelView.setItemClickListener(new CommunityTagClickListener6(this));
        this.binding.bottomLayout.setOnClickListener(new CommunityDetailUrlClickListener2(this));
        // These are built before setOnScrollChangeListener because a NestedScrollView holds only
        // one scroll listener. A single anonymous listener forwards each change to both, user info
        // first.
        final UserInfoScrollListener3 userInfoScrollListener = new UserInfoScrollListener3(this);
        this.binding.headerBinding.rootLayout.setOnClickListener(new ActionClickListener(this));
        final ScrollTrackListener scrollTrackListener = new ScrollTrackListener(this);
        this.binding.headNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                userInfoScrollListener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                scrollTrackListener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
            }
        });
    }

    @Override
    public ReportPage getCurrentPage() {
        ReportPage pageBean = new ReportPage();
        pageBean.setName("链接贴详情页");
        // Without a bound detail the id is an empty string, so the page has a name but no
        // identifier.
        pageBean.setId(this.binding.getCartoonCommentDetail() == null ? "" : this.binding.getCartoonCommentDetail().getArticleId());
        return pageBean;
    }

    @Override
    public boolean supportsCommentJump() {
        int scrollY = this.binding.headNestedScrollView.getScrollY();
        int top = this.binding.commentsView.getTop();
        // When shown, the god comments block marks the start of the comment section instead of the
        // comment list.
        if (this.binding.godCommentsView.getVisibility() == View.VISIBLE) {
            top = this.binding.godCommentsView.getTop();
        }
        // Above the section start, the view jumps to it; at or past it, the view jumps back to the
        // top. With scrollY 200 and top 800 the view goes to 800; with scrollY 800 it goes to 0.
        // Both branches return false.
        if (scrollY < top) {
            this.binding.headNestedScrollView.scrollTo(0, top);
            return false;
        }
        this.binding.headNestedScrollView.scrollTo(0, 0);
        return false;
    }
}
