/*
 * Singleton Function0 returning a new album request bean on each call.
 */
package app.ui.listener

import com.xiaomi.evrifen.bean.net_request.RequestAlbumBean

//发布专辑数据对象
object RequestAlbumBeanFactory:Function0<RequestAlbumBean> {
    override fun invoke() = RequestAlbumBean()
}
