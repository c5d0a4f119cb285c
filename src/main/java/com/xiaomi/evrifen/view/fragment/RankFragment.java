/*
 * Shows ranking tabs in a ViewPager. initViews styles the tab bar, attaches a PageEntryAdapter and
 * asks the view model for tab data. A "load_tab_bar" UiEvent then builds one RankSubFragment per
 * tab and binds the tab bar to the pager. Report start and stop are passed on to the fragment of
 * the current page, and accessOnRankClick reruns loadTabs.
 */
package com.xiaomi.evrifen.view.fragment;

import app.adapter.PageEntryAdapter;
import app.community.ui.DurationReportingFragment;
import app.community.ui.RankClickListener;
import app.community.ui.RankSubFragment;
import app.databinding2.FragmentRankBinding;
import app.event.UiEvent;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.TabBar;
import com.xiaomi.evrifen.view.viewpager.ViewPagerScrollTabBar;
import com.xiaomi.evrifen.viewmodel.RankViewModel;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;

import java.util.List;

public class RankFragment extends DurationReportingFragment<FragmentRankBinding, RankViewModel> {

    public static final String TAG = "RankFragment";

    public ViewPagerScrollTabBar tabBar;
    public ViewPager viewPager;
    public PageEntryAdapter pagerAdapter;
    @Override
    public EmptyLoadingView getLoadingView() {
        return binding.loadingView;
    }

    @Override
    public Class getViewModelClass() {
        return RankViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_rank;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tabBar = binding.tabBar;
        tabBar.setTabItemResources(R.layout.view_page_tab_view, R.id.tab_label);
        tabBar.setTabStripWidth(getResources().getDimensionPixelOffset(R.dimen.view_dimen_60));
        tabBar.setLineColor(getResources().getColor(R.color.color_A775F4));
        tabBar.setmLineResource(getResources().getDrawable(R.drawable.icon_tab_self));
        tabBar.setTabStripHeight(getResources().getDimensionPixelOffset(R.dimen.view_dimen_8));
        tabBar.setTitleSize(getResources().getDimensionPixelSize(R.dimen.text_font_size_42));
        viewPager = binding.viewPager;
        pagerAdapter = new PageEntryAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one retained instead of destroying
        // them.
        viewPager.setOffscreenPageLimit(3);
        // Relies on viewModel already being set when initViews runs, because loadTabs calls it
        // directly.
        loadTabs();
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.loadingView.setClickListener(new RankClickListener(this));
    }

    @Override
    public void handleEvent(UiEvent event) {
        super.handleEvent(event);
        switch (event.getAction()) {
            case "load_tab_bar":
                // Expects args[0] to be a List of TabBar; any other type fails on the cast.
                setupTabs((List<TabBar>) event.getArgs()[0]);
                break;
        }
    }

    private void loadTabs() {
        viewModel.loadTabBar();
    }

    @Override
    public void onReportStart() {
        // Acts only when pages exist. A current page that is attached and not being removed
        // reports at once through setVisibleAndReport. Otherwise only the visibility flag is
        // recorded with setUserVisible, for example when the child is not yet attached.
        if (this.viewPager != null && pagerAdapter != null && pagerAdapter.getCount() > 0) {
            Fragment fragment = pagerAdapter.getItem(this.viewPager.getCurrentItem());
            if (fragment instanceof DurationReportingFragment) {
                if (fragment.isAdded() && !fragment.isRemoving()) {
                    ((DurationReportingFragment) fragment).setVisibleAndReport(true);
                } else {
                    ((DurationReportingFragment) fragment).setUserVisible(true);
                }
            }
        }
    }

    @Override
    public void onReportStop() {
        // Mirrors onReportStart with false, so the current page stops reporting or only records
        // that it is hidden.
        if (this.viewPager != null && pagerAdapter != null && pagerAdapter.getCount() > 0) {
            Fragment fragment = pagerAdapter.getItem(this.viewPager.getCurrentItem());
            if (fragment instanceof DurationReportingFragment) {
                if (fragment.isAdded() && !fragment.isRemoving()) {
                    ((DurationReportingFragment) fragment).setVisibleAndReport(false);
                } else {
                    ((DurationReportingFragment) fragment).setUserVisible(false);
                }
            }
        }
    }


    private void setupTabs(List<TabBar> list) {
        // A null or empty list returns before the tab bar is bound, so the pager stays without
        // pages.
        if (CommonUtils.isEmpty(list)) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            Bundle bundle = new Bundle();
            TabBar model = list.get(i);
            // The id is stored as a string under "id"; for example, id 5 becomes "5".
            bundle.putString("id", model.id + "");
            RankSubFragment fragment = new RankSubFragment();
            // Every page is marked visible before it is added, not only the first one.
            fragment.setUserVisible(true);
            fragment.setArguments(bundle);
            pagerAdapter.addPage(model.name, fragment);
        }
        // Bound after all pages are added, so the tab bar sees the full page set.
        tabBar.setViewPager(viewPager);
    }


    @Override
    public void initArguments(Bundle argument) {
    }

    @Override
    public void onBindingReady() {
    }

    // Static accessors used by the listener classes
    public static void accessOnRankClick(RankFragment a) { a.loadTabs(); }
}
