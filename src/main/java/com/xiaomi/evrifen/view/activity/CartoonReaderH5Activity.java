/*
 * Runs a comic chapter reader shown as a web page and connects that page's JavaScript to native
 * features: collection status, ads, chapter purchase and recharge, the chapter drawer, night mode
 * and reading reports. Page requests arrive as RxBus events or through the StateCallback methods.
 * Each reply goes back as a JSON callback message run in the web view, keyed by the callback id
 * the page sent. The launch path is initData reading the intent and stored read time, then
 * initViews building the web view and drawer, then onPostInit asking the view model for comic
 * info. onResume and onPause bracket each reading stretch with start and end reports and a
 * ReadTimer that adds up reading time, and onStop saves that total.
 */
package com.xiaomi.evrifen.view.activity;

import app.databinding2.CartoonH5ReaderBinding;
import app.rx.RxUtils;
import app.account.session.DisplayScaler;
import app.account.session.UserSession;
import app.report.EventTracker;
import app.report.ReadTimeUtils;
import app.upload.util.AnimationNavigator;
import app.upload.util.HmacUtils;
import app.upload.util.PreferenceUtils;
import app.upload.util.ToastUtils;
import app.event.UiEvent;
import app.ui.listener.BrowsingHistorySaver2;
import app.ui.listener.ChapterListObserver;
import app.ui.listener.ReaderControlClickListener;
import app.ui.listener.ReaderExitDialogListener;
import app.ui.listener.ReaderH5DialogListener;
import app.callback.StateCallback;
import data.sdk.util.Base64Util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.gamecenter.h5core.H5CoreWebView;
import com.xiaomi.gamecenter.h5core.HtmlHelperUtils;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.webview.BaseWebView;
import com.xiaomi.evrifen.base.webview.BaseWebViewActivity;
import com.xiaomi.evrifen.bean.ChapterInfo;
import com.xiaomi.evrifen.bean.net_request.RequestCancelCollectionData;
import com.xiaomi.evrifen.bean.net_request.RequestReport;
import com.xiaomi.evrifen.bean.rxevent.BrowsingRecordEvent;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.bean.rxevent.HideBottomBarEvent;
import com.xiaomi.evrifen.bean.rxevent.JSBridgeCallbackEvent;
import com.xiaomi.evrifen.bean.rxevent.PayCatalogEvent;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ad.TogetherAdStatistics;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;
import com.xiaomi.evrifen.widget.CartoonReaderSlideDrawerView;
import com.xiaomi.evrifen.widget.ReaderControlView;
import com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedTableView;
import com.xiaomi.evrifen.widget.dialog.ConfirmDialog;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;
import com.xiaomi.stat.MiStat;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deep-link launches carry their extras as strings, so initData handles them in a separate
 * is_deep_link_flag branch that parses them instead of reading int extras.
 */
@DeepLink("youmao://cartoon_reader_h5")
public class CartoonReaderH5Activity extends BaseWebViewActivity<CartoonH5ReaderBinding, CartoonReaderViewModel> implements StateCallback {

    /**
     * Intent extra key holding the comic id, which onPostInit needs or the activity finishes at
     * once.
     */
    public static final String EXTRA_COMIC_ID = "comicId";
    
    /**
     * Intent extra key for the starting collection status: an int extra from createIntent, or a
     * digit string on deep-link launches.
     */
    public static final String EXTRA_COLLECT_FLAG = "collectFlag";
    
    /**
     * mComicId comic id
     */
    public String mComicId;

    /**
     * mInitialChapterId init chapter id
     */
    public String mInitialChapterId;

    /**
     * mCurrentChapterId current chapter id
     */
    public String mCurrentChapterId;

    /**
     * Chapter source type set through setSourceType. resolveComicUrl returns null while it is
     * empty, so no chapter can be opened from the drawer until it is set.
     */
    public String mSourceType;

    /*
     * 是否收藏
     * 是否收藏.(1：已收藏,2：未收藏)
     * */
    public int mCollectStatus;

    /**
     * Callback id of the page's latest layer-ad request, stored by lookAdForFree.
     * AdLoadListener.fail and sendSignatureCallback later answer the page under this id.
     */
    public String callbackId;

    /**
     * Abort type stored by sendReaderAbort. setReaderProgress reports it once to the page and then
     * clears it.
     */
    public String progressType;

    /**
     * Built in initViews and added to loadingFrame. Every JavaScript reply in this class goes
     * through its inner web view.
     */
    public BaseWebView webView;

    /**
     * Locked closed in initViews, so the chapter drawer opens only through onCountUpdated and not
     * by a swipe.
     */
    public DrawerLayout drawerLayout;
  
    /**
     * Callback id saved by onNameChanged before opening recharge. onActivityResult answers it when
     * recharge returns RESULT_OK.
     */
    public String pauseId;

    /**
     * Set by onBatchLoaded after a batch purchase. The next onCountUpdated then reloads comic info
     * instead of only refreshing the drawer list.
     */
    public boolean needReshByCatalog;

    /**
     * Session id received on the read-report tag. reportReadEnd sends nothing until it is set.
     */
    public String mSessionId;

    /**
     * Overlay view shown only in night mode. showMiAccountDialog toggles its visibility.
     */
    public TextView nightModeView;

    /**
     * Dialog shown by handleBackExit to offer collecting the comic before leaving.
     */
    public ConfirmDialog exitDialog;

    public static final String EXTRA_PAGE_NO_KEY = "";

    public static final String EXTRA_SOURCE_KEY = "";

