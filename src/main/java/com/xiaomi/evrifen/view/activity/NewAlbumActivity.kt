/*
 * Screen for creating an album: the toolbar's complete button, the title field and the cover area
 * each get a listener built around this activity. The picked cover path comes back through
 * onActivityResult into the shared newAlbumBean. Publishing progress and outcome arrive as UiEvent
 * objects in dispatchEvent, which drives mPublishingDialog and, on success, returns the new album
 * id under KEY_ALBUM_ID before finishing. Both lazy fields are built on first access and reused
 * for the activity's life.
 */
package com.xiaomi.evrifen.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.FrameLayout
import app.ui.listener.AlbumSaveClickListener
import app.ui.listener.NewAlbumPublishingDialogInitializer
import app.ui.listener.PhotoPickerClickListener
import app.ui.listener.RequestAlbumBeanFactory
import app.ui.listener.TitleTextWatcher
import app.upload.util.ActivityHelper
import app.upload.util.ToastUtils
import com.xiaomi.evrifen.R
import app.event.UiEvent
import com.xiaomi.evrifen.base.mvvm.BaseActivity
import com.xiaomi.evrifen.bean.net_request.RequestAlbumBean
import app.databinding2.ActivityNewAlbumBinding
import com.xiaomi.evrifen.viewmodel.NewAlbumViewModel
import com.xiaomi.evrifen.widget.ToolBar
import com.xiaomi.evrifen.widget.dialog.PublishingDialog

/**
 * 新建专辑页面
 */
class NewAlbumActivity : BaseActivity<ActivityNewAlbumBinding, NewAlbumViewModel>() {
    /**
     * 加载框
     */
    val mPublishingDialog: PublishingDialog by lazy(NewAlbumPublishingDialogInitializer(this))
    /**
     * One bean per activity, built by RequestAlbumBeanFactory the first time it is read;
     * onActivityResult writes the chosen cover into it.
     */
    val newAlbumBean: RequestAlbumBean by lazy(RequestAlbumBeanFactory)

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_new_album

    override fun initData(savedInstanceState: Bundle?) {
        ActivityHelper.setup(this)
    }

    /**
     * 绑定监听事件
     * 1.完成按钮点击事件
     * 2.输入标题事件
     * 3.选择封面图片事件
     *
     * @param savedInstanceState 保存后的bundle
     */
    override fun initListeners(savedInstanceState: Bundle?) {
        findViewById<ToolBar>(R.id.toolbar)!!.getRightTitle().setOnClickListener(
            AlbumSaveClickListener(this)
        )
        findViewById<EditText>(R.id.titleEt)!!.addTextChangedListener(TitleTextWatcher(this))
        findViewById<FrameLayout>(R.id.addPicture)!!.setOnClickListener(PhotoPickerClickListener(this))
    }

    /**
     * 选择相册图片的回调
     *
     * @param requestCode 请求code
     * @param resultCode  返回状态码
     * @param data        数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the image-pick request is handled and resultCode is not checked, so a result with
        // no "picker_result" list leaves the cover unchanged.
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            val list = data?.getStringArrayListExtra("picker_result")
            // Only the first path is used: for ["a.jpg", "b.jpg"] both the binding and the bean
            // get "a.jpg".
            if (list != null && list.isNotEmpty()) {
                binding.setName(list[0])
                newAlbumBean.setAlbumCover(list[0])
            }
        }
    }

    override fun getViewModelClass(): Class<NewAlbumViewModel> = NewAlbumViewModel::class.java

    /**
     * 初始化元素
     *
     * @param savedInstanceState 保存后的bundle
     */
    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<ToolBar>(R.id.toolbar)!!.setTitleText(getString(R.string.new_album))
        findViewById<ToolBar>(R.id.toolbar)!!.setRightTitle(
            getString(R.string.common_complete),
            false
        )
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
            // 显示专辑发布进度
            "publish_album_process" -> if (args != null) {
                // Two arguments mean a message and a number: ["uploading", 40] becomes
                // setProgress(40, "uploading"); any other size passes only args[0] as text.
                if (args.size == 2) {
                    // 显示进度
                    mPublishingDialog.setProgress((args[1] as Int), args[0] as String)
                } else {
                    mPublishingDialog.setProgress(args[0] as String)
                }
            }

            // 专辑发布成功
            "publish_album_success" -> {
                //Toast的方式提示
                ToastUtils.show(R.string.publish_send_success)
                mPublishingDialog.dismiss()
                // A first argument that is not a String gives a null id, which is still put in the
                // result intent.
                val titleArticleId = args!![0] as? String
                val intent = Intent()
                val data = intent.putExtra(KEY_ALBUM_ID, titleArticleId)
                // The result is set before finish so the caller receives RESULT_OK together with
                // the album id extra.
                setResult(Activity.RESULT_OK, data)
                finish()
            }

            // 专辑发布失败
            "publish_album_fail" -> {
                // With no arguments the generic network error text is shown; otherwise the first
                // argument's toString() is the message.
                if (null == args || args.isEmpty()) {
                    ToastUtils.show(R.string.net_error)
                } else {
                    ToastUtils.show(args[0].toString())
                }
                mPublishingDialog.dismiss()
            }

            // 专辑发布取消
            "publish_album_cancel" -> {
                //Toast的方式提示
                ToastUtils.show(R.string.publish_cancel)
                mPublishingDialog.dismiss()
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Request code that onActivityResult matches before reading a picker result.
         */
        const val REQUEST_CODE_PICK_IMAGE = 11

        /**
         * Extra key for the new album id in the result intent; PersonalAlbumActivity reads its id
         * under the same string.
         */
        const val KEY_ALBUM_ID = "album_id"
    }
}
