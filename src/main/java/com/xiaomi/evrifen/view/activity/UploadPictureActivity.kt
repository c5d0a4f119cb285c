package com.xiaomi.evrifen.view.activity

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
import com.xiaomi.evrifen.base.mvvm.BaseAction
import com.xiaomi.evrifen.base.mvvm.BaseActivity
import com.xiaomi.evrifen.bean.AlbumBean
import com.xiaomi.evrifen.bean.CommunityTagBean
import com.xiaomi.evrifen.bean.PublishPictureDraft
import com.xiaomi.evrifen.bean.UploadPicData
import com.xiaomi.evrifen.databinding.ActivityUploadPictureBinding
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
class UploadPictureActivity : BaseActivity<ActivityUploadPictureBinding, UploadPictureViewModel>(), View.OnClickListener {
    companion object {
        const val KEY_PIC_URL = "pic_url"
        const val KEY_TITLE = "title"

        const val MAX_PICTURE_COUNT = 15
        const val REQUEST_PICK_PICTURE = 11
        const val REQUEST_SELECT_ALBUM = 12
        const val REQUEST_SELECT_LABEL = 13
        const val REQUEST_SAVE_DRAFT = 14

        /**
         * Both extras are read back in initData. A non-empty value for either one suppresses draft
         * restore.
         */
        fun createIntent(picUrl: String, title: String): Intent {
            val intent = Intent()
            intent.putExtra(KEY_PIC_URL, picUrl)
            intent.putExtra(KEY_TITLE, title)
            return intent
        }
    }

    private var mTitle: String? = ""
    private var mPicUrl: String? = ""

    private val mPublishingDialog by lazy(UploadPublishingDialogInitializer(this))

    private val mAddPictureAdapter by lazy(UploadPictureAdapterInitializer(this))

    private val saveDialog by lazy(ConfirmDialogInitializer(this))

    /**
     * Only title, content and k()'s list count here. An album, labels or topic alone lets back
     * exit without the save prompt.
     */
    private fun checkSaveDraft(): Boolean {
        if (!binding.titleEt.text.isNullOrEmpty()) {
            return true
        }
        if (!binding.contentEt.text.isNullOrEmpty()) {
            return true
        }
        if (!viewModel.k().value.isNullOrEmpty()) {
            return true
        }
        return false
    }

    /**
     * Enables or disables the toolbar's second right button as a side effect, so every return path
     * must set it. A topic is always required. With an empty title, the trimmed content needs more
     * than 20 characters or k() must hold more than one entry. For example, no title, 20
     * characters and one picture is rejected. With a title, either some pictures or some non-blank
     * content is enough.
     */
    private fun checkToUpload(): Boolean {
        val topic = binding.topicView.getSelectLabel()
        if (topic == null) {
            binding.toolbar.setTwoRightEnable(false)
            return false
        }

        val title = binding.titleEt.text.trim()
        if (title.isEmpty()) {
            val content = binding.contentEt.text?.trim()?.length ?: 0
            if (content > 20 || viewModel.k().value?.size ?: 0 > 1) {
                binding.toolbar.setTwoRightEnable(true)
                return true
            }
            binding.toolbar.setTwoRightEnable(false)
            return false
        }
        if (viewModel.k().value.isNullOrEmpty() && binding.contentEt.text.trim().isEmpty()) {
            binding.toolbar.setTwoRightEnable(false)
            return false
        }
        binding.toolbar.setTwoRightEnable(true)
        return true
    }

    fun removeAndFinish() {
        PreferenceUtils.remove("picture_save_draft", "picture_draft")
        finish()
    }

    fun saveToDraft() {
        val draft = PublishPictureDraft()
        draft.topic = binding.topicView.getSelectLabel()
        draft.title = binding.titleEt.text?.toString()
        draft.content = binding.contentEt.text?.toString()
        draft.album = viewModel.f().value
        draft.type = binding.customLabelView.getSelectLabel()
        draft.labels = viewModel.m().value
        draft.pictures = viewModel.k().value
        // A missing cover value is stored as 0, the same default used when opening the cover
        // picker.
        draft.coverMode = viewModel.l()?.value?.let { it } ?: 0

        // Overwrites any earlier draft under the same preference key that initData reads and
        // removeAndFinish removes.
        PreferenceUtils.putString("picture_save_draft", "picture_draft", JSON.toJSONString(draft))
    }

    fun showSaveDialog() {
        saveDialog.updateUI(
            getString(R.string.activity_publish_save_dialog_title),
            getString(R.string.activity_publish_save_dialog_no),
            getString(R.string.activity_publish_save_dialog_yes)
        )
        saveDialog.setClickListener(UploadExitDialogListener(this))
        saveDialog.show()
    }

