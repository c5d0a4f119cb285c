/*
 * Lists comic search results for a query held in the view model's search-content live data, seeded
 * from the fragment arguments. handleEvent maps refresh and load-more events onto the adapter,
 * including the pwords tags, and onto the loading view, while the adapter's listeners and the
 * loading view's retry click feed requests back through the listener classes. For reporting,
 * getCurrentPage builds a page bean from the query and the latest SearchBean.
 * changeReportSearchInfo, driven by RxBus, stores that SearchBean and sends a page-view report
 * only while the host activity and the fragment are live and visible. onDestroy releases the
 * adapter's ads.
 */
package app.community.ui;

import app.databinding2.FragmentSearchresultCartoonBinding;
import app.event.UiEvent;
import app.ui.adapter.click.SearchResultAdapter2;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchResultCartoon;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.viewmodel.SearchResultCartoonViewModel;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.SearchBean;

/**
 * 漫画搜索结果
 */
public class SearchResultCartoonFragment extends DurationReportingFragment<FragmentSearchresultCartoonBinding, SearchResultCartoonViewModel> {
    /**
     * Key under which newInstance stores the query and initArguments reads it.
     */
    public static final String ARG_SEARCH_CONTENT = "bundle_search_content";
    public SearchResultAdapter2 adapter;
    /**
     * Null until the first search-info event arrives; getCurrentPage passes it through as is.
     */
    public SearchBean searchBean;

    public static SearchResultCartoonViewModel getViewModel(SearchResultCartoonFragment fragment) {
        return fragment.viewModel;
    }

    public static ViewDataBinding getBinding(SearchResultCartoonFragment fragment) {
        return fragment.binding;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_searchresult_cartoon;
    }

    /**
     * Despite its name, this builds only the argument bundle; the caller must attach it to a
     * fragment.
     */
    public static Bundle newInstance(String searchContent) {
        final Bundle args = new Bundle();
        args.putString(ARG_SEARCH_CONTENT, searchContent);
        return args;
    }

    @Override
    public void onViewModelReady() {
        super.onViewModelReady();
        // Query changes are handed to SearchQueryObserver, which reacts for the fragment.
        viewModel.getSearchContent().observe(this, new SearchQueryObserver(this));

    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // The argument is copied only when the view model holds no query, so a query already
        // present is kept.
        if (TextUtils.isEmpty(viewModel.getSearchContent().getValue())) {
            viewModel.getSearchContent().setValue(getArguments().getString(ARG_SEARCH_CONTENT));
        }

        // The adapter is created here because initViews and initListeners dereference it.
        adapter = new SearchResultAdapter2(getContext());
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.recyclerView.dontAnim();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        adapter.setClickItemListener(new CartoonItemClickListener(this));
        adapter.setLoadMoreListener(new SearchLoadMoreListener(this));
        binding.loadingView.setClickListener(new SearchRetryClickListener(this));
    }

    @Override
    public Class<SearchResultCartoonViewModel> getViewModelClass() {
        return SearchResultCartoonViewModel.class;
    }

    @Override
    public void handleEvent(UiEvent event) {
        super.handleEvent(event);
        switch (event.getAction()) {
            case "action_data_refresh_start":
                adapter.startToRefreshState();
                binding.loadingView.startLoading();
                break;
            case "action_data_refresh_success":
                // args[0] must be a ResponseSearchResultCartoon; its comics replace the list, its
                // pwords become the adapter's tags and its has-more flag goes to refreshSuccess.
                ResponseSearchResultCartoon cartoonResult = (ResponseSearchResultCartoon) event.getArgs()[0];
                adapter.replaceAll(cartoonResult.getComicsList());
                adapter.setTags(cartoonResult.getPwords());
                adapter.refreshSuccess(cartoonResult.isHasMore());
                // Passes true when at least one item exists and false for an empty result.
                binding.loadingView.stopLoading(adapter.getItemcount() == 0 ? false : true);
                break;
            case "action_data_refresh_fail":
                // A failed refresh always shows the network-error view, even when earlier results
                // are on screen.
                binding.loadingView.onNetworkError(false);
                break;
            case "action_data_loadmore_success":
                ResponseSearchResultCartoon cartoonResult2 = (ResponseSearchResultCartoon) event.getArgs()[0];
                // Load more appends comics and resets the tags from the new page.
                adapter.appendCartoons(cartoonResult2.getComicsList());
                adapter.setTags(cartoonResult2.getPwords());
                adapter.loadMoreSuccess(cartoonResult2.isHasMore());
                break;
            case "action_data_loadmore_fail":
                adapter.loadMoreError();
                break;
        }
    }

    @Override
    public ReportPage getCurrentPage() {
        ReportPage bean = new ReportPage();
        bean.setName("漫画搜索结果页");
        // The page id is the query text, set only when the live data and its value are both
        // non-null.
        if (viewModel.getSearchContent() != null && viewModel.getSearchContent().getValue() != null) {
            bean.setId(viewModel.getSearchContent().getValue());
        }
        bean.setSearchInfo(searchBean);
        return bean;
    }

    @Override
    public void onReportStart() {

    }

    @Override
    public void onReportStop() {

    }

    @Subscribe(thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("rx_tag_search_report_searchinfo")
            })
    public void changeReportSearchInfo(SearchBean searchbean) {
        if (searchbean == null) {
            return;
        }
        // Stored before the checks below, so later getCurrentPage calls carry it even when no
        // report is sent now.
        this.searchBean = searchbean;
        ReportPage bean = getCurrentPage();
        if (bean == null) {
            return;
        }
        // The host must be a BaseActivity because the report needs its page and position lists;
        // any other host, or none, sends nothing.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            if (getActivity().isFinishing() || getActivity().isDestroyed()) {
                return;
            }
        } else {
            return;
        }
        if (!isAdded()) {
            return;
        }
        if (isDetached()) {
            return;
        }
        // Besides being added and attached, the fragment must be visible to the user, so hidden
        // pages do not report page views.
        if (!isUserVisible()) {
            return;
        }
        ReportData.getInstance().createPVData(((BaseActivity) getActivity()).getPageList(), ((BaseActivity) getActivity()).getPosInfoList(), bean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is null if initArguments never ran, hence the check before releasing ads.
        if (adapter != null) {
            adapter.releaseAds();
        }
    }
}
