/*
 * Shows the signed-in user's animation browsing history in a paged list that supports multi-select
 * deletion. Loading is driven by the adapter's refresh and load-more listeners, and handleEvent
 * maps the view model's refresh and load-more results onto the adapter and the empty/loading view.
 * Login state gates loading: onFirstVisible and onLoginStateChanged refresh only when logged in
 * and mirror that state into the view model's has-more live data. Edit mode is switched by RxBus
 * events on rx_tag_change_edit_mode, which lazily inflate a bottom edit bar. delete sends the
 * selected ids to the view model, in batches when there are many, and then posts an exit-edit-mode
 * event.
 */
package app.community.ui;

import auth.spi.EditPermission;
import app.account.session.UserSession;
import app.databinding2.HistoryAnimBinding;
import app.event.UiEvent;
import app.ui.adapter.click.AnimationHistoryAdapter;
import app.upload.util.ToastUtils;

import app.lib.common.text.StringJoiner;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.rxevent.AnimBrowsingEvent;
import com.xiaomi.evrifen.bean.rxevent.ChangeEditModeEvent;
import com.xiaomi.evrifen.viewmodel.HistoryAnimationViewModel;
import com.xiaomi.evrifen.widget.ComicEditBottomView;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import java.util.ArrayList;
import java.util.List;

public class HistoryAnimFragment extends DurationReportingFragment<HistoryAnimBinding, HistoryAnimationViewModel> implements ComicEditBottomView.OnBottomEditViewClickLister, EditPermission {
    public AnimationHistoryAdapter adapter;
    /**
     * Captured in initViews and inflated only on the first entry into edit mode.
     */
    public ViewStub editViewStub;
    /**
     * Stays null until showEditMode first inflates the stub; hideEditMode checks for null because
     * of this.
     */
    public ComicEditBottomView bottomEditView;
    public EmptyLoadingView loadingView;
    public static final String TAG = "Lb";

    public static ViewDataBinding getBinding(HistoryAnimFragment fragment) {
        return fragment.binding;
    }

    public static void triggerRefresh(HistoryAnimFragment fragment) {
        fragment.refreshData();
    }

    public static HistoryAnimationViewModel getViewModel(HistoryAnimFragment fragment) {
        return fragment.viewModel;
    }

    public static ComicEditBottomView getBottomEditView(HistoryAnimFragment fragment) {
        return fragment.bottomEditView;
    }

    @Override
    public Class getViewModelClass() {
        return HistoryAnimationViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_history_anim;
    }

