package app.ui.adapter.click

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.base.ui.BaseRecyclerAdapter
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.bean.PhotoFolder

/**
 * Lists photo folders with one layout for every row; bindData adds nothing beyond the base
 * binding.
 */
class PhotoFolderAdapter(context: Context) : BaseRecyclerAdapter<PhotoFolder, ViewModel>(context) {

    override fun <B : ViewDataBinding?> bindData(binding: B, position: Int) {
        super.bindData(binding, position)
    }

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_folder_layout
}
