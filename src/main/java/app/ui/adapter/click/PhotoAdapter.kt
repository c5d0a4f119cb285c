/*
 * Shows a grid of photos and videos to pick from, with an optional camera tile at position 0.
 * setList copies the given photos, records their paths in pathLists and then puts the camera
 * placeholder in front. bindData sets each photo's select icon from selectedPathLists and attaches
 * one shared select listener. That listener adds or removes a path, keeping the selection within
 * maxNum, and then notifies the PhotoClickCallBack. Tapping a tile either calls onCameraClick or
 * opens a preview with all paths and the current selection, so maxNum and the callback take effect
 * from the next tap after they are set.
 */
package app.ui.adapter.click

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.base.BaseRecyclerAdapter
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.bean.Photo
import app.databinding2.ItemPhotoBinding
import app.upload.util.ToastUtils
import com.xiaomi.evrifen.view.activity.PhotoPickerActivity
import com.xiaomi.evrifen.view.activity.UploadPreviewActivity
import java.text.SimpleDateFormat
import java.util.TimeZone

class PhotoAdapter(context: Context?) : BaseRecyclerAdapter<Photo, ViewModel>(context) {
    companion object {
        const val TYPE_CAMERA = 0
        var TYPE_PHOTO = 1
    }

    var isShowCamera: Boolean = false
    private var mOnSelectClick: View.OnClickListener? = null
    private var mCallBack: PhotoClickCallBack? = null

    /**
     * 选择的图片
     */
   val selectedPathLists = ArrayList<String>()

    /**
     * 图片的全部列表
     */
   private val pathLists = ArrayList<String>()
   private var maxNum = PhotoPickerActivity.defaultMaxNum
   private var selectMode = PhotoPickerActivity.defaultSelectMode

    init {
        initSelectedListener()
    }

    override fun getItemViewType(position: Int): Int {
        // The camera placeholder is recognised by its isCamera flag, not by its position.
        return if (getItems(position)?.isCamera == true) {
            TYPE_CAMERA
        } else {
            TYPE_PHOTO
        }
    }

    private fun initSelectedListener() {
        // All select icons share this single listener instance, and the path is read from the
        // clicked view's tag.
        mOnSelectClick = View.OnClickListener @ClickInterval(500L) { view ->
            if (view.id == R.id.select_iv) {
                val path = view.getTag()

                if (selectedPathLists.contains(path)) {
                    selectedPathLists.remove(path)
                    view.isSelected = false
                } else if (selectedPathLists.size >= maxNum) {
                    ToastUtils.showToast(R.string.msg_maxi_capacity)
                } else {
                    selectedPathLists.add(path.toString())
                    view.isSelected = true
                }
                // This runs after every tap on the select icon, including a tap rejected by the
                // limit.
                mCallBack?.onSelectionChanged()
            }
        }
    }

    fun setList(
        list: MutableList<Photo>?,
        isShowCamera: Boolean,
    ) {
        this.isShowCamera = isShowCamera
        val arrayList = ArrayList<Photo>()
        if (list != null) {
            arrayList.addAll(list)
            // pathLists is refilled only for a non-null list, and photos without a path are left
            // out of it.
            pathLists.clear()
            arrayList.forEach { photo ->
                photo.path?.let {
                    pathLists.add(it)
                }
            }
            if (isShowCamera) {
                // 如果展示相机，第一个是相机，图片是对应的列表 减去第一个的位置，即 position - 1
                arrayList.add(0, Photo(null as String?).apply {
                    this.isCamera = true
                })
            }
        }
        // A null list gives an empty adapter, with no camera tile even when isShowCamera is true.
        setList(arrayList)
    }

    override fun <B : ViewDataBinding?> bindData(
        binding: B,
        position: Int,
    ) {
        super.bindData(binding, position)
        val photo = getItems(position)
        val itemBinding = binding as ItemPhotoBinding
        val selectIv = itemBinding.selectIcon
        // Only photo rows get selection state and the select listener.
        if (getItemViewType(position) == TYPE_PHOTO) {
            selectIv.isSelected = selectedPathLists.contains(photo.path)
            selectIv.setOnClickListener(mOnSelectClick)
        }
        // 时长
        if (photo.duration > 0) {
            val textView = itemBinding.durationText
            textView.text = formatTime(photo.duration)
        } else {
            // Recycled views may still hold an older duration, so a row without a duration clears
            // the text.
            itemBinding.durationText.text = ""
        }

        this@PhotoAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<Photo> {
            override fun onItemClick(photo: Photo, view: View, position: Int) {
                // The isShowCamera property is read when the tile is tapped, so it reflects the
                // latest setList call.
                if (photo.isCamera) {
                    mCallBack?.onCameraClick()
                } else {
                    // 打开预览
                    if (isShowCamera) {
                        // 如果展示相机，第一个是相机，图片是对应的列表 减去第一个的位置，即 position - 1
                        UploadPreviewActivity.startWithSelection(context, pathLists, selectedPathLists, position - 1, maxNum, null)
                    } else {
                        UploadPreviewActivity.startWithSelection(context, pathLists, selectedPathLists, position, maxNum, null)
                    }
                }
            }
        })
    }

    /**
     * The duration is treated as milliseconds in GMT so that no local offset is added. For
     * example, 75000 gives "01:15", and 3661000 gives "01:01" because hours are dropped.
     */
    private fun formatTime(time: Long): String {
        return SimpleDateFormat("mm:ss").apply {
            timeZone = TimeZone.getTimeZone("GMT+00:00")
        }.format(time)
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_photo_layout
    }


    interface PhotoClickCallBack {
        // 选择相机的回调
        fun onCameraClick()

        // 页面上选择或取消选择时的回调
        fun onSelectionChanged()
    }

    fun setPhotoClickCallBack(callback: PhotoClickCallBack) {
        mCallBack = callback
    }

    fun setMaxNum(maxNum: Int) {
        this.maxNum = maxNum
    }

    fun setSelectMode(selectMode: Int) {
        this.selectMode = selectMode
    }
}
