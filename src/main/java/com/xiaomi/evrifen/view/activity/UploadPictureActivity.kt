/*
 * Runs the screen for composing and publishing a picture post from a topic, a title, content, a
 * type label, an album, tags, a picture grid and a cover mode. The view model holds each piece as
 * LiveData, and listener classes observe it and react. Child screens are opened with request
 * codes, and onActivityResult writes what they return back into the view model. Unfinished input
 * is stored as fastjson text in preferences under one key pair; it is restored only when the
 * screen opens without extras and is removed by removeAndFinish. Publishing progress arrives as
 * UiEvent actions in dispatchEvent, which drive a progress dialog.
 */
package com.xiaomi.evrifen.view.activity

import app.ui.listener.AlbumObserver2
import app.ui.listener.ContentTextWatcher
import app.ui.listener.LabelItemClickListener
import app.ui.listener.PictureDeleteListener
import app.ui.listener.PictureDragCallback
import app.ui.listener.PictureItemClickListener
import app.ui.listener.TopicItemClickListener
import app.ui.listener.ConfirmDialogInitializer
import app.ui.listener.CoverModeObserver
import app.ui.listener.DraftObserver2
import app.ui.listener.LabelListObserver
import app.ui.listener.PictureListObserver
import app.ui.listener.TitleLengthWatcher2
import app.ui.listener.UploadBackClickListener
import app.ui.listener.UploadDragTouchListener
import app.ui.listener.UploadExitDialogListener
import app.ui.listener.UploadPictureAdapterInitializer
import app.ui.listener.UploadPublishingDialogInitializer
import app.ui.listener.UploadSubmitClickListener
import app.ui.listener.UploadSubmitListener2
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.airbnb.deeplinkdispatch.DeepLink
import com.alibaba.fastjson.JSON
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.base.annotate.ClickInterval
import app.event.UiEvent
import com.xiaomi.evrifen.base.mvvm.BaseActivity
import com.xiaomi.evrifen.bean.AlbumBean
import com.xiaomi.evrifen.bean.CommunityTagBean
import com.xiaomi.evrifen.bean.PublishPictureDraft
import com.xiaomi.evrifen.bean.UploadPicData
import app.databinding2.UploadPictureBinding
import com.xiaomi.evrifen.datareport.ReportViewClick
import app.upload.util.ActivityHelper
import app.upload.util.PreferenceUtils
import app.upload.util.ToastUtils
import com.xiaomi.evrifen.viewmodel.UploadPictureViewModel
import com.xiaomi.evrifen.widget.GuideLayout
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage

/**
 * 图文发布页面
 */
@DeepLink("youmao://publish_picture")
class UploadPictureActivity : BaseActivity<UploadPictureBinding, UploadPictureViewModel>(), View.OnClickListener {
    /**
     * Holds the extra keys read in initData and the request codes matched in onActivityResult. The
     * cover mode screen uses the literal 323 on both the request and the result side, so the two
     * must change together.
     */
    companion object {
        const val KEY_PIC_URL = "pic_url"
        const val KEY_TITLE = "title"

        /**
         * onClick passes the picker the number of free slots, MAX_PICTURE_COUNT minus current
         * pictures. For example, 12 pictures already chosen leaves 3.
         */
        const val MAX_PICTURE_COUNT = 15
        const val REQUEST_PICK_PICTURE = 11
        const val REQUEST_SELECT_ALBUM = 12
        const val REQUEST_SELECT_LABEL = 13
        const val REQUEST_SAVE_DRAFT = 14

        /**
         * Sets no target component, so the caller must set the class. If either extra is
         * non-empty, initData skips draft restore.
         */
        fun createIntent(picUrl: String, title: String): Intent {
            val intent = Intent()
            intent.putExtra(KEY_PIC_URL, picUrl)
            intent.putExtra(KEY_TITLE, title)
            return intent
        }

        // Accessors used by the listener classes in app.ui.listener
        @JvmStatic
        fun canUpload(activity: UploadPictureActivity): Boolean = activity.checkToUpload()

        @JvmStatic
        fun getViewModel(activity: UploadPictureActivity): UploadPictureViewModel = activity.viewModel
    }

    /**
     * Both fields are overwritten in initData with the extras, or with null when an extra is
     * absent, and are read in initViews.
     */
    private var mTitle: String? = ""
    private var mPicUrl: String? = ""

