/*
 * Supplies album-detail request subjects: each call creates a new, independent PublishSubject,
 * which replays nothing to late subscribers.
 */
package app.evrifen.viewmodel.callback

import com.xiaomi.evrifen.bean.net_request.RequestAlbumDetails
import io.reactivex.subjects.PublishSubject

internal object AlbumSubjectFactory : () -> PublishSubject<RequestAlbumDetails> {

    override fun invoke(): PublishSubject<RequestAlbumDetails> {
        return PublishSubject.create()
    }
}
