/*
 * Base activity for screens that pair a layout, usually data-bound, with a BaseViewModel. onCreate
 * runs a fixed order: layout, view model, then the subclass hooks. It also observes the view
 * model's UiEvent LiveData, and dispatchEvent maps those actions onto the loading, error and
 * collect handlers. A page-report trail is kept as well: pageList and posInfoList are built from
 * the launching intent and from ActivityStack's second activity, and onResume, onPause and onStop
 * send page-view and duration records through ReportData. Login changes arrive over RxBus through
 * the inner RxSubscriber, and the start methods drop a null intent and swallow launch exceptions.
 */
package com.xiaomi.evrifen.base.mvvm;

import app.base.ui.WeakReferenceHandler;
import app.event.ActivityEventObserver;
import app.event.ActivityLayoutListener;
import app.event.LoadingStateListener;
import app.event.LoginDialogListener;
import app.event.ReportPageListener;
import app.event.UiEvent;
import app.account.session.ActivityStack;
import app.account.session.DisplayScaler;
import community.share.ShareHelper;
import app.upload.util.AppUtils;
import app.upload.util.PreferenceUtils;
import app.upload.util.ToastUtils;
import lib.common.annotation.PageTrack;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.view.activity.MainActivity;
import com.xiaomi.evrifen.widget.GuideLayout;
import com.xiaomi.evrifen.widget.dialog.LoginDialog;
import com.xiaomi.evrifen.widget.dialog.LoginMiAccountDialog;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportDuration;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel>
        extends AppCompatActivity implements LoadingStateListener, ReportPageListener {
    /**
     * Intent extra keys read in onCreate: this one holds a ReportPosInfo appended to posInfoList,
     * the next a ReportPage that becomes currentPage and the last entry of pageList.
     */
    public static final String INTENT_REPORT_POS = "intent_action_report_pos";
    public static final String INTENT_REPORT_CURPAGE = "intent_action_report_curpage";
    /**
     * When true, finish() also opens MainActivity; onCreate reads it as a string under the
     * deep-link flag and as a boolean otherwise.
     */
    public static final String TO_HOME = "to_home";

    /**
     * Cleared and set to null in onDestroy, so getDisposables() returns null after that.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the activity weakly; its messages end up in onMessage.
     */
    public WeakActivityHandler handler = new WeakActivityHandler(this);
    /**
     * False when shouldInitialize() refuses; onCreate then returns right after super.onCreate and
     * onDestroy skips the RxBus and ActivityStack cleanup.
     */
    public boolean enabled = true;
    /**
     * Stays null when getLayoutId returns 0 or less or useDataBinding() is false.
     */
    public T binding;
    /**
     * Stays null when getViewModelClass() returns null, so subclass code must check it.
     */
    public V viewModel;
    public boolean openHomeOnFinish = false;
    public LoginDialog loginDialog;

    // Seconds since epoch; Integer.MIN_VALUE marks "not started"
    public long resumeTime = Integer.MIN_VALUE;
    /**
     * Set at the first onResume after a stop and reset only in onStop, so the stop duration spans
     * from that resume to the stop, pauses included.
     */
    public long stopTime = Integer.MIN_VALUE;

    /**
     * Report pages of the earlier activities followed by this activity's entry page; a later
     * activity copies this list when it builds its own.
     */
    public CopyOnWriteArrayList<ReportPage> pageList;
    public CopyOnWriteArrayList<ReportPosInfo> posInfoList;
    public ReportPage currentPage;

    /**
     * A separate RxBus subscriber registered next to the activity itself, so the login tag handler
     * lives on its own object.
     */
    public BaseActivity<T, V>.RxSubscriber rxSubscriber = new RxSubscriber();

    public ReportPage getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(ReportPage currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * This activity's own report page (currentPage is the page it was opened from), which its
     * fragments report under.
     */
    public ReportPage getActivityPage() {
        return createReportPage();
    }

    /**
     * Called once, after the window has been laid out for the first time, so subclasses can start
     * work that needs measured views.
     */
    public void onReload() {
    }

    class RxSubscriber {

        public RxSubscriber() {
        }

        public void registerRxBus() {
            RxBus.get().register(this);
        }

        public void unregisterRxBus() {
            RxBus.get().unregister(this);
        }

        @Subscribe(tags = {
                @Tag("rx_tag_login")
        }, thread = EventThread.MAIN_THREAD)
        public void loginStateChange(Boolean isLogin) {
            // A null payload counts as logged out.
            if (isLogin == null) {
                isLogin = false;
            }
            // The one-time account hint is checked first; then the subclass hook runs with the
            // same value.
            notifyLoginState(BaseActivity.this, isLogin);
            onLoginStateChanged(isLogin);
        }
    }

    public static void notifyLoginState(BaseActivity activity, boolean isLogin) {
        activity.showMiAccountDialog(isLogin);
    }

    // Shows the Mi account hint once, and only when this activity is on top
    private void showMiAccountDialog(boolean isLogin) {
        if (isLogin) {
            // The hint is only considered for the top activity, so background activities getting
            // the same bus event do not all show it.
            boolean isTop = AppUtils.isTopActivity(this.getClass().getName());
            boolean isShow = PreferenceUtils.getBoolean("show_xiaomi_dialog");
            if (isTop && !isShow) {
                new LoginMiAccountDialog(this).show();
                // The flag is written after showing, so later logins skip the dialog while the
                // stored preference is true.
                PreferenceUtils.putBoolean("show_xiaomi_dialog", true);
            }
        }
    }

    public void onLoginStateChanged(boolean isLogin) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void stopLoading2(boolean isFromCard) {
        // getLoadingView() returns null here, so these loading handlers do nothing unless a
        // subclass supplies a view.
        if (getLoadingView() != null)
            getLoadingView().stopLoading(isFromCard);
    }

    @Override
    public void startLoading2() {
        if (getLoadingView() != null)
            getLoadingView().startLoading();
    }

    @Override
    public void onLoadSucceed() {

    }

    @Override
    public void onNetworkError2(boolean isFromCard) {
        if (getLoadingView() != null)
            getLoadingView().onNetworkError(isFromCard);
    }

    @Override
    public void onCollectChanged(boolean isCollect) {
        ToastUtils.show(isCollect
                ? getResources().getString(R.string.collect_success)
                : getResources().getString(R.string.cancel_collect));
    }

    /**
     * The page name is the fully qualified class name, e.g.
     * "com.xiaomi.evrifen.view.activity.MainActivity".
     */
    @PageTrack
    public ReportPage createReportPage() {
        ReportPage reportPage = new ReportPage();
        reportPage.setName(getClass().getName());

        return reportPage;
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    public EmptyLoadingView getLoadingView() {
        return null;
    }

    public GuideLayout getGuideLayout() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded after the platform handling so ShareHelper gets results of share flows started
        // from this activity.
        ShareHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Registers both the activity and rxSubscriber; onDestroy unregisters both, but only when
     * enabled is true.
     */
    public void initRxBus(Bundle savedInstanceState) {
        RxBus.get().register(this);
        rxSubscriber.registerRxBus();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enabled = shouldInitialize();

        if (!enabled) {
            return;
        }

        // The same choice is repeated in onResume, so the display metrics are set again each time
        // the activity returns.
        if (shouldRegisterEventBus()) {
            DisplayScaler.getInstance().applyScale(this);
        } else {
            DisplayScaler.getInstance().restoreDisplayMetrics(this);
        }

        // The push happens before the report chain is built below, so the stack already holds this
        // activity when getSecondActivity is called.
        ActivityStack.getInstance().pushActivity(this);
        initRxBus(savedInstanceState);

        int layoutId = getLayoutId(savedInstanceState);

        // A layout id of 0 or less skips setContentView entirely and leaves the content to the
        // subclass.
        if (layoutId > 0) {
            if (useDataBinding()) {
                binding = DataBindingUtil.setContentView(this, layoutId);
                // With this activity as lifecycle owner, LiveData used in the layout updates the
                // bound views.
                binding.setLifecycleOwner(this);
            } else {
                setContentView(layoutId);
            }
        }

        if (getViewModelClass() != null) {
            // ViewModelProvider hands back the retained instance after a configuration change, yet
            // initViewModel runs on every onCreate.
            viewModel = new ViewModelProvider(this).get(getViewModelClass());
            viewModel.initViewModel();
        }

        // initData runs after the view model exists and before onBindingReady and initViews.
        initData(savedInstanceState);

        if (binding != null) {
            onBindingReady();
        }

        // Built for every enabled activity before initViews, so subclasses may call the login
        // dialog methods from their hooks.
        loginDialog = new LoginDialog(this);
        loginDialog.setCanceledOnTouchOutside(true);
        loginDialog.updateUI("\u8bf7\u5148\u767b\u5f55~", "\u53d6\u6d88", "\u53bb\u767b\u5f55");
        loginDialog.setClickListener(new LoginDialogListener(this));
        initViews(savedInstanceState);

        if (viewModel != null) {
            // From here the view model follows this activity's lifecycle events, which drive its
            // RxBus registration and hook methods.
            getLifecycle().addObserver(viewModel);
            viewModel.getLiveData().observe(this, new ActivityEventObserver(this));
            onViewModelReady();
        }

        initListeners(savedInstanceState);
        onPostInit(savedInstanceState);

        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ActivityLayoutListener(this));

        Intent intent = getIntent();
        if (intent != null) {
            // Deep-link intents carry the flag as text: "true" in any letter case gives true,
            // while null or any other text gives false.
            if (intent.getBooleanExtra("is_deep_link_flag", false)) {
                String bool = intent.getStringExtra(TO_HOME);
                openHomeOnFinish = Boolean.parseBoolean(bool);
            } else {
                openHomeOnFinish = intent.getBooleanExtra(TO_HOME, false);
            }
        }

        // Build the report page chain from the intent and the previous activity
        try {
            pageList = new CopyOnWriteArrayList<>();
            posInfoList = new CopyOnWriteArrayList<>();

            ReportPage currentPage = null;
            if (intent != null) {
                // The page passed by the launching activity becomes this activity's currentPage.
                currentPage = intent.getParcelableExtra(INTENT_REPORT_CURPAGE);

                if (currentPage != null) {
                    pageList.add(currentPage);
                    this.currentPage = currentPage;
                }
            }

            BaseActivity secActivity = ActivityStack.getInstance().getSecondActivity();

            if (secActivity != null) {
                if (secActivity.getPageList() != null && secActivity.getPageList().size() > 0) {
                    // Earlier pages go in front: with a previous list [A, B] and intent page C,
                    // pageList becomes [A, B, C].
                    pageList.addAll(0, secActivity.getPageList());
                }

                // When the intent carried no page, the previous activity's page becomes the
                // currentPage field.
                if (currentPage == null) {
                    ReportPage parentPage = secActivity.createReportPage();
                    pageList.add(parentPage);
                    this.currentPage = parentPage;
                }

                // The previous activity's positions are copied first, and this level's position is
                // appended after them.
                if (secActivity.getPosInfoList() != null && secActivity.getPosInfoList().size() > 0) {
                    posInfoList.addAll(secActivity.getPosInfoList());
                }
            }

            if (intent != null) {
                // Exactly one entry is appended per activity level, an empty ReportPosInfo when
                // the intent carries none, so positions stay aligned with the page levels. Any
                // exception in this block is swallowed and leaves the lists as far as they were
                // filled.
                ReportPosInfo mPos = (ReportPosInfo) intent.getParcelableExtra(INTENT_REPORT_POS);
                if (mPos != null) {
                    posInfoList.add(mPos);
                } else {
                    posInfoList.add(new ReportPosInfo());
                }
            } else {
                posInfoList.add(new ReportPosInfo());
            }
        } catch (Exception e) {
        }

        // Shown last, after the views and listeners exist.
        GuideLayout guideLayout = getGuideLayout();
        if (guideLayout != null) {
            guideLayout.showGuide();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs even when enabled is false, because the disposables object is created with the
        // field.
        if (disposables != null) {
            try {
                disposables.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
            disposables = null;
        }

        if (!enabled) {
            return;
        }

        RxBus.get().unregister(this);
        rxSubscriber.unregisterRxBus();
        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Seconds, matching resumeTime: resumed at 1000 and paused at 1045 gives ReportDuration(1,
        // 45); a visit under one second reports nothing.
        long curTime = System.currentTimeMillis() / 1000;
        long duration = 0;

        if (resumeTime > 0) {
            duration = curTime - resumeTime;
        }

        if (duration > 0) {
            ReportData.getInstance().createDurationData(pageList, posInfoList, createReportPage(),
                    new ReportDuration(1, duration));
        }
        // The reset lets the next onResume start a new foreground span.
        resumeTime = Integer.MIN_VALUE;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (shouldRegisterEventBus()) {
            DisplayScaler.getInstance().applyScale(this);
        } else {
            DisplayScaler.getInstance().restoreDisplayMetrics(this);
        }

        // A page-view record is sent on every resume, not only the first.
        ReportData.getInstance().createPVData(pageList, posInfoList, createReportPage());

        if (resumeTime <= 0) {
            resumeTime = System.currentTimeMillis() / 1000;
        }
        if (stopTime <= 0) {
            stopTime = System.currentTimeMillis() / 1000;
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        long curTime = System.currentTimeMillis() / 1000;
        long duration = 0;

        // Example: stopTime set at 2000 and stopped at 2120 gives ReportDuration(0, 120).
        if (stopTime > 0) {
            duration = curTime - stopTime;
        }

        if (duration > 0) {
            ReportData.getInstance().createDurationData(pageList, posInfoList, createReportPage(), new ReportDuration(0, duration));
        }
        stopTime = Integer.MIN_VALUE;
    }

    public static class WeakActivityHandler extends WeakReferenceHandler<BaseActivity> {
        public WeakActivityHandler(@NonNull BaseActivity reference) {
            super(reference);
        }

        @Override
        public void disposeMessage(Message msg) {
            // A message handled after the activity was collected is dropped.
            BaseActivity activity = weakReference.get();
            if (activity != null) {
                activity.onMessage(msg);
            }
        }
    }

    public void onMessage(Message msg) {

    }

    @Override
    public void startActivity(Intent intent) {
        // Null intents are ignored, and launch exceptions such as ActivityNotFoundException are
        // swallowed here; the ForResult variants print them instead.
        if (intent == null) {
            return;
        }
                try {
            super.startActivity(intent);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (intent == null) {
            return;
        }
                try {
            super.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        if (intent == null) {
            return;
        }
                try {
            super.startActivity(intent, options);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        if (intent == null) {
            return;
        }
                try {
            super.startActivityForResult(intent, requestCode, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void exitActivity() {
        // If finishAfterTransition throws, a plain finish still closes the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                finishAfterTransition();
            } catch (Exception e) {
                finish();
            }
        } else {
            finish();
        }
    }

    public void dismissLoginDialog() {
        if (loginDialog != null && loginDialog.isShowing()) {
            loginDialog.dismiss();
        }
    }

    public void showLoginDialog() {
        if (loginDialog != null && !loginDialog.isShowing()) {
            loginDialog.show();
        }
    }

    public void showCancelableLoginDialog(boolean needCancel) {
        if (loginDialog != null && !loginDialog.isShowing()) {
            // The cancelable setting stays on the dialog for later show() calls as well.
            loginDialog.setCancelable(needCancel);
            loginDialog.show();
        }
    }

    public void startSharedElementActivityForResult(Intent intent, int requestCode, @NonNull View sharedElement, @NonNull String sharedName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This calls super directly, so the null-intent check and the exception guard above do
            // not apply here.
            super.startActivityForResult(intent, requestCode,
                    ActivityOptions.makeSceneTransitionAnimation(this, sharedElement, sharedName).toBundle());
        } else {
            super.startActivityForResult(intent, requestCode);
        }
    }

    public void startSharedElementActivity(Intent intent, @NonNull View sharedElement, @NonNull String sharedName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, sharedElement, sharedName).toBundle());
        } else {
            super.startActivity(intent);
        }
    }

    public void dismissDialog() {
        this.dismissLoginDialog();
    }

    @Override
    public void finish() {
        super.finish();

        // The home screen is opened after this activity has begun finishing, using the guarded
        // startActivity.
        if (openHomeOnFinish) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    public void onPostInit(Bundle bundle) {

    }

    public void dispatchEvent(UiEvent event) {
        switch (event.getAction()) {
            case "start_loading":
                startLoading2();
                break;
            case "stop_loading":
                // The first argument is the Boolean boxed by the view model's postEvent; an action
                // with no case here is ignored.
                stopLoading2((Boolean) event.getArgs()[0]);
                break;
            case "load_succeed":
                onLoadSucceed();
                break;
            case "load_failed":
                onNetworkError2((Boolean)event.getArgs()[0]);
                break;
            case "action_collect":
                onCollectChanged((Boolean) event.getArgs()[0]);
                break;
            default:
                break;
        }
    }

    @Override
    public void onReportPageChanged(ReportPage page) {
        // Shows the login dialog for the given page unless it is already visible.
        if (loginDialog != null && !loginDialog.isShowing()) {
            loginDialog.show(page);
        }
    }

    public CopyOnWriteArrayList<ReportPage> getPageList() {
        return pageList;
    }

    public void setPageList(CopyOnWriteArrayList<ReportPage> mPageList) {
        this.pageList = mPageList;
    }

    public CopyOnWriteArrayList<ReportPosInfo> getPosInfoList() {
        return posInfoList;
    }

    public void setPosInfoList(CopyOnWriteArrayList<ReportPosInfo> mPosInfoList) {
        this.posInfoList = mPosInfoList;
    }

    public abstract void initViews(Bundle savedInstanceState);

    public abstract int getLayoutId(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initListeners(Bundle savedInstanceState);

    public void onViewModelReady() {

    }

    public abstract void onBindingReady();

    public void onExtraAction() {

    }

    public abstract Class<V> getViewModelClass();

    /**
     * Returning false leaves the activity without layout, view model, bus registration or report
     * lists.
     */
    public boolean shouldInitialize() {
        return true;
    }

    public boolean shouldRegisterEventBus() {
        return true;
    }

    /**
     * Returning false uses setContentView, binding stays null, and onBindingReady is never called.
     */
    public boolean useDataBinding() {
        return true;
    }
}
