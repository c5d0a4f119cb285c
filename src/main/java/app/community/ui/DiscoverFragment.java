/*
 * Shows the discover feed for one type value read from its arguments, driving a DiscoverAdapter
 * from view model UI events and a per-type cache. initArguments creates the adapter that initViews
 * and initListeners then attach. On first visibility the cached list is handed to the view model,
 * or else an automatic refresh starts, and onPause writes the current blocks, page and has-more
 * flag back under the same key. RxBus collect events patch collect status in place, and listener
 * classes reach the view model and type through the static accessors.
 */
package app.community.ui;

import app.databinding2.DiscoverFragmentBinding;
import app.event.UiEvent;
import app.ui.adapter.click.DiscoverAdapter;
import app.upload.util.ToastUtils;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.block.BaseBlockType;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.bean.communitycache.TodayListCache;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.viewmodel.DiscoverViewModel;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.stat.MiStat;

import java.util.List;

public class DiscoverFragment extends CachedFragment<DiscoverFragmentBinding, DiscoverViewModel> {
    /**
     * Argument key for the type; newInstance writes it and initArguments reads it with 1 as
     * default.
     */
    public static final String ARG_TYPE = "bundle_type";
    /**
     * Values 2 and 3 select their own report page names, any other value the all-gender one; it is
     * also part of the cache key.
     */
    public int type;
    public DiscoverAdapter adapter;
    /**
     * The cache key is this prefix followed by type, e.g. "discover_fragment2" for type 2, so each
     * type keeps its own list.
     */
    public static final String CACHE_KEY_PREFIX = "discover_fragment";

    /**
     * 收藏状态变化时，更新列表中对应漫画的收藏状态
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("rx_tag_cartoon_collect")})
    public void cartoonCollect(CartoonCollectEvent event) {
        // Walks every cartoon block and every comic in it; a matching comics id gets status 1 when
        // collected and 2 otherwise.
        if (event != null && adapter != null) {
            for (int i = 0; i < adapter.getBlocks().size(); i++) {
                BaseBlockType o = adapter.getBlocks().get(i);
                if (o instanceof BlockCartoon) {
                    BlockCartoon to = (BlockCartoon) o;
                    if (to.getList() != null) {
                        for (int j = 0; j < to.getList().size(); j++) {
                            if (to.getList().get(j).getComicsId() == event.getComicsId()) {
                                to.getList().get(j).setCollectStatus(
                                        event.isCollect() ? 1 : 2);
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * 多本收藏通知，逐本更新收藏状态
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("rx_tag_cartoon_multi_collect")})
    public void cartoonMultiCollect(CartoonCollectEvent event) {
        if (event != null && !CommonUtils.isEmpty(event.getComicIds())) {
            // The same event object is reused: its comicsId is overwritten for each id so
            // cartoonCollect can handle one id at a time, and it holds the last id afterwards.
            for (Long id : event.getComicIds()) {
                event.setComicsId(id);
                cartoonCollect(event);
            }
        }
    }

    @Override
    public ReportPage getCurrentPage() {
        ReportPage reportPage = new ReportPage();
        if (type == 2) {
            reportPage.setName("发现页_男");
        } else if (type == 3) {
            reportPage.setName("发现页_女");
        } else {
            reportPage.setName("发现页_全性别");
        }
        return reportPage;
    }

    @Override
    public Class<DiscoverViewModel> getViewModelClass() {
        return DiscoverViewModel.class;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.releaseAds();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a non-empty list is cached, with page 0 when the view model has no request data
        // yet, so an empty list does not overwrite a stored one.
        if (adapter != null && !CommonUtils.isEmpty(adapter.getBlocks())) {
            putCache(CACHE_KEY_PREFIX + type, new TodayListCache(viewModel.getRequestData() == null ? 0 : viewModel.getRequestData().getPage(), adapter.isHasMore(), adapter.getBlocks()));
        }
    }

    @Override
    public void onReportStop() {
        MiStat.trackPageEnd("发现页");
    }

    @Override
    public void onReportReady() {
        super.onReportReady();
        // 滚动回列表顶部
        if (isAdded() && !isDetached()) {
            binding.recyclerView.scrollTop();
        }
    }

    @Override
    public void onReportStart() {
        MiStat.trackPageStart("发现页");
        // 把列表交给父 Fragment
        if (getParentFragment() instanceof ImportantFragment) {
            ((ImportantFragment) getParentFragment()).addScrollListener(binding.recyclerView);
        }
    }

    public static Bundle newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        return args;
    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public void initArguments(Bundle bundle) {
        type = getArguments().getInt(ARG_TYPE, 1);
        // Type is read first because getCurrentPage, passed to the adapter here, depends on it;
        // initListeners and initViews both use this adapter.
        adapter = new DiscoverAdapter(getContext(), getReportPages(), getReportPositions(), getCurrentPage());
    }

    @Override
    public void onViewModelReady() {
        super.onViewModelReady();
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();

        // A cached list for this type goes to the view model; with no cache the loading view is
        // stopped and the adapter starts its own refresh.
        TodayListCache todayListCache = getCache(CACHE_KEY_PREFIX + type, TodayListCache.class);
        if (null != todayListCache) {
            viewModel.applyTodayCache(todayListCache, type);
        } else {
            binding.loadingView.stopLoading(true);
            adapter.startToRefreshAuto();
        }
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_discover;
    }

    @Override
    public void initListeners(Bundle bundle) {
        // Retry, refresh, load-more and item-click handling each live in a listener class that
        // holds this fragment.
        binding.loadingView.setClickListener(new DiscoverRetryListener(this));
        adapter.setRefreshListener(new DiscoverRefreshListener(this));
        adapter.setLoadMoreListener(new DiscoverLoadMoreListener(this));
        adapter.setDataClickListener(new DiscoverClickListener(this));
    }

    @Override
    public void initViews(Bundle bundle) {
        binding.recyclerView.setFromViewPager2(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void handleEvent(UiEvent event) {
        super.handleEvent(event);
        // For both success actions args[0] is the block list and args[1] the boolean passed to the
        // adapter's matching success call.
        switch (event.getAction()) {
            case "action_data_refresh_success":
                // Refresh replaces every block, whereas load-more below appends.
                adapter.replaceAll((List<BaseBlockType>) event.getArgs()[0]);
                adapter.refreshSuccess((boolean) event.getArgs()[1]);
                binding.loadingView.stopLoading(adapter.getItemcount() > 0);
                break;
            case "action_data_refresh_fail":
                adapter.refreshError();
                // With blocks already showing, a failure only shows a toast; with none, the
                // loading view switches to its network-error state.
                if (adapter.getBlocks().size() > 0) {
                    ToastUtils.show(getString(R.string.net_error));
                } else {
                    binding.loadingView.onNetworkError(false);
                }
                break;
            case "action_data_loadmore_success":
                adapter.appendBlocks((List<BaseBlockType>) event.getArgs()[0]);
                adapter.loadMoreSuccess((boolean) event.getArgs()[1]);
                break;
            case "action_data_loadmore_fail":
                adapter.loadMoreError();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoginStateChanged(boolean logined) {
        super.onLoginStateChanged(logined);
        // Any login change, in or out, triggers a fresh automatic refresh.
        binding.loadingView.stopLoading(true);
        adapter.startToRefreshAuto();
    }

    // Static accessors used by the listener classes
    public static DiscoverViewModel getViewModel(DiscoverFragment a) { return a.viewModel; }
    /**
     * Read by listener classes that only hold the fragment.
     */
    public static int accessSexFilter(DiscoverFragment a) { return a.type; }
}
