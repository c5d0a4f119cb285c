/*
 * Receives the result list of a finish-task request and, when the list has entries, shows a toast
 * built from the first entry's task name and description. The error and HTTP-failure callbacks do
 * nothing.
 */
package app.report;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.task.FinishTaskBean;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public final class FinishTaskCallback extends NetResponseObserver<List<FinishTaskBean>> {
    @Override
    public void success(List<FinishTaskBean> finishTaskBeans) {
        // Only index 0 is used, and a null or empty list shows no toast.
        if (finishTaskBeans != null && finishTaskBeans.size() > 0) {
            ToastUtils.show("完成" + finishTaskBeans.get(0).getTaskName() + "，" + finishTaskBeans.get(0).getTaskDesc());
        }
    }

    @Override
    public void onerror(Throwable e) {
    }

    @Override
    public void httpFail(NetResponse<List<FinishTaskBean>> netResponse) {
    }

    public FinishTaskCallback(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }
}