    /**
     * Built on first use, normally from the first "update_process" event or from a listener. It
     * stays public so listener classes can show it.
     */
    val mPublishingDialog by lazy(UploadPublishingDialogInitializer(this))

    /**
     * Created lazily; initViews attaches it to pictureRv and gives it the view model before any
     * listener is set on it.
     */
    private val mAddPictureAdapter by lazy(UploadPictureAdapterInitializer(this))

    val addPictureAdapter get() = mAddPictureAdapter

    /**
     * Same check as the companion canUpload, including the toolbar side effect.
     */
    fun canUpload(): Boolean = checkToUpload()

    /**
     * One dialog instance is reused; showSaveDialog resets its texts and listener each time it is
     * shown.
     */
    val saveDialog by lazy(ConfirmDialogInitializer(this))

    /**
     * Only title, content and the picture list count here. An album, labels or topic alone lets back
     * exit without the save prompt.
     */
    fun checkSaveDraft(): Boolean {
        if (!titleEt.text.isNullOrEmpty()) {
            return true
        }
        if (!contentEt.text.isNullOrEmpty()) {
            return true
        }
        if (!viewModel.getPictureData().value.isNullOrEmpty()) {
            return true
        }
        return false
    }

    /**
     * Enables or disables the toolbar's second right button as a side effect, so every return path
     * must set it. A topic is always required. With an empty title, the trimmed content needs more
     * than 20 characters or the picture list must hold more than one entry. For example, no title, 20
     * characters and one picture is rejected. With a title, either some pictures or some non-blank
     * content is enough.
     */
    private fun checkToUpload(): Boolean {
        val topic = topicView.getSelectLabel()
        if (topic == null) {
            toolbar.setTwoRightEnable(false)
            return false
        }

        val title = titleEt.text.trim()
        if (title.isEmpty()) {
            // A null text counts as length 0, so that case falls through to the picture count.
            val content = contentEt.text?.trim()?.length ?: 0
            if (content > 20 || viewModel.getPictureData().value?.size ?: 0 > 1) {
                toolbar.setTwoRightEnable(true)
                return true
            }
            toolbar.setTwoRightEnable(false)
            return false
        }
        if (viewModel.getPictureData().value.isNullOrEmpty() && contentEt.text.trim().isEmpty()) {
            toolbar.setTwoRightEnable(false)
            return false
        }
        toolbar.setTwoRightEnable(true)
        return true
    }

    /**
     * Clears the stored draft before finishing, so the next launch without extras starts empty. It
     * runs after a successful publish and after a REQUEST_SAVE_DRAFT result.
     */
    fun removeAndFinish() {
        PreferenceUtils.remove("picture_save_draft", "picture_draft")
        finish()
    }

    /**
     * Takes a snapshot of every field, including those checkSaveDraft ignores, and overwrites any
     * earlier draft under the same key that initData reads. A missing cover mode is stored as 0.
     */
    fun saveToDraft() {
        val draft = PublishPictureDraft()
        draft.topic = topicView.getSelectLabel()
        draft.title = titleEt.text?.toString()
        draft.content = contentEt.text?.toString()
        draft.album = viewModel.getAlbumData().value
        draft.type = customLabelView.getSelectLabel()
        draft.labels = viewModel.getLabelsData().value
        draft.pictures = viewModel.getPictureData().value
        draft.coverMode = viewModel.getCoverModeData()?.value?.let { it } ?: 0

        PreferenceUtils.putString("picture_save_draft", "picture_draft", JSON.toJSONString(draft))
    }

    /**
     * A fresh UploadExitDialogListener is attached on every call, so it replaces the previous one.
     */
    fun showSaveDialog() {
        saveDialog.updateUI(
            getString(R.string.activity_publish_save_dialog_title),
            getString(R.string.activity_publish_save_dialog_no),
            getString(R.string.activity_publish_save_dialog_yes)
        )
        saveDialog.setClickListener(UploadExitDialogListener(this))
        saveDialog.show()
    }

