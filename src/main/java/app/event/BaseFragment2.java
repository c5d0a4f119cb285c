/*
 * Base for fragments that pair a data-binding layout with a ViewModel: it runs a fixed setup
 * order, relays ViewModel events, and reports page views and time on screen. onCreate registers
 * bus receivers and builds the ViewModel, and onCreateView inflates the layout once and keeps
 * rootView. onViewCreated then runs initArguments, onBindingReady, initViews, ViewModel
 * observation and initListeners, followed by onFirstVisible unless lazy loading moves that call to
 * onResume. The viewCreated and startCalled flags keep these steps to once per view, and
 * onDestroyView resets them. onResume records timestamps in seconds that onPause and onStop turn
 * into duration reports, and every startActivity variant attaches the current report page to the
 * intent.
 */
package app.event;

import app.base.ui.WeakReferenceHandler;
import app.account.session.DisplayScaler;
import app.upload.util.ToastUtils;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportDuration;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 所有Fragment的基类
 * 规范懒加载的回调，boolean值，数据上报
 *
 * @param <T> DataBinding
 * @param <V> ViewModel
 */
public abstract class BaseFragment2<T extends ViewDataBinding, V extends BaseViewModel>
        extends Fragment implements LoadingStateListener, ReportPageListener {

    /**
     * Kept after the view is destroyed; onCreateView returns it unchanged when it is set, so the
     * layout is inflated at most once per fragment instance.
     */
    public View rootView;
    /**
     * Null when useDataBinding returns false or getLayoutId is not positive; onViewCreated skips
     * onBindingReady in that case.
     */
    public T binding;
    /**
     * Set in onAttach when the context is an Activity and cleared in onDetach; FragmentHandler
     * drops messages while it is null.
     */
    public Activity hostActivity;
    /**
     * Stays null when getViewModelClass returns null, and all ViewModel wiring in onCreate and
     * onViewCreated is then skipped.
     */
    public V viewModel;
    public boolean viewCreated = false; // initViews是否调用
    public boolean startCalled = false; // onFirstVisible是否调用
    /**
     * The attaching context, when it implements ReportPageListener; page changes from this
     * fragment are forwarded to it.
     */
    public ReportPageListener reportPageListener;

    /**
     * Passes messages to onHandleMessage only while the referenced fragment is added and
     * hostActivity is set.
     */
    public FragmentHandler handler = new FragmentHandler(this);
    /**
     * Start of the current resumed span in epoch seconds, or a non-positive sentinel when none is
     * open; onPause reports the gap and resets it.
     */
    public long resumeTimestamp = Integer.MIN_VALUE;
    /**
     * Start of the visible span in epoch seconds; onResume sets it only when it is not positive,
     * so it spans pause and resume pairs until onStop reports it and resets it.
     */
    public long startTimestamp = Integer.MIN_VALUE;

    /**
     * Maps a ViewModel event to a callback. COLLECT, LOAD_FAILED and STOP_LOADING need a Boolean
     * as their first argument: for example, new UiEvent(UiEvent.STOP_LOADING, true) ends in
     * stopLoading2(true). Actions not listed here are ignored, and the action must be non-null for
     * the string switch; FragmentEventObserver filters out null ones.
     */
    public void handleEvent(UiEvent event) {
        String action = event.getAction();
        switch (action) {
            case UiEvent.COLLECT:
                onCollectChanged((boolean) event.getArgs()[0]);
                break;
            case UiEvent.LOAD_FAILED:
                onNetworkError2((boolean) event.getArgs()[0]);
                break;
            case UiEvent.STOP_LOADING:
                stopLoading2((boolean) event.getArgs()[0]);
                break;
            case UiEvent.START_LOADING:
                startLoading2();
                break;
            case UiEvent.LOAD_SUCCEED:
                onLoadSucceed();
                break;
        }
    }


    @Override
    public void stopLoading2(boolean empty) {
        // The loading callbacks do nothing unless a subclass overrides getLoadingView to return a
        // view.
        if (getLoadingView() != null) {
            getLoadingView().stopLoading(empty);
        }
    }

    @Override
    public void startLoading2() {
        if (getLoadingView() != null) {
            getLoadingView().startLoading();
        }
    }

    public static class FragmentHandler extends WeakReferenceHandler<BaseFragment2> {

        public FragmentHandler(@NonNull BaseFragment2 reference) {
            super(reference);
        }

        @Override
        public void disposeMessage(Message msg) {
            // fragment未添加或已与宿主activity分离时不再分发消息
            if (!weakReference.get().isAdded()
                    || weakReference.get().hostActivity == null)
                return;
            weakReference.get().onHandleMessage(msg);
        }
    }

    public void onHandleMessage(Message msg) {
        // fragment handler回调
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Called by MainActivity when the tab that shows this fragment is clicked again: the page
     * refreshes.
     */
    public void onTabReselected() {
        // Reselection reuses onRefresh, which is empty here, so a subclass overrides onRefresh to
        // cover both cases.
        onRefresh();
    }

    // Conveniences for the listener classes
    public V getViewModel() {
        return viewModel;
    }

    public T getBinding() {
        return binding;
    }

    public Activity getHostActivity() {
        return hostActivity;
    }

    /**
     * The host activity's "please log in" prompt.
     */
    public void showLoginDialog() {
        // Does nothing when the host is not a BaseActivity, including while detached, when
        // getActivity returns null.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoginDialog();
        }
    }

    /**
     * 获取布局ID
     *
     * @param savedInstanceState 保存的状态数据
     * @return 布局ID
     */
    public abstract int getLayoutId(Bundle savedInstanceState);

    /**
     * First step of onViewCreated, run before onBindingReady and initViews.
     */
    public abstract void initArguments(Bundle savedInstanceState);

    /**
     * 初始化UI
     *
     * @param savedInstanceState 保存的状态数据
     */
    public abstract void initViews(Bundle savedInstanceState);

    /**
     * Runs after initViews and after the ViewModel's LiveData is observed, so listeners can rely
     * on both.
     */
    public abstract void initListeners(Bundle savedInstanceState);

    /**
     * 布局加载完成后被调用
     */
    public abstract void onBindingReady();

    /**
     * {@link BaseViewModel#initViewModel()}  完成后被调用
     */
    public void onViewModelReady() {
    }

    /**
     * 界面第一次可见时被调用
     * 如果使用懒加载就延迟到Fragment可见时才调用
     * 否则fragment被创建时就被调用
     */
    public void onFirstVisible() {
    }


    /**
     * Returning null skips ViewModel creation; no UiEvents are observed then.
     */
    public abstract Class<V> getViewModelClass();

    /**
     * Returning false suppresses the page-view and duration reports in onResume, onPause and
     * onStop.
     */
    public boolean isReportEnabled() {
        return true;
    }

    /**
     * The lifecycle reports run only when a subclass returns a non-null page here.
     */
    public ReportPage getCurrentPage() {
        return null;
    }

    /**
     * Prefers this fragment's own page. It falls back to the host BaseActivity's current page only
     * while that activity is neither finishing nor destroyed, and otherwise returns null.
     */
    public ReportPage getReportPage() {
        ReportPage curPage = getCurrentPage();
        if (curPage != null) {
            return curPage;
        }
        if (getActivity() != null
                && getActivity() instanceof BaseActivity
                && !getActivity().isFinishing()
                && !getActivity().isDestroyed()) {
            curPage = ((BaseActivity) getActivity()).getCurrentPage();
        }
        return curPage;
    }

    /**
     * Returns the host activity's page list, or null when the host is not a BaseActivity or is
     * finishing or destroyed.
     */
    public CopyOnWriteArrayList<ReportPage> getReportPages() {
        if (getActivity() != null
                && getActivity() instanceof BaseActivity
                && !getActivity().isFinishing()
                && !getActivity().isDestroyed()) {
            return ((BaseActivity) getActivity()).getPageList();
        }
        return null;
    }

    /**
     * Same guard as getReportPages, applied to the activity's position list.
     */
    public CopyOnWriteArrayList<ReportPosInfo> getReportPositions() {
        if (getActivity() != null
                && getActivity() instanceof BaseActivity
                && !getActivity().isFinishing()
                && !getActivity().isDestroyed()) {
            return ((BaseActivity) getActivity()).getPosInfoList();
        }
        return null;
    }


    /**
     * Unlike getReportPage, ignores this fragment's own page and only asks the host activity,
     * under the same guard.
     */
    public ReportPage getActivityPage() {
        ReportPage curPage = null;
        if (getActivity() != null
                && getActivity() instanceof BaseActivity
                && !getActivity().isFinishing()
                && !getActivity().isDestroyed()) {
            curPage = ((BaseActivity) getActivity()).getActivityPage();
        }
        return curPage;
    }

    /**
     * 是否需要懒加载
     */
    public boolean isLazyLoad() {
        // When true, onFirstVisible moves from onViewCreated to the first onResume after the view
        // is created.
        return false;
    }

    /**
     * 是否使用DataBinding
     */
    public boolean useDataBinding() {
        // When false, the layout is inflated without data binding and binding stays null.
        return true;
    }

    /**
     * Null by default, which makes the stop-loading, start-loading and network-error callbacks
     * no-ops.
     */
    public EmptyLoadingView getLoadingView() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) hostActivity = (Activity) context;
        if (context instanceof ReportPageListener) {
            reportPageListener = (ReportPageListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //屏幕适配
        DisplayScaler.getInstance().applyScale(getContext());
        //初始化接收器
        registerEvents(savedInstanceState);
        // Gets the fragment-scoped ViewModel and initialises it before any view exists, so
        // onViewCreated can observe its LiveData.
        if (getViewModelClass() != null) {
            viewModel = new ViewModelProvider(this).get(getViewModelClass());
            viewModel.initViewModel();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A kept rootView is returned as is, so after onDestroyView the same views and binding
        // come back without inflation.
        if (null != rootView) return rootView;
        int layoutId = getLayoutId(savedInstanceState);
        // A non-positive layout id leaves rootView null, and the fragment has no view.
        if (layoutId > 0) {

            if (useDataBinding()) {
                // attachToParent is false because the fragment manager adds the returned view to
                // the container itself.
                binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
                binding.setLifecycleOwner(this);
                rootView = binding.getRoot();
            } else {
                rootView = inflater.inflate(layoutId, container, false);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made by registerEvents from onCreate.
        RxBus.get().unregister(this);
        rxListener.unregisterBus();
    }

    /**
     * 视图被销毁时，把标志位还原回去
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags lets a recreated view run the full onViewCreated setup and
        // onFirstVisible again.
        viewCreated = false;
        startCalled = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hostActivity = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        //上报停留时间单位为秒
        if (isReportEnabled() && getCurrentPage() != null) {
            if (getActivity() != null
                    && getActivity() instanceof BaseActivity
                    && !getActivity().isFinishing()
                    && !getActivity().isDestroyed()) {
                // Time on screen in whole seconds. For example, resumed at 1000 and paused at 1007
                // gives a diff of 7, reported with type 1; a sentinel start or a zero-length span
                // sends nothing.
                long diff = (System.currentTimeMillis() / 1000) - resumeTimestamp;
                if (resumeTimestamp > 0 && diff > 0) {
                    ReportData.getInstance().createDurationData(
                            ((BaseActivity) getActivity()).getPageList(),
                            ((BaseActivity) getActivity()).getPosInfoList(),
                            getCurrentPage(),
                            new ReportDuration(1, diff));
                }
                // Back to the sentinel, so the next onResume records a fresh start.
                resumeTimestamp = Integer.MIN_VALUE;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isReportEnabled() && getCurrentPage() != null) {
            if (getActivity() != null
                    && getActivity() instanceof BaseActivity
                    && !getActivity().isFinishing()
                    && !getActivity().isDestroyed()) {

                // A page-view report is sent on each resume, with the activity's page and position
                // lists.
                ReportData.getInstance().createPVData(((BaseActivity) getActivity()).getPageList(),
                        ((BaseActivity) getActivity()).getPosInfoList(),
                        getCurrentPage());
            }
            // Each timestamp is set only when it is not already positive, so a span that has not
            // been reported keeps its earlier start.
            if (resumeTimestamp <= 0) {
                resumeTimestamp = System.currentTimeMillis() / 1000;
            }
            if (startTimestamp <= 0) {
                startTimestamp = System.currentTimeMillis() / 1000;
            }
        }

        //每次开始懒加载
        if (isLazyLoad() && !startCalled) {
            // startCalled limits onFirstVisible to one call per view; onDestroyView clears it.
            startCalled = true;
            onFirstVisible();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //上报停留时间单位为秒
        if (isReportEnabled() && getCurrentPage() != null) {
            if (getActivity() != null
                    && getActivity() instanceof BaseActivity
                    && !getActivity().isFinishing()
                    && !getActivity().isDestroyed()) {
                // Same arithmetic as onPause, but against startTimestamp and with type 0. For
                // example, started at 2000 and stopped at 2090 reports 90.
                long diff = (System.currentTimeMillis() / 1000) - startTimestamp;
                if (startTimestamp > 0 && diff > 0) {
                    ReportData.getInstance().createDurationData(
                            ((BaseActivity) getActivity()).getPageList(),
                            ((BaseActivity) getActivity()).getPosInfoList(),
                            getCurrentPage(),
                            new ReportDuration(0, diff));
                }
                startTimestamp = Integer.MIN_VALUE;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stops a second setup for the same view; a kept rootView still runs setup once after
        // recreation because onDestroyView cleared the flag.
        if (viewCreated) return;
        viewCreated = true;

        initArguments(savedInstanceState);
        // binding is null when data binding is off or no layout was inflated.
        if (binding != null) {
            onBindingReady();
        }
        initViews(savedInstanceState);
        if (viewModel != null) {
            // The ViewModel follows the fragment lifecycle, while its events are observed with the
            // view lifecycle owner, so that observer is removed when the view is destroyed.
            getLifecycle().addObserver(viewModel);
            viewModel.getLiveData().observe(getViewLifecycleOwner(), new FragmentEventObserver(this));
            onViewModelReady();
        }
        initListeners(savedInstanceState);

        if (!isLazyLoad()) {
            /**
             * 没有使用懒加载的话，则第一次视图创建完成就直接触发onFirstVisible
             */
            if (!startCalled) {
                startCalled = true;
                onFirstVisible();
            }
        }
    }

    /**
     * Sends getCurrentPage to the host listener, for subclasses to call when their page changes.
     */
    public void notifyReportPage() {
        if (reportPageListener != null) {
            reportPageListener.onReportPageChanged(getCurrentPage());
        }
    }


    /**
     * Inner bus subscriber holding the login-state handler; registered in registerEvents and
     * unregistered in onDestroy.
     */
    public RxListener rxListener = new RxListener();

    class RxListener {

        public void registerBus() {
            RxBus.get().register(this);
        }

        public void unregisterBus() {
            RxBus.get().unregister(this);
        }

        /**
         * Receives Boolean posts tagged rx_tag_login on the main thread. A null payload counts as
         * logged out, and the callback is skipped unless the fragment is added and not detached.
         */
        @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("rx_tag_login")})
        public void loginStateChange(Boolean isLogin) {
            if (isLogin == null) {
                isLogin = false;
            }
            if (BaseFragment2.this.isAdded() && !BaseFragment2.this.isDetached()) {
                BaseFragment2.this.onLoginStateChanged(isLogin);
            }
        }
    }

    /**
     * Empty hook, reached only while the fragment is added.
     */
    public void onLoginStateChanged(boolean isLogin) {
    }

    /**
     * Called from onCreate; registers both the fragment and rxListener on the shared bus.
     */
    public void registerEvents(Bundle savedInstanceState) {
        RxBus.get().register(this);
        rxListener.registerBus();
    }


    @Override
    public void onCollectChanged(boolean collected) {
        // true shows the collect-success string and false shows the cancel-collect string.
        ToastUtils.show(collected ? getResources().getString(R.string.collect_success) : getResources().getString(R.string.cancel_collect));
    }

    @Override
    public void onReportPageChanged(ReportPage page) {
        if (reportPageListener != null) {
            reportPageListener.onReportPageChanged(page);
        }
    }

    @Override
    public void onLoadSucceed() {

    }

    @Override
    public void onNetworkError2(boolean empty) {
        // The flag is passed unchanged to the loading view.
        if (getLoadingView() != null) {
            getLoadingView().onNetworkError(empty);
        }
    }


    @Override
    public void startActivity(Intent intent) {
        // A null intent returns at once, and any exception thrown while starting is caught and
        // ignored.
        if (null == intent) {
            return;
        }
        try {
            // Each start variant writes the current page, which may be null, under
            // intent_action_report_curpage so the started screen can read its source page.
            intent.putExtra("intent_action_report_curpage", getCurrentPage());
            // Calls the superclass two-argument form directly, so the override below does not run
            // again.
            super.startActivity(intent, (Bundle) null);
        } catch (Exception e) {
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (null == intent) {
            return;
        }
        try {
            intent.putExtra("intent_action_report_curpage", getCurrentPage());
            super.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
        }
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        if (null == intent) {
            return;
        }
        try {
            intent.putExtra("intent_action_report_curpage", getCurrentPage());
            super.startActivity(intent, options);
        } catch (Exception e) {
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        if (null == intent) {
            return;
        }
        try {
            intent.putExtra("intent_action_report_curpage", getCurrentPage());
            super.startActivityForResult(intent, requestCode, options);
        } catch (Exception e) {
        }
    }

    /**
     * 打开界面，不附带当前上报页面
     */
    public void startReportActivity(Intent intent) {
        if (null == intent) {
            return;
        }
        try {
            super.startActivity(intent, (Bundle) null);
        } catch (Exception e) {
        }
    }

    /**
     * 打开界面，带动画
     *
     * @param intent         intent
     * @param sharedElement
     * @param transitionName
     */
    public void startActivityWithTransition(Intent intent, @NonNull View sharedElement, @NonNull String transitionName) {
        if (null == intent) {
            return;
        }
        try {
            // Scene transitions need API 21; older devices start plainly with the same page extra.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.putExtra("intent_action_report_curpage", getCurrentPage());
                super.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), sharedElement, transitionName).toBundle());
            } else {
                intent.putExtra("intent_action_report_curpage", getCurrentPage());
                super.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }


    /**
     * 打开界面，带动画
     *
     * @param intent         intent
     * @param requestCode    RequestCode
     * @param sharedElement
     * @param transitionName
     */
    public void startActivityForResultWithTransition(Intent intent, int requestCode, @NonNull View sharedElement, @NonNull String transitionName) {
        if (null == intent) {
            return;
        }
        try {
            // Same version split as startActivityWithTransition, with the request code passed
            // through.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.putExtra("intent_action_report_curpage", getCurrentPage());
                super.startActivityForResult(intent, requestCode, ActivityOptions.makeSceneTransitionAnimation(getActivity(), sharedElement, transitionName).toBundle());
            } else {
                intent.putExtra("intent_action_report_curpage", getCurrentPage());
                super.startActivityForResult(intent, requestCode);
            }
        } catch (Exception e) {
        }
    }

}
