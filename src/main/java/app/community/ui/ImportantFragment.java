/*
 * Hosts a tabbed pager with a sign-in hint icon, an ad frame and a sliding banner. Tabs are first
 * drawn from a JSON copy in preferences, then replaced when the view model reports fresh tabs, and
 * each fresh list is written back to that cache. Sign status arriving through handleEvent, the
 * RxBus subscribers and login changes decides whether the hint icon animates or the ad frame
 * shows. Report start, stop and ready calls are forwarded to the pager's current child page.
 * Static accessors let the separate listener classes drive the slide animations and the
 * animEnabled flag.
 */
package app.community.ui;

import app.account.session.UserSession;
import app.event.UiEvent;
import app.databinding2.ImportantFragmentBinding;
import app.report.RedPointUtils;
import app.ui.adapter.click.TodayPagerAdapter;
import app.upload.util.PreferenceUtils;
import auth.spi.StringCacheProvider;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.util.LruCache;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.TodayTab;
import com.xiaomi.evrifen.bean.WelfareData;
import com.xiaomi.evrifen.viewmodel.ImportantViewModel;
import com.xiaomi.evrifen.widget.dialog.SignSuccessDialog;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import java.util.ArrayList;
import java.util.List;

public class ImportantFragment extends DurationReportingFragment<ImportantFragmentBinding, ImportantViewModel> implements StringCacheProvider {
    private TodayPagerAdapter adapter;
    /**
     * Holds at most five strings, each entry counting as one, and is handed out through
     * getLruCache for StringCacheProvider.
     */
    private LruCache<String, String> stringCache = new LruCache<>(5);

