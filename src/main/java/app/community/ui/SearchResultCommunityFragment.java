/*
 * Shows community search results in a recycler list and keeps them in step with the search view
 * model and with events from elsewhere in the app. initArguments seeds the view model's search
 * content from the arguments and creates the adapter, which initViews and initListeners then
 * attach and wire, so it has to run before them. View-model actions in handleEvent fill, extend or
 * fail the list and drive the empty/loading view. RxBus subscribers patch collect, like, follow
 * and vote state in items already shown. The search text and the latest SearchBean also describe
 * the report page.
 */
package app.community.ui;

import app.event.UiEvent;
import app.databinding2.FragmentSearchResultCommunityBinding;
import app.ui.adapter.click.CommunityListAdapter;
import app.video.player.VideoPlayerManager;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchResultCommunity;
import com.xiaomi.evrifen.bean.rxevent.RxEventCollectArticalStateChange;
import com.xiaomi.evrifen.bean.rxevent.RxEventFollowStateChange;
import com.xiaomi.evrifen.bean.rxevent.RxEventLikeArticalStateChange;
import com.xiaomi.evrifen.bean.rxevent.RxEventVoteResultSendEvent;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.viewmodel.SearchResultCommunityViewModel;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.SearchBean;

import java.util.List;

/**
 * Search result community list UI
 */
public class SearchResultCommunityFragment extends DurationReportingFragment<FragmentSearchResultCommunityBinding, SearchResultCommunityViewModel> {

    /**
     * Bundle key shared by createArguments and initArguments.
     */
    public static final String ARG_SEARCH_CONTENT = "bundle_search_content";

    /**
     * Latest search info received from the bus; null until the first event, and placed into every
     * page built by getCurrentPage.
     */
    public SearchBean searchBean;

    /**
     * Created in initArguments; the bus handlers and onLoginStateChanged check it for null before
     * use.
     */
    public CommunityListAdapter adapter;

    /**
     * Static accessors let the listener classes in this package reach the view model and binding;
     * getBinding returns the untyped binding, so callers cast it.
     */
    public static SearchResultCommunityViewModel getViewModel(SearchResultCommunityFragment fragment) {
        return fragment.viewModel;
    }

    public static ViewDataBinding getBinding(SearchResultCommunityFragment fragment) {
        return fragment.binding;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_searchresult_community;
    }

    /**
     * Returns false; the page-view data this fragment creates is sent from changeReportSearchInfo.
     */
    @Override
    public boolean isReportEnabled() {
        return false;
    }

    @Subscribe(tags = {@Tag("rx_tag_search_report_searchinfo")}, thread = EventThread.MAIN_THREAD)
    public void changeReportSearchInfo(SearchBean searchBean) {
        if (searchBean == null) {
            return;
        }
        // Stored before the guards, so getCurrentPage carries the new search info even when no
        // page view is reported now.
        this.searchBean = searchBean;
        ReportPage reportPage = getCurrentPage();
        if (reportPage == null) {
            return;
        }
        // Reports only from a live BaseActivity host and an added, attached, user-visible
        // fragment, because the page and position lists come from that activity.
        if (getActivity() == null || !(getActivity() instanceof BaseActivity) || getActivity().isFinishing() || getActivity().isDestroyed() || !isAdded() || isDetached() || !isUserVisible()) {
            return;
        }
        ReportData.getInstance().createPVData(
                ((BaseActivity) getActivity()).getPageList(),
                ((BaseActivity) getActivity()).getPosInfoList(),
                reportPage
        );
    }

    @Subscribe(tags = {@Tag("rx_tag_collectartical")}, thread = EventThread.MAIN_THREAD)
    public void collectArticalStateChange(RxEventCollectArticalStateChange event) {
        // Items match by article id and change only when the collected flag differs, so a repeated
        // event cannot shift the count twice.
        if (event != null && adapter != null && adapter.getListItems() != null && adapter.getListItems().size() > 0) {
            for (CommunityListItemBean program : adapter.getListItems()) {
                if (program.getArticleId() != null && program.getArticleId().equals(event.getArticalId())
                        && program.getStatusInfo() != null && program.getStatusInfo().getIsCollected() != event.getState()) {
                    try {
                        program.getStatusInfo().setCollected(event.getState());
                        // The count moves one step in the event's direction: 10 becomes 11 when an
                        // item is collected, and 9 when a collected item is uncollected.
                        program.getCount().setCollectionCount(program.getCount().getCollectionCount() + (event.getState() ? 1 : -1));
                    } catch (Exception e) {
                        //ignore
                    }
                }
            }
        }
    }

