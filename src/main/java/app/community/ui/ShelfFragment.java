/*
 * A shelf screen holding two pages in a ViewPager2: a collection page and the history tab
 * container, both created on first visibility. It turns off its own reporting and forwards report
 * start and stop to whichever page is current, using the same logic as HistoryTabFragment. An
 * RxBus subscription ends the edit view's edit mode when an event says edit mode is off. selectTab
 * lets a caller pick both the outer page and, for the history page, its inner tab, and static
 * getters expose the pager, adapter, edit button and binding to other classes.
 */
package app.community.ui;

import app.adapter.FragmentListAdapter;
import app.databinding2.FragmentCollectBinding;
import app.databinding2.ShelfFragmentBinding;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.rxevent.ChangeEditModeEvent;
import com.xiaomi.evrifen.viewmodel.CollectViewModel;
import com.xiaomi.evrifen.viewmodel.ShelfViewModel;
import com.xiaomi.evrifen.widget.ComicEditView;

import java.util.ArrayList;
import java.util.List;

/**
 * 书架页面：包含“我的收藏”和“浏览历史”两个子页。
 */
public class ShelfFragment extends DurationReportingFragment<ShelfFragmentBinding, ShelfViewModel> {

    // 原数据与子组件
    public ViewPager2 viewPager;
    /**
     * The adapter gets the child fragment manager and this fragment's lifecycle, so the page
     * fragments are children of this one.
     */
    public FragmentListAdapter pagerAdapter;
    public ComicEditView editView;
    /**
     * editButton is binding.imageView, the same view that gets ShelfSearchClickListener in
     * initListeners.
     */
    public ImageView editButton;

    @Override
    public boolean isReportEnabled() {
        // 上报由各子页签处理
        return false;
    }

    private List<String> getTabTitles() {
        List<String> tabList = new ArrayList<>();
        // The title order must match the fragment order in setupTabs: index 0 is the collection
        // and index 1 is the history.
        tabList.add(getString(R.string.my_collection));
        tabList.add(getString(R.string.browsing_history));
        return tabList;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_shelf;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void initArguments(Bundle arguments) {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewPager = binding.viewPager;
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), getLifecycle());
        viewPager.setAdapter(pagerAdapter);
        editView = binding.tabBinding.editView;
        editButton = binding.imageView;
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        // 事件分发
        editView.setOnEditViewClickLister(new ComicEditorPagerListener(this));
        binding.imageView.setOnClickListener(new ShelfSearchClickListener(this));
    }


    /**
     * Runs on the main thread for events tagged "rx_tag_exit_edit_mode"; a null event, or one that
     * still reports edit mode on, is ignored.
     */
    @Subscribe(tags = {
            @Tag("rx_tag_exit_edit_mode"),
    }, thread = EventThread.MAIN_THREAD)
    public void exitMode(ChangeEditModeEvent changeEditModeEvent) {
        if (changeEditModeEvent == null) {
            return;
        }
        if (!changeEditModeEvent.isEditMode()) {
            exitEditMode();
        }
    }

    private void exitEditMode() {
        // editView is null until initViews, so an event that arrives earlier changes nothing.
        if (editView != null) {
            editView.exitEditMode();
        }
    }

    @Override
    public void onFirstVisible() {
        setupTabs();
    }

    @Override
    public Class<ShelfViewModel> getViewModelClass() {
        return ShelfViewModel.class;
    }

    /**
     * 构建 Tab 与子页面
     */
    private void setupTabs() {
        // 创建子页面
        DurationReportingFragment<FragmentCollectBinding, CollectViewModel> collectFragment = new CollectFragment(); // 我的收藏 Fragment
        // The collection page is shown first at index 0 and is marked visible before it is
        // attached; the history container gets no such call here.
        collectFragment.setUserVisible(true);
        HistoryTabFragment historyFragment = new HistoryTabFragment();  // 浏览历史 Fragment

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(collectFragment);
        fragments.add(historyFragment);
        pagerAdapter.setFragments(fragments);
        // 设置自绘 Tab 与分页联动
        binding.tabBar.setupWithViewPager(viewPager, getTabTitles(), true);
    }

    @Override
    public void onReportStop() {
        // Before setupTabs the adapter has no items, so a stop that comes that early forwards
        // nothing.
        if (viewPager != null && pagerAdapter != null && pagerAdapter.getItemCount()>0) {
            Fragment f = pagerAdapter.getFragment(viewPager.getCurrentItem());
            if (f instanceof DurationReportingFragment) {
                // As in HistoryTabFragment, only an attached page that is not being removed gets
                // setVisibleAndReport; otherwise only its visible flag changes.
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
        // Mirrors onReportStop with true for the current page.
        if (viewPager != null && pagerAdapter != null && pagerAdapter.getItemCount()>0) {
            Fragment f = pagerAdapter.getFragment(viewPager.getCurrentItem());
            if (f instanceof DurationReportingFragment) {
                if (f.isAdded() && !f.isRemoving()) {
                    ((DurationReportingFragment<?, ?>) f).setVisibleAndReport(true);
                } else {
                    ((DurationReportingFragment<?, ?>) f).setUserVisible(true);
                }
            }
        }
    }

    public static ImageView getEditButton(ShelfFragment fragment) {
        return fragment.editButton;
    }

    public static ViewPager2 getPager(ShelfFragment fragment) {
        return fragment.viewPager;
    }

    public static FragmentListAdapter getPagerAdapter(ShelfFragment fragment) {
        return fragment.pagerAdapter;
    }

    public static ShelfFragmentBinding getBinding(ShelfFragment fragment) {
        return fragment.binding;
    }

    /**
     * tab picks the outer page, and position is passed to HistoryTabFragment.selectTab only when
     * that page is the history container. For example, selectTab(1, 2) shows the history page and
     * asks for its third inner page, while selectTab(0, 2) ignores position. An out-of-range tab,
     * or a call before initViews, does nothing.
     */
    public void selectTab(int tab, int position) {
        if (viewPager != null && pagerAdapter!=null) {
            if (tab < 0 || tab >= pagerAdapter.getItemCount()) return;

             // Passing false switches pages without a smooth scroll.
             viewPager.setCurrentItem(tab, false);
            if (pagerAdapter.getFragment(tab) instanceof HistoryTabFragment) {
                ((HistoryTabFragment) pagerAdapter.getFragment(tab)).selectTab(position);
            }
        }
    }
}
