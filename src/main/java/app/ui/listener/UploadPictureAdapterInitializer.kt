/*
 * Function0 factory building the add-picture adapter for the upload activity, with 15 passed as
 * its second argument.
 */
package app.ui.listener

import app.ui.adapter.click.AddPictureAdapter
import com.xiaomi.evrifen.view.activity.UploadPictureActivity

class UploadPictureAdapterInitializer(private val activity:UploadPictureActivity): Function0<AddPictureAdapter> {

    override fun invoke() = AddPictureAdapter(activity, 15)

}
