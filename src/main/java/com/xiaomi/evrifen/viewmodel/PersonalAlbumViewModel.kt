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
    private val subject :PublishSubject<RequestAlbumDetails> by lazy(AlbumSubjectFactory)
    private lateinit var requestData: RequestAlbumDetails

    override fun init() {
        super.init()
        initSubject()
    }

    /**
     * switchMap discards an earlier page request once a newer one arrives, so only the latest
     * result reaches the callback.
     */
    private fun initSubject() {
        RxUtils.subscribeIoToMainObserver(
            subject
                .debounce(0, TimeUnit.MILLISECONDS)
                .switchMap(AlbumDetailsRequestMapper),
            PersonalAlbumCallback(this,disposables)
        )
    }

    /**
     * loadRequestData must run first, or the lateinit requestData throws. The page is incremented
     * in place before it is emitted.
     */
    fun loadMore(){
        requestData.page = requestData.page + 1
        subject.onNext(requestData)
    }

    /**
     * Re-sends the same page without incrementing it.
     */
    fun tryAgainLoadMore(){
        startLoading2()
        subject.onNext(requestData)
    }

    fun loadRequestData(albumId: String) {
        startLoading2()
        requestData= RequestAlbumDetails(albumId).apply {
            // Pages start at 0 with 10 items each. After two loadMore calls, page is 2.
            page = 0
            count=10
        }
        subject.onNext(requestData)
    }
}
