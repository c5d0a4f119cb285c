/*
 * Turns each reply-detail request into the comic API's reply call by serializing the whole request
 * to a JSON string with fastjson. The observable that call returns becomes the mapped source.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.bean.net_request.RequestReplyDetail;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseReplyDetail;
import com.xiaomi.evrifen.viewmodel.ReplyDetailViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class ReplyDetailMapper implements Function<RequestReplyDetail, ObservableSource<NetResponse<ResponseReplyDetail>>> {
    public final ReplyDetailViewModel viewModel;

    public ReplyDetailMapper(ReplyDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<NetResponse<ResponseReplyDetail>> apply(RequestReplyDetail requestReplyDetail) {
        // Serialization happens when apply runs, so the page set on the request before it was
        // emitted is the page the API receives.
        return ComicApiImpl.getInstance().getReply(JSON.toJSONString(requestReplyDetail));
    }
}
