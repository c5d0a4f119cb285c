/*
 * Loads a comic's chapter catalog and reports chapter reads. loadCatalog needs cartoonInfo set,
 * and it fetches every chapter in one page in the current sortOrder, passing them to
 * CartoonChapterObserver. recordBrowsing signs a timestamped message with the user's extra key
 * before reporting a chapter. loadBrowsing and the chapter sort each run a source off the main
 * thread and deliver to their own observer. The static loadChapters is the outside route to the
 * private one.
 */
package com.xiaomi.evrifen.viewmodel;

import app.api.ComicApiImpl;
import app.evrifen.viewmodel.callback.BrowsingListSource;
import app.evrifen.viewmodel.callback.CartoonChapterObserver;
import app.evrifen.viewmodel.callback.CatalogBrowsingObserver;
import app.evrifen.viewmodel.callback.CatalogSortObserver;
import app.evrifen.viewmodel.callback.CatalogSortSource;
import app.evrifen.viewmodel.callback.ToastNoticeObserver;
import app.account.session.UserSession;
import app.rx.RxUtils;
import app.upload.util.HmacUtils;
import data.sdk.util.Base64Util;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.CartoonChapter;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.net_request.RequestCartoonCatalog;

import java.util.List;

public class CartoonDetaiCataloglViewModel extends BaseViewModel {

    public final static String tag = "CartoonDetaiCataloglViewModel";
    public static final String refreshSuccessAction = "action_refresh_success";
    public static final String catalogBrowsingAction = "action_get_catalog_browsing";

    /**
     * Used as the page size together with page 1, so the whole catalog comes back in a single
     * response.
     */
    public static final int maxPageSize = Integer.MAX_VALUE;

    public static final String sortAsc = "asc";
    public static final String sortDesc = "desc";

    /**
     * Starts ascending. loadCatalog reads it at call time, so it must be changed before reloading
     * to switch the order.
     */
    public MutableLiveData<String> sortOrder = new MutableLiveData<>(sortAsc);
    public MutableLiveData<CartoonInfo> cartoonInfo = new MutableLiveData<>();

    public MutableLiveData<String> getSortOrder() {
        return sortOrder;
    }

    public MutableLiveData<CartoonInfo> getCartoonInfo() {
        return cartoonInfo;
    }

    public void loadCatalog() {
        RequestCartoonCatalog request = new RequestCartoonCatalog();
        request.setPage(1);
        request.setSort(sortOrder.getValue());
        // Throws if cartoonInfo has no value yet, so this must run only after it is set.
        request.setComicId(String.valueOf(cartoonInfo.getValue().getComicsId()));
        request.setPageSize(maxPageSize);
        // The request bean only gathers the values, and each one reaches the API as a string; for
        // example, the page size goes as "2147483647".
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getChapterList(String.valueOf(request.getComicId()), String.valueOf(request.getPageSize()), String.valueOf(request.getPage()), request.getSort()), new CartoonChapterObserver(this, disposables));
    }

    public void recordBrowsing(CartoonChapter cartoonChapter) {
        // The message is "have-cat" followed by the current milliseconds. It is built once and
        // read twice, so the text that is signed is exactly the text sent.
        StringBuilder buffer = new StringBuilder("have-cat").append(System.currentTimeMillis());
        final String userSalt = UserSession.getInstance().getExtraKey();
        try {
            // HMAC-SHA1 of the message keyed with the user's extra key, as hex, whose bytes are
            // then Base64-encoded. Any exception here, including a missing key, is printed and no
            // request is made.
            final String sign = HmacUtils.hmacSha1Hex(buffer.toString().getBytes(), userSalt.getBytes());
            RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().consumeChapter(Base64Util.encode(sign.getBytes()), buffer.toString(), Long.toString(cartoonChapter.getComicsId()), cartoonChapter.getChapterId()), new ToastNoticeObserver(this,disposables));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getTag() {
        return tag;
    }

    public void loadBrowsing(String comicId) {
        RxUtils.subscribeIoToMainObserver(io.reactivex.Observable.create(new BrowsingListSource(this,comicId)), new CatalogBrowsingObserver(this,disposables));
    }

    private void loadChapters(List<CartoonChapter> cartoonChapterList) {
        RxUtils.subscribeIoToMainObserver(io.reactivex.Observable.create(new CatalogSortSource(this)), new CatalogSortObserver(this,disposables,cartoonChapterList));
    }

    public static void loadChapters(CartoonDetaiCataloglViewModel model, List<CartoonChapter> cartoonChapterList) {
        model.loadChapters(cartoonChapterList);
    }
}
