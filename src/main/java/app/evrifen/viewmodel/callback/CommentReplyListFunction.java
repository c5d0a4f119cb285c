/*
 * Maps each reply-list request to the network call for that page of replies, serving as the
 * mapping step of the comment-detail view model's reply pipeline.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.bean.net_request.RequestCartoonCommentReplyList;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonCommentReplyList;
import com.xiaomi.evrifen.viewmodel.CommentDetailViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class CommentReplyListFunction implements Function<RequestCartoonCommentReplyList, ObservableSource<NetResponse<ResponseCartoonCommentReplyList>>> {
    public final CommentDetailViewModel viewModel;

    public CommentReplyListFunction(CommentDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<NetResponse<ResponseCartoonCommentReplyList>> apply(RequestCartoonCommentReplyList data) {
        // The whole request object is serialised with fastjson into one JSON string, so every
        // field fastjson writes from it reaches the API, not just the page.
        return ComicApiImpl.getInstance().getReplyList(JSON.toJSONString(data));
    }
}
