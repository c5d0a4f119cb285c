/*
 * Holds three history sub-pages in a pager that cannot be swiped, builds them the first time the
 * fragment becomes visible, and keeps the selected state of three text tabs in step with the pager
 * position. A tab requested before the pages exist is stored in currentTab and applied once
 * initTabs has added the pages. Report start and stop events are forwarded only to the sub-page
 * currently shown.
 */
package app.community.ui;

import app.adapter.PageEntryAdapter;
import app.databinding2.FragmentHistoryBinding;
import app.databinding2.HistoryAnimBinding;
import app.databinding2.HistoryArticleBinding;
import app.databinding2.HistoryComicFragmentBinding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.viewpager.ViewPagerEx;
import com.xiaomi.evrifen.viewmodel.HistoryAnimationViewModel;
import com.xiaomi.evrifen.viewmodel.HistoryArticleViewModel;
import com.xiaomi.evrifen.viewmodel.HistoryComicViewModel;
import com.xiaomi.evrifen.viewmodel.HistoryViewModel;

/**
 * 历史记录容器Fragment：漫画、动画、文章三个子页。
 */
public class HistoryTabFragment extends DurationReportingFragment<FragmentHistoryBinding, HistoryViewModel> {

    /**
     * The pager and its adapter stay null until initViews runs, which is why selectTab and the
     * report callbacks check them first.
     */
    public ViewPagerEx viewPager;
    public PageEntryAdapter pagerAdapter;
    // 当前选中的 TAB
    public int currentTab;

    // 切换到指定 Tab
    public static void changeTab(HistoryTabFragment fragment, int tab) {
        // This calls applyTab directly and skips selectTab's null and range checks, so it must
        // only run after initTabs has created the pages.
        fragment.applyTab(tab);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_history;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public Class<HistoryViewModel> getViewModelClass() {
        return HistoryViewModel.class;
    }

    @Override
    public void initArguments(Bundle arguments) {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewPager = binding.viewPager;
        // With swiping turned off, the page changes only through the tab clicks or selectTab.
        viewPager.setScrollable(false);
        // 使用 ViewPagerEx 方式管理页面
        pagerAdapter = new PageEntryAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both neighbours of any page created, so with three pages all of them
        // stay alive.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        // View ids do not follow page order: in applyTab, textThird marks page 0, textFirst page 1
        // and textSecond page 2.
        binding.textThird.setOnClickListener(new HistoryTab0ClickListener(this));
        binding.textFirst.setOnClickListener(new HistoryTab1ClickListener(this));
        binding.textSecond.setOnClickListener(new HistoryTab2ClickListener(this));
    }

    @Override
    public void onFirstVisible() {
        // 初始化tab，延迟到可见时，再构建内层子页面列表。
        initTabs();
    }


    @Override
    public void onReportStop() {
        // Nothing is forwarded until initTabs has filled the adapter; for example, a stop that
        // arrives before the first visibility does nothing.
        if (viewPager != null && pagerAdapter != null && pagerAdapter.getCount() > 0) {
            Fragment f = pagerAdapter.getItem(viewPager.getCurrentItem());
            if (f instanceof DurationReportingFragment) {
                // An attached child that is not being removed gets setVisibleAndReport; a detached
                // or removing child only has its visible flag updated.
                if (f.isAdded() && !f.isRemoving()) {
                    ((DurationReportingFragment<?, ?>) f).setVisibleAndReport(false);
                } else {
                    ((DurationReportingFragment<?, ?>) f).setUserVisible(false);
                }
            }
        }
    }

    @Override
    public void onReportStart() {
        // Mirrors onReportStop with true, for the page showing at the moment reporting starts.
        if (viewPager != null && pagerAdapter != null && pagerAdapter.getCount() > 0) {
            Fragment f = pagerAdapter.getItem(viewPager.getCurrentItem());
            if (f instanceof DurationReportingFragment) {
                if (f.isAdded() && !f.isRemoving()) {
                    ((DurationReportingFragment<?, ?>) f).setVisibleAndReport(true);
                } else {
                    ((DurationReportingFragment<?, ?>) f).setUserVisible(true);
                }
            }
        }
    }
    /**
     * 供父容器切换 Tab 时调用
     */
    public void selectTab(int tab) {
        // Before initViews, the requested tab is only stored, and initTabs applies it later.
        if (viewPager == null || pagerAdapter == null) {
            // 记录期望的页，等子页面构建后在 applyTab 中生效
            currentTab = tab;
            return;
        }
        // An index outside the adapter's range is only stored. This includes any index while the
        // adapter is still empty: tab 1 with zero pages becomes currentTab 1 and takes effect when
        // initTabs calls applyTab(currentTab).
        if (tab < 0 || tab >= pagerAdapter.getCount()) {
            currentTab = tab;
            return;
        }
        applyTab(tab);
    }

    private void applyTab(int tab) {
        // currentTab is set even for an index that matches no case; values other than 0, 1 and 2
        // change neither the tabs nor the pager.
        currentTab = tab;
        switch (tab) {
            case 0:
                binding.textThird.setSelected(true);
                binding.textFirst.setSelected(false);
                binding.textSecond.setSelected(false);
                viewPager.setCurrentItem(0, false);
                break;
            case 1:
                binding.textThird.setSelected(false);
                binding.textFirst.setSelected(true);
                binding.textSecond.setSelected(false);
                viewPager.setCurrentItem(1, false);
                break;
            case 2:
                binding.textThird.setSelected(false);
                binding.textFirst.setSelected(false);
                binding.textSecond.setSelected(true);
                viewPager.setCurrentItem(2, false);
                break;
        }
    }

    private void initTabs(){
        DurationReportingFragment<HistoryComicFragmentBinding, HistoryComicViewModel> comicFragment = new HistoryComicFragment();
        // Each sub-page is marked user-visible before it is handed to the adapter; only the last
        // page is added with addPage rather than addPageSilently.
        comicFragment.setUserVisible(true);
        pagerAdapter.addPageSilently("comic", comicFragment);

        DurationReportingFragment<HistoryAnimBinding, HistoryAnimationViewModel> animFragment = new HistoryAnimFragment();
        animFragment.setUserVisible(true);
        pagerAdapter.addPageSilently("anim", animFragment);

        DurationReportingFragment<HistoryArticleBinding, HistoryArticleViewModel> articleFragment = new HistoryArticleFragment();
        articleFragment.setUserVisible(true);
        pagerAdapter.addPage("article", articleFragment);

        // 初始化默认页
        applyTab(currentTab);
    }

    public Fragment getCurrentFragment() {
        // Returns null until initViews has set the pager.
        return viewPager != null ? pagerAdapter.getItem(viewPager.getCurrentItem()) : null;
    }

    // Static accessors used by the listener classes
    public static void setTabOnFragment(HistoryTabFragment a, int tab) { a.selectTab(tab); }
}
