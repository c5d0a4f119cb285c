/*
 * Pushes the fetched community tag list into the label view model's tag list holder. Failures and
 * errors are ignored, so the previous list stays in place.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.LabelViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class TagListObserver extends NetResponseObserver<List<CommunityTagBean>> {

    public final LabelViewModel labelModel;

    public TagListObserver(LabelViewModel model, CompositeDisposable disposable) {
        super(disposable);
        labelModel = model;
    }

    @Override
    public void success(List<CommunityTagBean> response) {
        // There is no null check, so a null list from the server becomes the holder's value.
        LabelViewModel.getTagListOf(labelModel).setValue(response);
    }

    @Override
    public void httpFail(NetResponse<List<CommunityTagBean>> value) {

    }

    @Override
    public void onerror(Throwable e) {

    }
}
