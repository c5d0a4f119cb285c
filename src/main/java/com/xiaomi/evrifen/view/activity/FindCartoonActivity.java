package com.xiaomi.evrifen.view.activity;

import app.event.UiEvent;
import app.databinding2.FindCartoonActivityBinding;
import app.ui.adapter.click.FindCartoonKindAdapter2;
import app.ui.listener.FindCartoonCallback;
import app.ui.listener.FindCartoonClickListener;
import app.ui.listener.FindCartoonCloseClickListener;
import app.ui.listener.FindCartoonHideClickListener;
import app.ui.listener.FindCartoonKindListener;
import app.ui.listener.FindCartoonKindListener2;
import app.ui.listener.FindCartoonLayoutListener;
import app.ui.listener.FindCartoonObserver;
import app.ui.listener.FindCartoonParamsProvider;
import app.ui.listener.FindCartoonScrollListener;
import app.ui.listener.FindCartoonSearchClickListener;
import app.ui.listener.FindCartoonShowClickListener;
import app.ui.listener.KindTabSelectedListener;
import app.adapter.FindKindPagerAdapter;
import app.upload.util.ActivityHelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.view.layoutmanager.DonScrollLinearLayoutManager;
import com.xiaomi.evrifen.viewmodel.FindCartoonViewModel;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import lib.common.annotation.PageTrack;

import java.util.List;

/**
 * The {tagname} path segment arrives as the "tagname" extra that initData reads.
 */
@DeepLink("youmao://cartoon_sort/{tagname}")
public class FindCartoonActivity extends BaseActivity<FindCartoonActivityBinding, FindCartoonViewModel>
{

