/*
 * Shows a paged list of comics and keeps it in step with the view model through UI events.
 * onPostInit starts the loading view and asks QualityGoodsViewModel for a refresh. dispatchEvent
 * then turns each action (refresh start, success or failure, load-more success or failure, collect
 * failure) into adapter or loading-view calls. The listeners set in initListeners reach back into
 * the binding and view model through the static accessors. Collect changes made anywhere arrive
 * over RxBus in cartoonCollect.
 */
package com.xiaomi.evrifen.view.activity;

import app.databinding2.QualityGoodsActivityBinding;
import app.event.UiEvent;
import app.ui.adapter.click.DiscoverMoreAdapter2;
import app.ui.listener.QualityGoodsClickListener;
import app.ui.listener.QualityGoodsItemListener;
import app.ui.listener.QualityGoodsLoadMoreListener;
import app.upload.util.ToastUtils;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.viewmodel.QualityGoodsViewModel;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import java.util.List;

/**
 * The quality goods list: comics page by page, each with a collect button. The list adapter is
 * DiscoverMoreAdapter2 (its click reports name it QualityGoodsAdapter).
 */
@DeepLink("youmao://quality_goods")
public class QualityGoodsActivity extends BaseActivity<QualityGoodsActivityBinding, QualityGoodsViewModel> {

    public DiscoverMoreAdapter2 adapter;

    // Static accessors used by the listener classes in app.ui.listener
    public static QualityGoodsActivityBinding getBinding(QualityGoodsActivity a) { return a.binding; }
    public static QualityGoodsViewModel getViewModel(QualityGoodsActivity a) { return a.viewModel; }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_quality_goods;
    }

    @Override
    public Class<QualityGoodsViewModel> getViewModelClass() {
        return QualityGoodsViewModel.class;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.includedBinding.toolbar.setTitleText(getString(R.string.activity_quality_goods_title));
        // The adapter is created here, and initListeners attaches the item and load-more listeners
        // to this instance, so it depends on this having run.
        adapter = new DiscoverMoreAdapter2(this, getPageList(), getPosInfoList(), createReportPage());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.loadingView.setClickListener(new QualityGoodsClickListener(this));
        adapter.setClickItemListener(new QualityGoodsItemListener(this));
        adapter.setLoadMoreListener(new QualityGoodsLoadMoreListener(this));
    }

    @Override
    public void onPostInit(Bundle savedInstanceState) {
        super.onPostInit(savedInstanceState);
        binding.loadingView.startLoading();
        // The outcome comes back as ACTION_DATA_REFRESH_* events that dispatchEvent handles.
        viewModel.refreshGoods();
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public ReportPage createReportPage() {
        ReportPage page = new ReportPage();
        page.setName("优品页");
        return page;
    }

    @Override
    public void dispatchEvent(UiEvent event) {
        super.dispatchEvent(event);
        switch (event.getAction()) {
            case QualityGoodsViewModel.ACTION_DATA_REFRESH_START:
                adapter.startToRefreshState();
                break;
            case QualityGoodsViewModel.ACTION_DATA_REFRESH_SUCCESS:
                // A refresh replaces the shown rows rather than appending. Index 0 holds the
                // comics, and the Boolean at index 1 is passed on to refreshSuccess.
                adapter.replaceAll((List<CartoonInfo>) event.getArgs()[0]);
                adapter.refreshSuccess((Boolean) event.getArgs()[1]);
                // stopLoading gets whether any row is shown, so a refresh that returns 0 items
                // passes false.
                binding.loadingView.stopLoading(adapter.getItemcount() != 0);
                break;
            case QualityGoodsViewModel.ACTION_DATA_REFRESH_FAIL:
                // Only a failed refresh puts the loading view into its network-error state. A
                // failed load-more below only tells the adapter.
                binding.loadingView.onNetworkError(false);
                break;
            case QualityGoodsViewModel.ACTION_DATA_LOADMORE_SUCCESS:
                adapter.appendItems((List<CartoonInfo>) event.getArgs()[0]);
                adapter.loadMoreSuccess((Boolean) event.getArgs()[1]);
                break;
            case QualityGoodsViewModel.ACTION_DATA_LOADMORE_FAIL:
                adapter.loadMoreError();
                break;
            case QualityGoodsViewModel.EVENT_COLLECT_FAIL:
                ToastUtils.show(R.string.net_error);
                break;
            default:
                break;
        }
    }

    /**
     * A collect made here or elsewhere updates the matching rows: status 1 collected, 2 not.
     */
    @Subscribe(tags = {@Tag("rx_tag_cartoon_collect")}, thread = EventThread.MAIN_THREAD)
    public void cartoonCollect(CartoonCollectEvent event) {
        // adapter is null until initViews runs, so events that arrive before then are dropped.
        if (event == null || adapter == null) {
            return;
        }
        int status = event.isCollect() ? 1 : 2;
        for (int i = 0; i < adapter.getCartoons().size(); i++) {
            CartoonInfo info = adapter.getCartoons().get(i);
            // Every row with the comic's id is checked, not just the first, and rows already at
            // the wanted status are skipped so only real changes are redrawn. For example,
            // collecting comic 7 sets status 1 on each row with comicsId 7 whose status was 2.
            if (info.getComicsId() == event.getComicsId() && info.getCollectStatus() != status) {
                info.setCollectStatus(status);
                adapter.notifyItemChanged(i);
            }
        }
    }
}
