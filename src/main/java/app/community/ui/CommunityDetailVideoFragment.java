/*
 * Shows a video post's detail page. showDetail fills the data binding from a CartoonCommentDetail:
 * it sorts the post's tags by level into an album, an item and a plain tag list, shows the first
 * video and the first text block it finds, and starts loading comments. The listener classes wired
 * in initListeners reach the binding, view model, activity and scroll state through the static
 * accessors at the bottom. The shared video player singleton is paused in onPause and released in
 * onDestroy. The autoPlay flag comes from the arguments and is used up by the first video that is
 * shown.
 */
package app.community.ui;

import app.video.player.VideoPlayerManager;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.MixedContent;
import com.xiaomi.evrifen.viewmodel.CommunityDetailVideoViewModel;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import app.databinding2.AlbumViewModel;

import java.util.ArrayList;
import java.util.List;

public class CommunityDetailVideoFragment extends CommunityDetailBaseFragment<AlbumViewModel, CommunityDetailVideoViewModel> {

    /**
     * Set from the arguments and cleared once a video starts, so a later showDetail does not start
     * playback again.
     */
    public boolean autoPlay;
    /**
     * Changed only through setScrollOffset and read through getScrollOffset.
     */
    public int scrollOffset;
    /**
     * Filled in initViews, so it stays 0 until initViews has run.
     */
    public int fixedHeight;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayerManager.getInstance().release();
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayerManager.getInstance().pauseView();
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        Bundle arguments = getArguments();
        if (null != arguments) {
            // Defaults to false when the argument is missing.
            autoPlay = arguments.getBoolean("intent_community_detail_video_state", false);
        }
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        layoutListener = new VideoLayoutListener(this);
        binding.headerLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // The comment-view layout listener is added only when the inherited firstShowComment flag
        // is set.
        if (firstShowComment) {
            binding.commentView.getViewTreeObserver().addOnGlobalLayoutListener(new VideoLayoutChangeListener(this));
        }
        binding.authorLayout.headerLayout.setOnClickListener(new CommunityAvatarClickListener(this));
        binding.authorLayout.followView.setOnClickListener(new CommunityFollowClickListener2(this));
        binding.albumLayout.rootLayout.setOnClickListener(new CommunityAlbumClickListener(this));
        binding.tagItemView.setItemClickListener(new CommunityVideoAlbumClickListener(this));
        binding.tagListView.setItemClickListener(new CommunityTagClickListener(this));
        // The header scroll view and the main scroll view each get their own listener.
        binding.headerScrollView.setOnScrollChangeListener(new DetailScrollSizeListener(this));
        binding.scrollView.setOnScrollChangeListener(new CommunityDetailScrollListener(this));
    }

    @Override
    public ReportPage getCurrentPage() {
        ReportPage page = new ReportPage();
        page.setName("视频贴详情页");
        // Uses an empty id until a detail has been bound.
        page.setId(binding.getDetail() == null ? "" : binding.getDetail().getArticleId());
        return page;
    }

    @Override
    public Class<CommunityDetailVideoViewModel> getViewModelClass() {
        return CommunityDetailVideoViewModel.class;
    }

    @Override
    public boolean supportsCommentJump() {
        // Works as a toggle. If the scroll position is above the comments, or above the related
        // view when that view is visible, it scrolls to that section; otherwise it scrolls back to
        // the top. For example, with the comments at 800, a scrollY of 0 goes to 800 and a scrollY
        // of 900 goes to 0. It always returns false.
        int scrollY = binding.scrollView.getScrollY();
        int comment = binding.commentView.getTop();
        if (binding.relatedView.getVisibility() == View.VISIBLE) {
            comment = binding.relatedView.getTop();
        }
        if (scrollY < comment) {
            binding.scrollView.scrollTo(0, comment);
        } else {
            binding.scrollView.scrollTo(0, 0);
        }
        return false;
    }

    @Override
    public void showDetail(CartoonCommentDetail bean) {
        // A null bean leaves the current binding untouched.
        if (bean == null) {
            return;
        }

        binding.setDetail(bean);

        CommunityTagBean album = null;
        CommunityTagBean item = null;
        List<CommunityTagBean> tags = new ArrayList<>();
        if (null != bean.getTagInfos() && bean.getTagInfos().size() > 0) {
            // Level 2 sets the album, level 4 sets the item and level 3 is collected into tags;
            // other levels are skipped. When several tags share level 2 or 4, the last one wins.
            for (int i = 0; i < bean.getTagInfos().size(); i++) {
                if (bean.getTagInfos().get(i).getTagLevel() == 2) {
                    album = bean.getTagInfos().get(i);
                } else if (bean.getTagInfos().get(i).getTagLevel() == 4) {
                    item = bean.getTagInfos().get(i);
                } else if (bean.getTagInfos().get(i).getTagLevel() == 3) {
                    tags.add(bean.getTagInfos().get(i));
                } else {
                    bean.getTagInfos().get(i).getTagLevel();
                }
            }
        }
        binding.setItem(item);
        binding.setTags(tags);
        binding.setAlbum(album);
        // Both views are hidden first so that content from an earlier bean cannot remain. Their
        // visibility then marks whether a video or a text block has already been shown.
        binding.videoView.setVisibility(View.GONE);
        binding.contentText.setVisibility(View.GONE);
        // Show the first video and the first text found in the content
        if (null != bean.getContent() && null != bean.getContent().getHorizontal() && bean.getContent().getHorizontal().size() > 0) {
            for (MixedContent.CommentContent commentContent : bean.getContent().getHorizontal()) {
                if (null != commentContent.getVerticalInRow() && commentContent.getVerticalInRow().size() > 0) {
                    for (MixedContent.CommentContentType commentContentType : commentContent.getVerticalInRow()) {
                        // Only the first type-3 entry with non-null video info is shown; later
                        // entries of that type are skipped because the view is already visible.
                        if ((commentContentType.getContentType() == 3) && binding.videoView.getVisibility() != View.VISIBLE) {
                            if (null != commentContentType.getVideoInfo()) {
                                binding.videoView.setVisibility(View.VISIBLE);
                                binding.videoView.update(commentContentType.getVideoInfo());
                                if (autoPlay) {
                                    binding.videoView.start();
                                    autoPlay = false;
                                }
                            }
                        } else if ((commentContentType.getContentType() == 1) && binding.contentText.getVisibility() != View.VISIBLE) {
                            if (!TextUtils.isEmpty(commentContentType.getContent())) {
                                binding.contentText.setVisibility(View.VISIBLE);
                                binding.contentText.setText(commentContentType.getContent());
                            }
                        }
                    }
                }
            }
        }
        // The tag item view is filled only when a level-4 tag was found.
        if (null != item) {
            binding.tagItemView.setData(item.getTagId(), item.getTagName(), bean.getArticleId());
        }
        binding.commentView.setCurPage(getCurrentPage());
        // Comments load for this article and object type, with the current page attached for
        // reporting.
        binding.commentView.loadCommentData(bean.getArticleId(), bean.getObjType());
        binding.relatedView.setCurPage(getCurrentPage());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Fixed height in pixels, read once and exposed through getFixedHeight.
        fixedHeight = getResources().getDimensionPixelOffset(R.dimen.view_dimen_608);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_communitydetail_video;
    }

    /**
     * Static accessors that let the listener classes read and write this fragment's state.
     */
    public static AlbumViewModel getBinding(CommunityDetailVideoFragment fragment) {
        return fragment.binding;
    }

    public static int getScrollOffset(CommunityDetailVideoFragment fragment) {
        return fragment.scrollOffset;
    }

    public static CommunityDetailVideoViewModel getViewModel(CommunityDetailVideoFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * Returns the activity field (the CommunityDetailActivity this fragment is attached to).
     */
    public static Activity getDetailActivity(CommunityDetailVideoFragment fragment) {
        return fragment.activity;
    }

    public static int getFixedHeight(CommunityDetailVideoFragment fragment) {
        return fragment.fixedHeight;
    }

    /**
     * Returns the new value so that callers can assign and use it in one expression.
     */
    public static int setScrollOffset(CommunityDetailVideoFragment fragment, int scrollOffset) {
        fragment.scrollOffset = scrollOffset;
        return scrollOffset;
    }

    // Static accessors used by the listener classes
    public static android.app.Activity getHostActivity(CommunityDetailVideoFragment a) { return a.hostActivity; }
}
