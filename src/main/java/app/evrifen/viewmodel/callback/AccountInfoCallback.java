/*
 * Handles the account-info result for the comic reader. A non-null account is stored in the view
 * model's account LiveData. When that account has auto-purchase on and the view model already
 * holds multi-buy options, the first option is used to buy for this comic and chapter.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.bean.AccountInfo;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class AccountInfoCallback extends NetResponseObserver<AccountInfo> {

    public final CartoonReaderViewModel viewModel;
    public final String comicId;
    public final String chapterId;

    public AccountInfoCallback(CartoonReaderViewModel viewModel,
                        CompositeDisposable disposable,
                        String comicId, String chapterId) {
        super(disposable);
        this.viewModel = viewModel;
        this.comicId = comicId;
        this.chapterId = chapterId;
    }

    @Override
    public void success(AccountInfo t) {
        if (t != null) {
            viewModel.getAccountInfo().setValue(t);
            // Auto-purchase only acts if multi-buy data was loaded before this response arrives;
            // with no multi-buy value or an empty option list, nothing is bought.
            if (t.isAutoPurchase()) {
                if (viewModel.getMultiBuy().getValue() != null
                        && !CommonUtils.isEmpty(viewModel.getMultiBuy().getValue().getMultiBuyInfo())) {
                    viewModel.buyMultiChapter(comicId, chapterId, 1, 1,
                            viewModel.getMultiBuy().getValue().getMultiBuyInfo().get(0));
                }
            }
        }
    }

    @Override
    public void httpFail(NetResponse<AccountInfo> response) {
        ToastUtils.show("获取账户信息失败" + response.getMsg());
    }

    @Override
    public void onerror(Throwable t) {

    }
}
