/*
 * Handles the response to publishing a link post for UploadUrlViewModel. Success posts
 * update_success with the article id. Both failure paths only show a toast and post no event, so
 * the view model gets no failure event from this callback.
 */
package app.evrifen.viewmodel.callback

import app.rx.NetResponseObserver
import app.upload.util.ToastUtils
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.bean.net_response.NetResponse
import com.xiaomi.evrifen.bean.net_response.ResponseSendComment
import com.xiaomi.evrifen.viewmodel.UploadUrlViewModel
import io.reactivex.disposables.CompositeDisposable

class UpdateUrlCallback(private val viewModel: UploadUrlViewModel, disposable: CompositeDisposable?): NetResponseObserver<ResponseSendComment>(disposable) {

    override fun success(o: ResponseSendComment) {
        viewModel.postEvent("update_success", o.articleId)
    }

    override fun httpFail(o: NetResponse<ResponseSendComment>) {
        ToastUtils.show(o.msg)
    }

    override fun onerror(e: Throwable) {
        ToastUtils.show(R.string.net_error)
    }
}
