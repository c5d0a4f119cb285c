/*
 * Counts finished option-image uploads for a vote and starts creating the vote once all are in.
 * Each instance serves one option but shares counter with the others through a Ref.IntRef. Each
 * completion increments counter and posts percent progress. The instance that brings counter to
 * totalCount posts the sending text and calls doCreate with the whole voteInfo.
 */
package app.evrifen.viewmodel.callback

import app.base.ui.BaseApplication
import com.xiaomi.gamecenter.logger.Logger
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.bean.net_request.CreateVoteInfo
import com.xiaomi.evrifen.util.FileUploadUtils
import com.xiaomi.evrifen.viewmodel.VoteViewModel
import kotlin.jvm.internal.Ref

class VoteUploadListener(private val viewModel: VoteViewModel, private val counter: Ref.IntRef, private val totalCount: Int, private val voteOptions: CreateVoteInfo.VoteOptions, private val voteInfo: CreateVoteInfo) : FileUploadUtils.UploadCallback{
    /**
     * Posts a vote failure that carries the string.
     */
    override fun onSuccess(s: String?) {
        Logger.debug(VoteViewModel.TAG, s)
        viewModel.postEvent("publish_vote_fail", s)
    }

    /**
     * This callback carries the uploaded URL, and a non-null one becomes this option's image.
     * Example: with totalCount 3, the second completion makes counter 2 and posts 2*100/3 = 66.
     */
    override fun onFailure(s: String?) {
        counter.element++
        Logger.debug(VoteViewModel.TAG, "url=$s,totalCount=$totalCount,currentCount=${counter.element}")
        s?.run {
            voteOptions.optionImgUrl = s
        }
        val process = counter.element * 100 / totalCount
        viewModel.postEvent("publish_vote_process", BaseApplication.getAppContext().getString(R.string.publish_png_ing, counter.element, totalCount), process)
        // The exact equality check means only the call that reaches totalCount creates the vote.
        // totalCount must be non-zero because it is also the divisor above.
        if(totalCount == counter.element) {
            viewModel.postEvent("publish_vote_process", BaseApplication.getAppContext().getString(R.string.publish_send_ing), 100)
            viewModel.doCreate(voteInfo)
        }
    }

    override fun onError(s: String?) {
        viewModel.postEvent("publish_vote_fail", s)
    }

    /**
     * Logs and posts the cancel event for the vote publish.
     */
    override fun onStart() {
        Logger.debug(VoteViewModel.TAG, "uploadCancel")
        viewModel.postEvent("publish_vote_cancel")
    }

    override fun onProgress(d: Double) {
    }
}
