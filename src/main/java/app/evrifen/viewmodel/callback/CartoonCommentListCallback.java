/*
 * Delivers one chapter's comment list into the holder returned by the reader view model's
 * getCommentList(). Before publishing, it tags the response with the comic and chapter ids this
 * callback was built with, so observers can tell which chapter the list belongs to. HTTP failures
 * and thrown errors only show a toast.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonCommentList;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;

/**
 * 获取单话评论
 */
public class CartoonCommentListCallback extends NetResponseObserver<ResponseCartoonCommentList> {
    public final CartoonReaderViewModel viewModel;
    public final String chapterId;
    public final String comicId;

    public CartoonCommentListCallback(CartoonReaderViewModel cartoonReaderViewModel, String comicId, String chapterId) {
        this.viewModel = cartoonReaderViewModel;
        this.comicId = comicId;
        this.chapterId = chapterId;
    }

    @Override
    public void success(ResponseCartoonCommentList data) {
        // A null payload leaves the current comment value untouched.
        if (data != null) {
            // The ids come from the constructor, not from the server, so they match the request
            // this callback was created for.
            data.setComicId(comicId);
            data.setChapterId(chapterId);
            viewModel.getCommentList().setValue(data);
        }
    }

    @Override
    public void httpFail(NetResponse<ResponseCartoonCommentList> noDataResponse) {
        ToastUtils.show("网络错误");
    }

    @Override
    public void onerror(Throwable e) {
        // Unlike the HTTP failure toast, this one includes the exception message.
        ToastUtils.show("拉取单话评论失败" + e.getMessage());
    }
}
