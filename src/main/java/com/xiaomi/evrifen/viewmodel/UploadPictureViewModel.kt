package com.xiaomi.evrifen.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ComicApiImpl
import app.evrifen.viewmodel.callback.PictureUploadListener
import app.evrifen.viewmodel.callback.UpdatePictureCallback
import app.rx.RxUtils
import com.xiaomi.evrifen.base.mvvm.BaseViewModel
import com.xiaomi.evrifen.bean.AlbumBean
import com.xiaomi.evrifen.bean.CartoonCommentDetail
import com.xiaomi.evrifen.bean.CommunityTagBean
import com.xiaomi.evrifen.bean.LabelBean
import com.xiaomi.evrifen.bean.MixedContent
import com.xiaomi.evrifen.bean.PublishDataBean
import com.xiaomi.evrifen.bean.PublishPictureDraft
import com.xiaomi.evrifen.bean.UploadPicData
import com.xiaomi.evrifen.bean.communitydetail.BaseCommunityType
import com.xiaomi.evrifen.util.FileUploadUtils

/**
 * Publishing a picture post (UploadPictureActivity) and its preview (PublishPreviewActivity). The
 * pictures are uploaded first; the post is then sent with their URLs. Progress and result go out
 * as "update_process", "update_success", "update_fail" and "update_cancel".
 */
class UploadPictureViewModel : BaseViewModel() {
    companion object {
        const val UPLOAD_TYPE_PICTURE = 1
        const val ARTICLE_TYPE_PICTURE = 1
        const val TAG_LEVEL_ALBUM = 4
    }

    private val pictureData = MutableLiveData<List<UploadPicData>>()
    private val coverModeData = MutableLiveData<Int>()
    private val labelsData = MutableLiveData<ArrayList<CommunityTagBean>>()
    private val albumData = MutableLiveData<AlbumBean>()
    private val draftData = MutableLiveData<PublishPictureDraft>()

    /** Preview: the post as it will look, its content rows and its tags. */
    private val commentDetailData = MutableLiveData<CartoonCommentDetail>()
    private val previewData = MutableLiveData<List<BaseCommunityType>>()
    private val tagListData = MutableLiveData<List<CommunityTagBean>>()
    var selectedTag: CommunityTagBean? = null

    fun getPictureData(): MutableLiveData<List<UploadPicData>> = pictureData
    fun getCoverModeData(): MutableLiveData<Int> = coverModeData
    fun getLabelsData(): MutableLiveData<ArrayList<CommunityTagBean>> = labelsData
    fun getAlbumData(): MutableLiveData<AlbumBean> = albumData
    fun getDraftData(): MutableLiveData<PublishPictureDraft> = draftData

    fun getAlbumLiveData(): MutableLiveData<AlbumBean> = albumData
    fun getTagListLiveData(): MutableLiveData<List<CommunityTagBean>> = tagListData
    fun getCommentDetailLiveData(): MutableLiveData<CartoonCommentDetail> = commentDetailData
    fun getCommentDetail(): MutableLiveData<CartoonCommentDetail> = commentDetailData
    fun getPreviewLiveData(): MutableLiveData<List<BaseCommunityType>> = previewData

    /**
     * Keeps the previewed post; its content rows become the preview list.
     */
    fun setCommentDetail(detail: CartoonCommentDetail?) {
        if (commentDetailData.value !== detail) {
            commentDetailData.value = detail
        }
        val rows = ArrayList<BaseCommunityType>()
        detail?.content?.horizontal?.let { rows.addAll(it) }
        previewData.value = rows
    }

    fun setPictures(list: List<UploadPicData>?) {
        pictureData.value = ArrayList(list ?: emptyList())
        postEvent("pictureChange")
    }

    /**
     * Appends picked pictures after the ones already chosen.
     */
    fun addPictures(list: List<UploadPicData>?) {
        val all = ArrayList<UploadPicData>(pictureData.value ?: emptyList())
        if (list != null) {
            all.addAll(list)
        }
        setPictures(all)
    }

    fun removePicture(position: Int) {
        val current = pictureData.value ?: return
        if (position < 0 || position >= current.size) {
            return
        }
        val all = ArrayList(current)
        all.removeAt(position)
        setPictures(all)
    }

    /**
     * Drag in the grid: the adapter has already moved the cell, so only the list follows, without
     * a new value for the observers.
     */
    fun movePicture(fromPosition: Int, toPosition: Int) {
        val current = pictureData.value ?: return
        if (fromPosition !in current.indices || toPosition !in current.indices) {
            return
        }
        val all = ArrayList(current)
        val item = all.removeAt(fromPosition)
        all.add(toPosition, item)
        (current as? MutableList<UploadPicData>)?.let {
            it.clear()
            it.addAll(all)
        }
    }

