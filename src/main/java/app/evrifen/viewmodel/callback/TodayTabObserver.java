/*
 * Delivers today's tab list to ImportantViewModel as a "key_action_get_tab_success" event,
 * replacing a null list with an empty one; HTTP failures and errors post nothing.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.evrifen.bean.TodayTab;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.ImportantViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日Tab 观察者
 */
public class TodayTabObserver extends NetResponseObserver<List<TodayTab>> {

    public final ImportantViewModel viewModel;

    public TodayTabObserver(ImportantViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(List<TodayTab> data) {
        if (null == data) {
            data = new ArrayList<>();
        }
        // Failures post nothing, so receivers see this event only on success and get no failure
        // signal from this observer.
        viewModel.postEvent("key_action_get_tab_success", data);
    }

    @Override
    public void httpFail(NetResponse<List<TodayTab>> result) {

    }

    @Override
    public void onerror(Throwable e) {

    }
}
