/*
 * Shows the comic browsing history with a multi-select edit mode driven over RxBus. exitEditMode
 * posts ChangeEditModeEvent(false) on rx_tag_exit_edit_mode, and changeMode, subscribed to
 * rx_tag_change_edit_mode, shows or hides the bottom edit bar and toggles multi-select in the
 * adapter. For logged-in users a refresh is triggered by setting the upload-result LiveData to
 * true, which HistoryRefreshObserver observes; logged-out users reload local records through
 * refreshRecords. Deletion sends comma-joined ids to the server in batches of 20 when logged in,
 * and otherwise removes the matching local record objects.
 */
package app.community.ui;

import app.account.session.UserSession;
import app.event.UiEvent;
import auth.spi.EditPermission;
import app.databinding2.HistoryComicFragmentBinding;
import app.ui.adapter.click.HistoryComicAdapter;
import app.callback.ToggleCallback;
import app.lib.common.text.StringJoiner;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.bean.rxevent.BrowsingRecordEvent;
import com.xiaomi.evrifen.bean.rxevent.ChangeEditModeEvent;
import com.xiaomi.evrifen.viewmodel.HistoryComicViewModel;
import com.xiaomi.evrifen.widget.ComicEditBottomView;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HistoryComicFragment extends DurationReportingFragment<HistoryComicFragmentBinding, HistoryComicViewModel> implements
        ComicEditBottomView.OnBottomEditViewClickLister, ToggleCallback, EditPermission {

    public static final String TAG = "Yb";
    public HistoryComicAdapter adapter;

    public EmptyLoadingView emptyView;

    public RecyclerView recyclerView;

    public ViewStub viewStub;

    public ComicEditBottomView editBottomView;

    /**
     * Posts only while multi-select is active, so leaving reporting or deleting outside edit mode
     * sends nothing.
     */
    private void exitEditMode() {
        if (adapter.isMultiSelectModeEnabled()) {
            ChangeEditModeEvent event = new ChangeEditModeEvent(false);
            RxBus.get().post("rx_tag_exit_edit_mode", event);
        }
    }

    /**
     * The reload happens indirectly: setValue must run on the main thread, and it notifies the
     * observer registered in onViewModelReady.
     */
    private void refreshHistory() {
        viewModel.getUploadResultLive().setValue(true);
    }

    @Override
    public void onReportStart() {
    }

    @Override
    public void onReportStop() {
        exitEditMode();
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (editBottomView != null) {
            editBottomView.updateCbChecked(enabled);
        }
    }

    /**
     * Logged in with a partial selection, more than 20 ids are split into ceil(size/20) calls. For
     * example, 45 ids give (45+19)/20 = 3 batches covering 0–20, 20–40 and 40–45. The set is
     * copied to a list because only a list can be cut with subList. When everything is selected,
     * null ids are sent with the all-selected flag.
     */
    @Override
    public void delete() {
        if (UserSession.getInstance().isLoggedIn()) {
            int size = this.adapter.getSelectedIdSet().size();
            if (!this.adapter.isAllSelected()) {
                int limit = 20;
                if (size > limit) {
                    List<Long> ids = new ArrayList<>(this.adapter.getSelectedIdSet());
                    int batchnum = (size + limit - 1) / limit;
                    for (int i = 0; i < batchnum; i++) {
                        int end = (i + 1) * limit > size ? size : (i + 1) * limit;
                        String idStr = StringJoiner.join(ids.subList(i * limit, end).toArray(), ",");
                        // isAllSelected is always false inside this branch.
                        this.viewModel.updateRecordStatus(idStr, this.adapter.isAllSelected());
                    }
                } else {
                    this.viewModel.updateRecordStatus(StringJoiner.join(this.adapter.getSelectedIdSet().toArray(), ","), this.adapter.isAllSelected());
                }
            } else {
                this.viewModel.updateRecordStatus(null, this.adapter.isAllSelected());
            }
        } else {
            List<BrowsingRecordList> delete = new LinkedList<>();
            // Starts at position 1, so the item at position 0 is never considered for local
            // deletion.
            for (int i = 1; i < this.adapter.getItemCount(); i++) {
                BrowsingRecordList tmp = this.adapter.getItem(i);
                if (this.adapter.getSelectedIdSet().contains(tmp.getComicsId())) {
                    delete.add(tmp);
                }
            }
            this.viewModel.deleteRecords(this.adapter.isAllSelected(), delete.toArray(new BrowsingRecordList[delete.size()]));
        }
        // Both branches end by leaving edit mode.
        exitEditMode();
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        this.adapter.setOnStartActivityListener(new CartoonDetailNavigator(this));
    }

    @Override
    public int getDeleteType() {
        return 1;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * Also reused by browsingRecord to reload after a BrowsingRecordEvent.
     */
    @Override
    public void onFirstVisible() {
        if (UserSession.getInstance().isLoggedIn()) {
            refreshHistory();
        } else {
            this.viewModel.refreshRecords();
        }
    }

    @Override
    public int getSelectedCount() {
        return this.adapter.getSelectedIdSet().size();
    }

    @Override
    public ReportPage getCurrentPage() {
        ReportPage reportPage = new ReportPage();
        reportPage.setName("漫画浏览历史");
        return reportPage;
    }

    @Override
    public EmptyLoadingView getLoadingView() {
        return this.emptyView;
    }

    @Override
    public Class getViewModelClass() {
        return HistoryComicViewModel.class;
    }

    @Override
    public void onViewModelReady() {
        this.viewModel.getRecordPagedList().observe(this, new BrowsingRecordObserver(this));
        this.viewModel.getRecordList().observe(this, new BrowsingHistoryObserver(this));
        this.viewModel.getUploadResultLive().observe(this, new HistoryRefreshObserver(this));
    }

    @Override
    public void selectAll(boolean selectAll) {
        this.adapter.selectAll(selectAll);
    }

    public void enterEditMode() {
        // With no real items, edit mode is not entered at all.
        if (this.adapter.getRealItemCount() != 0) {
            if (this.editBottomView == null) {
                // A ViewStub can be inflated only once, so the first entry inflates the bar and
                // wires its callbacks, and later entries just make it visible again.
                this.editBottomView = (ComicEditBottomView) this.viewStub.inflate();
                this.editBottomView.setOnBottomEditViewClickLister(this);
            } else {
                this.editBottomView.setVisibility(View.VISIBLE);
            }
            this.adapter.setMultiSelectMode(true);
        }
    }

    public void leaveEditMode() {
        // Also works if the bar was never inflated; multi-select is still switched off.
        if (this.editBottomView != null) {
            this.editBottomView.clearChecked();
            this.editBottomView.setVisibility(View.GONE);
        }
        this.adapter.setMultiSelectMode(false);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        this.emptyView = this.binding.loadingView;
        this.emptyView.setClickListener(new HistoryComicClickListener(this));
        this.recyclerView = this.binding.recyclerView;
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A null item animator turns off change animations for the list.
        this.recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
        this.recyclerView.setAdapter(this.adapter);
        this.viewStub = this.binding.emptyViewStub.getViewStub();
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_history_comic;
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public void onLoadSucceed() {
        refreshHistory();
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        this.adapter = new HistoryComicAdapter(getActivity());
        this.adapter.setViewModel(this.viewModel);
        this.adapter.setOnMultiSelectListener(this);
    }

    @Subscribe(tags = {@Tag("rx_tag_browsing_record")}, thread = EventThread.MAIN_THREAD)
   public void browsingRecord(BrowsingRecordEvent event) {
        // Reloads only while the fragment is added and not detached.
        if (event != null && isAdded() && !isDetached()) {
            onFirstVisible();
        }
    }

    public static HistoryComicAdapter getAdapter(HistoryComicFragment fragment) {
        return fragment.adapter;
    }

    public static HistoryComicViewModel getViewModel(HistoryComicFragment fragment) {
        return fragment.viewModel;
    }

    @Subscribe(tags = {@Tag("rx_tag_change_edit_mode")}, thread = EventThread.MAIN_THREAD)
    public void changeMode(ChangeEditModeEvent event) {
        // Events are ignored until startCalled is set.
        if (event != null && this.startCalled) {
            if (event.isEditMode()) {
                enterEditMode();
            } else {
                leaveEditMode();
            }
        }
    }

    @Override
    public boolean canEdit() {
        return this.adapter.getRealItemCount() > 0;
    }

    @Override
    public void onLoginStateChanged(boolean login) {
        // On login, local records are uploaded. On logout, the empty view is hidden and the list
        // is cleared with submitList(null).
        this.adapter.setLoggedIn(login);
        if (login) {
            this.viewModel.uploadRecords();
        } else {
            this.emptyView.setVisibility(View.GONE);
            this.adapter.submitList(null);
        }
    }

    @Override
    public void handleEvent(UiEvent event) {
        super.handleEvent(event);
        String str = event.getAction();
        // c stays 65535 unless the action is action_data_upload_success; the hashCode test is a
        // quick filter before equals, and only that action triggers a refresh.
        char c = 65535;
        if (str.hashCode() == 1291136369 && str.equals("action_data_upload_success")) {
            c = 0;
        }
        if (c != 0) {
            return;
        }
        refreshHistory();
    }
}
