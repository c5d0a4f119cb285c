/*
 * Album detail screen: the album id comes from the launching intent, or a later one through
 * onNewIntent, and is handed to the view model to load and used to label the report page. Load
 * results come back as UiEvent objects in dispatchEvent, which fills mAdapter with the album
 * header and articles and moves the EmptyLoadingView out of its loading state. The companion
 * builds launch intents carrying the id under KEY_ALBUM_ID, the same key initData reads.
 */
package com.xiaomi.evrifen.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.PersonalAlbumClickListener
import app.ui.listener.PersonalAlbumInitializer
import app.upload.util.ActivityHelper
import app.upload.util.AnimationNavigator
import com.airbnb.deeplinkdispatch.DeepLink
import com.xiaomi.evrifen.R
import app.event.UiEvent
import com.xiaomi.evrifen.base.mvvm.BaseActivity
import com.xiaomi.evrifen.bean.net_response.ResponseAlbumDetailBean
import app.databinding2.ActivityNewAlbumBinding
import app.ui.adapter.click.PersonalAlbumAdapter
import com.xiaomi.evrifen.viewmodel.PersonalAlbumViewModel
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage

/**
 * 专辑详情页面
 *
 */
@DeepLink("youmao://personal_album")
class PersonalAlbumActivity : BaseActivity<ActivityNewAlbumBinding, PersonalAlbumViewModel>() {
    /**
     * Created on first access, which happens in initViews when the RecyclerView is given its
     * adapter; later events reuse the same instance.
     */
    private val mAdapter: PersonalAlbumAdapter by lazy(PersonalAlbumInitializer(this))
    /**
     * Stays empty until initData reads the intent extra; a missing extra also leaves it empty, and
     * that empty string is what gets loaded and reported.
     */
    private var albumId = ""

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_personal_album

    override fun onPostInit(savedInstanceState: Bundle?) {
        // Loads with the albumId set in initData, so this relies on initData having run first.
        viewModel.loadRequestData(albumId)
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        findViewById<EmptyLoadingView>(R.id.emptyView)!!.setClickListener(
            PersonalAlbumClickListener(
                this
            )
        )
    }

    override fun createReportPage(): ReportPage {
        val page = ReportPage()
        // The report page id follows albumId, so it reflects whatever id the intent carried when
        // this is called.
        page.id = albumId
        page.name = "专辑详情页"
        return page
    }

    override fun getLoadingView(): EmptyLoadingView = findViewById<EmptyLoadingView>(R.id.emptyView)!!

    override fun getViewModelClass(): Class<PersonalAlbumViewModel> = PersonalAlbumViewModel::class.java

    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<RecyclerView>(R.id.recyclerView)!!.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = mAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        ActivityHelper.setup(this)
        albumId = intent.getStringExtra(KEY_ALBUM_ID) ?: ""
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent lets later getIntent calls see the new extras. albumId is replaced and
        // the list is reloaded for it.
        setIntent(intent)
        albumId = intent?.getStringExtra(KEY_ALBUM_ID) ?: ""
        viewModel.loadRequestData(albumId)
    }

    override fun onBindingReady() {}

    /**
     * 根据消息中的事件结果，更新页面中的状态
     *
     * @param event 消息中心传递的事件实体
     */
    override fun dispatchEvent(event: UiEvent?) {
        super.dispatchEvent(event)
        if (event == null) {
            return
        }
        val action = event.action ?: return
        val args = event.args
        // Actions not listed fall to the empty else branch and are ignored.
        when (action) {
            // 第一次加载数据成功
            "first_load_success" -> {
                val responseAlbumBean = args!![0] as? ResponseAlbumDetailBean
                // The album is bound only when both the response and its albumInfo exist;
                // stopLoading(true) then marks success, and any missing part ends loading with
                // false instead.
                if (null != responseAlbumBean && null != responseAlbumBean.albumInfo) {
                    val albumInfo = responseAlbumBean.albumInfo
                    mAdapter.bindAlbum(albumInfo, responseAlbumBean.articleNums)
                    findViewById<EmptyLoadingView>(R.id.emptyView)!!.stopLoading(true)
                } else {
                    findViewById<EmptyLoadingView>(R.id.emptyView)!!.stopLoading(false)
                }
            }

            // 第一次加载数据失败
            "first_load_fail" -> findViewById<EmptyLoadingView>(R.id.emptyView)!!.onNetworkError(false)

            // 加载更多数据成功
            "loadmore_success" -> {
                val responseAlbumBean = args!![0] as? ResponseAlbumDetailBean

                // 设置数据
                responseAlbumBean?.albumInfo?.let { mAdapter.appendArticles(it) }

                // 判断是否还有下一页
                mAdapter.loadMoreSuccess(if (null != responseAlbumBean) responseAlbumBean.isHasMore else false)
            }
            "loadmore_fail" -> {
                // 调用加载更多失败
                mAdapter.loadMoreError()
            }

            else -> {}
        }
    }

    companion object {
        const val KEY_ALBUM_ID = "album_id"
        /**
         * Builds the intent without starting it, for callers that launch it themselves.
         */
        fun createIntent(context: Context, albumId: String): Intent {
            val intent = Intent(context, PersonalAlbumActivity::class.java)
            intent.putExtra(KEY_ALBUM_ID, albumId)
            return intent
        }

        /**
         * Sets the same extra as createIntent, but starts the intent through AnimationNavigator
         * together with the given reportPage.
         */
        fun start(context: Context, albumId: String, reportPage: ReportPage) {
            val intent = Intent(context, PersonalAlbumActivity::class.java)
            intent.putExtra(KEY_ALBUM_ID, albumId)
            AnimationNavigator.startActivityWithReport(context, intent, reportPage)
        }
    }
}
