/*
 * Runs a search screen made of an input field, a panel (scrollContainer) holding history and
 * hot-word tags that opens with a circular reveal, a related-word list (resultList) that fades in
 * and out on top of it, and a tab pager of result pages. A search starts from the launch intent in
 * onReload, from a new intent in onNewIntent, or from the listener classes through performSearch.
 * doSearch trims the text, may save it to history, closes the panel, posts the keyword on RxBus
 * and posts a SearchBean for reporting. View-model results come back through dispatchEvent as
 * UiEvent actions. savedVisibility carries the panel's visibility from onStop to onResume, and
 * both entry points call setupSearchTabs before updateSearchView or doSearch, so the views start
 * from a known state.
 */
package com.xiaomi.evrifen.view.activity;

import app.community.ui.DurationReportingFragment;
import app.databinding2.SearchActivityBinding;
import app.upload.util.ActivityHelper;
import app.upload.util.SoftInputUtils;
import app.ui.listener.RevealAnimatorListener;
import app.ui.listener.TabStyleListener;
import app.ui.listener.SearchButtonClickListener;
import app.ui.listener.SearchHistoryClickListener;
import app.ui.listener.SearchResultClickListener;
import app.ui.listener.RelatedWordClickListener;
import app.ui.listener.SearchClickListener;
import app.ui.listener.SearchEditorActionListener;
import app.ui.listener.SearchTriggerClick;
import app.ui.listener.SearchResetClick;
import app.ui.listener.SearchClickListener2;
import app.ui.listener.SearchFocusChangeListener;
import app.ui.listener.SearchInputTextWatcher;
import app.ui.listener.SearchTipClickListener;
import app.ui.listener.SearchContentListener;
import app.ui.listener.FadeInAnimatorListener;
import app.ui.listener.FadeOutAnimatorListener;
import app.ui.adapter.click.SearchHotTagAdapter;
import app.ui.adapter.click.SearchHistoryAdapter;
import app.ui.adapter.click.SearchRelatedAdapter;
import app.event.BaseFragment2;
import app.adapter.SearchPagerAdapter;
import app.event.UiEvent;
import lib.common.annotation.PageTrack;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchRelatedWord;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.viewmodel.SearchViewModel;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.SearchBean;

import java.util.List;
import java.util.UUID;

/**
 * The listener classes hold this activity and reach its private state through the static and
 * public accessors at the end of the class.
 */
public class SearchActivity extends BaseActivity<SearchActivityBinding, SearchViewModel> {

    /**
     * Intent extra keys written by createIntent and read in initData, onNewIntent and onReload.
     */
    public static final String INTENT_CARTOON_OUTSIDE = "intent_cartoon_outside";
    public static final String INTENT_SEARCH_WORD = "intent_search_word";

    public SearchHistoryAdapter historyAdapter;
    public SearchHotTagAdapter hotWordAdapter;
    public SearchRelatedAdapter relatedWordAdapter;
    public SearchPagerAdapter pagerAdapter;

    /**
     * When true, onPostInit skips loading hot words and dispatchEvent keeps hotLayout hidden.
     */
    public boolean fromOutside = false;
    public Animator revealAnimator; //展开动画
    /**
     * Written in onStop and setupSearchTabs, and reapplied to scrollContainer in onResume.
     */
    public int savedVisibility;    //存储界面是否可见
    /**
     * Shared by every search until onNewIntent sets it back to null; doSearch creates it lazily as
     * a random UUID string followed by the current milliseconds.
     */
    public String searchId;

    public String currentKeyword;
    /**
     * Both fade animators are created on first use and then reused, so their alpha targets and
     * listeners are set only once.
     */
    public Animator hideAnimator;
    public Animator showAnimator;
    /**
     * Plays on resultLayout when doSearch is given blank text.
     */
    public ObjectAnimator shakeAnimator;

    /**
     * Does nothing if the list is already visible. A running fade-out is cancelled so the two
     * alpha animations do not fight. A fade-in that is already running is left alone instead of
     * being restarted. Only alpha is animated here; visibility is not set in this method.
     */
    private void showSearchLayout() {
        if (binding.resultList.getVisibility() == View.VISIBLE) {
            return;
        }
        if (hideAnimator != null && hideAnimator.isRunning()) {
            hideAnimator.cancel();
        }
        if (null == showAnimator) {
            showAnimator = ObjectAnimator.ofFloat(binding.resultList, "alpha", 0f, 1f);
            showAnimator.setDuration(200);
            showAnimator.addListener(new FadeInAnimatorListener(this));
        } else if (showAnimator.isRunning()) return;

        showAnimator.start();
    }

