/*
 * Backs the write-comment picture grid. It shows the chosen pictures plus an add slot, an
 * UploadPicData with status -2, while fewer than mMaxPic are present. setList builds the list with
 * that slot, and getItemViewType maps the slot to its own layout. onBindBinding gives each row's
 * image view an AddPictureDeleteClickListener, which edits the same list through itemList.
 */
package app.ui.adapter.click

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseRecyclerAdapter
import app.databinding2.ItemPicturesBinding
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.bean.UploadPicData
import com.xiaomi.evrifen.viewmodel.WriteCommentViewModel

class AddPictureWriteCommentAdapter : BaseRecyclerAdapter<UploadPicData, WriteCommentViewModel> {
    /**
     * Picture limit; with the one-argument constructor it stays 0, so neither setList nor a delete
     * ever appends an add slot.
     */
    internal var mMaxPic = 0
    internal var mDeleteListener: OnDeleteListener? = null

    // protected base-class state read by the delete click listener
    internal val itemList: MutableList<UploadPicData>?
        get() = items
    internal val commentViewModel: WriteCommentViewModel?
        get() = viewModel

    interface OnDeleteListener {
        fun onDelete(position: Int)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, maxPic: Int) : this(context) {
        mMaxPic = maxPic
    }

    override fun <B : ViewDataBinding?> onBindBinding(binding: B, position: Int) {
        super.onBindBinding(binding, position)
        if (binding is ItemPicturesBinding) {
            val imageView = binding.imageView
            // The listener keeps this bind's position; after a removal, later rows get new
            // positions only when the listener's notifyItemRangeChanged rebinds them.
            imageView.setOnClickListener(AddPictureDeleteClickListener(this, position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        val data: UploadPicData? = getItems(position)
        // status -2 marks the trailing add-picture slot
        return if (data != null && data.status == -2) {
            TYPE_ADD
        } else TYPE_PICTURE
    }

    /**
     * Unknown view types fall back to the picture layout.
     */
    protected override fun getLayoutResId(viewType: Int): Int {
        return when (viewType) {
            TYPE_PICTURE -> R.layout.item_pictures
            TYPE_ADD -> R.layout.item_add_picture
            else -> R.layout.item_pictures
        }
    }

    fun setDeleteListener(deleteListener: OnDeleteListener) {
        mDeleteListener = deleteListener
    }

    public override fun setList(list: MutableList<UploadPicData>?) {
        // A new list is built, so the caller's list is not modified, and null input gives an empty
        // list. Example: mMaxPic 9 with 4 pictures gives 5 rows, the last being the add slot; 9
        // pictures give 9 rows and no slot.
        val hasData: MutableList<UploadPicData?> = ArrayList<UploadPicData?>()
        if (list != null) {
            hasData.addAll(list)
            // append the add-picture slot while below the limit
            if (list.size < mMaxPic) {
                val data = UploadPicData("")
                data.status = -2
                hasData.add(data)
            }
        }
        super.setList(hasData)
    }

    companion object {
        const val TYPE_ADD = -1
        const val TYPE_PICTURE = 1
    }
}
