/*
 * Backs a screen with daily sign-in, sign info, today tabs and a welfare list. Each load method
 * starts one ComicApiImpl call and hands the result, with the shared disposables, to its own
 * observer. welfareLive is exposed for a view to observe. sendAction lets callers post any event
 * through postEvent.
 */
package com.xiaomi.evrifen.viewmodel;

import app.account.session.UserSession;
import app.rx.RxUtils;
import app.evrifen.viewmodel.callback.CheckSignObserver;
import app.evrifen.viewmodel.callback.SignInfoObserver;
import app.evrifen.viewmodel.callback.WelfareUpdateObserver;
import app.evrifen.viewmodel.callback.SignObserver;
import app.evrifen.viewmodel.callback.TodayTabObserver;
import app.api.ComicApiImpl;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.WelfareData;

public class ImportantViewModel extends BaseViewModel {
    public static final String checkSignAction = "key_action_check_sign";
    public static final String signSuccessAction = "key_action_sign_success";
    public static final String getTabSuccessAction = "key_action_get_tab_success";

    public MutableLiveData<WelfareData> welfareLive = new MutableLiveData<>();

    /**
     * Returns early when no user is logged in, so no request is made and no event is posted.
     */
    public void loadSignStatus() {
        if (!UserSession.getInstance().isLoggedIn()) {
            return;
        }
        RxUtils.subscribeIoToMainObserver(
                ComicApiImpl.getInstance().checkSignStatus(),
                new CheckSignObserver(this, disposables));
    }

    public void loadSignInfo() {
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getSignInfo(),
                new SignInfoObserver(this, disposables));
    }

    public void loadTabs() {
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getTodayTabs(),
                new TodayTabObserver(this, disposables));
    }

    public MutableLiveData<WelfareData> getWelfareLive() {
        return welfareLive;
    }

    /**
     * Uses the session's user id as read at call time.
     */
    public void sign() {
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().createSignLog(UserSession.getInstance().getUserId()),
                new SignObserver(this, disposables));
    }

    /**
     * Reloads the welfare list; the pages get it over RxBus.
     */
    public void loadWelfare() {
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getWelfareIndex(),
                new WelfareUpdateObserver(this, disposables));
    }

    /**
     * Forwards the action and its arguments to postEvent as given.
     */
    public void sendAction(String action, Object... args) {
        postEvent(action, args);
    }
}
