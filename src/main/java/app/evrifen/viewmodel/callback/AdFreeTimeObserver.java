/*
 * Routes the result of an ad-free time request into the reader view model. A non-null payload is
 * published to its ad-free time holder. A server failure or a transport error shows a toast with
 * the message and switches the ad-free state off.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import app.upload.util.ToastUtils;

import com.xiaomi.evrifen.bean.AdFreeTimeInfo;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;

public class AdFreeTimeObserver extends NetResponseObserver<AdFreeTimeInfo> {

    public final CartoonReaderViewModel readerModel;

    public AdFreeTimeObserver(CartoonReaderViewModel viewModel) {
        readerModel = viewModel;
    }

    @Override
    public void success(AdFreeTimeInfo response) {
        // A null payload is ignored, so the holder keeps its previous value and its observers are
        // not notified.
        if (response != null) {
            readerModel.getAdFreeTime().setValue(response);
        }
    }

    @Override
    public void httpFail(NetResponse<AdFreeTimeInfo> value) {
        ToastUtils.show(value.getMsg());
        readerModel.setAdFreeState(false);
    }

    @Override
    public void onerror(Throwable e) {
        ToastUtils.show(e.getMessage());
        readerModel.setAdFreeState(false);
    }
}
