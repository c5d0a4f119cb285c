package com.xiaomi.evrifen.viewmodel;

import app.api.ComicApiImpl;
import app.evrifen.viewmodel.callback.WriteScoreSubscriber;
import app.rx.RxUtils;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.MixedContent;
import com.xiaomi.evrifen.bean.net_request.RequestSendComment;

import java.util.ArrayList;
import java.util.List;

/**
 * Rating a comic: a score with a short text, sent as a comment on the comic that carries
 * editScore.
 */
public class WriteScoreViewModel extends BaseViewModel {
    /** objType of a comment on a comic. */
    public static final int OBJ_TYPE_COMIC = 0;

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
        List<MixedContent.CommentContent> rows = new ArrayList<>();
        if (text != null && !text.trim().isEmpty()) {
            MixedContent.CommentContentType item = new MixedContent.CommentContentType();
            item.setContentType(MixedContent.CommentContentType.TYPE_STRING);
            item.setContent(text.trim());
            List<MixedContent.CommentContentType> cells = new ArrayList<>();
            cells.add(item);
            MixedContent.CommentContent row = new MixedContent.CommentContent();
            row.setVerticalInRow(cells);
            rows.add(row);
        }
        MixedContent content = new MixedContent();
        content.setHorizontal(rows);

        RequestSendComment request = new RequestSendComment();
        request.setObjId(String.valueOf(objId));
        request.setObjType(OBJ_TYPE_COMIC);
        request.setEditScore(score);
        request.setMixedContent(content);
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().publishComment(JSON.toJSONString(request)),
                new WriteScoreSubscriber(this, disposables));
    }
}