    @Subscribe(thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("rx_tag_anim_browsing_record")
            })
    public void browsingRecord(AnimBrowsingEvent event) {
        if (event == null) {
            return;
        }

        // Reruns the first-visible logic on each browsing event, so a logged-in user's list
        // refreshes, but only while the fragment is attached.
        if (isAdded() && !isDetached()) {
            onFirstVisible();
        }
    }

    @Override
    public void onViewModelReady() {

    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // The adapter is created here because initViews and initListeners both dereference it.
        adapter = new AnimationHistoryAdapter(getActivity());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Cached here because handleEvent, refreshData and getLoadingView all use it, so initViews
        // must run before any of them.
        loadingView = binding.emptyLoadingView;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setFromViewPager2(true);
        binding.recyclerView.setAdapter(adapter);
        // Kept for lazy inflation in showEditMode.
        editViewStub = binding.viewStub.getViewStub();
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.contentBinding.loginButton.setOnClickListener(new LoginRequiredClickListener(this));
        loadingView.setClickListener(new HistoryClickListener(this));
        adapter.setRefreshListener(new HistoryRefreshListener(this));
        adapter.setLoadMoreListener(new HistoryLoadMoreListener(this));
        adapter.setItemClickListener(new ShareActionListener(this));
        adapter.setOnMultiSelectListener(new CheckBoxListener(this));
    }

    @Override
    public void onBindingReady() {
        // The observed value is set from login state in onFirstVisible and onLoginStateChanged.
        viewModel.getHasMoreLive().observe(this, new BooleanChangeObserver(this));
    }

    @Override
    public void handleEvent(UiEvent event) {
        super.handleEvent(event);
        switch (event.getAction()) {
            case "action_data_refresh_success":
                // args[0] carries the new list and args[1] a Boolean that is passed to
                // refreshSuccess; stopLoading then gets true only when at least one item exists.
                adapter.replaceAll((List) event.getArgs()[0]);
                adapter.refreshSuccess((Boolean) event.getArgs()[1]);
                loadingView.stopLoading(adapter.getItemcount() > 0);
                break;
            case "action_data_refresh_fail":
                adapter.refreshError();
                // If items are already shown, a toast reports the error and keeps the list; only
                // an empty list is replaced by the network-error view.
                if (adapter.getItems().size() > 0) {
                    ToastUtils.show(getString(R.string.net_error));
                } else {
                    loadingView.onNetworkError(false);
                }
                break;
            case "action_data_loadmore_success":
                adapter.addItems((List) event.getArgs()[0]);
                adapter.loadMoreSuccess((Boolean) event.getArgs()[1]);
                break;
            case "action_data_loadmore_fail":
                adapter.loadMoreError();
                break;
        }

    }

    @Override
    public void onFirstVisible() {
        // Data is requested only for a logged-in user, but has-more is always set from login
        // state, so a logged-out user gets false.
        if (UserSession.getInstance().isLoggedIn()) {
            refreshData();
        }
        viewModel.getHasMoreLive().setValue(UserSession.getInstance().isLoggedIn());
    }


    private void refreshData() {
        // stopLoading(true) clears the full-screen loading state first, so progress comes only
        // from the adapter's own refresh.
        loadingView.stopLoading(true);
        adapter.startToRefreshAuto();
    }

    @Override
    public void onLoginStateChanged(boolean isLoggedIn) {
        viewModel.getHasMoreLive().setValue(isLoggedIn);
        // Logging out only clears has-more; the items already loaded are not removed here.
        if (isLoggedIn) {
            refreshData();
        }
    }

    @Override
    public void selectAll(boolean selectAll) {
        adapter.selectAll(selectAll);
    }

    @Override
    public void onLoadSucceed() {
        // Rebuilds the list from the view model.
        viewModel.refresh();
    }

    @Override
    public ReportPage getCurrentPage() {
        ReportPage bean = new ReportPage();
        bean.setName("动画浏览历史");
        return bean;
    }

    @Override
    public void onReportStart() {

    }

    @Override
    public void onReportStop() {
        // Leaving the page posts an exit from edit mode, so selection does not persist off screen.
        postExitEditMode();
    }

    public boolean needLogin() {
        return true;
    }

    private void postExitEditMode() {
        // Posts only while multi-select is on, so stopping outside edit mode sends nothing.
        if (adapter.isMultiSelect()) {
            ChangeEditModeEvent event = new ChangeEditModeEvent(false);
            RxBus.get().post("rx_tag_exit_edit_mode", event);
        }
    }

    @Override
    public int getSelectedCount() {
        return adapter.getSelectedIds().size();
    }

    @Override
    public boolean canEdit() {
        return adapter.getItemcount() > 0;
    }

    @Override
    public int getDeleteType() {
        return 3;
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("rx_tag_change_edit_mode")})
    public void changeMode(ChangeEditModeEvent event) {
        if (event == null) {
            return;
        }
        // startCalled comes from the base class; edit-mode events that arrive before it is set are
        // ignored.
        if (!startCalled) {
            return;
        }
        if (event.isEditMode()) {
            showEditMode();
        } else {
            hideEditMode();
        }
    }

    public void showEditMode() {
        // Entering edit mode with an empty list does nothing, so the bar never appears over an
        // empty page.
        if (CommonUtils.isEmpty(adapter.getItems())) {
            return;
        }
        if (bottomEditView == null) {
            // A ViewStub can be inflated only once, so the inflated bar is kept and later entries
            // just make it visible again.
            bottomEditView = ((ComicEditBottomView) editViewStub.inflate());
            bottomEditView.setOnBottomEditViewClickLister(this);
        } else {
            bottomEditView.setVisibility(View.VISIBLE);
        }
        adapter.setMultiSelect(true);
    }

    public void hideEditMode() {
        if (bottomEditView != null) {
            // Checked state is cleared when the bar hides, so the next edit session starts
            // unchecked.
            bottomEditView.clearChecked();
            bottomEditView.setVisibility(View.GONE);
        }

        adapter.setMultiSelect(false);
    }

    @Override
    public void delete() {
        if (UserSession.getInstance().isLoggedIn()) {
            int totalCount = adapter.getSelectedIds().size();
            if (adapter.isAllSelected()) {
                // With everything selected, no ids are sent: null plus the all-selected flag
                // stands for the whole history.
                viewModel.updateHistory(null, adapter.isAllSelected());
            } else {
                // Large selections are sent in batches of 20 ids.
                if (totalCount > 20) {
                    // The selected ids are copied into a list so they can be sliced with subList.
                    List<String> list = new ArrayList(adapter.getSelectedIds());
                    int totalSize = totalCount;
                    // Ceiling division gives the batch count; for example 45 ids give (45+19)/20 =
                    // 3 batches, [0,20), [20,40) and [40,45), with the last end clamped below.
                    int size = (totalSize + 20 - 1) / 20;
                    for (int i = 0; i < size; i++) {
                        int fromIndex = i * 20;
                        int toIndex = (i + 1) * 20;
                        toIndex = toIndex > totalSize ? totalSize : toIndex;
                        String ids = StringJoiner.join(list.subList(fromIndex, toIndex).toArray(), ",");
                        // Each batch is a separate updateHistory call, with the ids joined by
                        // commas.
                        viewModel.updateHistory(ids, adapter.isAllSelected());
                    }
                } else {
                    String ids = StringJoiner.join((adapter.getSelectedIds()).toArray(), ",");
                    viewModel.updateHistory(ids, adapter.isAllSelected());
                }
            }

        }
        // Runs even when logged out and nothing was sent, so every delete tap leaves edit mode if
        // it was on.
        postExitEditMode();
    }

    @Override
    public EmptyLoadingView getLoadingView() {
        return loadingView;
    }

    // Static accessors used by the listener classes
    public static void reloadData(HistoryAnimFragment a) { a.refreshData(); }
}
