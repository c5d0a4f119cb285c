/*
 * Loads a comic's chapter catalog from the network page by page for the paging library. One
 * RequestCartoonCatalog object serves as both request and paging key: loadInitial reads it from
 * the field and passes it on as the next key. After each successful response, loadInitial and
 * loadAfter both advance its page number. An empty response sets isLast, after which loadAfter
 * stops requesting; setRequestCartoonCatalog clears that flag. Results and failures are reported
 * to the view model.
 */
package com.xiaomi.evrifen.repository.datasource;

import androidx.annotation.NonNull;

import com.xiaomi.evrifen.base.repository.BasePagedRemoteDataSource;
import com.xiaomi.evrifen.base.rxjava.HttpObserver2;
import com.xiaomi.evrifen.base.rxjava.RxUtil;
import com.xiaomi.evrifen.bean.CartoonChapter;
import com.xiaomi.evrifen.bean.net_request.RequestCartoonCatalog;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.model.net.NetWorkModel;
import com.xiaomi.evrifen.viewmodel.CartoonDetaiCataloglViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CartoonDetailCatalogPagedDataSource extends BasePagedRemoteDataSource<RequestCartoonCatalog, CartoonChapter, CartoonDetaiCataloglViewModel> {

    /**
     * Set once a page comes back empty; loadAfter makes no request while it is true.
     */
    private boolean isLast = false;
    private RequestCartoonCatalog requestCartoonCatalog;

    public CartoonDetailCatalogPagedDataSource(CartoonDetaiCataloglViewModel baseViewModel) {
        super(baseViewModel);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<RequestCartoonCatalog> params, @NonNull LoadInitialCallback<RequestCartoonCatalog, CartoonChapter> callback) {
        super.loadInitial(params, callback);
        // Needs requestCartoonCatalog to have been set through setRequestCartoonCatalog, since its
        // fields are read directly.
        Observable<NetResponse2<List<CartoonChapter>>> listObservable =
                NetWorkModel.getInstance().getCartoonCataLog(String.valueOf(requestCartoonCatalog.getComicId()), String.valueOf(requestCartoonCatalog.getPageSize()),
                        String.valueOf(requestCartoonCatalog.getPage()), requestCartoonCatalog.getSort());
        RxUtil.run(listObservable, new HttpObserver2<List<CartoonChapter>>(baseViewModel.disposables) {
            @Override
            public void success(List<CartoonChapter> cartoonChapterlist) {
                // Advances the page on the shared object, which is handed back as the next key, so
                // a first load of page 1 leaves it at 2 and loadAfter asks for page 2.
                requestCartoonCatalog.setPage(requestCartoonCatalog.getPage() + 1);
                if (cartoonChapterlist == null) {
                    cartoonChapterlist = new ArrayList<>();
                }
                if (cartoonChapterlist.size() == 0) {
                    isLast = true;
                }
                // An empty CartoonChapter goes in at index 0 before the result is sent, so even an
                // empty response gives one item, and the total count includes it.
                cartoonChapterlist.add(0, new CartoonChapter());
                // A null previous key means no earlier pages are ever requested.
                callback.onResult(cartoonChapterlist, 0, cartoonChapterlist.size(), null, requestCartoonCatalog);
                baseViewModel.onLoadSucceed();
            }
            @Override
            public void onerror(Throwable e) {
                // Initial failures pass false to the view model, while loadAfter passes true.
                baseViewModel.onNetworkError2(false);
            }

            @Override
            public void httpFail(NetResponse2<List<CartoonChapter>> o) {
                baseViewModel.onNetworkError2(false);
            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<RequestCartoonCatalog> params, @NonNull LoadCallback<RequestCartoonCatalog, CartoonChapter> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<RequestCartoonCatalog> params, @NonNull LoadCallback<RequestCartoonCatalog, CartoonChapter> callback) {
        // While isLast is set the callback is never called, so the list keeps its current items.
        if (!isLast) {
            Observable<NetResponse2<List<CartoonChapter>>> listObservable =
                    NetWorkModel.getInstance().getCartoonCataLog(String.valueOf(params.key.getComicId()), String.valueOf(params.key.getPageSize()),
                            String.valueOf(params.key.getPage()), params.key.getSort());
            RxUtil.run(listObservable, new HttpObserver2<List<CartoonChapter>>(baseViewModel.disposables) {
                @Override
                public void success(List<CartoonChapter> cartoonChapterlist) {
                    // params.key is the object passed on as the next key, so this advances the
                    // same page counter; after page 2 loads it becomes 3.
                    params.key.setPage(params.key.getPage() + 1);
                    if (cartoonChapterlist == null) {
                        cartoonChapterlist = new ArrayList<>();
                    }
                    if (cartoonChapterlist.size() == 0) {
                        isLast = true;
                    }
                    // Returns the same key object, now pointing at the following page.
                    callback.onResult(cartoonChapterlist, params.key);
                    baseViewModel.onLoadSucceed();
                }

                @Override
                public void httpFail(NetResponse2<List<CartoonChapter>> o) {
                    baseViewModel.onNetworkError2(true);
                }

                @Override
                public void onerror(Throwable e) {
                    baseViewModel.onNetworkError2(true);
                }
            });
        }

    }

    public void setRequestCartoonCatalog(RequestCartoonCatalog requestCartoonCatalog) {
        this.requestCartoonCatalog = requestCartoonCatalog;
        // The page number is not reset here, so paging resumes from whatever page the new object
        // holds.
        isLast = false;
    }
}
