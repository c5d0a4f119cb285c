/*
 * Shows a lazily loaded list of blocks in a RecyclerView and turns item clicks into opening a
 * comic or a collection, or toggling a comic's collect status. On first visibility it restores the
 * list from the cache under CACHE_KEY, or else starts an automatic refresh, and onPause writes the
 * page index, has-more flag and blocks back. Results from the view model arrive in handleEvent and
 * replace or append the adapter's blocks. RxBus collect events patch matching comics in place.
 * initViews and initListeners both need the adapter that initArguments creates.
 */
package app.community.ui;

import app.databinding2.TodayFragmentBinding;
import app.ui.adapter.click.TodayAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BaseBlockType;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.bean.communitycache.TodayListCache;
import com.xiaomi.evrifen.bean.mistat.MiStatParamsBuilder;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.CollectionActivity;
import com.xiaomi.evrifen.view.activity.SingleComicActivity;
import com.xiaomi.evrifen.viewmodel.TodayViewModel;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;
import com.xiaomi.stat.MiStat;

import app.account.session.UserSession;
import app.event.UiEvent;

import java.util.List;

/**
 * Today
 */
public class TodayFragment extends CachedFragment<TodayFragmentBinding, TodayViewModel> implements TodayAdapter.OnItemClickListener {
    /**
     * Holds the block list that the cache, the event handlers and the collect events work on.
     */
    public TodayAdapter mAdapter;
    /**
     * Key under which onPause saves the TodayListCache and onFirstVisible reads it.
     */
    public static final String CACHE_KEY = "today_fragment";


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_today;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        mAdapter = new TodayAdapter(getActivity());
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.recyclerView.setFromViewPager2(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.dontAnim();
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListeners(Bundle state) {
        // The empty-view, refresh and load-more listeners are separate classes that each receive
        // this fragment.
        binding.emptyView.setClickListener(new TodayClickListener(this));
        mAdapter.setRefreshListener(new TodayRefreshListener(this));
        mAdapter.setLoadMoreListener(new TodayLoadMoreListener(this));
    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public void onReportReady() {
        super.onReportReady();
        // The binding is used only while the fragment is added and not detached.
        if (isAdded() && !isDetached()) {
            binding.recyclerView.scrollTop();
        }
    }

    @Override
    public void onReportStart(){
        // The scroll listener is registered only when this fragment is hosted inside
        // ImportantFragment.
        if(getParentFragment() instanceof ImportantFragment){
            ((ImportantFragment) getParentFragment()).addScrollListener(binding.recyclerView);
        }
    }


    @Override
    public void onFirstVisible() {
        // A cached list goes to the view model instead of starting a refresh; the adapter
        // refreshes automatically only when no cache exists.
        TodayListCache cache = getCache(CACHE_KEY, TodayListCache.class);
        if (cache != null) {
            viewModel.loadFromCache(cache);
        } else {
            mAdapter.startToRefreshAuto();
        }
    }

    @Override
    public void onReportStop() {
    }


    @Override
    public ReportPage getCurrentPage() {
        ReportPage reportPage = new ReportPage();
        reportPage.setName("Today页");
        return reportPage;
    }

    @Override
    public EmptyLoadingView getLoadingView() {
        return binding.emptyView;
    }

    @Override
    public Class<TodayViewModel> getViewModelClass() {
        return TodayViewModel.class;
    }

    @Override
    public void handleEvent(UiEvent event) {
        super.handleEvent(event);
        // Both actions expect args[0] to be the block list and args[1] a Boolean for the adapter;
        // load-more appends and refresh replaces all blocks. Other actions are left to the
        // superclass.
        switch (event.getAction()) {
            case "action_data_loadmore_success":
                mAdapter.appendBlocks((List<BaseBlockType>) event.getArgs()[0]);
                mAdapter.loadMoreSuccess((Boolean) event.getArgs()[1]);
                onLoadSucceed();
                break;
            case "action_data_refresh_success":
                mAdapter.replaceAll((List<BaseBlockType>) event.getArgs()[0]);
                mAdapter.refreshSuccess((Boolean) event.getArgs()[1]);
                onLoadSucceed();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // mAdapter is null if initArguments never ran, and then the ad release is skipped.
        if (null != mAdapter) {
            mAdapter.releaseAds();
        }
    }

    @Override
    public void onNetworkError2(boolean isLoadMore) {
        super.onNetworkError2(isLoadMore);
        // Ends whichever adapter state, load-more or refresh, the failed request belonged to.
        if (isLoadMore) {
            mAdapter.loadMoreError();
        } else {
            mAdapter.refreshError();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a non-empty list is saved, so an empty adapter leaves any earlier cache in place.
        if (mAdapter != null && !CommonUtils.isEmpty(mAdapter.getBlocks())) {
            putCache(CACHE_KEY, new TodayListCache(viewModel.getPageIndex(), mAdapter.isHasMore(), mAdapter.getBlocks()));
        }
    }


    @Subscribe(tags = {@Tag("rx_tag_cartoon_collect")}, thread = EventThread.MAIN_THREAD)
    public void cartoonCollect(CartoonCollectEvent event) {
        // Without an event or an adapter there is nothing to update.
        if (null == event || null == mAdapter) {
            return;
        }
        List<BaseBlockType> list = mAdapter.getBlocks();
        // Every BlockCartoon is scanned. The break after the first matching comic ends only that
        // block's inner loop, so the same comic in another block is updated too.
        for (int i = 0; i < list.size(); i++) {
            BaseBlockType baseBlockType = list.get(i);
            if (baseBlockType instanceof BlockCartoon) {
                List<CartoonInfo> fiveList = ((BlockCartoon) baseBlockType).getList();
                if (fiveList != null) {
                    for (int j = 0; j < fiveList.size(); j++) {
                        if (fiveList.get(j).getComicsId() == event.getComicsId()) {
                            // When isCollect is true the item gets 1, otherwise 2. The item is
                            // changed in place, and this method does not notify the adapter.
                            fiveList.get(j).setCollectStatus(event.isCollect() ? 1 : 2);
                            break;
                        }
                    }
                }
            }
        }
    }

    //收藏多条漫画专用
    @Subscribe(tags = {@Tag("rx_tag_cartoon_multi_collect")}, thread = EventThread.MAIN_THREAD)
    public void cartoonMultiCollect(CartoonCollectEvent multiEvent) {
        // A missing or empty id list returns here, before the shared event is changed.
        if (null == multiEvent || CommonUtils.isEmpty(multiEvent.getComicIds())) {
            return;
        }
        for (Long comicId : multiEvent.getComicIds()) {
            // The same event object is reused. For ids [7, 9] it is set to 7 and applied, then set
            // to 9 and applied, and it keeps 9 afterwards.
            multiEvent.setComicsId(comicId);
            cartoonCollect(multiEvent);
        }
    }


    @ClickInterval(500)
    @Override
    public void onCartoonClick(View itemView, CartoonInfo cartoonInfo) {
        // A user who is not logged in gets notifyReportPage instead, and the collect status stays
        // unchanged.
        if (!UserSession.getInstance().isLoggedIn()) {
            notifyReportPage();
            return;
        }
        viewModel.changeCollectStatus(cartoonInfo);
    }

    @ClickInterval(500)
    @Override
    public void onExtraClick(View itemView, String actUrl, String reportName) {
        // An empty URL ignores the click before any tracking is sent.
        if (TextUtils.isEmpty(actUrl)) {
            return;
        }
        MiStat.trackEvent("click_hits", new MiStatParamsBuilder().putString("module", "Today页_" + reportName).get());
        ReportPosInfo comicPreview = null;
        // Position info is passed on only when the view's report tag holds a ReportViewClick.
        if (itemView.getTag(R.id.report_event_click_tag) instanceof ReportViewClick) {
            comicPreview = ((ReportViewClick) itemView.getTag(R.id.report_event_click_tag)).getPosBean();
        }
        Intent intent = CollectionActivity.createIntent(TodayFragment.this.getActivity(), actUrl);
        if (comicPreview != null) {
            intent.putExtra("intent_action_report_pos", comicPreview);
        }
        startActivity(intent);
    }

    @ClickInterval(500)
    @Override
    public void onItemClick(View itemView, long comicsId, String reportName) {
        MiStat.trackEvent("click_hits", new MiStatParamsBuilder().putString("module", "Today页_" + reportName).get());
        ReportPosInfo comicPreview = null;
        if (itemView.getTag(R.id.report_event_click_tag) instanceof ReportViewClick) {
            comicPreview = ((ReportViewClick) itemView.getTag(R.id.report_event_click_tag)).getPosBean();
        }
        // Uses the same tracking and position handoff as onExtraClick, but opens the single-comic
        // screen by id, with no empty check first.
        Intent intent = SingleComicActivity.createIntent(TodayFragment.this.getContext(), comicsId);
        if (comicPreview != null) {
            intent.putExtra("intent_action_report_pos", comicPreview);
        }
        startActivity(intent);
    }

    // Static accessors used by the listener classes
    public static TodayViewModel getViewModel(TodayFragment a) { return a.viewModel; }
}
