/*
 * Turns each comment-list request into the network call that fetches it. The whole request is
 * serialized to a JSON string with fastjson and passed to the comic API, and the observable that
 * call returns becomes the mapped source.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.bean.net_request.RequestCartoonAllComment;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonCommentList;
import com.xiaomi.evrifen.viewmodel.AllCommentsViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class AllCommentsMapper implements Function<RequestCartoonAllComment, ObservableSource<NetResponse<ResponseCartoonCommentList>>> {
    public final AllCommentsViewModel viewModel;

    public AllCommentsMapper(AllCommentsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<NetResponse<ResponseCartoonCommentList>> apply(RequestCartoonAllComment request) {
        // Serialization happens when apply runs, so the page, count and sort type set before the
        // request was emitted are what the API receives.
        return ComicApiImpl.getInstance().getCartoonCommentList(JSON.toJSONString(request));
    }
}
