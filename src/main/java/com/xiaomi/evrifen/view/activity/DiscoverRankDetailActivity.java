/*
 * Shows the detail of one ranking, opened through `newIntent` with an id, name, icon text and a
 * list of kinds. `initData` binds the texts, stores the kinds and puts the id into a LiveData that
 * a load observer watches from `onViewModelReady`. Load results come back as `UiEvent` actions. On
 * success the adapter is filled, the header is reset to transparent and a stored scroll listener
 * is attached. On failure that listener is removed and the header is shown fully opaque. RxBus
 * collect events update the collect status of matching cartoons in place.
 */
package com.xiaomi.evrifen.view.activity;

import app.databinding2.DiscoverRankDetailBinding;
import app.upload.util.ActivityHelper;
import app.upload.util.ToastUtils;
import app.ui.listener.DiscoverRankDetailLoadObserver;
import app.ui.listener.DiscoverRankDetailBackListener;
import app.ui.listener.DiscoverRankDetailScrollListener;
import app.ui.listener.DiscoverRankLayoutListener;
import app.ui.listener.DiscoverRankTitleCopyClick;
import app.ui.listener.DiscoverRankDetailListener;
import app.ui.adapter.click.DiscoverRankDetailAdapter;
import app.event.UiEvent;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.DiscoverRankDetailKind;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.viewmodel.DiscoverRankDetailViewModel;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import lib.common.annotation.PageTrack;

import java.util.ArrayList;
import java.util.List;

public class DiscoverRankDetailActivity extends BaseActivity<DiscoverRankDetailBinding, DiscoverRankDetailViewModel> {

    public static final String EXTRA_RANK_ID = "intent_rank_id";
    public static final String EXTRA_RANK_NAME = "intent_rank_name";
    public static final String EXTRA_RANK_ICON = "intent_rank_icon";

    public static final String EXTRA_KIND_LIST = "intent_kind_list";

    public DiscoverRankDetailAdapter adapter;

    /**
     * Created in `initListeners` but attached to the scroll view only when data loads
     * successfully, and detached again on failure.
     */
    public NestedScrollView.OnScrollChangeListener scrollListener;

    public static Intent newIntent(Context context, String id, String name, String icon, ArrayList<DiscoverRankDetailKind> kinds) {

        Intent intent = new Intent(context, DiscoverRankDetailActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_RANK_ID, id);
        bundle.putString(EXTRA_RANK_NAME, name);
        bundle.putString(EXTRA_RANK_ICON, icon);
        bundle.putParcelableArrayList(EXTRA_KIND_LIST, kinds);
        intent.putExtras(bundle);

        return intent;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_discover_rankdetail;
    }

    @Override
    public Class<DiscoverRankDetailViewModel> getViewModelClass() {
        return DiscoverRankDetailViewModel.class;
    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Intent intent = getIntent();
        String icon = intent.getStringExtra(EXTRA_RANK_ICON);
        // The icon extra is what goes to the title and the name extra to the subtitle.
        binding.setTitle(icon);

        String name = intent.getStringExtra(EXTRA_RANK_NAME);
        binding.setSubtitle(name);

        String id = intent.getStringExtra(EXTRA_RANK_ID);
        // The id is stored before the emptiness check, so even an empty id reaches the LiveData.
        // An empty id then shows a toast and skips setting the kinds, but the screen stays open.
        viewModel.getSelectedIdLive().setValue(id);

        if (TextUtils.isEmpty(id)) {
            Toast.makeText(this, "rankId不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        viewModel.setKinds(intent.getParcelableArrayListExtra(EXTRA_KIND_LIST));
    }

    @Override
    public void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);
        ActivityHelper.initStatusBar(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // The header starts invisible. `mutate` keeps the alpha change from reaching other users
        // of the same drawable. The background alpha runs 0–255 and the view alpha runs 0–1.
        binding.immerseContainer.getBackground().mutate().setAlpha(0);
        binding.titleView.setAlpha(0);

        binding.iconImage.setImageResource(R.drawable.icon_cartoondetail_return);

        binding.recyclerView.setBackgroundResource(R.drawable.bg_corner_30_solid_ffffff_top);

        binding.coverImage.getLayoutParams().height = this.getResources().getDimensionPixelOffset(R.dimen.view_dimen_600);

        // The frame's height is a fixed dimension minus the header container and, on KitKat or
        // later, the status bar. For example, 400 px minus a 120 px container and a 60 px status
        // bar leaves 220 px. The params object is changed in place.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.frameLayout.getLayoutParams();
        lp.height = this.getResources().getDimensionPixelOffset(R.dimen.view_dimen_361);
        lp.height -= binding.immerseContainer.getLayoutParams().height;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            lp.height -= ActivityHelper.getStatusBarHeight();
        }

        adapter = new DiscoverRankDetailAdapter(getPageList(), getPosInfoList(), createReportPage());
        // The kinds come from the view model, so this reflects whatever `initData` stored through
        // `setKinds`.
        adapter.setRankKinds(viewModel.getFilteredKinds());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.iconImage.setOnClickListener(new DiscoverRankDetailBackListener(this));
        scrollListener = new DiscoverRankDetailScrollListener(this);

        // Registers a listener for every global layout pass of the scroll view.
        binding.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new DiscoverRankLayoutListener(this));

