/*
 * Stores the fetched welfare list in the main view model and broadcasts it over RxBus so other
 * screens can update. Null results, failures and errors change nothing.
 */
package app.evrifen.viewmodel.callback;

import app.rx.ResultObserver;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.bean.WelfareData;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.viewmodel.MainViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class WelfareObserver extends ResultObserver<List<WelfareData>> {

    public final MainViewModel mainModel;

    public WelfareObserver(MainViewModel model, CompositeDisposable disposable) {
        super(disposable);
        mainModel = model;
    }

    @Override
    public void success(List<WelfareData> data) {
        if (data == null) {
            return;
        }

        // The list is stored before it is posted, so a subscriber that reads the view model when
        // the event arrives sees the new list.
        MainViewModel.setWelfareListOf(mainModel, data);
        RxBus.get().post("rx_tag_welfaredata_update", data);
    }

    @Override
    public void onFail(NetResponse2<List<WelfareData>> response) {

    }

    @Override
    public void onerror(Throwable e) {

    }
}
