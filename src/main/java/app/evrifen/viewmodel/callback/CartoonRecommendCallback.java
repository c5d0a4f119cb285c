/*
 * Feeds the recommendation module on the comic reader page. A successful result is pushed as a
 * list into the view model's getCartoonList() holder. A thrown error prints its trace and makes
 * the view model call initGuessLikeSubject, while onFail does nothing.
 */
package app.evrifen.viewmodel.callback;

import app.rx.ResultObserver;

import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonRecommendData;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

/**
 * 漫画内页 推荐模块
 */
public class CartoonRecommendCallback extends ResultObserver<ResponseCartoonRecommendData> {
    public final CartoonReaderViewModel viewModel;

    public CartoonRecommendCallback(CartoonReaderViewModel cartoonReaderViewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = cartoonReaderViewModel;
    }

    @Override
    public void success(ResponseCartoonRecommendData data) {
        // Null data and a null list are both replaced, so observers always receive a non-null
        // list, possibly empty, even when the server sends nothing.
        if (data == null) {
            data = new ResponseCartoonRecommendData();
        }
        if (data.getList() == null) {
            data.setList(new ArrayList<>());
        }
        viewModel.getCartoonList().setValue(data.getList());
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
        // The error path does not touch getCartoonList(); the previous list value stays in place.
        viewModel.initGuessLikeSubject();
    }

    @Override
    public void onFail(NetResponse2<ResponseCartoonRecommendData> response) {

    }

}
