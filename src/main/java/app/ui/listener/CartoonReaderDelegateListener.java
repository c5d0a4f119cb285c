/*
 * Turns clicks from the similar-comics adapter delegate in the reader into activity or view model
 * actions. It toggles the collect state, opens a comic's detail page carrying its report position,
 * refreshes the guess-you-like list, and cancels collections for a batch of suggested comics.
 * Every handler reaches its state through the activity given to the constructor, using its static
 * accessors.
 */
package app.ui.listener;

import android.content.Intent;

import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;
import com.xiaomi.evrifen.widget.reader.adapter.delegate.SimilarAdapterDelegate;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.databinding2.CartoonReaderActivityBinding;

public class CartoonReaderDelegateListener implements SimilarAdapterDelegate.OnClickItemListener {

    public final CartoonReaderActivity activity;

    /**
     * Instantiates a new Cartoon reader delegate listener.
     *
     * @param activity the activity
     */
    public CartoonReaderDelegateListener(CartoonReaderActivity activity) {
        this.activity = activity;
    }

    /**
     * on collect click 收藏切换
     *
     * @param isCollect the is collect
     */
    @Override
    public void onClickCollect(boolean isCollect) {
        // Maps the boolean to the flag value used downstream: 1 when collecting and 2 when not.
        // For example, onClickCollect(false) stores 2, and both the page-info request and the
        // reader view then receive 2.
        if (isCollect) {
            CartoonReaderActivity.setCollectFlag(activity, 1);
        } else {
            CartoonReaderActivity.setCollectFlag(activity, 2);
        }
        // The flag is read back from the activity for both this request and the reader view below,
        // so the two see the same value.
        CartoonReaderActivity.getViewModel(activity).loadPageInfo(CartoonReaderActivity.getComicId(activity), CartoonReaderActivity.collectFlagOf(activity));
        CartoonReaderActivityBinding binding = CartoonReaderActivity.getBinding(activity);
        binding.readerView.setCollectStatus(CartoonReaderActivity.collectFlagOf(activity));
    }

    /**
     * cartoon click 点击漫画
     *
     * @param cartoon       the cartoon
     * @param reportPosInfo the report pos info
     */
    @Override
    public void clickToCartoon(CartoonInfo cartoon, ReportPosInfo reportPosInfo) {
        Intent intent = CartoonDetailActivty.createIntent(activity, cartoon);
        // The report position rides along under this extra key for the detail page to read.
        intent.putExtra("intent_action_report_pos", reportPosInfo);
        activity.startActivity(intent);
    }

    /**
     * refresh data 刷新数据
     */
    @Override
    public void clickToRefreshGuessData() {
        CartoonReaderViewModel viewModel = CartoonReaderActivity.getViewModel(activity);
        viewModel.requestGuessLike(CartoonReaderActivity.getComicId(activity), 2);
    }

    /**
     * click to collect all 收藏所有
     *
     * @param infos the infos
     */
    @Override
    public void clickToCollectAllGuess(List<CartoonInfo> infos) {
        // A set drops repeated comic ids, so a comic listed twice is passed once. An empty list
        // still produces an empty set, which is handed to cancelCollections.
        Set<Long> collectIds = new HashSet<>();
        for (CartoonInfo info : infos) {
            collectIds.add(info.getComicsId());
        }
        activity.cancelCollections(collectIds);
    }

}