    override fun createReportPage(): ReportPage {
        val reportPage = ReportPage()
        reportPage.setName("图文发布页")
        return reportPage
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results from every request, including the save-draft one, are dropped here.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_PICK_PICTURE -> {
                val result = data?.getStringArrayListExtra("picker_result")
                if (result != null) {
                    val list = ArrayList<UploadPicData>()
                    for (item in result) {
                        list.add(UploadPicData(item))
                    }
                    viewModel.a(list)
                }
            }
            REQUEST_SELECT_ALBUM -> {
                val album = data?.getParcelableExtra<AlbumBean>("album")
                viewModel.f().value = album
            }
            REQUEST_SELECT_LABEL -> {
                val datas =
                    data?.getParcelableArrayListExtra<CommunityTagBean>(
                        "selectDatas"
                    )
                viewModel.m().value = datas
            }
            // Returning OK from the save-draft request discards the stored draft and closes the
            // page.
            REQUEST_SAVE_DRAFT -> {
                removeAndFinish()
            }
            // Must match the request code passed to startActivityForResult in the selectCoverMode
            // branch of onClick, because the result is routed by that same literal.
            323 -> {
                if (data != null) {
                    viewModel.l().value = data.getIntExtra("cover_mode", 0)
                }
            }
        }
    }

    override fun onBackPressed() {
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
                // The picker is capped at what remains of MAX_PICTURE_COUNT. For example, with 12
                // already chosen it allows 3 more.
                val currentCount = viewModel.k().value?.size ?: 0
                val left = MAX_PICTURE_COUNT - currentCount
                val intent = PhotoPickerActivity.newIntent(this, 1, left)
                startActivityForResult(intent, REQUEST_PICK_PICTURE)
            }

            R.id.selectAlbum, R.id.albumLl -> {
                val intent = Intent(this, SelectAlbumActivity::class.java)
                startActivityForResult(intent, REQUEST_SELECT_ALBUM)
            }

            R.id.deleteAlbum -> {
                viewModel.f().value = null
            }

            R.id.addLabelTv -> {
                val intent = LabelActivity.newIntent(this, viewModel.m().value)
                startActivityForResult(intent, REQUEST_SELECT_LABEL)
            }

            R.id.selectCoverMode -> {
                // Cover selection needs at least one picture, because the picker is given every
                // current picture path.
                if (viewModel.k().value.isNullOrEmpty()) {
                    ToastUtils.show("请先选择图片~")
                } else {
                    val filePaths = ArrayList<String>()
                    for (data in viewModel.k().value!!) {
                        filePaths.add(data.path)
                    }
                    val selectMode = viewModel.l().value ?: 0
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
        val guideLayout = GuideLayout(this, "upload_album")
        guideLayout.addGuideView(
            R.layout.layout_guide_album_tip,
            RelativeLayout.LayoutParams(-2, -2),
            binding.imageContainer,
            GuideLayout.Location.RIGHT,
        )
        return guideLayout
    }

    override fun onBindingReady() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        ActivityHelper.setup(this)

        // getStringExtra gives null when the extra is absent, which replaces the "" defaults.
        // initViews then skips both fields.
        mPicUrl = intent?.getStringExtra(KEY_PIC_URL)
        mTitle = intent?.getStringExtra(KEY_TITLE)

        // A stored draft is only restored when neither extra was passed, so a launch carrying a
        // picture or title ignores it.
        if (mPicUrl.isNullOrEmpty() && mTitle.isNullOrEmpty()) {
            val draftInfo = PreferenceUtils.getString("picture_save_draft", "picture_draft")
            if (!draftInfo.isNullOrEmpty()) {
                val draft = JSON.parseObject(draftInfo, PublishPictureDraft::class.java)
                viewModel.j().value = (draft)
            }
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {

        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener(UploadBackClickListener(this))
        binding.selectPicture.setOnClickListener(this)
        binding.selectAlbum.setOnClickListener(this)
        binding.addLabelTv.setOnClickListener(this)
        binding.selectCoverMode.setOnClickListener(this)

        // 设置上报信息
        val eventBean = EventBean()
        eventBean.setName("社区图文贴发布")
        val clickCommunityData = ReportViewClick("EVENT_CLICK", getPageList(), getPosInfoList(), createReportPage(), null, eventBean)
        // The report data rides on the view as a tag under report_event_click_tag so the submit
        // click can read it.
        findViewById<TextView>(R.id.right_title2).setTag(R.id.report_event_click_tag, clickCommunityData)
        findViewById<TextView>(R.id.right_title2).setOnClickListener(UploadSubmitClickListener(this))
        findViewById<TextView>(R.id.right_title1).setOnClickListener(UploadSubmitListener2(this))
        binding.albumLl.setOnClickListener(this)
        binding.deleteAlbum.setOnClickListener(this)
        binding.titleEt.addTextChangedListener(TitleLengthWatcher2(this))
        binding.contentEt.addTextChangedListener(ContentTextWatcher(this))

        binding.topicView.setItemClickListener(TopicItemClickListener(this))

        mAddPictureAdapter.setOnItemClickListener(PictureItemClickListener(this))

        mAddPictureAdapter.setDeleteListener(PictureDeleteListener(this))

        binding.customLabelView.setItemClickListener(LabelItemClickListener(this))

        // Dragging starts from the long-click listener, so the helper is created first and passed
        // in, then attached to the grid.
        val itemTouchHelper =
            ItemTouchHelper(PictureDragCallback(this))
        mAddPictureAdapter.setOnItemLongClickListener(
            UploadDragTouchListener(
                this,
                itemTouchHelper
            )
        )
        itemTouchHelper.attachToRecyclerView(binding.pictureRv)
    }

    override fun onViewModelReady() {
        viewModel.k().observe(this, PictureListObserver(this))
        viewModel.m().observe(this, LabelListObserver(this))
        viewModel.f().observe(this, AlbumObserver2(this))
        viewModel.l().observe(this, CoverModeObserver(this))
        viewModel.j().observe(this, DraftObserver2(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.toolbar.setTitleText(getString(R.string.picture_edit))
        findViewById<TextView>(R.id.right_title1).text = getString(R.string.preview)
        findViewById<TextView>(R.id.right_title1).visibility = View.VISIBLE
        findViewById<TextView>(R.id.right_title2).text = getString(R.string.publish)
        findViewById<TextView>(R.id.right_title2).visibility = View.VISIBLE
        binding.pictureRv.layoutManager = GridLayoutManager(this, 3)
        binding.pictureRv.adapter = mAddPictureAdapter
        mAddPictureAdapter.setViewModel(viewModel)

        val title = mTitle
        if (title != null) {
            binding.titleEt.setText(title)
        }
        val picUrl = mPicUrl
        if (picUrl != null) {
            val list = ArrayList<UploadPicData>()
            list.add(UploadPicData(picUrl))
            viewModel.a(list)
        }
    }

    override fun dispatchEvent(event: BaseAction?) {
        super.dispatchEvent(event)
        if (event == null) {
            return
        }
        when (event.getAction()) {
            "update_process" -> {
                val args = event.args
                if (args != null) {
                    // Two args are read as [message String, progress Int] and anything else as
                    // [message String]. A different type throws ClassCastException.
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
                // The detail page opens only for exactly one non-empty String arg. The draft is
                // cleared and the page finishes either way.
                if (args != null && args.size == 1 && args[0] is String) {
                    if (!TextUtils.isEmpty(args[0] as String)) {
                        startActivity(CommunityDetailActivity.newIntent(this, args[0] as String))
                    }
                }
                removeAndFinish()
            }

            "update_cancel" -> {
                ToastUtils.showRes(R.string.publish_cancel)
                mPublishingDialog.dismiss()
            }

            "update_fail" -> {
                // With no args the generic network error is shown; otherwise the first arg's
                // toString() is the message.
                if (event.args.isNullOrEmpty()) {
                    ToastUtils.showRes(R.string.net_error)
                } else {
                    ToastUtils.show(event.args!![0].toString())
                }
                mPublishingDialog.dismiss()
            }

            "pictureChange" -> {
                val imageCount = viewModel.k().value?.size ?: 0
                // Each branch resets the value to 0 once the picture count drops below the
                // branch's own number. For example, 6 with 5 pictures becomes 0, and 6 with 6
                // pictures stays. Any value without a branch, including 0 and null, is left alone.
                when (viewModel.l().value) {
                    1 -> {
                        if (imageCount < 1) {
                            viewModel.l().value = 0
                        }
                    }
                    6 -> {
                        if (imageCount < 6) {
                            viewModel.l().value = 0
                        }
                    }
                    2 -> {
                        if (imageCount < 2) {
                            viewModel.l().value = 0
                        }
                    }
                    3 -> {
                        if (imageCount < 3) {
                            viewModel.l().value = 0
                        }
                    }
                    4 -> {
                        if (imageCount < 4) {
                            viewModel.l().value = 0
                        }
                    }
                    9 -> {
                        if (imageCount < 9) {
                            viewModel.l().value = 0
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_upload_picture
    }
}
