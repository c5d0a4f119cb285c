/*
 * Shows one comic's detail page: a header, a tab bar and a pager of fragments, driven by a view
 * model that holds the comic id and the loaded CartoonInfo. initData resolves the id from the
 * intent and finishes the screen when it is not positive. onViewModelReady observes that id, so
 * setting it (again) triggers a load, and load results come back through dispatchEvent as named
 * UiEvents. Bus subscriptions patch the cached CartoonInfo in place when collect, comment or
 * reading progress changes. Listener classes in another package handle scrolling, tabs and clicks,
 * and reach this screen's state through the static accessors at the end.
 */
package com.xiaomi.evrifen.view.activity;

import app.adapter.CartoonDetailPagerAdapter;
import app.databinding2.CartoonDetailBinding;
import app.event.UiEvent;
import app.ui.listener.CartoonDetailClickListener2;
import app.ui.listener.CartoonDetailDialogListener;
import app.ui.listener.CartoonDetailLayoutListener;
import app.ui.listener.CartoonDetailPagerPageListener;
import app.ui.listener.CartoonDetailReloadClickListener;
import app.ui.listener.CartoonDetailScrollClickListener;
import app.ui.listener.CartoonDetailScrollListener;
import app.ui.listener.CartoonDetailShareClickListener;
import app.ui.listener.CartoonDetailSubscribeClickListener;
import app.ui.listener.CartoonDetailTabPageListener;
import app.ui.listener.CartoonInfoObserver;
import app.ui.listener.CartoonLoadObserver;
import app.upload.util.ActivityHelper;
import app.upload.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.BrowsingRecord;
import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.rxevent.BrowsingRecordEvent;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.bean.rxevent.CommentEvent;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.viewmodel.CartoonDetailViewModel;
import com.xiaomi.evrifen.widget.dialog.ComicRecommendDialog;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;
import com.xiaomi.stat.MiStat;

import java.util.List;

import lib.common.annotation.PageTrack;

/**
 * @classInfo: com.xiaomi.evrifen.view.activity.CartoonDetailActivty
 */
