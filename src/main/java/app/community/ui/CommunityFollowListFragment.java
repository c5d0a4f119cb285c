/*
 * Shows the community follow feed as a lazily loaded list inside a parent fragment, updating a
 * CommunityListWithFollowAdapter from the UiEvents that CommunityFollowListViewModel posts. On
 * first visibility it restores a snapshot that the parent KeyValueStore keeps under CACHE_KEY, or
 * else starts an automatic refresh. onPause writes a fresh snapshot back, and a login change
 * clears it. Event bus subscribers patch the like, collect, follow and vote state of items already
 * in the adapter, so changes made on other screens appear here. The listener objects from
 * initListeners reach the adapter and view model through the static accessors, and they rely on
 * the adapter that initViews creates.
 */
package app.community.ui;

import app.account.session.UserSession;
import auth.spi.KeyValueStore;
import app.databinding2.FragmentCommunityFollowListBinding;
import app.event.UiEvent;
import app.upload.util.ToastUtils;
import app.video.player.VideoPlayerManager;
import app.ui.adapter.click.CommunityListWithFollowAdapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityBannerInfo;
import com.xiaomi.evrifen.bean.CommunityBroadcastInfo;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.bean.communitycache.CommunityFollowListCache;
import com.xiaomi.evrifen.bean.rxevent.RxEventCollectArticalStateChange;
import com.xiaomi.evrifen.bean.rxevent.RxEventFollowStateChange;
import com.xiaomi.evrifen.bean.rxevent.RxEventLikeArticalStateChange;
import com.xiaomi.evrifen.bean.rxevent.RxEventVoteResultSendEvent;
import com.xiaomi.evrifen.viewmodel.CommunityFollowListViewModel;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import java.util.List;

/**
 * 社区关注页
 */
public class CommunityFollowListFragment extends DurationReportingFragment<FragmentCommunityFollowListBinding, CommunityFollowListViewModel> {

    /**
     * The parent fragment, used as the snapshot store. onAttach sets it only when the parent
     * implements KeyValueStore, and onDetach clears it, so every cache read or write first checks
     * it for null.
     */
    public KeyValueStore parentCallback;
    /**
     * Created in initViews. The bus handlers, onPause and onDestroy check it for null before use.
     */
    public CommunityListWithFollowAdapter adapter;


    /**
     * Key for the CommunityFollowListCache snapshot in parentCallback. Storing null under it drops
     * the snapshot, so the next first visibility refreshes from the network.
     */
    public static final String CACHE_KEY = "community_follow_cache";

    // Accessors used by the listener classes
    public static CommunityListWithFollowAdapter getAdapter(CommunityFollowListFragment fragment) {
        return fragment.adapter;
    }

