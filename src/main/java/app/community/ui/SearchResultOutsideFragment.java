/*
 * Lists comic search results for a single keyword in a RecyclerView. The keyword arrives in the
 * arguments bundle built by createArguments, is copied into the view model's search-content
 * LiveData in initArguments, and is observed from onViewModelReady. Results arrive as UI events
 * and replace the adapter's whole list. The current keyword and the latest SearchBean received
 * over RxBus both go into the ReportPage used for page-view reports.
 */
package app.community.ui;

import app.event.UiEvent;
import app.databinding2.SearchResultOutsideBinding2;
import app.ui.adapter.click.CartoonOutSideAdapter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.viewmodel.SearchResultOutsideViewModel;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.SearchBean;

import java.util.List;

public class SearchResultOutsideFragment extends DurationReportingFragment<SearchResultOutsideBinding2, SearchResultOutsideViewModel> {

    private static final String SEARCH_CONTENT_KEY = "bundle_search_content";

    private CartoonOutSideAdapter adapter;

    /**
     * The latest search info from the RxBus event. It stays null until one arrives, and
     * getCurrentPage then passes null as the search info.
     */
    private SearchBean searchBean;

    @Override
    public void onViewModelReady() {
        super.onViewModelReady();
        // The observer is tied to this fragment's lifecycle, so it stops receiving keyword changes
        // once the fragment is destroyed.
        viewModel.getSearchContent().observe(this, new SearchKeywordObserver2(this));
    }

    @Override
    public ReportPage getCurrentPage() {
        ReportPage reportPage = new ReportPage();

        reportPage.setName("外站漫画搜索结果页");
        // The page id is the current keyword when one is set; otherwise the id is left unset.
        if (viewModel.getSearchContent() != null && viewModel.getSearchContent().getValue() != null) {
            reportPage.setId(viewModel.getSearchContent().getValue());
        }

        reportPage.setSearchInfo(searchBean);
        return reportPage;
    }

    @Override
    public void onReportStart() {

    }

    @Override
    public void onReportStop() {

    }

    @Override
    public Class<SearchResultOutsideViewModel> getViewModelClass() {
        return SearchResultOutsideViewModel.class;
    }

    /**
     * Builds this fragment's arguments. initArguments reads the keyword back under the same key
     * and expects the arguments to be present.
     */
    public static Bundle createArguments(String keyword) {
        Bundle args = new Bundle();
        args.putString(SEARCH_CONTENT_KEY, keyword);
        return args;
    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_searchresult_outside;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // The argument is copied only when the view model has no keyword yet, so a keyword it
        // already holds is not overwritten.
        if (TextUtils.isEmpty(viewModel.getSearchContent().getValue())) {
            viewModel.getSearchContent().setValue(getArguments().getString(SEARCH_CONTENT_KEY));
        }
        // initViews and initListeners both use this adapter, so it must exist before they run.
        adapter = new CartoonOutSideAdapter(getContext());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listView.setAdapter(adapter);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        adapter.setClickItemListener(new CartoonOutSideClickListener(this));
        binding.emptyLoadingView.setClickListener(new SearchResultOutsideClickListener(this));
    }

    @Override
    public void handleEvent(UiEvent uiEvent) {
        super.handleEvent(uiEvent);

        switch (uiEvent.getAction()) {
            // 刷新成功
            case "action_data_refresh_success":
                // Index 0 is the result list that replaces all rows, and index 1 is the has-more
                // flag. stopLoading gets true only when the list is not empty.
                List infos = (List) uiEvent.getArgs()[0];
                adapter.replaceAll(infos);
                adapter.refreshSuccess((Boolean) uiEvent.getArgs()[1]);
                binding.emptyLoadingView.stopLoading(adapter.getItemcount() != 0);
                break;
            // 刷新失败
            case "action_data_refresh_fail":
                // A failed search switches the empty-loading view to its network-error state,
                // whatever rows are already shown.
                binding.emptyLoadingView.onNetworkError(false);
                break;
            default:
                break;
        }

    }

    /**
     * 更新上报用的搜索信息
     *
     * @param value 搜索信息
     */
    @Subscribe(tags = {@Tag("rx_tag_search_report_searchinfo")}, thread = EventThread.MAIN_THREAD)
    public void changeReportSearchInfo(SearchBean value) {

        if (value == null) {
            return;
        }
        // The bean is stored before the page is built, so this report and every later
        // getCurrentPage call carry it.
        searchBean = value;
        ReportPage reportPage = getCurrentPage();
        if (reportPage == null) {
            return;
        }
        // A page view is sent only when the host is a live BaseActivity and this fragment is
        // added, attached and visible to the user. Otherwise the info is just kept for later
        // reports.
        if (getActivity() != null && getActivity() instanceof BaseActivity && !getActivity().isFinishing() && !getActivity().isDestroyed() && isAdded() && !isDetached() && isUserVisible()) {
            ReportData.getInstance().createPVData(((BaseActivity) getActivity()).getPageList(), ((BaseActivity) getActivity()).getPosInfoList(), reportPage);
        }
    }

    // Static accessors used by the listener classes
    public static SearchResultOutsideBinding2 getBinding(SearchResultOutsideFragment a) { return a.binding; }
    public static SearchResultOutsideViewModel getViewModel(SearchResultOutsideFragment a) { return a.viewModel; }
}
