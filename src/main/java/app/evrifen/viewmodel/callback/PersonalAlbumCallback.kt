/*
 * Routes album list results for PersonalAlbumViewModel to first-load or load-more events. The
 * choice depends on the page of the view model's current requestData: page 0 means first load, and
 * any other page means load more. If requestData is null, no event is posted.
 */
package app.evrifen.viewmodel.callback

import app.rx.NetResponseObserver
import com.xiaomi.evrifen.bean.net_response.NetResponse
import com.xiaomi.evrifen.bean.net_response.ResponseAlbumDetailBean
import com.xiaomi.evrifen.viewmodel.PersonalAlbumViewModel
import io.reactivex.disposables.CompositeDisposable

class PersonalAlbumCallback(private val viewModel: PersonalAlbumViewModel, compositeDisposable: CompositeDisposable?) : NetResponseObserver<ResponseAlbumDetailBean>(compositeDisposable) {

    override fun success(o: ResponseAlbumDetailBean) {
        val requestData = viewModel.requestData
        if (requestData != null) {
            // Example: page 2 posts loadmore_success with the bean.
            if (requestData.page == 0) {
                viewModel.postEvent("first_load_success", o)
            } else {
                viewModel.postEvent("loadmore_success", o)
            }
        }
    }

    override fun httpFail(o: NetResponse<ResponseAlbumDetailBean>) {
        val requestData = viewModel.requestData
        if (requestData != null) {
            if (requestData.page == 0) {
                viewModel.postEvent("first_load_fail")
            } else {
                viewModel.postEvent("loadmore_fail")
            }
        }
    }

    /**
     * subscribeRequests is called on the view model before the failure is reported. requestData is
     * read only after that call.
     */
    override fun onerror(e: Throwable) {
        e.printStackTrace()
        viewModel.subscribeRequests()
        val requestData = viewModel.requestData
        if (requestData != null) {
            if (requestData.page == 0) {
                viewModel.postEvent("first_load_fail")
            } else {
                viewModel.postEvent("loadmore_fail")
            }
        }
    }
}
