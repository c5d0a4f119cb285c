package app.evrifen.viewmodel.callback;

import app.rx.ResultObserver;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.bean.WelfareData;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.viewmodel.ImportantViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Reloaded welfare list (after the sign info changed); it goes out on "rx_tag_welfaredata_update"
 * to the pages that show a welfare entry.
 */
public class WelfareUpdateObserver extends ResultObserver<List<WelfareData>> {
    public final ImportantViewModel viewModel;

    public WelfareUpdateObserver(ImportantViewModel viewModel, CompositeDisposable disposable) {
        super(disposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(List<WelfareData> data) {
        // A null list leaves the shown entries as they are.
        if (data == null) {
            return;
        }
        RxBus.get().post("rx_tag_welfaredata_update", new ArrayList<>(data));
    }

    @Override
    public void onFail(NetResponse2<List<WelfareData>> response) {
    }

    @Override
    public void onerror(Throwable e) {
    }
}
