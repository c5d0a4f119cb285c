/*
 * Publishes whether the reader should show an ad video. A non-null result is passed to the view
 * model unchanged. Any failure or error publishes a new ShowVideoData with showAdVideo false, so a
 * failed request still produces a value.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.evrifen.bean.ShowVideoData;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;

public class ShowVideoObserver extends NetResponseObserver<ShowVideoData> {

    public final CartoonReaderViewModel readerModel;

    public ShowVideoObserver(CartoonReaderViewModel viewModel) {
        readerModel = viewModel;
    }

    @Override
    public void success(ShowVideoData data) {
        // A null success publishes nothing, unlike the failure paths.
        if (data != null) {
            readerModel.getVideoData().setValue(data);
        }
    }

    @Override
    public void httpFail(NetResponse<ShowVideoData> value) {
        final ShowVideoData data = new ShowVideoData();
        data.setShowAdVideo(false);
        readerModel.getVideoData().setValue(data);
    }

    @Override
    public void onerror(Throwable e) {
        final ShowVideoData data = new ShowVideoData();
        data.setShowAdVideo(false);
        readerModel.getVideoData().setValue(data);
    }
}