@DeepLink("youmao://cartoon_detail/{id}")
public class CartoonDetailActivty extends
        BaseActivity<CartoonDetailBinding, CartoonDetailViewModel> {

    /**
     * Extra holding a parcelled CartoonInfo; initData checks it before the id extra, so when both
     * are present its comic id wins.
     */
    public static final String INTENT_CARTOON_KEY = "intent_cartoon";
    /**
     * Extra holding the comic id as a long; initData treats 0 as absent.
     */
    public static final String INTENT_CARTOON_ID_KEY = "intent_cartoonid";

    /**
     * Kept in a field so onDestroy can remove the same instance that initScrollAndLayoutListeners
     * registered on the header container.
     */
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Kept so listener classes can fetch it through getScrollListener; dispatchEvent detaches it
     * from the scroll view when the first load fails.
     */
    public NestedScrollView.OnScrollChangeListener scrollListener;
    /**
     * Pager adapter, null until a listener assigns it through setDetailFragment; every use here
     * checks it and its catalog fragment first.
     */
    public CartoonDetailPagerAdapter detailFragment;

    @Override
    public void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);
        ActivityHelper.setStatusBarLightMode(this, true);
    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The id comes from the first source that yields a non-zero value: a parcelled
        // CartoonInfo, then the long id extra, then the "id" string from the extras, which is read
        // only when the deep-link flag is set. For example, an intent from createIntentWithId(ctx,
        // 42) has no parcel, so 42 is taken from the second branch.
        Intent intent = getIntent();
        CartoonInfo cartoon = intent.getParcelableExtra(INTENT_CARTOON_KEY);

        if (cartoon != null) {
            viewModel.getComicId().setValue(cartoon.getComicsId());
        } else {
            long id = intent.getLongExtra(INTENT_CARTOON_ID_KEY, 0);
            if (id != 0) {
                viewModel.getComicId().setValue(id);
            } else if (intent.getBooleanExtra("is_deep_link_flag", false)) {
                //深度链接跳过来的
                String idStr = intent.getExtras().getString("id");
                // Only an all-digit string is parsed; "0" parses but is not stored.
                if (TextUtils.isDigitsOnly(idStr)) {
                    id = Long.valueOf(idStr);
                    if (id != 0) {
                        viewModel.getComicId().setValue(id);
                    }
                }
            }
        }

        // If every path left the id null, zero or negative, the screen closes because it has no
        // page to load.
        if (viewModel.getComicId().getValue() == null || viewModel.getComicId().getValue() <= 0) {
            finish();
        }
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.loadingView.setClickListener(new CartoonDetailReloadClickListener(this));

        binding.emptyView.setClickListener(new CartoonDetailScrollClickListener(this));
        // Both listeners are created in one place so the layout listener instance is stored for
        // removal in onDestroy.
        initScrollAndLayoutListeners();

        binding.backImage.setOnClickListener(new CartoonDetailClickListener2(this));
        binding.shareImage.setOnClickListener(new CartoonDetailShareClickListener(this));
        binding.infoLayout.setOnClickListener(new CartoonDetailSubscribeClickListener(this));

        binding.tabBar.setPageChangeListener(new CartoonDetailTabPageListener(this));
        binding.pager.addOnPageChangeListener(new CartoonDetailPagerPageListener(this));
    }

    @Override
    public void onViewModelReady() {
        super.onViewModelReady();
        // Both observers are bound to this activity's lifecycle. The id observer runs on every
        // setValue, which is how commentChange forces a reload.
        viewModel.getCartoonInfo().observe(this,new CartoonInfoObserver(this));
        viewModel.getComicId().observe(this, new CartoonLoadObserver(this));
    }

    @Override
    public void initViews(Bundle bundle) {
        // The header starts fully transparent, with background alpha 0 and title alpha 0. mutate()
        // limits the alpha change to this drawable rather than state shared with other drawables
        // from the same resource.
        binding.rootLayout.getBackground().mutate().setAlpha(0);
        binding.nameText.setAlpha(0f);

        binding.tabBar.setTabItemResources(R.layout.item_tab_cartoondetail, R.id.tv_content);
        binding.tabBar.setLineColor((getResources().getColor(R.color.color_A775F4)));
        binding.tabBar.setmLineResource((getResources().getDrawable(R.drawable.icon_tab_self)));
        binding.tabBar.setTabStripHeight(getResources().getDimensionPixelOffset(R.dimen.view_dimen_8));
        binding.tabBar.setTabStripWidth(getResources().getDimensionPixelOffset(R.dimen.view_dimen_60));
    }

    @Override
    public void dispatchEvent(UiEvent event) {
        super.dispatchEvent(event);
        switch (event.getAction()) {
            // Load failed. If a CartoonInfo is already cached, only the empty view shows the
            // error. Otherwise the page becomes an error state: the scroll listener is detached,
            // the loading view shows the error, and the header is forced opaque with black icons,
            // the reverse of the transparent start set in initViews.
            case "event_updatecartooninfo_fail":
                if (viewModel.getCartoonInfo().getValue() != null) {
                    binding.emptyView.onNetworkError(false);
                } else {
                    binding.scrollView.setOnScrollChangeListener(
                            (NestedScrollView.OnScrollChangeListener) null);
                    binding.loadingView.onNetworkError(false);
                    binding.rootLayout.getBackground().mutate().setAlpha(255);
                    binding.nameText.setAlpha(1f);
                    binding.backImage.setImageResource(R.drawable.icon_cartoondetail_return_black);
                    // The share icon is swapped only while visible.
                    if (binding.shareImage.getVisibility() == View.VISIBLE) {
                        binding.shareImage.setImageResource(R.drawable.icon_share_black);
                    }
                }
                break;

            case "event_collect_fail":
                ToastUtils.showToast(getString(R.string.net_error));
                break;
            case "get_local_history":
                // args[0] is a BrowsingRecordList; nothing happens when it or its record is null.
                BrowsingRecordList browsingRecordList = (BrowsingRecordList) event.getArgs()[0];
                if (browsingRecordList != null && browsingRecordList.getBrowsingRecord() != null) {
                    String chapterName = browsingRecordList.getBrowsingRecord().getChapterName();
                    String chapterTitle = browsingRecordList.getBrowsingRecord().getChapterTitle();
                    String chapterId = browsingRecordList.getBrowsingRecord().getChapterId();
                    updateReadTitle(chapterName, chapterTitle);
                    // The chapter id, name and title are written into the cached CartoonInfo,
                    // creating a record when there is none, so the catalog gets the same values.
                    // Without cached info, only the header text changes.
                    if (viewModel.getCartoonInfo().getValue() != null) {
                        if (viewModel.getCartoonInfo().getValue().getBrowsingRecord() == null) {
                            //新创建
                            BrowsingRecord browsingRecord = new BrowsingRecord();
                            browsingRecord.setChapterId(chapterId);
                            browsingRecord.setName(chapterName);
                            browsingRecord.setTitle(chapterTitle);
                            viewModel.getCartoonInfo().getValue().setBrowsingRecord(browsingRecord);
                        } else {
                            BrowsingRecord browsingRecord =
                                    viewModel.getCartoonInfo().getValue().getBrowsingRecord();
                            browsingRecord.setChapterId(chapterId);
                            browsingRecord.setName(chapterName);
                            browsingRecord.setTitle(chapterTitle);

                        }
                    }
                    // The catalog fragment is refreshed only when the adapter exists and the
                    // fragment is added to the activity.
                    if (detailFragment != null && detailFragment.getCatalogFragment() != null
                            && detailFragment.getCatalogFragment()
                            .isAdded()) {
                        detailFragment.getCatalogFragment().setCartoonInfo(viewModel.getCartoonInfo().getValue());
                    }
                }
                break;

            case "get_comic_recommend":

                // args[0] is the recommended list and args[1] a boolean passed on as setDatas'
                // second argument. An empty list shows no dialog.
                List<CartoonInfo> cartoonInfoList = (List<CartoonInfo>) event.getArgs()[0];
                if (!CommonUtils.isEmpty(cartoonInfoList)) {
                    boolean userDecide = (boolean) event.getArgs()[1];
                    ComicRecommendDialog comicRecommendDialog = new ComicRecommendDialog(this,
                            getPageList(), getPosInfoList(), createReportPage());
                    // The dialog is shown first, then filled with data and given its click
                    // listener.
                    comicRecommendDialog.show();

                    comicRecommendDialog.setDatas(cartoonInfoList, userDecide, false);

                    comicRecommendDialog.setClickListener(new CartoonDetailDialogListener(this));

                }
                break;

            default:
                break;
        }
    }

    @PageTrack
    @Override
    public ReportPage createReportPage() {
        ReportPage page = new ReportPage();
        // The page id is the comic id as text and is left unset when there is no id yet. The name
        // is a constant, the same one used for page timing in onPause and onResume.
        if (viewModel.getComicId() != null && viewModel.getComicId().getValue() != null) {
            page.setId("" + viewModel.getComicId().getValue().toString());
        }
        page.setName("漫画详情页");
        return page;
    }

    @Override
    public Class<CartoonDetailViewModel> getViewModelClass() {
        return CartoonDetailViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_cartoon_detail;
    }

    @Override
    public void onCollectChanged(boolean isCollect) {
        super.onCollectChanged(isCollect);
        // Once the comic is collected, ComicRecommendDialog offers three more to collect.
        if (isCollect) {
            // Runs only when the comic becomes collected; the comic id is passed as a string.
            viewModel.fetchList(String.valueOf(viewModel.getComicId().getValue()), false, false);
        }
    }

    @Override
    public void onLoginStateChanged(boolean loginStatus) {
        super.onLoginStateChanged(loginStatus);
        // The view model may not exist yet when the login state changes, so the history reload is
        // skipped in that case.
        if (viewModel != null) {
            viewModel.loadBrowsingHistory();
        }
    }

    // 返回intent
    public static Intent createIntent(Context context, CartoonInfo cartoonInfo) {
        // initData reads this through its first branch, which takes precedence over an id extra.
        Intent intent = new Intent(context, CartoonDetailActivty.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(INTENT_CARTOON_KEY, cartoonInfo);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent createIntentWithId(Context context, long comicsId) {
        // initData reads this in its second branch; passing 0 or a negative id makes the screen
        // finish straight away.
        Intent intent = new Intent(context, CartoonDetailActivty.class);
        Bundle bundle = new Bundle();
        bundle.putLong(INTENT_CARTOON_ID_KEY, comicsId);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * RX监听
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("rx_tag_comment")
    })
    public void commentChange(CommentEvent event) {
        // Only events for the comic shown here count. Setting the id to its own value is enough to
        // reload, because LiveData delivers every setValue to its observers, including
        // CartoonLoadObserver.
        if (event != null && event.getCartoonId() == viewModel.getComicId().getValue().longValue()) {
            //重新拉取页面，更新数据
            viewModel.getComicId().setValue(viewModel.getComicId().getValue());
        }
    }

    private void reportCollectClick() {
        ReportPosInfo reportPosInfo = new ReportPosInfo();
        // Builds a collect-click report and only stores it as a tag on infoLayout under
        // report_event_click_tag; nothing is sent here. The event name is the title text and its
        // id is the comic id.
        reportPosInfo.setPos("CartoonDetailActivty_0_0");
        reportPosInfo.setContentType("comic");
        reportPosInfo.setContentId(String.valueOf(viewModel.getComicId().getValue()));
        EventBean bean = new EventBean();
        bean.setName(binding.titleText.getText().toString());
        bean.setId("" + viewModel.getComicId().getValue());
        ReportViewClick r = new ReportViewClick("EVENT_COLLECT", getPageList(), getPosInfoList(),
                createReportPage(),
                reportPosInfo, bean);
        binding.infoLayout.setTag(R.id.report_event_click_tag, r);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Page timing ends in onPause and restarts in onResume, so time spent behind another
        // screen is not counted under this page name.
        MiStat.trackPageEnd("漫画详情页");
    }

    @Override
    public void onResume() {
        super.onResume();
        MiStat.trackPageStart("漫画详情页");
    }

    /**
     * RX监听
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("rx_tag_cartoon_collect")
    })
    public void cartoonCollect(CartoonCollectEvent event) {
        // Events for another comic, or events that arrive before the info is loaded, are ignored.
        if (event == null || viewModel.getCartoonInfo().getValue() == null
                || viewModel.getCartoonInfo().getValue().getComicsId() != event.getComicsId()) {
            return;
        }
        // Collect status is stored as 1 for collected and 2 for not collected, and is written only
        // when it differs from the cached value.
        int status = event.isCollect() ? 1
                : 2;
        if (status != viewModel.getCartoonInfo().getValue().getCollectStatus()) {
            viewModel.getCartoonInfo().getValue().setCollectStatus(status);

        }
    }

    /**
     * RX监听
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("rx_tag_browsing_record")
    })
    public void browsingRecord(BrowsingRecordEvent event) {

        // The event is ignored unless it is for this comic and the info is loaded. The cached
        // record is created if absent and then updated, after which the header text and the
        // attached catalog fragment (with the picture number) are refreshed. The view model
        // records the browsing last.
        if (event == null || event.getComicId() != viewModel.getComicId().getValue().longValue()
                || viewModel.getCartoonInfo().getValue() == null) {
            return;
        }
        if (viewModel.getCartoonInfo().getValue().getBrowsingRecord() == null) {
            viewModel.getCartoonInfo().getValue().setBrowsingRecord(new BrowsingRecord());
        }
        viewModel.getCartoonInfo().getValue().getBrowsingRecord().setChapterId(event.getChapterId());
        viewModel.getCartoonInfo().getValue().getBrowsingRecord().setName(event.getName());
        viewModel.getCartoonInfo().getValue().getBrowsingRecord().setTitle(event.getTitle());
        updateReadTitle(event.getName(), event.getTitle());
        if (detailFragment != null && detailFragment.getCatalogFragment() != null
                && detailFragment.getCatalogFragment().isAdded()) {
            detailFragment.getCatalogFragment().updateBrowsingRecord(event.getChapterId(),
                    event.getName(), event.getTitle(), event.getPicNum());
        }
        viewModel.recordBrowsing(event);
    }

    /**
     * 初始化滑动/布局监听器封装
     */
    private void initScrollAndLayoutListeners() {
        // Both listeners take this activity and reach its state through the static accessors.
        scrollListener = new CartoonDetailScrollListener(this);
        binding.scrollView.setOnScrollChangeListener(scrollListener);

        globalLayoutListener = new CartoonDetailLayoutListener(this);
        binding.headContainer.getViewTreeObserver()
                .addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * 更新阅读到哪一章
     */
    private void updateReadTitle(String readName, String chapter) {
        // Builds the chapter part of the text. With an empty chapter the name is used alone, and
        // with an empty name the chapter is used alone. If the chapter's first space-separated
        // word appears in the name, only its second word is appended: name "Ep3" with chapter "Ep3
        // Reunion" gives "Ep3·Reunion", while name "Vol1" with chapter "Part2" gives "Vol1·Part2".
        // The result follows the to-read string and a space.
        if (!TextUtils.isEmpty(chapter)) {
            if (TextUtils.isEmpty(readName)) {
                readName = chapter;
            } else {
                String[] split = chapter.split(" ");
                if (split != null && split.length >= 2 && readName.contains(split[0])) {
                    readName = readName + "·" + split[1];
                } else {
                    readName = readName + "·" + chapter;
                }
            }
        }
        binding.authorText
                .setText(getResources().getString(R.string.activity_cartoondetail_to_read) + " "
                        + readName);
    }


    public void bindRecyclerView(RecyclerView recyclerView) {
        // Skipped once the activity is finishing or destroyed, so a late call does not touch the
        // scroll view of a closing screen.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        binding.scrollView.setRecyclerView(recyclerView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the layout listener registered in initScrollAndLayoutListeners; the tree
        // observer is fetched again from headContainer rather than cached.
        binding.headContainer.getViewTreeObserver()
                .removeOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    // Static accessors used by the listener classes
    public static CartoonDetailBinding getBinding(CartoonDetailActivty a) { return a.binding; }
    public static CartoonDetailViewModel getViewModel(CartoonDetailActivty a) { return a.viewModel; }
    public static CartoonDetailPagerAdapter getDetailFragment(CartoonDetailActivty a) { return a.detailFragment; }
    /**
     * This class never builds the pager adapter itself; this setter is the only place
     * detailFragment is assigned.
     */
    public static void setDetailFragment(CartoonDetailActivty a, CartoonDetailPagerAdapter adapter) { a.detailFragment = adapter; }
    public static NestedScrollView.OnScrollChangeListener getScrollListener(CartoonDetailActivty a) { return a.scrollListener; }
    public static void forwardReadTitle(CartoonDetailActivty a, String readName, String chapter) { a.updateReadTitle(readName, chapter); }
    public static void reportCollectClick(CartoonDetailActivty a) { a.reportCollectClick(); }
}
