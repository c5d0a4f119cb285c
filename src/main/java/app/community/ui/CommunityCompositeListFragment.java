/*
 * Shows the community recommendation feed in a RecyclerView, driven by the view model's UI events
 * and by RxBus state-change events. initViews builds the adapter, and initListeners attaches the
 * retry, refresh, load-more and click handlers to it. handleEvent applies the refresh and
 * load-more results the view model posts. On pause a snapshot of the list goes into the parent
 * fragment's key-value store, and on first visibility it is read back so the page can be restored
 * instead of refetched. Like, follow, collect and vote events patch matching beans in the
 * adapter's list in place.
 */
package app.community.ui;

import app.event.UiEvent;
import app.databinding2.CommunityListBinding;
import auth.spi.KeyValueStore;
import app.ui.adapter.click.CommunityListAdapter;
import app.upload.util.ToastUtils;
import app.video.player.VideoPlayerManager;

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
import com.xiaomi.evrifen.bean.communitycache.CommunityCompositeListCache;
import com.xiaomi.evrifen.bean.rxevent.RxEventCollectArticalStateChange;
import com.xiaomi.evrifen.bean.rxevent.RxEventFollowStateChange;
import com.xiaomi.evrifen.bean.rxevent.RxEventLikeArticalStateChange;
import com.xiaomi.evrifen.bean.rxevent.RxEventVoteResultSendEvent;
import com.xiaomi.evrifen.viewmodel.CommunityCompositeListViewModel;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import java.util.List;

public class CommunityCompositeListFragment extends DurationReportingFragment<CommunityListBinding, CommunityCompositeListViewModel> {

    /**
     * onPause writes the snapshot under this key and onFirstVisible reads it, so both sides must
     * use the same key.
     */
    private static final String CACHE_KEY = "community_composite_cache";

    private CommunityListAdapter adapter;

    /**
     * The parent fragment used as the snapshot store. It is set in onAttach only when the parent
     * qualifies and cleared in onDetach, so it is null whenever caching cannot happen.
     */
    private KeyValueStore parentCallback;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_communitycompositelist;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {

    }

    @Override
    public Class<CommunityCompositeListViewModel> getViewModelClass() {
        return CommunityCompositeListViewModel.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The parent must be added, not detached, and implement KeyValueStore. If any check fails,
        // parentCallback stays null, nothing is cached, and the first display always refreshes.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment.isAdded()
            && !parentFragment.isDetached() && parentFragment instanceof KeyValueStore) {
            this.parentCallback = (KeyValueStore) parentFragment;
        }

    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The video player is a shared singleton, so it is released when this page is destroyed.
        // Adapter ads are torn down only if initViews created the adapter.
        VideoPlayerManager.getInstance().release();
        if (this.adapter != null) {
            this.adapter.destroyAds();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.parentCallback = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayerManager.getInstance().pauseView();

        // Writing the snapshot is wrapped so that any exception is swallowed and cannot break the
        // pause callback.
        try {
            if (this.parentCallback != null && !this.isDetached()) {
                if (this.adapter != null) {
                    // An empty list stores null, which onFirstVisible treats as no cache, so it
                    // does a full refresh instead of restoring an empty page.
                    if (this.adapter.getListItems().size() == 0) {
                        this.parentCallback.put(CACHE_KEY, null);
                    } else {
                        // The snapshot pairs the adapter's banners, items, broadcast infos and
                        // has-more flag with the request's page and article id. With no request
                        // yet, the page falls back to 0 and the article id to null.
                        this.parentCallback.put(CACHE_KEY, new CommunityCompositeListCache(
                            (viewModel.getRequest() == null ? 0 : viewModel.getRequest().getPage()),
                            viewModel.getRequest() != null ? viewModel.getRequest().getArticleId() : null,
                            this.adapter.getBannerInfos(), this.adapter.getListItems(), this.adapter.getBroadcastInfos(),
                            this.adapter.isHasMore()
                        ));
                    }
                } else {
                    this.parentCallback.put(CACHE_KEY, null);
                }
            }
        }
        catch (Exception ignore) {

        }
    }

    @Override
    public void onReportStart() {

    }

    @Override
    public void onReportStop() {
        // The shared player is paused whenever reporting for this page stops.
        VideoPlayerManager.getInstance().pauseView();
    }