    /**
     * Returns a new page object on each call; initListeners also builds one for the publish click
     * report.
     */
    override fun createReportPage(): ReportPage {
        val reportPage = ReportPage()
        reportPage.setName("图文发布页")
        return reportPage
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled child screen changes nothing, so earlier picks, album and tags remain.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_PICK_PICTURE -> {
                // Each returned path becomes one UploadPicData, and addPictures receives the whole
                // batch. The batch is passed to addPictures rather than replacing the list.
                val result = data?.getStringArrayListExtra("picker_result")
                if (result != null) {
                    val list = ArrayList<UploadPicData>()
                    for (item in result) {
                        list.add(UploadPicData(item))
                    }
                    viewModel.addPictures(list)
                }
            }
            REQUEST_SELECT_ALBUM -> {
                val album = data?.getParcelableExtra<AlbumBean>("album")
                // If the result lacks the "album" extra, the album is set to null, which clears
                // the one shown.
                viewModel.getAlbumData().value = album
            }
            REQUEST_SELECT_LABEL -> {
                val datas =
                    data?.getParcelableArrayListExtra<CommunityTagBean>(
                        "selectDatas"
                    )
                // The returned selection replaces the whole tag list; LabelActivity was started
                // with the current list, so it can return an edited copy.
                viewModel.getLabelsData().value = datas
            }
            REQUEST_SAVE_DRAFT -> {
                removeAndFinish()
            }
            // Result of the cover mode screen. A missing extra resets the mode to 0.
            323 -> {
                if (data != null) {
                    viewModel.getCoverModeData().value = data.getIntExtra("cover_mode", 0)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Only title, content or pictures trigger the save prompt; otherwise back leaves at once.
        if (checkSaveDraft()) {
            showSaveDialog()
        } else {
            super.onBackPressed()
        }
    }

    @ClickInterval(500)
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.selectPicture -> {
                val currentCount = viewModel.getPictureData().value?.size ?: 0
                val left = MAX_PICTURE_COUNT - currentCount
                // left can be 0 when the grid is full, and it is passed on unchanged.
                val intent = PhotoPickerActivity.newIntent(this, 1, left)
                startActivityForResult(intent, REQUEST_PICK_PICTURE)
            }

            // Both the add button and the album row open the same selection screen.
            R.id.selectAlbum, R.id.albumLl -> {
                val intent = Intent(this, SelectAlbumActivity::class.java)
                startActivityForResult(intent, REQUEST_SELECT_ALBUM)
            }

            R.id.deleteAlbum -> {
                // Setting null notifies AlbumObserver2, which handles the empty state.
                viewModel.getAlbumData().value = null
            }

            R.id.addLabelTv -> {
                val intent = LabelActivity.newIntent(this, viewModel.getLabelsData().value)
                startActivityForResult(intent, REQUEST_SELECT_LABEL)
            }

            R.id.selectCoverMode -> {
                // The cover screen needs at least one picture. Paths are passed in the current
                // grid order, which dragging can change.
                if (viewModel.getPictureData().value.isNullOrEmpty()) {
                    ToastUtils.show("请先选择图片~")
                } else {
                    val filePaths = ArrayList<String>()
                    for (data in viewModel.getPictureData().value!!) {
                        filePaths.add(data.path)
                    }
                    // The current mode, or 0 when unset, lets the cover screen open with the
                    // present choice.
                    val selectMode = viewModel.getCoverModeData().value ?: 0
                    val intent = SelectPictureWordCoverModeActivity.newIntent(this, selectMode, filePaths)
                    startActivityForResult(intent, 323)
                }
            }
        }
    }

    override fun getViewModelClass(): Class<UploadPictureViewModel> {
        return UploadPictureViewModel::class.java
    }