    /**
     * The post for the preview page: text and local pictures, with the topic, labels and album as
     * tags.
     */
    fun createPublishData(title: String?, content: String?, topic: CommunityTagBean?): CartoonCommentDetail {
        val detail = CartoonCommentDetail()
        detail.title = title
        detail.articleType = ARTICLE_TYPE_PICTURE
        val paths = pictureData.value?.mapNotNull { it.path }?.filter { it.isNotEmpty() } ?: emptyList()
        detail.content = WriteCommentViewModel.buildContent(content, paths)
        val tags = ArrayList<CommunityTagBean>()
        topic?.let { tags.add(it) }
        labelsData.value?.let { tags.addAll(it) }
        albumData.value?.let {
            val albumTag = CommunityTagBean()
            albumTag.tagLevel = TAG_LEVEL_ALBUM
            albumTag.tagId = it.albumId
            albumTag.tagName = it.albumName
            albumTag.tagIcon = it.albumCover
            tags.add(albumTag)
        }
        detail.tagInfos = tags
        return detail
    }

    /**
     * Publishes from the edit page: uploads the chosen pictures, then sends the post.
     */
    fun submit(title: String?, content: String?, topic: CommunityTagBean?) {
        val paths = pictureData.value?.mapNotNull { it.path }?.filter { it.isNotEmpty() } ?: emptyList()
        upload(title, topic, content, paths)
    }

    /**
     * Publishes from the preview page: the pictures are the picture rows of the previewed
     * content, the text its text rows.
     */
    fun publish(title: String?, content: MixedContent?, topic: CommunityTagBean?) {
        val texts = ArrayList<String>()
        val paths = ArrayList<String>()
        content?.horizontal?.forEach { row ->
            row.verticalInRow?.forEach { cell ->
                when (cell.contentType) {
                    MixedContent.CommentContentType.TYPE_STRING -> cell.content?.let { texts.add(it) }
                    MixedContent.CommentContentType.TYPE_PIC -> cell.content?.let { if (it.isNotEmpty()) paths.add(it) }
                }
            }
        }
        upload(title, topic ?: selectedTag, texts.joinToString("\n"), paths)
    }

    private fun upload(title: String?, topic: CommunityTagBean?, description: String?, paths: List<String>) {
        // With no pictures the upload step reports success at once with an empty URL list.
        FileUploadUtils.uploadFilesToK3s(
            UPLOAD_TYPE_PICTURE, paths,
            PictureUploadListener(this, title, topic, description, paths), disposables
        )
    }

    /**
     * The post as sent: text first, then one row per uploaded picture. The tags are the topic,
     * labels and album of the edit page; a preview sends the tags of the previewed post.
     */
    fun getPublishData(title: String?, tagBean: CommunityTagBean?, description: String?, urls: List<String>?): PublishDataBean {
        val data = PublishDataBean()
        data.articleType = ARTICLE_TYPE_PICTURE
        data.title = title
        data.coverMode = coverModeData.value ?: 0
        data.tagInfos = ArrayList()
        val previewTags = commentDetailData.value?.tagInfos
        if (previewTags != null) {
            previewTags.forEach { data.tagInfos.add(LabelBean(it.tagLevel, it.tagId, it.tagName)) }
        } else {
            labelsData.value?.forEach { data.tagInfos.add(LabelBean(it.tagLevel, it.tagId, it.tagName)) }
            tagBean?.let { data.tagInfos.add(LabelBean(it.tagLevel, it.tagId, it.tagName)) }
            albumData.value?.let { data.tagInfos.add(LabelBean(TAG_LEVEL_ALBUM, it.albumId, it.albumName)) }
        }
        data.mixedContent = PublishDataBean.PublishMixedContent()
        data.mixedContent.horizontal = ArrayList()
        if (!description.isNullOrEmpty()) {
            val row = PublishDataBean.PublishContent()
            row.verticalInRow = arrayListOf<PublishDataBean.BaseContent>(PublishDataBean.StringContent(description))
            data.mixedContent.horizontal.add(row)
        }
        urls?.forEachIndexed { index, url ->
            val image = PublishDataBean.ImageContent()
            image.content = url
            image.picSummaryIdx = index
            val row = PublishDataBean.PublishContent()
            row.verticalInRow = arrayListOf<PublishDataBean.BaseContent>(image)
            data.mixedContent.horizontal.add(row)
        }
        return data
    }

    fun sendToServer(json: String) {
        RxUtils.subscribeIoToMainObserver(
            ComicApiImpl.getInstance().publishComment(json),
            UpdatePictureCallback(this, disposables)
        )
    }
}
