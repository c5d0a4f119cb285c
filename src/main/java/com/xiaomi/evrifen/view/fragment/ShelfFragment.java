/*
 * Hosts the shelf: a tab bar over a view pager holding collection and browsing-history pages, plus
 * a search icon and an edit bar. The pages are added only in firstLoad, and isLazyLoad opts this
 * fragment in, so the pager adapter starts without pages. The edit view calls enterEdit and
 * exitEdit, which hide or show the search icon and forward to the current page when it implements
 * IComicsEditListener. Switching pages or hiding the fragment asks the edit view to leave edit
 * mode.
 */
package com.xiaomi.evrifen.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseFragment;
import com.xiaomi.evrifen.databinding.FragmentShelfBinding;
import com.xiaomi.evrifen.view.listener.IComicsEditListener;
import com.xiaomi.evrifen.view.viewpager.FragmentPageAdapter;
import com.xiaomi.evrifen.view.viewpager.ViewPagerScrollTabBar;
import com.xiaomi.evrifen.viewmodel.ShelfViewModel;
import com.xiaomi.evrifen.widget.ComicEditView;

public class ShelfFragment extends BaseFragment<FragmentShelfBinding, ShelfViewModel> implements ComicEditView.OnEditViewClickLister {

    private ViewPagerScrollTabBar mTabBar;
    private ViewPager mViewPager;
    private FragmentManager mFragmentManager;
    private FragmentPageAdapter mPagerAdapter;
    private ImageView mSearchView;
    private ComicEditView mEditView;

    /**
     * Return ViewModel Class
     */
    @Override
    protected Class<ShelfViewModel> getViewModelClass() {
        return ShelfViewModel.class;
    }

    /**
     * Return layout resource id
     *
     * @param savedInstanceState If the fragment is being re-created from
     *                           a previous saved state, this is the state.
     */
    @Override
    protected int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_shelf;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void databindData() {

    }


    /**
     * bind views
     *
     * @param savedInstanceState If the fragment is being re-created from
     *                           a previous saved state, this is the state.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
        mTabBar = mBinding.tabBar;
        // Each tab is inflated from a custom layout whose tab_label view holds the title. The
        // strip under the selected tab uses a drawable sized from the width and height dimension
        // resources.
        mTabBar.setCustomTabView(R.layout.view_page_tab_shelf, R.id.tab_label);
        mTabBar.setTabStripWidth(getResources().getDimensionPixelOffset(R.dimen.view_dimen_60));
        mTabBar.setmLineResource(getResources().getDrawable(R.drawable.icon_tab_self));
        mTabBar.setTabStripHeight(getResources().getDimensionPixelOffset(R.dimen.view_dimen_8));

        mViewPager = mBinding.viewPager;
        // The adapter and findFragment's tag lookup both use this manager, so a page can only be
        // found if it was added through it.
        mFragmentManager = getFragmentManager();
        mPagerAdapter = new FragmentPageAdapter(mFragmentManager);
        mViewPager.setAdapter(mPagerAdapter);

        mEditView = mBinding.editView.editView;
        // This fragment receives the edit view's enter and exit callbacks.
        mEditView.setOnEditViewClickLister(this);
        mSearchView = mBinding.searchIv;
    }

    /**
     * add listeners if needed
     *
     * @param savedInstanceState If the fragment is being re-created from
     *                           a previous saved state, this is the state.
     */
    @Override
    protected void setListener(Bundle savedInstanceState) {
        mBinding.searchIv.setOnClickListener(new ShelfFragment$1(this));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every page switch leaves edit mode, so an edit session never carries over to the
                // other tab.
                exitEditMode();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Edit mode is left only when the fragment becomes hidden and isInitData is set; showing
        // it again changes nothing.
        if (hidden && isInitData) {
            exitEditMode();
        }
    }


    public void exitEditMode() {
        // The null check covers calls made before bindView has assigned mEditView, including
        // external callers.
        if (mEditView != null) {
            mEditView.exitEditMode();
        }
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    public void firstLoad() {
        initFragment();
    }

    private void initFragment() {
        CollectFragment collectFragment = new CollectFragment();
        mPagerAdapter.addFragment(getResources().getString(R.string.my_collection), collectFragment);
        HistoryFragment historyFragment = new HistoryFragment();
        mPagerAdapter.addFragment(getResources().getString(R.string.browsing_history), historyFragment);
        // Both pages are added before setViewPager ties the tab bar to the pager.
        mTabBar.setViewPager(mViewPager, true);
    }

    private Fragment findFragment(){
        // Builds the android:switcher:<pager id>:<position> tag for the current item. With item 1,
        // for example, the tag ends in :1. If nothing carries that tag, the result is null and the
        // instanceof checks below do nothing.
        return mFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + mViewPager.getCurrentItem());
    }

    @Override
    public void enterEdit(){
        // The search icon stays hidden for the whole edit session and reappears in exitEdit.
        mSearchView.setVisibility(View.GONE);
        Fragment fragment = findFragment();
        if(fragment instanceof IComicsEditListener){
            ((IComicsEditListener)fragment).enterEdit();
        }
    }

    @Override
    public void exitEdit(){
        mSearchView.setVisibility(View.VISIBLE);
        Fragment fragment = findFragment();
        if(fragment instanceof IComicsEditListener){
            ((IComicsEditListener)fragment).exitEdit();
        }
    }

    public void changePage(int position, boolean smoothScroll){
        // Calls before the pager or adapter exist, and out-of-range positions, are ignored. With
        // an adapter count of 2, positions -1 and 2 both return without moving.
        if (mViewPager == null ||
                mViewPager.getAdapter() == null ||
                position < 0 ||
                position >= mViewPager.getAdapter().getCount()) return;
        mViewPager.setCurrentItem(position, smoothScroll);
    }
}
