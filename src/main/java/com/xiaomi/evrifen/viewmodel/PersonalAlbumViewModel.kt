package com.xiaomi.evrifen.viewmodel

import app.evrifen.viewmodel.callback.PersonalAlbumCallback
import app.evrifen.viewmodel.callback.AlbumDetailsRequestMapper
import app.evrifen.viewmodel.callback.AlbumSubjectFactory
import app.rx.RxUtils
import com.xiaomi.evrifen.base.mvvm.BaseViewModel
import com.xiaomi.evrifen.bean.net_request.RequestAlbumDetails
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class PersonalAlbumViewModel : BaseViewModel() {
    companion object {
        const val FIRST_LOAD_SUCCESS_ACTION = "first_load_success"
        const val LOADMORE_SUCCESS_ACTION = "loadmore_success"
        const val FIRST_LOAD_FAIL_ACTION = "first_load_fail"
        const val LOADMORE_FAIL_ACTION = "loadmore_fail"
    }
    private var subject: PublishSubject<RequestAlbumDetails> = AlbumSubjectFactory()
    var requestData: RequestAlbumDetails? = null

    override fun initViewModel() {
        super.initViewModel()
        subscribeRequests()
    }

    /**
     * switchMap discards an earlier page request once a newer one arrives, so only the latest
     * result reaches the callback. An error ends the stream, so the callback calls this again.
     */
    fun subscribeRequests() {
        subject = AlbumSubjectFactory()
        RxUtils.subscribeIoToMainObserver(
            subject
                .debounce(0, TimeUnit.MILLISECONDS)
                .switchMap(AlbumDetailsRequestMapper),
            PersonalAlbumCallback(this,disposables)
        )
    }

    /**
     * Does nothing before loadRequestData. The page is incremented in place before it is emitted.
     */
    fun loadMore(){
        val request = requestData ?: return
        request.page = request.page + 1
        subject.onNext(request)
    }

    /**
     * Re-sends the same page without incrementing it.
     */
    fun tryAgainLoadMore(){
        val request = requestData ?: return
        startLoading2()
        subject.onNext(request)
    }

    fun loadRequestData(albumId: String) {
        startLoading2()
        val request = RequestAlbumDetails(albumId).apply {
            // Pages start at 0 with 10 items each. After two loadMore calls, page is 2.
            page = 0
            count=10
        }
        requestData = request
        subject.onNext(request)
    }
}
