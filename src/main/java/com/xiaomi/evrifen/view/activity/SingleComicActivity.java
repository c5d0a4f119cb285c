/*
 * Shows a preview of one comic, with its H5 page embedded in a custom scroll view. From here the
 * user can open the next chapter or the comic's detail page, or collect the comic. The comic id
 * comes in as an intent extra, and onBindingReady asks the view model to load it. A 'load_data' UI
 * event then supplies the CartoonInfo, which is bound to the layout and whose URL the web view
 * loads. Back and close requests go through exitActivity, which drives the scroll view instead of
 * finishing. A bus subscriber keeps the collect status in step with collect events for the same
 * comic.
 */
package com.xiaomi.evrifen.view.activity;

import app.databinding2.ActivitySingleComicBinding;
import app.account.session.DisplayScaler;
import app.account.session.UserSession;
import app.upload.util.ActivityHelper;
import app.upload.util.ToastUtils;
import app.upload.util.AnimationNavigator;
import app.ui.listener.SingleComicLayoutListener;
import app.ui.listener.SingleComicScrollListener;
import app.ui.listener.SingleComicFinishListener;
import app.ui.listener.SingleComicFinishRunnable;
import app.ui.listener.SingleComicFinishTask;
import app.event.UiEvent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.gamecenter.h5core.H5CoreWebView;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.webview.BaseWebView;
import com.xiaomi.evrifen.base.webview.BaseWebViewActivity;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.viewmodel.SingleComicViewModel;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import org.jetbrains.annotations.NotNull;

