/*
 * Shows a lazily loaded list of daily items, filling it from a fragment cache on first visibility
 * or else starting an automatic refresh. initViews creates the adapter, loading view and recycler,
 * and initListeners then attaches listener objects that hold this fragment, so initViews must run
 * first. Results arrive as UiEvent actions: one replaces the list and ends loading, the other
 * picks a reader screen from browsing-record data. On pause the current items, the view model's
 * page and the adapter's has-more flag are stored under CACHE_KEY, ready for the next first visit.
 */
package com.xiaomi.evrifen.view.fragment;

import app.community.ui.CachedFragment;
import app.community.ui.DailyClickListener;
import app.community.ui.DailyNavigationCallback;
import app.community.ui.DailyRefreshListener;
import app.community.ui.ImportantFragment;
import app.databinding2.FragmentDailyBinding;
import app.event.UiEvent;
import app.ui.adapter.click.DailyAdapter;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.BrowsingRecordInfo;
import com.xiaomi.evrifen.bean.communitycache.TodayListCache;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;
import com.xiaomi.evrifen.view.activity.CartoonReaderH5Activity;
import com.xiaomi.evrifen.viewmodel.DailyViewModel;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import java.util.List;

public class DailyFragment extends CachedFragment<FragmentDailyBinding, DailyViewModel> {
    /**
     * The same key is read in onFirstVisible and written in onPause; both must use this value for
     * the cached list to come back.
     */
    public static final String CACHE_KEY = "daily_fragment";

    public DailyAdapter listAdapter;
    public EmptyLoadingView emptyView;
    public LinearRecyclerView recyclerView;


    @Override
    public boolean isLazyLoad() {
        return true;
    }

    public LinearRecyclerView getRecyclerView() {
        return binding.listView;
    }

    @Override
    public Class getViewModelClass() {
        return DailyViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_daily;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        emptyView = binding.loadingView;
        // Every adapter built here gets the report page from getCurrentPage, which creates a new
        // ReportPage with the same fixed name on each call.
        listAdapter = new DailyAdapter(getContext(), getReportPages(),getReportPositions(), getCurrentPage());
        recyclerView = binding.listView;
        recyclerView.setFromViewPager2(true);
        // Removing the layout animation means no animation plays when rows are laid out after the
        // list is replaced.
        recyclerView.getRecyclerView().setLayoutAnimation(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(listAdapter);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        // Each listener receives this fragment and reads fields set in initViews, so listAdapter
        // and emptyView must be non-null here or these calls throw NullPointerException.
        emptyView.setClickListener(new DailyClickListener(this));
        listAdapter.setOnDailyItemClickListener(new DailyNavigationCallback(this));
        listAdapter.setRefreshListener(new DailyRefreshListener(this));
    }

    @Override
    public void onFirstVisible() {
        // Only cache.getList() is restored; the page and has-more values saved with it are not
        // read back here. The adapter refreshes automatically only when no cache entry exists.
        TodayListCache cache = getCache(CACHE_KEY, TodayListCache.class);
        if (cache != null) {
            listAdapter.replaceAll(cache.getList());
        } else {
            listAdapter.startToRefreshAuto();
        }
    }

    @Override
    public ReportPage getCurrentPage() {
        ReportPage reportPage = new ReportPage();
        reportPage.setName("每日更新页");
        return reportPage;
    }

    @Override
    public EmptyLoadingView getLoadingView() {
        return emptyView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving is skipped when the adapter is missing or holds no items, so an empty list never
        // overwrites an earlier non-empty cache entry.
        if (listAdapter != null && !CommonUtils.isEmpty(listAdapter.getItems())) {
            putCache(CACHE_KEY, new TodayListCache(viewModel.getPage(), listAdapter.isHasMore(), listAdapter.getItems()));
        }
    }

    @Override
    public void onReportReady() {
        // Scrolls back to the top only while the fragment is attached.
        if (isAdded() && !isDetached()){
            binding.listView.scrollTop();
        }
    }

    @Override
    public void onReportStart() {
        // The list is registered for scroll callbacks only when the parent is an
        // ImportantFragment; with any other parent nothing is registered.
        if (getParentFragment() instanceof ImportantFragment) {
            ((ImportantFragment) getParentFragment()).addScrollListener(binding.listView);
        }
    }

    @Override
    public void initArguments(Bundle argument) {

    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public void onReportStop() {

    }

    @Override
    public void handleEvent(UiEvent event) {
        super.handleEvent(event);
        switch (event.getAction()) {
            // Expects args[0] to be a List and args[1] a Boolean; any other types throw
            // ClassCastException on the casts.
            case "key_action_get_bd":
                listAdapter.replaceAll((List) event.getArgs()[0]);
                listAdapter.refreshSuccess((Boolean) event.getArgs()[1]);
                stopLoading2(true);
                break;
            // continueType 0 opens the native CartoonReaderActivity, and any other value opens the
            // H5 reader. With no records, the reader opens at chapterId alone. Otherwise the first
            // record supplies the comic id, chapter, a collected flag mapped to 1 (collected) or
            // 2, and the picture number, plus the end value for the native reader only. For
            // example, a collected record with continueType 1 opens the H5 reader with flag 1.
            case "key_action_get_browsing_record": {
                List<BrowsingRecordInfo> browsingRecordInfo = (List<BrowsingRecordInfo>) event.getArgs()[0];
                String chapterId = (String) event.getArgs()[1];
                int continueType = (int) event.getArgs()[2];
                if (CommonUtils.isEmpty(browsingRecordInfo)) {
                    if (continueType == 0) {
                        startActivity(CartoonReaderActivity.newIntent(getActivity(),chapterId));
                    } else {
                        startActivity(CartoonReaderH5Activity.newIntent(getActivity(),chapterId));
                    }
                } else {
                    BrowsingRecordInfo browsingRecord = browsingRecordInfo.get(0);
                    if (continueType == 0) {
                        startActivity(CartoonReaderActivity.newChapterIntent(getActivity(), String.valueOf(browsingRecord.getComicsId()), browsingRecord.getChapterId(),browsingRecord.isCollected()?1:2, browsingRecord.getPicNum(), browsingRecord.getEnd()));
                    } else {
                        startActivity(CartoonReaderH5Activity.newChapterIntent(getActivity(), String.valueOf(browsingRecord.getComicsId()), browsingRecord.getChapterId(),browsingRecord.isCollected()?1:2, browsingRecord.getPicNum()));
                    }
                }
            }
            break;
        }
    }

    // Static accessors used by the listener classes
    public static DailyViewModel getViewModel(DailyFragment a) { return a.viewModel; }
}
