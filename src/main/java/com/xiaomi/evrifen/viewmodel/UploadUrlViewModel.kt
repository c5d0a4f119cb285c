/*
 * Publishes a link post. sendUrl builds the JSON body in getPublishData from the description, link
 * and optional topic, adding whatever is currently in the selectLabels and album LiveData.
 * sendToSer then posts it through publishComment with an UpdateUrlCallback. Both LiveData values
 * are read at send time, so they must be set before sendUrl is called.
 */
package com.xiaomi.evrifen.viewmodel

import androidx.lifecycle.MutableLiveData
import app.rx.RxUtils
import app.evrifen.viewmodel.callback.UpdateUrlCallback
import app.api.ComicApiImpl
import com.alibaba.fastjson.JSON
import com.xiaomi.evrifen.base.mvvm.BaseViewModel
import com.xiaomi.evrifen.bean.AlbumBean
import com.xiaomi.evrifen.bean.CommunityTagBean
import com.xiaomi.evrifen.bean.LabelBean
import com.xiaomi.evrifen.bean.PublishDataBean

class UploadUrlViewModel : BaseViewModel() {
    companion object {
        const val UPDATE_SUCCESS_ACTION = "update_success"
    }

    /**
     * 专辑信息
     */
    val album = MutableLiveData<AlbumBean>()

    /**
     * 选中的tag标签组
     */
    val selectLabels = MutableLiveData<ArrayList<CommunityTagBean>>()

    /**
     * 构造json
     */
    private fun getPublishData(
        desc: String,
        url: String,
        topicSelect: CommunityTagBean?
    ): String {
        val data = PublishDataBean().apply {
            articleType = 3
            tagInfos = ArrayList()
        }
        // 标签
        selectLabels.value?.let { list ->
            if (list.isNotEmpty()) {
                val finalList: List<LabelBean> = list.map {
                    LabelBean().apply {
                        tagId = it.tagId
                        tagType = it.tagLevel
                        tagName = it.tagName
                    }
                }
                data.tagInfos.addAll(finalList)
            }
        }
        // 话题
        topicSelect?.let {
            val labelBean = LabelBean().apply {
                tagId = it.tagId
                tagName = it.tagName
                tagType = it.tagLevel
            }
            data.tagInfos.add(labelBean)
        }
        // 专辑
        album.value?.let {
            val labelBean = LabelBean().apply {
                tagType = 4
                tagId = it.albumId
                tagName = it.albumName
            }
            data.tagInfos.add(labelBean)
        }
        // The link ends up nested one level deep: mixedContent.horizontal holds a single
        // PublishContent whose verticalInRow holds a single UrlContent carrying url and desc.
        data.mixedContent = PublishDataBean.PublishMixedContent()
        data.mixedContent.horizontal = ArrayList()
        val publishContent = PublishDataBean.PublishContent().apply {
            verticalInRow = ArrayList()
        }
        // 创建url数据
        val urlData = PublishDataBean.UrlContent().apply {
            content = url
            this.desc = desc
        }
        publishContent.verticalInRow.add(urlData)
        data.mixedContent.horizontal.add(publishContent)
        return JSON.toJSONString(data)
    }

    /**
     * 发送url
     */
    fun sendUrl(summery: String, url: String, topicSelect: CommunityTagBean?) {
        val data = getPublishData(summery, url, topicSelect)
        sendToSer(data)
    }

    private fun sendToSer(data: String) {
        RxUtils.subscribeIoToMainObserver(
            ComicApiImpl.getInstance().publishComment(data),
            UpdateUrlCallback(this, disposables)
        )
    }

}
