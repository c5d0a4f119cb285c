/*
 * Shows the logged-in user's collection list in a three-column grid, with two sort tabs, retry and
 * login handling, and a multi-select edit mode that hands the selected ids to the view model in
 * batches. Loading starts by writing the sort order into the view model's orderBy LiveData, which
 * the observer registered in onViewModelReady reacts to. Results come back through handleEvent as
 * action strings. First visibility, login changes, load success, and the collect and
 * browsing-record bus events all reload through onFirstVisible. Edit mode follows the
 * rx_tag_change_edit_mode bus event and the adapter's select mode.
 */
package app.community.ui;

import app.callback.ToggleCallback;
import app.databinding2.FragmentCollectBinding;
import app.event.UiEvent;
import app.account.session.UserSession;
import app.ui.adapter.click.BrowsingRecordAdapter;
import app.upload.util.AnimationNavigator;
import app.upload.util.ToastUtils;
import auth.spi.EditPermission;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.CollectionList;
import com.xiaomi.evrifen.bean.rxevent.BrowsingRecordEvent;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.bean.rxevent.ChangeEditModeEvent;
import com.xiaomi.evrifen.view.activity.LoginActivity;
import com.xiaomi.evrifen.viewmodel.CollectViewModel;
import com.xiaomi.evrifen.widget.ComicEditBottomView;
import com.xiaomi.evrifen.widget.RecyclerItemDecoration;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * @describe 收藏列表
 */
public class CollectFragment extends DurationReportingFragment<FragmentCollectBinding, CollectViewModel> implements View.OnClickListener, ComicEditBottomView.OnBottomEditViewClickLister, ToggleCallback, EditPermission {

    /**
     * Largest number of ids sent in one cancelSelected call from delete; larger selections are
     * split into batches of this size.
     */
    public static final int pageSize = 20;

    public TextView byCollectTv;
    public TextView byUpdateTv;
    public BrowsingRecordAdapter adapter;
    public EmptyLoadingView emptyLoadingView;
    public ViewStub editBottomStub;
    public ComicEditBottomView editBottomView;

    /**
     * Sort order that onFirstVisible reapplies; 0 matches the by-collect tab and 1 the by-update
     * tab, as in onClick, and setSortType writes it from outside.
     */
    public int sortType = 0;

    /**
     * 退出编辑模式
     */
    private void exitEditMode() {
        /** 如果当前已经处于编辑模式改变ui状态*/
        if (adapter.getSelectMode()) {
            // The event is posted only when the adapter is in select mode, so repeated calls from
            // onClick, delete and onReportStop post nothing once edit mode is already off.
            ChangeEditModeEvent event = new ChangeEditModeEvent(false);
            RxBus.get().post("rx_tag_exit_edit_mode", event);
        }
    }

    @Override
    public Class getViewModelClass() {
        return CollectViewModel.class;
    }

    @Override
    public void onViewModelReady() {
        // Loads start when a value is written to orderBy, which happens in onFirstVisible and
        // onClick.
        viewModel.getOrderBy().observe(this, new CollectCountObserver(this));
    }

    @Override
    public void onFirstVisible() {
        // When logged in, writing sortType re-notifies the observer even if the value is
        // unchanged, because LiveData.setValue always dispatches, so this also serves as a reload;
        // when logged out, the view model is released instead.
        if (UserSession.getInstance().isLoggedIn()) {
            viewModel.getOrderBy().setValue(sortType);
            binding.adBanner.setAdId("1002008", null);
        } else {
            viewModel.release();
        }
    }

    @Override
    public void onCollectChanged(boolean success) {
        super.onCollectChanged(success);
        // Reloads after a collect change so the list reflects it.
        onFirstVisible();
    }

    @Override
    public void onLoadSucceed() {
        onFirstVisible();
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_collect;
    }

