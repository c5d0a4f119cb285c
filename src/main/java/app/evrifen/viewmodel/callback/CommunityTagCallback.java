/*
 * Forwards community topic tags from a network call to the community view model as a load-success
 * event. On failure it shows a toast: the server's message when a response exists, otherwise the
 * shared network-error text.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.CommunityViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class CommunityTagCallback extends NetResponseObserver<List<CommunityTagBean>> {
    public final CommunityViewModel viewModel;

    public CommunityTagCallback(CommunityViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }


    @Override
    public void success(List<CommunityTagBean> s) {
        viewModel.postEvent("action_data_load_topic_success", s);
    }

    @Override
    public void httpFail(NetResponse<List<CommunityTagBean>> response) {
        // A null response falls back to the net_error string instead of reading a message from it.
        if (response != null) {
            ToastUtils.show(response.getMsg());
        } else {
            ToastUtils.show(R.string.net_error);
        }
    }

    @Override
    public void onerror(Throwable t) {
        ToastUtils.show(R.string.net_error);
    }

}
