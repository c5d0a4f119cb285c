/*
 * Lets the user pick photos or videos from the device's folders, or take a new photo, and returns
 * the chosen file paths to the caller as a string array list. initData reads the type and the
 * maximum count from the launching intent. initViews sets up a three-column grid and a loading
 * dialog, and onPostInit asks the view model for folders. The folder map comes back through
 * dispatchEvent as "get_photo_list". The current selection lives in the photo adapter's
 * selectedPathLists, which adapter callbacks and rx_select_image bus events both edit; on confirm
 * it is copied into mSelectList and finishWithSelection sets the result. The folder list is
 * inflated from a ViewStub on first use, then slides in and out with two prebuilt animator sets.
 */
package com.xiaomi.evrifen.view.activity

import app.base.ui.BaseApplication
import app.event.UiEvent
import app.upload.util.ActivityHelper
import app.upload.util.AppUtils
import app.upload.util.ToastUtils
import app.ui.adapter.click.PhotoAdapter
import app.ui.adapter.click.PhotoFolderAdapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewStub
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.xiaomi.gamecenter.common.view.DisplayData
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.base.mvvm.BaseActivity
import com.xiaomi.evrifen.bean.PhotoFolder
import com.xiaomi.evrifen.bean.rxevent.SelectedImageEvent
import com.xiaomi.evrifen.viewmodel.PhotoPickerViewModel
import com.xiaomi.evrifen.widget.RecyclerItemDecoration
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 *
 * description: 图片、视频选择
 *
 */