    /**
     * Mirrors showSearchLayout: it returns when the list is not visible, cancels a running
     * fade-in, and builds the 200 ms fade-out once.
     */
    private void hideSearchLayout() {
        if (binding.resultList.getVisibility() != View.VISIBLE) {
            return;
        }
        if (showAnimator != null && showAnimator.isRunning()) {
            showAnimator.cancel();
        }
        if (null == hideAnimator) {
            hideAnimator = ObjectAnimator.ofFloat(binding.resultList, "alpha", 1f, 0f);
            hideAnimator.setDuration(200);
            hideAnimator.addListener(new FadeOutAnimatorListener(this));
        } else if (hideAnimator.isRunning()) return;

        hideAnimator.start();
    }

    /**
     * Back steps down one layer at a time. If the related list is over the open panel, it fades
     * the list out. Otherwise it closes the panel. It leaves the screen only when the panel is
     * closed or emptyLayout is not visible. For example, after an empty-text launch
     * setupSearchTabs sets emptyLayout to GONE, so back goes straight to the default behaviour
     * even while the panel is open.
     */
    @Override
    public void onBackPressed() {
        if (binding.emptyLayout.getVisibility() == View.VISIBLE) {
            if (binding.scrollContainer.getVisibility() == View.VISIBLE) {
                if (binding.resultList.getVisibility() == View.VISIBLE) {
                    hideSearchLayout();
                } else {
                    updateSearchView(false);
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.adBanner != null) {
            binding.adBanner.destroy();
        }
    }

    /**
     * Same flow as onReload, except that fromOutside is read again from the new intent and
     * searchId is cleared, so this search gets a fresh id.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (null == intent) {
            return;
        }
        fromOutside = intent.getBooleanExtra(INTENT_CARTOON_OUTSIDE, false);
        String searchText = intent.getStringExtra(INTENT_SEARCH_WORD);
        setupSearchTabs(searchText);
        if (TextUtils.isEmpty(searchText)) {
            updateSearchView(true);
        } else {
            // 保存主动触发本次搜索的入口埋点信息
            searchId = null;
            // The "search_intent" content type makes doSearch report keyword type 5, and the same
            // text becomes the reported keyword.
            ReportPosInfo reportPosInfo = new ReportPosInfo();
            reportPosInfo.setContentType("search_intent");
            reportPosInfo.setContentId(searchText);
            ReportViewClick event = new ReportViewClick(getPageList(), getPosInfoList(), createReportPage(), reportPosInfo);
            ReportData.getInstance().createClickData(event.getEvent(), event.getFromPage(), event.getPosChain(), event.getPageBean(), event.getPosBean(), event.getEventBean());
            doSearch(searchText, true, reportPosInfo);
        }
    }

    /**
     * Stops duration reporting on the current pager page. A fragment that is attached and not
     * being removed reports at once; otherwise only its visibility flag is cleared.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (null != binding.viewPager && pagerAdapter != null) {
            Fragment fragment = pagerAdapter.getItem(binding.viewPager.getCurrentItem());
            if (fragment instanceof DurationReportingFragment) {
                if (fragment.isAdded() && !fragment.isRemoving()) {
                    ((DurationReportingFragment) fragment).setVisibleAndReport(false);
                } else {
                    ((DurationReportingFragment) fragment).setUserVisible(false);
                }
            }
        }
    }

    /**
     * Puts back the panel visibility saved in onStop, then resumes reporting on the current page
     * the same way onPause stopped it.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (binding.scrollContainer.getVisibility() != savedVisibility) {
            binding.scrollContainer.setVisibility(savedVisibility);
        }
        if (null != binding.viewPager && pagerAdapter != null) {
            Fragment fragment = pagerAdapter.getItem(binding.viewPager.getCurrentItem());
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
    public void onStop() {
        // Read before super.onStop so the value reflects the screen as the user left it.
        savedVisibility = binding.scrollContainer.getVisibility();
        super.onStop();
    }

    /**
     * Opens (true) or closes (false) the tag panel. The related-word list is always hidden first,
     * whichever way it goes.
     */
    private void updateSearchView(boolean showLayout) {
        binding.resultList.setVisibility(View.INVISIBLE);
        if (showLayout) {
            // An already open panel returns here, so the reveal does not replay and the ad banner
            // is not set up again.
            if (binding.scrollContainer.getVisibility() == View.VISIBLE) {
                return;
            }
            binding.adBanner.setAdId("1002009",null);

            SoftInputUtils.showSoftInput(binding.searchInput);
            binding.searchInput.setCursorVisible(true);
            // The reveal grows from the panel's top-left corner to a radius equal to its diagonal,
            // which covers the whole panel. For example, 1080 by 1920 gives hypot of about 2203.
            // Any reveal still running is cancelled first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (revealAnimator != null) {
                    revealAnimator.cancel();
                }
                //添加展开动画
                revealAnimator =
                        ViewAnimationUtils.createCircularReveal(binding.scrollContainer,
                                0,
                                0,
                                0,
                                (float) Math.hypot(binding.scrollContainer.getMeasuredWidth(), binding.scrollContainer.getMeasuredHeight())
                        );
                revealAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                revealAnimator.setDuration(500);
                revealAnimator.addListener(new RevealAnimatorListener(this));
                revealAnimator.start();
            } else {
                // Circular reveal needs Lollipop, so older devices just show the panel.
                binding.scrollContainer.setVisibility(View.VISIBLE);
            }
        } else {
            // Closing hides the panel, makes emptyLayout visible so onBackPressed can step back
            // through it, and drops the keyboard and cursor.
            if (binding.scrollContainer.getVisibility() != View.INVISIBLE) {
                binding.scrollContainer.setVisibility(View.INVISIBLE);
            }
            if (binding.emptyLayout.getVisibility() != View.VISIBLE) {
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
            SoftInputUtils.hideSoftInput(binding.searchInput);
            binding.searchInput.setCursorVisible(false);
        }
    }

    /**
     * History is always loaded; hot words are loaded only when the screen was not opened from
     * outside. Results arrive through dispatchEvent.
     */
    @Override
    public void onPostInit(Bundle savedInstanceState) {
        super.onPostInit(savedInstanceState);
        viewModel.loadSearchHistory();
        if (!fromOutside) {
            viewModel.loadHotWords();
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        ActivityHelper.init(this);
        SoftInputUtils.bindKeyboardHelper(this);

        // Read before the adapters are built; initListeners and initViews dereference these
        // adapters.
        fromOutside = getIntent().getBooleanExtra(INTENT_CARTOON_OUTSIDE, false);

        historyAdapter = new SearchHistoryAdapter();
        // The hot-word adapter gets this page's report context so its item clicks can be reported.
        hotWordAdapter = new SearchHotTagAdapter(getPageList(), getPosInfoList(), createReportPage());
        relatedWordAdapter = new SearchRelatedAdapter(this);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {

        // Every listener receives this activity and calls back into it, for example through
        // performSearch or setSearchState.
        binding.tabBar.setPageChangeListener(new TabStyleListener(this));
        binding.cameraIcon.setOnClickListener(new SearchButtonClickListener(this));
        historyAdapter.setItemClickListener(new SearchHistoryClickListener(this));
        hotWordAdapter.setItemClickListener(new SearchResultClickListener(this));

        relatedWordAdapter.setItemClickListener(new RelatedWordClickListener(this));
        binding.cancelText.setOnClickListener(new SearchClickListener(this));
        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        binding.clearIcon.setOnClickListener(new SearchResetClick(this));
        binding.voiceIcon.setOnClickListener(new SearchTriggerClick(this));
        binding.searchInput.setOnClickListener(new SearchClickListener2(this));
        binding.searchInput.setOnFocusChangeListener(new SearchFocusChangeListener(this));
        binding.searchInput.addTextChangedListener(new SearchInputTextWatcher(this));
        binding.backIcon.setOnClickListener(new SearchTipClickListener(this));
    }


    @Override
    public void onBindingReady() {
    }

    /**
     * Re-runs the launch-intent search. Unlike onNewIntent, it keeps the existing searchId and
     * fromOutside.
     */
    @Override
    public void onReload() {
        super.onReload();
        String searchText = getIntent().getStringExtra(INTENT_SEARCH_WORD);
        setupSearchTabs(searchText);
        if (TextUtils.isEmpty(searchText)) {
            updateSearchView(true);
        } else {
            ReportPosInfo reportPosInfo = new ReportPosInfo();
            reportPosInfo.setContentType("search_intent");
            reportPosInfo.setContentId(searchText);
            ReportViewClick event = new ReportViewClick(getPageList(), getPosInfoList(), createReportPage(), reportPosInfo);
            ReportData.getInstance().createClickData(event.getEvent(), event.getFromPage(), event.getPosChain(), event.getPageBean(), event.getPosBean(), event.getEventBean());
            doSearch(searchText, true, reportPosInfo);
        }
    }

    /**
     * Report page shared by the hot-word adapter, the click reports and ReportViewClick events.
     */
    @PageTrack
    @Override
    public ReportPage createReportPage() {
        ReportPage page = new ReportPage();
        page.setName("搜索页");
        return page;
    }


    @Override
    public Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }

    /**
     * A null or empty searchText makes the activity open with the tag panel instead of running a
     * search.
     */
    public static Intent createIntent(Context context, boolean fromOutside, String searchText) {
        Intent intent = new Intent(context, SearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(INTENT_CARTOON_OUTSIDE, fromOutside);
        bundle.putString(INTENT_SEARCH_WORD, searchText);
        intent.putExtras(bundle);
        return intent;
    }


    /**
     * 根据搜索词显示或隐藏tab栏，同时，设置关键字。
     *
     * @param searchText 搜索词
     */
    private void setupSearchTabs(String searchText) {
        pagerAdapter = new SearchPagerAdapter(this, getSupportFragmentManager(), fromOutside);
        pagerAdapter.setGetSearchContentListener(new SearchContentListener(this));
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabBar.setViewPager(binding.viewPager);
        binding.searchInput.setCursorVisible(false);
        if (TextUtils.isEmpty(searchText)) {
            binding.tabBar.setVisibility(View.VISIBLE);
            //未进行搜索的界面，初始化为隐藏
            binding.emptyLayout.setVisibility(View.GONE);
            binding.scrollContainer.setVisibility(View.INVISIBLE);
            savedVisibility = binding.scrollContainer.getVisibility();
            binding.resultList.setVisibility(View.INVISIBLE);
        } else {
            binding.tabBar.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.scrollContainer.setVisibility(View.INVISIBLE);
            savedVisibility = binding.scrollContainer.getVisibility();
            binding.resultList.setVisibility(View.INVISIBLE);
        }
        binding.searchInput.setText(searchText);

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Side-to-side keyframes that shrink from 25 to 15 to 6 pixels and end at 0, so the layout
        // comes back to rest; no duration is set, so the ObjectAnimator default applies.
        shakeAnimator = ObjectAnimator.ofFloat(binding.resultLayout, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0);
        binding.historyTags.setAdapter(historyAdapter);
        binding.hotTags.setAdapter(hotWordAdapter);
        binding.tabBar.setTabItemResources(R.layout.item_tab_searchactivity, R.id.tv_content);
        binding.tabBar.setLineColor(getResources().getColor(R.color.color_A775F4));
        binding.tabBar.setmLineResource(getResources().getDrawable(R.drawable.icon_tab_self));
        binding.tabBar.setTabStripWidth(getResources().getDimensionPixelOffset(R.dimen.view_dimen_60));
        binding.tabBar.setTabStripHeight(getResources().getDimensionPixelOffset(R.dimen.view_dimen_8));
        binding.tabBar.setmLineBottom(getResources().getDimensionPixelOffset(R.dimen.view_dimen_9));
        binding.resultList.setLayoutManager(new LinearLayoutManager(this));
        binding.resultList.setAdapter(relatedWordAdapter);
    }

    /**
     * Runs one search. Text is trimmed first, so "  " becomes empty, plays the shake and does
     * nothing else, and null takes the same path.
     */
    private void doSearch(String text, boolean saveToHistory, ReportPosInfo reportPosInfo) {
        if (text != null) {
            text = text.trim();
        }
        if (TextUtils.isEmpty(text)) {
            shakeAnimator.start();
            return;
        }
        // The trimmed text is what gets saved, posted and reported.
        if (saveToHistory) {
            viewModel.saveSearchHistory(text);
        }

        //保存本次搜索信息
        currentKeyword = text;
        //收回搜索面板
        updateSearchView(false);

        // The keyword is posted on RxBus under a fixed tag; reporting follows separately.
        RxBus.get().post("rx_tag_search_content", text);
        // A caller's pos info sets the keyword type from its content type: "search_hotword" gives
        // 2 and "search_intent" gives 5. Any other type leaves the type unset.
        if (null != reportPosInfo) {
            SearchBean searchBean = new SearchBean();
            searchBean.setFromPos(reportPosInfo.getPos());
            searchBean.setKeyWord(reportPosInfo.getContentId());
            if (TextUtils.isEmpty(searchId)) {
                searchId = UUID.randomUUID().toString() + System.currentTimeMillis();
            }
            searchBean.setSearchId(searchId);
            searchBean.setTs(System.currentTimeMillis());
            if ("search_hotword".equals(reportPosInfo.getContentType())) {
                searchBean.setKeyWordType(2);
            } else if ("search_intent".equals(reportPosInfo.getContentType())) {
                searchBean.setKeyWordType(5);
            }
            RxBus.get().post("rx_tag_search_report_searchinfo", searchBean);
        } else {
            ReportPosInfo reportPosInfo2 = new ReportPosInfo();
            reportPosInfo2.setContentType("search_input");
            reportPosInfo2.setContentId(text);
            ReportViewClick event = new ReportViewClick(getPageList(), getPosInfoList(), createReportPage(), reportPosInfo2);
            ReportData.getInstance().createClickData(event.getEvent(), event.getFromPage(), event.getPosChain(), event.getPageBean(), event.getPosBean(), event.getEventBean());
            SearchBean searchBean = new SearchBean();
            searchBean.setFromPos(reportPosInfo2.getPos());
            searchBean.setKeyWord(reportPosInfo2.getContentId());
            if (TextUtils.isEmpty(searchId)) {
                //进行了直接输入搜索文案的点击行为
                searchId = UUID.randomUUID().toString() + System.currentTimeMillis();
            }
            searchBean.setSearchId(searchId);
            searchBean.setTs(System.currentTimeMillis());
            searchBean.setKeyWordType(0);
            RxBus.get().post("rx_tag_search_report_searchinfo", searchBean);
        }
    }

    /**
     * The view model's results arrive here with their payload in args[0], cast to the type each
     * action expects.
     */
    @Override
    public void dispatchEvent(UiEvent uiEvent) {
        super.dispatchEvent(uiEvent);
        switch (uiEvent.getAction()) {
            case "action_relatedwords_success":
                ResponseSearchRelatedWord responseSearchRelatedWord = (ResponseSearchRelatedWord) uiEvent.getArgs()[0];
                relatedWordAdapter.setSearchResult(responseSearchRelatedWord);
                // An empty related-word result fades the list away. A non-empty one is shown only
                // while the panel is open, so the list never appears over a closed panel.
                if (relatedWordAdapter.getItemcount() == 0) {
                    hideSearchLayout();
                } else {
                    if (binding.scrollContainer.getVisibility() == View.VISIBLE){
                        showSearchLayout();
                    }
                }
                break;
            case "action_load_history_success":
                List words = (List) uiEvent.getArgs()[0];
                historyAdapter.replaceAll(words);
                // historyLayout follows the history count, so clearing all history hides the whole
                // section.
                if (historyAdapter.getCount() > 0) {
                    binding.historyLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.historyLayout.setVisibility(View.GONE);
                }
                break;
            case "action_load_hot_success":
                List tags = (List) uiEvent.getArgs()[0];
                hotWordAdapter.replaceAll(tags);
                // Hot tags stay hidden when opened from outside, even if some were loaded.
                if (hotWordAdapter.getCount() > 0 && !fromOutside) {
                    binding.hotLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.hotLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    // Static accessors used by the listener classes
    public static SearchActivityBinding getBinding(SearchActivity a) { return a.binding; }
    public static SearchViewModel getViewModel(SearchActivity a) { return a.viewModel; }
    public static SearchRelatedAdapter getSearchAdapter(SearchActivity a) { return a.relatedWordAdapter; }
    public static void showSearchList(SearchActivity a) { a.showSearchLayout(); }
    /**
     * true opens the tag panel with the reveal; false closes it and hides the keyboard.
     */
    public static void setSearchState(SearchActivity a, boolean open) { a.updateSearchView(open); }
    /**
     * Passing null reportPosInfo makes doSearch report the search as typed input with keyword type
     * 0.
     */
    public static void performSearch(SearchActivity a, String text, boolean saveToHistory, ReportPosInfo reportPosInfo) { a.doSearch(text, saveToHistory, reportPosInfo); }
    public void hideSearchResult() { hideSearchLayout(); }
    public void performSearch(String text, boolean saveToHistory, ReportPosInfo reportPosInfo) { doSearch(text, saveToHistory, reportPosInfo); }
    public void finishSearch() { finish(); }
}
