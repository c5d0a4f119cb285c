/*
 * Mirrors one picture's load state in its row. onProgress switches between the progress view and
 * the picture view, and onShowOrigin shows indexText only when both the loader and the adapter
 * allow it.
 */
package app.ui.adapter.click

import android.view.View
import app.image.loader.GraphicImmerseListener
import app.databinding2.GraphicPictureItemBinding

class GraphicPictureLoadListener(
    adapter: GraphicPictureAdapter,
    binding: GraphicPictureItemBinding
)
    : GraphicImmerseListener {
    private val adapter: GraphicPictureAdapter
    private val binding: GraphicPictureItemBinding

    override fun onProgress(isComplete: Boolean, progress: Int, loaded: Long, total: Long) {
        binding.progressView.progress = progress
        // On completion, the picture is shown and the progress view hidden, whatever the progress
        // value.
        if (isComplete) {
            binding.pictureView.setVisibility(View.VISIBLE)
            binding.progressView.setVisibility(View.GONE)
            return
        }
        // Progress 0 changes no visibility, so an idle start leaves the row as bound. Any nonzero
        // progress before completion hides the picture and shows the progress view, and the checks
        // skip calls that would change nothing.
        if (progress != 0) {
            if (binding.pictureView.visibility != View.GONE) {
                binding.pictureView.setVisibility(View.GONE)
            }
            if (binding.progressView.visibility != View.VISIBLE) {
                binding.progressView.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun onShowOrigin(show: Boolean) {
        // Both flags are needed: show true with isAllowShow false still hides indexText.
        if (show && adapter.isAllowShow()) {
            binding.indexText.setVisibility(View.VISIBLE)
        } else {
            binding.indexText.setVisibility(View.GONE)
        }
    }

    init {
        this.adapter = adapter
        this.binding = binding
    }
}
