/*
 * Builds a new PhotoAdapter for the activity on each invoke call, as a Function0 ready for lazy
 * initialization.
 */
package app.ui.listener

import app.ui.adapter.click.PhotoAdapter
import com.xiaomi.evrifen.view.activity.PhotoPickerActivity

class PhotoPickerLazyFactory(val activity: PhotoPickerActivity) : Function0<PhotoAdapter> {
    override fun invoke(): PhotoAdapter {
        return PhotoAdapter(activity)
    }
}
