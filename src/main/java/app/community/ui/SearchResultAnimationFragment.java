/*
 * Lists the results for an animation search. The search text comes from the arguments into the
 * view model, where SearchTextObserver watches it. SearchResultAdapter shows the results, and its
 * item clicks, load-more requests and the loading view's retry go to same-package listeners. The
 * view model reports refresh and load-more progress as UiEvent actions, which handleEvent turns
 * into adapter and loading view states. A search info event from the Rx bus updates the page used
 * for page-view reports.
 */
package app.community.ui;

import app.ui.adapter.click.SearchResultAdapter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding2.SearchResultAnimationBinding;
import app.event.UiEvent;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchResultAnimation;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.viewmodel.SearchResultAnimationViewModel;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.SearchBean;

/**
 * remark: 搜索结果页
 */
public class SearchResultAnimationFragment extends DurationReportingFragment<SearchResultAnimationBinding, SearchResultAnimationViewModel> {
    /**
     * This key must match the one initArguments reads back.
     */
    public static final String SEARCH_CONTENT_KEY = "bundle_search_content";
    public SearchResultAdapter adapter;//搜索结果适配器
    /**
     * This stays null until the first non-null search info event; getCurrentPage attaches it as
     * is.
     */
    public SearchBean searchBean;

    // 供同包的监听器和观察者访问 binding 与 ViewModel
    public static SearchResultAnimationViewModel getViewModel(SearchResultAnimationFragment fragment) {
        return fragment.viewModel;
    }

    public static ViewDataBinding getBinding(SearchResultAnimationFragment fragment) {
        return fragment.binding;
    }

    /**
     * 返回Fragment的布局id
     *
     * @param savedInstanceState instance bundle saved before
     * @return 布局文件id
     */
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_searchresult_animation;
    }

    /**
     * 初始化参数和数据
     *
     * @param bundle arguments added in instance
     */
    @Override
    public void initArguments(Bundle bundle) {
        // The argument is used only when the view model has no search text yet, so a value it
        // already holds is kept.
        if (TextUtils.isEmpty(viewModel.getSearchContent().getValue())) {
            viewModel.getSearchContent().setValue(getArguments().getString(SEARCH_CONTENT_KEY));
        }
        // The adapter is created here, before initViews and initListeners, which both dereference
        // it.
        adapter = new SearchResultAdapter(getContext());
    }

    @Override
    public void onViewModelReady() {
        super.onViewModelReady();
        viewModel.getSearchContent().observe(this, new SearchTextObserver(this));
    }

    @Override
    public void onBindingReady() {

    }

    /**
     * 初始化界面
     *
     * @param bundle instance bundle saved before
     */
    @Override
    public void initViews(Bundle bundle) {
        binding.recyclerView.dontAnim();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化控件点击、滑动等动作监听器
     *
     * @param bundle instance bundle saved before
     */
    @Override
    public void initListeners(Bundle bundle) {
        adapter.setClickItemListener(new AnimationClickListener(this));
        adapter.setLoadMoreListener(new SearchResultLoadMoreListener(this));
        // The retry listener reads this fragment's binding and view model through the static
        // accessors.
        binding.loadingView.setClickListener(new SearchAnimationClickListener(this));
    }

    /**
     * 获取class模型
     *
     * @return ViewModel class
     */
    @Override
    public Class<SearchResultAnimationViewModel> getViewModelClass() {
        return SearchResultAnimationViewModel.class;
    }

    /**
     * 处理事件
     *
     * @param event 事件内容
     */
    @Override
    public void handleEvent(UiEvent event) {
        super.handleEvent(event);
        switch (event.getAction()) {
            case "action_data_refresh_start":
                adapter.startToRefreshState();
                binding.loadingView.startLoading();
                break;
            case "action_data_refresh_success":
                ResponseSearchResultAnimation bean =
                        (ResponseSearchResultAnimation)event.getArgs()[0];
                // A refresh replaces the whole list, and the first argument must be a
                // ResponseSearchResultAnimation.
                adapter.replaceAll(bean.getCartoonsList());
                adapter.setTags(bean.getPwords());
                adapter.refreshSuccess(bean.isHasMore());
                // This passes whether any items remain after the replacement, so an empty result
                // passes false.
                binding.loadingView.stopLoading(adapter.getItemcount() != 0);
                break;
            case "action_data_refresh_fail":
                binding.loadingView.onNetworkError(false);
                break;
            case "action_data_loadmore_success":
                ResponseSearchResultAnimation responselm =
                        (ResponseSearchResultAnimation)event.getArgs()[0];
                // Load-more appends to the existing items, while the tags are replaced with the
                // latest page's.
                adapter.appendAnimations(responselm.getCartoonsList());
                adapter.setTags(responselm.getPwords());
                adapter.loadMoreSuccess(responselm.isHasMore());
                break;
            case "action_data_loadmore_fail":
                // A failed load-more leaves the items already shown in place.
                adapter.loadMoreError();
                break;
            default:
                break;
        }
    }

    /**
     * 设置加载参数的bundle
     *
     * @param searchStr 搜索内容
     * @return setArguments用bundle
     */
    public static Bundle newArguments(String searchStr) {
        Bundle bundle = new Bundle();
        bundle.putString(SEARCH_CONTENT_KEY, searchStr);
        return bundle;
    }

    /**
     * 监听上报搜索结果发生变化
     */
    @Subscribe(tags = {@Tag("rx_tag_search_report_searchinfo")}, thread = EventThread.MAIN_THREAD)
    public void changeReportSearchInfo(SearchBean searchBean) {
        // A null event is ignored and the previous searchBean is kept.
        if (searchBean == null) {
            return;
        }
        // The bean is stored before the visibility checks, so later pages carry it even when no
        // page view is sent now.
        this.searchBean = searchBean;
        ReportPage currentPage = getCurrentPage();
        if (currentPage == null) {
            return;
        }
        if (getActivity() != null &&  getActivity() instanceof  BaseActivity) {
            // A page view is sent only when the activity is alive, the fragment is added and
            // attached, and it is visible to the user.
            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || !isAdded() || isDetached() || !isUserVisible()) {
                return;
            }
            // The page and position lists come from the host BaseActivity, with this fragment's
            // page as the current one.
            ReportData.getInstance().createPVData(((BaseActivity) getActivity()).getPageList(), ((BaseActivity) getActivity()).getPosInfoList(), currentPage);
        }
    }

    @Override
    public void onReportStart() {

    }

    @Override
    public void onReportStop() {

    }

    @Override
    public ReportPage getCurrentPage(){
        ReportPage page = new ReportPage();
        page.setName("动画搜索结果页");
        // The page id is the current search text, and it stays unset when there is none.
        if(viewModel.getSearchContent()!=null && viewModel.getSearchContent().getValue()!=null)
            page.setId(viewModel.getSearchContent().getValue());

        page.setSearchInfo(searchBean);
        return page;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // The adapter's ads are released only if the adapter was created in initArguments.
            adapter.releaseAds();
        }
    }
}
