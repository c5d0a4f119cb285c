/*
 * Maps the picture-post publish response to UploadPictureViewModel events. Success posts
 * update_success with the new article id. Failure posts update_fail, carrying the server message
 * only for HTTP failures.
 */
package app.evrifen.viewmodel.callback

import app.rx.NetResponseObserver
import com.xiaomi.evrifen.bean.net_response.NetResponse
import com.xiaomi.evrifen.bean.net_response.ResponseSendComment
import com.xiaomi.evrifen.viewmodel.UploadPictureViewModel
import io.reactivex.disposables.CompositeDisposable

class UpdatePictureCallback(private val viewModel: UploadPictureViewModel, compositeDisposable: CompositeDisposable?): NetResponseObserver<ResponseSendComment>(compositeDisposable) {

    override fun success(o: ResponseSendComment) {
        viewModel.postEvent("update_success", o.articleId)
    }

    override fun httpFail(o: NetResponse<ResponseSendComment>) {
        viewModel.postEvent("update_fail", o.msg)
    }

    /**
     * Stream errors post update_fail with no message.
     */
    override fun onerror(e: Throwable) {
        viewModel.postEvent("update_fail")
    }
}
