/*
 * Shows the community latest-posts feed and keeps its adapter in step with like, collect, follow
 * and vote events from the main-thread bus, and with UI events from the view model. On pause it
 * saves the request page, banners, items, broadcasts and has-more flag into the parent fragment's
 * key-value store. On first visibility it loads that snapshot, or starts an automatic refresh if
 * there is none. Helper listener classes get the fragment as their host and use the static
 * accessors to reach the view model and adapter.
 */
package app.community.ui;

import app.video.player.VideoPlayerManager;
import app.ui.adapter.click.CommunityListAdapter;
import app.databinding2.FragmentCommunityLastListBinding;
import app.event.UiEvent;
import app.upload.util.ToastUtils;
import auth.spi.KeyValueStore;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.bean.communitycache.CommunityLastListCache;
import com.xiaomi.evrifen.bean.rxevent.RxEventCollectArticalStateChange;
import com.xiaomi.evrifen.bean.rxevent.RxEventFollowStateChange;
import com.xiaomi.evrifen.bean.rxevent.RxEventLikeArticalStateChange;
import com.xiaomi.evrifen.bean.rxevent.RxEventVoteResultSendEvent;
import com.xiaomi.evrifen.viewmodel.CommunityLastListViewModel;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import java.util.List;

public class CommunityLastListFragment extends DurationReportingFragment<FragmentCommunityLastListBinding, CommunityLastListViewModel> {
    /**
     * Key for the list snapshot in the parent's store. onPause writes it and onFirstVisible reads
     * it back.
     */
    public static final String CACHE_KEY = "community_last_cache";

    /**
     * Created in initViews. The bus handlers and onPause null-check it because they may run before
     * the views exist.
     */
    public CommunityListAdapter adapter;
    /**
     * Set in onAttach only when the parent fragment is added, not detached and implements
     * KeyValueStore. It is cleared in onDetach, so with no such parent nothing is cached.
     */
    public KeyValueStore cacheHost;