public class SingleComicActivity extends BaseWebViewActivity<ActivitySingleComicBinding,
        SingleComicViewModel> implements View.OnClickListener {
    public static final String EXTRA_COMIC_ID = "intent_comicId";

    public BaseWebView webView;

    /**
     * Read from the intent in initData, with 0 as the default. onBindingReady, setupReportTag and
     * createReportPage use it, so they see the real id only if they run after initData.
     */
    public long comicId;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Null until the 'load_data' event arrives; onClick and cartoonCollect read it.
     */
    public CartoonInfo cartoonInfo;
    public LinearLayout webContainer;
    public boolean pageFinished;

    /**
     * Stores the id in a Bundle under EXTRA_COMIC_ID, the key that initData reads back with
     * getLongExtra.
     */
    public static Intent createIntent(Context context, long comicsId) {
        Intent intent = new Intent(context, SingleComicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_COMIC_ID, comicsId);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_single_comic;
    }

    @Override
    public void onBindingReady() {
        viewModel.loadData(String.valueOf(comicId));
    }

    @Override
    public Class<SingleComicViewModel> getViewModelClass() {
        return SingleComicViewModel.class;
    }

    @Override
    public void dispatchEvent(UiEvent event) {
        super.dispatchEvent(event);
        String action = event.getAction();
        // A switch on a string throws on a null action, so every event passed here needs an
        // action; unknown actions are ignored.
        switch (action) {
            case "load_data":
                cartoonInfo = (CartoonInfo) event.getArgs()[0];
                binding.setCartoonInfo(cartoonInfo);
                // The appended parameters start with '&', so they extend the query string of the
                // stored URL; that URL must already have one.
                webView.loadUrl(cartoonInfo.getBrowsingRecord().getH5Url() + "&refresh=true&isSHowTop=false");
                break;
            default:
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        webContainer = binding.immerseLayout;
        // The web view is built in code and added to nestedScroll, which blocks focus for its
        // descendants so the web page cannot take focus. scrollView gets the inner WebView and
        // three listeners built around this activity.
        webView = new BaseWebView(this, this);
        DisplayScaler.getInstance().applyScale(this);
        // Compatibility mode lets a secure page load some insecure content, such as images, under
        // the WebView settings rules.
        webView.getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        binding.nestedScroll.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        binding.nestedScroll.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        binding.scrollView.setFillViewport(true);
        binding.scrollView.setWebView(webView.getWebView());
        layoutListener = new SingleComicLayoutListener(this);
        binding.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        binding.scrollView.setScrollChangeListener(new SingleComicScrollListener(this));
        binding.scrollView.setFinishScrollListener(new SingleComicFinishListener(this));
        setupReportTag();
    }

    @Override
    public BaseWebView getBaseWebView() {
        return webView;
    }

    /**
     * Attaches the click-report payload to infoLayout under report_event_click_tag. The name is
     * copied from titleText when this runs, so a title bound later by 'load_data' does not change
     * it.
     */
    private void setupReportTag() {
        ReportPosInfo posInfo = new ReportPosInfo();
        posInfo.setPos("SingleComicActivity_0_0");
        posInfo.setContentType("comic");
        posInfo.setContentId(String.valueOf(comicId));

        EventBean eventBean = new EventBean();
        eventBean.setName(binding.titleText.getText().toString());
        eventBean.setId(String.valueOf(comicId));

        ReportViewClick reportViewClick = new ReportViewClick("EVENT_COLLECT", getPageList(),
                getPosInfoList(), createReportPage(), posInfo, eventBean);
        binding.infoLayout.setTag(R.id.report_event_click_tag, reportViewClick);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.shareText.setOnClickListener(this);
        binding.readText.setOnClickListener(this);
        binding.coverImage.setOnClickListener(this);
        binding.divider.setOnClickListener(this);
        binding.nestedScroll.setOnClickListener(this);
        binding.favoriteIcon.setOnClickListener(this);
        binding.infoLayout.setOnClickListener(this);
        binding.statusText.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Passing 0 for both animations turns off the enter transition; finish does the same for
        // the exit.
        overridePendingTransition(0, 0);
        ActivityHelper.setupActivity(this);
        comicId = getIntent().getLongExtra(EXTRA_COMIC_ID, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The global layout listener added in initViews is detached here.
        binding.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void exitActivity() {
        // If the content is scrolled down, it first scrolls smoothly back to the top, then always
        // calls scrollBottom; the activity is not finished here.
        if (binding.scrollView.getScrollY() > 0) {
            binding.scrollView.smoothScrollTo(binding.scrollView.getScrollX(), 0);
        }
        binding.scrollView.scrollBottom();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not finish the activity directly and
        // goes through exitActivity.
        exitActivity();
    }

    @Override
    public void onPageFinish(H5CoreWebView webView, String url) {
        super.onPageFinish(webView, url);
        // On a load error the container keeps its layout space but is hidden, while nestedScroll
        // is removed from the layout; a successful load shows both.
        if (getHasError()) {
            binding.container.setVisibility(View.INVISIBLE);
            binding.nestedScroll.setVisibility(View.GONE);
        } else {
            binding.container.setVisibility(View.VISIBLE);
            binding.nestedScroll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_tv:
                // An empty or null next-chapter value means this is the last chapter, so a toast
                // is shown and nothing opens.
                if (TextUtils.isEmpty(cartoonInfo.getBrowsingRecord().getNext())) {
                    ToastUtils.showToast(R.string.activity_single_last_chapter);
                    return;
                } else {
                    // isBuiltinReader 0 selects CartoonReaderActivity and any other value selects
                    // CartoonReaderH5Activity; only the first also receives the end flag.
                    if (cartoonInfo.getIsBuiltinReader() == 0) {
                        CartoonReaderActivity.start(this, String.valueOf(cartoonInfo.getComicsId()),
                                cartoonInfo.getBrowsingRecord().getNext(), cartoonInfo.getCollectStatus(),
                                cartoonInfo.getBrowsingRecord().getPicNum(), cartoonInfo.getEnd());
                    } else {
                        CartoonReaderH5Activity.launch(this, String.valueOf(cartoonInfo.getComicsId()),
                                cartoonInfo.getBrowsingRecord().getNext(), cartoonInfo.getCollectStatus(),
                                cartoonInfo.getBrowsingRecord().getPicNum());
                    }
                    // Posting the task defers it until after this click handler has returned.
                    v.post(new SingleComicFinishTask(this));
                }
                break;
            case R.id.v_bg:
            case R.id.close_iv:
            case R.id.title_close_iv:
                exitActivity();
                break;
            case R.id.collectLl:
                // Collecting needs a logged-in session; otherwise the login dialog is shown.
                if (UserSession.getInstance().isLoggedIn()) {
                    viewModel.collectCartoon(cartoonInfo);
                } else {
                    showLoginDialog();
                }
                break;
            case R.id.to_cartoon_tv:
            case R.id.title_to_cartoon_tv:
                // Before 'load_data' arrives there is no comic to open, so the click does nothing.
                if (cartoonInfo == null) {
                    break;
                }
                AnimationNavigator.startActivityWithReport(this,
                        CartoonDetailActivty.createIntentWithId(SingleComicActivity.this, cartoonInfo.getComicsId())
                        , createReportPage());
                v.post(new SingleComicFinishRunnable(this));
                break;
            default:
        }
    }

    @Override
    @NotNull
    public ReportPage createReportPage() {
        ReportPage reportPage = new ReportPage();
        reportPage.setId(String.valueOf(comicId));
        reportPage.setName("单本漫画预览页");
        return reportPage;
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("rx_tag_cartoon_collect")})
    public void cartoonCollect(CartoonCollectEvent cartoonCollectEvent) {
        if (cartoonCollectEvent == null || cartoonInfo == null || cartoonInfo.getComicsId() != cartoonCollectEvent.getComicsId()) {
            return;
        }
        // Status 1 means collected and 2 means not collected. For example, an event with isCollect
        // true for the comic shown sets 1, while an event for any other comic id is ignored above.
        cartoonInfo.setCollectStatus(cartoonCollectEvent.isCollect() ? 1 : 2);
    }

    // Static accessors used by the listener classes
    public static ActivitySingleComicBinding getBinding(SingleComicActivity a) { return a.binding; }
    public static android.view.View getHeaderView(SingleComicActivity a) { return a.binding.immerseLayout; }
    public static android.view.View getBottomView(SingleComicActivity a) { return a.binding.bottomContainer; }
    public static BaseWebView getWebFragment(SingleComicActivity a) { return a.webView; }
    public static boolean isPageFinished(SingleComicActivity a) { return a.pageFinished; }
    public static void setPageFinished(SingleComicActivity a, boolean finished) { a.pageFinished = finished; }
}
