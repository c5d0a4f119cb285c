/*
 * Shows the user results of a search as a list backed by SearchResultPersonViewModel. The search
 * text goes from the fragment arguments into the view model's searchContent when that is empty,
 * and an observer watches it for changes. UiEvents reaching handleEvent drive the adapter and the
 * loading view through refresh start, success and failure, and through load-more success and
 * failure. For analytics, getCurrentPage describes the page using the search text and the latest
 * SearchBean. That bean arrives on an RxBus tag and triggers a page-view report while the fragment
 * is visible.
 */
package app.community.ui;

import app.databinding2.SearchResultPersonBinding;
import app.event.UiEvent;
import app.ui.adapter.click.SearchResultPersonAdapter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchResultPerson;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.viewmodel.SearchResultPersonViewModel;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.SearchBean;

public class SearchResultPersonFragment extends DurationReportingFragment<SearchResultPersonBinding, SearchResultPersonViewModel> {

    /**
     * Bundle key that newArguments writes the search text under and initArguments reads it from.
     */
    public static final String SEARCH_CONTENT_KEY = "bundle_search_content";
    /**
     * Created in initArguments. initViews, initListeners and handleEvent all use it, so
     * initArguments must run before them.
     */
    public SearchResultPersonAdapter adapter;

    @Subscribe(tags = {
            @Tag("rx_tag_search_report_searchinfo")
    }, thread = EventThread.MAIN_THREAD)
    public void changeReportSearchInfo(SearchBean searchBean) {
        // A null bean is ignored and the previous search info is kept.
        if (searchBean == null) {
            return;
        }
        // Stored before the visibility checks, so later pages carry it even when no page view is
        // sent now.
        searchInfo = searchBean;
        ReportPage page = getCurrentPage();
        if (page == null) {
            return;
        }
        // A page view is sent only when the host is a BaseActivity that is neither finishing nor
        // destroyed, and the fragment is added, not detached and visible to the user. Otherwise
        // the bean is just stored.
        if (getActivity() == null || !(getActivity() instanceof BaseActivity)
                || getActivity().isFinishing() || getActivity().isDestroyed() || !isAdded() || isDetached() || !isUserVisible()) {
            return;
        }
        ReportData.getInstance().createPVData(((BaseActivity) getActivity()).getPageList(), ((BaseActivity) getActivity()).getPosInfoList(), page);
    }

    /**
     * Latest search info from the bus. It is null until the first event and is copied into every
     * page built by getCurrentPage.
     */
    public SearchBean searchInfo;

    @Override
    public ReportPage getCurrentPage() {
        // A new page is built on each call; its id is the current search text when one is set and
        // is otherwise left unset.
        ReportPage page = new ReportPage();
        page.setName("用户搜索结果页");
        if (viewModel.getSearchContent() != null && viewModel.getSearchContent().getValue() != null) {
            page.setId(viewModel.getSearchContent().getValue());
        }
        page.setSearchInfo(searchInfo);

        return page;
    }

    @Override
    public void onReportStart() {

    }

    @Override
    public void onReportStop() {

    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public Class<SearchResultPersonViewModel> getViewModelClass() {
        return SearchResultPersonViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_searchresult_person;
    }

    /**
     * Builds the bundle that initArguments later reads the search text from.
     */
    public static Bundle newArguments(String searchContent) {
        Bundle bundle = new Bundle();
        bundle.putString(SEARCH_CONTENT_KEY, searchContent);
        return bundle;
    }

    @Override
    public void initArguments(Bundle bundle) {
        // The argument fills in the search text only when the view model's value is null or empty,
        // so a value already held there is kept.
        if (TextUtils.isEmpty(viewModel.getSearchContent().getValue())) {
            viewModel.getSearchContent().setValue(getArguments().getString(SEARCH_CONTENT_KEY));
        }
        adapter = new SearchResultPersonAdapter(getContext());
    }

    @Override
    public void onViewModelReady() {
        super.onViewModelReady();

        // Watches the search text with this fragment as the lifecycle owner.
        viewModel.getSearchContent().observe(this, new SearchKeywordObserver3(this));
    }

    @Override
    public void initViews(Bundle bundle) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners(Bundle bundle) {
        // The retry click, item click and load-more callbacks are separate listener objects that
        // hold this fragment.
        binding.loadingView.setClickListener(new SearchPersonClickListener(this));

        adapter.setClickItemListener(new PersonalInfoClickListener(this));
        adapter.setLoadMoreListener(new SearchPersonLoadMoreListener(this));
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
                // The first event argument is taken as the response. A null response leaves the
                // list and the loading view as they are.
                ResponseSearchResultPerson responseSearchResultPerson = (ResponseSearchResultPerson) event.getArgs()[0];
                if (responseSearchResultPerson != null) {
                    adapter.replaceAll(responseSearchResultPerson.getUserList());
                    adapter.refreshSuccess(responseSearchResultPerson.isHasMore());
                    adapter.setPwords(responseSearchResultPerson.getPwords());
                    // Passes true when the adapter has at least one item, and false for an empty
                    // result.
                    binding.loadingView.stopLoading(adapter.getItemcount() != 0);
                }
                break;
            case "action_data_loadmore_success":
                ResponseSearchResultPerson responsePerson = (ResponseSearchResultPerson) event.getArgs()[0];
                if (responsePerson != null) {
                    // Load-more appends users instead of replacing them, and the has-more flag
                    // comes from the new response.
                    adapter.addUserList(responsePerson.getUserList());
                    adapter.setPwords(responsePerson.getPwords());
                    adapter.loadMoreSuccess(responsePerson.isHasMore());
                }
                break;
            case "action_data_refresh_fail":
                // A refresh failure goes to the loading view. A load-more failure goes only to the
                // adapter, and the rows already shown stay.
                binding.loadingView.onNetworkError(false);
                break;
            case "action_data_loadmore_fail":
                adapter.loadMoreError();
                break;
        }
    }

    // Static accessors used by the listener classes
    public static SearchResultPersonBinding getBinding(SearchResultPersonFragment a) { return a.binding; }
    public static SearchResultPersonViewModel getViewModel(SearchResultPersonFragment a) { return a.viewModel; }
}
