/*
 * Shows the upload pictures and, while there are fewer than mMaxPic, a trailing add slot marked by
 * status -2. setList appends that slot, getItemViewType maps it to TYPE_ADD and getLayoutResId
 * picks its layout. Each picture row gets an AddPictureClickListener that removes it, and
 * switchItem passes drag moves to the view model.
 */
package app.ui.adapter.click

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseRecyclerAdapter
import app.databinding2.ItemPicturesBinding
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.bean.UploadPicData
import com.xiaomi.evrifen.viewmodel.UploadPictureViewModel

class AddPictureAdapter(context: Context) : BaseRecyclerAdapter<UploadPicData, UploadPictureViewModel>(context) {

    /**
     * Cap on pictures. setList reads it, so it must be set before the list is given; at the
     * default 0 no add slot is appended.
     */
    var mMaxPic: Int = 0

    constructor(context: Context, maxPic: Int) : this(context) {
        this.mMaxPic = maxPic
    }

    override fun getItemViewType(position: Int): Int {
        // A null item counts as status 0, so it is treated as a picture row.
        return if (getItems(position)?.status ?: 0 == -2) TYPE_ADD else TYPE_PICTURE
    }

    var mDeleteListener: OnDeleteListener? = null

    fun setDeleteListener(listener: OnDeleteListener) {
        this.mDeleteListener = listener
    }

    override fun setList(items: MutableList<UploadPicData>?) {
        val list: MutableList<UploadPicData> = ArrayList()
        if (items != null) {
            list.addAll(items)
            // E.g. with mMaxPic 9, 3 items give 4 rows, the last being the add slot, while 9 items
            // give 9 rows and no slot; null items give an empty list.
            if (items.size < mMaxPic)
                list.add(UploadPicData("").apply { status = -2 })
        }
        super.setList(list)
    }

    override fun <B : ViewDataBinding?> onBindBinding(binding: B, position: Int) {
        super.onBindBinding(binding, position)
        // Bindings of any other class get no click listener here.
        if (binding is ItemPicturesBinding) {
            // One listener per bind, so its click interval, kept per listener, holds across clicks.
            // It reads the row's position when clicked, so moves made after binding are followed.
            binding.imageView.setOnClickListener(AddPictureClickListener(this, position, binding.root))
        }
    }

    fun switchItem(fromPosition: Int, toPosition: Int) {
        // Moves onto the add slot are ignored. This method reorders no items itself: it notifies
        // the move and passes both positions to viewModel.movePicture.
        if (getItemViewType(toPosition) != TYPE_ADD) {
            notifyItemMoved(fromPosition, toPosition)
            viewModel.movePicture(fromPosition, toPosition)
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return when (viewType) {
            TYPE_ADD -> {
                R.layout.item_add_picture
            }
            else -> {
                R.layout.item_pictures
            }
        }
    }

    interface OnDeleteListener {
        /**
         * Called by AddPictureClickListener's removeItem after the adapter has been updated, with
         * the removed position.
         */
        fun onItemDelete(position: Int)
    }

    companion object {
        const val TYPE_ADD = -1
        const val TYPE_PICTURE = 1
    }
}
