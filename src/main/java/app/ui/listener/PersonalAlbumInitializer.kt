/*
 * Function object that returns a new PersonalAlbumAdapter for the held activity each time it is
 * invoked.
 */
package app.ui.listener

import app.ui.adapter.click.PersonalAlbumAdapter
import com.xiaomi.evrifen.view.activity.PersonalAlbumActivity

class PersonalAlbumInitializer(val mActivity: PersonalAlbumActivity) :
    Function0<PersonalAlbumAdapter> {
    override fun invoke(): PersonalAlbumAdapter {
        return PersonalAlbumAdapter(mActivity)
    }
}
