/*
 * Shows a list of community article history entries and supports an edit mode for selecting and
 * deleting them. Data arrives from HistoryArticleViewModel as UiEvents in handleEvent, which feed
 * the CommunityListAdapter. RxBus subscriptions patch the like, collect, vote and follow state of
 * items already loaded. A "rx_tag_change_edit_mode" event toggles edit mode, which shows or hides
 * a bottom bar inflated lazily from a ViewStub; exitEditAllowed decides whether such events and
 * report stops take effect. Listener classes reach the view model, the adapter and the fields
 * through the static accessors at the end.
 */
package app.community.ui;

import app.lib.common.text.StringJoiner;
import app.account.session.UserSession;
import app.ui.adapter.click.CommunityListAdapter;
import app.databinding2.HistoryArticleBinding;
import auth.spi.EditPermission;
import app.event.UiEvent;
import app.upload.util.ToastUtils;
import app.video.player.VideoPlayerManager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.bean.GraphicItemBean;
import com.xiaomi.evrifen.bean.HistoryEditBean;
import com.xiaomi.evrifen.bean.rxevent.ChangeEditModeEvent;
import com.xiaomi.evrifen.bean.rxevent.RxEventCollectArticalStateChange;
import com.xiaomi.evrifen.bean.rxevent.RxEventFollowStateChange;
import com.xiaomi.evrifen.bean.rxevent.RxEventLikeArticalStateChange;
import com.xiaomi.evrifen.bean.rxevent.RxEventVoteResultSendEvent;
import com.xiaomi.evrifen.viewmodel.HistoryArticleViewModel;
import com.xiaomi.evrifen.widget.ComicEditBottomView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class HistoryArticleFragment extends DurationReportingFragment<HistoryArticleBinding, HistoryArticleViewModel> implements ComicEditBottomView.OnBottomEditViewClickLister, EditPermission {

    /**
     * Created in initViews, so initListeners, the event handlers and the bus subscribers rely on
     * initViews having run first.
     */
    public CommunityListAdapter adapter;
    /**
     * Starts true, and onReportStart sets it back to true. Listener classes can clear it through
     * setExitEditAllowed, which makes changeMode ignore events and stops onReportStop from exiting
     * edit mode.
     */
    public boolean exitEditAllowed = true;
    /**
     * Null until edit mode is first shown; it is then inflated once from the login stub and
     * reused.
     */
    public ComicEditBottomView editBottomView;
    /**
     * This class never reads or writes it directly; only the static accessors touch it.
     */
    public GraphicItemBean graphicItem;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_history_article;
    }

    @Override
    public void initArguments(Bundle arguments) {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        adapter = new CommunityListAdapter(getContext(), getReportPages(), getReportPositions(), getCurrentPage());
        adapter.setMode(1);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setFromViewPager2(true);
    }

    @Override
    public Class<HistoryArticleViewModel> getViewModelClass() {
        return HistoryArticleViewModel.class;
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.loginBinding.loginButton.setOnClickListener(new HistoryArticleClickListener(this));
        binding.loadingView.setClickListener(new HistoryArticleRefreshClickListener(this));
        adapter.setRefreshListener(new HistoryArticleRefreshListener(this));
        adapter.setLoadMoreListener(new HistoryArticleLoadMoreListener(this));

        adapter.setItemClickListener(new CommunityItemClickListener(this));
    }

    @Override
    public void onBindingReady() {
        // Observes hasMore, which onFirstVisible and onLoginStateChanged set to the current login
        // state.
        viewModel.getHasMoreLive().observe(this, new BooleanChangeObserver2(this));
    }

    @Override
    public void onFirstVisible() {
        // Only a logged-in session triggers an automatic refresh. hasMore is set either way, so a
        // logged-out session leaves it false.
        if (UserSession.getInstance().isLoggedIn()) {
            adapter.startToRefreshAuto();
        }
        viewModel.getHasMoreLive().setValue(UserSession.getInstance().isLoggedIn());
    }


    @Override
    public boolean isLazyLoad() {
        return true;
    }

    private void exitEditMode() {
        // Does not touch the bar itself. It posts a false ChangeEditModeEvent on
        // "rx_tag_exit_edit_mode", and only when the adapter's edit bean is in edit mode.
        if (adapter.getEditBean() != null && adapter.getEditBean().isEditMode()) {
            ChangeEditModeEvent rxEvent = new ChangeEditModeEvent(false);
            RxBus.get().post("rx_tag_exit_edit_mode", rxEvent);
        }
    }

    @Override
    public void onReportStart() {
        exitEditAllowed = true;
    }

    @Override
    public void onReportStop() {
        // Edit mode is left when reporting stops only if exitEditAllowed is still true.
        if (exitEditAllowed) {
            exitEditMode();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared player singleton on destroy, whereas onPause only pauses its view.
        VideoPlayerManager.getInstance().release();
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayerManager.getInstance().pauseView();
    }

    @Override
    public void onLoadSucceed() {
        viewModel.refresh();
    }

    @Override
    public int getDeleteType() {
        return 2;
    }


    @Override
    public int getSelectedCount() {
        // Returns zero before initViews or when the adapter has no edit bean.
        if (adapter != null && adapter.getEditBean() != null) {
            return adapter.getEditBean().getSelectIds().size();
        } else {
            return 0;
        }
    }

    @Override
    public boolean canEdit() {
        // Editing is offered only while the adapter holds at least one item.
        if (adapter.getItemcount() <= 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void selectAll(boolean isAll) {
        adapter.setSelectAll(isAll);
    }


    public void showEditBottomBar() {
        if (editBottomView == null) {
            // A ViewStub can be inflated only once, so inflation happens on the first call. Later
            // calls just make the existing bar visible again.
            editBottomView = (ComicEditBottomView) binding.loginStub.getViewStub().inflate();
            editBottomView.setOnBottomEditViewClickLister(this);
        } else {
            editBottomView.setVisibility(View.VISIBLE);
        }
        // The adapter enters edit mode on every call, whether or not the bar was just inflated.
        adapter.setEditMode(true);
    }

    public void hideEditBottomBar() {
        if (editBottomView != null) {
            // The bar's checked state is cleared before it is hidden, so it reappears unchecked.
            editBottomView.clearChecked();
            editBottomView.setVisibility(View.GONE);
        }
        // Edit mode is turned off even if the bar was never inflated.
        adapter.setEditMode(false);
    }

    @Override
    public void delete() {
        HistoryEditBean bean = adapter.getEditBean();
        // Nothing is sent without an edit bean.
        if (bean == null) return;
        Set<String> ids = adapter.getEditBean().getSelectIds();
        int size = ids.size();
        // Selections above 20 ids are split into batches of at most 20, and each batch is sent as
        // its own comma-joined updateHistory call. For example, 45 ids give times = (45 + 19) / 20
        // = 3 batches, covering 0–20, 20–40 and 40–45.
        if (size > 20) {
            List<String> sub;
            // The set is copied to a list so that subList can slice it; the batch order follows
            // the set's iteration order.
            List<String> list = new ArrayList<>(ids);
            int times = (size + 20 - 1) / 20;
            for (int i = 0; i < times; i++) {
                int startPos = i * 20;
                int endPos = (i + 1) * 20;
                if (endPos > size) {
                    // Clamps the last batch to the size so that subList never runs past the end.
                    endPos = size;
                }
                sub = list.subList(startPos, endPos);
                String comicIds = StringJoiner.join(sub.toArray(), ",");
                // Every batch passes the same isSelectAll flag from the edit bean.
                viewModel.updateHistory(comicIds, bean.isSelectAll());
            }
        } else {
            // Twenty or fewer ids go out in a single call.
            String comicIds = StringJoiner.join(ids.toArray(), ",");
            viewModel.updateHistory(comicIds, bean.isSelectAll());
        }
        // Edit mode is exited over the bus after all requests have been issued.
        exitEditMode();
    }

    @Override
    public void handleEvent(UiEvent uiEvent) {
        super.handleEvent(uiEvent);
        // Arguments are positional and cast without checks, so the view model must post them in
        // the order read here.
        switch (uiEvent.getAction()) {
            case "action_data_refresh_start":
                // Hides the loading view and puts the adapter into its refreshing state.
                binding.loadingView.stopLoading(true);
                adapter.startToRefreshState();
                break;
            case "action_data_refresh_success":
                // Refresh success args are [0] history items, [1] infos, [2] card counts and [3] a
                // Boolean passed to refreshSuccess.
                List<CommunityListItemBean> history = (List<CommunityListItemBean>) uiEvent.getArgs()[0];
                List infos = (List) uiEvent.getArgs()[1];
                List cardCounts = (List) uiEvent.getArgs()[2];
                binding.loadingView.stopLoading(true);
                adapter.setData(cardCounts, history, infos);
                adapter.refreshSuccess((Boolean) uiEvent.getArgs()[3]);
                break;
            case "action_data_refresh_fail":
                adapter.refreshError();
                // If items are already shown, a toast reports the network error. If the list is
                // empty, the loading view shows its error state instead.
                if (adapter.getItemcount() > 0) {
                    ToastUtils.show(getString(R.string.net_error));
                } else {
                    binding.loadingView.onNetworkError(false);
                }
                break;
            case "action_data_loadmore_success":
                // Load-more args are [0] items appended to the list and [1] a Boolean passed to
                // loadMoreSuccess.
                history = (List<CommunityListItemBean>) uiEvent.getArgs()[0];
                adapter.appendData(history);
                adapter.loadMoreSuccess((Boolean) uiEvent.getArgs()[1]);
                break;
            case "action_data_loadmore_fail":
                adapter.loadMoreError();
                break;
        }
    }

    @Subscribe(tags = {@Tag("rx_tag_change_edit_mode")}, thread = EventThread.MAIN_THREAD)
    public void changeMode(ChangeEditModeEvent event) {
        // Null events are ignored, and so is every event while exitEditAllowed is false, so the
        // bar state stays as it is while exits are disallowed.
        if (event == null) return;
        if (!exitEditAllowed) return;
        if (event.isEditMode()) {
            showEditBottomBar();
        } else {
            hideEditBottomBar();
        }
    }

    @Subscribe(tags = {@Tag("rx_tag_collectartical")}, thread = EventThread.MAIN_THREAD)
    public void collectArticalStateChange(RxEventCollectArticalStateChange rxEventArticalStateChange) {
        // Every loaded item is checked because the same article id may appear more than once. Only
        // items whose collected flag differs from the event are changed, so a repeated event does
        // not count twice.
        if (rxEventArticalStateChange != null && adapter != null && adapter.getListItems() != null && adapter.getListItems().size() > 0) {
            for (CommunityListItemBean bean : adapter.getListItems()) {
                if (bean.getArticleId() != null && bean.getArticleId().equals(rxEventArticalStateChange.getArticalId())) {
                    if (bean.getStatusInfo() != null && bean.getStatusInfo().getIsCollected() != rxEventArticalStateChange.getState()) {
                        try {
                            bean.getStatusInfo().setCollected(rxEventArticalStateChange.getState());
                            // The collection count moves by +1 when collected and by -1 when
                            // uncollected. Any exception is swallowed, and by then the flag has
                            // already been set.
                            bean.getCount().setCollectionCount(bean.getCount().getCollectionCount() + (rxEventArticalStateChange.getState() ? 1 : -1));
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
    }

    @Subscribe(tags = {@Tag("rx_tag_likeartical")}, thread = EventThread.MAIN_THREAD)
    public void likeArticalStateChange(RxEventLikeArticalStateChange rxEventArticalStateChange) {
        // Same rule as collectArticalStateChange, applied to the liked flag and the like count.
        if (rxEventArticalStateChange != null && adapter != null && adapter.getListItems() != null && adapter.getListItems().size() > 0) {
            for (CommunityListItemBean bean : adapter.getListItems()) {
                if (bean.getArticleId() != null && bean.getArticleId().equals(rxEventArticalStateChange.getArticalId())) {
                    if (bean.getStatusInfo() != null && bean.getStatusInfo().getIsLiked() != rxEventArticalStateChange.getState()) {
                        try {
                            bean.getStatusInfo().setIsLiked(rxEventArticalStateChange.getState());
                            bean.getCount().setLikeCount(bean.getCount().getLikeCount() + (rxEventArticalStateChange.getState() ? 1 : -1));
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
    }

    @Override
    public ReportPage getCurrentPage() {
        // Builds a new ReportPage with a fixed name on each call.
        ReportPage page = new ReportPage();
        page.setName("帖子浏览历史");
        return page;
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
        super.onLoginStateChanged(isLogin);
        // hasMore follows the login state. Logging in reloads the list, and logging out clears the
        // adapter by passing null for all three data lists.
        viewModel.getHasMoreLive().setValue(isLogin);
        if (isLogin) {
            viewModel.refresh();
        } else {
            adapter.setData(null, null, null);
        }
    }

    @Subscribe(tags = {@Tag("rx_tag_vote_result_send")}, thread = EventThread.MAIN_THREAD)
    public void communityVoteChange(RxEventVoteResultSendEvent voteResultSendEvent) {
        if (voteResultSendEvent != null && adapter != null && adapter.getListItems() != null && adapter.getListItems().size() > 0) {
            if (voteResultSendEvent.getCommunityVote() != null) {
                boolean update = false;
                for (int i = 0; i < adapter.getListItems().size(); i++) {
                    CommunityListItemBean item = adapter.getListItems().get(i);
                    // Only vote articles, type 4, whose vote id matches the event take the event's
                    // vote object. TextUtils.equals also treats two null ids as equal.
                    if (item != null && item.getArticleType() == 4) {
                        if (item.getVote() != null && item.getVote().getVoteInfo() != null) {
                            if (TextUtils.equals(item.getVote().getVoteInfo().getVoteId(), voteResultSendEvent.getVoteId())) {
                                adapter.getListItems().get(i).setVote(voteResultSendEvent.getCommunityVote());
                                update = true;
                            }
                        }
                    }
                }
                // The adapter is redrawn once, and only if at least one item was replaced.
                if (update) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Subscribe(tags = {@Tag("rx_tag_followstate")}, thread = EventThread.MAIN_THREAD)
    public void followStateChange(RxEventFollowStateChange followStateChange) {
        if (followStateChange != null && adapter != null && adapter.getListItems() != null && adapter.getListItems().size() > 0) {
            for (CommunityListItemBean bean : adapter.getListItems()) {
                // Every loaded item by the user with this uid gets the new follow status; items
                // already in that state are skipped.
                if (bean.getUserInfo() != null && bean.getUserInfo().getUuid() == followStateChange.getUid()) {
                    if (bean.getFollowStatus() != followStateChange.getState()) {
                        bean.setFollowStatus(followStateChange.getState());
                    }
                }
            }
        }
    }

    // Static accessors used by the listener classes
    public static HistoryArticleViewModel getViewModel(HistoryArticleFragment a) { return a.viewModel; }
    public static CommunityListAdapter getAdapter(HistoryArticleFragment a) { return a.adapter; }
    public static GraphicItemBean getGraphicItem(HistoryArticleFragment a) { return a.graphicItem; }
    public static void setGraphicItem(HistoryArticleFragment a, GraphicItemBean item) { a.graphicItem = item; }
    /**
     * Lets listener classes clear or restore exitEditAllowed, with the effects described on that
     * field.
     */
    public static void setExitEditAllowed(HistoryArticleFragment a, boolean allowed) { a.exitEditAllowed = allowed; }
}
