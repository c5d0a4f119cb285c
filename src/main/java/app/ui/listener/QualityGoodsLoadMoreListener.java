/*
 * Forwards the list adapter's paging callbacks to the view model: reaching the end of the list
 * loads more goods, and the adapter's retry action reloads the goods instead.
 */
package app.ui.listener;

import com.xiaomi.evrifen.view.activity.QualityGoodsActivity;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

public class QualityGoodsLoadMoreListener implements BaseAdapter.OnLoadMoreListener {
    public final QualityGoodsActivity activity;

    public QualityGoodsLoadMoreListener(QualityGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadMore() {
        QualityGoodsActivity.getViewModel(this.activity).loadMoreGoods();
    }

    @Override
    public void tryAgain() {
        QualityGoodsActivity.getViewModel(this.activity).reloadGoods();
    }
}
