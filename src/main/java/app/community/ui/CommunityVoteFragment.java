/*
 * Vote-post detail screen that binds a CartoonCommentDetail to its layout, wires its listeners,
 * and keeps the vote view in step with RxBus events. showDetail sorts the tags by level, starts
 * loading comments and sets the vote. Two main-thread subscribers redraw the vote when a result or
 * selection event arrives. The fragment keeps a picture position from the intent and a transition
 * name, which mapSharedElements uses to pick the view for a shared-element transition. Static
 * accessors give the separate listener classes the binding, the view model, the host activity and
 * these two fields.
 */
package app.community.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.CommunityVote;
import com.xiaomi.evrifen.bean.rxevent.RxEventVoteResultSendEvent;
import com.xiaomi.evrifen.bean.rxevent.VoteSelectEvent;
import com.xiaomi.evrifen.viewmodel.CommunityDetailVoteViewModel;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import app.databinding2.CommunityDetailVoteBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommunityVoteFragment extends CommunityDetailBaseFragment<CommunityDetailVoteBinding, CommunityDetailVoteViewModel> {

    /**
     * Key for the shared element in mapSharedElements; set through setTransitionName.
     */
    public String mTag;
    /**
     * Index of the vote picture to share: scheme_position from the intent (0 if absent), or a
     * value given through setClickPosition.
     */
    public int position;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Subscribe(tags = {@Tag("rx_tag_vote_result_send")}, thread = EventThread.MAIN_THREAD)
    public void communityVoteChange(RxEventVoteResultSendEvent event) {
        if (event == null) {
            return;
        }
        // Ignores events until the detail, its vote and the vote info are all loaded.
        if (viewModel.getCommentDetail().getValue() == null || viewModel.getCommentDetail().getValue().getVote() == null || viewModel.getCommentDetail()
                .getValue().getVote().getVoteInfo() == null) {
            return;
        }
        // Only an event for this post's vote id applies. TextUtils.equals also counts two nulls as
        // equal.
        if (!TextUtils.equals(event.getVoteId(), viewModel.getCommentDetail().getValue().getVote().getVoteInfo().getVoteId())) {
            return;
        }
        if (event.getCommunityVote() != null) {
            // Stores the new vote in the view model's detail first, then redraws the vote view
            // from it.
            viewModel.getCommentDetail().getValue().setVote(event.getCommunityVote());
            binding.voteView.setCommunityVote(viewModel.getCommentDetail().getValue().getVote());
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        // Reads scheme_position from a copy of the extras, falling back to 0.
        Bundle bundle = new Bundle(intent.getExtras());
        position = bundle.getInt("scheme_position", 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad view is destroyed after the base class teardown.
        binding.adView.destroy();
    }

    @Subscribe(tags = {@Tag("rx_tag_vote_changed")}, thread = EventThread.MAIN_THREAD)
    public void voteChanged(VoteSelectEvent event) {
        if (event == null) {
            return;
        }
        // No vote id check here: any selection event that has a vote redraws the view, and the
        // stored detail is left unchanged.
        if (event.getCommunityVote() != null) {
            binding.voteView.setCommunityVote(event.getCommunityVote());
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        layoutListener = new MaxHeightLayoutListener(this);
        binding.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // The ScrollToViewListener on the comments view is added only when firstShowComment is
        // set.
        if (firstShowComment) {
            binding.commentsView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ScrollToViewListener(this));
        }
        binding.topBar.headerLayout.setOnClickListener(new CommunityDetailUserClickListener(this));
        binding.topBar.followView.setOnClickListener(new CommunityDetailVoteClickListener(this));
        final UserInfoScrollListener userInfoScrollListener = new UserInfoScrollListener(this);
        binding.labelView.setItemClickListener(new CommunityTagClickListener2(this));
        binding.bottomBar.rootLayout.setOnClickListener(new AlbumTagClickListener(this));
        final CommunityScrollListener communityScrollListener = new CommunityScrollListener(this);
        // NestedScrollView holds a single scroll listener, so this one passes each change to the
        // user-info listener and then the community listener.
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                userInfoScrollListener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                communityScrollListener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
            }
        });
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.fragment_communitydetail_vote;
    }

    @Override
    public ReportPage getCurrentPage() {
        ReportPage page = new ReportPage();
        page.setName("投票贴详情页");
        // The page id is the article id, or empty until a detail is bound.
        page.setId(binding.getDetail() == null ? "" : binding.getDetail().getArticleId());
        return page;
    }

    @Override
    public Class<CommunityDetailVoteViewModel> getViewModelClass() {
        return CommunityDetailVoteViewModel.class;
    }

    // Jumps to the comments, or back to the top when already past them.
    @Override
    public boolean supportsCommentJump() {
        // Example: at scrollY 0 with the comments at top 800, it scrolls to 800; at scrollY 900 it
        // scrolls back to 0. A visible god-comments view replaces the comments view as the target.
        int scrollY = binding.nestedScrollView.getScrollY();
        int commentTop = binding.commentsView.getTop();
        if (binding.godCommentsView.getVisibility() == View.VISIBLE) {
            commentTop = binding.godCommentsView.getTop();
        }
        if (scrollY < commentTop) {
            binding.nestedScrollView.scrollTo(0, commentTop);
        } else {
            binding.nestedScrollView.scrollTo(0, 0);
        }
        // Returns false in every case, after scrolling.
        return false;
    }

    @Override
    public void showDetail(CartoonCommentDetail detail) {
        if (detail == null) {
            return;
        }
        binding.setTitle("1002007");
        binding.setDetail(detail);
        CommunityTagBean gameTag = null;
        List<CommunityTagBean> tagInfos = new ArrayList<>();
        // Level 3 tags go into the tag list and level 4 becomes the single game tag, with the last
        // one winning. Level 1 and all other levels are dropped.
        if (detail.getTagInfos() != null && detail.getTagInfos().size() > 0) {
            for (int i = 0; i < detail.getTagInfos().size(); i++) {
                if (detail.getTagInfos().get(i).getTagLevel() == 3) {
                    tagInfos.add(detail.getTagInfos().get(i));
                } else if (detail.getTagInfos().get(i).getTagLevel() == 1) {
                    continue;
                } else if (detail.getTagInfos().get(i).getTagLevel() == 4) {
                    gameTag = detail.getTagInfos().get(i);
                }
            }
        }
        binding.setTags(tagInfos);
        binding.setTag(gameTag);

        // getCurrentPage now reads the detail just bound, so the comment views get this article's
        // page id.
        binding.commentsView.setCurPage(getCurrentPage());
        binding.commentsView.loadCommentData(detail.getArticleId(), detail.getObjType());

        binding.voteView.setCommunityVote(detail.getVote());

        binding.godCommentsView.setCurPage(getCurrentPage());

        // The vote item listener is set after the vote, on every call to showDetail.
        binding.voteView.setClickItemListener(new CommunityVoteClickListener(this));
    }

    @Override
    public void mapSharedElements(List<String> names, Map<String, View> sharedElements) {
        // Both collections are cleared first, so every early return shares no element.
        sharedElements.clear();
        names.clear();
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.voteView.getVotePicRecycler().getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // If the item at position is not laid out, nothing is shared.
        View pictureView = layoutManager.findViewByPosition(position);
        if (pictureView != null) {
            if (binding.getDetail() == null) {
                return;
            }
            CommunityVote communityVote = binding.getDetail().getVote();
            // The shared picture view differs between the voting and the result layout.
            if (!communityVote.isEnd() && !communityVote.isHasVoted()) {
                ImageView picView = pictureView.findViewById(R.id.riv_picture);
                sharedElements.put(mTag, picView);
            } else {
                ImageView picView = pictureView.findViewById(R.id.riv_vote_picture);
                sharedElements.put(mTag, picView);
            }
        }
    }

    // Static accessors used by the listener classes
    public static CommunityDetailVoteBinding getBinding(CommunityVoteFragment a) { return a.binding; }
    public static CommunityDetailVoteViewModel getViewModel(CommunityVoteFragment a) { return a.viewModel; }
    public static android.app.Activity getHostActivity(CommunityVoteFragment a) { return a.hostActivity; }
    public static String getTransitionName(CommunityVoteFragment a) { return a.mTag; }
    public static void setTransitionName(CommunityVoteFragment a, String tag) { a.mTag = tag; }
    public static void setClickPosition(CommunityVoteFragment a, int position) { a.position = position; }
}
