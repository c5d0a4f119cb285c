/*
 * Shows a picture-and-text post's detail screen: a comment-adapter list of the post's items inside
 * a NestedScrollView, with tags, an album strip, comment views and an ad feed view. initViews must
 * run before showDetail, because showDetail hands a click launcher to the adapter that initViews
 * creates. showDetail binds the detail and its tags and fills the album and comment views.
 * initListeners wires the helper listener classes, which reach back into this fragment through the
 * static accessors. handleIntent and setPosition set the adapter position that mapSharedElements
 * later uses to pick the image view for a shared-element transition.
 */
package app.community.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.GraphicItemBean;
import com.xiaomi.evrifen.viewmodel.CommunityDetailPictureWordViewModel;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import app.databinding2.CommunityDetailPictureWordBinding;
import app.ui.adapter.click.CommunityCommentAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommunityDetailPictureWordFragment extends CommunityDetailBaseFragment<CommunityDetailPictureWordBinding, CommunityDetailPictureWordViewModel> {

    /**
     * Read and replaced only by helper classes, through getGraphicItem and setGraphicItem; this
     * class never reads it directly.
     */
    public GraphicItemBean graphicItem;

    public CommunityCommentAdapter pictureWordAdapter;

    /**
     * Adapter position of the row whose image becomes the shared element; handleIntent sets it to
     * -1 when the adapter is empty.
     */
    public int position;

    /**
     * Transition name under which mapSharedElements registers the image; it is set from outside
     * through setTag.
     */
    public String mTag;

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Starts empty and is reached here only through getImageList, so the helper classes fill it.
     */
    public List<String> imageList = new ArrayList<>();

    // Static accessors used by the helper classes of this package
    public static CommunityDetailPictureWordBinding getBinding(CommunityDetailPictureWordFragment f) { return f.binding; }
    public static GraphicItemBean getGraphicItem(CommunityDetailPictureWordFragment f) { return f.graphicItem; }
    public static void setGraphicItem(CommunityDetailPictureWordFragment f, GraphicItemBean item) { f.graphicItem = item; }
    public static List<String> getImageList(CommunityDetailPictureWordFragment f) { return f.imageList; }
    public static CommunityCommentAdapter getPictureWordAdapter(CommunityDetailPictureWordFragment f) { return f.pictureWordAdapter; }
    public static android.app.Activity getHostActivity(CommunityDetailPictureWordFragment f) { return f.hostActivity; }
    /**
     * Static and taking a fragment parameter, so it overloads rather than overrides Fragment's
     * no-arg getTag, and it returns mTag, not the fragment's tag.
     */
    public static String getTag(CommunityDetailPictureWordFragment f) { return f.mTag; }
    public static void setTag(CommunityDetailPictureWordFragment f, String tag) { f.mTag = tag; }
    public static void setPosition(CommunityDetailPictureWordFragment f, int position) { f.position = position; }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.adFeedView.destroy();
    }

    @Override
    public void showDetail(CartoonCommentDetail detail) {
        // A null detail leaves every view as it was.
        if(detail == null) return;
        viewModel.loadContent(detail);
        binding.setCommentDetail(detail);
        binding.setTitle("1002007");
        List<CommunityTagBean> taglist = new ArrayList<>();
        CommunityTagBean selectTag = null;
        CommunityTagBean tag = null;
        // Level 2 gives the selected label and level 4 the album tag; if several tags share one of
        // these levels, the last one wins. Level 3 tags are collected in list order. For levels
        // [3,2,3,4], the list holds the two level-3 tags.
        if (detail.getTagInfos() != null && detail.getTagInfos().size() > 0) {
            for (int i = 0; i < detail.getTagInfos().size(); i++) {
                if (detail.getTagInfos().get(i).getTagLevel() == 2) {
                    selectTag = detail.getTagInfos().get(i);
                } else if(detail.getTagInfos().get(i).getTagLevel() == 4) {
                    tag = detail.getTagInfos().get(i);
                } else if(detail.getTagInfos().get(i).getTagLevel() == 3) {
                    taglist.add(detail.getTagInfos().get(i));
                } else {
                   detail.getTagInfos().get(i).getTagLevel();
                }
            }
        }
        binding.setTagDetail(tag);
        binding.setTagList(taglist);
        binding.setCommentLabel(selectTag);
        // Without a level-4 tag, the album list is never given data.
        if (tag != null) {
            binding.albumListView.setData(tag.getTagId(), tag.getTagName(), detail.getArticleId());
        }
        //评论
        binding.commentsView.setCurPage(getCurrentPage());
        binding.commentsView.loadCommentData(detail.getArticleId(), detail.getObjType());
        binding.godCommentsView.setCurPage(getCurrentPage());
        // Needs the adapter from initViews; each call installs a new launcher that holds the
        // latest detail.
        pictureWordAdapter.setItemClickListener(new GraphicImmerseLauncher(this,detail));
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.albumHead.rootLayout.setOnClickListener(new TrackedClickListener(this));
        binding.albumListView.setItemClickListener(new CommunityDetailAlbumClickListener(this));
        viewModel.getContents().observe(this,new CommunityTypeObserver(this));
        layoutListener = new MaxHeightLayoutListener2(this);
        binding.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Only when the base class sets firstShowComment does a listener wait for the comments
        // view's layout and then scroll to it.
        if (firstShowComment) {
            //检查评论区是否需要跳转
            binding.commentsView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollToTopListener(this));
        }
        binding.communityUser.headerLayout.setOnClickListener(new PictureWordUserClick(this));
        binding.communityUser.followView.setOnClickListener(new PictureWordFollowClick(this));
        binding.labelView.setItemClickListener(new CommunityTagClickListener3(this));
        final UserInfoScrollListener2 userInfoScrollListener = new UserInfoScrollListener2(this);
        final CommunityDetailScrollListener2 detailScrollListener = new CommunityDetailScrollListener2(this);
        // NestedScrollView keeps a single scroll-change listener, so this one calls both helpers
        // in turn, the user-info helper first.
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                userInfoScrollListener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                detailScrollListener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
            }
        });
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        pictureWordAdapter = new CommunityCommentAdapter(getContext());
        // mapSharedElements casts this manager to LinearLayoutManager, so any replacement must
        // remain one.
        NoVerticalScrollLayoutManager layoutManager = new NoVerticalScrollLayoutManager(this, getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(pictureWordAdapter);

    }

    @Override
    public Class<CommunityDetailPictureWordViewModel> getViewModelClass() {
        return CommunityDetailPictureWordViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_communitydetail_pictureword;
    }



    @Override
    public boolean supportsCommentJump() {
        // Works as a toggle that always returns false: above the comment area it jumps there,
        // otherwise back to the top. When the god comments are visible, their top is the target.
        // For example, scrollY 100 with a target of 800 scrolls to 800, and a second call from 800
        // scrolls to 0.
        int topHeadHeight = binding.scrollView.getScrollY();
        int commentAreaTop = binding.commentsView.getTop();
        if (binding.godCommentsView.getVisibility() == View.VISIBLE) {
            commentAreaTop = binding.godCommentsView.getTop();
        }
        if (topHeadHeight < commentAreaTop) {
            binding.scrollView.scrollTo(0, commentAreaTop);
        } else {
            binding.scrollView.scrollTo(0, 0);
        }
        return false;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Copies the extras; a missing scheme_position counts as 0, which selects the first type-2
        // item.
        Bundle bundle = new Bundle(intent.getExtras());
        int position = bundle.getInt("scheme_position", 0);
        // 第 scheme_position 个类型为 2 的条目在列表中的位置
        int adapterPosition = -1;
        for (int i = 0; i < pictureWordAdapter.getItemcount(); i++) {
            adapterPosition++;
            if (pictureWordAdapter.getItemViewtype(i) == 2) {
                position--;
                if (position < 0) {
                    break;
                }
            }
        }
        this.position = adapterPosition;
    }

    @Override
    public void mapSharedElements(List<String> names, Map<String, View> sharedElements) {
        // Both collections are cleared first, so the transition maps at most the one image under
        // mTag; if the row at position is not laid out, nothing is shared.
        sharedElements.clear();
        names.clear();
        LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        View view = manager.findViewByPosition(position);
        if (view != null) {
            SubsamplingScaleImageView image = view.findViewById(R.id.detailImage);
            sharedElements.put(mTag, image);
        }
    }

    @Override
    public ReportPage getCurrentPage() {
        ReportPage reportPage = new ReportPage();
        reportPage.setName("图文贴详情页");
        // Before any detail is bound, the id is the empty string.
        reportPage.setId(binding.getCommentDetail()==null ? "" : binding.getCommentDetail().getArticleId());
        return reportPage;
    }
}
