package app.ui.adapter.click

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.base.ui.BaseRecyclerAdapter
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.bean.PhotoFolder

/**
 * Lists photo folders with one layout for every row; onBindBinding adds nothing beyond the base
 * binding.
 */
class PhotoFolderAdapter(context: Context) : BaseRecyclerAdapter<PhotoFolder, ViewModel>(context) {

    override fun <B : ViewDataBinding?> onBindBinding(binding: B, position: Int) {
        super.onBindBinding(binding, position)
    }

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_folder_layout
}