    @Override
    public void initArguments(@Nullable Bundle arguments) {
        adapter = new BrowsingRecordAdapter(getActivity());
        adapter.setOnMultiSelectListener(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        byCollectTv = binding.tvTitle;
        byCollectTv.setSelected(true);
        byUpdateTv = binding.tvSubtitle;

        byCollectTv.setOnClickListener(this);
        byUpdateTv.setOnClickListener(this);

        emptyLoadingView = binding.loadingView;
        // Retry reloads when logged in; otherwise it opens the login page and stops the spinner
        // right away, because no request is made.
        emptyLoadingView.setClickListener(v -> {
            emptyLoadingView.startLoading();
            if (UserSession.getInstance().isLoggedIn()) {
                onFirstVisible();
            } else {
                gotoLoginPage();
                emptyLoadingView.stopLoading(true);
            }
        });
        LinearRecyclerView recycler = binding.recyclerView;
        recycler.getRecyclerView().addItemDecoration(new RecyclerItemDecoration(getResources().getDimensionPixelOffset(R.dimen.view_dimen_48),
                getResources().getDimensionPixelOffset(R.dimen.view_dimen_48), getResources().getDimensionPixelOffset(R.dimen.view_dimen_299), 3));

        recycler.setAdapter(adapter);
        recycler.setFromViewPager2(true);
        // Chooses the grid or linear layout from the current login state before any data arrives.
        updateLayoutManager(UserSession.getInstance().isLoggedIn());
        // The stub is kept so that showEditBar can inflate it the first time edit mode is entered.
        editBottomStub = binding.viewStub.getViewStub();
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        adapter.setOnStartActivityListener(new CollectCallbacks(this));
        adapter.setLoadMoreListener(new CollectLoadMoreListener(this));
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
        adapter.setLoginState(isLogin);
        onFirstVisible();
        updateLayoutManager(isLogin);
        if (isLogin) {
            binding.adBanner.setAdId("1002008", null);
        } else {
            emptyLoadingView.setVisibility(View.GONE);
            binding.adBanner.setVisibility(View.GONE);
        }
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.by_collect_tv:
                // Clicking the tab that is already selected does nothing, which avoids a redundant
                // reload; otherwise edit mode is left before the list is re-sorted.
                if (v.isSelected()) return;
                exitEditMode();
                selectSortTab(0);
                // Writing the new order to orderBy makes the observer reload.
                viewModel.getOrderBy().setValue(0);
                break;
            case R.id.by_update_tv:
                if (v.isSelected()) return;
                exitEditMode();
                selectSortTab(1);
                viewModel.getOrderBy().setValue(1);
                break;
            default:
                break;
        }
    }