    override fun getGuideLayout(): GuideLayout {
        // The guide is anchored to binding.imageContainer, on its right side, under the
        // "upload_album" key.
        val guideLayout = GuideLayout(this, "upload_album")
        guideLayout.addGuideView(
            R.layout.layout_guide_album_tip,
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT),
            binding.imageContainer,
            GuideLayout.Location.RIGHT,
        )
        return guideLayout
    }

    override fun onBindingReady() {
    }

    /**
     * Extras win over the stored draft. When either is present, the draft stays stored but is not
     * shown.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ActivityHelper.setup(this)

        mPicUrl = intent?.getStringExtra(KEY_PIC_URL)
        mTitle = intent?.getStringExtra(KEY_TITLE)

        if (mPicUrl.isNullOrEmpty() && mTitle.isNullOrEmpty()) {
            val draftInfo = PreferenceUtils.getString("picture_save_draft", "picture_draft")
            if (!draftInfo.isNullOrEmpty()) {
                val draft = JSON.parseObject(draftInfo, PublishPictureDraft::class.java)
                // LiveData gives its latest value to an observer once that observer is active, so
                // DraftObserver2 still gets this draft even though it is attached later in
                // onViewModelReady.
                viewModel.getDraftData().value = (draft)
            }
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {

        // Back on the toolbar uses UploadBackClickListener, not onBackPressed.
        findViewById<ImageView>(R.id.toolbar_back)!!.setOnClickListener(UploadBackClickListener(this))
        selectPicture.setOnClickListener(this)
        selectAlbum.setOnClickListener(this)
        addLabelTv.setOnClickListener(this)
        selectCoverMode.setOnClickListener(this)

        // 设置上报信息
        val eventBean = EventBean()
        eventBean.setName("社区图文贴发布")
        // The report data is stored as a view tag on the publish button (right_title2), set before
        // its click listener.
        val clickCommunityData = ReportViewClick("EVENT_CLICK", getPageList(), getPosInfoList(), createReportPage(), null, eventBean)
        findViewById<TextView>(R.id.right_title2)!!.setTag(R.id.report_event_click_tag, clickCommunityData)
        findViewById<TextView>(R.id.right_title2)!!.setOnClickListener(UploadSubmitClickListener(this))
        // right_title1 is the button labelled as preview in initViews.
        findViewById<TextView>(R.id.right_title1)!!.setOnClickListener(UploadSubmitListener2(this))
        albumLl.setOnClickListener(this)
        deleteAlbum.setOnClickListener(this)
        titleEt.addTextChangedListener(TitleLengthWatcher2(this))
        contentEt.addTextChangedListener(ContentTextWatcher(this))

        topicView.setItemClickListener(TopicItemClickListener(this))

        mAddPictureAdapter.setOnItemClickListener(PictureItemClickListener(this))

        mAddPictureAdapter.setDeleteListener(PictureDeleteListener(this))

        customLabelView.setItemClickListener(LabelItemClickListener(this))

        // One helper instance is both attached to pictureRv and given to the long-click listener,
        // so both work on the same RecyclerView.
        val itemTouchHelper =
            ItemTouchHelper(PictureDragCallback(this))
        mAddPictureAdapter.setOnItemLongClickListener(
            UploadDragTouchListener(
                this,
                itemTouchHelper
            )
        )
        itemTouchHelper.attachToRecyclerView(pictureRv)
    }

    /**
     * Each observer is bound to this activity's lifecycle, so updates stop after destruction.
     */
    override fun onViewModelReady() {
        viewModel.getPictureData().observe(this, PictureListObserver(this))
        viewModel.getLabelsData().observe(this, LabelListObserver(this))
        viewModel.getAlbumData().observe(this, AlbumObserver2(this))
        viewModel.getCoverModeData().observe(this, CoverModeObserver(this))
        viewModel.getDraftData().observe(this, DraftObserver2(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        toolbar.setTitleText(getString(R.string.picture_edit))
        findViewById<TextView>(R.id.right_title1)!!.text = getString(R.string.preview)
        findViewById<TextView>(R.id.right_title1)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.right_title2)!!.text = getString(R.string.publish)
        findViewById<TextView>(R.id.right_title2)!!.visibility = View.VISIBLE
        // The pictures show in a grid of three columns.
        pictureRv.layoutManager = GridLayoutManager(this, 3)
        pictureRv.adapter = mAddPictureAdapter
        mAddPictureAdapter.setViewModel(viewModel)

        // An empty but non-null title extra still clears the field.
        val title = mTitle
        if (title != null) {
            titleEt.setText(title)
        }
        val picUrl = mPicUrl
        // A picture extra adds one item through addPictures, the same path as picker results.
        if (!picUrl.isNullOrEmpty()) {
            val list = ArrayList<UploadPicData>()
            list.add(UploadPicData(picUrl))
            viewModel.addPictures(list)
        }
    }

    override fun dispatchEvent(event: UiEvent?) {
        // The base class handles the event first; a null event is then ignored.
        super.dispatchEvent(event)
        if (event == null) {
            return
        }
        when (event.getAction()) {
            "update_process" -> {
                val args = event.args
                if (args != null) {
                    // Two args are read as message at index 0 and Int progress at index 1;
                    // otherwise index 0 must be a String. Other types throw ClassCastException on
                    // the cast.
                    if (args.size == 2) {
                        mPublishingDialog.setProgress(args[1] as Int, args[0] as String)
                    } else {
                        mPublishingDialog.setProgress(args[0] as String)
                    }
                }
            }

            "update_success" -> {
                ToastUtils.showRes(R.string.publish_send_success)
                mPublishingDialog.dismiss()

                val args = event.args
                // Opens the post detail only for exactly one non-empty String arg. removeAndFinish
                // runs in every success case, so the draft is cleared either way.
                if (args != null && args.size == 1 && args[0] is String) {
                    if (!TextUtils.isEmpty(args[0] as String)) {
                        startActivity(CommunityDetailActivity.newIntent(this, args[0] as String))
                    }
                }
                removeAndFinish()
            }

            "update_cancel" -> {
                // Cancelling only closes the dialog, leaving the screen and its input as they
                // were.
                ToastUtils.showRes(R.string.publish_cancel)
                mPublishingDialog.dismiss()
            }

            "update_fail" -> {
                // The first arg's toString is shown as the message; no args falls back to the
                // network error text.
                if (event.args.isNullOrEmpty()) {
                    ToastUtils.showRes(R.string.net_error)
                } else {
                    ToastUtils.show(event.args!![0].toString())
                }
                mPublishingDialog.dismiss()
            }

            "pictureChange" -> {
                // Modes 1, 2, 3, 4, 6 and 9 each need at least as many pictures as their number,
                // otherwise the mode falls back to 0. For example, mode 4 with 3 pictures resets
                // to 0, while mode 9 with 9 pictures stays. Setting the value notifies
                // CoverModeObserver, and any other mode is left alone.
                val imageCount = viewModel.getPictureData().value?.size ?: 0
                when (viewModel.getCoverModeData().value) {
                    1 -> {
                        if (imageCount < 1) {
                            viewModel.getCoverModeData().value = 0
                        }
                    }
                    6 -> {
                        if (imageCount < 6) {
                            viewModel.getCoverModeData().value = 0
                        }
                    }
                    2 -> {
                        if (imageCount < 2) {
                            viewModel.getCoverModeData().value = 0
                        }
                    }
                    3 -> {
                        if (imageCount < 3) {
                            viewModel.getCoverModeData().value = 0
                        }
                    }
                    4 -> {
                        if (imageCount < 4) {
                            viewModel.getCoverModeData().value = 0
                        }
                    }
                    9 -> {
                        if (imageCount < 9) {
                            viewModel.getCoverModeData().value = 0
                        }
                    }
                }
            }
        }
    }

    /**
     * Provides the layout that holds every id looked up by the view getters below.
     */
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_upload_picture
    }
}

