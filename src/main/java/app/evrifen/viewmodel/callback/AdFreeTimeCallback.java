/*
 * Handles the result of a request that adds ad-based free times for a chapter. On a usable result
 * it asks the reader view model to reload multi-chapter purchase pricing for the same comic and
 * chapter. Success and HTTP failure both defer that reload by posting it through MainHandler with
 * a delay of 200. A thrown error instead logs the message and calls onNetworkError2(false) on the
 * view model.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.gamecenter.common.utils.MainHandler;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.bean.AdFreeTimeInfo;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;

/**
 * 添加免费次数回调
 */
public class AdFreeTimeCallback extends NetResponseObserver<AdFreeTimeInfo> {
    /**
     * Receives the delayed price reload and the error report; comicId and chapterId are handed
     * back unchanged to loadMultiBuyPrice.
     */
    public final CartoonReaderViewModel viewModel;
    public final String comicId;
    public final String chapterId;

    public AdFreeTimeCallback(CartoonReaderViewModel cartoonReaderViewModel, String comicId, String chapterId) {
        this.viewModel = cartoonReaderViewModel;
        this.comicId = comicId;
        this.chapterId = chapterId;
    }

    @Override
    public void success(final AdFreeTimeInfo data) {
        // A null payload produces no reload and no log line.
        if (data != null){
            MainHandler.getInstance().postDelayed(() -> {
                //刷新多话信息
                Logger.debug("添加次数成功,剩余次数为" + data.getAdFreeTimes());
                // The reload happens only when getAdFreeTimes() is above zero, e.g. a count of 1
                // triggers it and 0 leaves pricing untouched.
                if (data.getAdFreeTimes() > 0) {
                    viewModel.loadMultiBuyPrice(comicId, chapterId);
                }
            }, 200);
        }
    }

    @Override
    public void httpFail(NetResponse<AdFreeTimeInfo> noDataResponse) {
        Logger.debug("添加免费次数失败" + (noDataResponse != null ? noDataResponse.getMsg() : null));
        // Unlike success, any non-null failure response triggers the reload without a count check;
        // only a null response skips it.
        if (noDataResponse != null) {
            MainHandler.getInstance().postDelayed(() -> {
                //刷新多话信息
                viewModel.loadMultiBuyPrice(comicId, chapterId);
            }, 200);
        }
    }

    @Override
    public void onerror(Throwable e) {
        Logger.debug("添加免费次数失败" + e.getMessage());
        viewModel.onNetworkError2(false);
    }
}