    /**
     * Adapter for listView; its kind-change and show-change listeners are set in initListeners.
     */
    public FindCartoonKindAdapter2 kindAdapter;
    /**
     * Adapter for historyList; only its kind-change listener is set.
     */
    public FindCartoonKindAdapter2 showAdapter;
    public FindKindPagerAdapter pagerAdapter;
    /**
     * Kept in a field so onDestroy removes the same listener instance it added.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.pager.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Needs setupWithViewPager to run first so that getTabAt returns a tab for each page. Each tab
     * gets a title and a right divider on every tab except the last. With 3 pages, tabs 0 and 1
     * show the divider, tab 2 hides it, and only tab 0 starts highlighted.
     */
    private void setupKindTabs() {
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = binding.topTabs.getTabAt(i);
            tab.setCustomView(R.layout.item_findcartoon_tab);
            TextView tv = tab.getCustomView().findViewById(R.id.tv_title);
            tv.setText(pagerAdapter.getTitle(i));
            if (i < pagerAdapter.getCount() - 1) {
                tab.getCustomView().findViewById(R.id.v_right).setVisibility(View.VISIBLE);
            } else {
                tab.getCustomView().findViewById(R.id.v_right).setVisibility(View.GONE);
            }
            if (i == 0) {
                tv.setTextColor(getResources().getColor(R.color.color_A775F4));
            }
        }
        binding.topTabs.addOnTabSelectedListener(new KindTabSelectedListener(this));
    }

    /**
     * The bottom row gets the same tab setup and its own KindTabSelectedListener, so both rows
     * react to selection.
     */
    private void setupShowTabs() {
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = binding.bottomTabs.getTabAt(i);
            tab.setCustomView(R.layout.item_findcartoon_tab);
            TextView tv = tab.getCustomView().findViewById(R.id.tv_title);
            tv.setText(pagerAdapter.getTitle(i));
            if (i < pagerAdapter.getCount() - 1) {
                tab.getCustomView().findViewById(R.id.v_right).setVisibility(View.VISIBLE);
            } else {
                tab.getCustomView().findViewById(R.id.v_right).setVisibility(View.GONE);
            }
            if (i == 0) {
                tv.setTextColor(getResources().getColor(R.color.color_A775F4));
            }
        }
        binding.bottomTabs.addOnTabSelectedListener(new KindTabSelectedListener(this));
    }

    /**
     * Uses the same "tagname" key as the deep-link placeholder, so initData reads both launch
     * paths the same way.
     */
    public static Intent newIntent(Context context, String tagName) {
        Intent intent = new Intent(context, FindCartoonActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("tagname", tagName);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Joins the selected names with " • ", so ["A", "B", "C"] gives "A • B • C". An empty list
     * shows the all-kinds text. Either way, it posts the current query map on
     * "rx_tag_findcartoon_changekind".
     */
    private void updateKindText() {
        List<String> list = viewModel.getSelectedNames();
        StringBuilder kindBuilder = new StringBuilder();
        if (list.size() == 0) {
            kindBuilder.append(getString(R.string.activity_findcartoonkind_all_kind));
        } else {
            for (int i = 0; i < list.size(); i++) {
                kindBuilder.append(list.get(i));
                if (i != list.size() - 1) {
                    kindBuilder.append(" • ");
                }
            }
        }
        binding.titleText.setText(kindBuilder.toString());
        RxBus.get().post("rx_tag_findcartoon_changekind", viewModel.buildQueryMap());
    }

    @Override
    public void onPostInit(Bundle savedInstanceState) {
        super.onPostInit(savedInstanceState);
        // The loading view is started before the kinds are requested, and the failure event later
        // switches it to the network-error state.
        binding.loadingView.startLoading();
        viewModel.loadKinds();
        // Always opens on the first page, matching the highlight that the tab setup gives tab 0.
        binding.pager.setCurrentItem(0);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_find_cartoon;
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityHelper.setupWindow(this);
        // a youmao://cartoon_sort/{tagname} link hands the tag on as it stands in the link, encoded
        viewModel.setSelectedKind(Uri.decode(getIntent().getStringExtra("tagname")));
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.loadingView.setClickListener(new FindCartoonClickListener(this));
        binding.backIcon.setOnClickListener(new FindCartoonCloseClickListener(this));
        binding.searchIcon.setOnClickListener(new FindCartoonSearchClickListener(this));
        kindAdapter.setKindChangeListener(new FindCartoonKindListener(this));
        kindAdapter.setShowChangeListener(new FindCartoonCallback(this));
        showAdapter.setKindChangeListener(new FindCartoonKindListener2(this));
        layoutListener = new FindCartoonLayoutListener(this);
        binding.pager.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        binding.scrollView.setOnScrollChangeListener(new FindCartoonScrollListener(this));
        pagerAdapter.setSelectKindsListener(new FindCartoonParamsProvider(this));
        binding.headerFrame.setOnClickListener(new FindCartoonHideClickListener(this));
        binding.bottomBar.setOnClickListener(new FindCartoonShowClickListener(this));
    }

    @Override
    public void onViewModelReady() {
        super.onViewModelReady();
        // The kinds loaded by loadKinds arrive through this observer.
        viewModel.getKindsLive().observe(this, new FindCartoonObserver(this));
    }

    @Override
    @PageTrack
    public ReportPage createReportPage() {
        ReportPage reportPage = new ReportPage();
        reportPage.setName("漫画分类页");
        return reportPage;
    }

    @Override
    public Class<FindCartoonViewModel> getViewModelClass() {
        return FindCartoonViewModel.class;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.listView.setLayoutManager(new DonScrollLinearLayoutManager(this));
        kindAdapter = new FindCartoonKindAdapter2();
        binding.listView.setAdapter(kindAdapter);
        binding.historyList.setLayoutManager(new DonScrollLinearLayoutManager(this));
        showAdapter = new FindCartoonKindAdapter2();
        binding.historyList.setAdapter(showAdapter);
        pagerAdapter = new FindKindPagerAdapter(this, getSupportFragmentManager());
        binding.pager.setAdapter(pagerAdapter);
        // Each tab row is linked to the pager just before its custom tabs are built, which its
        // setup method relies on.
        binding.topTabs.setupWithViewPager(binding.pager);
        setupKindTabs();
        binding.bottomTabs.setupWithViewPager(binding.pager);
        setupShowTabs();
    }

    /**
     * Handles only the all-kinds failure action, matched by hash and then by equals, by showing
     * the loading view's network error.
     */
    @Override
    public void dispatchEvent(UiEvent event) {
        super.dispatchEvent(event);
        int hashCode = event.getAction().hashCode();
        if (hashCode == 2013508735 && event.getAction().equals("action_action_allkinds_fail")) {
            binding.loadingView.onNetworkError(false);
        }
    }

    // Static accessors used by the listener classes
    public static FindCartoonActivityBinding getBinding(FindCartoonActivity a) { return a.binding; }
    public static FindCartoonViewModel getViewModel(FindCartoonActivity a) { return a.viewModel; }
    public static FindCartoonKindAdapter2 getKindAdapter(FindCartoonActivity a) { return a.kindAdapter; }
    public static FindCartoonKindAdapter2 getShowAdapter(FindCartoonActivity a) { return a.showAdapter; }
    public static void invokeUpdateKindText(FindCartoonActivity a) { a.updateKindText(); }
}
