/*
 * Tracks a multi-picture upload for UploadPictureViewModel. While uploading it posts per-count
 * progress. When the URL list arrives, it builds the publish data from title, tag, description and
 * those URLs, serializes it to JSON and sends it to the server.
 */
package app.evrifen.viewmodel.callback

import app.base.ui.BaseApplication
import com.alibaba.fastjson.JSON
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.bean.CommunityTagBean
import com.xiaomi.evrifen.util.FileUploadUtils
import com.xiaomi.evrifen.viewmodel.UploadPictureViewModel

class PictureUploadListener(private val viewModel: UploadPictureViewModel, private val title: String?, private val tagBean: CommunityTagBean?, private val description: String?, private val pictureList: List<*>) :  FileUploadUtils.UploadListCallback{

    /**
     * onFinish posts the cancel event.
     */
    override fun onFinish() {
        viewModel.postEvent("update_cancel")
    }

    /**
     * The list may be null and is passed on to getPublishData as is.
     */
    override fun onSuccess(list: List<String>?) {
        with(viewModel) {
            postEvent("update_process", BaseApplication.getAppContext().getString(R.string.publish_send_ing), 100)
            sendToServer(JSON.toJSONString(getPublishData(title, tagBean, description, list)))
        }
    }

    override fun onCountReady(i: Int) {
        // Integer percent of pictures done: 3 of 4 gives 300/4 = 75. The list size is the divisor,
        // so pictureList must be non-empty.
        val process = i * 100 / pictureList.size
        viewModel.postEvent("update_process", BaseApplication.getAppContext().getString(R.string.publish_png_ing, i, pictureList.size) , process)
    }

    override fun onFailure(s: String?) {
        viewModel.postEvent("update_fail", s)
    }
}
