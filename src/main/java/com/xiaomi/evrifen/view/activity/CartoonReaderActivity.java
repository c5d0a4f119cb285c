/*
 * Runs the comic reader screen: it takes the comic and chapter from the launching intent or a deep
 * link, asks the view model to load the comic, and applies each chapter the view model delivers
 * through applyReaderInfo. That method updates the current chapter, records browsing, refreshes
 * comments and similar items, and picks by pay state and login which ads or payment prompt to
 * show. Reading time is a running total in startTime: it is loaded in initData, advanced by
 * ReadTimer while the screen is resumed, and saved in onStop, with onResume and onPause sending
 * start and end reports around it. The nested listener classes hold the activity weakly, so ad and
 * payment callbacks do not keep it alive.
 */
package com.xiaomi.evrifen.view.activity;

import data.sdk.util.DebugLog;
import app.account.session.DisplayScaler;
import app.account.session.UserSession;
import app.rx.RxUtils;
import app.config.api.ApiPaths;
import app.databinding2.CartoonReaderActivityBinding;
import app.report.EventTracker;
import app.report.ReadTimeUtils;
import app.ui.listener.AccountObserver;
import app.ui.listener.AdFreeTimeObserver;
import app.ui.listener.BrowsingHistorySaver;
import app.ui.listener.CartoonChapterLoader;
import app.ui.listener.CartoonChapterObserver;
import app.ui.listener.CartoonCommentListener;
import app.ui.listener.CartoonListObserver;
import app.ui.listener.CartoonReaderCollectListener;
import app.ui.listener.CartoonReaderConfirmListener;
import app.ui.listener.CartoonReaderDelegateListener;
import app.ui.listener.CartoonReaderRetryClick;
import app.ui.listener.CartoonVideoObserver;
import app.ui.listener.CommentObserver;
import app.ui.listener.ControlClickListener;
import app.ui.listener.MultiBuyObserver;
import app.ui.listener.NextChapterObserver;
import app.ui.listener.PreChapterObserver;
import app.ui.listener.PurchaseObserver;
import app.ui.listener.ReaderInfosObserver;
import app.upload.util.AnimationNavigator;
import app.upload.util.PreferenceUtils;
import app.upload.util.ToastUtils;
import lib.common.annotation.PageTrack;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.alibaba.fastjson.JSON;
import com.ark.adkit.basics.data.ADRewardVideoData;
import com.ark.adkit.basics.models.OnShowRewardVideoListener;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.ChapterInfo;
import com.xiaomi.evrifen.bean.MultiBuyInfo;
import com.xiaomi.evrifen.bean.net_request.RequestCancelCollectionData;
import com.xiaomi.evrifen.bean.net_request.RequestReport;
import com.xiaomi.evrifen.bean.rxevent.BrowsingRecordEvent;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.bean.rxevent.PayCatalogEvent;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ad.TogetherAdStatistics;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;
import com.xiaomi.evrifen.widget.CartoonReaderSlideDrawerView;
import com.xiaomi.evrifen.widget.PaymentView;
import com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedBannerView;
import com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedTableView;
import com.xiaomi.evrifen.widget.dialog.ConfirmDialog;
import com.xiaomi.evrifen.widget.dialog.ReaderCollectDialog;
import com.xiaomi.evrifen.widget.dialog.ShareDialog;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.reader.adapter.delegate.AdAdapterDelegate;
import com.xiaomi.evrifen.widget.reader.adapter.delegate.CommentAdapterDelegate;
import com.xiaomi.evrifen.widget.reader.adapter.delegate.SimilarAdapterDelegate;
import com.xiaomi.evrifen.widget.reader.data.ReaderInfo;
import com.xiaomi.evrifen.widget.reader.data.ReaderPictureInfo;
import com.xiaomi.evrifen.widget.reader.imagerLoader.GlideImageLoader;
import com.xiaomi.evrifen.widget.reader.imagerLoader.readerImagerLoader;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;
import com.xiaomi.polymer.ad.ADTool;
import com.xiaomi.stat.MiStat;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 漫画阅读主页
 */