    public static final String TAG = CartoonReaderActivity.class.getSimpleName();
    /**
     * Rest-reminder dialog, shown by ReadTimer.onFinish at each full hour of reading. Tapping
     * outside cannot dismiss it.
     */
    public ConfirmDialog timeLimitDialog;
    /**
     * Total reading time in milliseconds. initData loads it from ReadTimeUtils, ReadTimer adds one
     * minute per counted tick, and onStop saves it back.
     */
    public long readTimeMillis;
    /**
     * The one active timer. startReadTimer cancels any previous timer before making a new one, so
     * two timers never count at once.
     */
    public ReadTimer readTimer;
    /**
     * Preference key for the stored night-mode flag, read in initViews and onClose and written by
     * showMiAccountDialog.
     */
    public static final String PREF_KEY_DAY_NIGHT_MODE = "pref_key_days_night_mode";

    public ReaderControlView readerControlView;

    /**
     * Chapters of the comic, replaced through setChapterList. resolveComicUrl searches it by
     * chapter id.
     */
    public List<ChapterInfo> chapterList = new ArrayList<>();

    /**
     * Current page index in the chapter. It is set by onIndexChanged, reset to 0 when a drawer
     * chapter is picked, and sent in the reader URL and progress records.
     */
    public int pageNo;

    /**
     * 1 for night mode and 0 for day, sent to the page as the mode URL parameter.
     */
    public int dayNightMode;

    /**
     * Chapter number sent with browsing and progress records. It starts at 1 until a chapter's
     * details arrive.
     */
    public int chapterNum = 1;

    public String chapterName = "";

    public String chapterTitle = "";

    /**
     * False only when resolveComicUrl finds a paid chapter not yet bought. While false, onPause
     * saves no progress and the lifecycle start and end reports are skipped.
     */
    public boolean chapterUnlocked = true;

    public CartoonReaderSlideDrawerView chapterDrawerView;

    public static final String MULTI_COLLECT_EVENT = "multi_collect";

    /**
     * Page and chapter recorded at the last onPause. The next pause saves progress only if the
     * chapter or the page has changed since then, so unchanged progress is not sent twice.
     */
    public int lastPausedPageNo;

    public String lastPausedChapterId;

    /**
     * mCollectStatus value meaning collected. handleBackExit lets the user leave without a prompt
     * only in this state.
     */
    public static final int STATUS_COLLECTED = 1;

    /**
     * Start flag values for RequestReport: open on resume, close on pause.
     */
    public static final int START_FLAG_CLOSE = 0;

    public static final int START_FLAG_OPEN = 1;

    /**
     * Reading-time step at which the rest dialog appears.
     */
    public static final long ONE_HOUR_MILLIS = 60 * 60 * 1000;

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Hides only the banner ad. The layer ad card is hidden by hideAdViews.
     */
    private void hideBannerAd() {
        binding.adBanner.setVisibility(View.GONE);
    }

    /**
     * Sends the page a signed token: the user id joined with the current time in milliseconds,
     * HMAC-SHA1 hex-encoded under the session's extra key, then Base64-encoded. The raw time goes
     * along so the receiver can rebuild the signed text. It answers under callbackId and hides the
     * layer ad first. Any failure, such as a null key, is caught and ends in a toast instead of a
     * reply.
     */
    private void sendSignatureCallback() {
        hideAdViews();
        try {
            JSONObject postMsg = new JSONObject();
            postMsg.put("__msg_type", "callback");
            postMsg.put("__callback_id", callbackId);
            JSONObject params = new JSONObject();

            String currTime = System.currentTimeMillis() + "";
            String extraKey = UserSession.getInstance().getExtraKey();
            String signature = UserSession.getInstance().getUserId() + "";
            signature = signature + currTime;
            params.put("signature", Base64Util.encode(HmacUtils.hmacSha1Hex(signature.getBytes(), extraKey.getBytes())
                    .getBytes()));
            params.put("raw", currTime);

            postMsg.put("__params", params);

            HtmlHelperUtils.executeJavaScript((H5CoreWebView) webView.getWebView(), postMsg.toString());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("");
        }
    }

    private void hideAdViews() {
        binding.cardContainer.setVisibility(View.GONE);
        binding.dividerView.setVisibility(View.GONE);
    }

    /**
     * Receives results from the layer ad view. It holds the activity only weakly, so the ad view
     * does not keep a finished activity in memory, and each callback does nothing once the
     * activity is gone.
     */
    private static class AdLoadListener implements TogetherAdFeedTableView.OnLoadListener {

        public WeakReference<CartoonReaderH5Activity> refActivity;

        public AdLoadListener(CartoonReaderH5Activity activity) {
            this.refActivity = new WeakReference<>(activity);
        }

