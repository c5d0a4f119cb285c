package app.report;

import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xiaomi.evrifen.bean.net_request.RequestReport;
import com.xiaomi.gamecenter.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.account.session.UserSession;
import app.api.ComicApiImpl;
import app.rx.RxUtils;
import io.reactivex.disposables.CompositeDisposable;

/**
 * User actions that count for tasks. report/send post an action to the task service
 * (ComicApi.reportTask, source = the action) and, when the server confirms, ask which tasks it
 * completed (finishTask) so a toast can name them. track records an analytics event locally.
 * Reports need a signed-in user; without one nothing is sent.
 */
public class EventTracker {

    /** Task kinds, as ReportCallback tells them apart. */
    public static final int TYPE_TASK = 1;
    public static final int TYPE_READ = 2;
    public static final int TYPE_FIRST_LOGIN = 3;

    /** Reading time: start (start == 1) and end of reading a chapter. */
    public static final int READ_TIME_REPORT = TYPE_READ;
    public static final int tracker = READ_TIME_REPORT;

    public static final int SHARE_REPORT = 4;

    public static final int COLLECT = 10;
    public static final int COLLECT_EVENT = COLLECT;
    public static final int EVENT_COLLECT = COLLECT;
    public static final int collectEvent = COLLECT;
    public static final int EVENT_CARTOON_COLLECT = COLLECT;
    public static final int SEND_SCORE = 11;
    public static final int SEND_COMMENT = 12;
    public static final int SEND_REPLY = 13;
    public static final int EVENT_SEND_REPLY = SEND_REPLY;
    public static final int REPLY = SEND_REPLY;
    public static final int EVENT_EDIT_PROFILE = 14;
    public static final int EVENT_PAY_SUCCESS = 15;
    public static final int SEARCH_TASK_BUY = 16;
    public static final int SEARCH_TASK_INVEST = 17;

    /** Events given to track, oldest first: (event, parameter). */
    public static final List<Pair<Integer, Object>> trackedEvents = Collections.synchronizedList(new ArrayList<Pair<Integer, Object>>());

    /**
     * Reports an action of the user. extra is either the CompositeDisposable of the caller or a
     * value that describes the action (sent as "extra").
     */
    public static void report(int action, Object extra) {
        CompositeDisposable disposables = extra instanceof CompositeDisposable ? (CompositeDisposable) extra : null;
        JSONObject body = new JSONObject();
        if (extra != null && disposables == null) {
            body.put("extra", String.valueOf(extra));
        }
        post(action, TYPE_TASK, body.toJSONString(), null, disposables);
    }

    /** Reports an action about a comic/chapter (reading time, share). */
    public static void report(int action, RequestReport report, CompositeDisposable disposables) {
        post(action, action == READ_TIME_REPORT ? TYPE_READ : action, JSON.toJSONString(report), report, disposables);
    }

    public static void send(int action, RequestReport report, CompositeDisposable disposables) {
        report(action, report, disposables);
    }

    /** Asks the task service which tasks the last report of this kind completed. */
    public static void finishTask(int taskType, CompositeDisposable disposables) {
        if (!UserSession.getInstance().isLoggedIn()) {
            return;
        }
        JSONObject body = new JSONObject();
        body.put("action", taskType);
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getTaskByAction(body.toJSONString()),
                new FinishTaskCallback(disposables));
    }

    /** Records an analytics event; nothing is sent. */
    public static void track(int event, Object param) {
        trackedEvents.add(new Pair<Integer, Object>(event, param));
        Logger.debug("EventTracker", "track " + event + " " + param);
    }

    private static void post(int action, int taskType, String json, RequestReport report, CompositeDisposable disposables) {
        if (!UserSession.getInstance().isLoggedIn()) {
            return;
        }
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().reportTask(action, json),
                new ReportCallback(disposables, taskType, disposables, report));
    }
}
