/*
 * Drives a comment list screen. Each page request is pushed into a subject whose stream runs
 * AllCommentsMapper off the main thread and hands results to AllCommentsObserver on it.
 * initViewModel must run before any load method, because they all emit into requestSubject.
 * loadComments starts a fresh request at page 0, or first fetches the comic when cartoonInfo is
 * empty, while loadNextPage and reloadComments reuse the held commentRequest. Liking a comment is
 * a separate one-shot call whose reply goes to AllCommentsLikeObserver.
 */
package com.xiaomi.evrifen.viewmodel;

import app.account.session.UserSession;
import app.api.ComicApiImpl;
import app.evrifen.viewmodel.callback.AllCommentsInitObserver;
import app.evrifen.viewmodel.callback.AllCommentsLikeObserver;
import app.evrifen.viewmodel.callback.AllCommentsMapper;
import app.evrifen.viewmodel.callback.AllCommentsObserver;
import app.rx.RxUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.net_request.RequestCartoonAllComment;
import com.xiaomi.evrifen.bean.net_request.RequestCommentLike;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class AllCommentsViewModel extends BaseViewModel {


    public MutableLiveData<CartoonInfo> cartoonInfo = new MutableLiveData<>();
    public MutableLiveData<Long> commentObjId = new MutableLiveData<>();
    /**
     * Replaced on every createRequestPipeline call, so a reference taken earlier stops reaching
     * the observer after initPipeline.
     */
    public PublishSubject<RequestCartoonAllComment> requestSubject;
    public static final String refreshStartAction = "action_data_refresh_start";
    public static final String loadMoreSuccessAction = "action_data_loadmore_success";
    public static final String refreshFailAction = "action_data_refresh_fail";
    public static final String loadMoreFailAction = "action_data_loadmore_fail";
    public static final String refreshSuccessAction = "action_data_refresh_success";
    public static final String refreshListAction = "action_refresh_list";
    public static final String likeFailAction = "acction_like_fail";
    public RequestCartoonAllComment commentRequest;

    @Override
    public void initViewModel() {
        super.initViewModel();
        createRequestPipeline();
    }

    private void createRequestPipeline() {
        requestSubject = PublishSubject.create();
        PublishSubject<RequestCartoonAllComment> dbSearch = requestSubject;
        // debounce with a zero delay still passes each request through a timer, and a newer
        // request that arrives first replaces it. switchMap then drops the mapper's work for an
        // older request, so only the latest request's result reaches the observer.
        RxUtils.subscribeIoToMainObserver(
                dbSearch.debounce(0, TimeUnit.MILLISECONDS)
                        .switchMap(new AllCommentsMapper(this)),
                new AllCommentsObserver(this, disposables)
        );
    }

    public MutableLiveData<CartoonInfo> getCartoonInfo() {
        return cartoonInfo;
    }

    public MutableLiveData<Long> getCommentObjId() {
        return commentObjId;
    }

    public RequestCartoonAllComment getCommentRequest() {
        return commentRequest;
    }

    public void loadNextPage() {
        if (commentRequest == null) {
            commentRequest = new RequestCartoonAllComment();
        }
        // The same object is changed in place and emitted again. After loadComments set page 0,
        // this asks for page 1.
        commentRequest.setPage(commentRequest.getPage() + 1);
        requestSubject.onNext(commentRequest);
    }

    public void reloadComments() {
        if (commentRequest == null) {
            commentRequest = new RequestCartoonAllComment();
        }

        // Sends the held request again unchanged, so it repeats whatever page it last reached.
        requestSubject.onNext(commentRequest);
    }


    public void loadComments(int order) {
        //加载开始状态
        postEvent(refreshStartAction);
        // A new object replaces the held one, so paging restarts at page 0, with ten items and the
        // chosen sort order.
        if (cartoonInfo.getValue() != null) {
            commentRequest = new RequestCartoonAllComment();
            // If commentObjId has no value, String.valueOf gives the text "null" as the id.
            commentRequest.setObjId(String.valueOf(commentObjId.getValue()));
            commentRequest.setObjType(0);
            commentRequest.setPage(0);
            commentRequest.setCount(10);
            commentRequest.setSortType(order);
            requestSubject.onNext(commentRequest);
        } else { //没有漫画信息时先请求漫画信息
            // The order goes to the init observer, so the sort choice is kept while the comic is
            // fetched first.
            RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getComic(String.valueOf(commentObjId.getValue())), new AllCommentsInitObserver(this,disposables,order));
        }
    }

    /**
     * 点赞
     */
    public void likeComment(String commentId, boolean isLiked) {
        RequestCommentLike requestBean = new RequestCommentLike();
        requestBean.setDataId(commentId);
        requestBean.setUuid(UserSession.getInstance().getUserId());
        // Sends 1 when isLiked is true and 2 otherwise. The bean is serialized with fastjson, and
        // the observer gets the id and flag to match the reply to its comment.
        requestBean.setLikeType(isLiked ? 1 : 2);
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().addLike(JSON.toJSONString(requestBean)), new AllCommentsLikeObserver(this,disposables, commentId,isLiked));
    }

    /**
     * setCommentRequest and getRequestSubject are static accessors that take the model explicitly.
     * initPipeline is the only outside route to the private createRequestPipeline.
     */
    public static void setCommentRequest(AllCommentsViewModel model, RequestCartoonAllComment request) {
        model.commentRequest = request;
    }

    public static PublishSubject<RequestCartoonAllComment> getRequestSubject(AllCommentsViewModel model) {
        return model.requestSubject;
    }

    /**
     * Sets the request stream up again; an error ends the previous one.
     */
    public static void initPipeline(AllCommentsViewModel model) {
        model.createRequestPipeline();
    }
}
