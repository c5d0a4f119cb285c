package com.xiaomi.evrifen.viewmodel;

import app.api.ComicApiImpl;
import app.evrifen.viewmodel.callback.WriteScoreSubscriber;
import app.rx.RxUtils;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.net_request.RequestSendComment;

/**
 * Rating a comic: a score with a short text, sent as a comment on the comic that carries
 * editScore.
 */
public class WriteScoreViewModel extends BaseViewModel {
    public long objId;

    public void setObjId(long objId) {
        this.objId = objId;
    }

    public long getObjId() {
        return objId;
    }

    /**
     * Sends the score and text; WriteScoreSubscriber posts "event_send_score_success_tag".
     */
    public void sendScore(int score, String text) {
        RequestSendComment request = new RequestSendComment();
        request.setObjId(String.valueOf(objId));
        request.setObjType(WriteCommentViewModel.OBJ_TYPE_COMIC);
        request.setEditScore(score);
        request.setMixedContent(WriteCommentViewModel.buildContent(text == null ? null : text.trim(), null));
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().publishComment(JSON.toJSONString(request)),
                new WriteScoreSubscriber(this, disposables));
    }
}
