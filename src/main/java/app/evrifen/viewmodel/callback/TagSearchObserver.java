/*
 * Publishes tag search results into LabelViewModel's search-result holder, first turning a null
 * response or a null tag list into an empty list.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseTagSearchRelatedWord;
import com.xiaomi.evrifen.viewmodel.LabelViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

/**
 * 搜索标签 观测
 */
public class TagSearchObserver extends NetResponseObserver<ResponseTagSearchRelatedWord> {

    public final LabelViewModel viewModel;

    public TagSearchObserver(LabelViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ResponseTagSearchRelatedWord data) {
        if (null == data) {
            data = new ResponseTagSearchRelatedWord();
        }
        if (null == data.getTagList()) {
            data.setTagList(new ArrayList<>());
        }
        // An empty result therefore replaces any earlier value with an empty list; HTTP failures
        // set nothing and leave the previous value.
        LabelViewModel.getSearchResultOf(viewModel).setValue(data.getTagList());
    }

    @Override
    public void httpFail(NetResponse<ResponseTagSearchRelatedWord> result) {

    }

    @Override
    public void onerror(Throwable e) {
        // An error leaves the results alone and instead calls setupSearchPipelineOf on the view
        // model.
        LabelViewModel.setupSearchPipelineOf(viewModel);
    }
}