    @Subscribe(tags = {@Tag("rx_tag_vote_result_send")}, thread = EventThread.MAIN_THREAD)
    public void communityVoteChange(RxEventVoteResultSendEvent communityVoteOptionChange) {
        if (communityVoteOptionChange == null) {
            return;
        }
        if (adapter != null && adapter.getListItems() != null && adapter.getListItems().size() > 0) {
            if (communityVoteOptionChange.getCommunityVote() != null) {
                boolean isChange = false;
                // Walks every item rather than stopping at the first hit, so each item carrying
                // the same vote id gets the event's vote object.
                for (int i = 0; i < adapter.getListItems().size(); i++) {
                    CommunityListItemBean item = adapter.getListItems().get(i);
                    // Only items with article type 4 and non-null vote info are compared by vote
                    // id.
                    if (item != null && item.getArticleType() == 4
                            && item.getVote() != null && item.getVote().getVoteInfo() != null) {
                        if (TextUtils.equals(item.getVote().getVoteInfo().getVoteId(), communityVoteOptionChange.getVoteId())) {
                            adapter.getListItems().get(i).setVote(communityVoteOptionChange.getCommunityVote());
                            isChange = true;
                        }
                    }
                }
                // The full rebind runs only when at least one item was replaced.
                if (isChange) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Subscribe(tags = {@Tag("rx_tag_collectartical")}, thread = EventThread.MAIN_THREAD)
    public void collectArticalStateChange(RxEventCollectArticalStateChange collectArticalStateChange) {
        if (collectArticalStateChange == null) {
            return;
        }
        if (adapter != null && adapter.getListItems() != null && adapter.getListItems().size() > 0) {
            List<CommunityListItemBean> list = adapter.getListItems();
            for (CommunityListItemBean item : list) {
                if (item.getArticleId() != null && item.getArticleId().equals(collectArticalStateChange.getArticalId())) {
                    // The flag and count change only when the stored state differs from the event.
                    // For example, not collected with 10 collections plus an event of true gives
                    // 11. A repeated identical event is skipped, so it cannot count twice.
                    if (null != item.getStatusInfo() &&
                            item.getStatusInfo().getIsCollected() != collectArticalStateChange.getState()) {
                        // The collected flag is set before the count is read. If reading the count
                        // throws, the exception is swallowed and only the flag has changed.
                        try {
                            item.getStatusInfo().setCollected(collectArticalStateChange.getState());
                            int collectionCount = item.getCount().getCollectionCount();
                            item.getCount().setCollectionCount(collectionCount + (collectArticalStateChange.getState() ? 1 : -1));
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    @Subscribe(tags = {@Tag("rx_tag_likeartical")}, thread = EventThread.MAIN_THREAD)
    public void likeArticalStateChange(RxEventLikeArticalStateChange likeArticalStateChange) {
        if (likeArticalStateChange == null) {
            return;
        }
        if (adapter != null && adapter.getListItems() != null && adapter.getListItems().size() > 0) {
            List<CommunityListItemBean> list = adapter.getListItems();
            for (CommunityListItemBean item : list) {
                // Same matching as the collect handler, applied to likes. For example, liked with
                // 5 likes plus an event of false gives 4.
                if (item.getArticleId() != null && item.getArticleId().equals(likeArticalStateChange.getArticalId())) {
                    if (null != item.getStatusInfo() &&
                            item.getStatusInfo().getIsLiked() != likeArticalStateChange.getState()) {
                        try {
                            item.getStatusInfo().setIsLiked(likeArticalStateChange.getState());
                            int likeCount = item.getCount().getLikeCount();
                            item.getCount().setLikeCount(likeCount + (likeArticalStateChange.getState() ? 1 : -1));
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    @Subscribe(tags = {@Tag("rx_tag_followstate")}, thread = EventThread.MAIN_THREAD)
    public void followStateChange(RxEventFollowStateChange followStateChange) {
        if (followStateChange == null) {
            return;
        }
        if (adapter != null && adapter.getListItems() != null && adapter.getListItems().size() > 0) {
            for (CommunityListItemBean item : adapter.getListItems()) {
                // Every item by the user in the event gets the event's follow state, so all of
                // that author's posts change together.
                if (item.getUserInfo() != null && item.getUserInfo().getUuid() == followStateChange.getUid()) {
                    if (item.getFollowStatus() != followStateChange.getState()) {
                        item.setFollowStatus(followStateChange.getState());
                    }
                }
            }
        }
    }

    @Override
    public ReportPage getCurrentPage() {
        // A fresh report page with a fixed name is returned on each call. The adapter and report
        // helpers receive it from here.
        ReportPage page = new ReportPage();
        page.setName("社区最新页");
        return page;
    }

    @Override
    public void onReportStart() {

    }

    @Override
    public Class<CommunityLastListViewModel> getViewModelClass() {
        return CommunityLastListViewModel.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (parent != null && parent.isAdded() && !parent.isDetached() && parent instanceof KeyValueStore) {
            this.cacheHost = (KeyValueStore) parent;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        cacheHost = null;
    }

    /**
     * Releases the shared video player singleton and the adapter's ads when the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayerManager.getInstance().release();
        if (adapter != null) {
            adapter.destroyAds();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses before the snapshot is written, whether or not caching succeeds.
        VideoPlayerManager.getInstance().pauseView();
        try {
            if (cacheHost != null && !isDetached()) {
                if (adapter != null) {
                    // An empty list stores null, so the next onFirstVisible refreshes from the
                    // network instead of restoring nothing.
                    if (adapter.getListItems().size() == 0) {
                        // 没有数据，不缓存
                        this.cacheHost.put(CACHE_KEY, null);
                    } else {
                        // The page is 0 when no request has been made yet. Any exception while
                        // building or storing the snapshot is swallowed, so pausing never fails.
                        cacheHost.put(CACHE_KEY, new CommunityLastListCache(viewModel.getRequest() == null ? 0 : viewModel.getRequest().getPage(), adapter.getBannerInfos(), adapter.getListItems(), adapter.getBroadcastInfos(), adapter.isHasMore()));
                    }
                } else {
                    this.cacheHost.put(CACHE_KEY, null);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onReportReady() {
        super.onReportReady();
        // Skipped once the fragment is no longer attached to its activity.
        if (!isAdded() || isDetached()) {
            return;
        }
        binding.recyclerView.scrollTopWithStopScrollFling();
        // After scrolling to the top, an automatic refresh starts unless the adapter's state is 1.
        if (adapter.getState() != 1) {
            adapter.startToRefreshAuto();
        }
    }

    @Override
    public void onReportStop() {
        VideoPlayerManager.getInstance().pauseView();
    }

    @Override
    public void initArguments(Bundle bundle) {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The adapter must exist before initListeners, which attaches the refresh, load-more and
        // item-click listeners to it.
        adapter = new CommunityListAdapter(getContext(), getReportPages(), getReportPositions(), getCurrentPage());
        adapter.setShowFirstHeader(true);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.dontAnim();
        binding.recyclerView.setFromViewPager2(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_communitylastlist;
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        // Each listener gets this fragment as its host and reaches the view model and adapter
        // through it.
        binding.cover.setClickListener(new RefreshClickListener(this));
        adapter.setRefreshListener(new CommunityRefreshListener(this));
        adapter.setLoadMoreListener(new CommunityLoadMoreListener2(this));
        adapter.setItemClickListener(new CommunityNavigator(this));
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public boolean isLazyLoad() {
        // Lazy loading defers the first load to onFirstVisible instead of creation.
        return true;
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        if (cacheHost != null && isAdded() && !isDetached()) {
            CommunityLastListCache cache = cacheHost.get(CACHE_KEY, CommunityLastListCache.class);
            // A cached snapshot is handed to the view model, and the method returns without any
            // network refresh. Without a cache host or a snapshot, the list refreshes
            // automatically.
            if (cache != null) {
                viewModel.loadCache(cache);
                return;
            }
        }
        adapter.startToRefreshAuto();
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
        super.onLoginStateChanged(isLogin);
        // A login change reloads only an empty list. A list that already shows items is left
        // alone.
        if (adapter != null && adapter.getItemcount() == 0) {
            viewModel.refresh();
        }
    }

    @Override
    public void handleEvent(UiEvent event) {
        super.handleEvent(event);
        switch (event.getAction()) {
            case "action_data_refresh_start":
                binding.cover.stopLoading(true);
                adapter.startToRefreshState();
                break;
            case "action_data_refresh_success":
                // Refresh success carries four arguments: broadcasts, banners, items and a Boolean
                // has-more flag. The data is set before refreshSuccess receives that flag.
                List broadcastHotBeans = (List) (event.getArgs()[0]);
                List bannerBeans = (List) (event.getArgs()[1]);
                List<CommunityListItemBean> communityListItemBeans = (List<CommunityListItemBean>) (event.getArgs()[2]);
                binding.cover.stopLoading(true);
                adapter.setData(communityListItemBeans, broadcastHotBeans, bannerBeans);
                adapter.refreshSuccess((Boolean) (event.getArgs()[3]));
                break;
            case "action_data_refresh_fail":
                adapter.refreshError();
                // When items are already showing, a failed refresh only shows a toast. An empty
                // list shows the cover's network-error state instead.
                if (adapter.getItemcount() > 0) {
                    ToastUtils.showShort(getString(R.string.net_error));
                } else {
                    binding.cover.onNetworkError(false);
                }
                break;
            case "action_data_loadmore_success":
                // Load-more success carries the new items first and the has-more flag second. The
                // items are appended, never replacing the list.
                adapter.appendData((List<CommunityListItemBean>) (event.getArgs()[0]));
                adapter.loadMoreSuccess((Boolean) event.getArgs()[1]);
                break;
            case "action_data_loadmore_fail":
                adapter.loadMoreError();
                break;
        }
    }

    // Static accessors used by the listener classes
    public static CommunityLastListViewModel getViewModel(CommunityLastListFragment a) { return a.viewModel; }
    public static CommunityListAdapter getAdapter(CommunityLastListFragment a) { return a.adapter; }
}
