/*
 * Holds the album list for the publish picker. loadAlbums requests the user's albums and hands the
 * answer to SelectAlbumCallback, which gets this model; albumList() returns the same LiveData as
 * the property.
 */
package com.xiaomi.evrifen.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ComicApiImpl
import app.evrifen.viewmodel.callback.SelectAlbumCallback
import app.rx.RxUtils
import com.xiaomi.evrifen.base.mvvm.BaseViewModel
import com.xiaomi.evrifen.bean.AlbumBean

/**
 * The user's albums to choose from when publishing.
 */
class SelectAlbumViewModel : BaseViewModel() {
    val albumList = MutableLiveData<List<AlbumBean>>()

    fun albumList(): MutableLiveData<List<AlbumBean>> = albumList

    fun loadAlbums() {
        RxUtils.subscribeIoToMainObserver(
            ComicApiImpl.getInstance().getAlbumList(),
            SelectAlbumCallback(this)
        )
    }
}