    @Subscribe(tags = {@Tag("rx_tag_vote_result_send")}, thread = EventThread.MAIN_THREAD)
    public void communityVoteChange(RxEventVoteResultSendEvent event) {
        if (event != null && adapter != null && adapter.getListItems() != null && adapter.getListItems().size() > 0) {
            if (event.getCommunityVote() != null) {
                boolean isChanged = false;
                // Scans every row, because more than one row may carry the same vote.
                for (int i = 0; i < adapter.getListItems().size(); i++) {
                    CommunityListItemBean communityListItemBean = adapter.getListItems().get(i);
                    if (communityListItemBean == null) {
                        continue;
                    }
                    // article type 4 is a vote card
                    if (communityListItemBean.getArticleType() != 4 ||
                            communityListItemBean.getVote() == null || communityListItemBean.getVote().getVoteInfo() == null) {
                        continue;
                    }
                    // TextUtils.equals compares the ids null-safely; on a match, the row's vote is
                    // replaced by the event's vote object.
                    if (TextUtils.equals(communityListItemBean.getVote().getVoteInfo().getVoteId(), event.getVoteId())) {
                        adapter.getListItems().get(i).setVote(event.getCommunityVote());
                        isChanged = true;
                    }
                }
                // The adapter is notified once after the scan, and only if some row changed.
                if (isChanged) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Subscribe(tags = {@Tag("rx_tag_followstate")}, thread = EventThread.MAIN_THREAD)
    public void followStateChange(RxEventFollowStateChange event) {
        if (event != null && adapter != null && adapter.getListItems() != null && adapter.getListItems().size() > 0) {
            for (CommunityListItemBean program : adapter.getListItems()) {
                // Every row by the same author is updated, and rows already in the new follow
                // state are left as they are.
                if (program.getUserInfo() != null && program.getUserInfo().getUuid() == event.getUid()
                        && program.getFollowStatus() != event.getState()) {
                    program.setFollowStatus(event.getState());
                }
            }
        }
    }

    @Override
    public Class<SearchResultCommunityViewModel> getViewModelClass() {
        return SearchResultCommunityViewModel.class;
    }

    @Subscribe(tags = {@Tag("rx_tag_likeartical")}, thread = EventThread.MAIN_THREAD)
    public void likeArticalStateChange(RxEventLikeArticalStateChange event) {
        if (event != null && adapter != null && adapter.getListItems() != null && adapter.getListItems().size() > 0) {
            for (CommunityListItemBean program : adapter.getListItems()) {
                if (program.getArticleId() != null && program.getArticleId().equals(event.getArticalId())
                        && program.getStatusInfo() != null && program.getStatusInfo().getIsLiked() != event.getState()) {
                    try {
                        program.getStatusInfo().setIsLiked(event.getState());
                        program.getCount().setLikeCount(program.getCount().getLikeCount() + (event.getState() ? 1 : -1));
                    } catch (Exception e) {
                        //ignore
                    }
                }
            }
        }
    }

    @Override
    public void onReportStart() {
    }

    @Override
    public void onReportStop() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared video player and the adapter's ads; adapter is still null if
        // initArguments never ran.
        VideoPlayerManager.getInstance().release();
        if (adapter != null) {
            adapter.destroyAds();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses video views whenever the fragment pauses.
        VideoPlayerManager.getInstance().pauseView();
    }

    /**
     * Builds the fragment arguments
     *
     * @param content search content
     */
    public static Bundle createArguments(String content) {
        // Pairs with initArguments, which reads the content back under the same key.
        Bundle bundle = new Bundle();
        bundle.putString(ARG_SEARCH_CONTENT, content);
        return bundle;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // The argument only seeds an empty search content, so a value the view model already holds
        // is kept.
        if (TextUtils.isEmpty(viewModel.getSearchContent().getValue())) {
            viewModel.getSearchContent().setValue(getArguments().getString(ARG_SEARCH_CONTENT));
        }
        // The adapter takes the report pages and the current page at construction, and
        // getCurrentPage reads the search content set just above.
        adapter = new CommunityListAdapter(getContext(), getReportPages(), getReportPositions(), getCurrentPage());
        adapter.setAutoPlayEnabled(false);
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public void onViewModelReady() {
        super.onViewModelReady();
        // Each change of the search content is passed to a SearchKeywordObserver bound to this
        // fragment.
        viewModel.getSearchContent().observe(this, new SearchKeywordObserver(this));
    }

    @Override
    public ReportPage getCurrentPage() {
        // Builds a new page on every call with a fixed name; the id is the search text when one is
        // set, and the search info is the latest SearchBean, possibly null.
        ReportPage reportPage = new ReportPage();
        reportPage.setName("漫画搜索结果页");
        if (viewModel.getSearchContent() != null && viewModel.getSearchContent().getValue() != null) {
            reportPage.setId(viewModel.getSearchContent().getValue());
        }
        reportPage.setSearchInfo(searchBean);
        return reportPage;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        // Load-more retries go through SearchCommunityLoadMoreListener; a click on the
        // empty/loading view shows loading and retries through SearchCommunityRetryClickListener.
        adapter.setItemClickListener(new CommunityItemClickHandler(this));
        adapter.setLoadMoreListener(new SearchCommunityLoadMoreListener(this));
        binding.emptyLoadingView.setClickListener(new SearchCommunityRetryClickListener(this));
    }

    @Override
    public void handleEvent(UiEvent event) {
        super.handleEvent(event);
        // Action strings come from the view model; unknown actions reach default and do nothing
        // further once the base class has handled them.
        switch (event.getAction()) {
            case "action_data_refresh_start":
                adapter.startToRefreshState();
                binding.emptyLoadingView.startLoading();
                break;
            case "action_data_refresh_success":
                ResponseSearchResultCommunity result1 = (ResponseSearchResultCommunity) event.getArgs()[0];
                if (result1 != null) {
                    // Invalid items are filtered out before display, and setData replaces the
                    // whole list.
                    List<CommunityListItemBean> list = CommunityListAdapter.filterValidItems(result1.getArticleList());
                    adapter.setData(list, null, null);
                    adapter.refreshSuccess(result1.isHasMore());
                    adapter.setKeywords(result1.getPwords());
                    // The empty/loading view is told whether any rows remain, false when filtering
                    // leaves none; a null result skips this and leaves it loading.
                    binding.emptyLoadingView.stopLoading(adapter.getItemcount() != 0);
                }
                break;
            case "action_data_refresh_fail":
                // A failed refresh switches the empty/loading view to its network error state,
                // whose click listener retries.
                binding.emptyLoadingView.onNetworkError(false);
                break;
            case "action_data_loadmore_success":
                ResponseSearchResultCommunity result2 = (ResponseSearchResultCommunity) event.getArgs()[0];
                if (result2 != null) {
                    List<CommunityListItemBean> list = CommunityListAdapter.filterValidItems(result2.getArticleList());
                    // Filtered items are appended, the keywords are replaced by this page's, and
                    // loadMoreSuccess receives the page's hasMore flag.
                    adapter.appendData(list);
                    adapter.setKeywords(result2.getPwords());
                    adapter.loadMoreSuccess(result2.isHasMore());
                }
                break;
            case "action_data_loadmore_fail":
                // Marks the load-more as failed in the adapter.
                adapter.loadMoreError();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoginStateChanged(boolean loggedIn) {
        super.onLoginStateChanged(loggedIn);
        // Only an empty list is reloaded after a login change; results already shown stay.
        if (adapter != null && adapter.getItemcount() == 0) {
            viewModel.refresh();
        }
    }
}