    public static CommunityFollowListViewModel getViewModel(CommunityFollowListFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public void initArguments(Bundle bundle) {
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.fragment_communityfollowlist;
    }

    @Override
    public Class<CommunityFollowListViewModel> getViewModelClass() {
        return CommunityFollowListViewModel.class;
    }


    /**
     * Keeps the like flag and like count of matching articles in step with likes made elsewhere,
     * on the main thread. Unlike communityVoteChange, this handler sends no adapter notification.
     */
    @Subscribe(tags = {
            @Tag("rx_tag_likeartical")
    }, thread = EventThread.MAIN_THREAD)
    public void likeArticalStateChange(RxEventLikeArticalStateChange changeBurst) {
        if (changeBurst == null) {
            return;
        }


        if (adapter == null || adapter.getListItems() == null || adapter.getListItems().size() <= 0) {
            return;
        }
        for (CommunityListItemBean item : adapter.getListItems()) {
            if (item.getArticleId() == null) {
                continue;
            }
            // Every item with this article id is updated, not just the first match.
            if (item.getArticleId().equals(changeBurst.getArticalId())) {

                if (item.getStatusInfo() == null) {
                    continue;
                }
                // The count moves only when the flag actually flips, so a repeated event is not
                // counted twice. For example, liked false with count 10 and an event state of true
                // gives liked true and count 11; a second identical event changes nothing.
                if (item.getStatusInfo().getIsLiked() != changeBurst.getState()) {
                    try {
                        item.getStatusInfo().setIsLiked(changeBurst.getState());
                        item.getCount().setLikeCount(item.getCount().getLikeCount() + (changeBurst.getState() ? 1 : -1));
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Same pattern as likeArticalStateChange, applied to the collected flag and the collection
     * count. For example, collected true with count 3 and an event state of false gives collected
     * false and count 2.
     */
    @Subscribe(tags = {
            @Tag("rx_tag_collectartical")
    }, thread = EventThread.MAIN_THREAD)
    public void collectArticalStateChange(RxEventCollectArticalStateChange changeBurst) {
        if (changeBurst == null) {
            return;
        }

        if (adapter == null || adapter.getListItems() == null || adapter.getListItems().size() <= 0) {
            return;
        }
        for (CommunityListItemBean item : adapter.getListItems()) {
            if (item.getArticleId() == null) {
                continue;
            }
            if (item.getArticleId().equals(changeBurst.getArticalId())) {
                if (item.getStatusInfo() == null) {
                    continue;
                }
                if (item.getStatusInfo().getIsCollected() != changeBurst.getState()) {
                    try {
                        item.getStatusInfo().setCollected(changeBurst.getState());
                        item.getCount().setCollectionCount(item.getCount().getCollectionCount() + (changeBurst.getState() ? 1 : -1));
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Sets the follow status on every item whose author uuid matches the event uid. Only the
     * status flag changes here; no counts are touched.
     */
    @Subscribe(tags = {
            @Tag("rx_tag_followstate")
    }, thread = EventThread.MAIN_THREAD)
    public void followStateChange(RxEventFollowStateChange changeBurst) {
        if (changeBurst == null) {
            return;
        }
        if (adapter == null || adapter.getListItems() == null || adapter.getListItems().size() <= 0) {
            return;
        }
        for (CommunityListItemBean item : adapter.getListItems()) {
            if (item.getUserInfo() == null) {
                continue;
            }
            if (item.getUserInfo().getUuid() == changeBurst.getUid()) {
                if (item.getFollowStatus() != changeBurst.getState()) {
                    item.setFollowStatus(changeBurst.getState());
                }
            }
        }
    }

    /**
     * Replaces the vote data of type 4 items whose vote id equals the event's vote id.
     * TextUtils.equals also treats two null ids as equal.
     */
    @Subscribe(tags = {
            @Tag("rx_tag_vote_result_send")
    }, thread = EventThread.MAIN_THREAD)
    public void communityVoteChange(RxEventVoteResultSendEvent event) {
        if (event == null) {
            return;
        }
        if (adapter == null || adapter.getListItems() == null || adapter.getListItems().size() <= 0 || event.getCommunityVote() == null) {
            return;
        }
        boolean needNotify = false;
        for (int i = 0; i < adapter.getListItems().size(); i++) {
            CommunityListItemBean item = adapter.getListItems().get(i);
            if (item != null && item.getArticleType() == 4) {
                if (item.getVote() != null && item.getVote().getVoteInfo() != null
                        && TextUtils.equals(item.getVote().getVoteInfo().getVoteId(), event.getVoteId())) {
                    adapter.getListItems().get(i).setVote(event.getCommunityVote());
                    needNotify = true;
                }
            }
        }
        // needNotify batches the work: one notifyDataSetChanged covers any number of matching
        // items, and nothing is redrawn when no item matched.
        if (needNotify) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Binds only to a parent that is added, not detached and a KeyValueStore. In any other
        // case parentCallback stays null and the snapshot cache is skipped.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment.isAdded() && !parentFragment.isDetached() && parentFragment instanceof KeyValueStore) {
            parentCallback = (KeyValueStore) parentFragment;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared video player and the adapter's ads when the fragment is destroyed.
        VideoPlayerManager.getInstance().release();
        if (adapter != null) {
            adapter.destroyAds();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops cache reads and writes once the fragment is detached from
        // its parent.
        parentCallback = null;
    }

    /**
     * Pauses video and saves the list for onFirstVisible. An empty list or a missing adapter
     * stores null instead, which forces a refresh next time.
     */
    @Override
    public void onPause() {
        super.onPause();
        VideoPlayerManager.getInstance().pauseView();
        try {
            if (parentCallback != null && !this.isDetached()) {
                if (adapter != null) {
                    if (adapter.getListItems().size() == 0) {
                        parentCallback.put(CACHE_KEY, null);
                    } else {
                        // The snapshot holds the request page (0 when the view model has no
                        // request), the banners, items and broadcasts, whether more pages remain,
                        // and the auto-play setting.
                        parentCallback.put(CACHE_KEY,
                                new CommunityFollowListCache(viewModel.getRequest() == null ? 0 : viewModel.getRequest().getPage(),
                                        adapter.getBannerInfos(), adapter.getListItems(), adapter.getBroadcastInfos(),
                                        adapter.isHasMore(), adapter.autoPlayVideo()));
                    }
                } else {
                    parentCallback.put(CACHE_KEY, null);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onReportStop() {
        // Video is paused here as well as in onPause.
        VideoPlayerManager.getInstance().pauseView();
    }

    @Override
    public void onReportReady() {
        super.onReportReady();

        // When reporting becomes ready, the list scrolls to the top and starts an automatic
        // refresh, unless the adapter state is already 1.
        if (isAdded() && !isDetached()) {
            binding.recyclerView.scrollTopWithStopScrollFling();
            if (adapter.getState() != 1) {
                adapter.startToRefreshAuto();
            }
        }
    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public boolean isLazyLoad() {
        // Lazy loading defers the first load to onFirstVisible.
        return true;
    }

    @Override
    public void onReportStart() {
    }

    @Override
    public void initViews(final Bundle savedInstanceState) {
        // The adapter takes the login state at creation time. onLoginStateChanged and refresh
        // results later update its follow state.
        adapter = new CommunityListWithFollowAdapter(getContext(), getReportPages(), getReportPositions(), getCurrentPage(), UserSession.getInstance().isLoggedIn());
        adapter.setShowFirstHeader(true);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.dontAnim();
        binding.recyclerView.setFromViewPager2(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initListeners(final Bundle savedInstanceState) {
        // Each listener holds this fragment and reaches its adapter or view model through the
        // static accessors.
        binding.emptyLoadingView.setClickListener(new CommunityFollowClickListener(this));
        adapter.setRefreshListener(new CommunityFollowRefreshListener(this));
        adapter.setLoadMoreListener(new CommunityFollowLoadMoreListener(this));
        adapter.setItemClickListener(new FollowItemClickListener(this));
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // A cached snapshot is loaded into the view model and the method returns early, so no
        // network refresh starts. Without a parent or a snapshot, the adapter refreshes
        // automatically.
        if (parentCallback != null && isAdded() && !this.isDetached()) {
            CommunityFollowListCache followListCache = parentCallback.get(CACHE_KEY, CommunityFollowListCache.class);
            if (followListCache != null) {
                viewModel.loadCache(followListCache);
                return;
            }
        }
        adapter.startToRefreshAuto();
    }

    @Override
    public ReportPage getCurrentPage() {
        ReportPage page = new ReportPage();
        page.setName("社区关注页");
        return page;
    }

    @Override
    public void onLoginStateChanged(boolean isLoggedIn) {
        // On login the list reloads with refresh(false). On logout the adapter is emptied first
        // and refresh(true) is used. In both cases the snapshot is cleared, so onFirstVisible
        // cannot restore data from the other login state.
        super.onLoginStateChanged(isLoggedIn);
        adapter.updateFollowState(isLoggedIn, true);
        if (isLoggedIn) {
            viewModel.refresh(false);
        } else {
            adapter.setData(null, null, null);
            viewModel.refresh(true);
        }
        if (parentCallback != null && isAdded() && !this.isDetached()) {
            parentCallback.put(CACHE_KEY, null);
        }
    }

    @Override
    public void handleEvent(UiEvent event) {
        super.handleEvent(event);
        // Maps view model actions to adapter and empty-view updates. Unknown actions fall through
        // to default and are ignored.
        switch (event.getAction()) {
            case "action_data_refresh_start":
                // Hides the empty-view loading state while the adapter shows its own refresh
                // state.
                binding.emptyLoadingView.stopLoading(true);
                adapter.startToRefreshState();
                break;
            case "action_data_refresh_success":
                // Argument order: 0 banners, 1 broadcasts, 2 items, 3 the flag for refreshSuccess,
                // 4 the flag that selects the follow-state mode and suppresses the empty-list
                // refresh.
                List<CommunityListItemBean> items = (List<CommunityListItemBean>) event.getArgs()[2];
                List<CommunityBroadcastInfo> broadcastInfos = (List<CommunityBroadcastInfo>) event.getArgs()[1];
                List<CommunityBannerInfo> banner = (List<CommunityBannerInfo>) event.getArgs()[0];
                binding.emptyLoadingView.stopLoading(true);

                // Argument 4 is optional. When it is true, updateFollowState gets false as the
                // second flag; when it is false, it gets true; when it is absent, the follow state
                // is left unchanged.
                if (event.getArgs().length > 4) {
                    if (!(boolean) event.getArgs()[4]) {
                        adapter.updateFollowState(UserSession.getInstance().isLoggedIn(), true);
                    } else {
                        adapter.updateFollowState(UserSession.getInstance().isLoggedIn(), false);
                    }
                }

                adapter.setData(items, banner, broadcastInfos);
                // Argument 3 is cast to Boolean and unboxed for refreshSuccess.
                adapter.refreshSuccess((Boolean) event.getArgs()[3]);
                // Items and broadcasts each count 1 when non-empty, and banners count their size,
                // so the sum is 0 only when all three are null or empty. For example, no items, no
                // broadcasts and an empty banner list give 0, which calls refresh(true) unless
                // argument 4 is true.
                if ((items != null && items.size() != 0 ? 1 : 0)
                        + (broadcastInfos != null && broadcastInfos.size() != 0 ? 1 : 0)
                        + (banner != null ? banner.size() : 0) == 0) {
                    if (event.getArgs().length <= 4 || event.getArgs()[4] == null || !(boolean) event.getArgs()[4]) {
                        viewModel.refresh(true);
                    }
                }
                break;
            case "action_data_refresh_fail":
                adapter.refreshError();
                // A list that still has content keeps showing and only raises a toast. An empty
                // list switches the empty view to its network error state.
                if (adapter.getItemcount() > 0) {
                    ToastUtils.show(getString(R.string.net_error));
                } else {
                    binding.emptyLoadingView.onNetworkError(false);
                }
                break;
            case "action_data_loadmore_success":
                // Argument 0 is the next page of items to append, and argument 1 is the flag
                // passed on to loadMoreSuccess.
                adapter.appendData((List<CommunityListItemBean>) event.getArgs()[0]);
                adapter.loadMoreSuccess((boolean) event.getArgs()[1]);
                break;
            case "action_data_loadmore_fail":
                // A load-more failure only updates the adapter's footer state; the items already
                // shown stay in place.
                adapter.loadMoreError();
                break;

            default:
                break;
        }
    }
}
