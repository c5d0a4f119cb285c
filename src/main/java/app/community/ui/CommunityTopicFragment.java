/*
 * Shows one community topic, identified by the tag id from its arguments, as a lazily loaded list.
 * The package's listener classes reach its adapter, layout manager and binding through the static
 * accessors and getters. When the parent fragment is a KeyValueStore, it serves as a cache:
 * onPause saves the page, sort, banners, posts, broadcasts, cover and has-more flag under a
 * per-tag key, and the first visit restores them instead of loading. The view model reports
 * refresh and load-more progress as UI events. Bus events for collect, like and follow changes
 * patch the shown posts in place.
 */
package app.community.ui;

import app.databinding2.CommunityTopicBinding;
import app.databinding2.TopicTypeTitleBinding;
import app.event.UiEvent;
import app.ui.adapter.click.CommunityHeaderAdapter;
import app.upload.util.ToastUtils;
import app.video.player.VideoPlayerManager;
import auth.spi.KeyValueStore;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityCoverInfo;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.communitycache.CommunityTopicListCache;
import com.xiaomi.evrifen.bean.rxevent.RxEventCollectArticalStateChange;
import com.xiaomi.evrifen.bean.rxevent.RxEventFollowStateChange;
import com.xiaomi.evrifen.bean.rxevent.RxEventLikeArticalStateChange;
import com.xiaomi.evrifen.viewmodel.CommunityTopicViewModel;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import java.util.List;

/**
 * One topic page of the community tab: a title row with the topic cover and the sort choice, then
 * the topic's posts. A copy of the sort choice (container) shows once the title row has scrolled
 * away. Sort 0 is highlighted on footerText, sort 2 (the default) on emptyHint.
 */
public class CommunityTopicFragment extends DurationReportingFragment<CommunityTopicBinding, CommunityTopicViewModel> {

    public static final String ARG_TAG_ID = "intent_tag_id";
    public static final String ARG_TAG_NAME = "intent_tag_name";
    /**
     * Prefix of the per-tag key in the parent's store; tag id 12 gives community_topic_cache_12.
     */
    public static final String CACHE_KEY = "community_topic_cache_";

    public CommunityHeaderAdapter topicAdapter;
    public LinearLayoutManager layoutManager;
    public KeyValueStore cacheHost;

