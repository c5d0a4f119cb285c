package com.xiaomi.evrifen.viewmodel;

import app.api.ComicApiImpl;
import app.evrifen.viewmodel.callback.CartoonCollectObserver;
import app.evrifen.viewmodel.callback.CartoonInfoObserver;
import app.rx.RxUtils;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.CartoonInfo;

/**
 * A single comic shown over a web page: its info ("load_data" event) and its collect state.
 */
public class SingleComicViewModel extends BaseViewModel {
    public String comicId;
    public MutableLiveData<Boolean> collected = new MutableLiveData<>();

    public void setCollected(boolean isCollected) {
        collected.setValue(isCollected);
    }

    public void loadData(String comicId) {
        this.comicId = comicId;
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getComic(comicId),
                new CartoonInfoObserver(this, disposables));
    }

    /**
     * Status 1 (collected) sends the cancel operation 2; anything else sends collect 1. The new
     * status is applied once the server accepts it.
     */
    public void collectCartoon(CartoonInfo info) {
        if (info == null) {
            return;
        }
        int status = info.getCollectStatus() == 1 ? 2 : 1;
        RxUtils.subscribeIoToMainObserver(
                ComicApiImpl.getInstance().pushCollect(String.valueOf(info.getComicsId()), 1, status),
                new CartoonCollectObserver(this, disposables, info, status, info.getComicsId()));
    }
}
