/*
 * Turns the network result of sending a comment into the publish service's success or failure
 * callbacks. Any success counts as published, whatever its body; an HTTP failure passes on the
 * server message, and a thrown error passes a null message.
 */
package community.video.publish;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseSendComment;
import com.xiaomi.evrifen.services.CommunityVideoPublishService;

import app.rx.NetResponseObserver;
import io.reactivex.disposables.CompositeDisposable;

public class CommentSendSubscriber extends NetResponseObserver<ResponseSendComment> {

    public final CommunityVideoPublishService service;

    public CommentSendSubscriber(CommunityVideoPublishService service, CompositeDisposable disposables) {
        super(disposables);
        this.service = service;
    }

    @Override
    public void success(ResponseSendComment entity) {
        if (entity == null) {
            entity = new ResponseSendComment();
        }
        CommunityVideoPublishService.onPublishSuccess(service);
    }

    @Override
    public void httpFail(NetResponse<ResponseSendComment> entity) {
        // A null failure body is replaced by an empty response so getMsg can still be called.
        if (entity == null) {
            entity = new NetResponse<>();
        }
        CommunityVideoPublishService.onPublishFailed(service, entity.getMsg());
    }

    @Override
    public void onerror(Throwable e) {
        CommunityVideoPublishService.onPublishFailed(service, null);
    }
}