        @Override
        public void success() {
            // A successful load shows the divider under the ad card.
            if (refActivity != null && refActivity.get() != null) {
                refActivity.get().binding.dividerView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void fail() {
            // On failure, hides the ad card and tells the page that the table ad is not shown. No
            // message is sent when the activity is closing, the web view is missing, or no
            // callback id is stored.
            if (refActivity != null && refActivity.get() != null) {
                refActivity.get().hideAdViews();
                if (refActivity.get().isFinishing() || refActivity.get().isDestroyed() || refActivity.get().webView == null || TextUtils.isEmpty(refActivity.get().callbackId)) {
                    return;
                }
                try {
                    JSONObject postMsg = new JSONObject();
                    postMsg.put("__msg_type", "callback");
                    postMsg.put("__callback_id", refActivity.get().callbackId);
                    JSONObject params = new JSONObject();
                    params.put("tableAdShow", false);
                    postMsg.put("__params", params);
                    HtmlHelperUtils.executeJavaScript((H5CoreWebView) refActivity.get().webView.getWebView(), postMsg.toString());
                } catch (Exception e) {
                }
            }

        }

        @Override
        public void clickAim(String url) {
            // A click on the ad's target aborts the page with type all_buy. The page can read that
            // type later through setReaderProgress.
            if (refActivity != null && refActivity.get() != null) {
                refActivity.get().sendReaderAbort("all_buy");
            }

        }

        @Override
        public void close(TogetherAdStatistics togetherAdStatistics, boolean source) {
            // Closing the ad answers the page with the signed token from sendSignatureCallback.
            if (refActivity != null && refActivity.get() != null) {
                refActivity.get().sendSignatureCallback();
            }
        }
    }
    /**
     * Saves the browsing history off the main thread via BrowsingHistorySaver2, then posts the
     * current chapter and page on the chapter-record tag. mComicId must be numeric here, because
     * Long.valueOf throws otherwise.
     */
    private void recordChapterBrowsing() {
        RxUtils.subscribeIoToMain(Observable.create(new BrowsingHistorySaver2(this)));
        RxBus.get().post("rx_tag_browsing_chapter_record", new BrowsingRecordEvent(
                Long.valueOf(mComicId), mCurrentChapterId, chapterNum, pageNo, chapterName, chapterTitle));
    }

    /**
     * A collected comic closes at once. Otherwise the exit dialog offers to collect it, and it is
     * shown only if not already on screen, so repeated back presses do not stack dialogs.
     */
    private void handleBackExit() {
        if (mCollectStatus == STATUS_COLLECTED) {
            finish();
            return;
        }
        exitDialog.updateUI(getString(R.string.activity_cartoonreader_add_subscription_tips),
                getString(R.string.refuse_collection),
                getString(R.string.collection));
        exitDialog.setClickListener(new ReaderExitDialogListener(this));
        if (!exitDialog.isShowing()) {
            exitDialog.show();
        }
    }

    /**
     * Before any chapter has been opened, mCurrentChapterId is null, so the report uses the
     * chapter the activity was launched with.
     */
    private void reportReadStart() {
        RequestReport entity = new RequestReport();
        entity.setComicId(mComicId);
        entity.setChapterId(mCurrentChapterId == null ? mInitialChapterId : mCurrentChapterId);
        entity.setStart(START_FLAG_OPEN);
        EventTracker.report(EventTracker.tracker, entity, null);
    }

    /**
     * Stops any old timer first, so each resume starts exactly one fresh countdown from the
     * current readTimeMillis.
     */
    private void startReadTimer() {
        stopReadTimer();
        readTimer = new ReadTimer();
        readTimer.startTiming();
    }

    /**
     * Sends the close report only after the read-report tag has delivered a session id. Without
     * one, the end of the stretch is not reported.
     */
    private void reportReadEnd() {
        if (TextUtils.isEmpty(mSessionId)) {
            return;
        }
        RequestReport entity = new RequestReport();
        entity.setComicId(mComicId);
        entity.setChapterId(mCurrentChapterId);
        entity.setStart(START_FLAG_CLOSE);
        entity.setSessionId(mSessionId);
        EventTracker.report(EventTracker.tracker, entity, null);
    }

    /**
     * Answers the page's progress query with the type stored by sendReaderAbort, then clears it so
     * each abort type is reported at most once. When no type is stored, no reply is sent, but the
     * field is still cleared.
     */
    @Subscribe(tags = {@Tag("rx_tag_reader_progress")}, thread = EventThread.MAIN_THREAD)
    public void setReaderProgress(JSBridgeCallbackEvent jsBridgeCallbackEvent) {
        if (jsBridgeCallbackEvent != null) {
            if (!TextUtils.isEmpty(progressType)) {
                JSONObject postMsg = new JSONObject();
                JSONObject params = new JSONObject();
                try {
                    // A JSONException is only logged. The message as built so far is still
                    // executed below.
                    postMsg.put("__msg_type", "callback");
                    postMsg.put("__callback_id", jsBridgeCallbackEvent.getCallbackId());
                    params.put("type", progressType);
                    postMsg.put("__params", params);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                HtmlHelperUtils.executeJavaScript((H5CoreWebView) webView.getWebView(), postMsg.toString());

            }
            progressType = "";
        }
    }

    /**
     * Shows or hides the bottom frame as the page asks. The Boolean is unboxed, so a null event
     * would throw.
     */
    @Subscribe(tags = {@Tag("rx_tag_reader_bootom_ad_layout")}, thread = EventThread.MAIN_THREAD)
    public void showBottomAdLayout(Boolean show) {
        if (show) {
            binding.contentFrame.setVisibility(View.VISIBLE);
        } else {
            binding.contentFrame.setVisibility(View.GONE);
        }
    }

    /**
     * The page asks for login and the base class shows a dialog that can be cancelled.
     */
    @Subscribe(tags = {@Tag("rx_tag_readcartoon_login_dialog")}, thread = EventThread.MAIN_THREAD)
    public void showLoginDialogByJs(Object event) {
        showCancelableLoginDialog(true);
    }

    @Subscribe(tags = {@Tag("rx_tag_cartoon_collect")}, thread = EventThread.MAIN_THREAD)
    public void cartoonCollect(CartoonCollectEvent cartoonCollectEvent) {
        // Events for other comics are ignored. The stored status becomes 1 for collected or 2 for
        // not collected, and the page gets it back as isFavorite only when the event carries a
        // callback id.
        if (cartoonCollectEvent != null && TextUtils.equals(mComicId, String.valueOf(cartoonCollectEvent.getComicsId()))) {
            mCollectStatus = cartoonCollectEvent.isCollect() ? 1 : 2;
            if (cartoonCollectEvent.getCallBackId() != null) {
                JSONObject postMsg = new JSONObject();
                JSONObject params = new JSONObject();
                try {
                    postMsg.put("__msg_type", "callback");
                    postMsg.put("__callback_id", cartoonCollectEvent.getCallBackId());
                    params.put("isFavorite", mCollectStatus);
                    postMsg.put("__params", params);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                HtmlHelperUtils.executeJavaScript((H5CoreWebView) webView.getWebView(), postMsg.toString());
            }
        }
    }

    /**
     * RX_TAG_READ_REPORT
     */
    @Subscribe(tags = {@Tag("rx_tag_read_report")}, thread = EventThread.MAIN_THREAD)
    public void getSessionId(String sessionId) {
        // An empty session id is ignored so it cannot erase one already received.
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        mSessionId = sessionId;
    }

    @Subscribe(tags = {@Tag("rx_tag_reader_show_bottom")}, thread = EventThread.MAIN_THREAD)
    public void hideOrShowBottom(HideBottomBarEvent hideBottomBarEvent) {
        // Each part of the event is applied on its own. A chapter number of -1 means the chapter
        // index in the control view is left as it is.
        if (hideBottomBarEvent != null) {
            if (hideBottomBarEvent.getShow() != null) {
                readerControlView.showBottomBar(hideBottomBarEvent.getShow());
            }
            if (hideBottomBarEvent.getChapterId() != null && hideBottomBarEvent.getChapterNum() != -1) {
                readerControlView.setIndex(hideBottomBarEvent.getChapterId(), hideBottomBarEvent.getChapterNum());
            }
        }
    }

    /**
     * RX_TAG_READER_SHOW_BANNER_AD
     */
    @Subscribe(tags = {@Tag("rx_tag_reader_show_banner_ad")}, thread = EventThread.MAIN_THREAD)
    public void lookBannerAdForFree(JSBridgeCallbackEvent jsBridgeCallbackEvent) {
        // The flag defaults to false, so a request without params hides the banner. Missing ids
        // become empty strings.
        if (jsBridgeCallbackEvent != null) {
            boolean flag = jsBridgeCallbackEvent.getParams() != null ? jsBridgeCallbackEvent.getParams().optBoolean("flag",
                    false) : false;
            if (flag) {
                showBannerAd(jsBridgeCallbackEvent.getParams() == null ? "" : jsBridgeCallbackEvent.getParams()
                        .optString(""), jsBridgeCallbackEvent.getParams() == null ? "" : jsBridgeCallbackEvent.getParams()
                        .optString("contentType"), jsBridgeCallbackEvent.getParams() == null ? "" :
                        jsBridgeCallbackEvent.getParams().optString("contentId"));
            } else {
                hideBannerAd();
            }
        }
    }

    /**
     * RX_TAG_READER_SHOW_LAYER_AD
     */
    @Subscribe(tags = {@Tag("rx_tag_reader_show_layer_ad")}, thread = EventThread.MAIN_THREAD)
    public void lookAdForFree(JSBridgeCallbackEvent jsBridgeCallbackEvent) {
        if (jsBridgeCallbackEvent != null) {
            // The callback id is kept even when the request only hides the ad, so later ad
            // callbacks answer the latest request.
            callbackId = jsBridgeCallbackEvent.getCallbackId();
            boolean flag = jsBridgeCallbackEvent.getParams() != null ? jsBridgeCallbackEvent.getParams().optBoolean("flag",
                    false) : false;
            if (flag) {
                // isShowInfo defaults to true when absent. The other values default to empty
                // strings.
                showLayerAd(jsBridgeCallbackEvent.getParams() == null ? "" : jsBridgeCallbackEvent.getParams()
                        .optString(""), jsBridgeCallbackEvent.getParams() == null ? "" : jsBridgeCallbackEvent.getParams()
                        .optString("contentType"), jsBridgeCallbackEvent.getParams() == null ? "" :
                        jsBridgeCallbackEvent.getParams().optString("contentId"), jsBridgeCallbackEvent.getParams() == null ? true : jsBridgeCallbackEvent.getParams().optBoolean("isShowInfo", true)
                );
            } else {
                hideAdViews();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the page gets no reply in that case.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request code 1 is the recharge screen opened by onNameChanged. Success is reported
            // to the page under the stored pauseId.
            case 1:
                JSONObject postMsg = new JSONObject();
                JSONObject params = new JSONObject();
                try {
                    postMsg.put("__msg_type", "callback");
                    postMsg.put("__callback_id", pauseId);
                    params.put("is_purchase_success", true);
                    postMsg.put("__params", params);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                HtmlHelperUtils.executeJavaScript((H5CoreWebView) webView.getWebView(), postMsg.toString());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open chapter drawer. Only when the drawer is closed does it go to
        // the exit check.
        if (drawerLayout.isDrawerOpen(chapterDrawerView)) {
            drawerLayout.closeDrawer(chapterDrawerView);
        } else {
            handleBackExit();
        }
    }

    @Override
    public void onDestroy() {
        // Dialogs are dismissed before super.onDestroy. Errors from dismissing are logged so that
        // teardown still finishes.
        try {
            if (exitDialog != null && exitDialog.isShowing()) {
                exitDialog.dismiss();
            }
            if (timeLimitDialog != null && timeLimitDialog.isShowing()) {
                timeLimitDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        // Releases both ad views after the base teardown.
        if (binding.adBanner != null) {
            binding.adBanner.destroy();
        }

        if (binding.adTable != null) {
            binding.adTable.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Progress is saved only for unlocked chapters, and only when the chapter or page changed
        // since the last pause. The view model call and the browsing-record event get the same
        // values.
        if (chapterUnlocked) {
            if (!TextUtils.equals(mCurrentChapterId, lastPausedChapterId) || lastPausedPageNo != pageNo) {
                viewModel.submitComment(Long.valueOf(mComicId), mCurrentChapterId, chapterNum, pageNo, 0);
                RxBus.get().post("rx_tag_browsing_record", new BrowsingRecordEvent(Long.valueOf(mComicId), mCurrentChapterId, chapterNum, pageNo, chapterName, chapterTitle));
                lastPausedChapterId = mCurrentChapterId;
                lastPausedPageNo = pageNo;
            }
        }
        MiStat.trackPageEnd("");
        if (chapterUnlocked) {
            reportReadEnd();
        }
        // Stopping the timer here, and starting a new one in onResume, means time in the
        // background is not counted.
        stopReadTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reports an open event for unlocked chapters and restarts the reading timer.
        MiStat.trackPageStart("");
        if (chapterUnlocked) {
            reportReadStart();
        }
        startReadTimer();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the running total so the next launch's initData continues from it.
        ReadTimeUtils.saveReadTime(readTimeMillis);
    }

    private void stopReadTimer() {
        if (readTimer != null) {
            readTimer.stop();
            readTimer = null;
        }
    }

    /**
     * Counts reading time in one-minute steps and fires onFinish at the next full hour of the
     * running total. Its callbacks update the activity's readTimeMillis and dialogs directly.
     */
    class ReadTimer extends CountDownTimer {
        /**
         * One minute, both the tick interval and the amount added per counted tick.
         */
        public static final long TICK_INTERVAL_MS = 1000 * 60;

        public boolean running = false;

        /**
         * start() ticks at once, before any time is read; only the ticks after it end a minute.
         */
        public boolean ticked = false;

        /**
         * The countdown length is the time left to the next hour mark. For example, if divide
         * gives 1 for 90 minutes read, the length is (1 + 1) × 60 − 90 = 30 minutes.
         */
        public ReadTimer() {
            super((ReadTimeUtils.divide(readTimeMillis, ONE_HOUR_MILLIS) + 1) * ONE_HOUR_MILLIS - readTimeMillis, TICK_INTERVAL_MS);
        }

        /**
         * Clearing running before cancelling keeps a late onFinish from showing the dialog or
         * starting a new timer.
         */
        public synchronized void stop() {
            running = false;
            super.cancel();
        }

        public boolean isRunning() {
            return running;
        }

        public synchronized void startTiming() {
            running = true;
            super.start();
        }

        @Override
        public void onFinish() {
            // Adds the last minute, which no counted tick covered, then shows the rest dialog and
            // starts a new countdown toward the next hour mark, but only if the timer was not
            // stopped.
            readTimeMillis += TICK_INTERVAL_MS;
            if (running) {
                if (timeLimitDialog != null) {
                    timeLimitDialog.updateUI(getString(R.string.activity_read_total_time_hint), getString(R.string.common_know), getString(R.string.common_rest));
                    if (!timeLimitDialog.isShowing()) {
                        timeLimitDialog.show();
                    }
                }
                startReadTimer();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (ticked) {
                readTimeMillis += TICK_INTERVAL_MS;
            }
            ticked = true;
        }
    }

    @Override
    public EmptyLoadingView getLoadingView() {
        return binding.emptyLoading;
    }

    /**
     * Here the login-dialog hook closes the reader instead of showing a dialog.
     */
    @Override
    public void showLoginDialog() {
        finish();
    }

    @Override
    public Class<CartoonReaderViewModel> getViewModelClass() {
        return CartoonReaderViewModel.class;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The web view gets this activity as its callback. It runs with hardware acceleration off
        // and in mixed-content compatibility mode, so a secure page may still load some plain-HTTP
        // resources.
        webView = new BaseWebView(this, this);
        DisplayScaler.getInstance().applyScale(this);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setHardawareAcc(false);
        webView.getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        binding.loadingFrame.addView(webView);
        drawerLayout = binding.drawerLayout;
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        chapterDrawerView = binding.slideDrawer;
        nightModeView = binding.titleText;
        // Applies the stored day or night mode before the page loads, so the first URL carries the
        // right mode.
        boolean nightMode = PreferenceUtils.getBoolean(PREF_KEY_DAY_NIGHT_MODE, false);
        showMiAccountDialog(nightMode);
        // The ad view holds the listener, which in turn holds this activity only weakly.
        binding.adTable.setLoadListener(new AdLoadListener(this));
    }

    @Override
    public void onPostInit(Bundle savedInstanceState) {
        // A missing comic id is logged and the activity finishes. Otherwise comic info loading
        // starts, and its results come back through the observers and callbacks.
        if (!TextUtils.isEmpty(mComicId)) {
            viewModel.loadCartoonInfo(mComicId);
        } else {
            Logger.error(TAG, "open comic fail and comid is null");
            finish();
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_cartoon_h5_reader;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Deep-link extras are strings and are parsed only if they are all digits. Otherwise
        // mCollectStatus and pageNo keep their current values. Normal launches read int extras,
        // with 2 (not collected) and page 0 as defaults.
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            mComicId = intent.getStringExtra(EXTRA_COMIC_ID);
            mInitialChapterId = intent.getStringExtra("chapterId");
            String collectStatus = intent.getStringExtra(EXTRA_COLLECT_FLAG);
            if (!TextUtils.isEmpty(collectStatus) && TextUtils.isDigitsOnly(collectStatus)) {
                mCollectStatus = Integer.parseInt(collectStatus);
            }
            String pageNo = intent.getStringExtra(EXTRA_PAGE_NO_KEY);
            if (!TextUtils.isEmpty(pageNo) && TextUtils.isDigitsOnly(pageNo)) {
                this.pageNo = Integer.parseInt(pageNo);
            }
        } else {
            mComicId = intent.getStringExtra(EXTRA_COMIC_ID);
            mInitialChapterId = intent.getStringExtra("chapterId");
            mCollectStatus = intent.getIntExtra(EXTRA_COLLECT_FLAG, 2);
            pageNo = intent.getIntExtra(EXTRA_PAGE_NO_KEY, 0);

        }

        exitDialog = new ConfirmDialog(this);
        // The saved reading total is restored before any timer is built, because the ReadTimer
        // constructor derives its length from it.
        readTimeMillis = ReadTimeUtils.getAllReadTime();
        timeLimitDialog = new ConfirmDialog(this);
        timeLimitDialog.setCanceledOnTouchOutside(false);
        timeLimitDialog.setClickListener(new ReaderH5DialogListener(this));
        // The control bar is the binding's shadowView, cast to ReaderControlView, and it is given
        // the starting collection status.
        readerControlView = (ReaderControlView) binding.shadowView; // cb_control_bar
        readerControlView.setCollect(mCollectStatus);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        // A chapter can be opened when isChecked is true or the user is logged in. Opening resets
        // the page to 0, loads the resolved URL, closes the drawer and asks the view model to
        // purchase the chapter. Otherwise the login screen opens.
        chapterDrawerView.setClickListener((id, position, isChecked) -> {
            // Chapters that are not unlocked require a logged-in user
            if (isChecked || UserSession.getInstance().isLoggedIn()) {
                pageNo = 0;
                mCurrentChapterId = id;
                String url = resolveComicUrl(id);
                // If no URL resolves, such as when the source type is missing or the chapter is
                // not in the list, only a debug line is logged and the current page stays loaded.
                if (!TextUtils.isEmpty(url)) {
                    webView.loadUrl(url);
                    drawerLayout.closeDrawer(chapterDrawerView);
                    viewModel.purchaseChapter(mComicId, id);
                } else {
                    Logger.debug(TAG, "comicUrl is null");
                }
            } else {
                AnimationNavigator.startActivityWithReport(CartoonReaderH5Activity.this, LoginActivity.class, createReportPage());
            }
        });
        // Chapter list updates are handled by ChapterListObserver, which reaches back into this
        // activity through the static accessors.
        viewModel.getChapterList().observe(this, new ChapterListObserver(this));
        readerControlView.setOnClickControlView(new ReaderControlClickListener(this));
    }

    @Override
    public void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);
        Window window = getWindow();
        // Runs the reader full screen. FLAG_SECURE stops the window's content from appearing in
        // screenshots or screen recordings.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public BaseWebView getBaseWebView() {
        return webView;
    }

    /**
     * Toggles night mode by inverting the stored flag and applying it. The page already loaded
     * keeps its old mode parameter until a new URL is built.
     */
    @Override
    public void onClose() {
        Logger.debug(TAG, "switchDayAndNightMode");
        boolean nightMode = !PreferenceUtils.getBoolean(PREF_KEY_DAY_NIGHT_MODE, false);
        showMiAccountDialog(nightMode);
    }

    /**
     * Applies a mode to every place that uses it: the URL field, the overlay, the stored
     * preference and the drawer's theme.
     */
    private void showMiAccountDialog(boolean isNightMode) {
        dayNightMode = isNightMode ? 1 : 0;
        nightModeView.setVisibility(isNightMode ? View.VISIBLE : View.GONE);
        PreferenceUtils.putBoolean(PREF_KEY_DAY_NIGHT_MODE, isNightMode);
        chapterDrawerView.setDaysAndNightMode(isNightMode);
    }

    /**
     * Opens the drawer with the current chapter marked. After a batch purchase, it reloads the
     * comic info instead of only refreshing the list.
     */
    @Override
    public void onCountUpdated(String chapterId, int chapterIndex) {
        Logger.debug(TAG, "openDirectory chapterId:" + chapterId);
        drawerLayout.openDrawer(chapterDrawerView);
        chapterDrawerView.setCurChapterId(chapterId, chapterIndex);
        if (needReshByCatalog) {
            onPostInit(null);
        } else {
            chapterDrawerView.updateList(false);
        }
    }

    @Override
    public void onDetailUpdated(String chapterId, int id, String name, String mangaName) {
        // Adopts the chapter the page reports as current and marks it unlocked. It then asks the
        // view model to purchase it and records the browsing.
        mCurrentChapterId = chapterId;
        chapterNum = id;
        chapterTitle = name;
        chapterName = mangaName;
        chapterUnlocked = true;
        viewModel.purchaseChapter(mComicId, chapterId);
        recordChapterBrowsing();
    }

    @Override
    public void onIndexChanged(int position) {
        pageNo = position;
    }

    /**
     * Marks the catalog for reload on the next drawer opening, and broadcasts the purchased
     * chapter ids for this comic on the pay-catalog tag.
     */
    @Override
    public void onBatchLoaded(long id, String[] res) {
        Logger.debug(TAG, "");
        needReshByCatalog = true;
        PayCatalogEvent payCatalogEvent = new PayCatalogEvent();
        payCatalogEvent.setComicsId(id);
        payCatalogEvent.setChapterId(res);
        RxBus.get().post("rx_tag_pay_catalog", payCatalogEvent);
    }

    @Override
    public void onItemUpdated(String id, int userId, String mark) {
        // Reports a collect click carrying userId as the event name, then asks the view model to
        // load the page with its title.
        reportCollectClick(userId + "", "");
        viewModel.loadPageWithTitle(id, userId, mark);
    }

    @Override
    public void onIdsUpdated(Set<Long> ids, int action, String callbackId) {
        // Builds a cancel-collection request for the given ids with action type 1. The callback id
        // goes with it so the page's request can be answered later.
        RequestCancelCollectionData cancelCollectionData = new RequestCancelCollectionData();
        cancelCollectionData.dataIdList = ids;
        cancelCollectionData.actionType = 1;
        viewModel.cancelCollection(cancelCollectionData, callbackId);
        reportCollectClick("", "");
    }

    @Override
    public void onNameChanged(String mark) {
        // Keeps the page's callback id, then opens recharge under request code 1, which
        // onActivityResult matches.
        pauseId = mark;
        startActivityForResult(new Intent(this, ReChargeActivity.class), 1);
    }

    @Override
    public void onReset() {
        handleBackExit();
    }

    @Override
    public void onLoginStateChanged(boolean auth) {
        // Copies cookies into the web view after a login change so the page sees the new state.
        // This is skipped if the activity is closing.
        if (webView != null && !isFinishing() && !isDestroyed()) {
            webView.syncCookies();
        }
    }

    /**
     * Stores the abort type for a later progress query, then sends the page the sys:abort event.
     * Unlike the replies, this message uses an event id, not a callback id.
     */
    private void sendReaderAbort(String type) {
        progressType = type;
        JSONObject postMsg = new JSONObject();
        try {
            postMsg.put("__msg_type", "event");
            postMsg.put("__event_id", "sys:abort");
        } catch (Exception e) {
        }
        HtmlHelperUtils.executeJavaScript((H5CoreWebView) webView.getWebView(), postMsg.toString());
    }

    /**
     * The click position is built by putting v between the class-name prefix and the suffix _0_0.
     * The comic id is sent as both the content id and the event id.
     */
    private void reportCollectClick(String id, String v) {
        ReportPosInfo posInfo = new ReportPosInfo();
        posInfo.setPos("CartoonReaderActivity" + v + "_0_0");
        posInfo.setContentType("comic");
        posInfo.setContentId(mComicId);

        EventBean eventBean = new EventBean();
        eventBean.setName(id);
        eventBean.setId(mComicId);
        ReportData.getInstance().createClickData("EVENT_COLLECT", getPageList(), getPosInfoList(), createReportPage(), posInfo, eventBean);
    }

    @Override
    public void dispatchEvent(UiEvent event) {
        super.dispatchEvent(event);

        // For a multi-collect event, the first argument is taken as the page's callback id, and
        // the page is told the request succeeded.
        switch (event.getAction()) {
            case MULTI_COLLECT_EVENT:
                JSONObject postMsg = new JSONObject();
                JSONObject params = new JSONObject();
                try {
                    String callBackId = (String) event.getArgs()[0];
                    postMsg.put("__msg_type", "callback");
                    postMsg.put("__callback_id", callBackId);
                    params.put("isSuccess", true);
                    postMsg.put("__params", params);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                HtmlHelperUtils.executeJavaScript((H5CoreWebView) webView.getWebView(), postMsg.toString());
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public ReportPage createReportPage() {
        // The report page is identified by the comic id alone.
        ReportPage reportPage = new ReportPage();
        reportPage.setId(mComicId);
        reportPage.setName("");
        return reportPage;
    }

    /**
     * Shows the ad card and sets the ad id. Statistics are attached only when a content type or id
     * was given, otherwise the ad gets null.
     */
    private void showLayerAd(String id, String contentType, String contentId, boolean isShowInfo) {
        binding.cardContainer.setVisibility(View.VISIBLE);
        TogetherAdStatistics togetherAdStatistics = null;
        if (!TextUtils.isEmpty(contentType) || !TextUtils.isEmpty(contentId)) {
            togetherAdStatistics = new TogetherAdStatistics();
            togetherAdStatistics.setContentType(contentType);
            togetherAdStatistics.setContentId(contentId);
        }
        binding.adTable.setAdId(id, togetherAdStatistics);
        binding.adTable.setAim("");
        binding.adTable.needShowAim(isShowInfo);
    }

    /**
     * Same rule as the layer ad: statistics only when there is content to credit, and the banner's
     * visibility is left unchanged.
     */
    private void showBannerAd(String id, String contentType, String contentId) {
        TogetherAdStatistics togetherAdStatistics = null;
        if (!TextUtils.isEmpty(contentType) || !TextUtils.isEmpty(contentId)) {
            togetherAdStatistics = new TogetherAdStatistics();
            togetherAdStatistics.setContentType(contentType);
            togetherAdStatistics.setContentId(contentId);
        }
        binding.adBanner.setAdId(id, togetherAdStatistics);
    }

    /**
     * Appends the reader parameters with "&", so the chapter URL must already have a query string.
     * For example, night mode, status 2 and page 3 add
     * "&mode=1&collectStatus=2&refresh=true&isSHowTop=true&pageNo=3". Any URL that does not start
     * with http gives null.
     */
    private String buildReaderUrl(String httpUrl) {
        if (!TextUtils.isEmpty(httpUrl) && httpUrl.startsWith("http")) {
            String res = httpUrl + "&mode=" + dayNightMode +
                    "&collectStatus=" + mCollectStatus +
                    "&refresh=true&isSHowTop=true&pageNo=" + pageNo;
            return res;
        }
        return null;
    }

    /**
     * Finds the chapter by id and updates the unlocked state and chapter fields before any URL is
     * built. A chapter counts as unlocked if it is free or already paid for. If no chapter
     * matches, the URL stays empty and buildReaderUrl returns null.
     */
    private String resolveComicUrl(String id) {
        String comicUrl = "";
        if (!TextUtils.isEmpty(mSourceType)) {
            Logger.debug(TAG, "comic sourceType is : " + mSourceType);
            if (!CommonUtils.isEmpty(chapterList)) {
                for (ChapterInfo chapterInfo : chapterList) {
                    if (chapterInfo.chapterId.equals(id)) {
                        chapterUnlocked = !chapterInfo.isPay() || chapterInfo.hasPaid;
                        comicUrl = chapterInfo.h5Url;
                        chapterNum = chapterInfo.chapter_num;
                        chapterTitle = chapterInfo.title;
                        chapterName = chapterInfo.name;
                        recordChapterBrowsing();
                        break;
                    }
                }
            } else {
                Logger.error(TAG, "mChapterDatas is null");
                return null;
            }
        } else {
            Logger.error(TAG, "comic's source is null");
            return null;
        }
        return buildReaderUrl(comicUrl);
    }

    private String appendSourcePrefix(String sourceType, String url) {
        String res = "";
        if ("MILIAO".equals(sourceType)) {
            res = "";
        } else if ("BUKA".equals(sourceType)) {
            res = "";
        } else {
            res = "";
        }
        int lastPathIndex = url.indexOf("?");
        if (lastPathIndex != -1) {
            res += url.substring(lastPathIndex);
        }
        return res;
    }

    /**
     * Starts the reader using the int extras that initData reads on its non-deep-link branch.
     */
    public static void launch(Context ctx, String comicId, String chapterId, int startStatus, int pageNo) {
        Intent intent = createIntent(ctx, comicId, chapterId, startStatus, pageNo);
        ctx.startActivity(intent);
    }

    public static Intent createIntent(Context ctx, String comicId, String chapterId, int startStatus, int pageNo) {
        Intent intent = new Intent(ctx, CartoonReaderH5Activity.class);
        intent.putExtra(EXTRA_COMIC_ID, comicId);
        intent.putExtra("chapterId", chapterId);
        intent.putExtra(EXTRA_COLLECT_FLAG, startStatus);
        intent.putExtra(EXTRA_PAGE_NO_KEY, pageNo);
        return intent;
    }

    /**
     * Opens a comic with no chapter given: not collected and starting at page 0.
     */
    public static Intent createIntentForComic(Context ctx, String comicId) {
        Intent intent = new Intent(ctx, CartoonReaderH5Activity.class);
        intent.putExtra(EXTRA_COMIC_ID, comicId);
        intent.putExtra(EXTRA_COLLECT_FLAG, 2);
        intent.putExtra(EXTRA_PAGE_NO_KEY, 0);
        return intent;
    }

    // Static accessors used by the listener classes
    public static CartoonReaderViewModel getViewModel(CartoonReaderH5Activity a) { return a.viewModel; }
    /**
     * setChapterList replaces the list that resolveComicUrl searches. setSourceType enables
     * chapter resolution. setNeedReloadCatalog changes what the next onCountUpdated does.
     */
    public static CartoonReaderSlideDrawerView getChapterDrawerView(CartoonReaderH5Activity a) { return a.chapterDrawerView; }
    public static List<ChapterInfo> getChapterList(CartoonReaderH5Activity a) { return a.chapterList; }
    public static void setChapterList(CartoonReaderH5Activity a, List<ChapterInfo> list) { a.chapterList = list; }
    public static String getComicId(CartoonReaderH5Activity a) { return a.mComicId; }
    public static String getCurrentChapterId(CartoonReaderH5Activity a) { return a.mCurrentChapterId; }
    public static void setCurrentChapterId(CartoonReaderH5Activity a, String chapterId) { a.mCurrentChapterId = chapterId; }
    public static String getInitialChapterId(CartoonReaderH5Activity a) { return a.mInitialChapterId; }
    public static ReaderControlView getReaderControlView(CartoonReaderH5Activity a) { return a.readerControlView; }
    public static ConfirmDialog getTimeLimitDialog(CartoonReaderH5Activity a) { return a.timeLimitDialog; }
    public static BaseWebView getWebView(CartoonReaderH5Activity a) { return a.webView; }
    public static boolean isNeedReloadCatalog(CartoonReaderH5Activity a) { return a.needReshByCatalog; }
    public static void setNeedReloadCatalog(CartoonReaderH5Activity a, boolean need) { a.needReshByCatalog = need; }
    public static void setCollectStatus(CartoonReaderH5Activity a, int status) { a.mCollectStatus = status; }
    public static void setSourceType(CartoonReaderH5Activity a, String sourceType) { a.mSourceType = sourceType; }
    public static void reportCollectClickFor(CartoonReaderH5Activity a, String id, String v) { a.reportCollectClick(id, v); }
    /**
     * Resolving a URL also changes chapterUnlocked, the chapter fields and the browsing history,
     * so it is not a read-only lookup.
     */
    public static String resolveComicUrlFor(CartoonReaderH5Activity a, String chapterId) { return a.resolveComicUrl(chapterId); }
    public static void sendReaderAbortFor(CartoonReaderH5Activity a, String type) { a.sendReaderAbort(type); }
    public static Intent newIntent(Context context, String comicId) { return createIntentForComic(context, comicId); }
    public static Intent newChapterIntent(Context context, String comicId, String chapterId, int startStatus, int pageNo) { return createIntent(context, comicId, chapterId, startStatus, pageNo); }
}