// Views of activity_upload_picture, looked up by id (in place of the kotlin-android-extensions synthetic properties).
private val UploadPictureActivity.titleEt: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.titleEt)!!
/**
 * Each getter calls findViewById again on every access, with no caching. The !! throws
 * NullPointerException if the layout lacks the id, so the getters work only after the content view
 * is set.
 */
private val UploadPictureActivity.contentEt: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.contentEt)!!
private val UploadPictureActivity.topicView: com.xiaomi.evrifen.widget.TopicSelectView get() = findViewById<com.xiaomi.evrifen.widget.TopicSelectView>(R.id.topicView)!!
/**
 * checkToUpload enables or disables this toolbar's second right button, which is the publish
 * button.
 */
private val UploadPictureActivity.toolbar: com.xiaomi.evrifen.widget.ToolBar get() = findViewById<com.xiaomi.evrifen.widget.ToolBar>(R.id.toolbar)!!
private val UploadPictureActivity.customLabelView: com.xiaomi.evrifen.widget.CustomLabelView get() = findViewById<com.xiaomi.evrifen.widget.CustomLabelView>(R.id.customLabelView)!!
private val UploadPictureActivity.selectPicture: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.selectPicture)!!
private val UploadPictureActivity.selectAlbum: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.selectAlbum)!!
private val UploadPictureActivity.addLabelTv: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.addLabelTv)!!
private val UploadPictureActivity.selectCoverMode: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.selectCoverMode)!!
private val UploadPictureActivity.albumLl: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.albumLl)!!
private val UploadPictureActivity.deleteAlbum: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.deleteAlbum)!!
private val UploadPictureActivity.pictureRv: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.pictureRv)!!
