/*
 * Turns an album-details request into a network call by serializing the request to a JSON string
 * with fastjson and passing it to the shared ComicApiImpl instance, whose observable is returned
 * as is.
 */
package app.evrifen.viewmodel.callback

import app.api.ComicApiImpl
import com.alibaba.fastjson.JSON
import com.xiaomi.evrifen.bean.net_request.RequestAlbumDetails
import com.xiaomi.evrifen.bean.net_response.NetResponse
import com.xiaomi.evrifen.bean.net_response.ResponseAlbumDetailBean
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object AlbumDetailsRequestMapper : Function<RequestAlbumDetails, ObservableSource<NetResponse<ResponseAlbumDetailBean>>> {

    override fun apply(requestData: RequestAlbumDetails): Observable<NetResponse<ResponseAlbumDetailBean>> {
        return ComicApiImpl.getInstance().getAlbumDetails(JSON.toJSONString(requestData))
    }
}
