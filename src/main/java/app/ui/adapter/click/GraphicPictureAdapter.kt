/*
 * Adapter for a full-screen picture pager whose items are image strings, with a single view type
 * and layout. Each bind wires the zoomable picture view to GraphicPictureClickListener, which
 * calls the ImageClickListener passed in. Each bind also attaches a GraphicPictureLoadListener,
 * which drives the progress view and shows indexText only while isAllowShow is true.
 */
package app.ui.adapter.click

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseRecyclerAdapter
import app.databinding2.GraphicPictureItemBinding
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.viewmodel.GraphicImmerseViewModel

class GraphicPictureAdapter(
    context: Context, allowShow: Boolean,
    clickListener: ImageClickListener?
)
    : BaseRecyclerAdapter<String?, GraphicImmerseViewModel?>(context) {
    private val clickListener: ImageClickListener?
    private var isAllowShow = false

    interface ImageClickListener {
        fun onImageClick()
    }

    override fun <B : ViewDataBinding?> onBindBinding(binding: B, position: Int) {
        super.onBindBinding(binding, position)
        if (binding is GraphicPictureItemBinding) {
            // Set on every bind because rows are reused.
            binding.pictureView.setMaxScale(5.0f)
            binding.pictureView.setOnClickListener(GraphicPictureClickListener(this))
            // Reset on each bind so a reused row starts with loadingFlag false.
            binding.loadingFlag = false
            binding.setListener(GraphicPictureLoadListener(this, binding))
            binding.indexText.setOnClickListener(GraphicPictureClickListener2(binding))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    fun getClickListener(): ImageClickListener? {
        return clickListener
    }

    fun isAllowShow(): Boolean {
        return isAllowShow
    }

    fun setAllowShow(allowShow: Boolean) {
        isAllowShow = allowShow
    }

    protected override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_graphic_picture
    }

    /**
     * The false initializer of isAllowShow runs first and is then replaced by the allowShow
     * argument.
     */
    init {
        isAllowShow = allowShow
        this.clickListener = clickListener
    }
}
