package com.xiaomi.evrifen.view.activity

import app.ui.listener.AlbumBindingObserver
import app.ui.listener.LabelListObserver
import app.ui.listener.AlbumPickClickListener
import app.ui.listener.AlbumPickSecondClickListener
import app.ui.listener.ContentLengthWatcher
import app.ui.listener.TopicItemClickListener2
import app.ui.listener.UploadLabelClickListener
import app.ui.listener.UploadSubmitListener
import app.ui.listener.UploadTitleWatcher
import app.ui.listener.UploadUrlClick
import app.ui.listener.UploadUrlSubmitListener
import android.app.Activity
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import com.airbnb.deeplinkdispatch.DeepLink
import com.xiaomi.evrifen.R
import app.event.UiEvent
import com.xiaomi.evrifen.base.mvvm.BaseActivity
import com.xiaomi.evrifen.bean.AlbumBean
import app.databinding2.ActivityUploadUrlBinding
import com.xiaomi.evrifen.datareport.ReportViewClick
import app.upload.util.ActivityHelper
import app.upload.util.ToastUtils
import com.xiaomi.evrifen.viewmodel.UploadUrlViewModel
import com.xiaomi.evrifen.widget.GuideLayout
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean

@DeepLink("youmao://publish_url")
class UploadUrlActivity : BaseActivity<ActivityUploadUrlBinding, UploadUrlViewModel>() {

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_upload_url;
    }

    override fun initData(savedInstanceState: Bundle?) {
        ActivityHelper.setup(this)
    }

    override fun onBindingReady() {
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        var eventBean = EventBean()
        eventBean.name = "社区链接贴发布"
        // The report object is stored as a tag on the publish view under report_event_click_tag,
        // so code that handles the click can read it from the view itself.
        var click = ReportViewClick("EVENT_CLICK", getPageList(), getPosInfoList(), createReportPage(), null, eventBean);
        right_title2.setTag(R.id.report_event_click_tag, click)
        right_title2.setOnClickListener(UploadSubmitListener(this))
        titleEt.addTextChangedListener(UploadTitleWatcher(this))
        contentEt.addTextChangedListener(ContentLengthWatcher(this))
        getTitleTV.setOnClickListener(UploadUrlSubmitListener(this))
        addLabelTv.setOnClickListener(UploadLabelClickListener(this))
        topicView.setItemClickListener(TopicItemClickListener2(this))
        selectAlbum.setOnClickListener(AlbumPickClickListener(this))
        albumLl.setOnClickListener(AlbumPickSecondClickListener(this))
        deleteAlbum.setOnClickListener(UploadUrlClick(this))
    }

    override fun onViewModelReady() {
        // The activity is the lifecycle owner, so these observers run only while it is started.
        // They fire after onActivityResult replaces either value.
        viewModel.selectLabels.observe(this, LabelListObserver(this))
        viewModel.album.observe(this, AlbumBindingObserver(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or any other non-OK result, leaves both the album and the labels as
        // they were.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_ALBUM_CODE -> {
                // A null Intent or a missing "album" extra gives null here, which clears the
                // album. The cast below throws if the view model's LiveData is not actually
                // mutable.
                val mBean: AlbumBean? = data?.getParcelableExtra("album")
                (viewModel.album as MutableLiveData<AlbumBean?>).value = mBean
            }
            // If data is null, selectLabels becomes null instead of keeping the earlier labels.
            REQUEST_LABEL_CODE -> {
                // The result carries the selected labels and replaces selectLabels entirely.
                var selDatas = data?.getParcelableArrayListExtra<Parcelable>("selectDatas")
                (viewModel.selectLabels as MutableLiveData<ArrayList<Parcelable>?>).value = selDatas
            }
        }
    }

    override fun getViewModelClass(): Class<UploadUrlViewModel> {
        return UploadUrlViewModel::class.java
    }

    override fun dispatchEvent(action: UiEvent?) {
        super.dispatchEvent(action)
        // A null action matches no branch, so only the base class handles it.
        when (action?.action) {
            "update_success" -> {
                ToastUtils.show(R.string.publish_send_success)
                // The detail screen opens only for exactly one non-empty String argument. For
                // example, args ["42"] opens it, while [""] or ["42", "x"] skip it. finish runs in
                // every case.
                if (action.args != null && action.args!!.size == 1 && action.args!![0] is String && !TextUtils.isEmpty(
                        (action.args!![0] as String)
                    )
                ) {
                    startActivity(CommunityDetailActivity.newIntent(this, action.args!![0] as String))
                }
                finish()
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        toolbar.setTitleText(getString(R.string.common_edit))
        right_title2.text = getString(R.string.publish)
        right_title2.visibility = View.VISIBLE
    }

    companion object {
        /**
         * These codes are compared with requestCode in onActivityResult to tell an album result
         * from a label result.
         */
        const val REQUEST_ALBUM_CODE = 12
        const val REQUEST_LABEL_CODE = 13

        // Accessors used by the listener classes in app.ui.listener
        @JvmStatic
        fun canUpload(activity: UploadUrlActivity): Boolean = activity.checkToUpload()

        @JvmStatic
        fun viewModelOf(activity: UploadUrlActivity): UploadUrlViewModel = activity.viewModel
    }

    /**
     * An instance form of the same check the companion's canUpload reaches.
     */
    fun canUpload(): Boolean = checkToUpload()

    override fun getGuideLayout(): GuideLayout {
        val guideLayout = GuideLayout(this)
        // WRAP_CONTENT for both sides; bottomMargin starts at 0, so the vertical shift is 0 unless
        // it is set.
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // The pixel offset is negated into the x of the PointF, shifting the URL tip left of where
        // it would sit under descEdit.
        val offset = resources.getDimensionPixelOffset(R.dimen.view_dimen_220)
        guideLayout.addGuideView(
            R.layout.layout_guide_url_tip,
            layoutParams,
            binding.descEdit, GuideLayout.Location.BOTTOM,
            PointF(-offset.toFloat(), -layoutParams.bottomMargin.toFloat())
        )
        return guideLayout
    }

    // Enables the title fetch and publish buttons; returns true when a URL is entered and a topic is selected
    private fun checkToUpload(): Boolean {
        var done = false
        // The emptiness test uses the untrimmed text, so whitespace-only input reaches the URL
        // check and fails there.
        if (titleEt.text.isNotEmpty()) {
            val isUrl =
                titleEt.text.toString().trim().startsWith("http://") ||
                        titleEt.text.toString().trim().startsWith("https://")
            // The fetch-title button depends only on the URL prefix; a topic is needed only to
            // publish.
            getTitleTV.isEnabled = isUrl
            if (topicView.selectLabel != null) {
                if (isUrl) {
                    toolbar.setTwoRightEnable(true)
                    done = true
                } else {
                    toolbar.setTwoRightEnable(false)
                }
            } else {
                toolbar.setTwoRightEnable(false)
            }
        } else {
            getTitleTV.isEnabled = false
            toolbar.setTwoRightEnable(false)
        }
        return done
    }
}

// Views of activity_upload_url, looked up by id (in place of the kotlin-android-extensions synthetic properties).
private val UploadUrlActivity.toolbar: com.xiaomi.evrifen.widget.ToolBar get() = findViewById<com.xiaomi.evrifen.widget.ToolBar>(R.id.toolbar)!!
/**
 * Each of these properties calls findViewById on every read. The !! throws if the id is not found,
 * for example before the layout is set.
 */
private val UploadUrlActivity.right_title2: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.right_title2)!!
private val UploadUrlActivity.titleEt: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.titleEt)!!
private val UploadUrlActivity.contentEt: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.contentEt)!!
private val UploadUrlActivity.getTitleTV: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.getTitleTV)!!
private val UploadUrlActivity.addLabelTv: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.addLabelTv)!!
/**
 * checkToUpload reads selectLabel from this view to decide whether a topic has been chosen.
 */
private val UploadUrlActivity.topicView: com.xiaomi.evrifen.widget.TopicSelectView get() = findViewById<com.xiaomi.evrifen.widget.TopicSelectView>(R.id.topicView)!!
private val UploadUrlActivity.selectAlbum: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.selectAlbum)!!
private val UploadUrlActivity.albumLl: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.albumLl)!!
private val UploadUrlActivity.deleteAlbum: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.deleteAlbum)!!
