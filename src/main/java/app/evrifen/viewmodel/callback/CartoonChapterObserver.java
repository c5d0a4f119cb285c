/*
 * Handles the chapter-list response for a cartoon's catalog screen. It prepends an empty chapter
 * entry, tells the view model whether any real chapters exist, hands over the list and then asks
 * for the browsing record of the current cartoon. Server failures and thrown errors both report a
 * network error with the same false argument.
 */
package app.evrifen.viewmodel.callback;

import app.rx.ResultObserver;

import com.xiaomi.evrifen.bean.CartoonChapter;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.viewmodel.CartoonDetaiCataloglViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class CartoonChapterObserver extends ResultObserver<List<CartoonChapter>> {

    public final CartoonDetaiCataloglViewModel viewModel;

    public CartoonChapterObserver(CartoonDetaiCataloglViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(List<CartoonChapter> chapterInfos) {
        if (chapterInfos == null) {
            chapterInfos = new ArrayList<>();
        }
        // placeholder entry at the head of the list
        chapterInfos.add(0, new CartoonChapter());
        // A size greater than 1 means at least one real chapter beyond the head entry; for
        // example, a null or empty response gives size 1 and passes false.
        viewModel.stopLoading2(chapterInfos.size() > 1);
        CartoonDetaiCataloglViewModel.loadChapters(viewModel, chapterInfos);
        // The comics id is read from the view model's cartoon info live data, so that value must
        // already be set when this callback runs.
        viewModel.loadBrowsing(String.valueOf(viewModel.getCartoonInfo().getValue().getComicsId()));
    }

    @Override
    public void onFail(NetResponse2<List<CartoonChapter>> response) {
        viewModel.onNetworkError2(false);
    }

    @Override
    public void onerror(Throwable e) {
        viewModel.onNetworkError2(false);
    }
}
