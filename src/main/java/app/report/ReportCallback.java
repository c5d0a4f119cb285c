/*
 * Handles the server reply to a task report, branching on the task type given at construction.
 * Task reports and the end of a read session call EventTracker.finishTask. The start of a read
 * session posts the returned sessionId on RxBus, and a first-login report also sets a preference
 * flag. Any non-empty server message is toasted.
 */
package app.report;

import app.rx.NetResponseObserver;
import app.upload.util.PreferenceUtils;
import app.upload.util.ToastUtils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hwangjr.rxbus.RxBus;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.bean.net_request.RequestReport;
import com.xiaomi.evrifen.bean.net_response.NetResponse;

import io.reactivex.disposables.CompositeDisposable;

public final class ReportCallback extends NetResponseObserver<JSONObject> {

    /**
     * Expected to be one of EventTracker's TYPE_ constants; any other value makes success do
     * nothing.
     */
    public final int taskType;
    public final CompositeDisposable disposables;
    public final RequestReport report;

    @Override
    public void success(JSONObject data) {
        if (taskType == EventTracker.TYPE_TASK) {
            EventTracker.finishTask(taskType, disposables);
        } else if (taskType == EventTracker.TYPE_READ) {
            // getStart() == 1 marks a read-start report; a read start with null data falls through
            // to the finishing branch.
            if (report.getStart() == 1 && data != null) {
                //开始阅读
                String sessionId = data.getString("sessionId");
                RxBus.get().post("rx_tag_read_report", sessionId);
            } else {
                //结束阅读
                EventTracker.finishTask(taskType, disposables);
            }
        } else if (taskType == EventTracker.TYPE_FIRST_LOGIN) {
            //首次登录成功
            EventTracker.finishTask(taskType, disposables);
            PreferenceUtils.putBoolean("report_first_login", true);
        }
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void httpFail(NetResponse<JSONObject> netResponse) {
        Logger.debug("reportTask", netResponse.getMsg() + netResponse.getCode());
    }

    @Override
    public void successAll(NetResponse<JSONObject> response) {
        // Toasts the server message whenever one is present, separately from the typed handling in
        // success.
        if (response != null && !TextUtils.isEmpty(response.getMsg())) {
            ToastUtils.show(response.getMsg());
        }
    }

    public ReportCallback(CompositeDisposable compositeDisposable, int taskType, CompositeDisposable disposables, RequestReport report) {
        super(compositeDisposable);
        this.taskType = taskType;
        this.disposables = disposables;
        this.report = report;
    }
}
