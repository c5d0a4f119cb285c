package com.xiaomi.evrifen.viewmodel;

import app.api.ComicApiImpl;
import app.evrifen.viewmodel.callback.CommentUploadListener;
import app.evrifen.viewmodel.callback.SendCommentCallback;
import app.rx.RxUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.MixedContent;
import com.xiaomi.evrifen.bean.UploadPicData;
import com.xiaomi.evrifen.bean.net_request.RequestSendComment;
import com.xiaomi.evrifen.util.FileUploadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Writing a comment on a comic: text plus up to MAX_PICTURES pictures. The pictures are uploaded
 * first; the comment is sent with their URLs.
 */
public class WriteCommentViewModel extends BaseViewModel {
    public static final int MAX_PICTURES = 9;
    /** Upload type of pictures (compressed before the upload). */
    public static final int UPLOAD_TYPE_PICTURE = 1;
    /** objType of a comment on a comic. */
    public static final int OBJ_TYPE_COMIC = 0;

    public long objId;
    public String subObject;
    public MutableLiveData<List<UploadPicData>> picLiveData = new MutableLiveData<>();

    public void setCartoonId(long cartoonId) {
        this.objId = cartoonId;
    }

    public long getObjId() {
        return objId;
    }

    public void setSubObject(String subObject) {
        this.subObject = subObject;
    }

    public MutableLiveData<List<UploadPicData>> getPicLiveData() {
        return picLiveData;
    }

    public MutableLiveData<List<UploadPicData>> getUploadPicList() {
        return picLiveData;
    }

    /**
     * Appends the pictures, keeping at most MAX_PICTURES.
     */
    public void addPictures(List<UploadPicData> list) {
        List<UploadPicData> current = new ArrayList<>();
        if (picLiveData.getValue() != null) {
            current.addAll(picLiveData.getValue());
        }
        if (list != null) {
            for (UploadPicData data : list) {
                if (current.size() >= MAX_PICTURES) {
                    break;
                }
                current.add(data);
            }
        }
        picLiveData.setValue(current);
    }

    /**
     * Removes the picture at position; a position outside the list changes nothing.
     */
    public void onItemDeleted(int position) {
        List<UploadPicData> current = picLiveData.getValue();
        if (current == null || position < 0 || position >= current.size()) {
            return;
        }
        List<UploadPicData> list = new ArrayList<>(current);
        list.remove(position);
        picLiveData.setValue(list);
    }

    /**
     * Uploads the pictures, then sends the comment. Without pictures the comment is sent at once.
     */
    public void publishComment(String text) {
        List<String> paths = new ArrayList<>();
        if (picLiveData.getValue() != null) {
            for (UploadPicData data : picLiveData.getValue()) {
                if (data != null && data.getPath() != null && !data.getPath().isEmpty()) {
                    paths.add(data.getPath());
                }
            }
        }
        if (paths.isEmpty()) {
            sendComment(text, paths);
            return;
        }
        FileUploadUtils.uploadFilesToK3s(UPLOAD_TYPE_PICTURE, paths,
                new CommentUploadListener(this, text, paths), disposables);
    }

    public void sendComment(String text, List<String> picUrls) {
        RequestSendComment request = new RequestSendComment();
        request.setObjId(String.valueOf(objId));
        request.setObjType(OBJ_TYPE_COMIC);
        request.setSubObjId(subObject);
        request.setMixedContent(buildContent(text, picUrls));
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().publishComment(JSON.toJSONString(request)),
                new SendCommentCallback(this, disposables));
    }

    /**
     * The content of a comment or post: the text (unless empty) as the first row, then one row
     * per picture. Also used by the score and picture-post view models.
     */
    public static MixedContent buildContent(String text, List<String> pictures) {
        List<MixedContent.CommentContent> rows = new ArrayList<>();
        int index = 0;
        if (text != null && !text.isEmpty()) {
            rows.add(row(MixedContent.CommentContentType.TYPE_STRING, text, index++));
        }
        if (pictures != null) {
            for (String picture : pictures) {
                rows.add(row(MixedContent.CommentContentType.TYPE_PIC, picture, index++));
            }
        }
        MixedContent content = new MixedContent();
        content.setHorizontal(rows);
        return content;
    }

    private static MixedContent.CommentContent row(int type, String value, int index) {
        MixedContent.CommentContentType item = new MixedContent.CommentContentType();
        item.setContentType(type);
        item.setContent(value);
        item.setPositionIndex(0);
        List<MixedContent.CommentContentType> cells = new ArrayList<>();
        cells.add(item);
        MixedContent.CommentContent row = new MixedContent.CommentContent();
        row.setPositionIndex(index);
        row.setVerticalInRow(cells);
        return row;
    }
}