    /**
     * initArguments reads the tag id from this bundle into the view model.
     */
    public static Bundle createArguments(CommunityTagBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TAG_ID, bean.getTagId());
        bundle.putString(ARG_TAG_NAME, bean.getTagName());
        return bundle;
    }

    // Static accessors used by the listener classes of this package
    public static CommunityTopicViewModel getViewModel(CommunityTopicFragment f) { return f.viewModel; }
    public static CommunityTopicBinding getBinding(CommunityTopicFragment f) { return f.binding; }
    public static CommunityHeaderAdapter getTopicAdapter(CommunityTopicFragment f) { return f.topicAdapter; }

    /**
     * The list's adapter; the listeners drive refresh and read the item count through it.
     */
    public CommunityHeaderAdapter getRecyclerView() {
        return topicAdapter;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Height of the cover in the title row, 0 while the title row is not laid out.
     */
    public int getHeaderHeight() {
        // findViewByPosition returns null before the first layout or once the title row has
        // scrolled off, so both cases give 0.
        View title = layoutManager == null ? null : layoutManager.findViewByPosition(0);
        if (title == null) {
            return 0;
        }
        ViewDataBinding titleBinding = DataBindingUtil.getBinding(title);
        // Position 0 is expected to be the title row; any other binding there gives 0 instead of a
        // wrong height.
        if (titleBinding instanceof TopicTypeTitleBinding) {
            return ((TopicTypeTitleBinding) titleBinding).coverImage.getHeight();
        }
        return 0;
    }

    private String cacheKey() {
        return CACHE_KEY + viewModel.getTagId();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        // The parent is used as the store only while it is added, not detached and a
        // KeyValueStore. Otherwise cacheHost stays null, and no snapshot is read or written.
        if (parent != null && parent.isAdded() && !parent.isDetached() && parent instanceof KeyValueStore) {
            cacheHost = (KeyValueStore) parent;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the parent after leaving it.
        cacheHost = null;
    }

    @Override
    public void initArguments(Bundle bundle) {
        Bundle b = getArguments();
        if (b != null) {
            viewModel.setTagId(b.getString(ARG_TAG_ID));
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_communitytopic;
    }

    @Override
    public Class<CommunityTopicViewModel> getViewModelClass() {
        return CommunityTopicViewModel.class;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The adapter starts with the view model's sort, and setSelectedIndex gives the binding
        // the same value, so the title row and the floating row agree.
        topicAdapter = new CommunityHeaderAdapter(getContext(), viewModel.getSortType(), getReportPages(), getReportPositions(), getCurrentPage());
        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(topicAdapter);
        binding.recyclerView.dontAnim();
        binding.recyclerView.setFromViewPager2(true);
        binding.setSelectedIndex(viewModel.getSortType());
        // Hidden at first because the title row, with its own sort choice, is on screen at the
        // top.
        binding.container.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.loadingView.setClickListener(new CommunityTopicClickListener(this));
        topicAdapter.setRefreshListener(new CommunityTopicRefreshListener(this));
        topicAdapter.setLoadMoreListener(new TopicLoadMoreListener(this));
        topicAdapter.setItemClickListener(new CommunityItemEventHandler(this));
        topicAdapter.setTitleClickListener(new CommunityTopicTabListener(this));
        binding.footerText.setOnClickListener(new CommunityTopicClickListener3(this));
        binding.emptyHint.setOnClickListener(new CommunityTopicClickListener2(this));
        binding.recyclerView.getRecyclerView().addOnScrollListener(new CommunityTopicScrollListener(this));
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * The first visit restores the snapshot kept by the parent, if any; otherwise it loads.
     */
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        if (cacheHost != null && isAdded() && !isDetached()) {
            CommunityTopicListCache cache = cacheHost.get(cacheKey(), CommunityTopicListCache.class);
            if (cache != null) {
                // The sort is pushed to the view model, the adapter's title and the binding
                // together, so the request, the title row and the floating row show the same
                // choice.
                viewModel.setSortType(cache.getSort());
                topicAdapter.setTitleIndex(cache.getSort());
                binding.setSelectedIndex(cache.getSort());
                viewModel.loadCache(cache);
                // Returning here skips the automatic refresh below.
                return;
            }
        }
        topicAdapter.startToRefreshAuto();
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayerManager.getInstance().pauseView();
        try {
            if (cacheHost != null && !isDetached() && topicAdapter != null) {
                // An empty list stores null rather than a snapshot with no posts.
                if (topicAdapter.getListItems().size() == 0) {
                    cacheHost.put(cacheKey(), null);
                } else {
                    // The saved page is the request's page, or 0 before any request exists. The
                    // adapter's own banners, posts, broadcasts, cover and has-more flag make up
                    // the rest.
                    cacheHost.put(cacheKey(), new CommunityTopicListCache(viewModel.getRequest() == null ? 0 : viewModel.getRequest().getPage(),
                            viewModel.getSortType(), topicAdapter.getBannerInfos(), topicAdapter.getListItems(),
                            topicAdapter.getBroadcastInfos(), topicAdapter.coverInfo, topicAdapter.isHasMore()));
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released here, where onPause and onReportStop only pause it, and the ads
        // held by the adapter are destroyed too.
        VideoPlayerManager.getInstance().release();
        if (topicAdapter != null) {
            topicAdapter.destroyAds();
        }
    }

    @Override
    public void onReportStart() {
    }

    @Override
    public void onReportStop() {
        VideoPlayerManager.getInstance().pauseView();
    }

    @Override
    public ReportPage getCurrentPage() {
        // The id is set only when the view model exists; otherwise the page carries just its name.
        ReportPage page = new ReportPage();
        page.setName("社区话题页");
        if (viewModel != null) {
            page.setId(viewModel.getTagId());
        }
        return page;
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
        super.onLoginStateChanged(isLogin);
        // After a login change, a page with no posts reloads through refresh(false); a page
        // already showing posts is left as it is.
        if (topicAdapter != null && topicAdapter.getListItems().size() == 0) {
            viewModel.refresh(false);
        }
    }

    @Override
    public void handleEvent(UiEvent event) {
        super.handleEvent(event);
        switch (event.getAction()) {
            case "action_data_refresh_start":
                // args[0] decides whether the full-page loading view shows as well as the
                // adapter's refresh state.
                topicAdapter.startToRefreshState();
                if ((boolean) event.getArgs()[0]) {
                    binding.loadingView.startLoading();
                }
                break;
            case "action_data_refresh_success":
                // Args: banners, broadcasts, posts, cover, has-more.
                binding.loadingView.stopLoading(true);
                // setData takes the args in a different order: posts (2), cover (3), banners (0)
                // and broadcasts (1); args[4] goes to refreshSuccess.
                topicAdapter.setData((List<CommunityListItemBean>) event.getArgs()[2], (CommunityCoverInfo) event.getArgs()[3],
                        (List) event.getArgs()[0], (List) event.getArgs()[1]);
                topicAdapter.refreshSuccess((Boolean) event.getArgs()[4]);
                break;
            case "action_data_refresh_fail":
                topicAdapter.refreshError();
                // A failed refresh over existing posts keeps them and shows a toast; only an empty
                // page switches to the network error view.
                if (topicAdapter.getListItems().size() > 0) {
                    ToastUtils.show(getString(R.string.net_error));
                } else {
                    binding.loadingView.onNetworkError(false);
                }
                break;
            case "action_data_loadmore_success":
                // Load-more args are the new posts and a Boolean passed to loadMoreSuccess.
                topicAdapter.appendData((List<CommunityListItemBean>) event.getArgs()[0]);
                topicAdapter.loadMoreSuccess((Boolean) event.getArgs()[1]);
                break;
            case "action_data_loadmore_fail":
                topicAdapter.loadMoreError();
                break;
        }
    }

    @Subscribe(tags = {@Tag("rx_tag_collectartical")}, thread = EventThread.MAIN_THREAD)
    public void collectArticalStateChange(RxEventCollectArticalStateChange event) {
        if (event == null || topicAdapter == null) {
            return;
        }
        for (CommunityListItemBean item : topicAdapter.getListItems()) {
            // Only posts whose collected state differs are changed, so a repeated event never
            // counts twice. For example, collected false with count 5 and a true event gives true
            // and 6, and the same event again is skipped.
            if (item.getArticleId() != null && item.getArticleId().equals(event.getArticalId())
                    && item.getStatusInfo() != null && item.getStatusInfo().getIsCollected() != event.getState()) {
                try {
                    item.getStatusInfo().setCollected(event.getState());
                    item.getCount().setCollectionCount(item.getCount().getCollectionCount() + (event.getState() ? 1 : -1));
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Subscribe(tags = {@Tag("rx_tag_likeartical")}, thread = EventThread.MAIN_THREAD)
    public void likeArticalStateChange(RxEventLikeArticalStateChange event) {
        if (event == null || topicAdapter == null) {
            return;
        }
        for (CommunityListItemBean item : topicAdapter.getListItems()) {
            // Same rule as for collecting: only a differing like state is changed, so the like
            // count moves by one per real change.
            if (item.getArticleId() != null && item.getArticleId().equals(event.getArticalId())
                    && item.getStatusInfo() != null && item.getStatusInfo().getIsLiked() != event.getState()) {
                try {
                    item.getStatusInfo().setIsLiked(event.getState());
                    item.getCount().setLikeCount(item.getCount().getLikeCount() + (event.getState() ? 1 : -1));
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Subscribe(tags = {@Tag("rx_tag_followstate")}, thread = EventThread.MAIN_THREAD)
    public void followStateChange(RxEventFollowStateChange event) {
        if (event == null || topicAdapter == null) {
            return;
        }
        for (CommunityListItemBean item : topicAdapter.getListItems()) {
            // Matches posts by author uid and updates every post of that author, so all of them
            // show the same follow state.
            if (item.getUserInfo() != null && item.getUserInfo().getUuid() == event.getUid()
                    && item.getFollowStatus() != event.getState()) {
                item.setFollowStatus(event.getState());
            }
        }
    }
}
