/*
 * Shows image paths as a horizontally paged preview and can let the user mark the current image as
 * selected, up to a limit. Callers launch it through the companion functions. These put the full
 * path list in the shared DataHolder and send the selection, start position, limit and preview
 * flag as intent extras. initData copies all of these into fields, and initViews builds the pager
 * and toolbar from those fields, so initData has to run first. Each selection toggle and the final
 * confirm are posted on RxBus under "rx_select_image".
 */
package com.xiaomi.evrifen.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.UploadPreviewSnapHelper
import app.upload.util.AnimationNavigator
import app.upload.util.ToastUtils
import com.hwangjr.rxbus.RxBus
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.base.mvvm.BaseActivity
import com.xiaomi.evrifen.base.mvvm.BaseViewModel
import com.xiaomi.evrifen.bean.rxevent.SelectedImageEvent
import app.ui.adapter.click.UploadPreviewAdapter
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage

/**
 * The activity is its own click listener for the back, select and confirm views registered in
 * initListeners.
 */
class UploadPreviewActivity : BaseActivity<ViewDataBinding, BaseViewModel>(),
    View.OnClickListener {

    companion object {
        const val SCHEME_SELECTED: String = "scheme_selected"
        const val SCHEME_POSITION: String = "scheme_position"
        const val SCHEME_PREVIEW_MODE: String = "scheme_preview_mode"
        const val MAX_NUM: String = "max_num"
        private const val SCHEME_PATHS: String = "scheme_paths"

        /**
         * Passing previewMode true hides the select icon, title and bottom bar. No selection or
         * limit extras are sent, so selectPathList stays empty and maxNum keeps
         * PhotoPickerActivity.defaultMaxNum.
         */
        fun start(
            context: Context, pathList: List<String>, currentPosition: Int,
            previewMode: Boolean, reportPage: ReportPage?
        ) {
            // The path list goes through DataHolder instead of the intent, so it must be set
            // before the activity reads it in initData.
            DataHolder.instance.data = pathList
            val intent = Intent(context, UploadPreviewActivity::class.java)
            intent.putExtra(SCHEME_PREVIEW_MODE, previewMode)
            intent.putExtra(SCHEME_POSITION, currentPosition)
            AnimationNavigator.startActivityWithReport(context, intent, reportPage)
        }

        fun startAtPosition(
            context: Context, pathList: List<String>,
            currentPosition: Int, reportPage: ReportPage?
        ) {
            // This always starts in selection mode, with an empty selection and the default limit.
            start(context, pathList, currentPosition, false, reportPage)
        }

        /**
         * SCHEME_PREVIEW_MODE is never sent from here, so previewMode reads false and the
         * selection controls are shown.
         */
        fun startWithSelection(
            context: Context,
            pathList: List<String>, selectPathList: ArrayList<String>,
            currentPosition: Int, maxNum: Int, reportPage: ReportPage?
        ) {
            DataHolder.instance.data = pathList
            val intent = Intent(context, UploadPreviewActivity::class.java)
            intent.putStringArrayListExtra(SCHEME_SELECTED, selectPathList)
            intent.putExtra(SCHEME_POSITION, currentPosition)
            intent.putExtra(MAX_NUM, maxNum)
            AnimationNavigator.startActivityWithReport(context, intent, reportPage)
        }
    }

    // Holds the path list handed over to the activity; it is read and cleared in init.
    class DataHolder private constructor() {
        var data: List<String>? = null

        companion object {
            /**
             * There is one shared instance, so a second launch before the first activity reads the
             * list replaces it.
             */
            val instance: DataHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DataHolder() }
        }
    }

    var pathList = ArrayList<String>()
    var selectPathList = ArrayList<String>()
    var currentPosition = 0
    private var maxNum: Int = PhotoPickerActivity.defaultMaxNum
    private var previewMode = false

    private val previewAdapter: UploadPreviewAdapter by lazy {
        UploadPreviewAdapter(this)
    }

    override fun getViewModelClass(): Class<BaseViewModel>? {
        return null
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_upload_preview
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Saved state wins over the holder. After recreation the holder is already cleared, so the
        // list comes from the bundle written in onSaveInstanceState.
        val data = savedInstanceState?.getStringArrayList(SCHEME_PATHS) ?: DataHolder.instance.data
        // Cleared right after reading so a later launch never sees this list; a recreated
        // activity restores pathList from its saved state instead.
        DataHolder.instance.data = null
        if (data != null && !data.isEmpty()) {
            pathList.addAll(data)
        }

        val selectedPaths = intent.getStringArrayListExtra(SCHEME_SELECTED)
        if (selectedPaths != null && selectedPaths.isNotEmpty()) {
            selectPathList.addAll(selectedPaths)
        }

        // Defaults to 0 when the extra is missing. Callers must pass an index inside pathList,
        // because initViews and onClick index the list with it.
        currentPosition = intent.getIntExtra(SCHEME_POSITION, 0)
        maxNum = intent.getIntExtra(MAX_NUM, PhotoPickerActivity.defaultMaxNum)
        previewMode = intent.getBooleanExtra(SCHEME_PREVIEW_MODE, false)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        if (previewMode) {
            findViewById<FrameLayout>(R.id.bottomFf)!!.visibility = View.GONE
            findViewById<TextView>(R.id.toolbarTitle)!!.visibility = View.GONE
            findViewById<ImageView>(R.id.selectIv)!!.visibility = View.GONE
        } else {
            findViewById<FrameLayout>(R.id.bottomFf)!!.visibility = View.VISIBLE
            // The selected count and the limit are the format arguments, for example 2 and 9.
            findViewById<TextView>(R.id.photo_num_ok)!!.text = getString(R.string.pick_photo_ok, selectPathList.size, maxNum)
            // The title is 1-based: position 0 of 5 paths shows "1 / 5".
            findViewById<TextView>(R.id.toolbarTitle)!!.text = "${currentPosition + 1} / ${pathList.size}"
        }

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rl_content)!!.layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rl_content)!!.adapter = previewAdapter
        // With no item animator, list updates are applied without change animations.
        findViewById<RecyclerView>(R.id.rl_content)!!.itemAnimator = null

        val snapHelper = UploadPreviewSnapHelper(this)
        snapHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.rl_content))

        // The scroll is requested before setList, and the layout manager keeps the pending
        // position until items are laid out.
        layoutManager.scrollToPosition(currentPosition)
        previewAdapter.setList(pathList)
        // The icon's selected state starts as "current path is in the selection". This indexing
        // throws if pathList is empty.
        findViewById<ImageView>(R.id.selectIv)!!.isSelected = selectPathList.contains(pathList[currentPosition])
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.toolbarBack)!!.setOnClickListener(this)
        findViewById<ImageView>(R.id.selectIv)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.photo_num_ok)!!.setOnClickListener(this)
    }

    override fun useDataBinding(): Boolean {
        return false
    }

    override fun onBindingReady() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only pathList is saved, because it is the one value not carried by the intent.
        outState.putStringArrayList(SCHEME_PATHS, pathList)
    }

    override fun createReportPage(): ReportPage {
        val reportPage = ReportPage()
        reportPage.setName("图片预览页")
        return reportPage
    }

    @ClickInterval(500)
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.toolbarBack -> finish()
            R.id.selectIv -> {
                val image = pathList[currentPosition]
                // The icon's selected flag acts as the toggle state and is kept in step with
                // selectPathList below.
                if (findViewById<ImageView>(R.id.selectIv)!!.isSelected) {
                    findViewById<ImageView>(R.id.selectIv)!!.isSelected = false
                    selectPathList.remove(image)
                    RxBus.get().post("rx_select_image", SelectedImageEvent(image, false))
                } else {
                    // Adding needs room under the limit. With maxNum 9 and 9 already selected,
                    // only a toast appears and nothing changes. Deselecting is never blocked.
                    if (selectPathList.size < maxNum) {
                        findViewById<ImageView>(R.id.selectIv)!!.isSelected = true
                        selectPathList.add(image)
                        RxBus.get().post("rx_select_image", SelectedImageEvent(image, true))
                    } else {
                        ToastUtils.showToast(R.string.msg_maxi_capacity)
                    }
                }
                // The counter is refreshed after every tap on the select icon, including a
                // rejected one.
                findViewById<TextView>(R.id.photo_num_ok)!!.text = getString(R.string.pick_photo_ok, selectPathList.size, maxNum)
            }
            R.id.photo_num_ok -> {
                // The confirm event uses the single-argument constructor, then the activity closes
                // without sending the selection list back.
                RxBus.get().post("rx_select_image", SelectedImageEvent(true))
                finish()
            }
        }
    }
}
