/*
 * Shows a paged list for one target id passed in by `newIntent`. `initData` hands the id to the
 * view model and sets the title; `onPostInit` asks the view model to refresh. Load results come
 * back as `UiEvent` actions, and `dispatchEvent` passes them on to the adapter and the loading
 * view. Separate listener objects receive this activity and reach the view model and binding
 * through the getters at the end. RxBus collect events change the collect status of matching items
 * in the adapter's list in place.
 */
package com.xiaomi.evrifen.view.activity;

import app.databinding2.DiscoverMoreBinding2;
import app.upload.util.ActivityHelper;
import app.ui.listener.DiscoverMoreClickListener;
import app.ui.listener.DiscoverMoreItemListener;
import app.ui.listener.DiscoverMoreLoadMoreListener;
import app.ui.listener.DiscoverMoreRetryClickListener;
import app.ui.adapter.click.DiscoverMoreAdapter;
import app.event.UiEvent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.viewmodel.DiscoverMoreViewModel;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import lib.common.annotation.PageTrack;

import java.util.List;

public class DiscoverMoreActivity extends BaseActivity<DiscoverMoreBinding2, DiscoverMoreViewModel> {

    /**
     * Both keys are written by `newIntent` and read in `initData`, so the two must stay in step.
     */
    public static final String EXTRA_MORE_ID = "intent_more_id";
    public static final String EXTRA_MORE_NAME = "intent_more_name";

    public DiscoverMoreAdapter adapter;

    /**
     * The id should be non-empty, because `initData` finishes the screen when it is missing or
     * empty.
     */
    public static Intent newIntent(Context context, String id, String name) {

        Intent intent = new Intent(context, DiscoverMoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_MORE_ID, id);
        bundle.putString(EXTRA_MORE_NAME, name);
        intent.putExtras(bundle);

        return intent;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_discovermore;
    }

    @Override
    public Class<DiscoverMoreViewModel> getViewModelClass() {
        return DiscoverMoreViewModel.class;
    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public void onPostInit(Bundle savedInstanceState) {
        // Starts the first load; it relies on the target id that `initData` stored in the view
        // model.
        viewModel.refresh();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Intent intent = getIntent();
        String id = intent.getStringExtra(EXTRA_MORE_ID);
        // A null or empty id closes the screen and returns, so neither the view model id nor the
        // title is set.
        if (TextUtils.isEmpty(id)) {
            finish();
            return;
        }
        viewModel.setTargetId(id);

        String name = intent.getStringExtra(EXTRA_MORE_NAME);
        binding.setTitle(name);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The report page is built now, so it carries an id only if `initData` has already set one
        // on the view model.
        adapter = new DiscoverMoreAdapter(this, getPageList(), getPosInfoList(), createReportPage());
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.rightPic.setOnClickListener(new DiscoverMoreClickListener(this));
        // These calls dereference `adapter`, so `initViews` must already have created it or this
        // throws a `NullPointerException`.
        adapter.setClickItemListener(new DiscoverMoreItemListener(this));
        adapter.setLoadMoreListener(new DiscoverMoreLoadMoreListener(this));
        binding.loadingView.setClickListener(new DiscoverMoreRetryClickListener(this));
    }

    @Override
    public void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);
        ActivityHelper.initStatusBar(this);
    }

    @Override
    public void dispatchEvent(UiEvent event) {
        super.dispatchEvent(event);
        // Any action not listed here is ignored after the base class has seen it.
        switch (event.getAction()) {
            case "action_data_refresh_start":
                adapter.startToRefreshState();
                binding.loadingView.startLoading();
                break;
            case "action_data_refresh_success":
                // For both success actions, `args[0]` is the item list and `args[1]` is the
                // boolean handed to the adapter's success call.
                adapter.replaceAll(((List<CartoonInfo>) event.getArgs()[0]));
                adapter.refreshSuccess((Boolean) event.getArgs()[1]);
                // Passes true when the adapter holds items and false when the refreshed list is
                // empty, e.g. zero items gives false.
                binding.loadingView.stopLoading(adapter.getItemcount() != 0);
                break;
            case "action_data_loadmore_fail":
                adapter.loadMoreError();
                break;
            case "action_data_loadmore_success":
                adapter.appendItems((List<CartoonInfo>) event.getArgs()[0]);
                adapter.loadMoreSuccess((Boolean) event.getArgs()[1]);
                break;
            case "action_data_refresh_fail":
                // Only the loading view reacts; the adapter keeps whatever items it already had.
                binding.loadingView.onNetworkError(false);
                break;
        }
    }

    @Subscribe(tags = {
            @Tag("rx_tag_cartoon_collect")}, thread = EventThread.MAIN_THREAD)
    public void cartoonCollect(CartoonCollectEvent event) {
        if (event != null && adapter != null) {
            // Collected maps to 1 and not collected to 2. Only items whose comics id matches and
            // whose status differs are written, and only the item objects change here.
            int status = event.isCollect() ? 1 : 2;
            for (int i = 0; i < adapter.getItems().size(); i++) {
                if (adapter.getItems().get(i).getComicsId() == event.getComicsId()
                        && adapter.getItems().get(i).getCollectStatus() != status) {
                    adapter.getItems().get(i).setCollectStatus(status);
                }
            }
        }
    }
    @PageTrack
    @Override
    public ReportPage createReportPage() {
        ReportPage page = new ReportPage();
        // With no target id yet, the page is reported by name alone.
        if (viewModel.getTargetId() != null) {
            page.setId(viewModel.getTargetId());
        }
        page.setName("发现页更多二级页");
        return page;
    }

    // Static accessors used by the listener classes
    public DiscoverMoreViewModel getViewModel() { return viewModel; }
    public DiscoverMoreBinding2 getBinding() { return binding; }
}
