/*
 * Reports the vote publish response to VoteViewModel. Success posts publish_vote_success with the
 * article id, which is null when the response is null. Failures post publish_vote_fail, carrying
 * the server message only for HTTP failures.
 */
package app.evrifen.viewmodel.callback

import app.rx.NetResponseObserver
import com.xiaomi.evrifen.bean.net_response.NetResponse
import com.xiaomi.evrifen.bean.net_response.ResponseSendComment
import com.xiaomi.evrifen.viewmodel.VoteViewModel
import io.reactivex.disposables.CompositeDisposable

class VotePublishCallback(private val viewModel: VoteViewModel, compositeDisposable: CompositeDisposable?) : NetResponseObserver<ResponseSendComment>(compositeDisposable) {

    override fun onerror(e: Throwable?) {
        viewModel.postEvent("publish_vote_fail")
    }

    override fun httpFail(response: NetResponse<ResponseSendComment>?) {
        viewModel.postEvent("publish_vote_fail", response?.msg)

    }

    override fun success(comment: ResponseSendComment?) {
        viewModel.postEvent("publish_vote_success", comment?.articleId)
    }
}