    /**
     * Only 0 and 1 change the selection; any other index leaves both tabs unchanged.
     */
    public void selectSortTab(int idx) {
        switch (idx) {
            case 0:
                byCollectTv.setSelected(true);
                byUpdateTv.setSelected(false);
                break;
            case 1:
                byCollectTv.setSelected(false);
                byUpdateTv.setSelected(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void handleEvent(UiEvent event) {
        super.handleEvent(event);
        switch (event.getAction()) {
            case "action_data_refresh_success":
                /**刷新成功后检查一下布局是否需要切换*/
                CollectionList result0 = (CollectionList) event.getArgs()[0];
                adapter.replaceAll(result0.collectData);
                adapter.refreshSuccess(result0.hasMore);
                // stopLoading gets true only when records exist; an empty result releases the view
                // model, and a non-empty one switches back to the three-column grid.
                emptyLoadingView.stopLoading(adapter.getRecords().size() > 0 ? true : false);
                if (adapter.getRecords().size() <= 0) {
                    viewModel.release();
                } else {
                    updateLayoutManager(true);
                }
                break;
            case "action_data_refresh_fail":
                adapter.refreshError();
                // If records are already shown, a failure only shows a toast; if there are none,
                // the empty view shows its network-error state.
                if (adapter.getRecords().size() > 0) {
                    ToastUtils.show(getString(R.string.net_error));
                } else {
                    emptyLoadingView.onNetworkError(false);
                }
                break;
            case "action_data_loadmore_success":
                CollectionList cmToRecord = (CollectionList) event.getArgs()[0];
                adapter.appendRecords(cmToRecord.collectData);
                adapter.loadMoreSuccess(cmToRecord.hasMore);
                break;
            case "action_data_loadmore_fail":
                adapter.loadMoreError();
                break;
            case "key_action_get_recommend_success":
                List cartoons = (List) event.getArgs()[0];
                // Recommendations are shown in a single-column linear list; the loading view is
                // stopped only for logged-in users, with true when the list is non-empty.
                updateLayoutManager(false);
                adapter.replaceCartoons(cartoons);
                if (UserSession.getInstance().isLoggedIn()) {
                    emptyLoadingView.stopLoading(!CommonUtils.isEmpty(cartoons));
                }
                break;
        }
    }

    /**
     * 更新列表展示布局
     */
    private void updateLayoutManager(boolean isLogin) {
        // Guards calls made before the binding exists.
        if (binding == null) return;
        // Logged in: rootLayout is shown and the list uses a three-column grid. Logged out:
        // rootLayout is gone and the list is linear.
        if (isLogin) {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        } else {
            binding.rootLayout.setVisibility(View.GONE);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
    }

    @Override
    public int getDeleteType() {
        return 1;
    }

    @Subscribe(tags = {@Tag("rx_tag_change_edit_mode")}, thread = EventThread.MAIN_THREAD)
    public void changeMode(ChangeEditModeEvent event) {
        if (event == null) return;
        // Bus events are ignored while startCalled is false.
        if (!startCalled) return;
        if (event.isEditMode()) {
            //进入编辑模式
            showEditBar();
        } else {
            // 进入正常模式 退出编辑
            clearEditSelection();
        }
    }

    @Subscribe(tags = {@Tag("rx_tag_cartoon_collect")}, thread = EventThread.MAIN_THREAD)
    public void cartoonCollect(CartoonCollectEvent event) {
        // Collect and browsing-record bus events both reload through onFirstVisible; a null event
        // is ignored.
        if (event != null) {
            onFirstVisible();
        }
    }

    @Subscribe(tags = {@Tag("rx_tag_browsing_record")}, thread = EventThread.MAIN_THREAD)
    public void browsingRecord(BrowsingRecordEvent event) {
        if (event == null) return;
        onFirstVisible();
    }

    /**
     * 显示编辑栏
     */
    public void showEditBar() {
        if (CommonUtils.isEmpty(adapter.getRecords())) return;//空列表不显示编辑栏
        // A ViewStub can be inflated only once, so the inflated bar is kept and on later entries
        // is only made visible again.
        if (editBottomView == null) {
            editBottomView = (ComicEditBottomView) editBottomStub.inflate();
            editBottomView.setOnBottomEditViewClickLister(this);
        } else {
            editBottomView.setVisibility(View.VISIBLE);
        }
        adapter.setSelectMode(true);
    }

    /**
     * 退出编辑模式清空选择及编辑栏
     */
    public void clearEditSelection() {
        // editBottomView stays null until edit mode has been entered once; before that, only the
        // adapter's select mode is reset.
        if (editBottomView != null) {
            editBottomView.clearChecked();
            editBottomView.setVisibility(View.GONE);
        }
        adapter.setSelectMode(false);
    }

    @Override
    public boolean canEdit() {//是否可以进入编辑模式
        boolean isCanEdit = true;
        if (CommonUtils.isEmpty(adapter.getRecords())) {//列表为空不能进入编辑模式
            isCanEdit = false;
        }
        return isCanEdit;
    }

    @Override
    public void setEnabled(boolean selectAll) {
        // Copies the adapter's select-all state into the bottom bar's checkbox; nothing happens
        // before the bar is inflated.
        if (editBottomView != null) {
            editBottomView.updateCbChecked(selectAll);
        }
    }

    @Override
    public void selectAll(boolean isSelectAll) {
        adapter.setAllSelected(isSelectAll);
    }

    @Override
    public int getSelectedCount() {
        return adapter.getSelectedIds().size();
    }

    @Override
    public void delete() {
        //判断选中item数量
        boolean isSelectAll = adapter.isAllSelected();
        // isSelectAll is read before any call, so every batch receives the same flag.
        int deleteNum = adapter.getSelectedIds().size();
        if (deleteNum > pageSize) {//选中数量超过pageSize时分批删除
            // The selected ids are copied into a list so they can be cut into index ranges; each
            // sublist is wrapped in a new HashSet before it goes to the view model.
            List<Long> deleteList = new ArrayList<>(adapter.getSelectedIds());
            //计算批次数
            int batchNum = deleteNum % pageSize == 0 ? deleteNum / pageSize : (deleteNum / pageSize + 1);
            // Example: with 45 selected, 45 % 20 = 5, so batchNum = 2 + 1 = 3, and the batches
            // cover [0,20), [20,40) and [40,45), the last one cut short by end = deleteNum.
            for (int i = 0; i < batchNum; i++) {
                int start = i * pageSize;
                int end;
                end = (i + 1) * pageSize;
                if (end > deleteNum) {
                    end = deleteNum;
                }
                List<Long> subList = deleteList.subList(start, end);
                /** 分页删除*/
                viewModel.cancelSelected(new HashSet<>(subList), isSelectAll);
            }
        } else {
            viewModel.cancelSelected(adapter.getSelectedIds(), isSelectAll);
        }
        // Edit mode is left only after every batch has been submitted.
        exitEditMode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ad banner together with the fragment.
        if (binding.adBanner != null) {
            binding.adBanner.destroy();
        }
    }

    @Override
    public EmptyLoadingView getLoadingView() {
        return emptyLoadingView;
    }

    @Override
    public ReportPage getCurrentPage() {
        // Page descriptor with a fixed name, also passed along when opening the login page.
        ReportPage reportPage = new ReportPage();
        reportPage.setName("我的订阅");
        return reportPage;
    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public void onReportStart() {

    }

    @Override
    public void onReportStop() {
        // Stopping the report also exits edit mode if it is active.
        exitEditMode();
    }

    // Static accessors used by the listener classes
    public static CollectViewModel getViewModel(CollectFragment a) { return a.viewModel; }
    public static void setSortType(CollectFragment a, int sortType) { a.sortType = sortType; }

    private void gotoLoginPage() {
        // Opens LoginActivity with this page's report descriptor.
        AnimationNavigator.startActivityWithReport(getContext(), LoginActivity.class, getCurrentPage());
    }
}