    @Override
    public void onReportReady() {
        super.onReportReady();

        if (this.isAdded() && !this.isDetached()) {
            // On becoming report-ready the list jumps to the top, and an automatic refresh starts
            // unless the adapter's state equals 1.
            binding.recyclerView.scrollTopWithStopScrollFling();

            if (adapter.getState() != 1) {
                adapter.startToRefreshAuto();
            }
        }

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The adapter gets the report page chain, the positions and this page, so it carries this
        // page's reporting context.
        adapter = new CommunityListAdapter(
            this.getContext(), getReportPages(), getReportPositions(), getCurrentPage()
        );
        adapter.setShowFirstHeader(true);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.dontAnim();
        binding.recyclerView.setFromViewPager2(true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        // Every listener here is attached to the adapter created in initViews, so this must run
        // after it.
        binding.loadingView.setClickListener(new CommunityCompositeRefreshClickListener(this));

        adapter.setRefreshListener(new CommunityCompositeRefreshListener(this));
        adapter.setLoadMoreListener(new CommunityLoadMoreListener(this));
        adapter.setItemClickListener(new CommunityClickHandler(this));
    }

    @Override
    public boolean isLazyLoad() {
        // Lazy loading moves the first data load into onFirstVisible instead of view creation.
        return true;
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();

        // A refresh is the default. Only a non-null snapshot from the parent store suppresses it,
        // and then the view model rebuilds the list from that snapshot.
        boolean forceRefresh = true;
        if (this.parentCallback != null && this.isAdded() && !this.isDetached()) {
            CommunityCompositeListCache cache = this.parentCallback.get(CACHE_KEY, CommunityCompositeListCache.class);
            if (cache != null) {
                forceRefresh = false;
                viewModel.restoreFromCache(cache);
            }
        }

        if (forceRefresh) {
            adapter.startToRefreshAuto();
        }

    }

    @Override
    public void onLoginStateChanged(boolean login) {
        super.onLoginStateChanged(login);
        // A login change reloads the feed only when no items are shown, so an already filled list
        // is not reset.
        if (this.adapter != null && this.adapter.getItemcount() == 0) {
            viewModel.refresh();
        }
    }

    @Override
    public ReportPage getCurrentPage() {
        // Each call builds a new ReportPage with a fixed name; no instance is shared between
        // callers.
        ReportPage page = new ReportPage();
        page.setName("社区推荐页");
        return page;
    }

    @Override
    public void handleEvent(UiEvent uiEvent) {
        super.handleEvent(uiEvent);

        // The action string is first mapped to a code from 0 to 4. Any other action gives -1,
        // which the second switch ignores.
        int actionCode = -1;
        switch (uiEvent.getAction()) {
            case "action_data_refresh_start":
                actionCode = 0;
                break;
            case "action_data_refresh_success":
                actionCode = 1;
                break;
            case "action_data_refresh_fail":
                actionCode = 2;
                break;
            case "action_data_loadmore_success":
                actionCode = 3;
                break;
            case "action_data_loadmore_fail":
                actionCode = 4;
                break;
            default:
                break;
        }

        switch (actionCode) {
            // 开始刷新
            case 0:
                binding.loadingView.stopLoading(true);
                adapter.startToRefreshState();
                break;
            // 刷新成功
            case 1:
                // The refresh-success args are positional: index 0 banners, 1 list items, 2 a
                // third list, and 3 a Boolean has-more flag. setData takes them in the order index
                // 2, 0, 1.
                List bannerInfos = (List) uiEvent.getArgs()[0];
                List beans = (List) uiEvent.getArgs()[1];
                List info = (List) uiEvent.getArgs()[2];
                binding.loadingView.stopLoading(true);
                adapter.setData(info, bannerInfos, beans);
                adapter.refreshSuccess((Boolean) uiEvent.getArgs()[3]);
                break;
            // 刷新失败
            case 2:
                // The adapter is told about the failure first. Whether a toast or the full error
                // page follows depends on how many items remain.
                adapter.refreshError();
                // 无数据才显示错误页
                if (adapter.getItemcount() > 0) {
                    ToastUtils.show(getString(R.string.net_error));
                }
                else {
                    binding.loadingView.onNetworkError(false);
                }
                break;
            // 加载更多成功
            case 3:
                // For load-more success, index 0 holds the new items, which are appended after the
                // existing ones, and index 1 holds the has-more flag.
                adapter.appendData((List<CommunityListItemBean>) uiEvent.getArgs()[0]);
                adapter.loadMoreSuccess((Boolean)uiEvent.getArgs()[1]);
                break;
            // 加载更多失败
            case 4:
                adapter.loadMoreError();
                break;
            default:
                break;
        }

    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
        @Tag("rx_tag_likeartical")
    })
    public void likeArticalStateChange(RxEventLikeArticalStateChange change) {
        if (change == null) {
            return;
        }
        // Each item with the event's article id whose liked flag differs is flipped, and its like
        // count moves by one. For example, 10 likes become 11 when the event says liked. Items
        // already in the target state are skipped, so a repeated event does not count twice.
        if (adapter != null && adapter.getListItems() != null && adapter.getListItems().size() > 0) {
            for (CommunityListItemBean itemBean : adapter.getListItems()) {
                if (itemBean.getArticleId() != null
                    && itemBean.getArticleId().equals(change.getArticalId())
                    && itemBean.getStatusInfo() != null && itemBean.getStatusInfo().getIsLiked() != change.getState()) {
                    // Any exception here is swallowed. The flag is set before the count, so if the
                    // count step throws, the flag keeps its new value.
                    try {
                        itemBean.getStatusInfo().setIsLiked(change.getState());
                        itemBean.getCount().setLikeCount(itemBean.getCount().getLikeCount() + (change.getState() ? 1 : -1));
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }


    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("rx_tag_followstate")})
    public void followStateChange(RxEventFollowStateChange change) {
        if (change == null) {
            return;
        }
        if (adapter != null && adapter.getListItems() != null && adapter.getListItems().size() > 0) {
            for (CommunityListItemBean itemBean : adapter.getListItems()) {
                // Every item by the user with the event's uid gets the new follow status, so one
                // follow change updates all of that user's posts in the list.
                if (itemBean.getUserInfo() != null && itemBean.getUserInfo().getUuid() == change.getUid() && itemBean.getFollowStatus() != change.getState()) {
                    itemBean.setFollowStatus(change.getState());
                }
            }
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
        @Tag("rx_tag_collectartical")
    })
    public void collectArticalStateChange(RxEventCollectArticalStateChange change) {
        if (change == null) {
            return;
        }
        if (adapter != null && adapter.getListItems() != null && adapter.getListItems().size() > 0) {
            for (CommunityListItemBean itemBean : adapter.getListItems()) {
                // This follows the like handler: only items whose collected flag differs are
                // changed, and the collection count goes up by one on collect and down by one on
                // uncollect.
                if (itemBean.getArticleId() != null
                    && itemBean.getArticleId().equals(change.getArticalId())
                    && itemBean.getStatusInfo() != null && itemBean.getStatusInfo().getIsCollected() != change.getState()) {
                    try {
                        itemBean.getStatusInfo().setCollected(change.getState());
                        itemBean.getCount()
                            .setCollectionCount(itemBean.getCount().getCollectionCount() + (change.getState() ? 1 : -1));
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("rx_tag_vote_result_send")})
    public void communityVoteChange(RxEventVoteResultSendEvent event) {
        if (event == null) {
            return;
        }

        // Records whether any vote post matched, so the list is redrawn once after the loop, or
        // not at all when nothing matched.
        boolean isNotifyDataSetChanged = false;
        if (adapter != null && adapter.getListItems() != null && adapter.getListItems().size() > 0 && event.getCommunityVote() != null) {
            for (int i = 0; i < adapter.getListItems().size(); i++) {
                CommunityListItemBean itemBean = adapter.getListItems().get(i);
                // 4 为投票贴
                if (itemBean != null && itemBean.getArticleType() == 4
                    && itemBean.getVote() != null && itemBean.getVote().getVoteInfo() != null &&
                        TextUtils.equals(itemBean.getVote().getVoteInfo().getVoteId(), event.getVoteId())) {

                    // Each vote post whose vote id equals the event's has its vote replaced by the
                    // event's vote object.
                    isNotifyDataSetChanged = true;
                    adapter.getListItems().get(i).setVote(event.getCommunityVote());
                }
            }
        }

        if (isNotifyDataSetChanged) {
            adapter.notifyDataSetChanged();
        }
    }

    // Static accessors used by the listener classes
    public static CommunityCompositeListViewModel getViewModel(CommunityCompositeListFragment a) { return a.viewModel; }
    public static CommunityListAdapter getAdapter(CommunityCompositeListFragment a) { return a.adapter; }
}