    @Override
    public Class<ImportantViewModel> getViewModelClass() {
        return ImportantViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_important;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // LiveData keeps this value and passes it to the WelfareObserver that onViewModelReady
            // registers, even if that observer attaches after this call.
            viewModel.getWelfareLive().setValue(arguments.getParcelable("welfare"));
        }
    }

    @Override
    public LruCache<String, String> getLruCache() {
        return stringCache;
    }

    @Override
    public void onViewModelReady() {
        super.onViewModelReady();
        viewModel.getWelfareLive().observe(this, new WelfareObserver(this));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The cached tabs are shown before loadTabs runs, so the pager has content while the
        // request is pending; the fresh list comes back as key_action_get_tab_success.
        initTabs();
        viewModel.loadTabs();
    }

    private void initTabs() {
        // This key is written only by refreshTabs, so it holds the last non-empty tab list that
        // reached this fragment.
        String cacheTabs = PreferenceUtils.getString("important_tab_cache", "");
        List<TodayTab> cacheTabList = JSON.parseArray(cacheTabs, TodayTab.class);

        adapter = new TodayPagerAdapter(getContext(), getChildFragmentManager(), getLifecycle(), cacheTabList);
        binding.viewPager.setAdapter(adapter);
        binding.headerBinding.tabLayout.setupWithViewPager(binding.viewPager, adapter.getTitles(), true);
        // Opens the pager on index 1, the second tab, without a smooth scroll.
        binding.viewPager.setCurrentItem(1, false);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.headerBinding.searchIcon.setOnClickListener(new SearchClickListener(this));
        binding.searchIcon.setOnClickListener(new DismissViewOnClickListener(this));
        binding.headerBinding.leftIcon.setOnClickListener(new HeaderLeftClickListener(this));
        binding.headerBinding.rightIcon.setOnClickListener(new HeaderRightClickListener(this));
        binding.topIcon.setOnClickListener(new ImportantClickListener(this));
    }

    @Override
    public void handleEvent(UiEvent uiEvent) {
        super.handleEvent(uiEvent);
        switch (uiEvent.getAction()) {
            case "key_action_get_tab_success":
                // args[0] is cast unchecked to a tab list, so the sender must put a List of
                // TodayTab first.
                refreshTabs((List<TodayTab>) uiEvent.getArgs()[0]);
                break;
            case "key_action_check_sign":
                // When signed, the hint icon is hidden and the ad frame shown. When not signed,
                // the ad frame is hidden and startHintAnimation makes the icon visible again and
                // starts it moving.
                boolean signed = (boolean) uiEvent.getArgs()[0];
                if (signed) {
                    binding.topIcon.setVisibility(View.GONE);
                    binding.adFrame.setVisibility(View.VISIBLE);
                } else {
                    binding.adFrame.setVisibility(View.GONE);
                    startHintAnimation();
                }
                // The registration red-point state gets true when the user has not signed, and the
                // red point is then redrawn.
                RedPointUtils.updateRegistState(!signed);
                RedPointUtils.refreshRedPoint(null);
                break;
            case "key_action_sign_success":
                binding.topIcon.setVisibility(View.GONE);
                binding.adFrame.setVisibility(View.VISIBLE);
                int points = (int) uiEvent.getArgs()[0];
                // The dialog is shown first, and setTvPrize then receives the points as text.
                SignSuccessDialog oDialog = new SignSuccessDialog(getActivity());
                oDialog.show();
                oDialog.setTvPrize(String.valueOf(points));
                // Today's sign-in is recorded before the redraw, so the red point reflects the new
                // state.
                RedPointUtils.markRegistToday();
                RedPointUtils.refreshRedPoint(null);
                break;
        }
    }

    private void refreshTabs(List<TodayTab> data) {
        // A null or empty list is ignored, leaving both the cached JSON and the current tabs
        // untouched.
        if (CommonUtils.isEmpty(data)) {
            return;
        }
        PreferenceUtils.putString("important_tab_cache", JSON.toJSONString(data));
        if (adapter != null) {
            adapter.setTabs(data);
            // Titles are reset on the tab layout after setTabs, because the layout was set up with
            // the old titles in initTabs.
            binding.headerBinding.tabLayout.setTitles(adapter.getTitles());
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("rx_tag_sign_success")
    })
    public void signSuccess(Boolean success) {
        // The RxBus payload is a boxed Boolean, and null or false does nothing. True sends
        // key_action_check_sign with true, the same key and argument that handleEvent reads for
        // its signed branch.
        if (success == null) {
            return;
        }
        if (success) {
            viewModel.sendAction("key_action_check_sign", true);
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("rx_tag_welfaredata_update")
    })
    public void updateWelfareData(ArrayList<WelfareData> welfareDataList) {
        if (CommonUtils.isEmpty(welfareDataList)) {
            return;
        }
        // Only the first non-null entry whose page is "TodayFragment" is pushed into the welfare
        // LiveData; later matches are ignored.
        for (WelfareData welfareData : welfareDataList) {
            if (welfareData != null && "TodayFragment".equals(welfareData.getPage())) {
                viewModel.getWelfareLive().setValue(welfareData);
                break;
            }
        }
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
        super.onLoginStateChanged(isLogin);
        // After login the sign status is fetched again. After logout the hint icon is shown and
        // animated and the ad frame hidden, matching the not-signed case in handleEvent.
        if (isLogin) {
            viewModel.loadSignStatus();
        } else {
            startHintAnimation();
            binding.adFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Starts true. startLeftSlideAnimation only runs while it is true and startRightSlideAnimation
     * only while it is false, and the listener classes change it through setAnimEnabled.
     */
    private boolean animEnabled = true;

    private void startHintAnimation() {
        binding.topIcon.setVisibility(View.VISIBLE);
        // The animator is built once and reused. It shifts the icon from 0 to 20 px on
        // translationX over 800 ms, reversing forever after a 200 ms delay; onReportStop pauses it
        // and onReportStart resumes it.
        if (hintAnimator == null) {
            hintAnimator = ObjectAnimator.ofFloat(binding.topIcon, "translationX", 0, 20);
            hintAnimator.setDuration(800);
            hintAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            hintAnimator.setRepeatMode(ObjectAnimator.REVERSE);
            hintAnimator.setStartDelay(200);
        }
        hintAnimator.start();
    }

    private ObjectAnimator hintAnimator, leftSlideAnimator, rightSlideAnimator, showAnimator, hideAnimator;

    private void startLeftSlideAnimation() {
        if (leftSlideAnimator == null) {
            // The end value is the icon's measured width at the moment this animator is first
            // created, and it is kept for all later runs.
            leftSlideAnimator = ObjectAnimator.ofFloat(binding.topIcon, "translationX", 0, binding.topIcon.getMeasuredWidth());
            leftSlideAnimator.addListener(new HideAnimatorListener(this));
            leftSlideAnimator.setDuration(500);
        }

        // No left slide starts while either slide is running, so the two never compete over
        // translationX; the right slide checks only itself.
        if (leftSlideAnimator.isRunning()
                || (rightSlideAnimator != null && rightSlideAnimator.isRunning())) {
            return;
        }

        if (animEnabled) {
            leftSlideAnimator.start();
        }
    }

    private void startRightSlideAnimation() {
        if (rightSlideAnimator == null) {
            rightSlideAnimator = ObjectAnimator.ofFloat(binding.topIcon, "translationX", binding.topIcon.getMeasuredWidth(), 0);
            rightSlideAnimator.addListener(new ShowAnimatorListener(this));
            rightSlideAnimator.setDuration(500);
        }

        if (rightSlideAnimator.isRunning()) {
            return;
        }

        if (!animEnabled) {
            rightSlideAnimator.start();
        }
    }

    private void showSlideAnimation() {
        // A running show animation is left alone, and a finished one is dropped so a new one can
        // be built.
        if (showAnimator != null) {
            if (showAnimator.isRunning()) {
                return;
            } else {
                showAnimator = null;
            }
        }

        // A hide in progress is cancelled, so a show always wins over a pending hide.
        if (hideAnimator != null) {
            if (hideAnimator.isRunning()) {
                hideAnimator.cancel();
            }
            hideAnimator = null;
        }

        // A banner X of 0 is treated as already at rest, so no animation is built.
        if (binding.bannerFrame.getX() == 0) {
            return;
        }

        // Both the ad frame and the banner must be visible; otherwise nothing animates and
        // showAnimator stays null.
        if (binding.adFrame.getVisibility() == View.VISIBLE
                && binding.bannerFrame.getVisibility() == View.VISIBLE) {
            showAnimator = ObjectAnimator.ofFloat(binding.bannerFrame, "translationX",
                    0f);
            showAnimator.setDuration(500);
            showAnimator.start();
        }
    }

    private void hideSlideAnimation() {
        // Mirrors showSlideAnimation: here a running show is cancelled and a running hide is kept.
        if (showAnimator != null) {
            if (showAnimator.isRunning()) {
                showAnimator.cancel();
            }
            showAnimator = null;
        }

        if (hideAnimator != null) {
            if (hideAnimator.isRunning()) {
                return;
            } else {
                hideAnimator = null;
            }
        }


        // The hidden offset is the banner's measured height plus view_dimen_33. For a height of
        // 150 px and a dimen of 30 px, the banner slides to translationX 180, and a later call at
        // that X returns here.
        if (binding.bannerFrame.getX() == binding.bannerFrame.getMeasuredHeight() + getResources().getDimensionPixelOffset(R.dimen.view_dimen_33)) {
            return;
        }

        if (binding.adFrame.getVisibility() == View.VISIBLE
                && binding.bannerFrame.getVisibility() == View.VISIBLE) {
            hideAnimator = ObjectAnimator.ofFloat(binding.bannerFrame, "translationX",
                    binding.bannerFrame.getMeasuredHeight() + getResources().getDimensionPixelOffset(R.dimen.view_dimen_33));
            hideAnimator.setDuration(500);
            hideAnimator.start();
        }
    }

    public void addScrollListener(LinearRecyclerView pullRefreshRecyclerView) {
        if (pullRefreshRecyclerView == null) {
            return;
        }
        // All existing scroll listeners are removed first. Calling this again for the same list
        // therefore leaves only one ImportantScrollListener, and any other listener on that
        // RecyclerView is dropped too.
        pullRefreshRecyclerView.getRecyclerView().clearOnScrollListeners();
        pullRefreshRecyclerView.getRecyclerView().addOnScrollListener(new ImportantScrollListener(this));
    }

    // True once the list has reached its top or its bottom edge.
    private boolean canScrollBothWays(RecyclerView recyclerView) {
        return !recyclerView.canScrollVertically(1) || !recyclerView.canScrollVertically(-1);
    }

    @Override
    public void onFirstVisible() {
        // Because isLazyLoad returns true, sign status is fetched once the page is first visible;
        // logged-out users get the hint animation instead.
        if (UserSession.getInstance().isLoggedIn()) {
            viewModel.loadSignStatus();
        } else {
            startHintAnimation();
        }
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }


    @Override
    public void onBindingReady() {

    }

    @Override
    public void onReportReady() {
        super.onReportReady();

        // The report-ready signal goes only to the current child page, and only when both this
        // fragment and that child are attached.
        if (isAdded() && !isDetached() && adapter != null) {
            int currentPosition = binding.viewPager.getCurrentItem();
            Fragment currentFragment = adapter.getFragment(currentPosition);
            if (currentFragment != null && currentFragment instanceof DurationReportingFragment && currentFragment.isAdded() && !currentFragment.isDetached()) {
                ((DurationReportingFragment) currentFragment).onReportReady();
            }
        }
    }

    @Override
    public void onReportStart() {
        // Only a paused hint animator is resumed, so one that was never started stays idle.
        if (hintAnimator != null && hintAnimator.isPaused()) {
            hintAnimator.resume();
        }

        // An empty pager has no child page to notify.
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }

        int currentPosition = binding.viewPager.getCurrentItem();
        Fragment currentFragment = adapter.getFragment(currentPosition);

        if (!(currentFragment instanceof DurationReportingFragment)) {
            return;
        }

        // An attached child reports its visibility right away, while an unattached one only has
        // the flag stored.
        if (currentFragment.isAdded() && !currentFragment.isDetached()) {
            ((DurationReportingFragment) currentFragment).setVisibleAndReport(true);
        } else {
            ((DurationReportingFragment) currentFragment).setUserVisible(true);
        }
    }

    @Override
    public void onReportStop() {
        // Pausing keeps the animator's progress so onReportStart can resume from the same point.
        if (hintAnimator != null && hintAnimator.isRunning()) {
            hintAnimator.pause();
        }

        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }

        int currentPosition = binding.viewPager.getCurrentItem();
        Fragment currentFragment = adapter.getFragment(currentPosition);

        if (!(currentFragment instanceof DurationReportingFragment)) {
            return;
        }

        // Same split as onReportStart: report now when attached, otherwise only store the hidden
        // flag.
        if (currentFragment.isAdded() && !currentFragment.isDetached()) {
            ((DurationReportingFragment) currentFragment).setVisibleAndReport(false);
        } else {
            ((DurationReportingFragment) currentFragment).setUserVisible(false);
        }
    }

    @Override
    public ReportPage getCurrentPage() {
        // Every report from this fragment uses this fixed page name.
        ReportPage reportPage = new ReportPage();
        reportPage.setName("重磅页");
        return reportPage;
    }

    public static ImportantFragmentBinding getBinding(ImportantFragment fragment) {
        return fragment.binding;
    }

    // Static accessors used by the listener classes
    public static boolean isListAtEdge(ImportantFragment f, RecyclerView recyclerView) { return f.canScrollBothWays(recyclerView); }
    public static void callShowSlideAnimation(ImportantFragment f) { f.showSlideAnimation(); }
    public static void callHideSlideAnimation(ImportantFragment f) { f.hideSlideAnimation(); }
    public static void callStartLeftSlide(ImportantFragment f) { f.startLeftSlideAnimation(); }
    public static void callStartRightSlide(ImportantFragment f) { f.startRightSlideAnimation(); }
    public static boolean isAnimEnabled(ImportantFragment f) { return f.animEnabled; }
    public static void setAnimEnabled(ImportantFragment f, boolean enabled) { f.animEnabled = enabled; }
    public ObjectAnimator getHintAnimator() { return hintAnimator; }
}