class PhotoPickerActivity : BaseActivity<ViewDataBinding, PhotoPickerViewModel>(),
        PhotoAdapter.PhotoClickCallBack, View.OnClickListener {

    /**
     * Paths returned to the caller; filled only right before finishWithSelection, either from the
     * adapter's selection or from a single camera shot.
     */
    private val mSelectList = ArrayList<String>()
    /**
     * Upper limit passed to the adapter and shown in the count label; DEFAULT_MAX_NUM (9) when the
     * extra is absent.
     */
    private var mMaxNum: Int = 0
    /**
     * PHOTO_TYPE (1) or VIDEO_TYPE (2); it picks the folder name, the camera entry and the result
     * branch.
     */
    private var mType: Int = 0
    /**
     * Key into the folder map; starts as the localized "all pictures" or "all videos" name and
     * follows folder switches.
     */
    private var currentFolderName: String? = null

    /**
     * Adapter mode, numbered apart from mType: MODE_PHOTO is 1 and MODE_VIDEO is 0, while
     * PHOTO_TYPE is 1 and VIDEO_TYPE is 2.
     */
    private var mSelectMode = MODE_PHOTO

    /**
     * 文件夹列表是否初始化
     */
    private var mIsFolderViewInit = false

    /**
     * 文件夹列表是否显示
     */
    private var mIsFolderViewShow = false
    private var mIsShowCamera: Boolean = true
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Camera target, kept across the camera round trip so onActivityResult can add its path.
     */
    private var imageFile: File? = null
    private var imgUri: Uri? = null

    /**
     * 图片列表适配器
     */
    private val photoAdapter: PhotoAdapter by lazy { PhotoAdapter(this) }
    /**
     * Both sets stay empty until initAnimation fills them on the first folder-list open.
     */
    private val inAnimatorSet = AnimatorSet()
    private val outAnimatorSet = AnimatorSet()

    /**
     * All three views must exist in the layout, or the !! throws.
     */
    override fun initListeners(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.photo_num_ok)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.previewTv)!!.setOnClickListener(this)
        findViewById<ImageView>(R.id.toolbarBack)!!.setOnClickListener(this)
    }

    /**
     * 点击拍照按钮事件回调
     */
    override fun onCameraClick() {
        // Name has the shape IMG_yyyyMMdd_HH:mm:ss.jpg, so two shots in the same second get the
        // same name.
        val timeStamp = "IMG_" + SimpleDateFormat("yyyyMMdd_HH:mm:ss").format(Date()) + ".jpg"
        imageFile = AppUtils.createCameraFile(timeStamp)
        // If createCameraFile gives null, the tap does nothing.
        imageFile?.let {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // From Android N a content URI from the FileProvider with a read grant is used; older
            // versions get a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                takePictureIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                imgUri = FileProvider.getUriForFile(
                        BaseApplication.getAppContext(),
                        "com.xiaomi.evrifen.fileProvider", it)
            } else {
                imgUri = Uri.fromFile(it)
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri)
            takePictureIntent.putExtra(
                    "outputFormat",
                    Bitmap.CompressFormat.JPEG.toString())
            // Only launches when some app can handle the capture intent; otherwise a toast is
            // shown.
            if (takePictureIntent.resolveActivity(packageManager) != null) {
                startActivityForResult(takePictureIntent, REQUEST_CAMERA)
            } else {
                ToastUtils.show(getString(R.string.toast_permission_no_camera_storage))
            }
        }
    }

    override fun createReportPage(): ReportPage {
        val reportPage = ReportPage()
        reportPage.name = "图片选择页"
        return reportPage
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 拍照返回
        if (resultCode == RESULT_OK && requestCode == REQUEST_CAMERA) {
            // The broadcast asks the media scanner to index the new file; then only this one path
            // is added, any grid selection is left out, and the picker finishes.
            imageFile?.let {
                val broadcastIntent =
                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(it))
                sendBroadcast(broadcastIntent)
                mSelectList.add(it.absolutePath)
                finishWithSelection()
            }
        }
    }

    /**
     * 添加非法重复点击控制
     */
    @ClickInterval(500L)
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.photo_num_ok -> {
                // 点击确定
                mSelectList.addAll(photoAdapter.selectedPathLists)
                finishWithSelection()
            }
            R.id.previewTv -> {
                // 点击预览
                val itemListData = photoAdapter.selectedPathLists
                if (itemListData.isEmpty()) {
                    ToastUtils.show(R.string.upload_picture_tip)
                } else {
                    // Passes the selected list as both arguments, with start index 0 and the
                    // maximum count.
                    UploadPreviewActivity.startWithSelection(
                            this,
                            itemListData,
                            photoAdapter.selectedPathLists, 0, mMaxNum,
                            createReportPage()
                    )
                }
            }
            R.id.toolbarBack -> {
                // 点击返回
                finish()
            }
            else -> {
            }
        }
    }

    override fun getViewModelClass(): Class<PhotoPickerViewModel> =
            PhotoPickerViewModel::class.java

    /**
     * 选择相片事件回调
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = [Tag("rx_select_image")]
    )
    /**
     * A finish event acts like a tap on the confirm button. Otherwise the path is added to or
     * removed from the adapter's list in place, and then the label and grid refresh.
     */
    fun updateSelectImage(event: SelectedImageEvent?) {
        if (event == null) {
            return
        }
        // 图片选择
        if (event.isFinish) {
            findViewById<TextView>(R.id.photo_num_ok)!!.performClick()
            return
        }
        // 刷新
        val images = photoAdapter.selectedPathLists
        if (event.isSelect) {
            // 更新图片列表
            if (!images.contains(event.path)) {
                // The contains check stops duplicates; this path does no maximum-count check of
                // its own.
                images.add(event.path)
            }
        } else {
            if (images.contains(event.path)) {
                images.remove(event.path)
            }
        }
        onSelectionChanged()
        photoAdapter.notifyDataSetChanged()
    }

    override fun initData(savedInstanceState: Bundle?) {
        ActivityHelper.init(this)
        mType = intent.getIntExtra(EXTRA_TYPE_KEY, PHOTO_TYPE)
        mMaxNum = intent.getIntExtra(EXTRA_MAX_NUM_KEY, DEFAULT_MAX_NUM)
        // Any value other than 1 gets the video setup here, though finishWithSelection returns a
        // result only for 1 or 2.
        if (mType == PHOTO_TYPE) {
            // 选择图片
            mIsShowCamera = true
            currentFolderName = getString(R.string.all_picture)
            mSelectMode = MODE_PHOTO
        } else {
            // 选择视频
            mIsShowCamera = false
            currentFolderName = getString(R.string.all_video)
            mSelectMode = MODE_VIDEO
        }
    }

    override fun onSelectionChanged() {
        // 选择数量变更
        val images = photoAdapter.selectedPathLists
        // Label filled from a format string with count and limit, for example 3 selected of 9.
        findViewById<TextView>(R.id.photo_num_ok)!!.text =
                getString(R.string.pick_photo_ok, images.size, mMaxNum)
    }

    override fun onPostInit(savedInstanceState: Bundle?) {
        // The folder map comes back through dispatchEvent, which then fills the grid.
        viewModel.loadFolder(currentFolderName, mType)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The dialog stays up until getPhotosSuccess dismisses it.
        mProgressDialog = ProgressDialog.show(this, null, getString(R.string.loading))
        findViewById<RecyclerView>(R.id.mRecyclerView)!!.layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.mRecyclerView)!!.adapter = photoAdapter
        // The last argument 3 matches the grid's span count.
        findViewById<RecyclerView>(R.id.mRecyclerView)!!.addItemDecoration(
                RecyclerItemDecoration(
                        resources.getDimensionPixelOffset(R.dimen.view_dimen_24),
                        resources.getDimensionPixelOffset(R.dimen.view_dimen_10),
                        resources.getDimensionPixelOffset(R.dimen.view_dimen_338),
                        3
                )
        )
        findViewById<TextView>(R.id.photo_num_ok)!!.text =
                getString(R.string.pick_photo_ok, 0, mMaxNum)
        findViewById<TextView>(R.id.folder_name)!!.text = currentFolderName
    }

    override fun dispatchEvent(action: UiEvent?) {
        super.dispatchEvent(action)
        when (action?.action) {
            "get_photo_list" -> {
                // The first argument must be the folder-name-to-PhotoFolder map, or the cast
                // throws; other actions are ignored here.
                getPhotosSuccess(action.args[0] as Map<String, PhotoFolder>)
            }
            else -> {
            }
        }
    }

    private fun getPhotosSuccess(map: Map<String, PhotoFolder>) {
        mProgressDialog?.dismiss()
        photoAdapter.setSelectMode(mSelectMode)
        photoAdapter.setMaxNum(mMaxNum)
        // If the current name is not a key in the map, the adapter receives a null list.
        photoAdapter.setList(map[currentFolderName]?.photoList, mIsShowCamera)
        photoAdapter.setPhotoClickCallBack(this)
        // 文件夹切换
        val folders = map.keys
        val data = ArrayList<PhotoFolder>()
        // Builds the switcher list with the current folder first and marked selected, the rest
        // after it in key order.
        for (name in folders) {
            if (currentFolderName == name) {
                val itemData = map[name]
                itemData?.setIsSelected(true)
                itemData?.let {
                    data.add(0, it)
                }
            } else {
                map[name]?.let {
                    data.add(it)
                }
            }
        }
        // The listener captures this list, so a later load replaces it with a fresh one.
        findViewById<TextView>(R.id.folder_name)!!.setOnClickListener {
            toggleFolderList(data)
        }
    }

    private fun toggleFolderList(list: List<PhotoFolder>) {
        // After inflate the stub leaves the hierarchy, so this setup is guarded to run on the
        // first open only.
        if (!mIsFolderViewInit) {
            val folderViewStub = findViewById<ViewStub>(R.id.folder_stub)
            folderViewStub!!.inflate()
            val folderAdapter = PhotoFolderAdapter(this)
            folderAdapter.setList(list)
            findViewById<RecyclerView>(R.id.folder_list)!!.adapter = folderAdapter
            findViewById<RecyclerView>(R.id.folder_list)!!.layoutManager = LinearLayoutManager(this)
            folderAdapter.setOnItemClickListener { clicked, _, _ ->
                val item = clicked as PhotoFolder

                // 更新数据
                if (item.getIsSelected()) {
                    toggle()
                    return@setOnItemClickListener
                }
                // Marks exactly the tapped folder as selected, compared by equality, and clears
                // every other one.
                for (folder in list) {
                    folder.setIsSelected(folder == item)
                }
                folderAdapter.setList(list)
                folderAdapter.notifyDataSetChanged()

                // 切换
                photoAdapter.setList(item.photoList, mIsShowCamera)
                photoAdapter.notifyDataSetChanged()
                findViewById<TextView>(R.id.folder_name)!!.text = item.name
                currentFolderName = item.name
                toggle()
            }
            // Returning false leaves touches on the dim layer unconsumed.
            findViewById<View>(R.id.dim_layout)!!.setOnTouchListener { _, _ ->
                false
            }
            // Must run after inflate, since the animators look up dim_layout and folder_list.
            initAnimation()
            mIsFolderViewInit = true
        }
        // The first call opens the list right after setup; later calls alternate between open and
        // closed.
        toggle()
    }

    private fun initAnimation() {
        val screenHeight = DisplayData.getInstance().screenHeight
        // The list slides between -contentHeight and 0; for example, a 2000 px screen with a 300
        // px offset gives -1700.
        val contentHeight =
                screenHeight - resources.getDimensionPixelOffset(R.dimen.view_dimen_300)
        val dimAlphaIn =
                ObjectAnimator.ofFloat(findViewById<View>(R.id.dim_layout), "alpha", 0.0f, 0.7f)
        val dimAlphaOut =
                ObjectAnimator.ofFloat(findViewById<View>(R.id.dim_layout), "alpha", 0.7f, 0.0f)
        val contentTransAlphaIn =
                ObjectAnimator.ofFloat(
                        findViewById<RecyclerView>(R.id.folder_list),
                        "translationY",
                        -contentHeight.toFloat(),
                        0f
                )
        val contentTransAlphaOut =
                ObjectAnimator.ofFloat(
                        findViewById<RecyclerView>(R.id.folder_list),
                        "translationY",
                        0f,
                        -contentHeight.toFloat()
                )
        val interpolator = LinearInterpolator()
        // Opening slides the list down while the dim layer fades from 0 to 0.7 alpha; closing
        // reverses both, each over 300 ms at linear speed.
        inAnimatorSet.play(contentTransAlphaIn).with(dimAlphaIn)
        inAnimatorSet.duration = 300L
        inAnimatorSet.interpolator = interpolator
        outAnimatorSet.play(contentTransAlphaOut).with(dimAlphaOut)
        outAnimatorSet.duration = 300L
        outAnimatorSet.interpolator = interpolator
    }

    /**
     * 完成选择回调
     */
    private fun finishWithSelection() {
        // Both branches return the same extra and differ only in the empty-list toast; an empty
        // list keeps the picker open.
        when (mType) {
            PHOTO_TYPE -> {
                // 完成选择图片
                if (mSelectList.isEmpty()) {
                    ToastUtils.show(R.string.upload_picture_tip)
                } else {
                    val intent = Intent()
                    intent.putStringArrayListExtra(EXTRA_RESULT_KEY, mSelectList)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
            VIDEO_TYPE -> {
                // 完成选择视频
                if (mSelectList.isEmpty()) {
                    ToastUtils.show(R.string.upload_video_tip)
                } else {
                    val intent = Intent()
                    intent.putStringArrayListExtra(EXTRA_RESULT_KEY, mSelectList)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
            else -> {
            }
        }
    }

    /**
     * The flag flips when an animation starts, not when it ends, so a tap mid-slide starts the
     * opposite set.
     */
    private fun toggle() {
        if (mIsFolderViewShow) {
            outAnimatorSet.start()
            mIsFolderViewShow = false
        } else {
            inAnimatorSet.start()
            mIsFolderViewShow = true
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int =
            R.layout.activity_photo_picker

    override fun onBindingReady() {

    }

    override fun useDataBinding(): Boolean = false

    companion object {
        private const val TAG = "PhotoPickerActivity"
        private const val PHOTO_TYPE = 1
        private const val VIDEO_TYPE = 2
        private const val EXTRA_RESULT_KEY = "picker_result"
        /**
         * Shares value 1 with PHOTO_TYPE but is only a request code for the camera result.
         */
        private const val REQUEST_CAMERA = 1

        val MODE_VIDEO = 0
        val MODE_PHOTO = 1

        val DEFAULT_MAX_NUM = 9

        private const val EXTRA_TYPE_KEY = "picker_type"
        private const val EXTRA_MAX_NUM_KEY = "max_num"

        /**
         * Builds the launching intent; the caller reads the paths back under EXTRA_RESULT_KEY.
         */
        fun newIntent(context: Context, type: Int, maxNum: Int): Intent {
            val intent = Intent(context, PhotoPickerActivity::class.java)
            intent.putExtra(EXTRA_TYPE_KEY, type)
            intent.putExtra(EXTRA_MAX_NUM_KEY, maxNum)
            return intent
        }

        // Accessors used by the listener classes, the picture adapter and the preview page
        @JvmStatic
        fun createIntent(context: Context, type: Int, maxNum: Int): Intent = newIntent(context, type, maxNum)

        /**
         * These getters expose the companion constants as static members to Java callers.
         */
        @JvmStatic
        val defaultMaxNum: Int get() = DEFAULT_MAX_NUM

        @JvmStatic
        val defaultSelectMode: Int get() = MODE_PHOTO
    }
}