@DeepLink("youmao://cartoon_reader")
public class CartoonReaderActivity
        extends BaseActivity<CartoonReaderActivityBinding, CartoonReaderViewModel> {
    /**
     * Request codes handled in onActivityResult; recharge and task share one branch, and login has
     * its own.
     */
    public static final int REQUEST_CODE_RECHARGE = 1;
    public static final int REQUEST_CODE_TASK = 2;
    public static final int REQUEST_CODE_LOGIN = 3;
    public static final String TAG = "CartoonReaderActivity";
    /**
     * Intent extra keys shared by start, createIntent, createIntentForComic and initData; on the
     * deep-link path the values arrive as strings and initData parses them.
     */
    public static final String EXTRA_COMIC_ID = "comicId";
    public static final String EXTRA_CHAPTER_ID = "chapterId";
    public static final String EXTRA_COLLECT_FLAG = "collectFlag";
    public static final String EXTRA_PIC_NUM = "picNum";
    public static final String EXTRA_END = "end";

    /**
     * Chapter list for the comic; setChapters replaces the whole list rather than filling this
     * one.
     */
    public List<ChapterInfo> chapters = new ArrayList<ChapterInfo>();
    /**
     * Chapter actually on screen, set only in applyReaderInfo; it stays empty until the first
     * chapter is applied, and several methods test for that empty state.
     */
    public String currentChapterId = "";
    public int chapterNum = 1;
    public String chapterName = "";
    public String chapterTitle = "";
    public CartoonReaderSlideDrawerView slideDrawer;
    public DrawerLayout drawerLayout;
    public TextView nightModeView;
    public boolean h5Paid;

    public boolean readable = false; //true表示阅读页面有内容正在显示

    public ReaderCollectDialog collectDialog;
    public ConfirmDialog confirmDialog;

    public static final String PREF_KEY_NIGHT_MODE = "pref_key_days_night_mode";
    public static final int STATE_ON = 1;
    public static final int MODE_DAY = 0;

    public String comicId;
    /**
     * Chapter requested from outside, from the intent or reset to currentChapterId after login;
     * the read reports fall back to it while currentChapterId is still empty.
     */
    public String chapterId;

    public String sessionId;
    public CommentAdapterDelegate commentAdapter;
    public SimilarAdapterDelegate similarAdapter;
    public AdAdapterDelegate adAdapter;

    /**
     * Collection state; STATE_ON (1) lets the back press finish at once, and any other value,
     * including the default 2 from the intent, shows the collect dialog first.
     */
    public int collectFlag;
    /**
     * Index of the picture to open at; a directory click resets it to 0, and onPause compares it
     * with recordedPicNum.
     */
    public int picNum;
    public int end;
    public int nightMode;
    public PaymentView paymentView;
    /**
     * Accumulated reading time in milliseconds, not a clock timestamp; ReadTimer adds to it a
     * minute at a time and onStop saves it.
     */
    public long startTime;
    public String lastChapterId;
    /**
     * The two fields below remember the position last reported from onPause, so the same position
     * is not reported twice in a row.
     */
    public String lastRecordedChapterId;//上次记录的章节
    public int recordedPicNum; //上次记录时阅读的图片下标

    /**
     * Built lazily by showBottomAd and dropped by clearBottomAd, so a null value means no banner
     * is attached.
     */
    public TogetherAdFeedBannerView bottomAdBanner;
    public ReadTimer readTimer;
    /**
     * Length of one hour in milliseconds, used by ReadTimer to find the next whole hour of
     * reading.
     */
    public static final long ONE_HOUR_MILLIS = 60 * 60 * 1000;

    //购买免广告
    public static final String BUY_AD_FREE_LABEL = "购买免广告";

    /**
     * Recharge and task results only matter while the payment view is up, because the refreshed
     * multi-buy data feeds that view. After a login that returns 1, the current chapter is made
     * the requested one so the reload reopens the same chapter; any other login result shows a
     * non-cancelable login prompt again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_RECHARGE || requestCode == REQUEST_CODE_TASK) {
            if (paymentView != null && paymentView.isShow()) {
                viewModel.loadMultiBuyWrapper(comicId, currentChapterId);
            }
        } else if (requestCode == REQUEST_CODE_LOGIN) {
            if (resultCode == 1) {
                // 刚刚登录完成，重新load当前章节
                chapterId = currentChapterId;
                viewModel.loadCartoonInfo(comicId);
            } else {
                requireLogin(false);
            }
        }
    }

    /**
     * Closes an open directory drawer first, so one back press never both closes the drawer and
     * leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(slideDrawer)) {
            drawerLayout.closeDrawer(slideDrawer);
            return;
        }
        exitOrShowCollect();
    }

    /**
     * Dialogs still showing are dismissed before super.onDestroy, and a failure there is only
     * logged, so the ad views below are still destroyed.
     */
    @Override
    public void onDestroy() {
        try {
            if (collectDialog != null && collectDialog.isShowing()) {
                collectDialog.dismiss();
            }
            if (confirmDialog != null && confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();

        // 广告的销毁解绑
        if (binding.adView != null) {
            binding.adView.destroy();
        }
        if (bottomAdBanner != null) {
            bottomAdBanner.destroy();
        }
    }

    /**
     * 底部的插屏和帖子流广告
     */
    public void showBottomAd() {
        if (bottomAdBanner == null) {
            bottomAdBanner = new TogetherAdFeedBannerView(this,
                    R.layout.ad_cartoonread_feed_banner_picture_cover,
                    getResources().getDimension(R.dimen.view_dimen_10));
            bottomAdBanner.setBackgroundColor(getResources().getColor(R.color.white));
            TogetherAdStatistics statistics = new TogetherAdStatistics();
            statistics.setContentType("漫画_章节");
            statistics.setContentId(comicId + "_章节" + currentChapterId);
            bottomAdBanner.setAdId("1002012", statistics);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            binding.readerView.addBottomView(bottomAdBanner, layoutParams);
        } else {
            TogetherAdStatistics statistics = new TogetherAdStatistics();
            statistics.setContentType("漫画_章节");
            statistics.setContentId(comicId + "_章节" + currentChapterId);
            bottomAdBanner.setAdId("1002012", statistics);
        }
    }

    /**
     * Removes the bottom view from the reader and destroys the banner, then nulls the field so the
     * next showBottomAd builds a fresh one.
     */
    private void clearBottomAd() {
        binding.readerView.clearBottomView();
        if (bottomAdBanner != null) {
            bottomAdBanner.destroy();
            bottomAdBanner = null;
        }
    }

    /**
     * 记录浏览章节的信息
     */
    private void reportChapterBrowsing() {
        RxUtils.subscribeIoToMain(Observable.create(new BrowsingHistorySaver(this)));
        //发布RX事件
        BrowsingRecordEvent event = new BrowsingRecordEvent(
                Long.valueOf(comicId),
                currentChapterId,
                chapterNum,
                picNum,
                chapterName,
                chapterTitle
        );
        RxBus.get().post("rx_tag_browsing_chapter_record", event);
        Logger.debug(TAG, "阅读上报:RxEventCommon.RX_TAG_BROWSING_CHAPTER_RECORD" + event.toString());
    }

    /**
     * 阅读器返回时判断是否收藏
     */
    private void exitOrShowCollect() {
        if (collectFlag == STATE_ON) {
            // 状态为收藏时，可以直接退出
            finish();
            return;
        }
        collectDialog.setOnClickCollectListener(new CartoonReaderCollectListener(this));
        if (!collectDialog.isShowing()) {
            collectDialog.show();
            viewModel.requestGuessLike(comicId, 1);
        }
    }

    /**
     * The share link is the share base URL with the comic id as a query and a share fragment;
     * comic id 42 gives the base followed by ?id=42#/share.
     */
    private void shareComic() {
        ShareDialog dialog = new ShareDialog(this);
        String shareUrl = ApiPaths.COMIC_SHARE_URL + "?id=" + comicId + "#/share";
        dialog.setWebData(shareUrl, "", "", "");
        dialog.setComicId(comicId);
        dialog.setReportInfo(getPageList(),
                getPosInfoList(),
                createReportPage(),
                "" + comicId, "漫画阅读页", new ReportPosInfo());
        dialog.show();
    }

    /**
     * 上报开始阅读时间
     */
    private void reportReadStart() {
        if (TextUtils.isEmpty(chapterId) && TextUtils.isEmpty(currentChapterId)) {
            return;
        }
        RequestReport requestReport = new RequestReport();
        requestReport.setComicId(comicId);
        String recordChapterId = TextUtils.isEmpty(currentChapterId) ? chapterId : currentChapterId;
        requestReport.setChapterId(recordChapterId);
        requestReport.setStart(1);
        EventTracker.report(EventTracker.READ_TIME_REPORT, requestReport, null);
        Logger.debug(TAG, "开始记录阅读时间,comicId = " + comicId + ",recordChapterId=" + recordChapterId);
    }

    /**
     * 阅读计时器，按分钟累加阅读时间，到达整点小时后弹出提示
     */
    class ReadTimer extends CountDownTimer {
        /**
         * Tick interval of the countdown, so onTick runs about once a minute.
         */
        public static final long ONE_MINUTE_MILLIS = 1000 * 60;
        /**
         * 倒计时是否正在进行中
         */
        public boolean running = false;
        /**
         * start() 会立即回调一次 onTick，此时还未读满一分钟，不计时
         */
        public boolean ticked = false;

        /**
         * The countdown lasts until the next whole hour of accumulated reading; if divide yields
         * the whole hours already read, a startTime of 90 minutes gives (1 + 1) × 60 − 90 = 30
         * minutes.
         */
        public ReadTimer() {
            // 从当前累计的阅读时间计时到下一个整点小时
            super(((ReadTimeUtils.divide(startTime, ONE_HOUR_MILLIS)) + 1) * ONE_HOUR_MILLIS - startTime, ONE_MINUTE_MILLIS);
        }

        /**
         * Both calls are synchronized on the timer, so the flag and the countdown's own state
         * change together.
         */
        public synchronized void stopTimer() {
            running = false;
            super.cancel();
        }

        public boolean isRunning() {
            return running;
        }

        /**
         * Refreshes the reader's time display before the countdown starts, so it is current
         * without waiting for the first tick.
         */
        public synchronized void startTimer() {
            running = true;
            binding.readerView.setTime();
            super.start();
        }

        /**
         * At the hour mark the dialog is reused with the reading-time hint and shown only if not
         * already visible, then startReadTimer replaces this timer with one that counts toward the
         * following hour from the updated startTime.
         */
        @Override
        public void onFinish() {
            startTime += ONE_MINUTE_MILLIS;
            if (running) {
                if (confirmDialog != null) {
                    confirmDialog.updateUI(
                            getString(R.string.activity_read_total_time_hint),
                            getString(R.string.common_know),
                            getString(R.string.common_rest));
                    if (!confirmDialog.isShowing()) {
                        confirmDialog.show();
                    }
                }
                startReadTimer();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The accumulated time advances by one whole minute per tick after the first, rather
            // than by measured elapsed time. onStop persists this value, so it is the reading total
            // that gets saved.
            if (ticked) {
                startTime += ONE_MINUTE_MILLIS;
            }
            ticked = true;
            binding.readerView.setTime();
        }
    }

    /**
     * 开启阅读计时器
     */
    private void startReadTimer() {
        stopReadTimer();
        readTimer = new ReadTimer();
        readTimer.startTimer();
    }

    /**
     * 上报阅读结束
     */
    private void reportReadEnd() {
        if (TextUtils.isEmpty(chapterId) && TextUtils.isEmpty(currentChapterId)) {
            return;
        }
        if (TextUtils.isEmpty(sessionId)) {
            //没有会话id，则不上报
            return;
        }

        RequestReport requestReport = new RequestReport();
        requestReport.setComicId(comicId);
        String recordChapterId = TextUtils.isEmpty(currentChapterId) ? chapterId : currentChapterId;
        requestReport.setChapterId(recordChapterId);
        requestReport.setStart(0);
        requestReport.setSessionId(sessionId);

        // 上报行为数据
        EventTracker.report(EventTracker.READ_TIME_REPORT, requestReport, null);

        Logger.debug(TAG, "保存记录阅读时间,comicId = " + comicId + ",recordChapterId=" + recordChapterId);
    }

    /**
     * 停止倒计时
     */
    private void stopReadTimer() {
        if (readTimer != null) {
            readTimer.stopTimer();
            readTimer = null;
        }
    }

    /**
     * The browsing position is reported only while content is readable and the chapter or picture
     * has changed since the last report; pausing twice on chapter A at picture 3 reports once, and
     * moving to picture 4 reports again. The end report and timer stop follow, pairing with
     * onResume.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (readable) {
            if (!TextUtils.equals(currentChapterId, lastRecordedChapterId) || recordedPicNum != picNum) {
                viewModel.submitComment(Long.valueOf(comicId), currentChapterId, chapterNum, picNum, 0);
                BrowsingRecordEvent event = new BrowsingRecordEvent(
                        Long.valueOf(comicId),
                        currentChapterId,
                        chapterNum,
                        picNum,
                        chapterName,
                        chapterTitle);
                RxBus.get().post("rx_tag_browsing_record", event);
                Logger.debug(TAG, "阅读上报:RxEventCommon.RX_TAG_BROWSING_RECORD" + event.toString());
                lastRecordedChapterId = currentChapterId;
                recordedPicNum = picNum;
            }
        }

        //mistat页面结束数据上报
        MiStat.trackPageEnd("阅读器");

        reportReadEnd();
        // 停止倒计时
        stopReadTimer();
    }

    /**
     * Restarts the timer on every resume; the start report is sent only once a chapter is on
     * screen, because the first one is sent from applyReaderInfo.
     */
    @Override
    public void onResume() {
        super.onResume();

        //mistat页面开始数据上报
        MiStat.trackPageStart("阅读器");
        // 开启倒计时
        startReadTimer();
        if (!TextUtils.isEmpty(currentChapterId)) {
            reportReadStart();

        }

    }

    /**
     * Saving in onStop persists whatever startTime the timer accumulated up to the preceding
     * onPause.
     */
    @Override
    public void onStop() {
        super.onStop();
        // 阅读器关闭 记录阅读时间
        ReadTimeUtils.saveReadTime(startTime);
    }

    /**
     * Frees the reader image loader's memory cache whenever the system signals memory pressure, at
     * any level.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        readerImagerLoader.getInstance().clearMemoryCache(this);
    }

    /**
     * Hides the mandatory ad card and the blocking overlay; only an ad that was watched, with
     * lookAd true, triggers the multi-buy price reload.
     */
    private void hideAdsAndLoad(boolean lookAd) {
        binding.cardView.setVisibility(View.GONE);
        binding.overlayView.setVisibility(View.GONE);
        if (lookAd) {
            viewModel.loadMultiBuyPrice(comicId, currentChapterId); // unlock after the ad was watched
        }
    }

    /**
     * The payment view is built only once, so the buyAdFree choice of the first call sticks for
     * later calls; each call still reloads multi-buy data for the current chapter.
     */
    private void showPayment(boolean buyAdFree) {
        if (paymentView == null) {
            paymentView = new PaymentView(this, buyAdFree);
            paymentView.setOnClickPaymentListener(new PaymentClickListener(this));
        }
        viewModel.loadMultiBuyWrapper(comicId, currentChapterId);
    }

    /**
     * The stored preference is the source of truth that switchDayNightMode inverts; nightMode
     * mirrors it as 1 or 0, and the overlay view is shown only in night mode.
     */
    private void applyDayNightMode(boolean nightModeOn) {
        nightMode = nightModeOn ? 1 : 0;
        nightModeView.setVisibility(nightModeOn ? View.VISIBLE : View.GONE);
        PreferenceUtils.putBoolean(PREF_KEY_NIGHT_MODE, nightModeOn);
        slideDrawer.setDaysAndNightMode(nightModeOn);
    }

    /**
     * Both pages open for a result, so returning from either one triggers the multi-buy refresh in
     * onActivityResult.
     */
    public void openTaskPage() {
        startActivityForResult(CommonWebViewActivity.createIntent(this, ApiPaths.TASK_PAGE_URL), REQUEST_CODE_TASK);
    }

    public void openRecharge() {
        startActivityForResult(new Intent(this, ReChargeActivity.class), REQUEST_CODE_RECHARGE);
    }

    @Override
    public void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);
        // 全屏并禁止截屏
        Window window = getWindow();
        // Using setFlags with the same value as the mask turns fullscreen on without touching
        // other window flags; FLAG_SECURE keeps the window out of screenshots and non-secure
        // displays.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Paid chapters need a login before a directory click loads them; free ones load directly. The
     * login page is started without a result code, so returning from it does not reach the login
     * branch of onActivityResult.
     */
    @Override
    public void initListeners(Bundle savedInstanceState) {
        //重试
        binding.loadingView.setClickListener(new CartoonReaderRetryClick(this, savedInstanceState));
        //目录列表点击事件
        slideDrawer.setClickListener((directoryId, index, isFree) -> {
            if (!isFree && !UserSession.getInstance().isLoggedIn()) {
                //未登录
                AnimationNavigator.startActivityWithReport(
                        this,
                        LoginActivity.class,
                        createReportPage());
                return;
            }
            // Resets to the first picture so the chosen chapter opens at its start, not at the old
            // chapter's index.
            picNum = 0;
            viewModel.loadReaderPages(comicId, directoryId);
            drawerLayout.closeDrawer(slideDrawer);
        });
        // 加载目录数据后的处理
        viewModel.getChapterList().observe(this, new CartoonChapterObserver(this));
        //下一篇
        viewModel.getNextReader().observe(this, new NextChapterObserver(this));
        //上一篇
        viewModel.getPrevReader().observe(this, new PreChapterObserver(this));
        //加载文章内容页面
        viewModel.getReaderInfos().observe(this, new ReaderInfosObserver(this));
        //加载评论列表
        viewModel.getCommentList().observe(this, new CommentObserver(this));
        //阅读器图片监听
        binding.readerView.setOnClickControlListener(new ControlClickListener(this));
        //多章购买
        viewModel.getMultiBuy().observe(this, new MultiBuyObserver(this));
        //账户信息
        viewModel.getAccountInfo().observe(this, new AccountObserver(this));
        //获取多章购买支付结果
        viewModel.getPurchaseInfo().observe(this, new PurchaseObserver(this));
        //免广告时间
        viewModel.getAdFreeTime().observe(this, new AdFreeTimeObserver(this));
        //猜你喜欢
        viewModel.getCartoonList().observe(this, new CartoonListObserver(this));
        //视频
        viewModel.getVideoData().observe(this, new CartoonVideoObserver(this));
    }

    /**
     * Dismissing the screen's dialog finishes the whole activity.
     */
    @Override
    public void dismissDialog() {
        finish();
    }

    @Override
    @PageTrack
    public ReportPage createReportPage() {
        ReportPage reportPage = new ReportPage();
        reportPage.setId(comicId);
        reportPage.setName("漫画阅读器页");
        return reportPage;
    }

    @Override
    public void onPostInit(Bundle savedInstanceState) {
        if (!TextUtils.isEmpty(comicId)) {
            viewModel.loadCartoonInfo(comicId);
        } else {
            Logger.error(TAG, "open comic fail and comid is null");
            finish();
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_cartoon_reader;
    }

    @Override
    public Class<CartoonReaderViewModel> getViewModelClass() {
        return CartoonReaderViewModel.class;
    }

    @Override
    public EmptyLoadingView getLoadingView() {
        return binding.loadingView;
    }

    @Override
    public void onBindingReady() {

    }

    /**
     * The chapter id is captured into the listener when loading starts, so a reward granted on
     * close goes to the chapter shown at load time even if the reader has moved on.
     */
    private void loadRewardVideo(boolean unlockOnClose) {
        TogetherAdStatistics statistics = new TogetherAdStatistics();
        statistics.setContentType("漫画_章节");
        statistics.setContentId(comicId + "_章节" + currentChapterId);
        ADTool.getADTool().getManager().getRewardVideoWrapper()
                .loadRewardVideoView(this, "1002013",
                        new RewardVideoListener(this, "1002013", comicId, currentChapterId, unlockOnClose),
                        JSON.toJSONString(statistics));
    }

    /**
     * 完成挂载数据传递
     *
     * @param savedInstanceState 状态
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Deep-link extras are strings and are parsed only when they are all digits, so a value
        // such as "1" sets collectFlag to 1 while "abc" leaves the field at 0. The end extra is
        // read only on the non-deep-link path.
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            comicId = intent.getStringExtra(EXTRA_COMIC_ID);
            chapterId = intent.getStringExtra(EXTRA_CHAPTER_ID);
            String collectStr = intent.getStringExtra(EXTRA_COLLECT_FLAG);
            if (!TextUtils.isEmpty(collectStr)) {
                if (TextUtils.isDigitsOnly(collectStr)) {
                    collectFlag = Integer.parseInt(collectStr);
                }
            }
            String picNumStr = intent.getStringExtra(EXTRA_PIC_NUM);
            if (!TextUtils.isEmpty(picNumStr)) {
                if (TextUtils.isDigitsOnly(picNumStr)) {
                    picNum = Integer.parseInt(picNumStr);
                }
            }
        } else {
            comicId = intent.getStringExtra(EXTRA_COMIC_ID);
            chapterId = intent.getStringExtra(EXTRA_CHAPTER_ID);
            // Defaults of 2 and 0 mean an intent without these extras opens as not collected at
            // the first picture.
            collectFlag = intent.getIntExtra(EXTRA_COLLECT_FLAG, 2);
            picNum = intent.getIntExtra(EXTRA_PIC_NUM, 0);
            end = intent.getIntExtra(EXTRA_END, 0);
        }
        // Dialogs are built here, before any chapter or back press can need them;
        // exitOrShowCollect and ReadTimer rely on them being non-null.
        collectDialog = new ReaderCollectDialog(this, getPageList()
                , getPosInfoList()
                , createReportPage());
        // Resumes the reading total from the saved value so the hour hint counts across sessions.
        startTime = ReadTimeUtils.getAllReadTime();
        confirmDialog = new ConfirmDialog(this);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setClickListener(new CartoonReaderConfirmListener(this));
    }

    /**
     * A chapter with no next chapter is the last one, so it triggers guess-like of type 2;
     * comments and ads are always re-keyed to this chapter, and each adapter is updated only after
     * initViews has created it.
     */
    private void refreshChapterUi(ReaderInfo readerInfo) {
        //每章正文最后一页，请求猜你喜欢
        if (null != readerInfo && null == readerInfo.getNext()) {
            viewModel.requestGuessLike(comicId, 2);
        }

        //只看当前章节的评论
        viewModel.loadAllComments(comicId, readerInfo.getChapterId());
        if (adAdapter != null) {
            adAdapter.initData(readerInfo.getChapterId());
        }
        if (commentAdapter != null) {
            commentAdapter.setReaderInfo(readerInfo);
        }
        if (similarAdapter != null) {
            similarAdapter.setData(end, collectFlag == STATE_ON);
        }
    }

    /**
     * 初始化视图
     *
     * @param savedInstanceState 状态值
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        // Views are captured before applyDayNightMode runs, because it writes to nightModeView and
        // slideDrawer.
        DisplayScaler.getInstance().applyScale(this);

        // 初始化slider控件
        drawerLayout = binding.drawerLayout;
        // Locked closed, so the drawer opens only through openDirectory and not by swiping.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        slideDrawer = binding.slideDrawer;
        nightModeView = binding.infoView;
        applyDayNightMode(PreferenceUtils.getBoolean(PREF_KEY_NIGHT_MODE, false));

        // 阅读器广告
        binding.adView.setLoadListener(new AdLoadListener(this));
        // Reads collectFlag, so initData must already have run for the reader to show the right
        // collect state.
        binding.readerView.init(new GlideImageLoader(), MODE_DAY, 0, new CartoonChapterLoader(this));
        // 设置收藏状态
        binding.readerView.setCollectStatus(collectFlag);

        // 评论
        commentAdapter = new CommentAdapterDelegate(new CartoonCommentListener(this));
        // 广告
        adAdapter = new AdAdapterDelegate(this, "1002017", binding.readerView.getRecycler(), binding.readerView.getPictureAdapter());
        // 猜你喜欢
        similarAdapter = new SimilarAdapterDelegate(
                new CartoonReaderDelegateListener(this)
                , getPageList()
                , getPosInfoList()
                , createReportPage());
        // The ad and comment delegates are added with extra arguments 2 and 1, and the similar
        // delegate without one.
        binding.readerView.addAdapterDelegate(adAdapter, 2);
        binding.readerView.addAdapterDelegate(commentAdapter, 1);
        binding.readerView.addAdapterDelegate(similarAdapter);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Applies collect changes made elsewhere only when they concern this comic and the adapter
     * exists, then redraws just the similar item.
     */
    @Subscribe(tags = @Tag("rx_tag_cartoon_collect"), thread = EventThread.MAIN_THREAD)
    public void cartoonCollect(CartoonCollectEvent event) {
        if (event == null) {
            return;
        }
        if (!TextUtils.equals(comicId, String.valueOf(event.getComicsId()))) {
            return;
        }
        if (similarAdapter == null) {
            return;
        }
        similarAdapter.setData(end, event.isCollect());
        binding.readerView.notifyItemChanged(similarAdapter.getCurrentPosition());
    }

    /**
     * 处理阅读上报返回的会话id
     *
     * @param sessionId 会话id
     */
    @Subscribe(tags = @Tag("rx_tag_read_report"), thread = EventThread.MAIN_THREAD)
    public void getSessionId(String sessionId) {
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        this.sessionId = sessionId;
    }

    /**
     * Reads the stored mode and writes its opposite, so each call toggles day and night.
     */
    public void switchDayNightMode() {
        Logger.debug(TAG, "switchDayAndNightMode");
        applyDayNightMode(!PreferenceUtils.getBoolean(PREF_KEY_NIGHT_MODE, false));
    }

    /**
     * Launches directly with the same extras that createIntent puts into an Intent.
     */
    public static void start(Context context, String comicId, String currentChapterId, int collectFlag, int picNum, int end) {
        final Intent intent = new Intent(context, CartoonReaderActivity.class);
        intent.putExtra(CartoonReaderActivity.EXTRA_COMIC_ID, comicId);
        intent.putExtra(CartoonReaderActivity.EXTRA_CHAPTER_ID, currentChapterId);
        intent.putExtra(CartoonReaderActivity.EXTRA_COLLECT_FLAG, collectFlag);
        intent.putExtra(CartoonReaderActivity.EXTRA_PIC_NUM, picNum);
        intent.putExtra(CartoonReaderActivity.EXTRA_END, end);
        context.startActivity(intent);
    }

    /**
     * 上报点击图片事件
     *
     * @param info 事件
     */
    private void reportPictureClick(ReaderPictureInfo info) {
        viewModel.loadLikeStatus(info.getChapterId());
        ReportPosInfo posInfo = new ReportPosInfo();
        posInfo.setPos("阅读图片");
        posInfo.setPicUrl(info.getImageUrl());
        posInfo.setChapterId(info.getChapterId());
        posInfo.setComicsId(comicId);
        posInfo.setContentType("comic");
        ReportData.getInstance().createClickData("EVENT_COMIC_READ",
                getPageList(), getPosInfoList(),
                createReportPage(), posInfo, null);
    }

    /**
     * Content counts as readable when the chapter is free or already paid; a paid chapter not yet
     * bought stays unreadable, so onPause skips its position. The start report and refreshCurrent
     * both depend on the old currentChapterId, so they must run before it is overwritten; on the
     * first chapter the report falls back to the requested chapterId.
     */
    public void applyReaderInfo(ReaderInfo readerInfo) {
        readable = !readerInfo.isPay() || readerInfo.isHasPaid();

        //首次加载章节时开始记录阅读时间
        if (TextUtils.isEmpty(currentChapterId)) {
            reportReadStart();
        }
        // The same chapter applied again is a refresh of the current one (after a purchase).
        boolean refreshCurrent = TextUtils.equals(currentChapterId, readerInfo.getChapterId());
        currentChapterId = readerInfo.getChapterId();
        chapterNum = readerInfo.getChapter_num();
        chapterTitle = readerInfo.getTitle();
        chapterName = readerInfo.getName();
        viewModel.payForReader(readerInfo);
        reportChapterBrowsing();
        refreshChapterUi(readerInfo);
        handleAdByPayState(readerInfo, refreshCurrent);
    }

    /**
     * 展示必看广告
     *
     * @param adId        广告位id
     * @param adTypeName  统计的内容类型
     * @param adId2       统计的内容id
     * @param aim         广告的目标
     * @param isIntercept 是否拦截背景
     */
    public void showAdView(String adId, String adTypeName, String adId2, String aim, boolean isIntercept) {
        //广告加载区域显示出来
        binding.cardView.setVisibility(View.VISIBLE);
        TogetherAdStatistics statistics = null;
        if (!TextUtils.isEmpty(adTypeName) || !TextUtils.isEmpty(adId2)) {
            statistics = new TogetherAdStatistics();
            statistics.setContentType(adTypeName);
            statistics.setContentId(adId2);
        }
        binding.adView.setAdId(adId, statistics);

        binding.adView.setAim(aim);
        // 拦截背景展示
        binding.adView.setConsume(isIntercept);
    }

    /**
     * 记录购买点击埋点
     */
    public void reportPurchaseClick(MultiBuyInfo info, int payType, boolean isAdFree) {
        ReportPosInfo posInfo = new ReportPosInfo();
        posInfo.setPos("支付按钮");
        EventBean eventBean = new EventBean();
        eventBean.setName("支付按钮");
        eventBean.setPayType("" + payType);
        eventBean.setProductCode(info.getProductCode());
        ReportData.getInstance().createClickData("EVENT_COMIC_PAY",
                getPageList(), getPosInfoList(),
                createReportPage(), posInfo, eventBean);
    }

    /**
     * 处理广告的根据不同场景的逻辑
     *
     * @param readerInfo     章节数据
     * @param refreshCurrent 是否刷新当前章节
     */
    private void handleAdByPayState(ReaderInfo readerInfo, boolean refreshCurrent) {
        if (refreshCurrent) {
            Logger.debug(TAG, CartoonReaderActivity.this.comicId + "_章节" + currentChapterId + ",刷新当前章节，如购买");
        }
        //先清除底部广告
        clearBottomAd();
        //当前章节是否展示广告
        if (readerInfo.getShowAd() == 1) {
            // 是否需要支付
            if (readerInfo.getIs_pay() == 1) {
                if (UserSession.getInstance().isLoggedIn()) {
                    if (readerInfo.isHasPaid()) {
                        switch (readerInfo.getPayType()) {
                            case 2:
                            case 3:
                                Logger.debug(TAG, CartoonReaderActivity.this.comicId + "_章节" + currentChapterId + ",需要支付，并且已经支付过，且只能用猫币支付，不展示广告");
                                break;
                            case 4:
                                Logger.debug(TAG, CartoonReaderActivity.this.comicId + "_章节" + currentChapterId + ",需要支付，并且已经支付过，且可以用猫粮支付，只展示吸底");
                                showBottomAd();

                                break;
                            case 5:
                            case 6:
                                Logger.debug(TAG, CartoonReaderActivity.this.comicId + "_章节" + currentChapterId + ",需要支付，并且属于白嫖，展示所有插屏和吸底");
                                showBottomAd();
                                // A refresh of the same chapter, such as after buying it, skips
                                // the mandatory ad so the user is not shown it twice for one
                                // chapter.
                                if (!refreshCurrent) {
                                    //刷新当前章节时不展示必看广告
                                    showAdView("1002011",
                                            "漫画_章节",
                                            comicId + "_章节" + currentChapterId,
                                            "",
                                            false
                                    );
                                }
                                break;
                        }
                    } else {
                        // 需要支付但还没有支付，获取账户信息
                        viewModel.loadMultiBuyWrapper(comicId, currentChapterId);
                    }
                } else {
                    //未登录
                    requireLogin(false);
                }
            } else {
                Logger.debug(TAG, CartoonReaderActivity.this.comicId + "_章节" + currentChapterId + ",展示广告，不需要支付");
                showBottomAd();
                if (!UserSession.getInstance().isLoggedIn()) {
                    //用户未登录才展示广告
                    showAdView("1002011",
                            "漫画_章节",
                            comicId + "_章节" + currentChapterId,
                            "",
                            false
                    );
                }
            }
        } else {
            //当前章节不展示广告
            Logger.debug(TAG, CartoonReaderActivity.this.comicId + "_章节" + currentChapterId + ",不走广告逻辑");
            if (readerInfo.getIs_pay() == 1) {
                if (UserSession.getInstance().isLoggedIn()) {
                    if (readerInfo.getIs_pay() == 1 && !readerInfo.isHasPaid()) {
                        showPayment(false);
                    }
                } else {
                    //未登录
                    requireLogin(false);
                    return;
                }
            }
        }
    }

    /**
     * Marks the current chapter in the drawer; after an H5 payment the comic info is reloaded so
     * the list shows the new paid state, otherwise the existing list is redrawn.
     */
    public void openDirectory(String chapterId, int index) {
        Logger.debug(TAG, "openDirectory chapterId:" + chapterId);
        drawerLayout.openDrawer(slideDrawer);
        slideDrawer.setCurChapterId(chapterId, index);
        if (h5Paid) {
            viewModel.loadCartoonInfo(comicId);
        } else {
            slideDrawer.updateList(false);
        }
    }

    /**
     * The h5Paid flag set here makes the next openDirectory reload the comic, and the posted event
     * carries the paid chapter ids to other screens.
     */
    public void onH5Pay(long comicsId, String[] chapters) {
        Logger.debug(TAG, "h5Pay");
        h5Paid = true;
        PayCatalogEvent event = new PayCatalogEvent();
        event.setComicsId(comicsId);
        event.setChapterId(chapters);
        // 更新漫画的支付状态
        RxBus.get().post("rx_tag_pay_catalog", event);
    }

    /**
     * Sends the ids as a removal with action type 1, then reports the action under the h5
     * position.
     */
    public void cancelCollections(Set<Long> chapterIdList) {
        RequestCancelCollectionData data = new RequestCancelCollectionData();
        data.dataIdList = chapterIdList;
        data.actionType = 1;
        viewModel.removeCollection(data, comicId);
        reportCollectEvent("批量收藏", "h5");
    }

    /**
     * The position is the class name, the given name and two zeros; the name h5 gives
     * CartoonReaderActivityh5_0_0.
     */
    private void reportCollectEvent(String eventName, String reportPosName) {
        ReportPosInfo posInfo = new ReportPosInfo();
        posInfo.setPos("CartoonReaderActivity" + reportPosName + "_" + 0 + "_" + 0);
        posInfo.setContentType("comic");
        posInfo.setContentId(comicId);
        EventBean eventBean = new EventBean();
        eventBean.setName(eventName);
        eventBean.setId(comicId);
        ReportData.getInstance().createClickData("EVENT_COLLECT",
                getPageList(),
                getPosInfoList(),
                createReportPage(), posInfo, eventBean);
    }

    /**
     * Builds the same extras as start but returns the Intent so callers can launch it themselves.
     */
    public static Intent createIntent(Context context, String comicId, String chapterId,
                                      int collectFlag, int picNum, int end) {
        Intent intent = new Intent(context, CartoonReaderActivity.class);
        intent.putExtra(EXTRA_COMIC_ID, comicId);
        intent.putExtra(EXTRA_CHAPTER_ID, chapterId);
        intent.putExtra(EXTRA_COLLECT_FLAG, collectFlag);
        intent.putExtra(EXTRA_PIC_NUM, picNum);
        intent.putExtra(EXTRA_END, end);
        return intent;
    }

    /**
     * Omits the chapter id, so loading starts from whatever chapter the comic info supplies; the
     * end extra is not set, so initData reads 0.
     */
    public static Intent createIntentForComic(Context context, String comicId) {
        Intent intent = new Intent(context, CartoonReaderActivity.class);
        intent.putExtra(EXTRA_COMIC_ID, comicId);
        intent.putExtra(EXTRA_COLLECT_FLAG, 2);
        intent.putExtra(EXTRA_PIC_NUM, 0);
        return intent;
    }

    /**
     * Holds the activity through a WeakReference, so the ad library keeping this listener does not
     * keep a finished activity in memory; each callback checks that the activity is still there
     * before using it.
     */
    private static class RewardVideoListener implements OnShowRewardVideoListener {
        public WeakReference<CartoonReaderActivity> activityRef;
        public String adId;
        public String comicId;
        public String chapterId;
        public boolean unlockOnClose;

        public RewardVideoListener(CartoonReaderActivity activity, String adId, String comicId, String chapterId, boolean unlockOnClose) {
            activityRef = new WeakReference<>(activity);
            this.adId = adId;
            this.comicId = comicId;
            this.chapterId = chapterId;
            this.unlockOnClose = unlockOnClose;
        }

        @Override
        public void onAdClick(ADRewardVideoData data) {
            if (activityRef != null) {
                activityRef.get();
            }
        }

        /**
         * Adds ad-free times for the captured comic and chapter only when the video was loaded to
         * unlock.
         */
        @Override
        public void onAdClose(ADRewardVideoData data) {
            if (activityRef != null && activityRef.get() != null && unlockOnClose) {
                activityRef.get().viewModel.addAdFreeTimes(comicId, chapterId, adId);
            }
        }

        /**
         * Logs the failure codes and tells the user with a toast; nothing is unlocked on this
         * path.
         */
        @Override
        public void onAdFailed(int code, String errorCode, String message, ADRewardVideoData data) {
            if (activityRef != null && activityRef.get() != null) {
                DebugLog.log("AD_REWARD_VIDEO", "i=" + code + "  s=" + errorCode + "  s1=" + message);
                ToastUtils.show("激励视频加载失败");
            }
        }

        @Override
        public void onAdShow(ADRewardVideoData data) {
            if (activityRef != null) {
                activityRef.get();
            }
        }

        @Override
        public void onRewardVerify(ADRewardVideoData data) {
            if (activityRef != null) {
                activityRef.get();
            }
        }

        @Override
        public void onVideoComplete(ADRewardVideoData data) {
            if (activityRef != null) {
                activityRef.get();
            }
        }
    }

    /**
     * Reacts to the mandatory ad view: a loaded ad shows the blocking overlay, and both failure
     * and close hide the card and overlay.
     */
    private static class AdLoadListener implements TogetherAdFeedTableView.OnLoadListener {

        public WeakReference<CartoonReaderActivity> activityRef;

        public AdLoadListener(CartoonReaderActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void success() {
            if (activityRef != null && activityRef.get() != null) {
                //展示必看广告，拦截UI展示
                activityRef.get().binding.overlayView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void fail() {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().hideAdsAndLoad(false);
            }
        }

        /**
         * Only a close after the ad was actually watched makes hideAdsAndLoad reload the multi-buy
         * price.
         */
        @Override
        public void close(TogetherAdStatistics adStatistics, boolean lookAd) {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().hideAdsAndLoad(lookAd);
            }
        }

        /**
         * A tap on the buy-ad-free target opens the payment view in ad-free mode, hides the ad and
         * clears the stored look-ad flag; other targets are ignored.
         */
        @Override
        public void clickAim(String aim) {
            if (aim.equals(BUY_AD_FREE_LABEL)) {
                activityRef.get().showPayment(true);
                activityRef.get().hideAdsAndLoad(false);
                PreferenceUtils.putBoolean("param_is_look_ad", false);
            }
        }
    }

    /**
     * Forwards payment view buttons to the activity, which is held weakly like in the ad
     * listeners.
     */
    private static class PaymentClickListener implements PaymentView.OnClickPaymentListener {
        public WeakReference<CartoonReaderActivity> activityRef;

        public PaymentClickListener(CartoonReaderActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Loads a reward video that unlocks on close and stores the look-ad flag as true, the
         * opposite of the buy-ad-free path.
         */
        @Override
        public void onClickAd() {
            activityRef.get().loadRewardVideo(true);
            PreferenceUtils.putBoolean("param_is_look_ad", true);
        }

        @Override
        public void onClickCharge() {
            activityRef.get().openRecharge();
        }

        /**
         * Starts the purchase for the current chapter with the chosen pay type, passes the ad-free
         * choice to the view model and reports the click, in that order.
         */
        @Override
        public void onClickPurchase(MultiBuyInfo info, int payType, boolean isAdFree) {
            activityRef.get().viewModel
                    .buyMultiChapter(activityRef.get().comicId, activityRef.get().currentChapterId, payType, 1, info);
            activityRef.get().viewModel.loadAdFreeStatus(isAdFree);
            activityRef.get().reportPurchaseClick(info, payType, isAdFree);
        }

        @Override
        public void onClickToTask() {
            activityRef.get().openTaskPage();
        }
    }

    // Static accessors used by the listener classes
    public static CartoonReaderActivityBinding getBinding(CartoonReaderActivity a) { return a.binding; }
    public static CartoonReaderViewModel getViewModel(CartoonReaderActivity a) { return a.viewModel; }
    public static String getChapterId(CartoonReaderActivity a) { return a.chapterId; }
    public static String getComicId(CartoonReaderActivity a) { return a.comicId; }
    public static List<ChapterInfo> chaptersOf(CartoonReaderActivity a) { return a.chapters; }
    public static int collectFlagOf(CartoonReaderActivity a) { return a.collectFlag; }
    public static ConfirmDialog confirmDialogOf(CartoonReaderActivity a) { return a.confirmDialog; }
    public static CartoonReaderSlideDrawerView drawerOf(CartoonReaderActivity a) { return a.slideDrawer; }
    /**
     * Returns picNum, the picture index the reader should open at.
     */
    public static int getInitOption(CartoonReaderActivity a) { return a.picNum; }
    public static boolean h5PaidOf(CartoonReaderActivity a) { return a.h5Paid; }
    public static PaymentView paymentViewOf(CartoonReaderActivity a) { return a.paymentView; }
    public static void setChapterId(CartoonReaderActivity a, String chapterId) { a.chapterId = chapterId; }
    public static void setChapters(CartoonReaderActivity a, List<ChapterInfo> chapters) { a.chapters = chapters; }
    public static void setCollectFlag(CartoonReaderActivity a, int collectFlag) { a.collectFlag = collectFlag; }
    public static void setH5Paid(CartoonReaderActivity a, boolean h5Paid) { a.h5Paid = h5Paid; }
    public static void setLastChapterId(CartoonReaderActivity a, String lastChapterId) { a.lastChapterId = lastChapterId; }
    public static void setPicNum(CartoonReaderActivity a, int picNum) { a.picNum = picNum; }
    public static void reportCollectEventStatic(CartoonReaderActivity a, String eventName, String reportPosName) { a.reportCollectEvent(eventName, reportPosName); }
    public static Intent newIntent(Context context, String comicId) { return createIntentForComic(context, comicId); }
    public static Intent newChapterIntent(Context context, String comicId, String chapterId, int collectFlag, int picNum, int end) { return createIntent(context, comicId, chapterId, collectFlag, picNum, end); }
    /**
     * The flag is passed through as the dialog's cancelable setting; every caller here passes
     * false.
     */
    public void requireLogin(boolean cancelable) { showCancelableLoginDialog(cancelable); }
    public static void shareComic(CartoonReaderActivity a) { a.shareComic(); }
    public String getChapterIdOf() { return currentChapterId; }
    public SimilarAdapterDelegate getSimilarAdapterOf() { return similarAdapter; }
    public ReaderCollectDialog getCollectDialogOf() { return collectDialog; }
    public void triggerRewardAd(boolean unlockOnClose) { loadRewardVideo(unlockOnClose); }
    public void showPaymentDialog(boolean buyAdFree) { showPayment(buyAdFree); }
    /**
     * Repeats the initial load, so a missing comic id finishes the screen here as well.
     */
    public void loadCartoon(Bundle savedInstanceState) { onPostInit(savedInstanceState); }
}