        binding.loadingView.setClickListener(new DiscoverRankTitleCopyClick(this));
        adapter.setClickListener(new DiscoverRankDetailListener(this));
    }

    @Override
    public void onViewModelReady() {
        super.onViewModelReady();

        // LiveData delivers its latest value to a new observer once the activity is active, so an
        // id set earlier in `initData` still triggers the load.
        viewModel.getSelectedIdLive().observe(this, new DiscoverRankDetailLoadObserver(this));
    }

    @Override
    public void dispatchEvent(UiEvent event) {
        super.dispatchEvent(event);
        switch (event.getAction()) {
            // `args[0]` holds the cartoon list. The header goes back to transparent because the
            // scroll listener attached here drives it from now on.
            case "event_get_rank_data_success":
                if (adapter != null) {
                    adapter.setCartoons((List<CartoonInfo>) event.getArgs()[0]);
                }
                binding.scrollView.setOnScrollChangeListener(scrollListener);
                binding.immerseContainer.getBackground().mutate().setAlpha(0);
                binding.titleView.setAlpha(0);
                binding.iconImage.setImageResource(R.drawable.icon_cartoondetail_return);
                binding.loadingView.stopLoading(true);
                break;
            case "event_get_rank_data_fail":
                // The cast picks the `NestedScrollView` overload, which a bare `null` would leave
                // ambiguous.
                binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
                binding.loadingView.onNetworkError(false);
                // With no scrolling to drive it, the header is made fully opaque and given the
                // dark back icon so both stay visible.
                binding.immerseContainer.getBackground().mutate().setAlpha(255);
                binding.titleView.setAlpha(1);
                binding.iconImage.setImageResource(R.drawable.icon_cartoondetail_return_black);
                break;
            case "event_collect_fail":
                ToastUtils.show(getString(R.string.net_error));
                break;
        }
    }
    @PageTrack
    @Override
    public ReportPage createReportPage() {
        ReportPage page = new ReportPage();
        // The id is read from the selected-id LiveData; a null holder or null value leaves the
        // page without an id.
        if (viewModel.getSelectedIdLive() != null&& viewModel.getSelectedIdLive().getValue()!=null) {
            page.setId(viewModel.getSelectedIdLive().getValue());
        }
        page.setName("排行榜二级页");
        return page;
    }

    @Subscribe(tags = {
            @Tag("rx_tag_cartoon_collect")}, thread = EventThread.MAIN_THREAD)
    public void cartoonCollect(CartoonCollectEvent event) {
        if (event != null && adapter != null) {
            // Collected maps to 1 and not collected to 2. Only cartoons whose id matches and whose
            // status differs are changed, in the adapter's own list.
            int status = event.isCollect() ? 1 : 2;
            for (int i = 0; i < adapter.getCartoons().size(); i++) {
                if (adapter.getCartoons().get(i).getComicsId() == event.getComicsId()
                        && adapter.getCartoons().get(i).getCollectStatus() != status) {
                    adapter.getCartoons().get(i).setCollectStatus(status);
                }
            }
        }
    }

    // Static accessors used by the listener classes
    public static DiscoverRankDetailBinding getBinding(DiscoverRankDetailActivity a) { return a.binding; }
    public static DiscoverRankDetailViewModel getViewModel(DiscoverRankDetailActivity a) { return a.viewModel; }
}
